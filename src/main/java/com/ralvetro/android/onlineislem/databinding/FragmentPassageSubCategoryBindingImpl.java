/*
 * Concrete binding for fragment_passage_sub_category. A static table gives each view that has an
 * id a slot number, and mapBindings walks the root once to fill an eight-slot array. The private
 * constructor then casts each slot into the typed fields of the parent class. The dirty flags are
 * read and written only while synchronized on the instance: invalidateAll sets a bit and requests
 * a rebind, and executeBindings clears all bits. Execution writes to no view, and the category
 * item is only stored.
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

public class FragmentPassageSubCategoryBindingImpl extends FragmentPassageSubCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers index the array returned by mapBindings; slot 0 is the root, so the ids
        // take 1 to 7, matching the size 8 passed below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraint_layout_parent, 1);
        sViewsWithIds.put(R.id.image_view_back, 2);
        sViewsWithIds.put(R.id.image_view_parent_item_icon, 3);
        sViewsWithIds.put(R.id.text_view_parent_item_title, 4);
        sViewsWithIds.put(R.id.text_view_all, 5);
        sViewsWithIds.put(R.id.view, 6);
        sViewsWithIds.put(R.id.recycler_view_passage_category, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentPassageSubCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before this(...) so the private constructor can hand finished views to
        // the superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPassageSubCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (android.view.View) bindings[6]
            );
        // Clears the tag the inflated layout left on the root view; setRootTag then links the root
        // to this binding instead.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so the all-ones starting value is
        // replaced by 0x2 here.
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
            // Reads the flags under the same lock the writers use, so a rebind requested on
            // another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 6 is cast and routed to setCategoryItem, so a value of the wrong type throws
        // ClassCastException; any other id returns false to report that the variable was not
        // accepted.
        if (6 == variableId) {
            setCategoryItem((com.ralvetro.data.model.general.PasajCategoryItemDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryItem(@Nullable com.ralvetro.data.model.general.PasajCategoryItemDTO CategoryItem) {
        // Only assigns the field that getCategoryItem returns; no dirty bit is set, so
        // hasPendingBindings does not change.
        this.mCategoryItem = CategoryItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit while holding the lock; no view is updated in this pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
