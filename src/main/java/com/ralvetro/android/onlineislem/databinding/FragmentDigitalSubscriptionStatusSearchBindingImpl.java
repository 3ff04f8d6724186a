/*
 * Fills the status search screen from its view model. The statusSearchScreenInfo LiveData supplies
 * the button text, the two input hints and the order label, and headerInfo is handed to the
 * included header binding. The constructor resolves 11 slots, with the header binding in slot 5,
 * links that header as a contained binding and marks everything dirty. Setters and LiveData
 * callbacks set bits in mDirtyFlags. executeBindings takes and clears a snapshot of those bits,
 * updates the matching views and always finishes by running the header binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also pass through to the header, so both bindings stay
 * in step.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionStatusSearchBindingImpl extends FragmentDigitalSubscriptionStatusSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include at the root (index 0) puts the header layout's binding in slot 5; 11 matches
        // the size of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_status_header"},
            new int[] {5},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_status_header});
        // Slots 6 to 10 hold views found by id; slot 9 becomes gsmNumberEditText and slot 10
        // becomes orderNumberEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 6);
        sViewsWithIds.put(R.id.guidelineTop, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
        sViewsWithIds.put(R.id.textInputEditTexGsmNo, 9);
        sViewsWithIds.put(R.id.textInputEditTextOrderNo, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDigitalSubscriptionStatusSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionStatusSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observed fields are headerInfo at 0, the header binding at 1 and
        // statusSearchScreenInfo at 2. Slots 2 and 3 are the TextInputLayouts whose hints are set
        // in executeBindings.
        super(bindingComponent, root, 3
            , (com.ralvetro.core.customview.TButton) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionStatusHeaderBinding) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.searchButton.setTag(null);
        // Links the header binding to this one as its container.
        setContainedBinding(this.headerLayout);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.gsmNumberLayout.setTag(null);
        this.orderNumberLayout.setTag(null);
        this.orderLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask (0x1d, 0x19, 0x1c), so all values are re-read. The
                // header is invalidated separately because its dirty state lives in its own
                // binding.
                mDirtyFlags = 0x10L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, because executeBindings here ends by running it.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id this binding uses for its view model, the same id setViewModel passes to
        // notifyPropertyChanged; every other id is refused with false.
        if (27 == variableId) {
            setViewModel((com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in both 0x19 and 0x1c, so a new view model refreshes the header info and all
            // four search texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner, so its own LiveData observations follow the same
        // lifecycle.
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateLiveDataRegistration slots in executeBindings: 0 for
        // headerInfo and 2 for statusSearchScreenInfo. Id 1 is the header binding itself.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo>) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionStatusHeaderBinding) object, fieldId);
            case 2 :
                return onChangeViewModelActivation((androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionActivation>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo> ViewModelHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionStatusHeaderBinding HeaderLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is in none of the masks in executeBindings, so it only keeps
                    // hasPendingBindings true until the next pass. The header refreshes itself
                    // through executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelActivation(androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionActivation> ViewModelActivation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelActivationGetValueGsmNumberTitle = null;
        java.lang.String viewModelActivationGetValueButtonTitle = null;
        androidx.lifecycle.LiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo> viewModelHeaderInfo = null;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusSearchViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionActivation> viewModelActivation = null;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo viewModelHeaderInfoGetValue = null;
        com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionActivation viewModelActivationGetValue = null;
        java.lang.String viewModelActivationGetValueOrderTitle = null;

        // 0x1d = 0x10 | 0x8 | 0x4 | 0x1, the union of the two inner masks. A header-only change
        // (0x2) matches neither mask and skips all reads.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 covers invalidate-all, a new view model or a new headerInfo value.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headerInfo
                        viewModelHeaderInfo = viewModel.getHeaderInfo();
                    }
                    // Runs even with a null view model, so the slot 0 observation tracks the
                    // current view model's LiveData.
                    updateLiveDataRegistration(0, viewModelHeaderInfo);


                    if (viewModelHeaderInfo != null) {
                        // read viewModel.headerInfo.getValue()
                        viewModelHeaderInfoGetValue = viewModelHeaderInfo.getValue();
                    }
            }
            // 0x1c covers invalidate-all, a new view model or a new statusSearchScreenInfo value.
            // Example: a headerInfo change alone (0x1) gives 0x1 & 0x1c = 0, so the four texts are
            // left untouched.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusSearchScreenInfo
                        viewModelActivation = viewModel.getStatusSearchScreenInfo();
                    }
                    updateLiveDataRegistration(2, viewModelActivation);


                    if (viewModelActivation != null) {
                        // read viewModel.statusSearchScreenInfo.getValue()
                        viewModelActivationGetValue = viewModelActivation.getValue();
                    }


                    // If the LiveData has no value yet, the button text, both hints and the label
                    // are all set to null.
                    if (viewModelActivationGetValue != null) {
                        // read viewModel.statusSearchScreenInfo.getValue().gsmNumberTitle
                        viewModelActivationGetValueGsmNumberTitle = viewModelActivationGetValue.getGsmNumberTitle();
                        // read viewModel.statusSearchScreenInfo.getValue().orderTitle
                        viewModelActivationGetValueOrderTitle = viewModelActivationGetValue.getOrderTitle();
                        // read viewModel.statusSearchScreenInfo.getValue().buttonTitle
                        viewModelActivationGetValueButtonTitle = viewModelActivationGetValue.getButtonTitle();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchButton, viewModelActivationGetValueButtonTitle);
            this.gsmNumberLayout.setHint(viewModelActivationGetValueGsmNumberTitle);
            // orderTitle serves twice, as the order field's hint and as the text of the separate
            // orderLabel.
            this.orderNumberLayout.setHint(viewModelActivationGetValueOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderLabel, viewModelActivationGetValueOrderTitle);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value is passed on even when it is null.
            this.headerLayout.setHeaderInfo(viewModelHeaderInfoGetValue);
        }
        // Runs on every pass, after headerInfo has been handed over, so the header's views pick up
        // the new value in this same pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.headerInfo
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): viewModel.statusSearchScreenInfo
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
