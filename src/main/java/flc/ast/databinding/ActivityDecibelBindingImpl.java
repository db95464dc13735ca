/*
 * Builds the decibel screen's binding. mapBindings fills nine slots, the root at 0 and eight
 * id-matched views including a CircularProgressView, and the private constructor casts them into
 * the superclass. With no variables, invalidateAll, executeBindings and hasPendingBindings only
 * set, clear and test one dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kwxx.xheys.vaga.R;

public class ActivityDecibelBindingImpl extends ActivityDecibelBinding {

    /**
     * myCpv takes slot 3, the four counter labels take 4 to 7 and ivReset takes 8. With the root
     * at 0, that makes the nine slots passed to mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDecibelBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.myCpv, 3);
        sViewsWithIds.put(R.id.tvDecibelNumber, 4);
        sViewsWithIds.put(R.id.tvDecibelMin, 5);
        sViewsWithIds.put(R.id.tvDecibelAverage, 6);
        sViewsWithIds.put(R.id.tvDecibelMax, 7);
        sViewsWithIds.put(R.id.ivReset, 8);
    }

    public ActivityDecibelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityDecibelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. After the container and back button come
        // ivReset (8), the progress view (3), then text slots 6, 7, 5 and 4. If a slot's view
        // class differs from its cast, construction throws ClassCastException here.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (stark.common.basic.view.CircularProgressView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flag with one bit and schedules the first pass.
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
                // This is true from construction until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
