/*
 * Keeps the discount bottom sheet's views in step with three variables: whether a discount is
 * applied, a set of screen label strings, and the promo code model. Each setter stores its value,
 * sets one bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings later
 * takes and clears those bits, computes only the strings and visibilities whose inputs changed,
 * and writes them to the views. The discount state decides which panel and which price lines are
 * visible, and together with the promo code it selects the text of the strike line. The
 * constructor locates the views and marks everything dirty, so the first pass fills every view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutMsDsDiscountBottomsheetBindingImpl extends LayoutMsDsDiscountBottomsheetBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to slots 14 to 20 of the bindings array.
     * Slots 0 to 13 hold views with expressions, which are found by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_header, 14);
        sViewsWithIds.put(R.id.lay_details, 15);
        sViewsWithIds.put(R.id.img_promo, 16);
        sViewsWithIds.put(R.id.img_close, 17);
        sViewsWithIds.put(R.id.img_dot, 18);
        sViewsWithIds.put(R.id.lay_discount_entry, 19);
        sViewsWithIds.put(R.id.edittext_promocode, 20);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.TextView mboundView1;

    /**
     * Allocates 21 slots, one per indexed view, and lets mapBindings fill them from the root
     * before the private constructor casts each slot.
     */
    public LayoutMsDsDiscountBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutMsDsDiscountBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor's parameters, not the slot
        // numbers. For example, the apply button is slot 10 but the third view argument.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.ralvetro.core.customview.TButton) bindings[13]
            , (com.ralvetro.core.customview.TButton) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[20]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then attaches this
        // binding to the root.
        this.bottomSheet.setTag(null);
        this.buttonDiscountSuccessButton.setTag(null);
        this.buttonPromoApply.setTag(null);
        this.layDiscountSuccess.setTag(null);
        // Slot 1 has no public field. It shows the promo code title and is reached only through
        // this private reference.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.textDiscountSuccessTitle.setTag(null);
        this.textInputPromoCode.setTag(null);
        this.textPromoSuccessStrike.setTag(null);
        this.textPromoTitle.setTag(null);
        this.textPromocode.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceFreeFormatDescription.setTag(null);
        this.textViewPriceTextDown.setTag(null);
        this.textViewPriceUnit.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings pass computes every value even
        // though no setter has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (46 == variableId) {
            setDiscountApplied((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setPromoCodeScreenKeys((com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPromoCode) variable);
        }
        else if (78 == variableId) {
            setPromoCode((com.sysabex.ms_digital_subscription.models.MsPromoCodeArg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountApplied(@Nullable java.lang.Boolean DiscountApplied) {
        this.mDiscountApplied = DiscountApplied;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Override
    public void setPromoCodeScreenKeys(@Nullable com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPromoCode PromoCodeScreenKeys) {
        this.mPromoCodeScreenKeys = PromoCodeScreenKeys;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setPromoCode(@Nullable com.sysabex.ms_digital_subscription.models.MsPromoCodeArg PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable into a local once, so the whole pass works from one set of values.
        java.lang.Boolean discountApplied = mDiscountApplied;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPromoCode promoCodeScreenKeys = mPromoCodeScreenKeys;
        com.sysabex.ms_digital_subscription.models.MsPromoCodeArg promoCode = mPromoCode;
        // These defaults apply only to blocks that do not run. Each view is written under the same
        // mask that computed its value, so a default never reaches a view.
        boolean discountAppliedValue = false;
        int goneWhenApplied = 0;
        int visibleWhenApplied = 0;
        java.lang.String discountDemandContinueButton = null;
        java.lang.String discountCouponCodeButton = null;
        java.lang.String discountCouponValidatedSuccessful = null;
        java.lang.String discountCouponCodeTitle = null;
        java.lang.String discountCouponCodeLabel = null;
        java.lang.String discountLabel = null;
        java.lang.String promoCodeTitle = null;
        java.lang.String promoCodePrice = null;
        java.lang.String promoCodePricePriceUnit = null;
        java.lang.String priceFreeFormatDescription = null;
        java.lang.String priceTextDown = null;
        java.lang.String promoCodeStrikeThroughFormatDescription = null;
        java.lang.String promoCodePriceTextUp = null;
        java.lang.String promoSuccessStrikeText = null;

        if ((dirtyFlags & 0xdL) != 0) {
                // safeUnbox turns a null Boolean into false, so an unset discount state binds
                // exactly like false.
                discountAppliedValue = androidx.databinding.ViewDataBinding.safeUnbox(discountApplied);
                // bit 0x20 selects the strike-through text, bit 0x10 the "price text up"
                if (discountAppliedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if ((dirtyFlags & 0x9L) != 0) {
                        dirtyFlags |= discountAppliedValue ? 0x280L : 0x140L;
                        // Example: true gives goneWhenApplied GONE and visibleWhenApplied VISIBLE,
                        // so the success layout and free-format description show while the
                        // discount label and price-text-down line hide; false reverses all four.
                        goneWhenApplied = ((discountAppliedValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        visibleWhenApplied = ((discountAppliedValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        if ((dirtyFlags & 0xaL) != 0) {
                        // With null screen keys, all six label strings stay null and are bound as
                        // null.
                        if (promoCodeScreenKeys != null) {
                            discountDemandContinueButton = promoCodeScreenKeys.getDiscountDemandContinueButton();
                            discountCouponCodeButton = promoCodeScreenKeys.getDiscountCouponCodeButton();
                            discountCouponCodeLabel = promoCodeScreenKeys.getDiscountCouponCodeLabel();
                            discountLabel = promoCodeScreenKeys.getDiscountLabel();
                            discountCouponValidatedSuccessful = promoCodeScreenKeys.getDiscountCouponValidatedSuccessful();
                            discountCouponCodeTitle = promoCodeScreenKeys.getDiscountCouponCodeTitle();
                        }
        }

        if ((dirtyFlags & 0xcL) != 0) {
                java.lang.String priceUnit = null;
                java.lang.String priceTimeUnit = null;
                        // A null promo code leaves the title, price and descriptions null.
                        // priceUnit and priceTimeUnit are block locals because only their joined
                        // text is bound.
                        if (promoCode != null) {
                            priceFreeFormatDescription = promoCode.getPriceFreeFormatDescriptionForPromCode();
                            priceTextDown = promoCode.getPriceTextDown();
                            promoCodeTitle = promoCode.getTitle();
                            promoCodePrice = promoCode.getPrice();
                            priceUnit = promoCode.getPriceUnit();
                            priceTimeUnit = promoCode.getPriceTimeUnit();
                        }
                // Example: a priceUnit of "$" and a priceTimeUnit of "month" give "$/month" for
                // the unit view.
                promoCodePricePriceUnit = ((priceUnit) + ("/")) + (priceTimeUnit);
        }

        // Only the getter chosen by the bit set earlier is called, so at most one of the
        // strike-through and price-text-up strings is fetched per pass.
        if ((dirtyFlags & 0x30L) != 0) {
                if ((dirtyFlags & 0x20L) != 0 && promoCode != null) {
                        promoCodeStrikeThroughFormatDescription = promoCode.getStrikeThroughFormatDescriptionForPromCode();
                }
                if ((dirtyFlags & 0x10L) != 0 && promoCode != null) {
                        promoCodePriceTextUp = promoCode.getPriceTextUp();
                }
        }

        if ((dirtyFlags & 0xdL) != 0) {
                // When applied, the strike-through description is picked; otherwise the price text
                // up. Either one is null when promoCode is null.
                promoSuccessStrikeText = ((discountAppliedValue) ? (promoCodeStrikeThroughFormatDescription) : (promoCodePriceTextUp));
        }

        // View writes start only after every value is computed, and each write is guarded by the
        // mask that computed its value.
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonDiscountSuccessButton, discountDemandContinueButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPromoApply, discountCouponCodeButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscountSuccessTitle, discountCouponValidatedSuccessful);
            // The hint is set on the TextInputLayout rather than on its edit text.
            this.textInputPromoCode.setHint(discountCouponCodeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPromoTitle, discountCouponCodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPromocode, discountLabel);
        }
        // Example: a lone setDiscountApplied (bit 0x1) runs this block and the strike text write
        // below, but leaves every label and price text untouched.
        if ((dirtyFlags & 0x9L) != 0) {
            this.layDiscountSuccess.setVisibility(visibleWhenApplied);
            this.textPromocode.setVisibility(goneWhenApplied);
            this.textViewPriceFreeFormatDescription.setVisibility(visibleWhenApplied);
            this.textViewPriceTextDown.setVisibility(goneWhenApplied);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, promoCodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, promoCodePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceFreeFormatDescription, priceFreeFormatDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceTextDown, priceTextDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, promoCodePricePriceUnit);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The strike text depends on both the discount state and the promo code, hence mask
            // 0xd.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPromoSuccessStrike, promoSuccessStrikeText);
        }
    }
    // dirty flag: 0x1 discountApplied, 0x2 promoCodeScreenKeys, 0x4 promoCode, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
