/*
 * Binds the order-status screen of the digital subscription flow. It copies fields of a shared
 * order status DTO, label texts from a screen-info object and a header-info LiveData into this
 * layout's text views, images and visibilities. Each setter and each change callback ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings then takes a snapshot of those bits,
 * clears them under the lock, and re-reads only the sources whose bits are set. Bits 0x4, 0x8 and
 * 0x10 stand for the three view models, 0x2 for the header-info LiveData, 0x1 for the included
 * header binding and 0x20 for a full invalidation. The included header binding shares this
 * binding's lifecycle owner, pending state and rebind pass.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvetro.data.model.digitalsubscription.SubscriptionType;

public class FragmentMsDigitalSubscriptionStatusOrderListBindingImpl extends FragmentMsDigitalSubscriptionStatusOrderListBinding  {

    /**
     * Declares one included layout, the header, which sits inside the root view at slot 0 and is
     * stored at slot 20 of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that are found by id only and have no bound
     * expressions; they fill slots 21 to 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 31 is the size of the bindings array: slots 0 to 19 hold tagged views, slot 20 the
        // header binding, and slots 21 to 30 the id-only views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ms_digital_subscription_header"},
            new int[] {20},
            new int[] {com.sysabex.ms_digital_subscription.R.layout.layout_ms_digital_subscription_header});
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
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are held only by this class and come from slots 14 to 19: the image, description
     * and button-title views of the two how-to video cards filled in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView eDevletVideoImage;
    @NonNull
    private final com.ralvetro.core.customview.TTextView eDevletVideoDescription;
    @NonNull
    private final com.ralvetro.core.customview.TTextView eDevletVideoButton;
    @NonNull
    private final android.widget.ImageView nfcVideoImage;
    @NonNull
    private final com.ralvetro.core.customview.TTextView nfcVideoDescription;
    @NonNull
    private final com.ralvetro.core.customview.TTextView nfcVideoButton;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Entry point for an existing root view: mapBindings walks the hierarchy once and fills the
     * 31-slot array, and the private constructor then casts that array into fields.
     */
    public FragmentMsDigitalSubscriptionStatusOrderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentMsDigitalSubscriptionStatusOrderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 given to super is the count of observed local fields: field 0 is the header
        // binding and field 1 the header-info LiveData, matching the cases in onFieldChange. Every
        // cast below depends on the slot order set by sIncludes and sViewsWithIds, so changing the
        // layout without keeping those slots aligned makes a cast fail.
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
            , (com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) bindings[20]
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
        // Each bound view's tag is cleared once mapping has located the view, so the view no
        // longer carries the marker used to find it.
        this.buttonViewCargo.setTag(null);
        // Registers the header so that its changes come back through onFieldChange as local field
        // 0.
        setContainedBinding(this.header);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.eDevletVideoImage = (android.widget.ImageView) bindings[14];
        this.eDevletVideoImage.setTag(null);
        this.eDevletVideoDescription = (com.ralvetro.core.customview.TTextView) bindings[15];
        this.eDevletVideoDescription.setTag(null);
        this.eDevletVideoButton = (com.ralvetro.core.customview.TTextView) bindings[16];
        this.eDevletVideoButton.setTag(null);
        this.nfcVideoImage = (android.widget.ImageView) bindings[17];
        this.nfcVideoImage.setTag(null);
        this.nfcVideoDescription = (com.ralvetro.core.customview.TTextView) bindings[18];
        this.nfcVideoDescription.setTag(null);
        this.nfcVideoButton = (com.ralvetro.core.customview.TTextView) bindings[19];
        this.nfcVideoButton.setTag(null);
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
        // Links the root view to this binding, then schedules the first full bind through
        // invalidateAll.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than ORing them. 0x20 is part of every mask in executeBindings
        // except 0xf00, whose bits are derived during the pass itself, so the next pass rebinds
        // every view.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well so that its own views are rebound in the same pass.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit or the header has its
            // own, so a caller waiting for a settled screen also waits on the header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id returns false so the caller can tell the variable does not belong to this
        // layout. Each known id goes to its typed setter through a cast, so an object of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (82 == variableId) {
            setSharedParamsViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel) variable);
        }
        else if (45 == variableId) {
            setDigitalSubscriptionViewModel((com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel) variable);
        }
        else if (41 == variableId) {
            setDigitalSubscriptionStatusOrderQueryViewModel((com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusOrderListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the shared view model and sets bit 0x4, which feeds the order-detail block (mask
     * 0x24) and the subscription-title block (mask 0x2c). It then notifies listeners of property
     * 82 and schedules a rebind. Nothing is read from the view model here; its values are read in
     * executeBindings.
     */
    public void setSharedParamsViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel SharedParamsViewModel) {
        this.mSharedParamsViewModel = SharedParamsViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    /**
     * Bit 0x8 drives the label texts (mask 0x28) and the choice of subscription and target titles
     * (mask 0x2c).
     */
    public void setDigitalSubscriptionViewModel(@Nullable com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel DigitalSubscriptionViewModel) {
        this.mDigitalSubscriptionViewModel = DigitalSubscriptionViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }
    /**
     * Bit 0x10 drives only the header-info block (mask 0x32); the LiveData that this view model
     * exposes is subscribed to there.
     */
    public void setDigitalSubscriptionStatusOrderQueryViewModel(@Nullable com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusOrderListViewModel DigitalSubscriptionStatusOrderQueryViewModel) {
        this.mDigitalSubscriptionStatusOrderQueryViewModel = DigitalSubscriptionStatusOrderQueryViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header binding and 1 is the header-info LiveData registered in
        // executeBindings; any other id reports no change. Returning true makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding) object, fieldId);
            case 1 :
                return onChangeDigitalSubscriptionStatusOrderQueryViewModelMsHeaderInfo((androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding Header, int fieldId) {
        // Only a fieldId of 0 counts as a change, and it sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDigitalSubscriptionStatusOrderQueryViewModelMsHeaderInfo(androidx.lifecycle.MutableLiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> DigitalSubscriptionStatusOrderQueryViewModelMsHeaderInfo, int fieldId) {
        // A LiveData value change arrives with fieldId 0 and sets 0x2, which is in mask 0x32, so
        // the next pass re-reads the header-info value and hands it to the header.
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
        // The snapshot and clear happen under the same lock the setters use, so a bit marked by
        // another thread during this pass is kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each view model is read once into a local, so the whole pass works on one set of
        // references even if a setter runs in the meantime.
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel sharedParamsViewModel = mSharedParamsViewModel;
        com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel digitalSubscriptionViewModel = mDigitalSubscriptionViewModel;
        com.sysabex.ms_digital_subscription.digitalSubscriptionStatus.viewModels.MsDigitalSubscriptionStatusOrderListViewModel digitalSubscriptionStatusOrderQueryViewModel = mDigitalSubscriptionStatusOrderQueryViewModel;
        // Every derived value starts as null, false or 0, so a missing view model or DTO leaves
        // the dependent views with null text instead of throwing.
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderStatusDto orderStatusDto = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderStatusHowToVideoDTO orderStatusDtoEDevletHowToVideo = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionOrderStatusHowToVideoDTO orderStatusDtoHowToVideo = null;
        SubscriptionType orderStatusDtoSubscriptionType = null;
        java.lang.Boolean orderStatusDtoShowCargoTrackingUrl = null;
        boolean orderStatusDtoShowCargoTrackingUrlBooleanTrue = false;
        boolean orderStatusDtoOrderCargoStatusNull = false;
        boolean orderStatusDtoSubscriptionTypeNEW_LINE = false;
        int orderStatusDtoShowCargoTrackingUrlBooleanTrueViewVISIBLEViewGONE = 0;
        int orderStatusDtoOrderCargoStatusNullViewGONEViewVISIBLE = 0;
        java.lang.String orderStatusOrderCargoStatus = null;
        java.lang.String orderStatusTargetMsisdn = null;
        java.lang.String orderStatusOrderStatus = null;
        java.lang.String orderStatusOrderNo = null;
        java.lang.String orderStatusOrderDate = null;
        java.lang.String orderStatusDtoEDevletHowToVideoDescription = null;
        java.lang.String orderStatusDtoEDevletHowToVideoButtonTitle = null;
        java.lang.String orderStatusDtoEDevletHowToVideoImageUrl = null;
        java.lang.String orderStatusDtoHowToVideoDescription = null;
        java.lang.String orderStatusDtoHowToVideoButtonTitle = null;
        java.lang.String orderStatusDtoHowToVideoImageUrl = null;
        com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionStatusQuery orderQueryScreenInfo = null;
        java.lang.String orderQueryScreenInfoCargoButtonTitle = null;
        java.lang.String orderQueryScreenInfoOrderCargoStatusTitle = null;
        java.lang.String orderQueryScreenInfoOrderDateTitle = null;
        java.lang.String orderQueryScreenInfoOrderStatusTitle = null;
        java.lang.String orderQueryScreenInfoOrderTitle = null;
        java.lang.String orderQueryScreenInfoOrderNumberTitle = null;
        java.lang.String mNTTargetMsisdnTitle = null;
        java.lang.String nEWLINETargetMsisdnTitle = null;
        java.lang.String mNTSubscriptionTitle = null;
        java.lang.String nEWLINESubscriptionTitle = null;
        java.lang.String subscriptionTitle = null;
        java.lang.String targetMsisdnTitle = null;
        androidx.lifecycle.LiveData<com.sysabex.ms_digital_subscription.models.MsHeaderInfo> digitalSubscriptionStatusOrderQueryViewModelMsHeaderInfo = null;
        com.sysabex.ms_digital_subscription.models.MsHeaderInfo digitalSubscriptionStatusOrderQueryViewModelMsHeaderInfoGetValue = null;

        // Runs when 0x4, 0x8 or 0x20 is set. The DTO is read here because both the order details
        // and the subscription type used for title selection come from it.
        if ((dirtyFlags & 0x2cL) != 0) {
            if (sharedParamsViewModel != null) {
                // read sharedParamsViewModel.orderStatusDto
                orderStatusDto = sharedParamsViewModel.getOrderStatusDto();
            }

            // Order-detail fields are re-read only when the shared view model changed or
            // everything was invalidated; a change to 0x8 alone skips them.
            if ((dirtyFlags & 0x24L) != 0) {
                if (orderStatusDto != null) {
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusEDevletHowToVideo
                    orderStatusDtoEDevletHowToVideo = orderStatusDto.getDigitalSubscriptionOrderStatusEDevletHowToVideo();
                    // read sharedParamsViewModel.orderStatusDto.orderCargoStatus
                    orderStatusOrderCargoStatus = orderStatusDto.getOrderCargoStatus();
                    // read sharedParamsViewModel.orderStatusDto.targetMsisdn
                    orderStatusTargetMsisdn = orderStatusDto.getTargetMsisdn();
                    // read sharedParamsViewModel.orderStatusDto.showCargoTrackingUrl
                    orderStatusDtoShowCargoTrackingUrl = orderStatusDto.getShowCargoTrackingUrl();
                    // read sharedParamsViewModel.orderStatusDto.orderStatus
                    orderStatusOrderStatus = orderStatusDto.getOrderStatus();
                    // read sharedParamsViewModel.orderStatusDto.orderNo
                    orderStatusOrderNo = orderStatusDto.getOrderNo();
                    // read sharedParamsViewModel.orderStatusDto.orderDate
                    orderStatusOrderDate = orderStatusDto.getOrderDate();
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusHowToVideo
                    orderStatusDtoHowToVideo = orderStatusDto.getDigitalSubscriptionOrderStatusHowToVideo();
                }

                // With no e-Devlet video object, its description, button title and image URL stay
                // null.
                if (orderStatusDtoEDevletHowToVideo != null) {
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusEDevletHowToVideo.description
                    orderStatusDtoEDevletHowToVideoDescription = orderStatusDtoEDevletHowToVideo.getDescription();
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusEDevletHowToVideo.buttonTitle
                    orderStatusDtoEDevletHowToVideoButtonTitle = orderStatusDtoEDevletHowToVideo.getButtonTitle();
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusEDevletHowToVideo.imageUrl
                    orderStatusDtoEDevletHowToVideoImageUrl = orderStatusDtoEDevletHowToVideo.getImageUrl();
                }

                // read sharedParamsViewModel.orderStatusDto.orderCargoStatus == null
                orderStatusDtoOrderCargoStatusNull = orderStatusOrderCargoStatus == null;
                // read sharedParamsViewModel.orderStatusDto.showCargoTrackingUrl.BooleanTrue
                orderStatusDtoShowCargoTrackingUrlBooleanTrue = androidx.databinding.ViewDataBinding.safeUnbox(orderStatusDtoShowCargoTrackingUrl);
                // The branch bits set on the local dirtyFlags record which side of each test was
                // taken; they are never written back to mDirtyFlags.
                if (orderStatusDtoOrderCargoStatusNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                // safeUnbox maps a null Boolean to false. For example, a DTO with
                // showCargoTrackingUrl null takes the 0x40 branch, and the cargo button becomes
                // GONE.
                if (orderStatusDtoShowCargoTrackingUrlBooleanTrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // With no how-to video object, the second card's texts and image URL stay null.
                if (orderStatusDtoHowToVideo != null) {
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusHowToVideo.description
                    orderStatusDtoHowToVideoDescription = orderStatusDtoHowToVideo.getDescription();
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusHowToVideo.imageUrl
                    orderStatusDtoHowToVideoImageUrl = orderStatusDtoHowToVideo.getImageUrl();
                    // read sharedParamsViewModel.orderStatusDto.digitalSubscriptionOrderStatusHowToVideo.buttonTitle
                    orderStatusDtoHowToVideoButtonTitle = orderStatusDtoHowToVideo.getButtonTitle();
                }

                // the cargo status label is hidden when there is no cargo status
                orderStatusDtoOrderCargoStatusNullViewGONEViewVISIBLE = orderStatusDtoOrderCargoStatusNull ? View.GONE : View.VISIBLE;
                orderStatusDtoShowCargoTrackingUrlBooleanTrueViewVISIBLEViewGONE = orderStatusDtoShowCargoTrackingUrlBooleanTrue ? View.VISIBLE : View.GONE;
            }

            // The subscription type is read outside the 0x24 block because a 0x8 change alone
            // still needs it to pick the titles.
            if (orderStatusDto != null) {
                // read sharedParamsViewModel.orderStatusDto.subscriptionType
                orderStatusDtoSubscriptionType = orderStatusDto.getSubscriptionType();
            }

            // read sharedParamsViewModel.orderStatusDto.subscriptionType==SubscriptionType.NEW_LINE
            orderStatusDtoSubscriptionTypeNEW_LINE = (orderStatusDtoSubscriptionType) == (SubscriptionType.NEW_LINE);
            // If the type is NEW_LINE, bits 0x800 and 0x200 are set, so only the NEW_LINE title
            // getters are called below. Any other value, including null when there is no DTO or no
            // shared view model, sets 0x400 and 0x100, and the MNT titles are used.
            if (orderStatusDtoSubscriptionTypeNEW_LINE) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x100L;
            }
        }

        // Static label titles come from the screen-info object and are re-read only when the
        // digital subscription view model changes or everything is invalidated.
        if ((dirtyFlags & 0x28L) != 0) {
            if (digitalSubscriptionViewModel != null) {
                // read digitalSubscriptionViewModel.orderQueryScreenInfo
                orderQueryScreenInfo = digitalSubscriptionViewModel.getOrderQueryScreenInfo();
            }

            if (orderQueryScreenInfo != null) {
                // read digitalSubscriptionViewModel.orderQueryScreenInfo.orderTitle
                orderQueryScreenInfoOrderTitle = orderQueryScreenInfo.getOrderTitle();
                // read digitalSubscriptionViewModel.orderQueryScreenInfo.cargoButtonTitle
                orderQueryScreenInfoCargoButtonTitle = orderQueryScreenInfo.getCargoButtonTitle();
                // read digitalSubscriptionViewModel.orderQueryScreenInfo.orderStatusTitle
                orderQueryScreenInfoOrderStatusTitle = orderQueryScreenInfo.getOrderStatusTitle();
                // read digitalSubscriptionViewModel.orderQueryScreenInfo.orderDateTitle
                orderQueryScreenInfoOrderDateTitle = orderQueryScreenInfo.getOrderDateTitle();
                // read digitalSubscriptionViewModel.orderQueryScreenInfo.orderNumberTitle
                orderQueryScreenInfoOrderNumberTitle = orderQueryScreenInfo.getOrderNumberTitle();
                // read digitalSubscriptionViewModel.orderQueryScreenInfo.orderCargoStatusTitle
                orderQueryScreenInfoOrderCargoStatusTitle = orderQueryScreenInfo.getOrderCargoStatusTitle();
            }
        }
        // Runs when the status view model was set, its header-info value changed, or everything
        // was invalidated.
        if ((dirtyFlags & 0x32L) != 0) {
                if (digitalSubscriptionStatusOrderQueryViewModel != null) {
                    // read digitalSubscriptionStatusOrderQueryViewModel.msHeaderInfo
                    digitalSubscriptionStatusOrderQueryViewModelMsHeaderInfo = digitalSubscriptionStatusOrderQueryViewModel.getMsHeaderInfo();
                }
                // Points observed slot 1 at the current LiveData, or drops observation when it is
                // null, so only the current view model's header info triggers onFieldChange case
                // 1.
                updateLiveDataRegistration(1, digitalSubscriptionStatusOrderQueryViewModelMsHeaderInfo);

                // getValue can be null before any value is posted; the header then receives null.
                if (digitalSubscriptionStatusOrderQueryViewModelMsHeaderInfo != null) {
                    // read digitalSubscriptionStatusOrderQueryViewModel.msHeaderInfo.getValue()
                    digitalSubscriptionStatusOrderQueryViewModelMsHeaderInfoGetValue = digitalSubscriptionStatusOrderQueryViewModelMsHeaderInfo.getValue();
                }
        }
        // These bits are set only by the subscription-type branch in this pass, so this block runs
        // exactly when the 0x2c block ran. The screen-info object is read again because the 0x28
        // block is skipped when only 0x4 is dirty.
        if ((dirtyFlags & 0xf00L) != 0) {

                if (digitalSubscriptionViewModel != null) {
                    // read digitalSubscriptionViewModel.orderQueryScreenInfo
                    orderQueryScreenInfo = digitalSubscriptionViewModel.getOrderQueryScreenInfo();
                }

            // Only the getter for the chosen branch is called: 0x400 and 0x800 pick the target
            // title, and 0x100 and 0x200 pick the subscription title.
            if ((dirtyFlags & 0x400L) != 0) {

                    if (orderQueryScreenInfo != null) {
                        // read digitalSubscriptionViewModel.orderQueryScreenInfo.mNT_TargetMsisdnTitle
                        mNTTargetMsisdnTitle = orderQueryScreenInfo.getMNT_TargetMsisdnTitle();
                    }
            }
            if ((dirtyFlags & 0x800L) != 0) {

                    if (orderQueryScreenInfo != null) {
                        // read digitalSubscriptionViewModel.orderQueryScreenInfo.nEW_LINE_TargetMsisdnTitle
                        nEWLINETargetMsisdnTitle = orderQueryScreenInfo.getNEW_LINE_TargetMsisdnTitle();
                    }
            }
            if ((dirtyFlags & 0x100L) != 0) {

                    if (orderQueryScreenInfo != null) {
                        // read digitalSubscriptionViewModel.orderQueryScreenInfo.mNT_SubscriptionTitle
                        mNTSubscriptionTitle = orderQueryScreenInfo.getMNT_SubscriptionTitle();
                    }
            }
            if ((dirtyFlags & 0x200L) != 0) {

                    if (orderQueryScreenInfo != null) {
                        // read digitalSubscriptionViewModel.orderQueryScreenInfo.nEW_LINE_SubscriptionTitle
                        nEWLINESubscriptionTitle = orderQueryScreenInfo.getNEW_LINE_SubscriptionTitle();
                    }
            }
        }

        // Uses the same mask as the block that set the branch bits, so the chosen title strings
        // are always ready here; a null screen-info object yields null titles.
        if ((dirtyFlags & 0x2cL) != 0) {
                // titles depend on whether the order is for a new line
                subscriptionTitle = orderStatusDtoSubscriptionTypeNEW_LINE ? nEWLINESubscriptionTitle : mNTSubscriptionTitle;
                targetMsisdnTitle = orderStatusDtoSubscriptionTypeNEW_LINE ? nEWLINETargetMsisdnTitle : mNTTargetMsisdnTitle;
        }

        // The six static labels, including the cargo button text, are set from the screen-info
        // titles read earlier in this pass.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonViewCargo, orderQueryScreenInfoCargoButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderCargoStatusLabel, orderQueryScreenInfoOrderCargoStatusTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderDateLabel, orderQueryScreenInfoOrderDateTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderLabel, orderQueryScreenInfoOrderTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderNoLabel, orderQueryScreenInfoOrderNumberTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderStatusLabel, orderQueryScreenInfoOrderStatusTitle);
        }
        // The cargo button is visible only when the DTO flag is true. The cargo status label is
        // GONE when the cargo status is null, while the status value view itself still receives
        // the null text.
        if ((dirtyFlags & 0x24L) != 0) {
            this.buttonViewCargo.setVisibility(orderStatusDtoShowCargoTrackingUrlBooleanTrueViewVISIBLEViewGONE);
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.eDevletVideoImage, orderStatusDtoEDevletHowToVideoImageUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eDevletVideoDescription, orderStatusDtoEDevletHowToVideoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eDevletVideoButton, orderStatusDtoEDevletHowToVideoButtonTitle);
            com.sysabex.acquisition.core.databinding.BindingSetter.setImageUrl(this.nfcVideoImage, orderStatusDtoHowToVideoImageUrl, null, null, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nfcVideoDescription, orderStatusDtoHowToVideoDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nfcVideoButton, orderStatusDtoHowToVideoButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderCargoStatus, orderStatusOrderCargoStatus);
            this.textViewOrderCargoStatusLabel.setVisibility(orderStatusDtoOrderCargoStatusNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderDate, orderStatusOrderDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderNo, orderStatusOrderNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderStatus, orderStatusOrderStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderTargetMsisdn, orderStatusTargetMsisdn);
        }
        // Pushes the latest header-info value, possibly null, into the included header binding.
        if ((dirtyFlags & 0x32L) != 0) {
            this.header.setHeaderInfo(digitalSubscriptionStatusOrderQueryViewModelMsHeaderInfoGetValue);
        }
        // The header step is constant, so it is written only on a full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            this.header.setStep(-1);
        }
        // Writes the titles chosen by subscription type, so the same labels switch between the
        // NEW_LINE and MNT wording.
        if ((dirtyFlags & 0x2cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrder, subscriptionTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOrderTargetMsisdnLabel, targetMsisdnTitle);
        }
        // Runs the header's own pending bindings at the end, after its header info and step have
        // been set in this pass.
        executeBindingsOn(header);
    }
}
