/*
 * Holds typed references to the apply screen's views so screen code can reach them without
 * findViewById. These are a back button, a title, an edit label, a list with its empty-state text,
 * and a share bar. Every field is final and set once in the constructor, and a subclass supplies
 * the actual views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityApplyBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;
  @NonNull
  public final ImageView ivApplyBack;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final StkLinearLayout llApplyShare;
  @NonNull
  public final StkRecycleView rvApplyList;
  @NonNull
  public final TextView tvApplyEdit;
  @NonNull
  public final TextView tvApplyNoData;
  @NonNull
  public final TextView tvApplyTitle;

  /**
   * Parameters follow the fields' alphabetical order. ActivityApplyBindingImpl casts its view
   * slots into exactly this sequence, so reordering them here without changing those casts would
   * put views into the wrong fields.
   */
  public ActivityApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivApplyBack, ImageView ivShare,
      StkLinearLayout llApplyShare, StkRecycleView rvApplyList, TextView tvApplyEdit,
      TextView tvApplyNoData, TextView tvApplyTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivApplyBack = ivApplyBack;
    this.ivShare = ivShare;
    this.llApplyShare = llApplyShare;
    this.rvApplyList = rvApplyList;
    this.tvApplyEdit = tvApplyEdit;
    this.tvApplyNoData = tvApplyNoData;
    this.tvApplyTitle = tvApplyTitle;
  }
}
