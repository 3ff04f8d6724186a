/*
 * Binds the view model's SIM barcode validation description to the title text of a layout whose
 * root is a ConstraintLayout, and also exposes a barcode view, a close image and a scanner frame.
 * The constructor maps the views, clears their tags and calls invalidateAll. That sets dirty bit
 * 0x2 and requests a rebind, while setting the view model sets bit 0x1. executeBindings takes and
 * clears the flags under the object lock, walks from the view model to the description string with
 * a null check at each step, and passes the result to the title's text setter. Nothing inside the
 * view model is observed, so later changes there reach the screen only through another set or
 * invalidate call.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class FragmentMsDigitalSubscriptionStatusBarcodeScanningBindingImpl extends FragmentMsDigitalSubscriptionStatusBarcodeScanningBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 2 to 4 are found by id here, while the
     * root (slot 0) and the title (slot 1) are found through the tags the constructor later
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.barcodeView, 2);
        sViewsWithIds.put(R.id.imageViewClose, 3);
        sViewsWithIds.put(R.id.frameScanner, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsDigitalSubscriptionStatusBarcodeScanningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 5 covers slots 0 to 4, so it must grow if a slot above 4 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * The local field count of 0 means no observable slots, which matches onFieldChange always
     * returning false.
     */
    private FragmentMsDigitalSubscriptionStatusBarcodeScanningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.journeyapps.barcodescanner.DecoratedBarcodeView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find the root and the title, so later tag
        // lookups on these views see no leftover binding markers.
        this.mboundView0.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the one bit that forces
                // a full pass through the 0x3 checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings exist, so pending work depends only on the dirty flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 45 is accepted, and any other id returns false so the caller knows the variable
        // was not taken.
        if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        // The field is stored before the flag is set, so a rebind started by that flag reads the
        // new model.
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a set arriving during this pass marks fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionSimBarcodeValidationInfo digitalSubscriptionViewModelSimBarcodeValidationInfo = null;
        java.lang.String digitalSubscriptionViewModelSimBarcodeValidationInfoSimCardReadDescription = null;

        // The 0x3 mask matches either bit. For example, flags of 0x1 after a set give 0x1 & 0x3 =
        // 1, so the chain is read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.simBarcodeValidationInfo
                    digitalSubscriptionViewModelSimBarcodeValidationInfo = digitalSubscriptionViewModel.getSimBarcodeValidationInfo();
                }


                // If the view model or its validation info is null, the description stays null and
                // setText is still called with it.
                if (digitalSubscriptionViewModelSimBarcodeValidationInfo != null) {
                    // read digitalSubscriptionViewModel.simBarcodeValidationInfo.simCardReadDescription
                    digitalSubscriptionViewModelSimBarcodeValidationInfoSimCardReadDescription = digitalSubscriptionViewModelSimBarcodeValidationInfo.getSimCardReadDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, digitalSubscriptionViewModelSimBarcodeValidationInfoSimCardReadDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
