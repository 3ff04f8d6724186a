/*
 * Concrete binding for chat_lead_image_layout. The constructor locates every view once through
 * mapBindings and hands them to the parent's final fields. One variable, edittextMaxLength, drives
 * a single binding: the maximum length of commentEditText. mDirtyFlags keeps two bits, 0x1 for
 * that variable and 0x2 for a full invalidation. Setters and invalidateAll set bits and request a
 * rebind. executeBindings takes and clears the bits under the lock, then pushes the value to the
 * view. setVariable routes by id into the same setter.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysabex.cpandroidsdk.BR;
import com.sysabex.cpandroidsdk.R;

public class ChatLeadImageLayoutBindingImpl extends ChatLeadImageLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing from this table because commentEditText has a binding expression and
        // is found by its binding tag instead of its id. Slot 0 is the root.
        sViewsWithIds.put(R.id.lead_text_area_layout, 2);
        sViewsWithIds.put(R.id.title_text_view, 3);
        sViewsWithIds.put(R.id.subtitle_text_view, 4);
        sViewsWithIds.put(R.id.lead_text_image, 5);
        sViewsWithIds.put(R.id.input_title_text_view, 6);
        sViewsWithIds.put(R.id.checkbox_cardview, 7);
        sViewsWithIds.put(R.id.checkbox_layout, 8);
        sViewsWithIds.put(R.id.checkBox, 9);
        sViewsWithIds.put(R.id.checkbox_text, 10);
        sViewsWithIds.put(R.id.buttonLayout, 11);
        sViewsWithIds.put(R.id.flexButtonBorder, 12);
        sViewsWithIds.put(R.id.flexButton, 13);
        sViewsWithIds.put(R.id.primary_button, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatLeadImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: the root, commentEditText, and the thirteen id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ChatLeadImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the numbers in the table. For example, R.id.checkBox was given 9, so
        // bindings[9] becomes checkBox. commentEditText comes from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tag that was used to locate the edit text, now that the reference is
        // held.
        this.commentEditText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. The mask in executeBindings includes it, so the
                // first pass applies the max length even when nothing has been set.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves the binding unchanged and returns false, telling the caller the
        // variable does not belong to this layout. A value that is not an Integer fails at the
        // cast.
        if (BR.edittextMaxLength == variableId) {
            setEdittextMaxLength((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdittextMaxLength(@Nullable java.lang.Integer EdittextMaxLength) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mEdittextMaxLength = EdittextMaxLength;
        synchronized(this) {
            // OR keeps a pending 0x2 bit from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners registered on this binding before the rebind is
        // requested.
        notifyPropertyChanged(BR.edittextMaxLength);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. A change made during this pass then sets
            // fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer edittextMaxLength = mEdittextMaxLength;
        int commentEditTextLengthBinding = 0;

        // 0x3 matches either bit. For example, after setEdittextMaxLength(200) the flags are 0x1,
        // and 0x1 & 0x3 is nonzero, so 200 is unboxed and passed on. If the variable is still
        // null, unboxing yields 0, and 0 is passed.
        if ((dirtyFlags & 0x3L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(edittextMaxLength)
            commentEditTextLengthBinding = androidx.databinding.ViewDataBinding.safeUnbox(edittextMaxLength);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter applies the value through the text view's input filters as a length
            // limit.
            TextViewBindingAdapter.setMaxLength(this.commentEditText, commentEditTextLengthBinding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edittextMaxLength
        flag 1 (0x2L): null
    flag mapping end*/
}
