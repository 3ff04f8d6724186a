/*
 * Binds a PackageCardDTO to a package card layout whose views are mapped into 23 slots. The
 * constructor maps the views, clears their binding tags and schedules a first full bind.
 * setPackageCardDTO and setVariable store the DTO, set dirty bit 0x1 and request a rebind.
 * executeBindings later takes and clears the dirty flags under the lock, reads the title, the
 * price details and the special-card details with a null check at each level, and writes them to
 * six views. mDirtyFlags, guarded by synchronized(this), is the state shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.card.PackageCardDTO;
import com.sysabex.acquisition.core.databinding.BindingSetter;

public class LayoutCardSysabexPackageBindingImpl extends LayoutCardSysabexPackageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 7 to 22 of the bindings array. Slot 0 (the root) and slots 1 to 6
        // are not listed here, so they are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewBadge, 7);
        sViewsWithIds.put(R.id.textViewBadgeTitle, 8);
        sViewsWithIds.put(R.id.cardViewRoot, 9);
        sViewsWithIds.put(R.id.constraintLayoutAll, 10);
        sViewsWithIds.put(R.id.linearLayoutTopColor, 11);
        sViewsWithIds.put(R.id.constraintLayoutTop, 12);
        sViewsWithIds.put(R.id.constraintLayoutPackage, 13);
        sViewsWithIds.put(R.id.textViewPackageName, 14);
        sViewsWithIds.put(R.id.recyclerViewBenefitIcons, 15);
        sViewsWithIds.put(R.id.textViewPackageDescription, 16);
        sViewsWithIds.put(R.id.constraintLayoutImagePackage, 17);
        sViewsWithIds.put(R.id.imageViewPackage, 18);
        sViewsWithIds.put(R.id.textViewImagePackageDescription, 19);
        sViewsWithIds.put(R.id.viewSeperator, 20);
        sViewsWithIds.put(R.id.constraintLayoutBottom, 21);
        sViewsWithIds.put(R.id.textViewUpsell, 22);
    }

    // views
    @NonNull
    private final ConstraintLayout constraintLayoutRoot;

    public LayoutCardSysabexPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 23 slots, indexes 0 to 22, matching the highest index used
        // in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private LayoutCardSysabexPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to its widget type, and the slots go in the base constructor's
        // parameter order rather than slot order. A layout view of another type would fail its
        // cast here, at construction.
        super(bindingComponent, root, 0
                , (com.google.android.material.card.MaterialCardView) bindings[7]
                , (com.google.android.material.card.MaterialCardView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (com.ralvetro.core.customview.TTextView) bindings[8]
                , (com.ralvetro.core.customview.TTextView) bindings[4]
                , (com.ralvetro.core.customview.TTextView) bindings[19]
                , (com.ralvetro.core.customview.TTextView) bindings[2]
                , (com.ralvetro.core.customview.TTextView) bindings[16]
                , (com.ralvetro.core.customview.TTextView) bindings[14]
                , (com.ralvetro.core.customview.TTextView) bindings[5]
                , (com.ralvetro.core.customview.TTextView) bindings[6]
                , (com.ralvetro.core.customview.TTextView) bindings[1]
                , (com.ralvetro.core.customview.TTextView) bindings[22]
                , (android.view.View) bindings[20]
        );
        // Clears the tags on the tag-located views so they are not matched again as binding
        // markers.
        this.imageViewPackageIcon.setTag(null);
        this.constraintLayoutRoot = (ConstraintLayout) bindings[0];
        this.constraintLayoutRoot.setTag(null);
        this.textViewIconLabel.setTag(null);
        this.textViewImagePackageName.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceUnit.setTag(null);
        this.textViewSpecialPackageDescription.setTag(null);
        // setRootTag links the root view to this binding, and invalidateAll schedules the first
        // bind, which runs even while no DTO is set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x2 alone already passes the 0x3
            // mask that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether DTO change or full invalidate, means a bind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 74, the same id that setPackageCardDTO passes to notifyPropertyChanged, is
        // accepted. Any other id returns false, so the caller can tell that the variable does not
        // belong to this layout.
        if (74 == variableId) {
            setPackageCardDTO((PackageCardDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPackageCardDTO(@Nullable PackageCardDTO PackageCardDTO) {
        // The field is written outside the lock, and only the flag update is synchronized. The
        // view update itself is deferred to requestRebind rather than done here.
        this.mPackageCardDTO = PackageCardDTO;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setter call during binding sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String packagecardDtoSpecialCardDetailsActionIcon = null;
        java.lang.String packagecardDtoPriceDetailsPeriod = null;
        java.lang.String packagecardDtoPriceDetailsPrice = null;
        com.ralvetro.data.model.card.SpecialPackageCardDetails packagecardDtoSpecialCardDetails = null;
        java.lang.String packagecardDtoTitle = null;
        java.lang.String packagecardDtoSpecialCardDetailsActionLabel = null;
        com.ralvetro.data.model.card.PriceDetail packagecardDtoPriceDetails = null;
        // The DTO is read once into a local, so one pass never mixes values from two different
        // DTOs.
        com.ralvetro.data.model.card.PackageCardDTO packagecardDto = mPackageCardDTO;
        java.lang.String packagecardDtoSpecialCardDetailsDescription = null;

        // Mask 0x3 covers both a DTO change (0x1) and a full invalidate (0x2). For example, right
        // after construction the flags are 0x2, 0x2 & 0x3 = 2, and so the views are bound.
        if ((dirtyFlags & 0x3L) != 0) {

                if (packagecardDto != null) {
                    // read packagecard.specialCardDetails
                    packagecardDtoSpecialCardDetails = packagecardDto.getSpecialCardDetails();
                    // read packagecard.priceDetails
                    packagecardDtoPriceDetails = packagecardDto.getPriceDetails();
                    // read packagecard.title
                    packagecardDtoTitle = packagecardDto.getTitle();
                }


                // When the DTO or its specialCardDetails is null, the description, action icon and
                // action label stay null.
                if (packagecardDtoSpecialCardDetails != null) {
                    // read packagecard.specialCardDetails.description
                    packagecardDtoSpecialCardDetailsDescription = packagecardDtoSpecialCardDetails.getDescription();
                    // read packagecard.specialCardDetails.actionIcon
                    packagecardDtoSpecialCardDetailsActionIcon = packagecardDtoSpecialCardDetails.getActionIcon();
                    // read packagecard.specialCardDetails.actionLabel
                    packagecardDtoSpecialCardDetailsActionLabel = packagecardDtoSpecialCardDetails.getActionLabel();
                }



                // When priceDetails is null, the price and period stay null, while the title can
                // still be set.
                if (packagecardDtoPriceDetails != null) {
                    // read packagecard.priceDetails.price
                    packagecardDtoPriceDetailsPrice = packagecardDtoPriceDetails.getPrice();
                    // read packagecard.priceDetails.period
                    packagecardDtoPriceDetailsPeriod = packagecardDtoPriceDetails.getPeriod();
                }
        }
        // All six views are written together whenever either bit is set, with no per-field change
        // tracking.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null action icon URL is still passed on to BindingSetter.setImageUrl.
            BindingSetter.setImageUrl(this.imageViewPackageIcon, packagecardDtoSpecialCardDetailsActionIcon, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewIconLabel, packagecardDtoSpecialCardDetailsActionLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewImagePackageName, packagecardDtoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, packagecardDtoPriceDetailsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, packagecardDtoPriceDetailsPeriod);
            // A null DTO therefore pushes null text into every bound text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewSpecialPackageDescription, packagecardDtoSpecialCardDetailsDescription);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageCardDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
