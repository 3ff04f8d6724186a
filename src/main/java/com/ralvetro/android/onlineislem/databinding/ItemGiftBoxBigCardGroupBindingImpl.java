/*
 * Binds the gift-box card group layout: the benefit category fills the title and view-all texts,
 * and a click on the view-all text passes the category's order to the handler. Setters store a
 * variable, set its dirty bit under the lock and request a rebind. executeBindings rewrites the
 * texts when the category bit or the invalidate-all bit is set, and attaches the click listener
 * only on an invalidate-all pass. The click path reads mHandler and mBenefitCategory when the
 * click happens, so a handler set after binding still receives it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

import callback.BindingClickListener;

public class ItemGiftBoxBigCardGroupBindingImpl extends ItemGiftBoxBigCardGroupBinding implements BindingClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView is located by id, at slot 3; the two text views at slots 1 and 2
        // receive data and are found through their binding tags instead.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemGiftBoxBigCardGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, titleText, buttonAllText and recyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGiftBoxBigCardGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.buttonAllText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new BindingClickListener(this, 1);
        // Runs after mCallback1 has been built with this binding as its ClickCallback and id 1, so
        // the first pass, which sees bit 0x4, has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 77 sets the handler and id 44 sets the benefit category; any other id returns false.
        // A value of the wrong type for those ids fails its cast.
        if (77 == variableId) {
            setHandler((com.ralvetro.android.onlineislem.ui.loyalty.corporate.CategoryOrderListener) variable);
        }
        else if (44 == variableId) {
            setBenefitCategory((com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.ralvetro.android.onlineislem.ui.loyalty.corporate.CategoryOrderListener Handler) {
        // Bit 0x1 falls outside both masks in executeBindings, because the handler is read only
        // inside onClick; the rebind is still requested.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setBenefitCategory(@Nullable com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto BenefitCategory) {
        // Bit 0x2 falls inside mask 0x6, so the two texts are rewritten on the next pass.
        this.mBenefitCategory = BenefitCategory;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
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
        // field benefitCategory
        com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto benefitCategory = mBenefitCategory;
        // field benefitCategory.buttonAllText
        java.lang.String benefitCategoryButtonAllText = null;
        // field benefitCategory.title
        java.lang.String benefitCategoryTitle = null;

        // Example: setBenefitCategory sets 0x2, and 0x2 & 0x6 = 0x2, so both getters run; after
        // setHandler alone, 0x1 & 0x6 = 0, so no text is touched. A null category leaves both
        // strings null, and the texts are set to null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (benefitCategory != null) {
                    // read benefitCategory.buttonAllText
                    benefitCategoryButtonAllText = benefitCategory.getButtonAllText();
                    // read benefitCategory.title
                    benefitCategoryTitle = benefitCategory.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, benefitCategoryTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonAllText, benefitCategoryButtonAllText);
        }
        // Mask 0x4 is met only after invalidateAll, that is, on the first pass after construction
        // or after an explicit invalidation; the same listener object is reused each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonAllText.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void onClick(int callbackArg_0, android.view.View callbackArg_1) {
        // handler.onViewAllClicked(benefitCategory.order)
        // handler
        com.ralvetro.android.onlineislem.ui.loyalty.corporate.CategoryOrderListener handler = mHandler;
        // benefitCategory != null
        boolean currentVmBenefitCategoryJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // benefitCategory
        com.ralvetro.data.model.loyalty.LoyaltyCorpBenefitCategoryDto benefitCategory = mBenefitCategory;




        // Both fields are read at click time; if either one is null, the click is dropped without
        // calling anything.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {




            currentVmBenefitCategoryJavaLangObjectNull = (benefitCategory) != (null);
            if (currentVmBenefitCategoryJavaLangObjectNull) {


                // The order comes from the category that is current at click time, which may be
                // newer than the one last drawn.
                handler.onViewAllClicked(benefitCategory.getOrder());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): benefitCategory
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
