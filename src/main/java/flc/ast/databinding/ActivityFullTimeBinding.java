/*
 * Gives the full-screen clock final fields for its back arrow, three FlipLayout digit views and a
 * text view, all set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.FlipLayout;

public abstract class ActivityFullTimeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FlipLayout hourView;

  @NonNull
  public final FlipLayout minuteView;

  @NonNull
  public final FlipLayout secondView;

  @NonNull
  public final TextView tvDate;

  /**
   * The FlipLayouts are told apart by order only: myFlip1 becomes hourView, myFlip2 minuteView and
   * myFlip3 secondView, while tvFillTimeTitle becomes tvDate.
   */
  public ActivityFullTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFullTimeBack, FlipLayout myFlip1, FlipLayout myFlip2, FlipLayout myFlip3,
      TextView tvFillTimeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivFullTimeBack;
    this.hourView = myFlip1;
    this.minuteView = myFlip2;
    this.secondView = myFlip3;
    this.tvDate = tvFillTimeTitle;
  }
}
