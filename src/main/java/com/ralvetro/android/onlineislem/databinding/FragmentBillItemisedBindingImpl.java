/*
 * Concrete binding for fragment_bill_itemised. It maps the inflated tree into a sixteen-slot array
 * and passes the slots to the base class's fields. Slot 0 is the root LinearLayout, slot 1 is a
 * RelativeLayout holding an included layout_card_content_loading whose binding sits in slot 2, and
 * slots 3 to 15 are the views listed by id. It tracks no variables or observable fields, so a
 * binding pass only clears the dirty flag and forwards the work to the nested loading binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class FragmentBillItemisedBindingImpl extends FragmentBillItemisedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots in total; the include registered under parent slot 1 puts its binding into
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_card_content_loading"},
            new int[] {2},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_card_content_loading});
        // Maps each view id to its slot in the bindings array, for example searchEditText to 8,
        // which the private constructor then casts to an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutSolFilters, 3);
        sViewsWithIds.put(R.id.spinnerBillPeriod, 4);
        sViewsWithIds.put(R.id.spinnerDirection, 5);
        sViewsWithIds.put(R.id.spinnerServiceType, 6);
        sViewsWithIds.put(R.id.linearLayoutSysabexFilters, 7);
        sViewsWithIds.put(R.id.searchEditText, 8);
        sViewsWithIds.put(R.id.filterZeroCheckBox, 9);
        sViewsWithIds.put(R.id.buttonDateSort, 10);
        sViewsWithIds.put(R.id.spinnerServiceType2, 11);
        sViewsWithIds.put(R.id.buttonVolumeSort, 12);
        sViewsWithIds.put(R.id.buttonPriceSort, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.textViewItemizedWarning, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.RelativeLayout contentLayout;
    @Nullable
    private final com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding contentLoadingBinding;

    public FragmentBillItemisedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree using these two tables and returns the filled array
        // that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentBillItemisedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange reacting to
        // none.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.ralvetro.core.customview.TCheckBox) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.Spinner) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.contentLoadingBinding = (com.ralvetro.android.onlineislem.databinding.LayoutCardContentLoadingBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.contentLoadingBinding);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses; any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // The nested binding is invalidated too, so one rebind refreshes both.
        contentLoadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, even when this binding's own
        // flags are clear.
        if (contentLoadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout uses the same lifecycle owner.
        contentLoadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset under the lock before any work, so an invalidate that arrives during
            // the pass sets them again and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(contentLoadingBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
