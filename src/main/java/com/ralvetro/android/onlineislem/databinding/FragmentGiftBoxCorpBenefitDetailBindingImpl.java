/*
 * Implements the benefit detail binding by locating the views of the layout, copying fields of the
 * current LoyaltyCorpBenefitCardDto into them and keeping the included slider layout in step. Its
 * state is a set of bits in mDirtyFlags. invalidateAll sets the full-refresh bit, setGiftBoxCard
 * sets the card bit and a change in the slider binding sets the slider bit, and each of these is
 * followed by a rebind request. executeBindings then takes and clears the bits under the instance
 * lock, updates only the views whose inputs those bits cover, and finishes with the slider's own
 * pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;

import com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto;
import com.sysabex.local.cms.model.PageManager;

public class FragmentGiftBoxCorpBenefitDetailBindingImpl extends FragmentGiftBoxCorpBenefitDetailBinding  {

    /**
     * Tells mapBindings that the root, at index 0, includes the slider layout, whose binding goes
     * to slot 10 of the 20-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"layout_slider_component"},
            new int[] {10},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_slider_component});
        // Views found by id fill slots 11 to 19, and slots 1 to 9 hold views located by their
        // binding tags; the constructor casts each slot to its field type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewBack, 11);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewBack, 12);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayout, 13);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.nestedScrollView, 14);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.bottomContentBarrier, 15);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.composeSwipe, 16);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonCorpBenefit, 17);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 18);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 19);
    }
    // views
    @NonNull
    private final MotionLayout mboundView0;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView5;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView7;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * binding pass reads it.
     */
    private long mDirtyFlags = -1;

    public FragmentGiftBoxCorpBenefitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentGiftBoxCorpBenefitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one observed local field, the slider binding, which arrives as localFieldId 0
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (Barrier) bindings[15]
            , (com.ralvetro.core.customview.TButton) bindings[17]
            , (androidx.compose.ui.platform.ComposeView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (com.ralvetro.android.onlineislem.databinding.LayoutSliderComponentBinding) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            );
        // Clearing these tags removes the markers mapBindings used to find the bound views.
        this.imageViewPrivilegeBackground.setTag(null);
        this.linearLayoutDeadline.setTag(null);
        this.linearLayoutTimes.setTag(null);
        this.mboundView0 = (MotionLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.ralvetro.core.customview.TTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.ralvetro.core.customview.TTextView) bindings[7];
        this.mboundView7.setTag(null);
        // Registers the slider as a child binding so its changes reach onFieldChange and its
        // rebinds follow this one.
        setContainedBinding(this.sliderComponent);
        this.textViewCorpBenefitInfo.setTag(null);
        this.textViewCorpBenefitSubTitle.setTag(null);
        this.textViewCorpBenefitTitle.setTag(null);
        this.textViewShowMore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, including the CMS text that
        // no other flag triggers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 falls under both masks in executeBindings and
                // so already implies the card and CMS updates.
                mDirtyFlags = 0x4L;
        }
        // The slider binding keeps its own flags, so it has to be invalidated separately or its
        // views would keep old values.
        sliderComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the slider counts as well, because executeBindings ends by running the
        // slider's bindings.
        if (sliderComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Handles only id 50, the same id setGiftBoxCard reports through notifyPropertyChanged;
        // any other id returns false, so the caller knows this layout has no such variable.
        if (50 == variableId) {
            setGiftBoxCard((LoyaltyCorpBenefitCardDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftBoxCard(@Nullable LoyaltyCorpBenefitCardDto GiftBoxCard) {
        // The field is written before the flag is set, so the pass that the flag triggers reads
        // the new card.
        this.mGiftBoxCard = GiftBoxCard;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that lifecycle-aware data in the slider is observed against the same owner.
        sliderComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSliderComponent((com.ralvetro.android.onlineislem.databinding.LayoutSliderComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSliderComponent(com.ralvetro.android.onlineislem.databinding.LayoutSliderComponentBinding SliderComponent, int fieldId) {
        // Only field id 0 sets the slider bit; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches neither mask in executeBindings, so this change leads only
                    // to executeBindingsOn(sliderComponent) doing work.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setter that runs during the pass sets
        // fresh bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String giftBoxDegreeDeadline = null;
        java.lang.String giftBoxDegreeTimes = null;
        java.lang.String giftBoxDegreeSubTitle = null;
        java.lang.String requirementCampaignTerms = null;
        java.lang.String giftBoxDegreeDetailImageUrl = null;
        // Read once into a local so that every view in this pass sees the same card.
        com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto giftBoxCard = mGiftBoxCard;
        java.lang.String giftBoxDegreeTitle = null;

        // Mask 0x6 joins the card bit 0x2 and the full-refresh bit 0x4. After construction the
        // flags are 0x4, and 0x4 & 0x6 is non-zero, so the card fields are read even when no card
        // has been set.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no card, every value stays null and the setters below receive nulls.
                if (giftBoxCard != null) {
                    // read giftBoxCard.times
                    giftBoxDegreeTimes = giftBoxCard.getTimes();
                    // read giftBoxCard.subTitle
                    giftBoxDegreeSubTitle = giftBoxCard.getSubTitle();
                    // read giftBoxCard.detailImageUrl
                    giftBoxDegreeDetailImageUrl = giftBoxCard.getDetailImageUrl();
                    // read giftBoxCard.deadline
                    giftBoxDegreeDeadline = giftBoxCard.getDeadline();
                    // read giftBoxCard.title
                    giftBoxDegreeTitle = giftBoxCard.getTitle();
                    // read giftBoxCard.description
                    requirementCampaignTerms = giftBoxCard.getDescription();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewPrivilegeBackground, giftBoxDegreeDetailImageUrl, null, null, 0);
            // The deadline and times values each drive both a container's visibility and a text
            // view, so each pair gets the same string.
            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.setVisibility(this.linearLayoutDeadline, giftBoxDegreeDeadline);
            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.setVisibility(this.linearLayoutTimes, giftBoxDegreeTimes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, giftBoxDegreeDeadline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, giftBoxDegreeTimes);
            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.setHtmlText(this.textViewCorpBenefitInfo, requirementCampaignTerms);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCorpBenefitSubTitle, giftBoxDegreeSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCorpBenefitTitle, giftBoxDegreeTitle);
        }
        // Only a full invalidate sets 0x4. After setGiftBoxCard the flags are 0x2, and 0x2 & 0x4
        // is zero, so the CMS text is set once and not on each card change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.cmsText(this.textViewShowMore, PageManager.NativeCorpLoyaltyPageManager, "corpcard.detail.show.more.text");
        }
        // Runs the slider's pending bindings in the same pass, whichever bits were set here.
        executeBindingsOn(sliderComponent);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): sliderComponent
        flag 1 (0x2L): giftBoxCard
        flag 2 (0x4L): null
    flag mapping end*/
}
