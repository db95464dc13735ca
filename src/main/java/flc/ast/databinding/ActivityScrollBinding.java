/*
 * Declares the scroll screen's views as final, non-null fields that the constructor sets once: a
 * DanmakuView from the master.flame.danmaku library, the text input and send text, the back, play
 * and setting icons, and three LinearLayouts.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import master.flame.danmaku.ui.widget.DanmakuView;

/**
 * Abstract; a subclass finds these views in the inflated layout and passes them up the
 * constructor.
 */
public abstract class ActivityScrollBinding extends ViewDataBinding {
  @NonNull
  public final DanmakuView danmuView;
  @NonNull
  public final EditText etContent;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final ImageView ivScrollSetting;
  @NonNull
  public final LinearLayout llBackground;
  @NonNull
  public final LinearLayout llBottom;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final TextView tvSend;

  /**
   * The parameters follow the fields' alphabetical order, not the layout order, so a subclass's
   * casts must line up with this list.
   */
  public ActivityScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DanmakuView danmuView, EditText etContent, ImageView ivBack, ImageView ivPlay,
      ImageView ivScrollSetting, LinearLayout llBackground, LinearLayout llBottom,
      LinearLayout llTop, TextView tvSend) {
    // The parent stores the root and the number of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.danmuView = danmuView;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivScrollSetting = ivScrollSetting;
    this.llBackground = llBackground;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.tvSend = tvSend;
  }
}
