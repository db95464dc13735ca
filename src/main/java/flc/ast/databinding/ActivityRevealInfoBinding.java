/*
 * Gives the screen info page final fields for its eight views: the container, the back arrow and
 * six text views, all set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Typed references to the screen info views, in the order ActivityRevealInfoBindingImpl passes them
 * (the ids sorted by name).
 */
public abstract class ActivityRevealInfoBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAspectRatio;

  @NonNull
  public final TextView tvDensity;

  @NonNull
  public final TextView tvDisplaySize;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvHorizontal;

  @NonNull
  public final TextView tvInch;

  /**
   * The TextView parameters follow alphabetical name order, from tvAspectRatio to tvInch, and are
   * told apart only by that order.
   */
  public ActivityRevealInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivBack, TextView tvAspectRatio, TextView tvDensity,
      TextView tvDisplaySize, TextView tvFullScreen, TextView tvHorizontal, TextView tvInch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBack = ivBack;
    this.tvAspectRatio = tvAspectRatio;
    this.tvDensity = tvDensity;
    this.tvDisplaySize = tvDisplaySize;
    this.tvFullScreen = tvFullScreen;
    this.tvHorizontal = tvHorizontal;
    this.tvInch = tvInch;
  }
}
