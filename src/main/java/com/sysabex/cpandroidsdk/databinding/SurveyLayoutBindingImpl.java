/*
 * Concrete binding for survey_layout. It locates the views into an indexed array, passes them to
 * the parent constructor, and keeps one value, the message box's maximum length, applied to the
 * EditText. mDirtyFlags is a bitmask: the setter and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask under the object lock and applies the length
 * only when a relevant bit is set. No observable fields are tracked, so changes arrive only
 * through the setter.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.BR;
import com.sysabex.cpandroidsdk.R;

public class SurveyLayoutBindingImpl extends SurveyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 2 through 14. Slot 0 is the root and slot 1 is the EditText; both
        // are reached through their tags instead of this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.lytScrollView, 3);
        sViewsWithIds.put(R.id.imgvTitle, 4);
        sViewsWithIds.put(R.id.btnCloseSurvey, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtNotSatisfied, 7);
        sViewsWithIds.put(R.id.txtSatisfied, 8);
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.txtMessage, 10);
        sViewsWithIds.put(R.id.txtCounterLimit, 11);
        sViewsWithIds.put(R.id.txtCounter, 12);
        sViewsWithIds.put(R.id.btnSend, 13);
        sViewsWithIds.put(R.id.btnCloseSurveyText, 14);
    }

    /* flag mapping
        flag 0 (0x1L): edittextMaxLength
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;
    public SurveyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private SurveyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar) bindings[9]
            , (com.google.android.material.textview.MaterialTextView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            );
        // Clears the tags used to locate these two views. setRootTag then links the root view back
        // to this binding so the library can find it.
        this.edtxMessageBox.setTag(null);
        this.lytConstSurvey.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the max length even if the setter is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings tests the combined mask 0x3, so this bit
                // alone is enough to trigger the length update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the edittextMaxLength id is accepted; any other id returns false. A non-Integer
        // value for that id throws ClassCastException at the cast.
        if (BR.edittextMaxLength == variableId) {
            setEdittextMaxLength((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdittextMaxLength(@Nullable Integer EdittextMaxLength) {
        this.mEdittextMaxLength = EdittextMaxLength;
        // Sets the bit under the same lock executeBindings uses, so a change made during a pass is
        // kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind that applies the value.
        notifyPropertyChanged(BR.edittextMaxLength);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (field count 0), so there is never anything to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the mask together under the lock, then works on the copy outside it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer edittextMaxLength = mEdittextMaxLength;
        int edittextMaxLengthInt0 = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // read edittextMaxLength
                edittextMaxLengthInt0 = androidx.databinding.ViewDataBinding.safeUnbox(edittextMaxLength);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtxMessageBox, (edittextMaxLengthInt0));
        }
    }
}
