/*
 * Binds a five-slot camera layout with no variables. The static table places four ids in slots 1
 * to 4, mapBindings fills the array with the root at slot 0, and the constructor passes the four
 * views to the parent. Dirty flags are set at construction, and executeBindings only clears them,
 * since no view values are computed.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.xheys.vaga.R;

public class ActivityMagnifyingBindingImpl extends ActivityMagnifyingBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot indices, not id values, decide where each view lands. For example, ivProtractorBack
    // goes to slot 2, which becomes ivBack, and rsb goes to slot 4, which becomes rangeSeekBar.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cameraView, 1);
    sViewsWithIds.put(R.id.ivProtractorBack, 2);
    sViewsWithIds.put(R.id.tvProtractorTitle, 3);
    sViewsWithIds.put(R.id.rsb, 4);
  }

  public long mDirtyFlags = -1L;

  public ActivityMagnifyingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots cover indices 0 to 4, the root plus the four ids above.
    this(bindingComponent, root, ActivityMagnifyingBindingImpl.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ActivityMagnifyingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent constructor: rangeSeekBar at slot 4 comes before the title at slot 3. The
    // root at slot 0 must be a StkRelativeLayout, or the cast throws.
    super(bindingComponent, root, 0
        , (com.otaliastudios.cameraview.CameraView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.jaygoo.widget.VerticalRangeSeekBar) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((stark.common.basic.view.container.StkRelativeLayout) bindings[0]).setTag(null);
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
    // Reads the flags under the same lock that invalidateAll and executeBindings take, so a flag
    // set on another thread is seen here.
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
