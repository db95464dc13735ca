/*
 * Gives the compass screen final fields for its five views, set once from constructor arguments
 * that follow the three ViewDataBinding arguments.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Typed references to the compass screen's views, in the order ActivityCompassBindingImpl passes them.
 */
public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvDegree;

  /**
   * Both ImageView and both TextView parameters share a type, so ivBack against ivCompass and
   * tvDirection against tvDegree are told apart only by argument order.
   */
  public ActivityCompassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivBack, ImageView ivCompass,
      TextView tvDirection, TextView tvDegree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.ivCompass = ivCompass;
    this.tvDirection = tvDirection;
    this.tvDegree = tvDegree;
  }
}
