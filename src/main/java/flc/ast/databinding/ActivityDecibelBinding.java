/*
 * Gives the decibel meter screen final fields for its eight views, set once by the constructor.
 * The parameter names differ from the field names, so callers pass arguments by position while
 * screens read the fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.container.StkEvent1Container;

public abstract class ActivityDecibelBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final CircularProgressView progressDecibel;

  @NonNull
  public final TextView tvAverage;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvDecibel;

  /**
   * Names map by position: ivDecibelBack becomes ivBack, myCpv becomes progressDecibel,
   * tvDecibelAverage, Max and Min become tvAverage, tvMax and tvMin, and tvDecibelNumber becomes
   * tvDecibel.
   */
  public ActivityDecibelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivDecibelBack, ImageView ivReset,
      CircularProgressView myCpv, TextView tvDecibelAverage, TextView tvDecibelMax,
      TextView tvDecibelMin, TextView tvDecibelNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = event1Container;
    this.ivBack = ivDecibelBack;
    this.ivReset = ivReset;
    this.progressDecibel = myCpv;
    this.tvAverage = tvDecibelAverage;
    this.tvMax = tvDecibelMax;
    this.tvMin = tvDecibelMin;
    this.tvDecibel = tvDecibelNumber;
  }
}
