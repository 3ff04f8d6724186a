/*
 * Binds an OTP screen's views to three view models. Static tables map the layout into 17 slots and
 * embed a header layout, and the constructor takes its views from those slots. Each setter records
 * its view model in a bit of mDirtyFlags and requests a rebind. executeBindings reads the flags
 * once and reloads only the values whose bits are set. It also re-registers observers on the
 * timer's minute and second LiveData and on the header-info LiveData, then writes the results into
 * text views and the header binding. LiveData changes come back through onFieldChange, which sets
 * their own bits, and bit 0x80 forces every update path.
 */
package com.sysabex.ms_digital_subscription.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.ms_digital_subscription.BR;

public class FragmentMsDigitalSubscriptionOtpBindingImpl extends FragmentMsDigitalSubscriptionOtpBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 17 matches the number passed to mapBindings. Slot 1, the LinearLayout,
        // holds the included header layout, and that layout's binding lands in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {8},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views looked up by id go into slots 9 through 16. Slots 0 to 7, apart from 8, are not
        // listed here and are found by mapBindings from the layout itself.
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.linearLayoutContent, 9);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.linearLayoutOtpCode, 10);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextNumber1, 11);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextNumber2, 12);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextNumber3, 13);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextNumber4, 14);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextNumber5, 15);
        sViewsWithIds.put(com.sysabex.ms_digital_subscription.R.id.editTextNumber6, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentMsDigitalSubscriptionOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 17-entry Object array from root using both tables. The private
        // constructor then casts each entry to its view type, so the slot numbers in the tables
        // must agree with the casts there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local observed fields and matches ids 0 to 3 in onFieldChange. The
        // slot entries after it follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 4
            , (com.ralvetro.core.customview.TButton) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            );
        // Tags on the mapped views are cleared once mapping is done, and the same is repeated for
        // each tagged view below.
        this.buttonBottom.setTag(null);
        // Links the header binding to this one, so rebind requests from the header are routed
        // through this binding.
        setContainedBinding(this.header);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textViewInfoBottom.setTag(null);
        this.textViewMinute.setTag(null);
        this.textViewMinuteVal.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewSecondVal.setTag(null);
        setRootTag(root);
        // Schedules the first pass. invalidateAll also replaces the all-ones starting value of
        // mDirtyFlags with 0x80. If no view model has been set yet, that pass writes null texts
        // and step 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every mask tested in executeBindings contains it
                // (0x9c, 0x94, 0x98, 0xa1, 0xa0 and 0xc0), so the next pass refreshes every view.
                mDirtyFlags = 0x80L;
        }
        // The header keeps its own dirty flags, so a full refresh must invalidate it separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending if any bit of this binding is set or if the included header
            // still reports pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by variable id to the typed setters. An unmatched id returns false so the
        // caller can tell it was ignored, and a value of the wrong type for a matched id fails at
        // the cast.
        boolean variableSet = true;
        if (BR.timerViewModel == variableId) {
            setTimerViewModel((com.ralvetro.core.util.viewmodels.TimerViewModel) variable);
        }
        else if (BR.digitalSubscriptionOtpViewModel == variableId) {
            setDigitalSubscriptionOtpViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionOtpViewModel) variable);
        }
        else if (BR.digitalSubscriptionViewModel == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTimerViewModel(@Nullable com.ralvetro.core.util.viewmodels.TimerViewModel TimerViewModel) {
        this.mTimerViewModel = TimerViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read both timer LiveData objects (masks 0x94 and
            // 0x98) and move their observers to the new instance's data.
            mDirtyFlags |= 0x10L;
        }
        // Listeners of this binding are told first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.timerViewModel);
        super.requestRebind();
    }
    public void setDigitalSubscriptionOtpViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionOtpViewModel DigitalSubscriptionOtpViewModel) {
        this.mDigitalSubscriptionOtpViewModel = DigitalSubscriptionOtpViewModel;
        synchronized(this) {
            // Bit 0x20 selects both the header-info update (mask 0xa1) and the step update (mask
            // 0xa0).
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionOtpViewModel);
        super.requestRebind();
    }
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            // Bit 0x40 selects only the four texts read from the OTP screen info (mask 0xc0).
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.digitalSubscriptionViewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the same owner to the header makes its own LiveData observations follow this
        // screen's lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 2 and 3 match the updateLiveDataRegistration calls in executeBindings. Each
        // handler sets a single dirty bit and returns whether a rebind is needed, and any id
        // outside 0 to 3 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionOtpViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
            case 1 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 2 :
                return onChangeTimerViewModelSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeTimerViewModelMinuteLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionOtpViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionOtpViewModelMsHeaderInfo, int fieldId) {
        // Only the field id compared here marks bit 0x1, which reloads the header info through
        // mask 0xa1. Any other id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Sets bit 0x2 for the header, and returning true reports the change to the caller.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerViewModelSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TimerViewModelSecondLiveData, int fieldId) {
        // Bit 0x4 is picked up by mask 0x94 and refreshes only the seconds value text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimerViewModelMinuteLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TimerViewModelMinuteLiveData, int fieldId) {
        // Bit 0x8 is picked up by mask 0x98 and refreshes only the minutes value text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while views are
        // being written therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or 0. When a view model or its data is null, the matching views get
        // null text and the header gets step 0.
        com.ralvetro.core.util.viewmodels.TimerViewModel timerViewModel = mTimerViewModel;
        java.lang.String timerViewModelSecondLiveDataValue = null;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionOtpViewModel digitalSubscriptionOtpViewModel = mDigitalSubscriptionOtpViewModel;
        androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionOtpViewModelMsHeaderInfo = null;
        int digitalSubscriptionOtpViewModelMsStep = 0;
        java.lang.String timerViewModelMinuteLiveDataValue = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionOtpViewModelMsHeaderInfoGetValue = null;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> timerViewModelSecondLiveData = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> timerViewModelMinuteLiveData = null;
        java.lang.String timeDesc = null;
        java.lang.String reSendButtonTitle = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOtpValidation digitalSubscriptionViewModelOtpScreenInfo = null;
        java.lang.String secondDesc = null;
        java.lang.String minuteDesc = null;

        // 0x9c is the union of the seconds mask 0x94 and the minutes mask 0x98. For example, a
        // minute tick sets only 0x8: 0x8 & 0x94 is 0 while 0x8 & 0x98 is 8, so only the minute
        // LiveData is read and only textViewMinuteVal is written.
        if ((dirtyFlags & 0x9cL) != 0) {
                if ((dirtyFlags & 0x94L) != 0) {
                    if (timerViewModel != null) {
                        // read timerViewModel.getSecondLiveData()
                        timerViewModelSecondLiveData = timerViewModel.getSecondLiveData();
                    }
                    // Registration runs even when the LiveData is null, so observation id 2 always
                    // follows the current object and a null drops the earlier observer. A later
                    // change to it arrives as onFieldChange case 2.
                    updateLiveDataRegistration(2, timerViewModelSecondLiveData);

                    if (timerViewModelSecondLiveData != null) {
                        // read timerViewModel.getSecondLiveData().getValue()
                        timerViewModelSecondLiveDataValue = timerViewModelSecondLiveData.getValue();
                    }
                }
                if ((dirtyFlags & 0x98L) != 0) {
                    if (timerViewModel != null) {
                        // read timerViewModel.getMinuteLiveData()
                        timerViewModelMinuteLiveData = timerViewModel.getMinuteLiveData();
                    }
                    // Same pattern under observation id 3, for the minute LiveData.
                    updateLiveDataRegistration(3, timerViewModelMinuteLiveData);

                    if (timerViewModelMinuteLiveData != null) {
                        // read timerViewModel.getMinuteLiveData().getValue()
                        timerViewModelMinuteLiveDataValue = timerViewModelMinuteLiveData.getValue();
                    }
                }
        }
        // 0xa1 covers a new OTP view model (0x20), a new header-info value (0x1) and a full
        // refresh (0x80).
        if ((dirtyFlags & 0xa1L) != 0) {


                if (digitalSubscriptionOtpViewModel != null) {
                    // read digitalSubscriptionOtpViewModel.getMsHeaderInfo()
                    digitalSubscriptionOtpViewModelMsHeaderInfo = digitalSubscriptionOtpViewModel.getMsHeaderInfo();
                }
                // Observation id 0 ties this LiveData to onFieldChange case 0, so a new value sets
                // bit 0x1.
                updateLiveDataRegistration(0, digitalSubscriptionOtpViewModelMsHeaderInfo);


                if (digitalSubscriptionOtpViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionOtpViewModel.getMsHeaderInfo().getValue()
                    digitalSubscriptionOtpViewModelMsHeaderInfoGetValue = digitalSubscriptionOtpViewModelMsHeaderInfo.getValue();
                }
        }
        // The step is a plain value that nothing observes, so it is re-read only when the OTP view
        // model is replaced or on a full refresh.
        if ((dirtyFlags & 0xa0L) != 0) {

                if (digitalSubscriptionOtpViewModel != null) {
                    // read digitalSubscriptionOtpViewModel.getMsStep()
                    digitalSubscriptionOtpViewModelMsStep = digitalSubscriptionOtpViewModel.getMsStep();
                }
        }
        // The screen-info texts come from plain getters with no observation. They change on screen
        // only when a new subscription view model is set (0x40) or on a full refresh.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.getOtpScreenInfo()
                    digitalSubscriptionViewModelOtpScreenInfo = digitalSubscriptionViewModel.getOtpScreenInfo();
                }


                if (digitalSubscriptionViewModelOtpScreenInfo != null) {
                    // read digitalSubscriptionViewModel.getOtpScreenInfo().getTimeDesc()
                    timeDesc = digitalSubscriptionViewModelOtpScreenInfo.getTimeDesc();
                    // read digitalSubscriptionViewModel.getOtpScreenInfo().getReSendButtonTitle()
                    reSendButtonTitle = digitalSubscriptionViewModelOtpScreenInfo.getReSendButtonTitle();
                    // read digitalSubscriptionViewModel.getOtpScreenInfo().getSecondDesc()
                    secondDesc = digitalSubscriptionViewModelOtpScreenInfo.getSecondDesc();
                    // read digitalSubscriptionViewModel.getOtpScreenInfo().getMinuteDesc()
                    minuteDesc = digitalSubscriptionViewModelOtpScreenInfo.getMinuteDesc();
                }
        }
        // All writes come after all reads, and each write uses the same mask as its read, so a
        // view is touched only when its source bit was set.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBottom, reSendButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInfoBottom, timeDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinute, minuteDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, secondDesc);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            this.header.setHeaderInfo(digitalSubscriptionOtpViewModelMsHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.header.setStep(digitalSubscriptionOtpViewModelMsStep);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinuteVal, timerViewModelMinuteLiveDataValue);
        }
        if ((dirtyFlags & 0x94L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecondVal, timerViewModelSecondLiveDataValue);
        }
        // Runs the header's pending bindings after setHeaderInfo and setStep, so the header's
        // views show the new values in this same pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionOtpViewModel.msHeaderInfo
        flag 1 (0x2L): header
        flag 2 (0x4L): timerViewModel.secondLiveData
        flag 3 (0x8L): timerViewModel.minuteLiveData
        flag 4 (0x10L): timerViewModel
        flag 5 (0x20L): digitalSubscriptionOtpViewModel
        flag 6 (0x40L): digitalSubscriptionViewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
