/*
 * Binds a five-slot layout whose views carry no data expressions. The static table maps four view
 * ids to slots 1 to 4, mapBindings fills the array with the root in slot 0, and the constructor
 * hands the views to the parent. mDirtyFlags tracks pending work: invalidateAll sets it,
 * requestRebind leads to executeBindings, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.xheys.vaga.R;

public class ActivityFlashlightBindingImpl extends ActivityFlashlightBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here index the array read by the private constructor. ivOn ends up in
    // ivFlashLightIcon and ivFlashlightBack in ivBack.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivFlashlightBack, 1);
    sViewsWithIds.put(R.id.event1Container, 2);
    sViewsWithIds.put(R.id.ivOn, 3);
    sViewsWithIds.put(R.id.ivFlashLightSwitch, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityFlashlightBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 5 makes the array hold slots 0 to 4, the root plus the four ids above.
    this(bindingComponent, root, ActivityFlashlightBindingImpl.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityFlashlightBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. The root at slot
    // 0 becomes llFlashLightBg.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (stark.common.basic.view.container.StkLinearLayout) bindings[0]
        );
    // Clearing the root's plain tag must happen before setRootTag, which records this binding on
    // the root view; clearing it afterwards could erase that record.
    this.llFlashLightBg.setTag(null);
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
