/*
 * Connects the intro fragment's views to two view models. The subscription view model supplies
 * intro info (button title, header image URL, title and span title), and the intro view model
 * supplies the span typeface and relative size for the description. Each setter stores its view
 * model, sets a dirty bit and requests a rebind; executeBindings copies and clears the bits and
 * rewrites only the views whose inputs changed. No LiveData or observable field is tracked, so the
 * views change only when a view model is set again or the binding is invalidated.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentMsDigitalSubscriptionIntroBindingImpl extends FragmentMsDigitalSubscriptionIntroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts; the four views below have ids but no expressions, so they
        // are captured by id into slots 4 to 7, while slots 1 to 3 hold views with expressions
        // found by tag.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.imageViewClose, 6);
        sViewsWithIds.put(R.id.compose_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMsDigitalSubscriptionIntroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 description, 2 continue button, 3 header image, 4 to 7 the views
        // captured only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionIntroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.buttonContinue.setTag(null);
        this.headerImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 has no source property and is in both masks (0x5 and 0x7), so the first bind
                // and any invalidateAll refresh every bound view.
                mDirtyFlags = 0x4L;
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
        // Id 45 selects the subscription view model and 28 the intro view model; any other id
        // returns false and changes nothing.
        if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else if (28 == variableId) {
            setDigitalSubscriptionIntroViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIntroViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            // 0x1 is in both masks, so a new subscription view model refreshes the button, the
            // image and the description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setDigitalSubscriptionIntroViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIntroViewModel DigitalSubscriptionIntroViewModel) {
        this.mDigitalSubscriptionIntroViewModel = DigitalSubscriptionIntroViewModel;
        synchronized(this) {
            // 0x2 is only in 0x7, so a new intro view model refreshes just the description, the
            // only view fed by span typeface and size.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIntroViewModel digitalSubscriptionIntroViewModel = mDigitalSubscriptionIntroViewModel;
        java.lang.String digitalSubscriptionViewModelIntroInfoButtonTitle = null;
        float digitalSubscriptionIntroViewModelSpanRelativeSize = 0.0f;
        java.lang.String digitalSubscriptionViewModelIntroInfoTitle = null;
        java.lang.String digitalSubscriptionViewModelIntroInfoSpanTitle = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionIntro digitalSubscriptionViewModelIntroInfo = null;
        java.lang.String digitalSubscriptionViewModelIntroInfoHeaderImageUrl = null;
        int digitalSubscriptionIntroViewModelSpanTypeface = 0;

        // Example: if only 0x2 is set, 0x7 matches but 0x5 does not, so the description is
        // reformatted while the button and image keep their values.
        if ((dirtyFlags & 0x7L) != 0) {



                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.introInfo
                    digitalSubscriptionViewModelIntroInfo = digitalSubscriptionViewModel.getIntroInfo();
                }


                // Without an intro view model the span typeface stays 0 and the relative size
                // 0.0f, and these defaults are still passed to the formatter.
                if (digitalSubscriptionIntroViewModel != null) {
                    // read digitalSubscriptionIntroViewModel.spanRelativeSize
                    digitalSubscriptionIntroViewModelSpanRelativeSize = digitalSubscriptionIntroViewModel.getSpanRelativeSize();
                    // read digitalSubscriptionIntroViewModel.spanTypeface
                    digitalSubscriptionIntroViewModelSpanTypeface = digitalSubscriptionIntroViewModel.getSpanTypeface();
                }


                if (digitalSubscriptionViewModelIntroInfo != null) {
                    // read digitalSubscriptionViewModel.introInfo.spanTitle
                    digitalSubscriptionViewModelIntroInfoSpanTitle = digitalSubscriptionViewModelIntroInfo.getSpanTitle();
                    // read digitalSubscriptionViewModel.introInfo.title
                    digitalSubscriptionViewModelIntroInfoTitle = digitalSubscriptionViewModelIntroInfo.getTitle();
                }
        }
        // Button title and image URL depend only on the subscription view model, which is why this
        // block uses the narrower 0x5 mask.
        if ((dirtyFlags & 0x5L) != 0) {

                if (digitalSubscriptionViewModelIntroInfo != null) {
                    // read digitalSubscriptionViewModel.introInfo.buttonTitle
                    digitalSubscriptionViewModelIntroInfoButtonTitle = digitalSubscriptionViewModelIntroInfo.getButtonTitle();
                    // read digitalSubscriptionViewModel.introInfo.headerImageUrl
                    digitalSubscriptionViewModelIntroInfoHeaderImageUrl = digitalSubscriptionViewModelIntroInfo.getHeaderImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonContinue, digitalSubscriptionViewModelIntroInfoButtonTitle);
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.headerImage, digitalSubscriptionViewModelIntroInfoHeaderImageUrl, null, null, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Title, span title, typeface and size go into one call, so a change to either view
            // model reformats the whole description.
            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.formatTypeFaceAndSizeText(this.textViewDescription, digitalSubscriptionViewModelIntroInfoTitle, digitalSubscriptionViewModelIntroInfoSpanTitle, digitalSubscriptionIntroViewModelSpanTypeface, digitalSubscriptionIntroViewModelSpanRelativeSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): digitalSubscriptionViewModel
        flag 1 (0x2L): digitalSubscriptionIntroViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
