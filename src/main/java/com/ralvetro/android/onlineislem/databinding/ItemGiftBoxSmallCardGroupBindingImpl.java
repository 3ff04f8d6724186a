/*
 * Implements the small-card-group binding. Its setters record which variable changed in
 * mDirtyFlags and request a rebind, and executeBindings later clears the flags and pushes only the
 * affected values into the views. A single BindingClickListener routes clicks on the show-all text
 * back into _internalCallbackOnClick. That method reads the current listener and category at click
 * time and calls onShowAllClicked with the category's order. The flags are read and written inside
 * synchronized(this) blocks, because setters and executeBindings may run on different threads.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

import callback.BindingClickListener;

/**
 * Implements ClickCallback so that one BindingClickListener can forward clicks here, tagged with
 * source id 1.
 */
public class ItemGiftBoxSmallCardGroupBindingImpl extends ItemGiftBoxSmallCardGroupBinding implements BindingClickListener.ClickCallback {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that carry an id but no binding expression; the recycler view goes into slot
        // 3 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Built once in the constructor and attached during the first rebind, so clicks reuse one
     * listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemGiftBoxSmallCardGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root, 1 the title text, 2 the show-all text
        // and 3 the recycler view, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftBoxSmallCardGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, since no observable fields are tracked; onFieldChange
        // therefore always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the bound views.
        this.mboundView0.setTag(null);
        this.buttonShowAll.setTag(null);
        this.textViewTitle.setTag(null);
        // Links this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        mCallback1 = new BindingClickListener(this, 1);
        // Marks everything dirty, so the first executeBindings sets both texts and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only 0x4, which executeBindings treats as "rebind all":
                // 0x4 passes both the 0x4 and the 0x6 checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for unknown ids so callers can tell that the variable is not part of this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids are the same ones that setListener and setCategory pass to
        // notifyPropertyChanged.
        if (77 == variableId) {
            setListener((com.ralvetro.android.onlineislem.ui.loyalty.corporate.CategoryOrderListener) variable);
        }
        else if (44 == variableId) {
            setCategory((com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.ralvetro.android.onlineislem.ui.loyalty.corporate.CategoryOrderListener Listener) {
        // The field is written before the flag is set, so a rebind that sees the flag also sees
        // the new listener.
        this.mListener = Listener;
        synchronized(this) {
            // Flag 0x1 alone changes nothing in executeBindings, because the listener is read only
            // when a click arrives.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the listener variable changed.
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setCategory(@Nullable com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Flag 0x2 makes executeBindings reset both texts but leaves the click listener alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags atomically, so a setter that runs during the rebind sets
            // fresh flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String categoryTitle = null;
        java.lang.String categoryButtonAllText = null;
        com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto category = mCategory;

        // 0x7 covers all three flags. With only 0x1 set (listener changed), the inner 0x6 check
        // fails and no values are read.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // A null category leaves both strings null, so both text views are set to null
                    // text.
                    if (category != null) {
                        // read category.buttonAllText
                        categoryButtonAllText = category.getButtonAllText();
                        // read category.title
                        categoryTitle = category.getTitle();
                    }
            }
        }
        // Only a full invalidation re-attaches the click listener; changing the listener or the
        // category does not.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonShowAll.setOnClickListener(mCallback1);
        }
        // Runs for a category change (0x2) or a full invalidation (0x4); for example, flags 0x3
        // give 0x3 & 0x6 = 0x2, so the texts update.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonShowAll, categoryButtonAllText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, categoryTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.ralvetro.android.onlineislem.ui.loyalty.corporate.CategoryOrderListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // category
        com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto category = mCategory;
        // category != null
        boolean categoryJavaLangObjectNull = false;
        // category.order
        java.lang.Integer categoryOrder = null;



        // Both fields are copied into locals first, so a setter running at the same moment cannot
        // make them null between the check and the use.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            categoryJavaLangObjectNull = (category) != (null);
            // If either the listener or the category is null, the click is ignored.
            if (categoryJavaLangObjectNull) {

                // getOrder returns an Integer that may be null, and it is passed on unchanged.
                categoryOrder = category.getOrder();

                // The source id is not checked, since only one callback (id 1) exists.
                listener.onShowAllClicked(categoryOrder);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): category
        flag 2 (0x4L): null
    flag mapping end*/
}
