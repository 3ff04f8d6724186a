/*
 * Binds a "my services" card to a MyProductsRedesignServiceItemUiModel. The public constructor
 * collects the card's views into a 12-slot array, and the private constructor hands them to the
 * superclass as typed fields. Setting the item, or calling invalidateAll, marks bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads six strings from the item and
 * writes them into six text views. mDirtyFlags is shared by all of these methods and is only read
 * or written while holding the lock on this.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutMyproductsMyservicesBindingImpl extends LayoutMyproductsMyservicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so slots 7 to 11 are found by id. Slots 0
        // to 6 come from views located by tag, with slot 0 being the card root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewMyServices, 7);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.imageViewRectangle, 8);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.view, 9);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.textViewMyServicesDetail, 10);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonMyServices, 11);
    }
    /**
     * Bit 0x1 means a new item was set and bit 0x2 means a full refresh was asked for. The initial
     * -1 sets every bit, and the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutMyproductsMyservicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 12 slots, indices 0 to 11, which the
        // private constructor casts to the expected view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutMyproductsMyservicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
            );
        // Views that were found by tag get their tag reset to null. setRootTag then links the root
        // view to this binding.
        this.cardViewRoot.setTag(null);
        this.textViewMyServicesCancelInfo.setTag(null);
        this.textViewMyServicesDate.setTag(null);
        this.textViewMyServicesDateTitle.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceUnit.setTag(null);
        this.textViewServiceName.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass, so the text views are filled even if no item is ever
        // set; with no item they receive null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped. That changes nothing,
                // because executeBindings tests the mask 0x3, which covers both bits.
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
        // Only variable id 69 is accepted, and its value is cast to the service item model. Any
        // other id returns false and changes nothing, while a value of the wrong type throws
        // ClassCastException.
        if (69 == variableId) {
            setMyProductsRedesignServiceItem((com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignServiceItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyProductsRedesignServiceItem(@Nullable com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignServiceItemUiModel MyProductsRedesignServiceItem) {
        this.mMyProductsRedesignServiceItem = MyProductsRedesignServiceItem;
        synchronized(this) {
            // The item is stored before the flag is raised, so a pass that sees bit 0x1 reads the
            // new item. The text views change only when executeBindings later runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are tracked and this never triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set by a setter during this
            // pass start another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myproductsRedesignServiceItemStartToEndDateTitle = null;
        java.lang.String myproductsRedesignServiceItemPrice = null;
        java.lang.String myproductsRedesignServiceItemServiceName = null;
        java.lang.String myproductsRedesignServiceItemStartToEndDate = null;
        java.lang.String myproductsRedesignServiceItemWarningDescription = null;
        java.lang.String myproductsRedesignServiceItemPriceUnit = null;
        com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignServiceItemUiModel myProductsRedesignServiceItem = mMyProductsRedesignServiceItem;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so this branch
        // runs. With no item set, all six strings stay null and each text view is set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (myProductsRedesignServiceItem != null) {
                    // read myProductsRedesignServiceItem.startToEndDateTitle
                    myproductsRedesignServiceItemStartToEndDateTitle = myProductsRedesignServiceItem.getStartToEndDateTitle();
                    // read myProductsRedesignServiceItem.price
                    myproductsRedesignServiceItemPrice = myProductsRedesignServiceItem.getPrice();
                    // read myProductsRedesignServiceItem.serviceName
                    myproductsRedesignServiceItemServiceName = myProductsRedesignServiceItem.getServiceName();
                    // read myProductsRedesignServiceItem.startToEndDate
                    myproductsRedesignServiceItemStartToEndDate = myProductsRedesignServiceItem.getStartToEndDate();
                    // read myProductsRedesignServiceItem.warningDescription
                    myproductsRedesignServiceItemWarningDescription = myProductsRedesignServiceItem.getWarningDescription();
                    // read myProductsRedesignServiceItem.priceUnit
                    myproductsRedesignServiceItemPriceUnit = myProductsRedesignServiceItem.getPriceUnit();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMyServicesCancelInfo, myproductsRedesignServiceItemWarningDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMyServicesDate, myproductsRedesignServiceItemStartToEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMyServicesDateTitle, myproductsRedesignServiceItemStartToEndDateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPrice, myproductsRedesignServiceItemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPriceUnit, myproductsRedesignServiceItemPriceUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewServiceName, myproductsRedesignServiceItemServiceName);
        }
    }
}
