/*
 * Builds the CPU-info screen's binding. mapBindings fills nine slots from an inflated tree whose
 * root is a StkNestedScrollView, and the private constructor casts the eight id-matched views into
 * the superclass. The binding holds no variables, so invalidateAll, executeBindings and
 * hasPendingBindings only set, clear and test one flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kwxx.xheys.vaga.R;

public class ActivityCpuInfoBindingImpl extends ActivityCpuInfoBinding {

    /**
     * The back button takes slot 1 and the container slot 2. tvCpuName, tvCpu, tvCpuNumber and the
     * three frequency labels take 3 to 8. With the root at 0, that gives the count of 9 used
     * below.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivCpuInfoBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tvCpuName, 3);
        sViewsWithIds.put(R.id.tvCpu, 4);
        sViewsWithIds.put(R.id.tvCpuNumber, 5);
        sViewsWithIds.put(R.id.tvMaxFre, 6);
        sViewsWithIds.put(R.id.tvMinFre, 7);
        sViewsWithIds.put(R.id.tvCurrentFre, 8);
    }

    public ActivityCpuInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityCpuInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tvCpu) is passed before slot 3 (tvCpuName), and slot 8 (tvCurrentFre) before 6
        // and 7, because the arguments follow the superclass parameter list. All six are
        // TextViews, so a swapped index would still cast but fill the wrong label.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((stark.common.basic.view.container.StkNestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks the whole binding dirty; requestRebind then schedules
                // executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and stores nothing.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
