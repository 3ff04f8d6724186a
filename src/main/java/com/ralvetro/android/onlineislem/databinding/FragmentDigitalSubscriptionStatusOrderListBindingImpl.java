/*
 * Binds the digital subscription order-status screen: three view models, supplied through
 * setVariable or the typed setters, feed the labels, the order details, two how-to video cards and
 * an included header layout. Each setter stores its model, ORs a bit into mDirtyFlags under a lock
 * and requests a rebind. A change in the list view model's headerInfo LiveData, or in the header
 * binding, sets a bit through onFieldChange. executeBindings then snapshots and clears the flags,
 * derives each value from the models with a null check at every step, and writes only the view
 * groups whose mask matches the snapshot. The order's subscription type picks between the NEW_LINE
 * and MNT title variants, and the included header is rebound at the end of every pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderStatusDto;
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderStatusHowToVideoDTO;
import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionStatusQuery;
import com.ralvetro.data.model.digitalsubscription.SubscriptionType;
import com.sysabex.acquisition.core.databinding.BindingSetter;

/**
 * Views are split by binding index: 0 is the root, 1 to 19 carry expressions, 20 is the included
 * header and 21 to 30 are found by id only. The base class gets the public ones, and this class
 * keeps the expression views that have no id.
 */
public class FragmentDigitalSubscriptionStatusOrderListBindingImpl extends FragmentDigitalSubscriptionStatusOrderListBinding {

    /**
     * Records that the root (index 0) includes the header layout, whose binding lands at index 20
     * of the mapped array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 21 to 30 so that mapBindings can place views that have ids
     * but no bound expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 slots cover indices 0 to 30, the same count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_header"},
            new int[] {20},
            new int[] {com.ralvetro.android.onlineislem.R.layout.layout_digital_subscription_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.nestedScrollView, 21);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineStart, 22);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineTop, 23);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.guidelineEnd, 24);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.card_view, 25);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.linearLayoutItemOrderStatusColor, 26);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonActivateCardEDevlet, 27);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.buttonActivateCardNFC, 28);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.card_view_how_to_e_devlet_video, 29);
        sViewsWithIds.put(com.ralvetro.android.onlineislem.R.id.card_view_how_to_nfc_video, 30);
    }
    /**
     * Expression-bound views with no public field: the root, and for each how-to card an image
     * plus two text views (14 to 16 and 17 to 19).
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView15;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView18;
    @NonNull
    private final com.ralvetro.core.customview.TTextView mboundView19;

    public FragmentDigitalSubscriptionStatusOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 31-element array at the indices fixed
        // above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionStatusOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, matching onFieldChange cases 0 (header) and 1
        // (headerInfo LiveData); the cast arguments must follow the order of the base
        // constructor's parameters.
        super(bindingComponent, root, 2
            , (com.ralvetro.core.customview.TButton) bindings[27]
            , (com.ralvetro.core.customview.TButton) bindings[28]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) bindings[20]
            , (android.view.View) bindings[26]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[12]
            , (com.ralvetro.core.customview.TTextView) bindings[11]
            , (com.ralvetro.core.customview.TTextView) bindings[6]
            , (com.ralvetro.core.customview.TTextView) bindings[5]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            , (com.ralvetro.core.customview.TTextView) bindings[8]
            , (com.ralvetro.core.customview.TTextView) bindings[7]
            , (com.ralvetro.core.customview.TTextView) bindings[10]
            , (com.ralvetro.core.customview.TTextView) bindings[9]
            , (com.ralvetro.core.customview.TTextView) bindings[4]
            , (com.ralvetro.core.customview.TTextView) bindings[3]
            );
        // The binding tags that let mapBindings find these views are cleared once mapping is done,
        // so the views' tag slot is free.
        this.buttonViewCargo.setTag(null);
        // Makes this binding the container of the header binding; the header is then driven from
        // executeBindings through its setters and executeBindingsOn.
        setContainedBinding(this.header);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Indices 14 to 16 show the EDevletHowToVideo image, description and button title; 17 to
        // 19 show the same three fields of the other how-to video.
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.ralvetro.core.customview.TTextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.ralvetro.core.customview.TTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (com.ralvetro.core.customview.TTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (com.ralvetro.core.customview.TTextView) bindings[19];
        this.mboundView19.setTag(null);
        // These public fields were assigned by the base constructor from the same array.
        this.textViewOrder.setTag(null);
        this.textViewOrderCargoStatus.setTag(null);
        this.textViewOrderCargoStatusLabel.setTag(null);
        this.textViewOrderDate.setTag(null);
        this.textViewOrderDateLabel.setTag(null);
        this.textViewOrderLabel.setTag(null);
        this.textViewOrderNo.setTag(null);
        this.textViewOrderNoLabel.setTag(null);
        this.textViewOrderStatus.setTag(null);
        this.textViewOrderStatusLabel.setTag(null);
        this.textViewOrderTargetMsisdn.setTag(null);
        this.textViewOrderTargetMsisdnLabel.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the initial-bind flag and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x20 alone, which is part of the mask of every view-writing
     * group, so the next pass rebinds every view; called from the constructor, it also overwrites
     * the all-ones start value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included header is invalidated too, so its own views rebind in the same pass through
        // executeBindingsOn.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any unprocessed bit counts as pending, including 0x1 from a header change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included header also counts, since it runs as part of this
        // binding's pass.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (82 == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id; null passes through and clears the model.
            setSharedParamsViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel) variable);
        }
        else if (41 == variableId) {
            setDigitalSubscriptionStatusOrderQueryViewModel((com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderListViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that the variable is not part of
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the model before setting its bit, so the executeBindings pass that the
     * bit triggers reads the new reference.
     */
    public void setSharedParamsViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel SharedParamsViewModel) {
        this.mSharedParamsViewModel = SharedParamsViewModel;
        synchronized(this) {
            // 0x4 matches the masks 0x2c and 0x24: order details, visibilities, video cards and
            // the type-dependent titles are rebuilt, but not the six labels under 0x28.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners of this binding with the same id that setVariable uses.
        notifyPropertyChanged(82);
        // Schedules executeBindings; several setter calls made before it runs merge into one pass,
        // because their bits accumulate.
        super.requestRebind();
    }
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            // 0x8 matches the masks 0x2c and 0x28, so the labels and the type-dependent titles are
            // rebuilt, while the order detail group under 0x24 is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    public void setDigitalSubscriptionStatusOrderQueryViewModel(@Nullable com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderListViewModel DigitalSubscriptionStatusOrderQueryViewModel) {
        this.mDigitalSubscriptionStatusOrderQueryViewModel = DigitalSubscriptionStatusOrderQueryViewModel;
        synchronized(this) {
            // 0x10 matches only the 0x32 mask, which re-reads headerInfo, re-registers its
            // observer and pushes its value to the header.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                // Slot 1 is the headerInfo LiveData, registered in executeBindings through
                // updateLiveDataRegistration.
                return onChangeDigitalSubscriptionStatusOrderQueryViewModelHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo>) object, fieldId);
        }
        // Slots that are not handled here never ask for a rebind.
        return false;
    }
    private boolean onChangeHeader(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Only fieldId 0 marks the header dirty; any other id returns false and triggers no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionStatusOrderQueryViewModelHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> DigitalSubscriptionStatusOrderQueryViewModelHeaderInfo, int fieldId) {
        // 0x2 is inside the 0x32 mask, so the next pass reads the LiveData's current value and
        // hands it to the header.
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
        // The flags are copied and cleared in one locked step, so a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep the model references fixed for the whole pass, even if a setter
        // replaces a field in the meantime.
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel sharedParamsViewModel = mSharedParamsViewModel;
        com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        com.sysabex.acquisition.digital_subscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderListViewModel digitalSubscriptionStatusOrderQueryViewModel = mDigitalSubscriptionStatusOrderQueryViewModel;
        // Each derived value starts as null, false or 0 and is overwritten only when its source
        // object is non-null, so a missing link anywhere in a chain such as sharedParamsViewModel,
        // orderStatusDto, video object ends in a null text or URL instead of an exception.
        DigitalSubscriptionOrderStatusDto sharedParamsViewModelOrderStatusDto = null;
        DigitalSubscriptionOrderStatusHowToVideoDTO digitalSubscriptionSharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusEDevletHowToVideo = null;
        DigitalSubscriptionOrderStatusHowToVideoDTO sharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusHowToVideo = null;
        java.lang.String digitalSubscriptionOrderStatusEDevletHowToVideoDescription = null;
        java.lang.String digitalSubscriptionOrderStatusEDevletHowToVideoButtonTitle = null;
        java.lang.String digitalSubscriptionOrderStatusEDevletHowToVideoImageUrl = null;
        java.lang.String digitalSubscriptionOrderStatusHowToVideoDescription = null;
        java.lang.String digitalSubscriptionOrderStatusHowToVideoButtonTitle = null;
        java.lang.String digitalSubscriptionOrderStatusHowToVideoImageUrl = null;
        java.lang.String digitalSubscriptionOrderStatusOrderCargoStatus = null;
        java.lang.String digitalSubscriptionOrderStatusTargetMsisdn = null;
        java.lang.Boolean digitalSubscriptionOrderStatusShowCargoTrackingUrl = null;
        java.lang.String digitalSubscriptionOrderStatusOrderStatus = null;
        java.lang.String digitalSubscriptionOrderStatusOrderNo = null;
        java.lang.String digitalSubscriptionOrderStatusOrderDate = null;
        boolean sharedParamsViewModelOrderStatusDtoOrderCargoStatusNull = false;
        boolean sharedParamsViewModelOrderStatusDtoShowCargoTrackingUrlSafeUnbox = false;
        int sharedParamsViewModelOrderStatusDtoOrderCargoStatusNullViewGONEViewVISIBLE = 0;
        int sharedParamsViewModelOrderStatusDtoShowCargoTrackingUrlViewVISIBLEViewGONE = 0;
        SubscriptionType sharedParamsViewModelOrderStatusDtoSubscriptionType = null;
        boolean sharedParamsViewModelOrderStatusDtoSubscriptionTypeNewLine = false;
        DigitalSubscriptionStatusQuery digitalSubscriptionViewModelOrderQueryScreenInfo = null;
        java.lang.String digitalSubscriptionStatusQueryOrderTitle = null;
        java.lang.String digitalSubscriptionStatusQueryCargoButtonTitle = null;
        java.lang.String digitalSubscriptionStatusQueryOrderStatusTitle = null;
        java.lang.String digitalSubscriptionStatusQueryOrderDateTitle = null;
        java.lang.String digitalSubscriptionStatusQueryOrderNumberTitle = null;
        java.lang.String digitalSubscriptionStatusQueryOrderCargoStatusTitle = null;
        java.lang.String digitalSubscriptionStatusQueryMNT_TargetMsisdnTitle = null;
        java.lang.String digitalSubscriptionStatusQueryNEW_LINE_TargetMsisdnTitle = null;
        java.lang.String digitalSubscriptionStatusQueryMNT_SubscriptionTitle = null;
        java.lang.String digitalSubscriptionStatusQueryNEW_LINE_SubscriptionTitle = null;
        java.lang.String digitalSubscriptionStatusQuerySubscriptionTitle = null;
        java.lang.String digitalSubscriptionStatusQueryTargetMsisdnTitle = null;
        androidx.lifecycle.LiveData<com.sysabex.acquisition.digital_subscription.model.HeaderInfo> digitalSubscriptionStatusOrderQueryViewModelHeaderInfo = null;
        com.sysabex.acquisition.digital_subscription.model.HeaderInfo digitalSubscriptionStatusOrderQueryViewModelHeaderInfoGetValue = null;

        // 0x2c is 0x4 | 0x8 | 0x20: the DTO is read when the shared params, the screen-info model
        // or the initial bind changed, because both the detail group and the choice of
        // subscription-type title need it.
        if ((dirtyFlags & 0x2cL) != 0) {

                if (sharedParamsViewModel != null) {
                    // read sharedParamsViewModel.orderStatusDto
                    sharedParamsViewModelOrderStatusDto = sharedParamsViewModel.getOrderStatusDto();
                }

            // 0x24 is 0x4 | 0x20, so a change of only the screen-info model (0x8) skips re-reading
            // the detail fields and leaves their views untouched.
            if ((dirtyFlags & 0x24L) != 0) {

                if (sharedParamsViewModelOrderStatusDto != null) {
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusEDevletHowToVideo
                    digitalSubscriptionSharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusEDevletHowToVideo = sharedParamsViewModelOrderStatusDto.getDigitalSubscriptionOrderStatusEDevletHowToVideo();
                    // read sharedParamsViewModel.orderStatusDto.orderCargoStatus
                    digitalSubscriptionOrderStatusOrderCargoStatus = sharedParamsViewModelOrderStatusDto.getOrderCargoStatus();
                    // read sharedParamsViewModel.orderStatusDto.targetMsisdn
                    digitalSubscriptionOrderStatusTargetMsisdn = sharedParamsViewModelOrderStatusDto.getTargetMsisdn();
                    // read sharedParamsViewModel.orderStatusDto.showCargoTrackingUrl
                    digitalSubscriptionOrderStatusShowCargoTrackingUrl = sharedParamsViewModelOrderStatusDto.getShowCargoTrackingUrl();
                    // read sharedParamsViewModel.orderStatusDto.orderStatus
                    digitalSubscriptionOrderStatusOrderStatus = sharedParamsViewModelOrderStatusDto.getOrderStatus();
                    // read sharedParamsViewModel.orderStatusDto.orderNo
                    digitalSubscriptionOrderStatusOrderNo = sharedParamsViewModelOrderStatusDto.getOrderNo();
                    // read sharedParamsViewModel.orderStatusDto.orderDate
                    digitalSubscriptionOrderStatusOrderDate = sharedParamsViewModelOrderStatusDto.getOrderDate();
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusHowToVideo
                    sharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusHowToVideo = sharedParamsViewModelOrderStatusDto.getDigitalSubscriptionOrderStatusHowToVideo();
                }

                // With no EDevletHowToVideo object, its image URL, description and button title
                // stay null.
                if (digitalSubscriptionSharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusEDevletHowToVideo != null) {
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusEDevletHowToVideo.description
                    digitalSubscriptionOrderStatusEDevletHowToVideoDescription = digitalSubscriptionSharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusEDevletHowToVideo.getDescription();
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusEDevletHowToVideo.buttonTitle
                    digitalSubscriptionOrderStatusEDevletHowToVideoButtonTitle = digitalSubscriptionSharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusEDevletHowToVideo.getButtonTitle();
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusEDevletHowToVideo.imageUrl
                    digitalSubscriptionOrderStatusEDevletHowToVideoImageUrl = digitalSubscriptionSharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusEDevletHowToVideo.getImageUrl();
                }

                // read sharedParamsViewModel.orderStatusDto.orderCargoStatus == null
                sharedParamsViewModelOrderStatusDtoOrderCargoStatusNull = (digitalSubscriptionOrderStatusOrderCargoStatus == null);
                // read safeUnbox(sharedParamsViewModel.orderStatusDto.showCargoTrackingUrl)
                sharedParamsViewModelOrderStatusDtoShowCargoTrackingUrlSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(digitalSubscriptionOrderStatusShowCargoTrackingUrl);
                // Records which way the null test went, in the local flag copy only; mDirtyFlags
                // is not touched.
                if (sharedParamsViewModelOrderStatusDtoOrderCargoStatusNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // safeUnbox turns a null Boolean into false, so a missing showCargoTrackingUrl
                // hides the cargo button.
                if (sharedParamsViewModelOrderStatusDtoShowCargoTrackingUrlSafeUnbox) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // The second how-to video gets the same null handling: no object means three null
                // values.
                if (sharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusHowToVideo != null) {
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusHowToVideo.description
                    digitalSubscriptionOrderStatusHowToVideoDescription = sharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusHowToVideo.getDescription();
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusHowToVideo.imageUrl
                    digitalSubscriptionOrderStatusHowToVideoImageUrl = sharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusHowToVideo.getImageUrl();
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusHowToVideo.buttonTitle
                    digitalSubscriptionOrderStatusHowToVideoButtonTitle = sharedParamsViewModelOrderStatusDtoDigitalSubscriptionOrderStatusHowToVideo.getButtonTitle();
                }

                // read sharedParamsViewModel.orderStatusDto.orderCargoStatus == null ? View.GONE : View.VISIBLE
                sharedParamsViewModelOrderStatusDtoOrderCargoStatusNullViewGONEViewVISIBLE = ((sharedParamsViewModelOrderStatusDtoOrderCargoStatusNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(sharedParamsViewModel.orderStatusDto.showCargoTrackingUrl) ? View.VISIBLE : View.GONE
                sharedParamsViewModelOrderStatusDtoShowCargoTrackingUrlViewVISIBLEViewGONE = ((sharedParamsViewModelOrderStatusDtoShowCargoTrackingUrlSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // read sharedParamsViewModel.orderStatusDto.subscriptionType
                sharedParamsViewModelOrderStatusDtoSubscriptionType = ((sharedParamsViewModelOrderStatusDto != null) ? sharedParamsViewModelOrderStatusDto.getSubscriptionType() : null);
                // read sharedParamsViewModel.orderStatusDto.subscriptionType == SubscriptionType.NEW_LINE
                sharedParamsViewModelOrderStatusDtoSubscriptionTypeNewLine = (sharedParamsViewModelOrderStatusDtoSubscriptionType == SubscriptionType.NEW_LINE);
            // Picks which title getters the 0xf00 group will call, by an identity compare with
            // SubscriptionType.NEW_LINE: NEW_LINE adds 0x200 | 0x800, and anything else, including
            // a null DTO or a null type, adds 0x100 | 0x400. Example: NEW_LINE gives 0xa00, so
            // only the two NEW_LINE getters run.
            if((dirtyFlags & 0x2cL) != 0) {
                if(sharedParamsViewModelOrderStatusDtoSubscriptionTypeNewLine) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }
        }

        // 0x28 is 0x8 | 0x20: the six static labels depend only on the screen-info model.
        if ((dirtyFlags & 0x28L) != 0) {

                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.orderQueryScreenInfo
                    digitalSubscriptionViewModelOrderQueryScreenInfo = digitalSubscriptionViewModel.getOrderQueryScreenInfo();
                }

                // A null model or a null screen info leaves all six label texts null.
                if (digitalSubscriptionViewModelOrderQueryScreenInfo != null) {
                    digitalSubscriptionStatusQueryOrderTitle = digitalSubscriptionViewModelOrderQueryScreenInfo.getOrderTitle();
                    digitalSubscriptionStatusQueryCargoButtonTitle = digitalSubscriptionViewModelOrderQueryScreenInfo.getCargoButtonTitle();
                    digitalSubscriptionStatusQueryOrderStatusTitle = digitalSubscriptionViewModelOrderQueryScreenInfo.getOrderStatusTitle();
                    digitalSubscriptionStatusQueryOrderDateTitle = digitalSubscriptionViewModelOrderQueryScreenInfo.getOrderDateTitle();
                    digitalSubscriptionStatusQueryOrderNumberTitle = digitalSubscriptionViewModelOrderQueryScreenInfo.getOrderNumberTitle();
                    digitalSubscriptionStatusQueryOrderCargoStatusTitle = digitalSubscriptionViewModelOrderQueryScreenInfo.getOrderCargoStatusTitle();
                }
        }

        // 0x32 is 0x2 | 0x10 | 0x20: the LiveData's value changed, the list view model was
        // replaced, or this is the initial bind.
        if ((dirtyFlags & 0x32L) != 0) {

                if (digitalSubscriptionStatusOrderQueryViewModel != null) {
                    // read digitalSubscriptionStatusOrderQueryViewModel.headerInfo
                    digitalSubscriptionStatusOrderQueryViewModelHeaderInfo = digitalSubscriptionStatusOrderQueryViewModel.getHeaderInfo();
                }
                // Observes the current headerInfo LiveData as slot 1, replacing any earlier
                // registration; passing null, when the model or its LiveData is missing, stops the
                // observation.
                updateLiveDataRegistration(1, digitalSubscriptionStatusOrderQueryViewModelHeaderInfo);

                // getValue can itself be null before any value is set, and that null goes to the
                // header.
                if (digitalSubscriptionStatusOrderQueryViewModelHeaderInfo != null) {
                    // read digitalSubscriptionStatusOrderQueryViewModel.headerInfo.getValue()
                    digitalSubscriptionStatusOrderQueryViewModelHeaderInfoGetValue = digitalSubscriptionStatusOrderQueryViewModelHeaderInfo.getValue();
                }
        }

        // The 0xf00 bits exist only in the local copy, set in the 0x2c group, so this group runs
        // only on passes where that group ran.
        if ((dirtyFlags & 0xf00L) != 0) {

                // The screen info is read again because the 0x28 group is skipped when only the
                // shared params changed (0x4), which would leave the local variable null.
                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.orderQueryScreenInfo
                    digitalSubscriptionViewModelOrderQueryScreenInfo = digitalSubscriptionViewModel.getOrderQueryScreenInfo();
                }

                // Each getter runs only for the branch chosen above; with 0x100 | 0x400 the
                // NEW_LINE titles are never read and stay null.
                if((dirtyFlags & 0x400L) != 0) {
                    if(digitalSubscriptionViewModelOrderQueryScreenInfo != null) {
                        // read digitalSubscriptionViewModel.orderQueryScreenInfo.MNT_TargetMsisdnTitle
                        digitalSubscriptionStatusQueryMNT_TargetMsisdnTitle = digitalSubscriptionViewModelOrderQueryScreenInfo.getMNT_TargetMsisdnTitle();
                    }
                }
                if((dirtyFlags & 0x800L) != 0) {
                    if(digitalSubscriptionViewModelOrderQueryScreenInfo != null) {
                        // read digitalSubscriptionViewModel.orderQueryScreenInfo.NEW_LINE_TargetMsisdnTitle
                        digitalSubscriptionStatusQueryNEW_LINE_TargetMsisdnTitle = digitalSubscriptionViewModelOrderQueryScreenInfo.getNEW_LINE_TargetMsisdnTitle();
                    }
                }
                if((dirtyFlags & 0x100L) != 0) {
                    if(digitalSubscriptionViewModelOrderQueryScreenInfo != null) {
                        // read digitalSubscriptionViewModel.orderQueryScreenInfo.MNT_SubscriptionTitle
                        digitalSubscriptionStatusQueryMNT_SubscriptionTitle = digitalSubscriptionViewModelOrderQueryScreenInfo.getMNT_SubscriptionTitle();
                    }
                }
                if((dirtyFlags & 0x200L) != 0) {
                    if(digitalSubscriptionViewModelOrderQueryScreenInfo != null) {
                        // read digitalSubscriptionViewModel.orderQueryScreenInfo.NEW_LINE_SubscriptionTitle
                        digitalSubscriptionStatusQueryNEW_LINE_SubscriptionTitle = digitalSubscriptionViewModelOrderQueryScreenInfo.getNEW_LINE_SubscriptionTitle();
                    }
                }
        }

        // Runs under the same 0x2c condition that set the branch bits, so the chosen title was
        // fetched above whenever its source existed.
        if ((dirtyFlags & 0x2cL) != 0) {
            // NEW_LINE orders use the NEW_LINE titles, all others the MNT titles
            digitalSubscriptionStatusQuerySubscriptionTitle = ((sharedParamsViewModelOrderStatusDtoSubscriptionTypeNewLine) ? (digitalSubscriptionStatusQueryNEW_LINE_SubscriptionTitle) : (digitalSubscriptionStatusQueryMNT_SubscriptionTitle));
            // A null screen info or a null model gives a null target msisdn label text.
            digitalSubscriptionStatusQueryTargetMsisdnTitle = ((sharedParamsViewModelOrderStatusDtoSubscriptionTypeNewLine) ? (digitalSubscriptionStatusQueryNEW_LINE_TargetMsisdnTitle) : (digitalSubscriptionStatusQueryMNT_TargetMsisdnTitle));
        }

        // The six labels from the screen-info model are written only on 0x8 or on the initial
        // bind.
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonViewCargo, digitalSubscriptionStatusQueryCargoButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderCargoStatusLabel, digitalSubscriptionStatusQueryOrderCargoStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderDateLabel, digitalSubscriptionStatusQueryOrderDateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderLabel, digitalSubscriptionStatusQueryOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderNoLabel, digitalSubscriptionStatusQueryOrderNumberTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderStatusLabel, digitalSubscriptionStatusQueryOrderStatusTitle);
        }
        // Writes the order details, both how-to cards and the two visibilities; a null DTO empties
        // the texts and hides both the cargo button and the cargo status label.
        if ((dirtyFlags & 0x24L) != 0) {

            // The cargo button's visibility follows showCargoTrackingUrl, while its text comes
            // from the 0x28 group.
            this.buttonViewCargo.setVisibility(sharedParamsViewModelOrderStatusDtoShowCargoTrackingUrlViewVISIBLEViewGONE);
            // Both how-to images load through BindingSetter from the URLs read above; a null URL
            // is passed on unchanged.
            BindingSetter.setImageUrl(this.mboundView14, digitalSubscriptionOrderStatusEDevletHowToVideoImageUrl, null ,null ,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, digitalSubscriptionOrderStatusEDevletHowToVideoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, digitalSubscriptionOrderStatusEDevletHowToVideoButtonTitle);
            BindingSetter.setImageUrl(this.mboundView17, digitalSubscriptionOrderStatusHowToVideoImageUrl, null ,null ,0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, digitalSubscriptionOrderStatusHowToVideoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, digitalSubscriptionOrderStatusHowToVideoButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderCargoStatus, digitalSubscriptionOrderStatusOrderCargoStatus);
            // Only the cargo status label is hidden when orderCargoStatus is null; the value view
            // beside it gets null text but keeps its visibility.
            this.textViewOrderCargoStatusLabel.setVisibility(sharedParamsViewModelOrderStatusDtoOrderCargoStatusNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderDate, digitalSubscriptionOrderStatusOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderNo, digitalSubscriptionOrderStatusOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderStatus, digitalSubscriptionOrderStatusOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderTargetMsisdn, digitalSubscriptionOrderStatusTargetMsisdn);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // The header receives the unwrapped HeaderInfo, which may be null, not the LiveData
            // itself.
            this.header.setHeaderInfo(digitalSubscriptionStatusOrderQueryViewModelHeaderInfoGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Only invalidateAll sets 0x20, so the header step is set to -1 on the first pass and
            // after each full invalidation, never on ordinary updates.
            this.header.setStep(-1);
        }
        // The subscription and target msisdn labels use the titles chosen by type, and they rebind
        // on any change of shared params or screen info, or on the initial bind.
        if ((dirtyFlags & 0x2cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrder, digitalSubscriptionStatusQuerySubscriptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderTargetMsisdnLabel, digitalSubscriptionStatusQueryTargetMsisdnTitle);
        }
        // Runs the header's own pending bindings after its variables were set above; this call is
        // unconditional, so the header's changes are applied on every pass.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: header
        0x2L: digitalSubscriptionStatusOrderQueryViewModel.headerInfo
        0x4L: sharedParamsViewModel
        0x8L: digitalSubscriptionViewModel
        0x10L: digitalSubscriptionStatusOrderQueryViewModel
        0x20L: initial binding
        0x100L / 0x400L: MNT subscription / target msisdn titles
        0x200L / 0x800L: NEW_LINE subscription / target msisdn titles
    */
}
