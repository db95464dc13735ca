/*
 * Gives the CPU info screen final fields for its eight views: the event container, the back arrow
 * and six text views, all set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;

/**
 * Typed references to the CPU info screen's views, in the order ActivityCpuInfoBindingImpl passes
 * them (the ids sorted by name).
 */
public abstract class ActivityCpuInfoBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvHardware;

  @NonNull
  public final TextView tvCpuName;

  @NonNull
  public final TextView tvCoreCount;

  @NonNull
  public final TextView tvCurFreq;

  @NonNull
  public final TextView tvMaxFreq;

  @NonNull
  public final TextView tvMinFreq;

  /**
   * The six TextView parameters are told apart only by order; a caller that passes them in a
   * different order fills the wrong fields without any error.
   */
  public ActivityCpuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivBack, TextView tvHardware, TextView tvCpuName,
      TextView tvCoreCount, TextView tvCurFreq, TextView tvMaxFreq, TextView tvMinFreq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivBack = ivBack;
    this.tvHardware = tvHardware;
    this.tvCpuName = tvCpuName;
    this.tvCoreCount = tvCoreCount;
    this.tvCurFreq = tvCurFreq;
    this.tvMaxFreq = tvMaxFreq;
    this.tvMinFreq = tvMinFreq;
  }
}
