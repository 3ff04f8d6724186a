/*
 * Binds the digital subscription intro screen's views to two view models. The subscription view
 * model's introInfo LiveData supplies the title, the highlighted span title, the button title and
 * the header image URL, and the intro view model supplies the span typeface and relative size.
 * Setters and LiveData callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits and pushes values only to the views whose
 * inputs changed. The constructor ends with invalidateAll, so the first pass refreshes every view,
 * and every read and write of mDirtyFlags happens while synchronized on this.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionIntroBindingImpl extends FragmentDigitalSubscriptionIntroBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 7 of the 8-slot array built by mapBindings; the constructor
        // casts each slot to a fixed view type, so the slot numbers here and there must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.imageViewClose, 6);
        sViewsWithIds.put(R.id.compose_view, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentDigitalSubscriptionIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count; the filled array is handed to the private constructor so the views
        // can go to the superclass constructor, which must run first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData registered at
        // slot 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // mapBindings located these views by their tags; setting the tags to null leaves them free
        // for other code.
        this.buttonContinue.setTag(null);
        this.headerImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewDescription.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass sets every bound view even if
        // no variable is ever assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: earlier bits are replaced by 0x8, which alone
                // passes both the 0xb and 0xf masks in executeBindings, so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock as the writers; any nonzero value, including the
        // initial all-ones value, means work is pending.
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
        // Unknown ids return false so the caller can tell the variable does not belong to this
        // layout; a wrongly typed object makes the cast throw ClassCastException.
        if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        }
        else if (28 == variableId) {
            setDigitalSubscriptionIntroViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Bit 0x2 passes both masks, so a new subscription view model rereads introInfo and
        // refreshes the button, the image and the description.
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setDigitalSubscriptionIntroViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIntroViewModel DigitalSubscriptionIntroViewModel) {
        this.mDigitalSubscriptionIntroViewModel = DigitalSubscriptionIntroViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Bit 0x4 lies outside the 0xb mask: flags of 0x4 give 0x4 & 0xb = 0 and 0x4 & 0xf = 0x4,
        // so only the description is reformatted while the button text and header image stay as
        // they are.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the introInfo LiveData registered in executeBindings; any other id is
        // ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDigitalSubscriptionViewModelIntroInfo((androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIntro>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionViewModelIntroInfo(androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIntro> DigitalSubscriptionViewModelIntroInfo, int fieldId) {
        // Returning true tells the superclass a rebind is needed; bit 0x1 passes both masks, so
        // every view is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that arrives
            // during the rest of this method sets fresh bits and gets its own pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String digitalSubscriptionTitle = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIntro digitalSubscriptionViewModelIntroInfoGetValue = null;
        androidx.lifecycle.LiveData<com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIntro> digitalSubscriptionViewModelIntroInfo = null;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        float digitalSubscriptionIntroViewModelSpanRelativeSize = 0f;
        java.lang.String digitalSubscriptionSpanTitle = null;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionIntroViewModel digitalSubscriptionIntroViewModel = mDigitalSubscriptionIntroViewModel;
        java.lang.String digitalSubscriptionButtonTitle = null;
        int digitalSubscriptionIntroViewModelSpanTypeface = 0;
        java.lang.String digitalSubscriptionHeaderImageUrl = null;

        if ((dirtyFlags & 0xfL) != 0) {
                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.introInfo
                    digitalSubscriptionViewModelIntroInfo = digitalSubscriptionViewModel.getIntroInfo();
                }
                // Runs on every pass that reaches here and points observer slot 0 at the current
                // LiveData, or drops it when the view model is null, so a replaced view model
                // stops feeding old data.
                updateLiveDataRegistration(0, digitalSubscriptionViewModelIntroInfo);

                // With no intro view model the typeface stays 0 and the relative size stays 0f,
                // and those defaults are passed to the formatter.
                if (digitalSubscriptionIntroViewModel != null) {
                    // read digitalSubscriptionIntroViewModel.spanRelativeSize
                    digitalSubscriptionIntroViewModelSpanRelativeSize = digitalSubscriptionIntroViewModel.getSpanRelativeSize();
                    // read digitalSubscriptionIntroViewModel.spanTypeface
                    digitalSubscriptionIntroViewModelSpanTypeface = digitalSubscriptionIntroViewModel.getSpanTypeface();
                }

                if (digitalSubscriptionViewModelIntroInfo != null) {
                    // read digitalSubscriptionViewModel.introInfo.getValue()
                    digitalSubscriptionViewModelIntroInfoGetValue = digitalSubscriptionViewModelIntroInfo.getValue();
                }
                // A null LiveData or a null current value leaves all four strings null, and the
                // setters below receive null.
                if (digitalSubscriptionViewModelIntroInfoGetValue != null) {
                    // read digitalSubscriptionViewModel.introInfo.getValue().spanTitle
                    digitalSubscriptionSpanTitle = digitalSubscriptionViewModelIntroInfoGetValue.getSpanTitle();
                    // read digitalSubscriptionViewModel.introInfo.getValue().title
                    digitalSubscriptionTitle = digitalSubscriptionViewModelIntroInfoGetValue.getTitle();
                }
                // The button title and image URL are read only when a bit other than 0x4 is set,
                // which matches the mask that guards their setters.
                if ((dirtyFlags & 0xbL) != 0) {

                        if (digitalSubscriptionViewModelIntroInfoGetValue != null) {
                            // read digitalSubscriptionViewModel.introInfo.getValue().buttonTitle
                            digitalSubscriptionButtonTitle = digitalSubscriptionViewModelIntroInfoGetValue.getButtonTitle();
                            // read digitalSubscriptionViewModel.introInfo.getValue().headerImageUrl
                            digitalSubscriptionHeaderImageUrl = digitalSubscriptionViewModelIntroInfoGetValue.getHeaderImageUrl();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonContinue, digitalSubscriptionButtonTitle);
            // The trailing null, null and 0 arguments are fixed; only the URL varies between
            // passes.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.headerImage, digitalSubscriptionHeaderImageUrl, null, null, 0);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // Combines the title and span title with the intro view model's typeface and size; it
            // runs for any dirty bit because the text depends on both view models.
            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.formatTypeFaceAndSizeText(this.textViewDescription, digitalSubscriptionTitle, digitalSubscriptionSpanTitle, digitalSubscriptionIntroViewModelSpanTypeface, digitalSubscriptionIntroViewModelSpanRelativeSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionViewModel.introInfo
        flag 1 (0x2L): digitalSubscriptionViewModel
        flag 2 (0x4L): digitalSubscriptionIntroViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
