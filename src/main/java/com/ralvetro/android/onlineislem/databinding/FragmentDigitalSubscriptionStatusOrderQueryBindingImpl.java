/*
 * Binds the order-query fragment's views to a DigitalSubscriptionStatusOrderQueryViewModel. It
 * copies title strings, order details and header info from three LiveData sources into text views,
 * a button and an included header binding. Observed LiveData changes arrive through onFieldChange,
 * which sets one bit per source in mDirtyFlags, while setViewModel and invalidateAll set bits that
 * every read mask includes. executeBindings takes and clears the flags under the lock and reads
 * only the sources whose masks match. It then picks new-line or other titles by the order's
 * subscription type, writes the views and finally runs the header's own pending bindings.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralvetro.android.onlineislem.R;

public class FragmentDigitalSubscriptionStatusOrderQueryBindingImpl extends FragmentDigitalSubscriptionStatusOrderQueryBinding  {

    /**
     * Describes the single include: the root at index 0 holds the header layout, whose binding
     * lands in slot 13 of the 19-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have ids but no binding expression to fixed slots 14 to 18, so mapBindings
     * puts them where the private constructor's casts expect them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"layout_digital_subscription_status_header"},
            new int[] {13},
            new int[] {R.layout.layout_digital_subscription_status_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 14);
        sViewsWithIds.put(R.id.guidelineTop, 15);
        sViewsWithIds.put(R.id.guidelineEnd, 16);
        sViewsWithIds.put(R.id.card_view, 17);
        sViewsWithIds.put(R.id.linearLayoutItemOrderStatusColor, 18);
    }
    /**
     * Root ConstraintLayout taken from slot 0; it is kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDigitalSubscriptionStatusOrderQueryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 19 slots; slots 1 to 12 are the bound
        // views it finds by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentDigitalSubscriptionStatusOrderQueryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange. Each
        // cast must match the slot layout set by sIncludes and sViewsWithIds. Several slots share
        // the type TTextView, so a swapped index would still compile but put text into the wrong
        // view.
        super(bindingComponent, root, 4
            , (com.ralvetro.core.customview.TButton) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionStatusHeaderBinding) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (com.ralvetro.core.customview.TTextView) bindings[12]
            , (com.ralvetro.core.customview.TTextView) bindings[2]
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
        // Clears the binding tags that mapBindings used to locate each bound view.
        this.button.setTag(null);
        // Registers the included header as a child of this binding, which ties its rebinding to
        // this one.
        setContainedBinding(this.headerLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewFirst.setTag(null);
        this.textViewSecond.setTag(null);
        this.textViewThird.setTag(null);
        this.textViewFourth.setTag(null);
        this.textViewFifth.setTag(null);
        this.textViewSixth.setTag(null);
        this.textViewSeventh.setTag(null);
        this.textViewEighth.setTag(null);
        this.textViewNinth.setTag(null);
        this.textViewTenth.setTag(null);
        this.textViewEleventh.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view
        // afterwards.
        setRootTag(root);
        // Schedules the first full bind; it replaces the all-ones field initializer with 0x20
        // before any pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewModel((com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderQueryViewModel viewModel) {
        // Bit 0x10 is part of every read mask, so a new view model makes the next pass re-read all
        // three sources and re-register their observers. With null, every source reads as null and
        // all bound text views and the header info are set to null.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the header, so LiveData bound inside it follows the same
        // lifecycle as this binding's observers.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to a dirty bit: 0 query screen info to 0x1, 1 header binding to
        // 0x2, 2 header info to 0x4, 3 order status to 0x8. These ids match the
        // updateLiveDataRegistration calls in executeBindings. Returning true asks for a rebind,
        // and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onOrderQueryChanged((androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionStatusQuery>) object, fieldId);
            case 1 :
                return onHeaderBindingChanged((com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionStatusHeaderBinding) object, fieldId);
            case 2 :
                return onHeaderInfoChanged((androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo>) object, fieldId);
            case 3 :
                return onOrderStatusChanged((androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOrderStatusDto>) object, fieldId);
        }
        return false;
    }
    private boolean onOrderQueryChanged(androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionStatusQuery> OrderQueryScreenInfo, int fieldId) {
        // Only fieldId 0, the whole-value change of the LiveData, marks the bit; any other id
        // returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderBindingChanged(com.ralvetro.android.onlineislem.databinding.LayoutDigitalSubscriptionStatusHeaderBinding HeaderBinding, int fieldId) {
        // Bit 0x2 is in no read mask, so a header change only leads to the
        // executeBindingsOn(headerLayout) call at the end of the pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onHeaderInfoChanged(androidx.lifecycle.MutableLiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo> HeaderInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderStatusChanged(androidx.lifecycle.MutableLiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOrderStatusDto> OrderStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a change that arrives during the
            // pass sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String targetMsisdnTitle = null;
        java.lang.String subscriptionTitle = null;
        com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionStatusQuery orderQueryScreenInfoValue = null;
        androidx.lifecycle.LiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOrderStatusDto> orderStatusDto = null;
        java.lang.String targetMsisdn = null;
        java.lang.String orderStatusTitle = null;
        java.lang.String orderDateTitle = null;
        java.lang.String orderDate = null;
        java.lang.String orderNo = null;
        java.lang.String orderTitle = null;
        java.lang.String orderStatus = null;
        java.lang.String cargoButtonTitle = null;
        androidx.lifecycle.LiveData<com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionStatusQuery> orderQueryScreenInfo = null;
        java.lang.String activationButtonTitle = null;
        java.lang.String orderNumberTitle = null;
        java.lang.String mNTTargetMsisdnTitle = null;
        com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionOrderStatusDto orderStatusDtoGetValue = null;
        com.sysabex.hesabim.client.dto.digitalsubscription.DigitalSubscriptionStatusQuery orderQueryScreenInfoJavaLangObjectNull = null;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels.DigitalSubscriptionStatusOrderQueryViewModel viewModel = mViewModel;
        com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo headerInfoGetValue = null;
        boolean subscriptionTypeNEWLINE = false;
        androidx.lifecycle.LiveData<com.ralvetro.android.onlineislem.ui.digitalSubscription.models.HeaderInfo> headerInfo = null;
        java.lang.String nEWLINETargetMsisdnTitle = null;
        com.sysabex.hesabim.client.dto.digitalsubscription.SubscriptionType subscriptionType = null;
        java.lang.String nEWLINESubscriptionTitle = null;
        java.lang.String mntSubscriptionTitle = null;

        // Mask 0x31 means query info changed, a new view model, or invalidate; this block reads
        // the six fixed titles. Registration runs even when the view model is null, so an observer
        // on an old LiveData is replaced.
        if ((dirtyFlags & 0x31L) != 0) {


                if (viewModel != null) {
                    // read viewModel.orderQueryScreenInfo
                    orderQueryScreenInfo = viewModel.getOrderQueryScreenInfo();
                }
                updateLiveDataRegistration(0, orderQueryScreenInfo);


                if (orderQueryScreenInfo != null) {
                    // read viewModel.orderQueryScreenInfo.getValue()
                    orderQueryScreenInfoValue = orderQueryScreenInfo.getValue();
                }


                if (orderQueryScreenInfoValue != null) {
                    // read viewModel.orderQueryScreenInfo.getValue().getOrderStatusTitle()
                    orderStatusTitle = orderQueryScreenInfoValue.getOrderStatusTitle();
                    // read viewModel.orderQueryScreenInfo.getValue().getOrderDateTitle()
                    orderDateTitle = orderQueryScreenInfoValue.getOrderDateTitle();
                    // read viewModel.orderQueryScreenInfo.getValue().getOrderTitle()
                    orderTitle = orderQueryScreenInfoValue.getOrderTitle();
                    // read viewModel.orderQueryScreenInfo.getValue().getCargoButtonTitle()
                    cargoButtonTitle = orderQueryScreenInfoValue.getCargoButtonTitle();
                    // read viewModel.orderQueryScreenInfo.getValue().getActivationButtonTitle()
                    activationButtonTitle = orderQueryScreenInfoValue.getActivationButtonTitle();
                    // read viewModel.orderQueryScreenInfo.getValue().getOrderNumberTitle()
                    orderNumberTitle = orderQueryScreenInfoValue.getOrderNumberTitle();
                }
        }
        // Mask 0x39 adds the order-status bit 0x8, because the subscription-dependent titles need
        // both the order's type and the query info.
        if ((dirtyFlags & 0x39L) != 0) {

                if (viewModel != null) {
                    // read viewModel.orderStatusDto
                    orderStatusDto = viewModel.getOrderStatusDto();
                }
                updateLiveDataRegistration(3, orderStatusDto);


                if (orderStatusDto != null) {
                    // read viewModel.orderStatusDto.getValue()
                    orderStatusDtoGetValue = orderStatusDto.getValue();
                }


                // The order detail fields need only 0x38. A query-info-only change (0x1) skips
                // them, and their four text views are left untouched.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (orderStatusDtoGetValue != null) {
                            // read viewModel.orderStatusDto.getValue().getOrderNo()
                            orderNo = orderStatusDtoGetValue.getOrderNo();
                            // read viewModel.orderStatusDto.getValue().getOrderStatus()
                            orderStatus = orderStatusDtoGetValue.getOrderStatus();
                            // read viewModel.orderStatusDto.getValue().getOrderDate()
                            orderDate = orderStatusDtoGetValue.getOrderDate();
                            // read viewModel.orderStatusDto.getValue().getTargetMsisdn()
                            targetMsisdn = orderStatusDtoGetValue.getTargetMsisdn();
                        }
                }


                if (orderStatusDtoGetValue != null) {
                    // read viewModel.orderStatusDto.getValue().getSubscriptionType()
                    subscriptionType = orderStatusDtoGetValue.getSubscriptionType();
                }


                // A null DTO or a null type compares unequal to NEW_LINE, so the non-NEW_LINE
                // titles are chosen.
                subscriptionTypeNEWLINE = subscriptionType == com.sysabex.hesabim.client.dto.digitalsubscription.SubscriptionType.NEW_LINE;
                // mark which titles have to be read for this subscription type
                if((dirtyFlags & 0x39L) != 0) {
                    // These bits exist only in the local copy and tell the next block which two of
                    // the four titles to fetch. For example, NEW_LINE sets 0x80 and 0x200, so only
                    // the NEW_LINE target and subscription titles are read.
                    if(subscriptionTypeNEWLINE) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x3c0L) != 0) {




                // Query info is re-read here because, when only 0x8 was dirty, the 0x31 block was
                // skipped and the earlier value is still null.
                if ((dirtyFlags & 0x3c0L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.orderQueryScreenInfo
                            orderQueryScreenInfo = viewModel.getOrderQueryScreenInfo();
                        }
                        // Re-registering field 0 with the same LiveData keeps the existing
                        // observer, so the repeat costs only the lookup.
                        updateLiveDataRegistration(0, orderQueryScreenInfo);


                        if (orderQueryScreenInfo != null) {
                            // read viewModel.orderQueryScreenInfo.getValue()
                            orderQueryScreenInfoJavaLangObjectNull = orderQueryScreenInfo.getValue();
                        }


                        if((dirtyFlags & 0x200L) != 0) {

                                if (orderQueryScreenInfoJavaLangObjectNull != null) {
                                    // read viewModel.orderQueryScreenInfo.getValue().getNEW_LINE_SubscriptionTitle()
                                    nEWLINESubscriptionTitle = orderQueryScreenInfoJavaLangObjectNull.getNEW_LINE_SubscriptionTitle();
                                }
                        }
                        if((dirtyFlags & 0x40L) != 0) {

                                if (orderQueryScreenInfoJavaLangObjectNull != null) {
                                    // read viewModel.orderQueryScreenInfo.getValue().getMNT_TargetMsisdnTitle()
                                    mNTTargetMsisdnTitle = orderQueryScreenInfoJavaLangObjectNull.getMNT_TargetMsisdnTitle();
                                }
                        }
                        if((dirtyFlags & 0x100L) != 0) {

                                if (orderQueryScreenInfoJavaLangObjectNull != null) {
                                    // read viewModel.orderQueryScreenInfo.getValue().getMNT_SubscriptionTitle()
                                    mntSubscriptionTitle = orderQueryScreenInfoJavaLangObjectNull.getMNT_SubscriptionTitle();
                                }
                        }
                        if((dirtyFlags & 0x80L) != 0) {

                                if (orderQueryScreenInfoJavaLangObjectNull != null) {
                                    // read viewModel.orderQueryScreenInfo.getValue().getNEW_LINE_TargetMsisdnTitle()
                                    nEWLINETargetMsisdnTitle = orderQueryScreenInfoJavaLangObjectNull.getNEW_LINE_TargetMsisdnTitle();
                                }
                        }
                }
        }
        // Mask 0x34 covers header info, a new view model and invalidate; the inner check repeats
        // the outer one and always passes when reached.
        if ((dirtyFlags & 0x34L) != 0) {




                if ((dirtyFlags & 0x34L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.headerInfo
                            headerInfo = viewModel.getHeaderInfo();
                        }
                        updateLiveDataRegistration(2, headerInfo);


                        if (headerInfo != null) {
                            // read viewModel.headerInfo.getValue()
                            headerInfoGetValue = headerInfo.getValue();
                        }
                }
        }
        // Example: for a NEW_LINE order, subscriptionTitle and targetMsisdnTitle take the NEW_LINE
        // strings, while the unread MNT locals stay null and are ignored.
        if ((dirtyFlags & 0x39L) != 0) {
            // titles depend on whether the order is for a new line
            subscriptionTitle = subscriptionTypeNEWLINE ? nEWLINESubscriptionTitle : mntSubscriptionTitle;
            targetMsisdnTitle = subscriptionTypeNEWLINE ? nEWLINETargetMsisdnTitle : mNTTargetMsisdnTitle;
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // Order details are written only under 0x38, so a change to the titles alone never
            // overwrites them.
            TextViewBindingAdapter.setText(this.textViewThird, orderDate);
            TextViewBindingAdapter.setText(this.textViewSixth, orderNo);
            TextViewBindingAdapter.setText(this.textViewEighth, orderStatus);
            TextViewBindingAdapter.setText(this.textViewTenth, targetMsisdn);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            // These two views change with either the order type or the query info, hence the wider
            // 0x39 mask.
            TextViewBindingAdapter.setText(this.textViewSecond, subscriptionTitle);
            TextViewBindingAdapter.setText(this.textViewEleventh, targetMsisdnTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The button shows the activation title, and textViewFirst shows the cargo button
            // title.
            TextViewBindingAdapter.setText(this.button, activationButtonTitle);
            TextViewBindingAdapter.setText(this.textViewFirst, cargoButtonTitle);
            TextViewBindingAdapter.setText(this.textViewFourth, orderDateTitle);
            TextViewBindingAdapter.setText(this.textViewFifth, orderTitle);
            TextViewBindingAdapter.setText(this.textViewSeventh, orderNumberTitle);
            TextViewBindingAdapter.setText(this.textViewNinth, orderStatusTitle);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Passes the current header value into the included binding; a null value, such as
            // when no view model is set, is passed on as null.
            this.headerLayout.setHeaderInfo(headerInfoGetValue);
        }
        // Runs the header's pending bindings last, after its header info was set above, so it
        // shows the new value in the same pass.
        executeBindingsOn(headerLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
