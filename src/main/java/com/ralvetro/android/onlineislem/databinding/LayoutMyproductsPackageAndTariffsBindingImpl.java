/*
 * Binds a package-and-tariff card to a MyProductsRedesignTariffItemUiModel. The public constructor
 * gathers 12 views from the root, and the private constructor casts them and passes them up in the
 * base class's parameter order. setMyProductsRedesignTariffItem and invalidateAll set bits in the
 * shared mDirtyFlags under a lock and request a rebind. executeBindings then consumes those bits,
 * reads four strings from the item and writes them to the date, date title, description and title
 * text views. The buttons, image and detail text view are exposed as fields but receive no values
 * here.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMyproductsPackageAndTariffsBindingImpl extends LayoutMyproductsPackageAndTariffsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 11 of the bindings array are found by view id. Slots 1 to 4 are found by tag,
        // and slot 0 is the card root.
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewPackage, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewRectangle, 6);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearlayoutPackageAndTariffDate, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.view6, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewPackageAndTariffDetail, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonPackageAndTariff, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonPackageAndTariff2, 11);
    }
    /**
     * Bit 0x1 marks a new tariff item and 0x2 a full refresh. The initial -1 is overwritten with
     * 0x2 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyproductsPackageAndTariffsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots, indices 0 to 11, which must be enough for the highest index used
        // in sViewsWithIds (11).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMyproductsPackageAndTariffsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[10]
            , (com.ralvetro.core.customview.TButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Only the five views located by tag have their tag cleared. Views located by id keep
        // their tags.
        this.cardViewRoot.setTag(null);
        this.textViewPackageAndTariffDate.setTag(null);
        this.textViewPackageAndTariffDateTitle.setTag(null);
        this.textViewPackageDescription.setTag(null);
        this.textViewPackageTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any pending bits with 0x2. Both bits are covered by the 0x3 mask
                // in executeBindings, so the next pass still rebinds everything.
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
        // Only id 70 is recognised, and it is routed to the tariff item setter. Any other id
        // returns false and leaves state unchanged, while a wrong value type throws
        // ClassCastException.
        if (70 == variableId) {
            setMyProductsRedesignTariffItem((com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignTariffItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyProductsRedesignTariffItem(@Nullable com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignTariffItemUiModel MyProductsRedesignTariffItem) {
        this.mMyProductsRedesignTariffItem = MyProductsRedesignTariffItem;
        synchronized(this) {
            // Setting bit 0x1 under the lock means a concurrent executeBindings either sees it now
            // or leaves it for the next pass. notifyPropertyChanged(70) informs observers of the
            // binding, and requestRebind schedules the pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together means each set of bits is handled by exactly
            // one pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myproductsRedesignTariffItemStartToEndDate = null;
        java.lang.String myproductsRedesignTariffItemStartToEndDateTitle = null;
        java.lang.String myproductsRedesignTariffItemPackageName = null;
        com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignTariffItemUiModel myProductsRedesignTariffItem = mMyProductsRedesignTariffItem;
        java.lang.String myproductsRedesignTariffItemPackageDescription = null;

        // Example: a setter call leaves flags 0x1, and 0x1 & 0x3 = 1, so the four getters are
        // read. If the item is null, the strings stay null and the four text views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {



                if (myProductsRedesignTariffItem != null) {
                    // read myProductsRedesignTariffItem.startToEndDate
                    myproductsRedesignTariffItemStartToEndDate = myProductsRedesignTariffItem.getStartToEndDate();
                    // read myProductsRedesignTariffItem.startToEndDateTitle
                    myproductsRedesignTariffItemStartToEndDateTitle = myProductsRedesignTariffItem.getStartToEndDateTitle();
                    // read myProductsRedesignTariffItem.packageName
                    myproductsRedesignTariffItemPackageName = myProductsRedesignTariffItem.getPackageName();
                    // read myProductsRedesignTariffItem.packageDescription
                    myproductsRedesignTariffItemPackageDescription = myProductsRedesignTariffItem.getPackageDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackageAndTariffDate, myproductsRedesignTariffItemStartToEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackageAndTariffDateTitle, myproductsRedesignTariffItemStartToEndDateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackageDescription, myproductsRedesignTariffItemPackageDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPackageTitle, myproductsRedesignTariffItemPackageName);
        }
    }
}
