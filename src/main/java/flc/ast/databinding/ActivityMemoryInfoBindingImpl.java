/*
 * Binds a six-slot layout whose root is a StkNestedScrollView. Ids map to slots 1 to 5,
 * mapBindings fills the array, and the constructor hands the event container, back image and three
 * TextViews to ActivityMemoryInfoBinding. The class declares no variables and observes no fields,
 * so its dirty flag only records that a rebind was requested.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.xheys.vaga.R;

public class ActivityMemoryInfoBindingImpl extends ActivityMemoryInfoBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The three memory TextViews take slots 3, 4 and 5 and are passed in that same order, so the
    // slot list and the parent's parameter list line up.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivMemoryInfoBack, 1);
    sViewsWithIds.put(R.id.event1Container, 2);
    sViewsWithIds.put(R.id.tvToTalMemory, 3);
    sViewsWithIds.put(R.id.tvUsableMemory, 4);
    sViewsWithIds.put(R.id.tvUsedMemory, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityMemoryInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ActivityMemoryInfoBindingImpl.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityMemoryInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
    setRootTag(root);
    // Queues a rebind at construction. With nothing to bind, that pass only returns mDirtyFlags to
    // zero, and hasPendingBindings then turns false.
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
