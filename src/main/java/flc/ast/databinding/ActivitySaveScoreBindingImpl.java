/*
 * Connects the save-score layout's views to the fields of ActivitySaveScoreBinding. A static table
 * gives each view id a slot number, mapBindings collects the inflated views into an array indexed
 * by those slots, and the private constructor casts each slot into the parent constructor's
 * matching parameter. The layout binds no expressions, so the binding cycle only sets and clears
 * mDirtyFlags: invalidateAll marks a rebind as pending, executeBindings clears the flag without
 * touching any view, and hasPendingBindings reports whether the flag is set.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kwxx.xheys.vaga.R;

public class ActivitySaveScoreBindingImpl extends ActivitySaveScoreBinding {

    /**
     * Slots 1 to 13 index the array built by mapBindings. Slot 0 is the root, which has no id here
     * and is cast to StkLinearLayout in the private constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivReturn, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvTime, 3);
        sViewsWithIds.put(R.id.tvTeamOneName, 4);
        sViewsWithIds.put(R.id.tvTeamOneScore, 5);
        sViewsWithIds.put(R.id.ivAddOne, 6);
        sViewsWithIds.put(R.id.ivSubtractOne, 7);
        sViewsWithIds.put(R.id.tvTeamTwoName, 8);
        sViewsWithIds.put(R.id.tvTeamTwoScore, 9);
        sViewsWithIds.put(R.id.ivAddTwo, 10);
        sViewsWithIds.put(R.id.ivSubtractTwo, 11);
        sViewsWithIds.put(R.id.ivPlay, 12);
        sViewsWithIds.put(R.id.tvSave, 13);
    }

    public ActivitySaveScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root plus the thirteen ids in the table. If the table grows,
        // this count must grow with it, or the higher slots will not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivitySaveScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields. The arguments follow the parent's parameter list, not
        // the slot order, so each cast names the slot its id received, e.g. slot 6 for ivAddOne.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkEvent1Container) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            );
        ((stark.common.basic.view.container.StkLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This call comes last, after every field is assigned, so the first requested rebind sees
        // a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The layout uses only this one bit. Any non-zero value counts as pending in
                // hasPendingBindings.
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, and hasPendingBindings stays false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
