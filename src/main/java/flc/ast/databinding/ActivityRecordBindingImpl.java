/*
 * Binds a four-slot layout with no variables. Three ids map to slots 1 to 3, mapBindings fills the
 * array with a StkNestedScrollView root at slot 0, and the constructor passes the three views to
 * ActivityRecordBinding in slot order. Dirty flags mark a pending rebind, and executeBindings only
 * resets them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.xheys.vaga.R;

public class ActivityRecordBindingImpl extends ActivityRecordBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivRecordBack, 1);
    sViewsWithIds.put(R.id.rvRecord, 2);
    sViewsWithIds.put(R.id.tvRecordNoData, 3);
  }

  public long mDirtyFlags = -1L;

  public ActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots cover the root plus the three ids, so adding an id to the table means raising
    // this count.
    this(bindingComponent, root, ActivityRecordBindingImpl.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (flc.ast.utils.SlideRecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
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

  /**
   * Returns true for every variableId and ignores the value, since this binding has no variable
   * fields to store it in.
   */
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
