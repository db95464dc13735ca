/*
 * Builds this screen's binding. mapBindings fills nine slots from the inflated tree, and the
 * private constructor casts them into ActivityDanMuBinding's fields. Slot 0 is passed to the
 * superclass along with the eight id-mapped views, so the constructor clears the root tag through
 * that field. Rebinding only resets a dirty flag.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kwxx.xheys.vaga.R;

public class ActivityDanMuBindingImpl extends ActivityDanMuBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Layout ids differ from the field names. For example, R.id.myMarquee at slot 5 becomes
        // tvDanMu, and llDanMuTop at slot 1 becomes llDanMuMenu.
        sViewsWithIds.put(R.id.llDanMuTop, 1);
        sViewsWithIds.put(R.id.ivDanMuBack, 2);
        sViewsWithIds.put(R.id.ivDanMuPlay, 3);
        sViewsWithIds.put(R.id.llDanmuHide, 4);
        sViewsWithIds.put(R.id.myMarquee, 5);
        sViewsWithIds.put(R.id.llDanMuBottom, 6);
        sViewsWithIds.put(R.id.etDanMu, 7);
        sViewsWithIds.put(R.id.ivDanMuSettings, 8);
    }

    public ActivityDanMuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityDanMuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match ActivityDanMuBinding's parameter order. The EditText from slot 7 comes
        // first, then the three image views, then the four StkLinearLayouts starting with the root
        // from slot 0, and the marquee from slot 5 last.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[0]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[1]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[4]
            , (stark.common.basic.view.MarqueeTextView) bindings[5]
            );
        // The root is held as llDanMuBg, so its tag is cleared through that field; setRootTag then
        // records this binding on it.
        this.llDanMuBg.setTag(null);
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
        // Accepts every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view is updated; only the flag is cleared, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
