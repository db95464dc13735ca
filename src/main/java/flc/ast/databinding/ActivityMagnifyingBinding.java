/*
 * Stores the four view references of a camera layout, handed in once by
 * ActivityMagnifyingBindingImpl and kept final so callers can use them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jaygoo.widget.VerticalRangeSeekBar;
import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityMagnifyingBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VerticalRangeSeekBar rangeSeekBar;

  @NonNull
  public final TextView tvProtractorTitle;

  /**
   * Arguments bind by position, and the four parameters have unrelated types, so reordering them
   * here without changing the Impl's call fails to compile rather than silently swapping views.
   */
  public ActivityMagnifyingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView cameraView, ImageView ivBack, VerticalRangeSeekBar rangeSeekBar,
      TextView tvProtractorTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.rangeSeekBar = rangeSeekBar;
    this.tvProtractorTitle = tvProtractorTitle;
  }
}
