package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.MarqueeTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Unlike the other screens, the root layout itself is exposed, as llDanMuBg, next to the eight
 * child views.
 */
public abstract class ActivityDanMuBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDanMuContent;
  @NonNull
  public final ImageView ivDanMuBack;
  @NonNull
  public final ImageView ivDanMuPlay;
  @NonNull
  public final ImageView ivDanMuSettings;
  @NonNull
  public final StkLinearLayout llDanMuBg;
  @NonNull
  public final StkLinearLayout llDanMuInput;
  @NonNull
  public final StkLinearLayout llDanMuMenu;
  @NonNull
  public final StkLinearLayout llDanmuHide;
  @NonNull
  public final MarqueeTextView tvDanMu;

  /**
   * Parameter order must match the casts in the subclass. llDanMuRoot (the field llDanMuBg) receives
   * bindings[0], the root.
   */
  public ActivityDanMuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDanMu, ImageView ivDanMuBack, ImageView ivDanMuPlay, ImageView ivDanMuSettings,
      StkLinearLayout llDanMuRoot, StkLinearLayout llDanMuBottom, StkLinearLayout llDanMuTop,
      StkLinearLayout llDanmuHide, MarqueeTextView myMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDanMuContent = etDanMu;
    this.ivDanMuBack = ivDanMuBack;
    this.ivDanMuPlay = ivDanMuPlay;
    this.ivDanMuSettings = ivDanMuSettings;
    this.llDanMuBg = llDanMuRoot;
    this.llDanMuInput = llDanMuBottom;
    this.llDanMuMenu = llDanMuTop;
    this.llDanmuHide = llDanmuHide;
    this.tvDanMu = myMarquee;
  }
}
