/*
 * Keeps the small product card in step with a DeviceCardDTO: the image URL goes into imageView,
 * the title into textViewTitle, and the included price-tag binding is refreshed on each pass.
 * setDeviceCardDTO, invalidateAll and onFieldChange record changes as bits in mDirtyFlags, each
 * followed by a rebind request. executeBindings consumes the bits under the object lock and skips
 * the image and title when neither the DTO bit nor the full-invalidate bit is set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.card.DeviceCardDTO;

public class LayoutCardPassageProductSmallBindingImpl extends LayoutCardPassageProductSmallBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots; the price tag is included under the slot-1 layout and bound into slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_pricetag"},
            new int[] {4},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_pricetag});
        // Slots 5 to 12 hold id-only views, with textViewDiscountDetail at slot 6; executeBindings
        // writes to none of them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutBadge, 5);
        sViewsWithIds.put(R.id.textViewDiscountDetail, 6);
        sViewsWithIds.put(R.id.textViewTimer, 7);
        sViewsWithIds.put(R.id.textViewPopular, 8);
        sViewsWithIds.put(R.id.textViewLimited, 9);
        sViewsWithIds.put(R.id.viewDivider, 10);
        sViewsWithIds.put(R.id.guidelineStart, 11);
        sViewsWithIds.put(R.id.guidelineEnd, 12);
    }

    public LayoutCardPassageProductSmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must pull the slot the tables assign; here guidelineEnd is slot 12 and
     * textViewDiscountDetail is slot 6.
     */
    private LayoutCardPassageProductSmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.ralvetro.android.onlineislem.databinding.LayoutPricetagBinding) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        this.cardViewRoot.setTag(null);
        this.constraintLayoutRoot.setTag(null);
        this.imageView.setTag(null);
        // Makes the price tag local field 0, which routes its change events to onFieldChange.
        setContainedBinding(this.layoutPriceTag);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Forces the first bind to fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any 0x1 or 0x2 bit, but 0x4 alone already passes the 0x6
                // test.
                mDirtyFlags = 0x4L;
        }
        layoutPriceTag.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An unbound price tag keeps this binding pending even when its own flags are zero.
        if (layoutPriceTag.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 18 is the only variable handled; other ids return false.
        if (18 == variableId) {
            setDeviceCardDTO((DeviceCardDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceCardDTO(@Nullable DeviceCardDTO DeviceCardDTO) {
        // The value is stored before the lock is taken; only the flag update is synchronized.
        this.mDeviceCardDTO = DeviceCardDTO;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the price tag sees the same lifecycle.
        layoutPriceTag.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutPriceTag((com.ralvetro.android.onlineislem.databinding.LayoutPricetagBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutPriceTag(com.ralvetro.android.onlineislem.databinding.LayoutPricetagBinding LayoutPriceTag, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true; other ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together means a change made during this pass is kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceCardDTOImageUrl = null;
        java.lang.String deviceCardDTOTitle = null;
        com.ralvetro.data.model.card.DeviceCardDTO deviceCardDTO = mDeviceCardDTO;

        // Worked case: invalidateAll gives 0x4, and 0x4 & 0x6 = 0x4, so the image and title are
        // read and set.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null DTO, the URL and title stay null and are still handed to the views.
                if (deviceCardDTO != null) {
                    // read deviceCardDTO.imageUrl
                    deviceCardDTOImageUrl = deviceCardDTO.getImageUrl();
                    // read deviceCardDTO.title
                    deviceCardDTOTitle = deviceCardDTO.getTitle();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.imageView, deviceCardDTOImageUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTitle, deviceCardDTOTitle);
        }
        // Called on every pass, including a pass triggered only by bit 0x1.
        executeBindingsOn(layoutPriceTag);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
