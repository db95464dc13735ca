/*
 * Holds final references to the nine views of a camera-based angle layout, handed in once by
 * ActivityProtractorBindingImpl and read directly by callers. The Impl pulls each view from a slot
 * array by a fixed index, so the parameter order here is the contract between the two.
 */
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

public abstract class ActivityProtractorBinding extends ViewDataBinding {
  @NonNull
  public final AngleView protractorView;

  /**
   * A Button, filled from slot 5 (btn_calibrate).
   */
  @NonNull
  public final Button tvCalibrate;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Filled from slot 3 (rlProtractor); rulerLayout below comes from slot 2 (rlRuler).
   */
  @NonNull
  public final StkRelativeLayout protractorLayout;

  @NonNull
  public final StkRelativeLayout rulerLayout;

  /**
   * tvAngles is filled from slot 7 (tv_data), tvAngle from slot 6 (tv_degree) and tvTitle from
   * slot 9 (tvProtractorTitle).
   */
  @NonNull
  public final TextView tvAngles;

  @NonNull
  public final TextView tvAngle;

  @NonNull
  public final TextView tvTitle;

  /**
   * ActivityProtractorBindingImpl fills these by position. protractorLayout and rulerLayout are adjacent
   * with the same type, as are the three TextViews, so a swap compiles but binds the wrong view.
   */
  public ActivityProtractorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AngleView protractorView, Button tvCalibrate, CameraView cameraView, ImageView ivBack,
      StkRelativeLayout protractorLayout, StkRelativeLayout rulerLayout, TextView tvAngles, TextView tvAngle,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.protractorView = protractorView;
    this.tvCalibrate = tvCalibrate;
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.protractorLayout = protractorLayout;
    this.rulerLayout = rulerLayout;
    this.tvAngles = tvAngles;
    this.tvAngle = tvAngle;
    this.tvTitle = tvTitle;
  }
}
