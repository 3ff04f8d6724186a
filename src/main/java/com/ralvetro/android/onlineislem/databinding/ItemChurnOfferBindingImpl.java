/*
 * Concrete binding for the churn offer item. setOffer marks bit 0x1 and invalidateAll marks 0x2,
 * and either bit makes executeBindings refresh all three bound views. It copies the offer's button
 * title, image URL and description into the button, the image view and the description text. A
 * null offer, or an offer without a button, passes null for the affected values.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;


public class ItemChurnOfferBindingImpl extends ItemChurnOfferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids but no expressions fill slots 4 and 5 of the six slots that mapBindings
        // returns.
        sViewsWithIds.put(R.id.constraintLayoutContent, 4);
        sViewsWithIds.put(R.id.viewDivider, 5);
    }
    /**
     * Slot 3 holds the description view; it is bound here but is not a public field of the base
     * class.
     */
    @NonNull
    private final com.ralvetro.core.customview.TTextView descriptionText;

    public ItemChurnOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemChurnOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Clears the tags of the bound views; setRootTag links the root to this binding, and
        // invalidateAll schedules the first bind.
        this.selectButton.setTag(null);
        this.rootLayout.setTag(null);
        this.offerImage.setTag(null);
        this.descriptionText = (com.ralvetro.core.customview.TTextView) bindings[3];
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, so the next pass covers every view.
                mDirtyFlags = 0x2L;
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
        if (65 == variableId) {
            setOffer((com.ralvetro.data.model.card.ShopOfferDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOffer(@Nullable com.ralvetro.data.model.card.ShopOfferDTO Offer) {
        // Assigns the field before setting the flag, so the pass that requestRebind triggers reads
        // the new offer.
        this.offer = Offer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
            // Taking and clearing the flags under the lock keeps bits set by a concurrent setOffer
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.card.ShopOfferDTO offer = this.offer;
        java.lang.String offerSelectButtonTitle = null;
        com.ralvetro.data.model.common.ButtonDto offerSelectButton = null;
        java.lang.String offerDescription = null;
        java.lang.String offerImageUrl = null;

        // Mask 0x3 covers an offer change and a full rebind; with a null offer, all three values
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (offer != null) {
                    // read offer.selectButton
                    offerSelectButton = offer.getSelectButton();
                    // read offer.description
                    offerDescription = offer.getDescription();
                    // read offer.imageUrl
                    offerImageUrl = offer.getImageUrl();
                }

                    // read offer.selectButton.title
                    offerSelectButtonTitle = (offerSelectButton != null) ? offerSelectButton.getTitle() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectButton, offerSelectButtonTitle);
            // The image URL goes to a shared adapter, with null, null and 0 for its other
            // arguments.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.offerImage, offerImageUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, offerDescription);
        }
    }
    // dirty flags: 0x1 offer changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
