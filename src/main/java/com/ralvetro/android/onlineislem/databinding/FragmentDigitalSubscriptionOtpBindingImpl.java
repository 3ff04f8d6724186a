/*
 * Connects three view models to the OTP layout, recomputing only the values whose inputs changed.
 * It resolves all seventeen view slots once and records changed inputs as bits in mDirtyFlags.
 * Setters and LiveData change callbacks each OR in a bit and request a rebind. executeBindings
 * then takes and clears the mask under the object lock and rewrites each group of views whose mask
 * overlaps it. Timer LiveData feed the minute and second values, the OTP model feeds the header's
 * info and step, and the subscription model's OTP screen info feeds four labels. The included
 * header is invalidated, given the lifecycle owner and executed together with this binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionOtpBindingImpl extends FragmentDigitalSubscriptionOtpBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Seventeen slots, one per index used by mapBindings. The header layout is included inside the
    // view at index 1, and its binding is stored at index 8.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {8},
            new int[] {R.layout.layout_digital_subscription_header});
    // Views that carry no binding expression are found by id and placed at indices 9 to 16.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutContent, 9);
    sViewsWithIds.put(R.id.linearLayoutOtpCode, 10);
    sViewsWithIds.put(R.id.editTextNumber1, 11);
    sViewsWithIds.put(R.id.editTextNumber2, 12);
    sViewsWithIds.put(R.id.editTextNumber3, 13);
    sViewsWithIds.put(R.id.editTextNumber4, 14);
    sViewsWithIds.put(R.id.editTextNumber5, 15);
    sViewsWithIds.put(R.id.editTextNumber6, 16);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  /**
   * Bits: 0x1 header, 0x2 header-info LiveData, 0x4 seconds LiveData, 0x8 minutes LiveData, 0x10
   * timer model, 0x20 OTP model, 0x40 subscription model, 0x80 full invalidation. The constructor
   * replaces the initial all-ones value with 0x80 through invalidateAll.
   */
  private long mDirtyFlags = -1L;
  public FragmentDigitalSubscriptionOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a 17-element array, which the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentDigitalSubscriptionOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 4 reserves observer slots 0 to 3, matching the cases in onFieldChange. Each cast relies
    // on the layout placing that view type at that index.
    super(bindingComponent, root, 4
        , (com.ralvetro.core.customview.TButton) bindings[7]
        , (android.widget.EditText) bindings[11]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (android.widget.EditText) bindings[14]
        , (android.widget.EditText) bindings[15]
        , (android.widget.EditText) bindings[16]
        , (LayoutDigitalSubscriptionHeaderBinding) bindings[8]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[10]
        , (com.ralvetro.core.customview.TTextView) bindings[6]
        , (com.ralvetro.core.customview.TTextView) bindings[3]
        , (com.ralvetro.core.customview.TTextView) bindings[2]
        , (com.ralvetro.core.customview.TTextView) bindings[5]
        , (com.ralvetro.core.customview.TTextView) bindings[4]
        );
    // Clears the tags that were used to locate bound views, so those views can carry ordinary tags
    // afterwards.
    this.buttonBottom.setTag(null);
    // Makes the header route its rebind requests through this binding, so both run in one pass.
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
    // Stores this binding on the root view, so a later bind or lookup on that view returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x80 is part of every mask in executeBindings, so the next pass rewrites every bound view.
      mDirtyFlags = 128L;
    }
    // The header keeps its own dirty flags, so it must be invalidated separately.
    header.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Pending work exists if either this mask or the header's flags are non-zero.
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
    boolean variableSet = true;
    // Each id routes the value to the matching setter and is the same id that setter passes to
    // notifyPropertyChanged. Any other id returns false, meaning the variable is not declared for
    // this layout.
    if (96 == variableId) {
      setTimerViewModel((com.ralvetro.core.util.viewmodels.TimerViewModel) variable);
    }
    else if (34 == variableId) {
      setDigitalSubscriptionOtpViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionOtpViewModel) variable);
    }
    else if (45 == variableId) {
      setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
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
      // 0x10 is in masks 0x94 and 0x98, so both timer LiveData are re-read and re-registered on
      // the next pass.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(96);
    super.requestRebind();
  }
  public void setDigitalSubscriptionOtpViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionOtpViewModel DigitalSubscriptionOtpViewModel) {
    this.mDigitalSubscriptionOtpViewModel = DigitalSubscriptionOtpViewModel;
    synchronized(this) {
      // 0x20 is in masks 0xa2 and 0xa0, so both header info and step are recomputed.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
    this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
    synchronized(this) {
      // 0x40 appears only in mask 0xc0, which refreshes the four labels taken from the OTP screen
      // info.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner to the header so its own LiveData bindings observe with this
    // lifecycle.
    this.header.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot number used at registration: 1 is header info, 2 is seconds and 3
    // is minutes. Returning true makes the base class schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeHeader((LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
      case 1 :
        return onChangeDigitalSubscriptionOtpViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
      case 2 :
        return onChangeTimerViewModelSecondLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeTimerViewModelMinuteLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeader(LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
    // Only fieldId 0 sets a bit, and any other id is ignored. Bit 0x1 is in none of the masks in
    // executeBindings, so a header change only leads to a pass that ends in
    // executeBindingsOn(header).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDigitalSubscriptionOtpViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionOtpViewModelHeaderInfo, int fieldId) {
    // 0x2 belongs to mask 0xa2, so a new HeaderInfo value reaches header.setHeaderInfo on the next
    // pass.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimerViewModelSecondLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TimerViewModelSecondLiveData, int fieldId) {
    // 0x4 belongs only to mask 0x94, so a new seconds string rewrites textViewSecondVal and
    // nothing else.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTimerViewModelMinuteLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> TimerViewModelMinuteLiveData, int fieldId) {
    // 0x8 belongs only to mask 0x98, so only textViewMinuteVal is rewritten.
    if (fieldId == 0) {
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
    // Takes a snapshot and clears it under the lock, so bits set by setters or callbacks during
    // this pass stay for the next pass instead of being wiped afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    java.lang.String timerViewModelSecondLiveDataGetValue = null;
    int digitalSubscriptionOtpViewModelStep = 0;
    // Model fields are copied to locals once, so the whole pass uses one reference even if a
    // setter runs on another thread meanwhile.
    com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionOtpViewModel digitalSubscriptionOtpViewModel = mDigitalSubscriptionOtpViewModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> timerViewModelSecondLiveData = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> timerViewModelMinuteLiveData = null;
    java.lang.String stringDigitalSubscriptionViewModelOtpScreenInfoReSendButtonTitle = null;
    java.lang.String timerViewModelMinuteLiveDataGetValue = null;
    com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionOtpViewModelHeaderInforesult = null;
    androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionOtpViewModelHeaderInfo = null;
    com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
    java.lang.String stringDigitalSubscriptionViewModelOtpScreenInfoTimeDesc = null;
    java.lang.String stringDigitalSubscriptionViewModelOtpScreenInfoSecondDesc = null;
    com.ralvetro.core.util.viewmodels.TimerViewModel timerViewModel = mTimerViewModel;
    java.lang.String stringDigitalSubscriptionViewModelOtpScreenInfoMinuteDesc = null;
    boolean digitalSubscriptionViewModelOtpScreenInfoNotNull = false;
    com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOtpValidation digitalSubscriptionViewModelOtpScreenInfo = null;

    // 0x94 = 0x80 | 0x10 | 0x4, set by full invalidation, a new timer model or a seconds change.
    // With a null timer model, slot 2 is registered with null and the seconds text stays null.
    if ((dirtyFlags & 0x94L) != 0) {

        if (timerViewModel != null) {
          // read timerViewModel.SecondLiveData
          timerViewModelSecondLiveData = timerViewModel.getSecondLiveData();
        }
        // Registering before reading sends later value changes back through onFieldChange slot 2.
        // When the timer model is swapped, the observer moves to the new LiveData.
        updateLiveDataRegistration(2, timerViewModelSecondLiveData);


        if (timerViewModelSecondLiveData != null) {
          // read timerViewModel.SecondLiveData.getValue()
          timerViewModelSecondLiveDataGetValue = timerViewModelSecondLiveData.getValue();
        }
    }
    // 0x98 = 0x80 | 0x10 | 0x8, the same pattern for minutes on slot 3.
    if ((dirtyFlags & 0x98L) != 0) {

        if (timerViewModel != null) {
          // read timerViewModel.MinuteLiveData
          timerViewModelMinuteLiveData = timerViewModel.getMinuteLiveData();
        }
        updateLiveDataRegistration(3, timerViewModelMinuteLiveData);


        if (timerViewModelMinuteLiveData != null) {
          // read timerViewModel.MinuteLiveData.getValue()
          timerViewModelMinuteLiveDataGetValue = timerViewModelMinuteLiveData.getValue();
        }
    }
    // 0xa2 = 0x80 | 0x20 | 0x2, so header info is re-read on invalidation, a new OTP model, or a
    // change of its LiveData on slot 1.
    if ((dirtyFlags & 0xa2L) != 0) {


        if (digitalSubscriptionOtpViewModel != null) {
          // read digitalSubscriptionOtpViewModel.headerInfo
          digitalSubscriptionOtpViewModelHeaderInfo = digitalSubscriptionOtpViewModel.getHeaderInfo();
        }
        updateLiveDataRegistration(1, digitalSubscriptionOtpViewModelHeaderInfo);


        if (digitalSubscriptionOtpViewModelHeaderInfo != null) {
          // read digitalSubscriptionOtpViewModel.headerInfo.getValue()
          digitalSubscriptionOtpViewModelHeaderInforesult = digitalSubscriptionOtpViewModelHeaderInfo.getValue();
        }
    }
    // 0xa0 lacks 0x2, so a header-info update alone does not re-read the step. Step comes from a
    // plain getter and stays 0 when the model is null.
    if ((dirtyFlags & 0xa0L) != 0) {

        if (digitalSubscriptionOtpViewModel != null) {
          // read digitalSubscriptionOtpViewModel.getStep()
          digitalSubscriptionOtpViewModelStep = digitalSubscriptionOtpViewModel.getStep();
        }
    }
    // 0xc0 = 0x80 | 0x40. The screen info is read from a plain getter and not observed, so these
    // labels change only when the subscription model is set again or everything is invalidated.
    if ((dirtyFlags & 0xc0L) != 0) {


        if (digitalSubscriptionViewModel != null) {
          // read digitalSubscriptionViewModel.getOtpScreenInfo()
          digitalSubscriptionViewModelOtpScreenInfo = digitalSubscriptionViewModel.getOtpScreenInfo();
        }


        // A null model or null screen info leaves all four strings null, and those nulls are still
        // written to the views below.
        digitalSubscriptionViewModelOtpScreenInfoNotNull = (digitalSubscriptionViewModelOtpScreenInfo) != (null);
        if (digitalSubscriptionViewModelOtpScreenInfoNotNull) {


            // read digitalSubscriptionViewModel.getOtpScreenInfo().getReSendButtonTitle()
            stringDigitalSubscriptionViewModelOtpScreenInfoReSendButtonTitle = digitalSubscriptionViewModelOtpScreenInfo.getReSendButtonTitle();
            // read digitalSubscriptionViewModel.getOtpScreenInfo().getTimeDesc()
            stringDigitalSubscriptionViewModelOtpScreenInfoTimeDesc = digitalSubscriptionViewModelOtpScreenInfo.getTimeDesc();
            // read digitalSubscriptionViewModel.getOtpScreenInfo().getSecondDesc()
            stringDigitalSubscriptionViewModelOtpScreenInfoSecondDesc = digitalSubscriptionViewModelOtpScreenInfo.getSecondDesc();
            // read digitalSubscriptionViewModel.getOtpScreenInfo().getMinuteDesc()
            stringDigitalSubscriptionViewModelOtpScreenInfoMinuteDesc = digitalSubscriptionViewModelOtpScreenInfo.getMinuteDesc();
        }
    }
    // All view writes come after all reads, and each write is guarded by the same mask that
    // computed its value.
    if ((dirtyFlags & 0xc0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonBottom, stringDigitalSubscriptionViewModelOtpScreenInfoReSendButtonTitle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewInfoBottom, stringDigitalSubscriptionViewModelOtpScreenInfoTimeDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinute, stringDigitalSubscriptionViewModelOtpScreenInfoMinuteDesc);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecond, stringDigitalSubscriptionViewModelOtpScreenInfoSecondDesc);
    }
    if ((dirtyFlags & 0xa2L) != 0) {

        // Updates the header binding's own variable, and that binding is executed at the end of
        // this method.
        this.header.setHeaderInfo(digitalSubscriptionOtpViewModelHeaderInforesult);
    }
    if ((dirtyFlags & 0xa0L) != 0) {

        this.header.setStep(digitalSubscriptionOtpViewModelStep);
    }
    if ((dirtyFlags & 0x98L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinuteVal, timerViewModelMinuteLiveDataGetValue);
    }
    if ((dirtyFlags & 0x94L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSecondVal, timerViewModelSecondLiveDataGetValue);
    }
    // Runs the header's pending bindings after its inputs were set above, in the same pass.
    executeBindingsOn(header);
  }
}
