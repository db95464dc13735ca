/*
 * Binds a nine-slot layout with no variables. Ids map to slots 1 to 8, mapBindings fills the array
 * with a StkNestedScrollView root at slot 0, and the constructor hands the event container, back
 * image and six TextViews to ActivityRevealInfoBinding. invalidateAll flags a rebind, and
 * executeBindings clears the flag without setting any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import kwxx.xheys.vaga.R;

public class ActivityRevealInfoBindingImpl extends ActivityRevealInfoBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The six text ids take slots 3 to 8 in table order, tvFbl first and tvAspectRatio last.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivRevealInfoBack, 1);
    sViewsWithIds.put(R.id.event1Container, 2);
    sViewsWithIds.put(R.id.tvFbl, 3);
    sViewsWithIds.put(R.id.tvScreenSize, 4);
    sViewsWithIds.put(R.id.tvFullScreen, 5);
    sViewsWithIds.put(R.id.tvLandscape, 6);
    sViewsWithIds.put(R.id.tvDensity, 7);
    sViewsWithIds.put(R.id.tvAspectRatio, 8);
  }

  public long mDirtyFlags = -1L;

  public ActivityRevealInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ActivityRevealInfoBindingImpl.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private ActivityRevealInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The TextViews are passed as slots 8, 7, 3, 5, 6 and 4, following the parent's parameter
    // order rather than slot order. Since all six share one type, a misplaced index compiles and
    // binds the wrong view.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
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
    // Always false: the parent was given 0 local fields, so no observable is registered whose
    // change could need a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
