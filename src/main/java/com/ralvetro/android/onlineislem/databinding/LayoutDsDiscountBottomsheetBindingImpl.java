/*
 * Implements the discount bottom-sheet binding by tracking which inputs changed in a bit mask, and
 * on each rebind writes only the texts and visibilities that depend on them. Each setter stores a
 * value, sets its bit and requests a rebind; the bits are 0x1 discountApplied, 0x2
 * promoCodeScreenKeys, 0x4 promoCode and 0x8 full refresh. executeBindings later takes and clears
 * the mask under the object lock and pushes the computed values to the views. The discount flag
 * switches between the code-entry state and the success state, the screen keys supply labels, and
 * the promo code supplies title and price strings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutDsDiscountBottomsheetBindingImpl extends LayoutDsDiscountBottomsheetBinding {

    /**
     * There are no included layouts, so mapBindings gets null for this lookup.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that need a field but have no binding expression their slots, 14 to 20;
        // slots 0 to 13 are the views whose tags the constructor clears.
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
    @NonNull
    private final android.widget.TextView mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutDsDiscountBottomsheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated tree into 21 slots, 0 to 20, which the private constructor casts into
        // the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutDsDiscountBottomsheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match those in the layout and in sViewsWithIds; slot 1 has no
        // public field and is kept only as mboundView1.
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
        // Clears the tags the library placed on views with binding expressions, after their slots
        // have been read.
        this.bottomSheet.setTag(null);
        this.buttonDiscountSuccessButton.setTag(null);
        this.buttonPromoApply.setTag(null);
        this.layDiscountSuccess.setTag(null);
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
        // Starts with the full-refresh bit, so the first executeBindings fills every view even if
        // no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x8 falls inside
                // every top-level mask tested later (0xd, 0x9, 0xa, 0xc), so other bits would add
                // nothing.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter whose scheduled rebind
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46: discountApplied, 79: promoCodeScreenKeys, 78: promoCode
        if (46 == variableId) {
            setDiscountApplied((java.lang.Boolean) variable);
        }
        else if (79 == variableId) {
            setPromoCodeScreenKeys((com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPromoCode) variable);
        }
        else if (78 == variableId) {
            setPromoCode((com.sysabex.acquisition.digital_subscription.model.PromoCodeArg) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDiscountApplied(@Nullable java.lang.Boolean DiscountApplied) {
        // The field is written before the bit is set, and executeBindings reads fields only after
        // taking the mask under the same lock, so a pass that sees bit 0x1 also sees this value.
        this.mDiscountApplied = DiscountApplied;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies Observable listeners of this binding, then schedules the rebind rather than
        // updating views now.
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
    public void setPromoCode(@Nullable com.sysabex.acquisition.digital_subscription.model.PromoCodeArg PromoCode) {
        this.mPromoCode = PromoCode;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the mask and clears it in one locked step; a setter that runs
        // afterwards sets its bit again and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean discountApplied = mDiscountApplied;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionPromoCode promoCodeScreenKeys = mPromoCodeScreenKeys;
        com.sysabex.acquisition.digital_subscription.model.PromoCodeArg promoCode = mPromoCode;
        boolean discountAppliedSafeUnbox = false;
        java.lang.String promoCodeStrikeThroughFormatDescriptionForPromCode = null;
        java.lang.String promoCodePrice = null;
        int layDiscountSuccessAndroidVisibility = 0;
        int textPromocodeAndroidVisibility = 0;
        java.lang.String promoCodePriceFreeFormatDescriptionForPromCode = null;
        java.lang.String promoCodePriceTimeUnit = null;
        java.lang.String promoCodePriceTextDown = null;
        java.lang.String buttonDiscountSuccessButtonRootDigitalSubscriptionPromoCodeDiscountDemandContinueButton = null;
        java.lang.String promoCodePriceTextUp = null;
        java.lang.String promoCodePriceUnit = null;
        java.lang.String textPromoTitleRootDigitalSubscriptionPromoCodeDiscountCouponCodeTitle = null;
        java.lang.String promoCodeTitle = null;
        java.lang.String buttonPromoApplyRootDigitalSubscriptionPromoCodeDiscountCouponCodeButton = null;
        java.lang.String textPromocodeDiscountLabelAndroidStringEmpty = null;
        java.lang.String textDiscountSuccessTitleRootDigitalSubscriptionPromoCodeDiscountCouponValidatedSuccessful = null;
        java.lang.String textInputPromoCodeRootDigitalSubscriptionPromoCodeDiscountCouponCodeLabel = null;
        java.lang.String textViewPriceUnitPriceOther = null;
        java.lang.String textViewPriceUnitPriceUnit = null;
        java.lang.String discountAppliedStrikeThroughOrPriceTextUp = null;

        // Mask 0xd covers the flag, the promo code and a full refresh; the promo code is included
        // because the strike text chosen at the end depends on both.
        if ((dirtyFlags & 0xdL) != 0) {

                // read safeUnbox(discountApplied)
                discountAppliedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(discountApplied);
            // safeUnbox turns null into false; the result then sets derived bit 0x20 for true or
            // 0x10 for false, which decides below which promo-code string is read.
            if((dirtyFlags & 0xdL) != 0) {
                if(discountAppliedSafeUnbox) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Visibilities change only on a change of the flag itself or a full refresh; a
            // promo-code-only change (0x4) skips this.
            if((dirtyFlags & 0x9L) != 0) {
                if(discountAppliedSafeUnbox) {
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
            // Example: true makes the success panel and free-format description VISIBLE and the
            // promo label and text-down line GONE, while false or null gives the reverse.
            if ((dirtyFlags & 0x9L) != 0) {

                // read safeUnbox(discountApplied) ? View.VISIBLE : View.GONE
                layDiscountSuccessAndroidVisibility = ((discountAppliedSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(discountApplied) ? View.GONE : View.VISIBLE
                textPromocodeAndroidVisibility = ((discountAppliedSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Mask 0xa; with null screen keys all six strings stay null, and the views below are given
        // null text and a null hint.
        if ((dirtyFlags & 0xaL) != 0) {



                if (promoCodeScreenKeys != null) {
                    // read promoCodeScreenKeys.discountDemandContinueButton
                    buttonDiscountSuccessButtonRootDigitalSubscriptionPromoCodeDiscountDemandContinueButton = promoCodeScreenKeys.getDiscountDemandContinueButton();
                    // read promoCodeScreenKeys.discountCouponCodeTitle
                    textPromoTitleRootDigitalSubscriptionPromoCodeDiscountCouponCodeTitle = promoCodeScreenKeys.getDiscountCouponCodeTitle();
                    // read promoCodeScreenKeys.discountCouponCodeButton
                    buttonPromoApplyRootDigitalSubscriptionPromoCodeDiscountCouponCodeButton = promoCodeScreenKeys.getDiscountCouponCodeButton();
                    // read promoCodeScreenKeys.discountLabel
                    textPromocodeDiscountLabelAndroidStringEmpty = promoCodeScreenKeys.getDiscountLabel();
                    // read promoCodeScreenKeys.discountCouponValidatedSuccessful
                    textDiscountSuccessTitleRootDigitalSubscriptionPromoCodeDiscountCouponValidatedSuccessful = promoCodeScreenKeys.getDiscountCouponValidatedSuccessful();
                    // read promoCodeScreenKeys.discountCouponCodeLabel
                    textInputPromoCodeRootDigitalSubscriptionPromoCodeDiscountCouponCodeLabel = promoCodeScreenKeys.getDiscountCouponCodeLabel();
                }
        }
        // Mask 0xc; with null promoCode the six strings stay null. The unit line joins priceUnit,
        // a slash and priceTimeUnit, so "USD" and "month" give "USD/month".
        if ((dirtyFlags & 0xcL) != 0) {



                if (promoCode != null) {
                    // read promoCode.priceFreeFormatDescriptionForPromCode
                    promoCodePriceFreeFormatDescriptionForPromCode = promoCode.getPriceFreeFormatDescriptionForPromCode();
                    // read promoCode.priceTextDown
                    promoCodePriceTextDown = promoCode.getPriceTextDown();
                    // read promoCode.title
                    promoCodeTitle = promoCode.getTitle();
                    // read promoCode.price
                    promoCodePrice = promoCode.getPrice();
                    // read promoCode.priceUnit
                    promoCodePriceUnit = promoCode.getPriceUnit();
                    // read promoCode.priceTimeUnit
                    promoCodePriceTimeUnit = promoCode.getPriceTimeUnit();
                }


                // read promoCode.priceUnit + "/"
                textViewPriceUnitPriceOther = (promoCodePriceUnit) + ("/");
                // read promoCode.priceUnit + "/" + promoCode.priceTimeUnit
                textViewPriceUnitPriceUnit = (textViewPriceUnitPriceOther) + (promoCodePriceTimeUnit);
        }
        // Only one of the two bits is set per pass, so only the string the flag needs is read: the
        // strike-through description for 0x20, or priceTextUp for 0x10.
        if ((dirtyFlags & 0x30L) != 0) {

                if ((dirtyFlags & 0x20L) != 0) {

                        if (promoCode != null) {
                            // read promoCode.strikeThroughFormatDescriptionForPromCode
                            promoCodeStrikeThroughFormatDescriptionForPromCode = promoCode.getStrikeThroughFormatDescriptionForPromCode();
                        }
                }
                if ((dirtyFlags & 0x10L) != 0) {

                        if (promoCode != null) {
                            // read promoCode.priceTextUp
                            promoCodePriceTextUp = promoCode.getPriceTextUp();
                        }
                }
        }

        // Example: with the flag true, textPromoSuccessStrike gets the strike-through description;
        // with false or null, it gets priceTextUp.
        if ((dirtyFlags & 0xdL) != 0) {

                // read discountApplied ? strikeDescription : priceTextUp
                discountAppliedStrikeThroughOrPriceTextUp = ((discountAppliedSafeUnbox) ? (promoCodeStrikeThroughFormatDescriptionForPromCode) : (promoCodePriceTextUp));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonDiscountSuccessButton, buttonDiscountSuccessButtonRootDigitalSubscriptionPromoCodeDiscountDemandContinueButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonPromoApply, buttonPromoApplyRootDigitalSubscriptionPromoCodeDiscountCouponCodeButton);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDiscountSuccessTitle, textDiscountSuccessTitleRootDigitalSubscriptionPromoCodeDiscountCouponValidatedSuccessful);
            // The label becomes the hint of the TextInputLayout, not of edittextPromocode.
            this.textInputPromoCode.setHint(textInputPromoCodeRootDigitalSubscriptionPromoCodeDiscountCouponCodeLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPromoTitle, textPromoTitleRootDigitalSubscriptionPromoCodeDiscountCouponCodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPromocode, textPromocodeDiscountLabelAndroidStringEmpty);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The free-format description follows the success panel and the text-down line follows
            // the promo label, so the two pairs always show opposite states.
            this.layDiscountSuccess.setVisibility(layDiscountSuccessAndroidVisibility);
            this.textPromocode.setVisibility(textPromocodeAndroidVisibility);
            this.textViewPriceFreeFormatDescription.setVisibility(layDiscountSuccessAndroidVisibility);
            this.textViewPriceTextDown.setVisibility(textPromocodeAndroidVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // mboundView1 has no public field and shows the promo title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, promoCodeTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, promoCodePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceFreeFormatDescription, promoCodePriceFreeFormatDescriptionForPromCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceTextDown, promoCodePriceTextDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, textViewPriceUnitPriceUnit);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Also runs on a promo-code-only change, so the strike text stays in step with both
            // the flag and the new promo code.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPromoSuccessStrike, discountAppliedStrikeThroughOrPriceTextUp);
        }
    }
}
