/*
 * Holds final references to the eight views of a picture-list layout, passed in once by
 * ActivityPictureBindingImpl from its slot array. Callers read the fields directly, so the
 * parameter order and types here must stay matched to that one call.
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

public abstract class ActivityPictureBinding extends ViewDataBinding {
  @NonNull
  public final StkEvent1Container event1Container;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivPictureBack;

  @NonNull
  public final StkLinearLayout llPictureDelete;

  @NonNull
  public final StkRecycleView rvPicList;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFileNoData;

  @NonNull
  public final TextView tvFileTitle;

  /**
   * ivDelete and ivPictureBack are both ImageViews, and tvEdit, tvFileNoData and tvFileTitle are
   * all TextViews. Swapping parameters within either group still compiles but binds the wrong
   * view.
   */
  public ActivityPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkEvent1Container event1Container, ImageView ivDelete, ImageView ivPictureBack,
      StkLinearLayout llPictureDelete, StkRecycleView rvPicList, TextView tvEdit,
      TextView tvFileNoData, TextView tvFileTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.event1Container = event1Container;
    this.ivDelete = ivDelete;
    this.ivPictureBack = ivPictureBack;
    this.llPictureDelete = llPictureDelete;
    this.rvPicList = rvPicList;
    this.tvEdit = tvEdit;
    this.tvFileNoData = tvFileNoData;
    this.tvFileTitle = tvFileTitle;
  }
}
