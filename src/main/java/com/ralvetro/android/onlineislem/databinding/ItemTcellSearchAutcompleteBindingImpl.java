/*
 * Fills one search autocomplete row from a TCellSearchAutoCompleteItem. The title and category go
 * into the text views and the image URL goes to imageViewItem; the image and category views are
 * hidden when their strings are null or empty. setItem and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * writes the views only if bit 0x1 or 0x2 was set. Because the item is read at binding time,
 * several setItem calls before one pass collapse into a single write of the latest item.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

@SuppressWarnings("unchecked")
public class ItemTcellSearchAutcompleteBindingImpl extends ItemTcellSearchAutcompleteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no included layouts. The two views that carry no binding expression are found
        // by id and placed in slots 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutBasicSearch, 4);
        sViewsWithIds.put(R.id.imageViewArrow, 5);
    }

    public ItemTcellSearchAutcompleteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slots 0 to 3 hold the root and the three views found
        // by their binding tags, and slots 4 and 5 hold the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemTcellSearchAutcompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not slot order. Slot 5
        // becomes imageViewArrow, slot 1 imageViewItem, slot 0 layoutRoot, slot 3 textViewCategory
        // and slot 2 textViewTitle. Zero local fields are passed because no observable is watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to locate these views.
        this.imageViewItem.setTag(null);
        this.layoutRoot.setTag(null);
        this.textViewCategory.setTag(null);
        this.textViewTitle.setTag(null);
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        // Forces a first pass even if no item is ever set, so a fresh row starts with both
        // optional views GONE and null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything. It replaces any pending bits instead of ORing
                // them, since a full pass covers them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the full-refresh bit set at construction, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 63 is routed to setItem. Any other id returns false and leaves the
        // binding unchanged; a value of another type fails the cast.
        if (63 == variableId) {
            setItem((com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem Item) {
        // The field is written before the dirty bit is set, so the pass this call schedules reads
        // the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that the item changed.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setItem arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemTitle = null;
        int itemImageUrlBoolJavaLangStringNullImageViewItemAndroidVisibilityVISIBLEImageViewItemAndroidVisibilityGONE = 0;
        java.lang.String itemCategory = null;
        int itemCategoryBoolJavaLangStringNullTextViewCategoryAndroidVisibilityVISIBLETextViewCategoryAndroidVisibilityGONE = 0;
        com.ralvetro.data.model.turkcellsearch.TCellSearchAutoCompleteItem item = mItem;
        boolean itemImageUrlBoolJavaLangStringNull = false;
        boolean itemCategoryBoolJavaLangStringNullLengthInt0 = false;
        boolean itemImageUrlBoolJavaLangStringNullLengthInt0 = false;
        boolean itemCategoryBoolJavaLangStringNull = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves all three strings null, which below yields GONE for both
                // imageViewItem and textViewCategory, and null title text.
                if (item != null) {
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.category
                    itemCategory = item.getCategory();
                }


                // read item.imageUrl != null
                itemImageUrlBoolJavaLangStringNull = (itemImageUrl) != (null);
                // read item.category != null
                itemCategoryBoolJavaLangStringNull = (itemCategory) != (null);
                // read (item.imageUrl != null) ? (item.imageUrl.length() > 0)
                itemImageUrlBoolJavaLangStringNullLengthInt0 = itemImageUrlBoolJavaLangStringNull && itemImageUrl.length() > 0;
                // read (item.category != null) ? (item.category.length() > 0)
                itemCategoryBoolJavaLangStringNullLengthInt0 = itemCategoryBoolJavaLangStringNull && itemCategory.length() > 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImageUrlBoolJavaLangStringNullLengthInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemCategoryBoolJavaLangStringNullLengthInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read (item.imageUrl != null) ? (item.imageUrl.length() > 0) ? View.VISIBLE : View.GONE
                itemImageUrlBoolJavaLangStringNullImageViewItemAndroidVisibilityVISIBLEImageViewItemAndroidVisibilityGONE = ((itemImageUrlBoolJavaLangStringNullLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (item.category != null) ? (item.category.length() > 0) ? View.VISIBLE : View.GONE
                itemCategoryBoolJavaLangStringNullTextViewCategoryAndroidVisibilityVISIBLETextViewCategoryAndroidVisibilityGONE = ((itemCategoryBoolJavaLangStringNullLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when the item changed or a full refresh was asked for. For
        // example, a null imageUrl makes imageViewItem GONE while a non-empty one makes it
        // VISIBLE. setImageUrl is still called with the possibly null URL either way.
        if ((dirtyFlags & 0x3L) != 0) {

            this.imageViewItem.setVisibility(itemImageUrlBoolJavaLangStringNullImageViewItemAndroidVisibilityVISIBLEImageViewItemAndroidVisibilityGONE);
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageViewItem, itemImageUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCategory, itemCategory);
            this.textViewCategory.setVisibility(itemCategoryBoolJavaLangStringNullTextViewCategoryAndroidVisibilityVISIBLETextViewCategoryAndroidVisibilityGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
