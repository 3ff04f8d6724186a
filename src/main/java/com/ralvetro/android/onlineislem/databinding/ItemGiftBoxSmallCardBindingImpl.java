/*
 * Fills the small gift box card from its bound benefit card and routes taps on the card to the
 * bound click listener. Each setter stores its variable, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under a lock and updates only the
 * views tied to them. A single click callback is created in the constructor and attached on the
 * first full pass. At tap time that callback reads the current card and listener, not values
 * captured earlier.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemGiftBoxSmallCardBindingImpl extends ItemGiftBoxSmallCardBinding implements com.ralvetro.android.onlineislem.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no expressions to fixed slots in the bindings array,
        // numbered after the four bound views in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutLayoutCardViewRoot, 4);
        sViewsWithIds.put(R.id.relativeLayoutHistoryBadge, 5);
        sViewsWithIds.put(R.id.textViewHistoryBadgeLeft, 6);
        sViewsWithIds.put(R.id.textViewHistoryBadgeRight, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.guidelineTop, 10);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Collects the layout's views into an array of 11 slots, indices 0 to 10, which the private
     * constructor unpacks.
     */
    public ItemGiftBoxSmallCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemGiftBoxSmallCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match sViewsWithIds: for example, guidelineEnd comes from slot 9 and
        // guidelineStart from slot 8, so swapping them would swap the two guidelines.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            );
        // Clears the tags on the four bound views, removing the markers that mapBindings used to
        // locate them.
        this.cardView.setTag(null);
        this.imageViewEmocan.setTag(null);
        this.textViewGiftBoxtDesc.setTag(null);
        this.textViewGiftBoxtTitle.setTag(null);
        // Registers this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvetro.android.onlineislem.generated.callback.OnClickListener(this, 1);
        // Invalidating here makes the first pass attach the click listener and fill the card
        // views, even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it passes both masks in executeBindings, 0x4 and 0x5,
                // so one call refreshes the listener and all the card views.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 50 goes to the card setter and 6 to the listener setter. Any
     * other id returns false, telling the caller this layout has no such variable. A value of the
     * wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (50 == variableId) {
            setGiftBoxCard((com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto) variable);
        }
        else if (6 == variableId) {
            setCardClickListener((com.ralvetro.android.onlineislem.ui.loyalty.util.CardClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftBoxCard(@Nullable com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto GiftBoxCard) {
        // The field is written before the flag, so the pass that sees the bit also sees the new
        // card.
        this.mGiftBoxCard = GiftBoxCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners before scheduling the rebind.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setCardClickListener(@Nullable com.ralvetro.android.onlineislem.ui.loyalty.util.CardClickListener CardClickListener) {
        this.mCardClickListener = CardClickListener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because the click callback reads the
            // listener at tap time; setting it only schedules a pass that changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable fields are tracked, so no change is ever
        // reported from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during the pass
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto giftBoxCard = mGiftBoxCard;
        java.lang.String giftBoxCardImage1Url = null;
        java.lang.String giftBoxCardTitle = null;
        java.lang.String giftBoxCardSubTitle = null;

        // Mask 0x5 matches a new card (0x1) or a full invalidation (0x4). With a null card all
        // three strings stay null, and those nulls are passed to the image and text views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (giftBoxCard != null) {
                    // read giftBoxCard.image1_url
                    giftBoxCardImage1Url = giftBoxCard.getImage1Url();
                    // read giftBoxCard.title
                    giftBoxCardTitle = giftBoxCard.getTitle();
                    // read giftBoxCard.subTitle
                    giftBoxCardSubTitle = giftBoxCard.getSubTitle();
                }
        }
        // Only a full invalidation attaches the listener; since mCallback1 never changes,
        // attaching it once is enough.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewEmocan, giftBoxCardImage1Url, null, null, 0);
            // The subtitle feeds the description view, and the title feeds the title view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGiftBoxtDesc, giftBoxCardSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGiftBoxtTitle, giftBoxCardTitle);
        }
    }
    /**
     * Runs when the card is tapped; sourceId is not read because this binding creates only one
     * callback. Reading the fields now means a card set after the listener still reaches the tap.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // giftBoxCard
        com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto giftBoxCard = mGiftBoxCard;
        // cardClickListener
        com.ralvetro.android.onlineislem.ui.loyalty.util.CardClickListener cardClickListener = mCardClickListener;
        // cardClickListener != null
        boolean cardClickListenerJavaLangObjectNull = false;
        // giftBoxCard != null
        boolean giftBoxCardJavaLangObjectNull = false;



        cardClickListenerJavaLangObjectNull = (cardClickListener) != (null);
        giftBoxCardJavaLangObjectNull = (giftBoxCard) != (null);
        // A tap does nothing unless both the listener and the card are set, and the listener
        // receives the card's name rather than the card itself.
        if (cardClickListenerJavaLangObjectNull) {
            if (giftBoxCardJavaLangObjectNull) {


                cardClickListener.onClick(giftBoxCard.getName());
            }
        }
    }
    /**
     * The constructor's call to invalidateAll replaces this all-ones starting value with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftBoxCard
        flag 1 (0x2L): cardClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
