/*
 * Resolves the fragment_add_account tree into a 16-slot array in one pass, using a table from view
 * id to slot, and passes the typed views to the parent constructor. There are no includes and no
 * observed fields, and no variables are handled, so the only state is a one-bit dirty flag.
 * invalidateAll sets that flag and requests a rebind, and executeBindings just clears it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentAddAccountBindingImpl extends FragmentAddAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root RelativeLayout; this table places the other 15 views in slots 1 to
        // 15, for example R.id.editTextIdNumber in slot 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 1);
        sViewsWithIds.put(R.id.textViewBack, 2);
        sViewsWithIds.put(R.id.textViewSectionTitle, 3);
        sViewsWithIds.put(R.id.textViewSectionDescription, 4);
        sViewsWithIds.put(R.id.imageViewClose, 5);
        sViewsWithIds.put(R.id.linearLayoutAddAccount, 6);
        sViewsWithIds.put(R.id.inputLayoutIdNumber, 7);
        sViewsWithIds.put(R.id.editTextIdNumber, 8);
        sViewsWithIds.put(R.id.inputLayoutBirthDate, 9);
        sViewsWithIds.put(R.id.editTextBirthDate, 10);
        sViewsWithIds.put(R.id.checkBoxAddAccountPermission, 11);
        sViewsWithIds.put(R.id.layoutNoDataLine, 12);
        sViewsWithIds.put(R.id.imageViewEmocan, 13);
        sViewsWithIds.put(R.id.textViewNoDataLine, 14);
        sViewsWithIds.put(R.id.buttonBottom, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentAddAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the 15 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAddAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, since nothing is observed. The views follow the parent's
        // parameter order, so buttonBottom, from bindings[15], comes first.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[15]
            , (com.ralvetro.core.customview.TCheckBox) bindings[11]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[10]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[14]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Records this binding on root so it can be looked up from the view later.
        setRootTag(root);
        // Sets the dirty flag and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, and any nonzero value means a pass is pending.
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
        // Returns true for any id, with nothing stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because no field is observed, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
