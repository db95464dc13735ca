/*
 * Gives the memory info screen final fields for its five views: the container, the back arrow and
 * three text views, all set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Typed references to the memory info screen's views, in the order ActivityMemoryInfoBindingImpl
 * passes them.
 */
public abstract class ActivityMemoryInfoBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvUsed;

  /**
   * tvTotal, tvAvailable and tvUsed are told apart only by argument order, since all three share
   * one type.
   */
  public ActivityMemoryInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivBack, TextView tvTotal, TextView tvAvailable,
      TextView tvUsed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvTotal = tvTotal;
    this.tvAvailable = tvAvailable;
    this.tvUsed = tvUsed;
  }
}
