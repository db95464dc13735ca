/*
 * Holds final references to five views of a layout, which the constructor stores once.
 * ActivityFlashlightBindingImpl supplies them from its slot array, so the fields, their types and
 * the parameter order here must stay matched to that one call.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityFlashlightBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivFlashLightSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashLightIcon;

  @NonNull
  public final StkLinearLayout llFlashLightBg;

  /**
   * Parameters are bound by position. ivFlashLightSwitch, ivBack and ivFlashLightIcon are all
   * ImageViews, so reordering them still compiles but binds the wrong views.
   */
  public ActivityFlashlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container container, ImageView ivFlashLightSwitch, ImageView ivBack,
      ImageView ivFlashLightIcon, StkLinearLayout llFlashLightBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivFlashLightSwitch = ivFlashLightSwitch;
    this.ivBack = ivBack;
    this.ivFlashLightIcon = ivFlashLightIcon;
    this.llFlashLightBg = llFlashLightBg;
  }
}
