/*
 * Turns one DeviceItemDto into text values and one visibility on the device result card. The
 * constructor maps all views in one pass, then calls invalidateAll, which sets a flag and requests
 * a rebind. setDeviceItemDto likewise sets the dto flag, notifies property listeners and requests
 * a rebind. executeBindings takes and clears the flags under the lock, then reads every needed dto
 * property behind null checks. It writes the title, discounted price, price unit, payment month
 * and amount, rating and stamp title, and hides textViewOldPriceType when there is no original
 * price. Views that have ids but no expression are only cast and stored.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.search.DeviceItemDto;

public class ItemSearchDeviceResultBindingImpl extends ItemSearchDeviceResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views addressed by id occupy slots 9 through 22. Slots 0 to 8 hold the card root and the
        // eight text views that receive dto values, and none of those has an entry in this table.
        sViewsWithIds.put(R.id.constraintLayoutAll, 9);
        sViewsWithIds.put(R.id.guidelineStart, 10);
        sViewsWithIds.put(R.id.guidelineEnd, 11);
        sViewsWithIds.put(R.id.guidelineTop, 12);
        sViewsWithIds.put(R.id.guidelineBottom, 13);
        sViewsWithIds.put(R.id.textViewDiscountDetail, 14);
        sViewsWithIds.put(R.id.constraintLayoutStamp, 15);
        sViewsWithIds.put(R.id.imageViewDevice, 16);
        sViewsWithIds.put(R.id.imageButtonFavourite, 17);
        sViewsWithIds.put(R.id.ratingBarDevice, 18);
        sViewsWithIds.put(R.id.layout_payment_price, 19);
        sViewsWithIds.put(R.id.viewSeperator, 20);
        sViewsWithIds.put(R.id.textViewOldPrice, 21);
        sViewsWithIds.put(R.id.text_stock_info, 22);
    }

    public ItemSearchDeviceResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the size of the slot array, covering slots 0 to 22 as listed in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ItemSearchDeviceResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[19]
            , (com.ralvetro.android.onlineislem.customview.TRatingBar) bindings[18]
            , (com.ralvetro.core.customview.TTextView) bindings[22]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[14]
            , (com.ralvetro.core.customview.TTextView) bindings[21]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (android.view.View) bindings[20]
            );
        // Tags are reset only on the root and the eight text views that have no entry in
        // sViewsWithIds, the views the mapping pass reached without an id.
        this.cardViewRoot.setTag(null);
        this.textViewCampaignTitle.setTag(null);
        this.textViewOldPriceType.setTag(null);
        this.textViewPaymentMonth.setTag(null);
        this.textViewPaymentMonthPrice.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceType.setTag(null);
        this.textViewRating.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the texts are written even if setDeviceItemDto is never
        // called. In that case each text view receives null and the unit label next to the old
        // price is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh flag in the mapping below, replacing the all-ones
                // starting value. Because it falls inside the 0x3 mask used in executeBindings,
                // every text is rewritten.
                mDirtyFlags = 0x2L;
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
        // 19 must match the id passed to notifyPropertyChanged in setDeviceItemDto. Any other id
        // returns false and leaves the binding unchanged. The cast throws ClassCastException if
        // something other than a DeviceItemDto arrives with id 19.
        if (19 == variableId) {
            setDeviceItemDto((DeviceItemDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceItemDto(@Nullable DeviceItemDto DeviceItemDto) {
        // The field is written before the flag is set, so the rebind that the flag triggers reads
        // the new dto. The field write itself happens outside the lock.
        this.mDeviceItemDto = DeviceItemDto;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding are notified now, before the scheduled rebind
        // refreshes the views.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock lets a setter that runs during this
            // pass set bits that trigger the next pass, instead of having them cleared here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that every property in this pass comes from the same dto, even
        // if setDeviceItemDto runs concurrently.
        com.ralvetro.data.model.search.DeviceItemDto deviceItemDto = mDeviceItemDto;
        java.lang.String deviceItemDtoStampTitle = null;
        com.ralvetro.data.model.search.SearchNewStampDto deviceItemDtoStamp = null;
        java.lang.String deviceItemDtoPaymentPrice = null;
        java.lang.String deviceItemDtoPriceUnit = null;
        java.lang.String deviceItemDtoPaymentMonth = null;
        int deviceItemDtoOriginalPriceNullInt = 0;
        java.lang.Double deviceItemDtoAverageRating = null;
        java.lang.String deviceItemDtoDiscountedPrice = null;
        java.lang.String deviceItemDtoOriginalPrice = null;
        java.lang.String deviceItemDtoTitle = null;
        boolean deviceItemDtoOriginalPriceNull = false;
        java.lang.String deviceItemDtoAverageRatingToString = null;

        // Either flag, 0x1 for a new dto or 0x2 for a full refresh, requires every derived value
        // to be recomputed, because each text depends on the dto.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null dto all locals keep their defaults. Every text is set to null, and
                // because originalPrice stays null, textViewOldPriceType is hidden.
                if (deviceItemDto != null) {
                    // read deviceItemDto.stamp
                    deviceItemDtoStamp = deviceItemDto.getStamp();
                    // read deviceItemDto.averageRating
                    deviceItemDtoAverageRating = deviceItemDto.getAverageRating();
                    // read deviceItemDto.paymentPrice
                    deviceItemDtoPaymentPrice = deviceItemDto.getPaymentPrice();
                    // read deviceItemDto.paymentMonth
                    deviceItemDtoPaymentMonth = deviceItemDto.getPaymentMonth();
                    // read deviceItemDto.originalPrice
                    deviceItemDtoOriginalPrice = deviceItemDto.getOriginalPrice();
                    // read deviceItemDto.title
                    deviceItemDtoTitle = deviceItemDto.getTitle();
                    // read deviceItemDto.priceUnit
                    deviceItemDtoPriceUnit = deviceItemDto.getPriceUnit();
                    // read deviceItemDto.discountedPrice
                    deviceItemDtoDiscountedPrice = deviceItemDto.getDiscountedPrice();
                }


                if (deviceItemDtoStamp != null) {
                    // read deviceItemDto.stamp.title
                    deviceItemDtoStampTitle = deviceItemDtoStamp.getTitle();
                }
                // Example: an averageRating of 4.5 becomes "4.5" through Double.toString. A null
                // rating leaves textViewRating empty rather than showing "null".
                if (deviceItemDtoAverageRating != null) {
                    // read (deviceItemDto.averageRating) ? (deviceItemDto.averageRating.toString()) : (null)
                    deviceItemDtoAverageRatingToString = deviceItemDtoAverageRating.toString();
                }
                // read (deviceItemDto.originalPrice) == (null)
                deviceItemDtoOriginalPriceNull = (deviceItemDtoOriginalPrice) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceItemDtoOriginalPriceNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (deviceItemDto.originalPrice) == (null) ? (8) : (0)
                deviceItemDtoOriginalPriceNullInt = ((deviceItemDtoOriginalPriceNull) ? (8) : (0));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The stamp title is null both when the dto is null and when the dto has no stamp, and
            // in either case the campaign title is cleared.
            TextViewBindingAdapter.setText(this.textViewCampaignTitle, deviceItemDtoStampTitle);

            // priceUnit feeds both this label and textViewPriceType, so one dto field drives both
            // unit labels. textViewOldPrice itself receives no text in this pass.
            TextViewBindingAdapter.setText(this.textViewOldPriceType, deviceItemDtoPriceUnit);
            // The value is 8 (View.GONE) when originalPrice is null and 0 (View.VISIBLE)
            // otherwise. Any non-null originalPrice therefore shows the unit label, and null
            // removes it from the layout.
            this.textViewOldPriceType.setVisibility(deviceItemDtoOriginalPriceNullInt);

            TextViewBindingAdapter.setText(this.textViewPaymentMonth, deviceItemDtoPaymentMonth);

            TextViewBindingAdapter.setText(this.textViewPaymentMonthPrice, deviceItemDtoPaymentPrice);

            TextViewBindingAdapter.setText(this.textViewPrice, deviceItemDtoDiscountedPrice);

            TextViewBindingAdapter.setText(this.textViewPriceType, deviceItemDtoPriceUnit);

            TextViewBindingAdapter.setText(this.textViewRating, deviceItemDtoAverageRatingToString);

            TextViewBindingAdapter.setText(this.textViewTitle, deviceItemDtoTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceItemDto
        flag 1 (0x2L): null
    flag mapping end*/
}
