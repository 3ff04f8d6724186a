/*
 * Typed holder for layout_payment_recurring_order_box: a container, a delete button and two text
 * views, plus one bindable variable, isDelete. The implementing class defines setIsDelete and uses
 * the value to decide how the delete button is shown. inflate and bind are the two ways to get an
 * instance, and both default to DataBindingUtil's default component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutPaymentRecurringOrderBoxBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clOrderBox;
    @NonNull
    public final ImageButton imageButtonDelete;
    @Bindable
    protected Boolean mIsDelete;
    @NonNull
    public final TTextView textViewCardNumber;
    @NonNull
    public final TTextView textViewLabel;

    protected LayoutPaymentRecurringOrderBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clOrderBox, ImageButton imageButtonDelete, TTextView textViewCardNumber
        , TTextView textViewLabel) {
        // Only _localFieldCount goes to super; the four views are stored in the order given.
        super(_bindingComponent, _root, _localFieldCount);
        this.clOrderBox = clOrderBox;
        this.imageButtonDelete = imageButtonDelete;
        this.textViewCardNumber = textViewCardNumber;
        this.textViewLabel = textViewLabel;
    }



    /**
     * Implementations store the flag and schedule a rebind.
     */
    public abstract void setIsDelete(@Nullable Boolean isDelete);

    @NonNull
    public static LayoutPaymentRecurringOrderBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentRecurringOrderBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached: null parent and attachToParent false.
        return ViewDataBinding.<LayoutPaymentRecurringOrderBoxBinding>inflateInternal(inflater, R.layout.layout_payment_recurring_order_box, null, false, component);
    }

    public static LayoutPaymentRecurringOrderBoxBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentRecurringOrderBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts whatever binding the library returns for this layout id.
        return (LayoutPaymentRecurringOrderBoxBinding)bind(component, view, R.layout.layout_payment_recurring_order_box);
    }
}
