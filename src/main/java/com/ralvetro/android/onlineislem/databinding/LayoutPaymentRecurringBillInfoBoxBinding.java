/*
 * Typed view holder for layout_payment_recurring_bill_info_box: a subclass constructor hands in
 * four text views, and they are exposed as final fields. Callers get an instance by inflating the
 * layout through inflate or by wrapping an already inflated root through bind. Both one-argument
 * forms fall back to the default binding component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutPaymentRecurringBillInfoBoxBinding extends ViewDataBinding {

    @NonNull
    public final TTextView textViewDueDate;
    @NonNull
    public final TTextView textViewNoUnpaid;
    @NonNull
    public final TTextView textViewPrepaidPackageName;
    @NonNull
    public final TTextView textViewUnpaid;

    /**
     * Only _localFieldCount goes to ViewDataBinding. Each view is stored exactly as passed, with
     * no null check here, so a subclass must supply them in this parameter order.
     */
    protected LayoutPaymentRecurringBillInfoBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TTextView textViewDueDate, TTextView textViewNoUnpaid, TTextView textViewPrepaidPackageName
        , TTextView textViewUnpaid) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewDueDate = textViewDueDate;
        this.textViewNoUnpaid = textViewNoUnpaid;
        this.textViewPrepaidPackageName = textViewPrepaidPackageName;
        this.textViewUnpaid = textViewUnpaid;
    }



    @NonNull
    public static LayoutPaymentRecurringBillInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPaymentRecurringBillInfoBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToParent false, so the returned root is detached and
        // the caller must add it to a container.
        return ViewDataBinding.<LayoutPaymentRecurringBillInfoBoxBinding>inflateInternal(inflater, R.layout.layout_payment_recurring_bill_info_box, null, false, component);
    }

    public static LayoutPaymentRecurringBillInfoBoxBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPaymentRecurringBillInfoBoxBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of this layout; the library's result is cast to this
        // type.
        return (LayoutPaymentRecurringBillInfoBoxBinding)bind(component, view, R.layout.layout_payment_recurring_bill_info_box);
    }
}
