/*
 * Builds the concrete survey binding and applies surveyMaxCharLimit to the survey text field as
 * its maximum input length. Seven views are found through the id table in slots 2 to 8.
 * surveyEdittext takes slot 1 and has no entry in that table, so mapBindings finds it by the tag
 * it carries in the layout. The dirty flag has two bits: 0x1 marks a new limit, and 0x2 marks a
 * full invalidation. executeBindings applies the limit when either bit is set.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sysabex.cpandroidsdk.BR;
import com.sysabex.cpandroidsdk.R;

public class ChatIntentSurveyItemLayoutBindingImpl extends ChatIntentSurveyItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is missing from this table because surveyEdittext is located by its tag instead
        // of by id.
        sViewsWithIds.put(R.id.main_card, 2);
        sViewsWithIds.put(R.id.title_text, 3);
        sViewsWithIds.put(R.id.rating_left_text, 4);
        sViewsWithIds.put(R.id.rating_right_text, 5);
        sViewsWithIds.put(R.id.rating_bar, 6);
        sViewsWithIds.put(R.id.survey_edittext_layout, 7);
        sViewsWithIds.put(R.id.send_button_survey, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ChatIntentSurveyItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root in slot 0, surveyEdittext in slot 1, and the seven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ChatIntentSurveyItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. surveyEdittext comes sixth and receives
        // bindings[1].
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and on surveyEdittext after mapping. setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.surveyEdittext.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes the limit even before any value has been
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 with 0x2. The limit is still written
                // because executeBindings checks the mask 0x3.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the surveyMaxCharLimit id is accepted. The cast throws ClassCastException if the
        // value is not an Integer, and any other id returns false.
        if (BR.surveyMaxCharLimit == variableId) {
            setSurveyMaxCharLimit((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSurveyMaxCharLimit(@Nullable java.lang.Integer SurveyMaxCharLimit) {
        // The field is stored before the flag is set, so a pass that sees the flag also reads the
        // new value.
        this.mSurveyMaxCharLimit = SurveyMaxCharLimit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear about the change before the view is updated.
        notifyPropertyChanged(BR.surveyMaxCharLimit);
        // Schedules executeBindings. The view only takes the new limit once that pass runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and then cleared under the lock. A setter call that arrives during
        // the pass sets its bit again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer surveyMaxCharLimit = mSurveyMaxCharLimit;
        int androidxDatabindingViewDataBindingSafeUnboxSurveyMaxCharLimit = 0;

        // Mask 0x3 matches either a new limit or a full invalidation. For example, after
        // setSurveyMaxCharLimit(200) the flags are 0x1, and 0x1 & 0x3 is nonzero, so 200 is
        // unboxed.
        if ((dirtyFlags & 0x3L) != 0) {



                // read ViewDataBinding.safeUnbox(surveyMaxCharLimit)
                androidxDatabindingViewDataBindingSafeUnboxSurveyMaxCharLimit = ViewDataBinding.safeUnbox(surveyMaxCharLimit);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applies the unboxed number as the field's maximum length. When the flags hold
            // neither bit, the view is left as it was.
            TextViewBindingAdapter.setMaxLength(this.surveyEdittext, androidxDatabindingViewDataBindingSafeUnboxSurveyMaxCharLimit);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): surveyMaxCharLimit
        flag 1 (0x2L): null
    flag mapping end*/
}
