/*
 * Binds a ten-slot layout with no variables. The static table places nine ids in slots 1 to 9,
 * mapBindings fills the array with the root at slot 0, and the constructor passes slots 1 to 9 to
 * ActivityProtractorBinding. The root is cast to StkRelativeLayout only to clear its tag. Dirty
 * flags are set at construction and cleared by executeBindings, which touches no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.xheys.vaga.R;

public class ActivityProtractorBindingImpl extends ActivityProtractorBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each entry's only role here is its slot number, which the constructor below reads back. The
    // id names, such as btn_calibrate or rlRuler, need not match the field names they end up in.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cameraView, 1);
    sViewsWithIds.put(R.id.rlRuler, 2);
    sViewsWithIds.put(R.id.rlProtractor, 3);
    sViewsWithIds.put(R.id.angleView, 4);
    sViewsWithIds.put(R.id.btn_calibrate, 5);
    sViewsWithIds.put(R.id.tv_degree, 6);
    sViewsWithIds.put(R.id.tv_data, 7);
    sViewsWithIds.put(R.id.ivProtractorBack, 8);
    sViewsWithIds.put(R.id.tvProtractorTitle, 9);
  }

  public long mDirtyFlags = -1L;

  public ActivityProtractorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots cover indices 0 to 9, the root plus the nine ids.
    this(bindingComponent, root, ActivityProtractorBindingImpl.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private ActivityProtractorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots 3 and 2 both hold StkRelativeLayouts, and slots 7, 6 and 9 all hold TextViews, so
    // these casts cannot catch a swapped index. Each index must match the parent's parameter
    // position.
    super(bindingComponent, root, 0
        , (com.stark.camera.kit.angle.AngleView) bindings[4]
        , (android.widget.Button) bindings[5]
        , (com.otaliastudios.cameraview.CameraView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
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
