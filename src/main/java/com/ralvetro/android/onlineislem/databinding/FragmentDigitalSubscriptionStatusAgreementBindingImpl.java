/*
 * Binds the status-agreement layout. The agreement view model's headerInfo and buttonTitle
 * LiveData drive the included header and the bottom button's text, and the header's step is fixed
 * at -1. Its setter and the LiveData callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock and reads and re-registers only the
 * LiveData whose bits are set. It then writes the affected views and runs the header's own
 * bindings, while the other three variables are only stored.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.github.barteksc.pdfviewer.PDFView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusAgreementViewModel;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.data.model.digitalsubscription.SubscriptionType;
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel;
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel;

public class FragmentDigitalSubscriptionStatusAgreementBindingImpl extends FragmentDigitalSubscriptionStatusAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 (the root) includes the header at slot 2. buttonBottom takes slot 1 without an id
        // entry, and the id map puts the PDF viewer, page indicator and footer at slots 3 to 5,
        // the order in which the private constructor casts them.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(
            0,
            new String[]{"layout_digital_subscription_header"},
            new int[]{2},
            new int[]{R.layout.layout_digital_subscription_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pdfViewer, 3);
        sViewsWithIds.put(R.id.textViewPageIndicator, 4);
        sViewsWithIds.put(R.id.footer, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public FragmentDigitalSubscriptionStatusAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDigitalSubscriptionStatusAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: slot 0 is the header, slot 1 is headerInfo and slot 2 is
        // buttonTitle, matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (TButton) bindings[1]
            , (CardView) bindings[5]
            , (LayoutDigitalSubscriptionHeaderBinding) bindings[2]
            , (PDFView) bindings[3]
            , (TextView) bindings[4]
        );
        this.buttonBottom.setTag(null);
        setContainedBinding(this.header);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with the invalidate-all bit, so the first pass writes
        // every view, including the fixed step.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x80 is part of every mask tested in executeBindings, so assigning it alone
            // forces a full pass. It is also the only bit that applies setStep(-1).
            mDirtyFlags = 0x80L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return header.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;

        // Ids 82, 92, 45 and 37 go to their setters. Any other id returns false, telling the
        // caller that the variable is not part of this layout.
        if (82 == variableId) {
            setSharedParamsViewModel((DigitalSubscriptionSharedParamsViewModel) variable);
        } else if (92 == variableId) {
            setSubscriptionType((SubscriptionType) variable);
        } else if (45 == variableId) {
            setDigitalSubscriptionViewModel((DigitalSubscriptionViewModel) variable);
        } else if (37 == variableId) {
            setDigitalSubscriptionStatusAgreementViewModel((DigitalSubscriptionStatusAgreementViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDigitalSubscriptionStatusAgreementViewModel(@Nullable DigitalSubscriptionStatusAgreementViewModel digitalSubscriptionStatusAgreementViewModel) {
        this.mDigitalSubscriptionStatusAgreementViewModel = digitalSubscriptionStatusAgreementViewModel;
        synchronized (this) {
            // Bit 0x40 lies in both 0xc2 and 0xc4, so a new view model causes both LiveData to be
            // read and observed again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used for the header and in updateLiveDataRegistration: 0
        // is the header, 1 is headerInfo and 2 is buttonTitle. An unknown id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1:
                return onChangeDigitalSubscriptionStatusAgreementViewModelHeaderInfo((MutableLiveData<HeaderInfo>) object, fieldId);
            case 2:
                return onChangeDigitalSubscriptionStatusAgreementViewModelButtonTitle((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHeader(LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDigitalSubscriptionStatusAgreementViewModelHeaderInfo(MutableLiveData<HeaderInfo> DigitalSubscriptionStatusAgreementViewModelHeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x2 lies only in 0xc2, so a headerInfo change updates the header info
                // without touching the button.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDigitalSubscriptionStatusAgreementViewModelButtonTitle(MutableLiveData<String> DigitalSubscriptionStatusAgreementViewModelButtonTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x4 lies only in 0xc4, so a buttonTitle change sets the button text without
                // reading headerInfo again.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String digitalSubscriptionStatusAgreementViewModelButtonTitleGetValue = null;
        MutableLiveData<String> digitalSubscriptionStatusAgreementViewModelButtonTitle = null;
        HeaderInfo headerInfoGetValue = null;
        DigitalSubscriptionStatusAgreementViewModel digitalSubscriptionStatusAgreementViewModel = mDigitalSubscriptionStatusAgreementViewModel;
        MutableLiveData<HeaderInfo> digitalSubscriptionStatusAgreementViewModelHeaderInfo = null;

        // 0xc6 is the union of the two branch masks: 0xc2 (headerInfo, view model, invalidate all)
        // and 0xc4 (buttonTitle, view model, invalidate all). For example, a lone buttonTitle
        // change (0x4) passes 0xc6 and 0xc4 but not 0xc2.
        if ((dirtyFlags & 0xc6L) != 0) {

            if ((dirtyFlags & 0xc2L) != 0) {

                if (digitalSubscriptionStatusAgreementViewModel != null) {
                    // read digitalSubscriptionStatusAgreementViewModel.headerInfo
                    digitalSubscriptionStatusAgreementViewModelHeaderInfo = digitalSubscriptionStatusAgreementViewModel.getHeaderInfo();
                }
                // Moves the slot-1 observer to the current LiveData. When there is no view model
                // this passes null, which drops the old observer; slot 2 below does the same for
                // buttonTitle.
                updateLiveDataRegistration(1, digitalSubscriptionStatusAgreementViewModelHeaderInfo);


                if (digitalSubscriptionStatusAgreementViewModelHeaderInfo != null) {
                    // read digitalSubscriptionStatusAgreementViewModel.headerInfo.getValue()
                    headerInfoGetValue = digitalSubscriptionStatusAgreementViewModelHeaderInfo.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (digitalSubscriptionStatusAgreementViewModel != null) {
                    // read digitalSubscriptionStatusAgreementViewModel.buttonTitle
                    digitalSubscriptionStatusAgreementViewModelButtonTitle = digitalSubscriptionStatusAgreementViewModel.getButtonTitle();
                }
                updateLiveDataRegistration(2, digitalSubscriptionStatusAgreementViewModelButtonTitle);


                if (digitalSubscriptionStatusAgreementViewModelButtonTitle != null) {
                    // read digitalSubscriptionStatusAgreementViewModel.buttonTitle.getValue()
                    digitalSubscriptionStatusAgreementViewModelButtonTitleGetValue = digitalSubscriptionStatusAgreementViewModelButtonTitle.getValue();
                }
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null title, from a missing view model or an empty LiveData, is passed through to
            // the text adapter as is.
            TextViewBindingAdapter.setText(this.buttonBottom, digitalSubscriptionStatusAgreementViewModelButtonTitleGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // This runs even when the value is null, so the header drops an old value when the
            // view model or LiveData is absent.
            this.header.setHeaderInfo(headerInfoGetValue);
        }
        // Only a full invalidation (0x80) sets the step; no setter or LiveData change touches it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.header.setStep(-1);
        }
        // Runs the header's pending bindings so the values just set reach its views in this same
        // pass.
        ViewDataBinding.executeBindingsOn(header);
    }

    /**
     * Only stores the value: it sets no dirty bit, requests no rebind, and executeBindings never
     * reads it. The next two setters behave the same way.
     */
    public void setDigitalSubscriptionViewModel(@Nullable DigitalSubscriptionViewModel digitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = digitalSubscriptionViewModel;
    }

    public void setSharedParamsViewModel(@Nullable DigitalSubscriptionSharedParamsViewModel sharedParamsViewModel) {
        this.mSharedParamsViewModel = sharedParamsViewModel;
    }

    public void setSubscriptionType(@Nullable SubscriptionType subscriptionType) {
        this.mSubscriptionType = subscriptionType;
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): digitalSubscriptionStatusAgreementViewModel.headerInfo
        flag 2 (0x4L): digitalSubscriptionStatusAgreementViewModel.buttonTitle
        flag 6 (0x40L): digitalSubscriptionStatusAgreementViewModel
        flag 7 (0x80L): invalidate all
        flag mapping end*/
}
