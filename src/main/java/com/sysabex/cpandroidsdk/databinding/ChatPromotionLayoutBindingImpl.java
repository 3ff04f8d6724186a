/*
 * Wires the promotion layout's ten views into the abstract binding and keeps a single dirty flag.
 * The public constructor has mapBindings walk the view tree into an eleven-slot array, using the
 * id table built in the static block. The private constructor then casts each slot to its field's
 * type and requests a first bind. Because no variables are stored and no fields are observed, a
 * bind pass only resets the flag.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysabex.cpandroidsdk.R;

public class ChatPromotionLayoutBindingImpl extends ChatPromotionLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to the array slot its view lands in, from 1 for the card to 10 for the
        // indicator container; slot 0 holds the root, hence the size of 11.
        sViewsWithIds.put(R.id.promotion_card, 1);
        sViewsWithIds.put(R.id.promotion_card_open_background, 2);
        sViewsWithIds.put(R.id.promotion_layout, 3);
        sViewsWithIds.put(R.id.promotion_icon_image, 4);
        sViewsWithIds.put(R.id.promotion_title, 5);
        sViewsWithIds.put(R.id.promotion_popup_icon, 6);
        sViewsWithIds.put(R.id.promotion_popup_layout, 7);
        sViewsWithIds.put(R.id.promotion_recyclerview, 8);
        sViewsWithIds.put(R.id.viewPager, 9);
        sViewsWithIds.put(R.id.page_indicator_container, 10);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ChatPromotionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
            sViewsWithIds));
    }

    private ChatPromotionLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                           View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first view parameter
        // is pageIndicatorContainer, so it receives bindings[10], while promotionCard takes
        // bindings[1]. Passing the wrong slot either throws ClassCastException or silently swaps
        // same-typed views, such as the LinearLayouts in slots 3 and 10.
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[10], (com.google.android.material.card.MaterialCardView) bindings[1], (android.view.View) bindings[2], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[3], (android.widget.ImageView) bindings[6], (androidx.constraintlayout.widget.ConstraintLayout) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[8], (android.widget.TextView) bindings[5], (androidx.viewpager2.widget.ViewPager2) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's view tag is cleared before setRootTag records this binding on the root view,
        // so a later lookup from that view returns this object.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marking everything dirty makes the first bind pass run even though no variable was ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no change in an observed field requires a rebind.
        return false;
    }
}
