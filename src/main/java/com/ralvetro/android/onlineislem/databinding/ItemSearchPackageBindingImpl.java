/*
 * Fills a package card. The title goes to the name text, and the price and period from the
 * package's priceDetails go to the price and unit texts. setPackageItemDto ORs dirty bit 0x1 and
 * requests a rebind, and invalidateAll sets 0x2. executeBindings takes and clears the flags under
 * the lock and rewrites all three texts when either bit is set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ItemSearchPackageBindingImpl extends ItemSearchPackageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five views with no expression take fixed slots 4 to 8. The card root, name, price
        // and unit use slots 0 to 3, which are found from tags.
        sViewsWithIds.put(R.id.constraintLayoutAll, 4);
        sViewsWithIds.put(R.id.linearLayoutTopColor, 5);
        sViewsWithIds.put(R.id.constraintLayoutTop, 6);
        sViewsWithIds.put(R.id.textViewPackageDescription, 7);
        sViewsWithIds.put(R.id.viewSeperator, 8);
    }

    public ItemSearchPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 9 slots, one for each bound view, read by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemSearchPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot must be cast to the matching base constructor parameter. For example, slot 1
        // is the name, slot 2 the price and slot 3 the unit, which are the views whose text
        // executeBindings writes.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Clears the lookup tags on the four views that mapBindings found by tag.
        this.cardViewRoot.setTag(null);
        this.textViewPackageName.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceUnit.setTag(null);
        setRootTag(root);
        // The first pass writes null to all three texts if no package has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 75 is accepted, the same id setPackageItemDto notifies with; other ids
        // return false.
        if (75 == variableId) {
            setPackageItemDto((com.ralvetro.data.model.search.PackageItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPackageItemDto(@Nullable com.ralvetro.data.model.search.PackageItemDto PackageItemDto) {
        this.mPackageItemDto = PackageItemDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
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
            // Reads and clears the flags under the lock, so a setter called during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralvetro.data.model.search.PackageItemDto packageItemDto = mPackageItemDto;
        java.lang.String packageItemDtoPriceDetailsPeriod = null;
        com.ralvetro.data.model.search.PriceDetail packageItemDtoPriceDetails = null;
        java.lang.String packageItemDtoPriceDetailsPrice = null;
        java.lang.String packageItemDtoTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // When the package is null, priceDetails also stays null. The next guard then
                // skips, and all three texts are set to null.
                if (packageItemDto != null) {
                    // read packageItemDto.priceDetails
                    packageItemDtoPriceDetails = packageItemDto.getPriceDetails();
                    // read packageItemDto.title
                    packageItemDtoTitle = packageItemDto.getTitle();
                }


                // Checked separately because a package may have no priceDetails. In that case the
                // title is still shown while the price and unit texts are cleared.
                if (packageItemDtoPriceDetails != null) {
                    // read packageItemDto.priceDetails.period
                    packageItemDtoPriceDetailsPeriod = packageItemDtoPriceDetails.getPeriod();
                    // read packageItemDto.priceDetails.price
                    packageItemDtoPriceDetailsPrice = packageItemDtoPriceDetails.getPrice();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackageName, packageItemDtoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, packageItemDtoPriceDetailsPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, packageItemDtoPriceDetailsPeriod);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): packageItemDto
        flag 1 (0x2L): null
        flag 2 (0x3L): null
    flag mapping end*/
}
