/*
 * Binds the corporate gift box list layout and coordinates it with two included layouts. The
 * include table and id table let mapBindings fill 11 slots, and the constructor registers the
 * included bindings at slots 4 and 5 as contained bindings and observed local fields 0 and 1.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children, while the only write of its own sets the title text from a CMS key on a full
 * invalidate. Change reports from a child set that child's dirty bit, which reruns the children
 * but not the title.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;

import com.sysabex.local.cms.model.PageManager;

public class FragmentGiftBoxCorporateListBindingImpl extends FragmentGiftBoxCorporateListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // The table is sized to the 11 slots; setIncludes(1, ...) says the include inside the view
        // at slot 1 lands in slot 4, and setIncludes(2, ...) puts the include inside slot 2 into
        // slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"layout_toggle_simple_bar"},
            new int[] {4},
            new int[] {R.layout.layout_toggle_simple_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_toolbar_search"},
            new int[] {5},
            new int[] {R.layout.layout_toolbar_search});
        // Ids fill slots 6 to 10; slots 0 to 3 are not listed and are located by their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewCategory, 6);
        sViewsWithIds.put(R.id.linearLayoutSegment, 7);
        sViewsWithIds.put(R.id.imageViewSegment, 8);
        sViewsWithIds.put(R.id.textViewSegmentInfo, 9);
        sViewsWithIds.put(R.id.recyclerViewGiftBoxCorpList, 10);
    }

    /**
     * All bits stay set until the constructor's invalidateAll sets the value to 0x4.
     */
    private long mDirtyFlags = -1L;

    public FragmentGiftBoxCorporateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexes 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentGiftBoxCorporateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves local fields 0 and 1 for the included bindings, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (com.ralvetro.core.customview.TTextView) bindings[6]
                , (com.ralvetro.core.customview.TTextView) bindings[3]
                , (com.ralvetro.core.customview.TTextView) bindings[9]
                , (LayoutToggleSimpleBarBinding) bindings[4]
                , (LayoutToolbarSearchBinding) bindings[5]
        );
        this.categoryLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.textViewTitle.setTag(null);
        // Links each child to this binding, so rebind requests from an included layout go through
        // this one.
        setContainedBinding(this.toggleSimpleBar);
        setContainedBinding(this.toolbarSearch);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set; bits 0 and 1 are not needed because both children are invalidated
            // directly on the next lines.
            mDirtyFlags = 0x4L;
        }
        toggleSimpleBar.invalidateAll();
        toolbarSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has dirty bits or either included binding still has work.
        if (toggleSimpleBar.hasPendingBindings()) {
            return true;
        }
        if (toolbarSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to each included binding as well, keeping all three on the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        toggleSimpleBar.setLifecycleOwner(lifecycleOwner);
        toolbarSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolbarSearch and 1 is toggleSimpleBar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarSearch((LayoutToolbarSearchBinding) object, fieldId);
            case 1 :
                return onChangeToggleSimpleBar((LayoutToggleSimpleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarSearch(LayoutToolbarSearchBinding ToolbarSearch, int fieldId) {
        // Only a report with field id 0 sets the bit and returns true; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToggleSimpleBar(LayoutToggleSimpleBarBinding ToggleSimpleBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 2 writes the title: after onChangeToolbarSearch the flags are 0x1, and 0x1 &
        // 0x4 is 0, so just the children are executed.
        if ((dirtyFlags & 0x4L) != 0) {
            com.ralvetro.android.onlineislem.util.databinding.BindingSetter.cmsText(this.textViewTitle, PageManager.NativeCorpLoyaltyPageManager, "corpcard.main.record.not.found");
        }
        // Children are executed after this binding's own writes, each through executeBindingsOn.
        executeBindingsOn(toggleSimpleBar);
        executeBindingsOn(toolbarSearch);
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): toolbarSearch
        flag 1 (0x2L): toggleSimpleBar
        flag 2 (0x4L): null
    flag mapping end*/
}
