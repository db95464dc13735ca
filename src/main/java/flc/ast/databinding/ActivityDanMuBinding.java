package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.MarqueeTextView;
import stark.common.basic.view.container.StkLinearLayout;

/**
 * Unlike the other screens, the root layout itself is exposed, as llDanMuRoot, next to the eight
 * child views.
 */
public abstract class ActivityDanMuBinding extends ViewDataBinding {
  @NonNull
  public final EditText etDanMu;
  @NonNull
  public final ImageView ivDanMuBack;
  @NonNull
  public final ImageView ivDanMuPlay;
  @NonNull
  public final ImageView ivDanMuSettings;
  @NonNull
  public final StkLinearLayout llDanMuRoot;
  @NonNull
  public final StkLinearLayout llDanMuBottom;
  @NonNull
  public final StkLinearLayout llDanMuTop;
  @NonNull
  public final StkLinearLayout llDanmuHide;
  @NonNull
  public final MarqueeTextView myMarquee;

  /**
   * Parameter order must match the casts in the subclass. llDanMuRoot receives bindings[0], the
   * root.
   */
  public ActivityDanMuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDanMu, ImageView ivDanMuBack, ImageView ivDanMuPlay, ImageView ivDanMuSettings,
      StkLinearLayout llDanMuRoot, StkLinearLayout llDanMuBottom, StkLinearLayout llDanMuTop,
      StkLinearLayout llDanmuHide, MarqueeTextView myMarquee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDanMu = etDanMu;
    this.ivDanMuBack = ivDanMuBack;
    this.ivDanMuPlay = ivDanMuPlay;
    this.ivDanMuSettings = ivDanMuSettings;
    this.llDanMuRoot = llDanMuRoot;
    this.llDanMuBottom = llDanMuBottom;
    this.llDanMuTop = llDanMuTop;
    this.llDanmuHide = llDanmuHide;
    this.myMarquee = myMarquee;
  }
}
