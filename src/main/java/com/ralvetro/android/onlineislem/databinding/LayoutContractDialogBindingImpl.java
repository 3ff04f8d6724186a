/*
 * Binds the contract dialog layout. The public constructor finds its twenty views by position and
 * passes them to the superclass fields, and the private constructor finishes setup and schedules a
 * first binding pass. The binding has no layout variable and no observed field. Its dirty flag
 * therefore only moves between its full-refresh bit and zero, and executeBindings writes nothing
 * to the views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutContractDialogBindingImpl extends LayoutContractDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view ID to its slot in the bindings array that mapBindings fills. Slot
        // 0 is kept for the root, so these IDs use slots 1 to 19, which is why the array size
        // passed below is 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDialog, 1);
        sViewsWithIds.put(R.id.constraintDialog, 2);
        sViewsWithIds.put(R.id.constraintLayoutBody, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.nestedScrollViewDescription, 5);
        sViewsWithIds.put(R.id.textViewDescription, 6);
        sViewsWithIds.put(R.id.linearLayoutBottomSection, 7);
        sViewsWithIds.put(R.id.layout_first_check_box, 8);
        sViewsWithIds.put(R.id.checkboxFirst, 9);
        sViewsWithIds.put(R.id.text_first_check_box, 10);
        sViewsWithIds.put(R.id.textViewCheckBoxErrorFirst, 11);
        sViewsWithIds.put(R.id.layout_second_check_box, 12);
        sViewsWithIds.put(R.id.checkboxSecond, 13);
        sViewsWithIds.put(R.id.text_second_check_box, 14);
        sViewsWithIds.put(R.id.textViewCheckBoxErrorSecond, 15);
        sViewsWithIds.put(R.id.linearLayoutButtons, 16);
        sViewsWithIds.put(R.id.buttonNegative, 17);
        sViewsWithIds.put(R.id.buttonPositive, 18);
        sViewsWithIds.put(R.id.imageViewIcon, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutContractDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutContractDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed. The arguments follow the
        // superclass constructor's order, not the slot numbers: the negative button is slot 17 but
        // comes first. Each cast must match the view's type in the layout, or construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[17]
            , (com.ralvetro.core.customview.TButton) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ralvetro.core.customview.TCheckBox) bindings[9]
            , (com.ralvetro.core.customview.TCheckBox) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[14]
            , (com.ralvetro.core.customview.TTextView) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view so
        // a later lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a full refresh, which replaces the all-ones starting value of the dirty flag
        // with the single bit set in invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports any variable id as set but stores nothing, because no variable field exists to
        // hold it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag, because no view property here is computed from data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
