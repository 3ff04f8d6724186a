/*
 * Concrete binding for the webview dialog layout. The static block maps each view id to a slot in
 * the array that mapBindings fills, and the private constructor hands those slots to the parent's
 * fields. There are no variables or observed fields, so the dirty-flag cycle only records that an
 * initial bind is pending and clears that record when executeBindings runs.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class LayoutWebviewDialogBindingImpl extends LayoutWebviewDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 are found by view id, and slot 0 is the root, located separately, so the
        // array size passed to mapBindings is 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewDialog, 1);
        sViewsWithIds.put(R.id.constraintDialog, 2);
        sViewsWithIds.put(R.id.constraintLayoutBody, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
        sViewsWithIds.put(R.id.webView, 5);
        sViewsWithIds.put(R.id.linearLayoutBottomSection, 6);
        sViewsWithIds.put(R.id.layout_first_check_box, 7);
        sViewsWithIds.put(R.id.checkboxFirst, 8);
        sViewsWithIds.put(R.id.text_first_check_box, 9);
        sViewsWithIds.put(R.id.textViewCheckBoxErrorFirst, 10);
        sViewsWithIds.put(R.id.layout_second_check_box, 11);
        sViewsWithIds.put(R.id.checkboxSecond, 12);
        sViewsWithIds.put(R.id.text_second_check_box, 13);
        sViewsWithIds.put(R.id.textViewCheckBoxErrorSecond, 14);
        sViewsWithIds.put(R.id.linearLayoutButtons, 15);
        sViewsWithIds.put(R.id.buttonNegative, 16);
        sViewsWithIds.put(R.id.buttonPositive, 17);
        sViewsWithIds.put(R.id.imageViewIcon, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWebviewDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an Object array of length 19,
        // indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutWebviewDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must agree with the id table above; for example, buttonNegative is slot
        // 16 and buttonPositive is slot 17, and a mismatch either throws ClassCastException or
        // binds the wrong view.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[16]
            , (com.ralvetro.core.customview.TButton) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.ralvetro.core.customview.TCheckBox) bindings[8]
            , (com.ralvetro.core.customview.TCheckBox) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[13]
            , (com.ralvetro.core.customview.TTextView) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[14]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root's tag removes the marker used to find it while mapping, and setRootTag
        // then stores this binding on the root so the binding can later be looked up from the
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 marks the single initial pass as pending, and requestRebind schedules
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding has no child bindings, so pending work means only a non-zero dirty
            // flag.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only clears the flags, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
