/*
 * Holds final references to three views of a list layout, a back ImageView, a SlideRecyclerView
 * and a TextView, which the constructor stores once. ActivityRecordBindingImpl supplies them from
 * slots 1 to 3 of its array, in the same order as the parameters.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import flc.ast.utils.SlideRecyclerView;

public abstract class ActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRecordBack;

  @NonNull
  public final SlideRecyclerView rvRecord;

  @NonNull
  public final TextView tvRecordNoData;

  public ActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRecordBack, SlideRecyclerView rvRecord, TextView tvRecordNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRecordBack = ivRecordBack;
    this.rvRecord = rvRecord;
    this.tvRecordNoData = tvRecordNoData;
  }
}
