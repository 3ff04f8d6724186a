/*
 * Keeps commentEditText's maximum length in step with edittextMaxLength. Bit 0x1 marks a changed
 * value and bit 0x2 marks a full invalidation, both set under the instance lock before
 * requestRebind. executeBindings swaps the flags to zero under the lock and applies the value when
 * either bit was set. The constructor maps eight slots (the root plus seven ids) and ends with
 * invalidateAll, so the first pass always writes the limit.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Maps the views of chat_lead_textbox_layout by id and binds edittextMaxLength to the input length.
 */
public class ChatLeadTextboxLayoutBindingImpl extends ChatLeadTextboxLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must match the bindings[] indexes in the private constructor; for example,
        // comment_edit_text is slot 3 and is read as bindings[3], and subtitle_text_view is slot
        // 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.subtitle_text_view, 1);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.input_title_text_view, 2);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.comment_edit_text, 3);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.buttonLayout, 4);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.flexButtonBorder, 5);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.flexButton, 6);
        sViewsWithIds.put(com.sysabex.cpandroidsdk.R.id.primary_button, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatLeadTextboxLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 8 is the root slot plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatLeadTextboxLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing can discard a pending 0x1. The outcome is the same,
                // because 0x2 already satisfies the 0x3 test and the pass reads the current field.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first pass after construction, and again after each setter
            // call until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than edittextMaxLength returns false. A value that is not an Integer throws
        // a ClassCastException at the cast.
        if (com.sysabex.cpandroidsdk.BR.edittextMaxLength == variableId) {
            setEdittextMaxLength((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEdittextMaxLength(@Nullable java.lang.Integer EdittextMaxLength) {
        // The value is written before 0x1 is raised under the lock, so the pass that sees the bit
        // reads the new value.
        this.mEdittextMaxLength = EdittextMaxLength;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners about edittextMaxLength, then requestRebind schedules the
        // pass.
        notifyPropertyChanged(com.sysabex.cpandroidsdk.BR.edittextMaxLength);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter call made during the pass
            // leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, with a value of 50 set after the first pass, the flags are 0x1, the test
        // passes, and the field limit becomes 50. A null value reaches setMaxLength as 0.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.commentEditText, androidx.databinding.ViewDataBinding.safeUnbox(mEdittextMaxLength));
        }
    }
    /**
     * Starts with all bits set and becomes 0x2 when the constructor body calls invalidateAll after
     * this initializer.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
