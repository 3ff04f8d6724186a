/*
 * Concrete binding for the digital-subscription preferences layout. It watches the view model's
 * preferencesScreenInfo and headerInfo LiveData and pushes their values into the button, the
 * information text and the included header binding. Each trigger sets one bit in mDirtyFlags: 0x1
 * for a header change, 0x2 for screen info, 0x4 for header info, 0x8 for a new view model and 0x10
 * for a full invalidation. setters and listeners set bits and request a rebind, and
 * executeBindings later takes and clears the bits under the lock and refreshes only the targets
 * whose mask overlaps them. All flag access is synchronized on this binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentDigitalSubscriptionPreferencesBindingImpl extends FragmentDigitalSubscriptionPreferencesBinding {

    /**
     * Index 0 of the bindings array, the root, is declared to contain the header layout at slot 3,
     * so mapBindings creates its binding there. The array has 8 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to bindings-array slots 4 to 7 for views that are found by ID rather than
     * through binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {3},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerViewOptions, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutBottom, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentDigitalSubscriptionPreferencesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 8-slot array that the private constructor
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionPreferencesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable fields, matching ids 0 to 2 in onFieldChange. The
        // slot indices here must agree with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 3
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that was used to find this view during mapping, so the view's tag no
        // longer carries it.
        this.button.setTag(null);
        // Registers the header binding as a child, so its pending changes and lifecycle follow
        // this binding.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.informationText.setTag(null);
        // Tags the root with this binding, which is how a later bind call on the same view finds
        // it.
        setRootTag(root);
        // Forces the first pass to populate every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 alone already lies within every mask that
                // executeBindings tests, so any other pending bits add nothing.
                mDirtyFlags = 0x10L;
        }
        // The header is invalidated as well, so its own views are redrawn in the same pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock because setters and listeners may change the flags from other
            // threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so callers waiting for a clean state include the
        // nested layout.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20, the same id announced by setViewModel, is accepted. Any other id
        // returns false and nothing is stored.
        if (20 == variableId) {
            setViewModel((com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionPreferencesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionPreferencesViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies within all three refresh masks, so a new view model re-reads screen
            // info, header info and step.
            mDirtyFlags |= 0x8L;
        }
        // Notifying before requesting the rebind lets observers of the Bindable property see the
        // new value at once.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header binding gets the same owner, so its LiveData observers start and stop with
        // this screen.
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, or 0 for the contained
        // header binding. An unknown id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderLayout((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeViewModelPreferencesScreenInfo((androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionPreferences>) object, fieldId);
            case 2 :
                return onChangeViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderLayout(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding HeaderLayout, int fieldId) {
        // fieldId 0 stands for a change of the whole object. Property-level changes of the header
        // are ignored here, since the header rebinds itself.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in none of the masks below, so a header change alone leads only
                    // to executeBindingsOn(headerLayout).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPreferencesScreenInfo(androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionPreferences> ViewModelPreferencesScreenInfo, int fieldId) {
        // A LiveData change always arrives as fieldId 0, so this sets 0x2 and reports that a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo> ViewModelHeaderInfo, int fieldId) {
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
        // Flags are copied and reset atomically, so changes arriving during this pass set fresh
        // bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPreferencesScreenInfoInformation = null;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.viewModels.DigitalSubscriptionPreferencesViewModel viewModel = mViewModel;
        int viewModelStep = 0;
        com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionPreferences viewModelPreferencesScreenInfoValue = null;
        java.lang.String viewModelPreferencesScreenInfoButtonTitle = null;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo viewModelHeaderInfoValue = null;
        androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionPreferences> viewModelPreferencesScreenInfo = null;
        androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo> viewModelHeaderInfo = null;

        // 0x1e is the union of every bit that needs a value from the view model. When only 0x1 is
        // set, nothing is read.
        if ((dirtyFlags & 0x1eL) != 0) {


            // 0x1a = 0x2|0x8|0x10. For example, flags 0x2 from a screen-info change enter here,
            // but they fail the 0x1c and 0x18 tests, so the header is left alone.
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.preferencesScreenInfo
                        viewModelPreferencesScreenInfo = viewModel.getPreferencesScreenInfo();
                    }
                    // Called even with null, which drops any earlier observer, so a replaced or
                    // cleared view model stops triggering this binding.
                    updateLiveDataRegistration(1, viewModelPreferencesScreenInfo);


                    if (viewModelPreferencesScreenInfo != null) {
                        // read viewModel.preferencesScreenInfo.getValue()
                        viewModelPreferencesScreenInfoValue = viewModelPreferencesScreenInfo.getValue();
                    }


                    // With no view model, no LiveData or no value, both strings stay null and the
                    // button and text are set to null below.
                    if (viewModelPreferencesScreenInfoValue != null) {
                        // read viewModel.preferencesScreenInfo.getValue().information
                        viewModelPreferencesScreenInfoInformation = viewModelPreferencesScreenInfoValue.getInformation();
                        // read viewModel.preferencesScreenInfo.getValue().buttonTitle
                        viewModelPreferencesScreenInfoButtonTitle = viewModelPreferencesScreenInfoValue.getButtonTitle();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.headerInfo
                        viewModelHeaderInfo = viewModel.getHeaderInfo();
                    }
                    // Slot 2 ties headerInfo changes to onChangeViewModelHeaderInfo and bit 0x4.
                    updateLiveDataRegistration(2, viewModelHeaderInfo);


                    if (viewModelHeaderInfo != null) {
                        // read viewModel.headerInfo.getValue()
                        viewModelHeaderInfoValue = viewModelHeaderInfo.getValue();
                    }
            }
            // step is a plain value, not LiveData, so it is re-read only on a new view model or a
            // full invalidation (0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.step
                        viewModelStep = viewModel.getStep();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, avoiding
            // needless relayout.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, viewModelPreferencesScreenInfoButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.informationText, viewModelPreferencesScreenInfoInformation);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null value is passed through as is, so the header clears whatever it showed.
            this.headerLayout.setHeaderInfo(viewModelHeaderInfoValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.headerLayout.setStep(viewModelStep);
        }
        // Runs the header's pending bindings in this same pass after its variables were set above,
        // so both layouts show a consistent state.
        executeBindingsOn(headerLayout);
    }
}
