/*
 * Pushes a LoyaltyCorpBenefitCardDto into the card's title, description and background image, and
 * forwards card taps to a CardClickListener. Each setter records its change as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then updates only the views whose inputs changed. Bit 0x1 marks the card, 0x2 the
 * listener, and 0x4 the full setup after invalidateAll, which includes attaching the click
 * listener.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.generated.callback.OnClickListener;

public class ItemGiftBoxBigCardBindingImpl extends ItemGiftBoxBigCardBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the IDs of views that carry no binding expression to slots 4 to 12 of the bindings
        // array. Slots 0 to 3 hold the views bound by expressions, whose tags are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayoutLayoutCardViewRoot, 4);
        sViewsWithIds.put(R.id.linearLayoutItemGiftBoxColor, 5);
        sViewsWithIds.put(R.id.textViewGiftBoxtBottom, 6);
        sViewsWithIds.put(R.id.linearLayoutItemGiftBoxColor2, 7);
        sViewsWithIds.put(R.id.textViewGiftBoxtBottom2, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.guidelineBottom, 11);
        sViewsWithIds.put(R.id.guidelineTextStart, 12);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemGiftBoxBigCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 13-slot array with one slot per view. The indices used in the super
        // call must match these slots, or the casts fail or fields point at the wrong views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemGiftBoxBigCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        // These tags only served to locate the bound views while mapping; setting them to null
        // leaves the views untagged afterwards.
        this.cardView.setTag(null);
        this.imageViewPrivilegeBackground.setTag(null);
        this.textViewPrivilegeDesc.setTag(null);
        this.textViewPrivilegeTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        // Sets only bit 0x4, so the first executeBindings attaches the click listener. The 0x5
        // checks also match 0x4, so the text and image are written even if no card has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping pending 0x1 and 0x2 bits. That is harmless
                // because 0x4 alone satisfies both the 0x4 and 0x5 checks in executeBindings.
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
        // For example, setVariable(50, card) calls setGiftBoxCard and returns true. Any ID other
        // than 50 or 6 returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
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

    public void setGiftBoxCard(@Nullable com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto GiftBoxCard) {
        this.mGiftBoxCard = GiftBoxCard;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setCardClickListener(@Nullable com.ralvetro.android.onlineislem.ui.loyalty.util.CardClickListener CardClickListener) {
        this.mCardClickListener = CardClickListener;
        synchronized(this) {
            // This bit starts a rebind, but no branch in executeBindings tests 0x2, because the
            // listener is only read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter running during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto giftBoxCard = mGiftBoxCard;
        java.lang.String giftBoxCardTitle = null;
        java.lang.String giftBoxCardSubTitle = null;
        java.lang.String giftBoxCardImage1Url = null;

        // 0x5 matches a card change (0x1) or a full invalidation (0x4). With a null card all three
        // strings stay null, so the views are given null rather than keeping old values.
        if ((dirtyFlags & 0x5L) != 0) {



                if (giftBoxCard != null) {
                    // read giftBoxCard.title
                    giftBoxCardTitle = giftBoxCard.getTitle();
                    // read giftBoxCard.subTitle
                    giftBoxCardSubTitle = giftBoxCard.getSubTitle();
                    // read giftBoxCard.image1Url
                    giftBoxCardImage1Url = giftBoxCard.getImage1Url();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full invalidation, because mCallback2 is final and never needs
            // reattaching.
            this.cardView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image URL goes to BindingSetter.setImageUrl, with null, null and 0 for its
            // remaining arguments.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewPrivilegeBackground, giftBoxCardImage1Url, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrivilegeDesc, giftBoxCardSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrivilegeTitle, giftBoxCardTitle);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCardDto giftBoxCard = mGiftBoxCard;
        com.ralvetro.android.onlineislem.ui.loyalty.util.CardClickListener cardClickListener = mCardClickListener;
        // Taps do nothing until both the listener and the card are set. The listener receives the
        // card's name, not the card itself.
        if (cardClickListener != null && giftBoxCard != null) {
            cardClickListener.onClick(giftBoxCard.getName());
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
