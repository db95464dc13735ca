/*
 * Builds FragmentManageBinding from the inflated layout. The static table assigns each id a slot,
 * mapBindings fills the array, and the private constructor casts each slot into its parent
 * parameter, then clears the tag of the root LinearLayout. No expressions are bound, so
 * mDirtyFlags only records whether a rebind is pending: invalidateAll sets it and executeBindings
 * clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.xheys.vaga.R;

public class FragmentManageBindingImpl extends FragmentManageBinding {
  /**
   * Despite the annotation, the static block always assigns this table, so it is non-null once the
   * class has loaded.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow the layout's order; the root takes slot 0.
    sViewsWithIds = new SparseIntArray();
    // Each row comes just before its size text, e.g. llPic at 4 and tvPicSize at 5, and the pairs
    // go up by two to llApply at 14 and tvApplySize at 15.
    sViewsWithIds.put(R.id.event1Container, 1);
    sViewsWithIds.put(R.id.pbStorage, 2);
    sViewsWithIds.put(R.id.tvUsedPercent, 3);
    sViewsWithIds.put(R.id.llPic, 4);
    sViewsWithIds.put(R.id.tvPicSize, 5);
    sViewsWithIds.put(R.id.llVideo, 6);
    sViewsWithIds.put(R.id.tvVideoSize, 7);
    sViewsWithIds.put(R.id.llAudio, 8);
    sViewsWithIds.put(R.id.tvAudioSize, 9);
    sViewsWithIds.put(R.id.llPackage, 10);
    sViewsWithIds.put(R.id.tvPackageSize, 11);
    sViewsWithIds.put(R.id.llDocument, 12);
    sViewsWithIds.put(R.id.tvDocumentSize, 13);
    sViewsWithIds.put(R.id.llApply, 14);
    sViewsWithIds.put(R.id.tvApplySize, 15);
  }

  /**
   * The value -1L sets all 64 bits. The invalidateAll call in the constructor then narrows it to
   * 0x1L.
   */
  public long mDirtyFlags = -1L;

  public FragmentManageBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 slots: the root plus the fifteen mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }

  /**
   * For example, the second argument, llApply, takes slot 14, the last row in the table.
   */
  private FragmentManageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor's fields, not the slots.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[1]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[14]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[8]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[12]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[10]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[2]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // This comes after every field is set, so the first requested rebind sees a complete binding.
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
      // Any non-zero flag counts as a pending rebind.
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
      // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }
}
