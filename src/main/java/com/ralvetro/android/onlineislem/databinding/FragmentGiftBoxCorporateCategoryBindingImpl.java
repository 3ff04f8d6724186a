/*
 * Implements the category screen binding, where the only content it sets itself is a CMS-driven
 * label. Otherwise it relays rebinds, invalidations and the lifecycle owner to the included
 * toolbar and no-data bindings. mDirtyFlags holds one bit per included binding plus a full-refresh
 * bit set by invalidateAll. executeBindings clears these bits under the lock, sets the label only
 * for a full refresh, and then runs both included bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysabex.local.cms.model.PageManager;

public class FragmentGiftBoxCorporateCategoryBindingImpl extends FragmentGiftBoxCorporateCategoryBinding  {

    /**
     * Maps the two included layouts under the root to slots 2 and 3 of the 7 slots; the ids listed
     * below take slots 4 to 6, and slot 1 is the label view.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_toolbar_search_with_edittext", "layout_no_data"},
            new int[] {2, 3},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_toolbar_search_with_edittext,
                com.ralvetro.android.onlineislem.R.layout.layout_no_data});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerViewGiftBoxCorpCategoryList, 4);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerViewGiftBoxSearchList, 5);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.recyclerViewGiftBoxHistoryList, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1;

    public FragmentGiftBoxCorporateCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentGiftBoxCorporateCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 is layoutCorpNoData and id 1 is layoutToolbarSearch2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.ralvetro.android.onlineislem.databinding.LayoutNoDataBinding) bindings[3]
            , (com.ralvetro.android.onlineislem.databinding.LayoutToolbarSearchWithEdittextBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // Registering both nested bindings routes their changes to onFieldChange with those ids.
        setContainedBinding(this.layoutCorpNoData);
        setContainedBinding(this.layoutToolbarSearch2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewLoyaltySearchHistory.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit executeBindings tests before setting the CMS label.
                mDirtyFlags = 0x4L;
        }
        // Each included binding has its own flags, so each one is invalidated as well.
        layoutToolbarSearch2.invalidateAll();
        layoutCorpNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts, since executeBindings runs both.
        if (layoutToolbarSearch2.hasPendingBindings()) {
            return true;
        }
        if (layoutCorpNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true while storing nothing; the abstract binding declares no
        // variables to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutToolbarSearch2.setLifecycleOwner(lifecycleOwner);
        layoutCorpNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutCorpNoData((com.ralvetro.android.onlineislem.databinding.LayoutNoDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutToolbarSearch2((com.ralvetro.android.onlineislem.databinding.LayoutToolbarSearchWithEdittextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutCorpNoData(com.ralvetro.android.onlineislem.databinding.LayoutNoDataBinding LayoutCorpNoData, int fieldId) {
        // Only field id 0 sets a bit; 0x1 and 0x2 are not tested in executeBindings, so such
        // changes lead only to the nested bindings doing their own work.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutToolbarSearch2(com.ralvetro.android.onlineislem.databinding.LayoutToolbarSearchWithEdittextBinding LayoutToolbarSearch2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so that bits set during the pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x4, so the label is set on the first pass. A change
        // from the no-data layout leaves 0x1, and 0x1 & 0x4 is zero, so the label is left as it
        // is.
        if ((dirtyFlags & 0x4L) != 0) {

            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.cmsText(this.textViewLoyaltySearchHistory, PageManager.NativeCorpLoyaltyPageManager, "corpcard.search.favor");
        }
        // Both nested passes run on every call, whichever bits were set.
        executeBindingsOn(layoutToolbarSearch2);
        executeBindingsOn(layoutCorpNoData);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): layoutCorpNoData
        flag 1 (0x2L): layoutToolbarSearch2
        flag 2 (0x4L): null
    flag mapping end*/
}
