/*
 * Fills the empty-service layout from a ServiceDto and routes button clicks to the fragment.
 * Setting either variable marks a dirty bit and requests a rebind; executeBindings then copies the
 * service's name and button title into the two text views and, only on a full invalidation,
 * attaches the click listener. The click callback reads the current fragment and service when it
 * runs and calls the fragment with the button URL. All dirty-flag reads and writes are guarded by
 * the binding's own monitor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the listener interface lets one click object forward taps to
 * _internalCallbackOnClick with its source id.
 */
public class LayoutMyproductsMyservicesEmptyBindingImpl extends LayoutMyproductsMyservicesEmptyBinding implements com.ralvetro.android.onlineislem.generated.callback.ClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, every view is found through the binding tags in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public LayoutMyproductsMyservicesEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root at 0, name text at 1, action button at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMyproductsMyservicesEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ralvetro.core.customview.TButton) bindings[2]
            , (com.ralvetro.core.customview.TTextView) bindings[1]
            );
        // The binding tags are cleared once the views have been mapped, so they are not found
        // again by a later lookup.
        this.actionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ralvetro.android.onlineislem.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 0x4 bit is set, and executeBindings tests it both for attaching the
                // listener and through the 0x6 mask for the texts, so a full invalidation
                // refreshes everything.
                mDirtyFlags = 0x4L;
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
        // Variable ids 32 and 42 pick the fragment and the service; any other id returns false and
        // nothing is stored.
        if (32 == variableId) {
            setFragment((com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsEmptyServiceFragment) variable);
        }
        else if (42 == variableId) {
            setService((com.sysabex.hesabim.client.dto.product.ServiceDto) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsEmptyServiceFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new fragment schedules a pass that changes no
            // views; the click handler reads the field directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setService(@Nullable com.sysabex.hesabim.client.dto.product.ServiceDto Service) {
        this.service = Service;
        synchronized(this) {
            // The 0x2 bit falls in the 0x6 mask and so re-runs the text updates.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(42);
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
        java.lang.String serviceLegacyName = null;
        java.lang.String serviceBuyServiceButtonTitle = null;
        com.sysabex.hesabim.client.dto.product.ServiceDto service = this.service;
        com.sysabex.hesabim.client.dto.common.ButtonDto serviceBuyServiceButton = null;

        synchronized(this) {
            // The flags are copied and reset under the lock, so a setter that runs during the pass
            // sets fresh bits and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The mask 0x6 covers a service change and a full invalidation: after only setService,
        // dirtyFlags is 0x2, so the texts update but the listener is not set again.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null service or a null button leaves the strings null, and the text views are then
            // set with null.
            if (service != null) {
                // read service.legacyName
                serviceLegacyName = service.getLegacyName();
                // read service.buyServiceButton
                serviceBuyServiceButton = service.getBuyServiceButton();
            }


            if (serviceBuyServiceButton != null) {
                // read service.buyServiceButton.title
                serviceBuyServiceButtonTitle = serviceBuyServiceButton.getTitle();
            }
        }
        // The listener is attached only on a full invalidation, since the click object never
        // changes after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionButton, serviceBuyServiceButtonTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, serviceLegacyName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // service != null
        boolean serviceJavaLangObjectNull = false;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;
        // service.buyServiceButton.url
        java.lang.String serviceBuyServiceButtonUrl = null;
        // fragment
        com.ralvetro.android.onlineislem.ui.main.card.myproducts.detail.MyProductsEmptyServiceFragment fragment = this.fragment;
        // service
        com.sysabex.hesabim.client.dto.product.ServiceDto service = this.service;
        // service.buyServiceButton
        com.sysabex.hesabim.client.dto.common.ButtonDto serviceBuyServiceButton = null;



        // The fields are copied into locals at the start, so a setter running at the same time
        // cannot change the values between the null check and the use.
        serviceJavaLangObjectNull = (service) != (null);
        fragmentJavaLangObjectNull = (fragment) != (null);
        // The fragment is called only when the fragment, the service and its button are all
        // non-null; the URL passed can still be null.
        if (fragmentJavaLangObjectNull) {
            if (serviceJavaLangObjectNull) {


                serviceBuyServiceButton = service.getBuyServiceButton();

                if (serviceBuyServiceButton != null) {
                    // read service.buyServiceButton.url
                    serviceBuyServiceButtonUrl = serviceBuyServiceButton.getUrl();


                    fragment.onClickBuyNewService(serviceBuyServiceButtonUrl);
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): service
        flag 2 (0x4L): null
    flag mapping end*/
}
