/*
 * Concrete binding for activity_sol_myproducts_detail with no variables and no observed fields, so
 * its only real work is locating the views once. The constructor maps the 12 views into an array,
 * passes them to the superclass and calls invalidateAll. After that, executeBindings just clears
 * the pending bit.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public class ActivitySolMyproductsDetailBindingImpl extends ActivitySolMyproductsDetailBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 1 through 11. Slot 0, the root, is found by its tag, giving
        // an array size of 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout, 1);
        sViewsWithIds.put(R.id.textViewLeftTitle, 2);
        sViewsWithIds.put(R.id.imageViewClose, 3);
        sViewsWithIds.put(R.id.cardViewPackageAndTariff, 4);
        sViewsWithIds.put(R.id.textViewPackageAndTariffCardTitle, 5);
        sViewsWithIds.put(R.id.viewPagerPackageAndTariff, 6);
        sViewsWithIds.put(R.id.circlePageIndicatorPackageAndTariff, 7);
        sViewsWithIds.put(R.id.cardViewMyServices, 8);
        sViewsWithIds.put(R.id.textViewMyServicesCardTitle, 9);
        sViewsWithIds.put(R.id.viewPagerMyServices, 10);
        sViewsWithIds.put(R.id.circlePageIndicatorMyServices, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivitySolMyproductsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySolMyproductsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, so no LiveData or observable is ever registered and
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[11]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.WrapContentHeightViewPager) bindings[10]
            , (com.ralvetro.core.customview.WrapContentHeightViewPager) bindings[6]
            );
        // Slot 0 is the root LinearLayout; its tag is cleared once it has been located.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, the catch-all bit from the mapping. It makes
                // hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the following executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is declared, so the id and value are ignored and true is returned for any
        // id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, executing only clears the pending bit, under the same lock that
        // invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
