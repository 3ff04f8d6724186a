/*
 * Holds fixed references to the six views of the price tag layout and to the device card object it
 * shows. Instances are created by inflating the layout fresh or by binding a view that is already
 * inflated. The one-argument methods pass the default binding component on to the two-argument
 * methods, which do the work.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.data.model.card.DeviceCardDTO;

public abstract class LayoutPricetagBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.Group groupLeft;
    @NonNull
    public final LinearLayout layoutRight;
    @NonNull
    public final TTextView textViewInstallmentAmount;
    @NonNull
    public final TTextView textViewOldPrice;
    @NonNull
    public final TTextView textViewPrice;
    @NonNull
    public final View viewDivider;
    @Bindable
    protected DeviceCardDTO mDeviceCardDTO;

    protected LayoutPricetagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.Group groupLeft, LinearLayout layoutRight,
        TTextView textViewInstallmentAmount, TTextView textViewOldPrice, TTextView textViewPrice,
        View viewDivider) {
        // The local field count tells the base class how many observable slots to track. The
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.groupLeft = groupLeft;
        this.layoutRight = layoutRight;
        this.textViewInstallmentAmount = textViewInstallmentAmount;
        this.textViewOldPrice = textViewOldPrice;
        this.textViewPrice = textViewPrice;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static LayoutPricetagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPricetagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // A null parent with attach set to false inflates the layout detached, so the caller must
        // add the returned root to a container.
        return ViewDataBinding.<LayoutPricetagBinding>inflateInternal(inflater, R.layout.layout_pricetag,
            null, false, bindingComponent);
    }

    public static LayoutPricetagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPricetagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base lookup which binding to build for the view. The result is
        // cast to this type.
        return (LayoutPricetagBinding)bind(bindingComponent, view, R.layout.layout_pricetag);
    }
}
