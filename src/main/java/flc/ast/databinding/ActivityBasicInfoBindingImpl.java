/*
 * Builds the basic-info screen's binding. mapBindings walks the inflated tree with sViewsWithIds
 * and fills 21 slots: the root at 0 and twenty views matched by id at 1 to 20. The private
 * constructor casts these into the superclass. Nothing is bound by expression, so invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and test one dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kwxx.xheys.vaga.R;

public class ActivityBasicInfoBindingImpl extends ActivityBasicInfoBinding {

    /**
     * Each id needs its own index below the count of 21 passed to mapBindings. A new view
     * therefore means extending both this map and that count, or its index would fall outside the
     * array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBasicInfoBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.tvEquipment, 3);
        sViewsWithIds.put(R.id.tvPhoneName, 4);
        sViewsWithIds.put(R.id.tvPublishDate, 5);
        sViewsWithIds.put(R.id.tvTotalCapacity, 6);
        sViewsWithIds.put(R.id.tvStoreUsed, 7);
        sViewsWithIds.put(R.id.tvStoreUsable, 8);
        sViewsWithIds.put(R.id.tvSystem, 9);
        sViewsWithIds.put(R.id.tvSystemType, 10);
        sViewsWithIds.put(R.id.tvSystemVersion, 11);
        sViewsWithIds.put(R.id.tvSystemBuild, 12);
        sViewsWithIds.put(R.id.tvSystemSDk, 13);
        sViewsWithIds.put(R.id.tvSystemLanguage, 14);
        sViewsWithIds.put(R.id.tvSystemVersionType, 15);
        sViewsWithIds.put(R.id.tvOperationTime, 16);
        sViewsWithIds.put(R.id.tvHardwareName, 17);
        sViewsWithIds.put(R.id.tvBoardName, 18);
        sViewsWithIds.put(R.id.tvHardwareNumber, 19);
        sViewsWithIds.put(R.id.tvProductName, 20);
    }

    public ActivityBasicInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }
    private ActivityBasicInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter list, not the slot order. After the container
        // (slot 2) and the back button (slot 1) come slots 18, 3, 17 and 19. Most of these are
        // TextViews, so a changed index still casts and runs but hands a label to a different
        // field.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view, and invalidateAll then schedules the
        // first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no expressions depend on separate fields.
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a field change never starts a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This leaves hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
