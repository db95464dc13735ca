/*
 * Binds a nine-slot layout with no variables. The static table places eight ids in slots 1 to 8,
 * mapBindings fills the array with the root at slot 0, and the constructor hands slots 1 to 8 to
 * ActivityPictureBinding. invalidateAll marks the binding dirty and requests a rebind;
 * executeBindings sets no views and only clears the flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.xheys.vaga.R;

public class ActivityPictureBindingImpl extends ActivityPictureBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Table order is not field order. For example, ivDelete sits in slot 8 but is the parent's
    // second view parameter.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPictureBack, 1);
    sViewsWithIds.put(R.id.tvFileTitle, 2);
    sViewsWithIds.put(R.id.tvEdit, 3);
    sViewsWithIds.put(R.id.event1Container, 4);
    sViewsWithIds.put(R.id.rvPicList, 5);
    sViewsWithIds.put(R.id.tvFileNoData, 6);
    sViewsWithIds.put(R.id.llPictureDelete, 7);
    sViewsWithIds.put(R.id.ivDelete, 8);
  }

  public long mDirtyFlags = -1L;

  public ActivityPictureBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover indices 0 to 8, the root plus the eight ids above.
    this(bindingComponent, root, ActivityPictureBindingImpl.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityPictureBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 and slot 7 both hold StkLinearLayouts. Only slot 7 is kept, as llPictureDelete, while
    // the root is cast below just to clear its tag.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
        , (stark.common.basic.view.container.StkRecycleView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
      boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
