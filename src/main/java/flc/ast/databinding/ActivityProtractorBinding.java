package flc.ast.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;
import com.stark.camera.kit.angle.AngleView;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Typed references to the protractor screen's views, all final and assigned once in the
 * constructor.
 */
public abstract class ActivityProtractorBinding extends ViewDataBinding {
  @NonNull
  public final AngleView angleView;

  @NonNull
  public final Button btnCalibrate;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivProtractorBack;

  @NonNull
  public final StkRelativeLayout rlProtractor;

  @NonNull
  public final StkRelativeLayout rlRuler;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvProtractorTitle;

  /**
   * ActivityProtractorBindingImpl fills these by position. rlProtractor and rlRuler are adjacent
   * with the same type, as are the three TextViews, so a swap compiles but binds the wrong view.
   */
  public ActivityProtractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AngleView angleView, Button btnCalibrate, CameraView cameraView, ImageView ivProtractorBack,
      StkRelativeLayout rlProtractor, StkRelativeLayout rlRuler, TextView tvData, TextView tvDegree,
      TextView tvProtractorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.angleView = angleView;
    this.btnCalibrate = btnCalibrate;
    this.cameraView = cameraView;
    this.ivProtractorBack = ivProtractorBack;
    this.rlProtractor = rlProtractor;
    this.rlRuler = rlRuler;
    this.tvData = tvData;
    this.tvDegree = tvDegree;
    this.tvProtractorTitle = tvProtractorTitle;
  }
}
