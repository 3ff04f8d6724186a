/*
 * Binds a CategorizedCardDTO onto the big categorized product card. The public constructor maps
 * the inflated view tree into a 19-slot array and passes the slots to the superclass as typed
 * views. It then marks everything dirty and schedules a rebind. setCategorizedCardDTO, called
 * directly or through setVariable with id 9, stores the DTO, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings later takes and clears the dirty bits, reads five DTO properties and
 * pushes them into one image view and five text views. mDirtyFlags is the shared state, and every
 * read or write of it happens inside synchronized(this).
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

public class LayoutCardPassageCategorizedProductBigBindingImpl extends LayoutCardPassageCategorizedProductBigBinding  {

    /**
     * No included layouts exist here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 7 to 18 of the bindings array. Slots 0 to 6 hold the seven bound
     * views, which mapBindings finds by their binding tags; those are the tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayoutRoot, 7);
        sViewsWithIds.put(R.id.guidelineStartPadding, 8);
        sViewsWithIds.put(R.id.guidelineEndPadding, 9);
        sViewsWithIds.put(R.id.textViewDiscountDetail, 10);
        sViewsWithIds.put(R.id.layoutBadge, 11);
        sViewsWithIds.put(R.id.textViewTimer, 12);
        sViewsWithIds.put(R.id.textViewPopular, 13);
        sViewsWithIds.put(R.id.textViewLimited, 14);
        sViewsWithIds.put(R.id.layout_payment_price, 15);
        sViewsWithIds.put(R.id.viewSeperator, 16);
        sViewsWithIds.put(R.id.textViewPrice, 17);
        sViewsWithIds.put(R.id.textViewOldPrice, 18);
    }

    public LayoutCardPassageCategorizedProductBigBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: slots 0 to 18, where 18 is the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutCardPassageCategorizedProductBigBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example slot 9
        // (guidelineEndPadding) comes before slot 8. The 0 means no observable fields are tracked,
        // which fits onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (com.ralvetro.core.customview.TTextView) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[14]
            , (com.ralvetro.core.customview.TTextView) bindings[18]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[13]
            , (com.ralvetro.core.customview.TTextView) bindings[17]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[12]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (android.view.View) bindings[16]
            );
        // Clears the binding tags on the seven bound views so later getTag calls on them return
        // null. setRootTag then ties this binding to the root, so a later bind on the same view
        // can find it.
        this.cardViewRoot.setTag(null);
        this.imageViewProduct.setTag(null);
        this.textViewOldPriceType.setTag(null);
        this.textViewPaymentMonth.setTag(null);
        this.textViewPaymentMonthPrice.setTag(null);
        this.textViewPriceType.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Runs last, once every view reference is set, so the first executeBindings pass fills all
        // six views even if no DTO is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in 0x2, the flag with no variable behind it. Because
                // executeBindings tests mask 0x3, this bit alone refreshes every view. It also
                // replaces the initial all-ones value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the categorizedCardDTO variable. Any other id leaves the object unused
        // and returns false, telling the caller the variable is not part of this layout.
        if (9 == variableId) {
            setCategorizedCardDTO((com.ralvetro.data.model.card.CategorizedCardDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategorizedCardDTO(@Nullable com.ralvetro.data.model.card.CategorizedCardDTO CategorizedCardDTO) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mCategorizedCardDTO = CategorizedCardDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 9. requestRebind then schedules executeBindings instead
        // of running it here, so several setter calls before the next pass are bound together.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs during binding then
        // sets a fresh bit and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start as null. With a null DTO the image view gets a null URL and every text
        // view gets null text.
        java.lang.String categorizedCardDTOInstallmentDetail = null;
        com.ralvetro.data.model.card.CategorizedCardDTO categorizedCardDTO = mCategorizedCardDTO;
        java.lang.String categorizedCardDTOCurrency = null;
        java.lang.String categorizedCardDTOImageUrl = null;
        java.lang.String categorizedCardDTOInstallmentPrice = null;
        java.lang.String categorizedCardDTOTitle = null;

        // 0x3 is bit 0 (DTO set) or bit 1 (invalidateAll). For example, after only
        // setCategorizedCardDTO the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                if (categorizedCardDTO != null) {
                    // read categorizedCardDTO.installmentDetail
                    categorizedCardDTOInstallmentDetail = categorizedCardDTO.getInstallmentDetail();
                    // read categorizedCardDTO.currency
                    categorizedCardDTOCurrency = categorizedCardDTO.getCurrency();
                    // read categorizedCardDTO.imageUrl
                    categorizedCardDTOImageUrl = categorizedCardDTO.getImageUrl();
                    // read categorizedCardDTO.installmentPrice
                    categorizedCardDTOInstallmentPrice = categorizedCardDTO.getInstallmentPrice();
                    // read categorizedCardDTO.title
                    categorizedCardDTOTitle = categorizedCardDTO.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the URL comes from the DTO; the other three arguments are passed as constants.
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewProduct, categorizedCardDTOImageUrl, null, null, 0);
            // The same currency string feeds both textViewOldPriceType and textViewPriceType.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOldPriceType, categorizedCardDTOCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPaymentMonth, categorizedCardDTOInstallmentDetail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPaymentMonthPrice, categorizedCardDTOInstallmentPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceType, categorizedCardDTOCurrency);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, categorizedCardDTOTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categorizedCardDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
