/*
 * Binds a nine-slot layout with no variables. Ids map to slots 1 to 8, mapBindings fills the array
 * with the root in slot 0, and the constructor passes the event container, back image and six
 * TextViews to ActivityNetworkBinding. invalidateAll sets mDirtyFlags and executeBindings clears
 * it, without writing any view value.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.xheys.vaga.R;

public class ActivityNetworkBindingImpl extends ActivityNetworkBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slots follow this table's order, but the constructor reads them in a different order, so
    // changing a slot number here means changing the matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivNetworkBack, 1);
    sViewsWithIds.put(R.id.event1Container, 2);
    sViewsWithIds.put(R.id.tvOperator, 3);
    sViewsWithIds.put(R.id.tvNetworkType, 4);
    sViewsWithIds.put(R.id.tvExternalIp, 5);
    sViewsWithIds.put(R.id.tvIntranetIp, 6);
    sViewsWithIds.put(R.id.tvSubnetMask, 7);
    sViewsWithIds.put(R.id.tvBroadcastIp, 8);
  }

  public long mDirtyFlags = -1L;

  public ActivityNetworkBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ActivityNetworkBindingImpl.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityNetworkBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The six TextViews share one type, so only their position picks the field. Slot 8
    // (tvBroadcastIp) goes first and slot 7 (tvSubnetMask) last, and a reordered argument compiles
    // but binds the wrong view.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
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
