/*
 * Keeps the OTP screen's minute and second text in step with a timer view model. Setting the
 * model, or a change in either of its two LiveData values, sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits and rewrites only the text views whose
 * inputs changed. The constructor maps all 23 views of the layout into an array, hands them to the
 * superclass, then forces a first full bind through invalidateAll. Observation of the minute and
 * second LiveData is held in local field slots 0 and 1, which onFieldChange routes to the matching
 * dirty bit.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ActivityOtpBindingImpl extends ActivityOtpBinding {

    /**
     * There are no included layouts, so mapBindings receives null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0, 1 and 2 are absent because
        // those views are found by their binding tags instead. Slots run up to 22, which is why 23
        // is passed as the array size.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topGuideLine, 3);
        sViewsWithIds.put(R.id.bottomGuideLine, 4);
        sViewsWithIds.put(R.id.leftGuideLine, 5);
        sViewsWithIds.put(R.id.rightGuideLine, 6);
        sViewsWithIds.put(R.id.textViewBack, 7);
        sViewsWithIds.put(R.id.imageViewClose, 8);
        sViewsWithIds.put(R.id.textViewPhoneTitle, 9);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 10);
        sViewsWithIds.put(R.id.linearLayoutContent, 11);
        sViewsWithIds.put(R.id.linearLayoutOtpCode, 12);
        sViewsWithIds.put(R.id.editTextNumber1, 13);
        sViewsWithIds.put(R.id.editTextNumber2, 14);
        sViewsWithIds.put(R.id.editTextNumber3, 15);
        sViewsWithIds.put(R.id.editTextNumber4, 16);
        sViewsWithIds.put(R.id.editTextNumber5, 17);
        sViewsWithIds.put(R.id.editTextNumber6, 18);
        sViewsWithIds.put(R.id.textViewMinute, 19);
        sViewsWithIds.put(R.id.textViewSecond, 20);
        sViewsWithIds.put(R.id.textViewInfoBottom, 21);
        sViewsWithIds.put(R.id.buttonBottom, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the 23-slot view array in one pass over the inflated tree, and the private
        // constructor then unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for the minute LiveData and slot 1
        // for the second LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.ralvetro.core.customview.TButton) bindings[22]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[13]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[14]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[15]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[16]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[17]
            , (com.ralvetro.android.onlineislem.customview.TEditText) bindings[18]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[21]
            , (com.ralvetro.core.customview.TTextView) bindings[19]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[20]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        // Slot 0 is the layout root. The tags on it and on the two bound text views were only
        // needed to find them during mapping, so they are cleared once the views are in hand.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView4.setTag(null);
        this.textView8.setTag(null);
        // Marks the root as belonging to this binding. invalidateAll then queues the first full
        // bind, so both text views get their initial values.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, the catch-all bit from the flag mapping. Every mask in
                // executeBindings includes 0x10, so this forces both LiveData to be re-read and
                // both texts rewritten.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock is needed because setters and LiveData callbacks write mDirtyFlags. Any set bit
        // means executeBindings still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id. An id not handled here returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (90 == variableId) {
            setTimerViewModel((com.ralvetro.core.util.viewmodels.TimerViewModel) variable);
        }
        else if (67 == variableId) {
            setViewModel((com.ralvetro.android.onlineislem.ui.otp.viewModels.OtpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerViewModel(@Nullable com.ralvetro.core.util.viewmodels.TimerViewModel TimerViewModel) {
        // Stores the model, sets bit 0x4, notifies observers of property 90 and schedules a
        // rebind. Bit 0x4 is in both the 0x15 and 0x16 masks, so both LiveData are fetched from
        // the new model and re-registered.
        this.timerViewModel = TimerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ralvetro.android.onlineislem.ui.otp.viewModels.OtpViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change on observed slot 0 or 1 to its handler. A true result tells the base
        // class to schedule a rebind, while any other slot yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeTimerMinute((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTimerSecond((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTimerMinute(androidx.lifecycle.MutableLiveData<java.lang.String> TimerMinute, int fieldId) {
        // Only fieldId 0 sets bit 0x1, the minute bit. Any other field id returns false and leaves
        // the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeTimerSecond(androidx.lifecycle.MutableLiveData<java.lang.String> TimerSecond, int fieldId) {
        // Same rule as for the minute, but it sets bit 0x2, the second bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change arriving during the bind sets
        // fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.core.util.viewmodels.TimerViewModel timerViewModel = this.timerViewModel;
        java.lang.String timerSecondToString = null;
        java.lang.String timerMinuteToString = null;
        androidx.lifecycle.LiveData<java.lang.String> timerSecond = null;
        androidx.lifecycle.LiveData<java.lang.String> timerMinute = null;

        // 0x17 is the union of bits 0x1, 0x2, 0x4 and 0x10; with none of them set there is nothing
        // to read.
        if ((dirtyFlags & 0x17L) != 0) {
            // 0x15 covers the minute bit, the model bit and the catch-all bit. Example: a minute
            // tick sets only 0x1, so this branch runs, the 0x16 branch is skipped, and only
            // textView8 is rewritten.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (timerViewModel != null) {
                        // read timerViewModel.minute
                        timerMinute = timerViewModel.getMinute();
                    }
                    // Points observer slot 0 at the current minute LiveData. With a null model the
                    // slot is given null, so the previous LiveData stops being observed.
                    updateLiveDataRegistration(0, timerMinute);


                    // A null model or LiveData leaves the string null, so the text view receives
                    // null text.
                    if (timerMinute != null) {
                        // read timerViewModel.minute.getValue()
                        timerMinuteToString = timerMinute.getValue();
                    }
            }
            // 0x16 covers the second bit, the model bit and the catch-all bit.
            if ((dirtyFlags & 0x16L) != 0) {

                    if (timerViewModel != null) {
                        // read timerViewModel.second
                        timerSecond = timerViewModel.getSecond();
                    }
                    // Same as slot 0, but for the second LiveData, which keeps onFieldChange case
                    // 1 tied to it.
                    updateLiveDataRegistration(1, timerSecond);


                    if (timerSecond != null) {
                        // read timerViewModel.second.getValue()
                        timerSecondToString = timerSecond.getValue();
                    }
            }
        }
        // Uses the same masks as the reads above, so a view is written only in a pass that re-read
        // its value.
        if ((dirtyFlags & 0x16L) != 0) {

            // textView4 shows the seconds; textView8 below shows the minutes.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, timerSecondToString);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, timerMinuteToString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): timerViewModel.minute
        flag 1 (0x2L): timerViewModel.second
        flag 2 (0x4L): timerViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
