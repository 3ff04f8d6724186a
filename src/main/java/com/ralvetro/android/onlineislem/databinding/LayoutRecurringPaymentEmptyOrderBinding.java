/*
 * Gives typed access to the empty-order screen of recurring payments: its root, image, title and
 * description texts, and the create button. Instances come from inflating the layout detached
 * through either inflate overload, or from wrapping an existing view through either bind overload.
 * All paths pass the layout id to the base class, and the subclass supplies the views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Its fields are set once in the constructor and are final afterwards.
 */
public abstract class LayoutRecurringPaymentEmptyOrderBinding extends ViewDataBinding {
    @NonNull
    public final TButton buttonCreateRecurringPayment;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final ImageView imageViewEmpty;

    @NonNull
    public final TTextView textViewEmptyDescription;

    @NonNull
    public final TTextView textViewEmptyTitle;

    /**
     * View parameters must come in this order: button, root, image, description, title.
     */
    protected LayoutRecurringPaymentEmptyOrderBinding(Object _bindingComponent, View _root,
                                                      int _localFieldCount, TButton buttonCreateRecurringPayment,
                                                      ConstraintLayout constraintRoot, ImageView imageViewEmpty,
                                                      TTextView textViewEmptyDescription,
                                                      TTextView textViewEmptyTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCreateRecurringPayment = buttonCreateRecurringPayment;
        this.constraintRoot = constraintRoot;
        this.imageViewEmpty = imageViewEmpty;
        this.textViewEmptyDescription = textViewEmptyDescription;
        this.textViewEmptyTitle = textViewEmptyTitle;
    }

    /**
     * Uses the default component, matching the two-argument overload.
     */
    @NonNull
    public static LayoutRecurringPaymentEmptyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRecurringPaymentEmptyOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds getRoot() to a
        // container.
        return ViewDataBinding.<LayoutRecurringPaymentEmptyOrderBinding>inflateInternal(inflater, R.layout.layout_recurring_payment_empty_order, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static LayoutRecurringPaymentEmptyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecurringPaymentEmptyOrderBinding bind(@NonNull View view,
                                                               @Nullable Object component) {
        // The lookup uses the empty-order layout id, so the view must come from that layout.
        return (LayoutRecurringPaymentEmptyOrderBinding) bind(component, view, R.layout.layout_recurring_payment_empty_order);
    }
}
