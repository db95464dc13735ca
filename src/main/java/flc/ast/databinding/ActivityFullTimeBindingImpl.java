/*
 * Binds a six-slot layout with no variables or observed fields. View ids map to slots 1 to 5,
 * mapBindings fills the array with the root in slot 0, and the constructor passes slots 1 to 5 to
 * ActivityFullTimeBinding. Bindings are flagged dirty at construction and cleared by
 * executeBindings, which sets no view values.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.xheys.vaga.R;

public class ActivityFullTimeBindingImpl extends ActivityFullTimeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // myFlip1 to myFlip3 take slots 3 to 5, the same order in which they are passed to the parent,
    // so the three FlipLayout references line up one to one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFullTimeBack, 1);
    sViewsWithIds.put(R.id.tvFillTimeTitle, 2);
    sViewsWithIds.put(R.id.myFlip1, 3);
    sViewsWithIds.put(R.id.myFlip2, 4);
    sViewsWithIds.put(R.id.myFlip3, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityFullTimeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ActivityFullTimeBindingImpl.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityFullTimeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root at slot 0 is not stored. It is cast to StkLinearLayout only to clear its tag, so a
    // root of another type throws ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (flc.ast.utils.FlipLayout) bindings[3]
        , (flc.ast.utils.FlipLayout) bindings[4]
        , (flc.ast.utils.FlipLayout) bindings[5]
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
