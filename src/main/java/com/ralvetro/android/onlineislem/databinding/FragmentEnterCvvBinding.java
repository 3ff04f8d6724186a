/*
 * Gives typed access to the ten views of R.layout.fragment_enter_cvv. These include a Material
 * TextInputLayout with its TextInputEditText, a TCheckBox row, several text views, a divider and a
 * TButton. inflate builds the tree from the layout and bind wraps an existing one, both through
 * ViewDataBinding. FragmentEnterCvvBindingImpl locates the views and passes them into the
 * protected constructor, where each is stored in a final field.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentEnterCvvBinding extends ViewDataBinding {
    @NonNull
    public final TButton buttonBottomCvv;

    @NonNull
    public final TCheckBox checkBoxAutoPayment;

    @NonNull
    public final LinearLayout linearLayoutAutoPayment;

    /**
     * The TextInputLayout wrapper. The typed text sits in the child textInputEditTextCardCvv
     * below, so reading input goes through that field.
     */
    @NonNull
    public final TextInputLayout textInputCardCvv;

    @NonNull
    public final TextInputEditText textInputEditTextCardCvv;

    @NonNull
    public final TTextView textViewAutoPaymentCheckbox;

    @NonNull
    public final TTextView textViewCVVInfo;

    @NonNull
    public final TTextView textViewPaymentAmountInfo;

    /**
     * Plain TextView, unlike the TTextView fields around it.
     */
    @NonNull
    public final TextView textViewPaymentAmountTitle;

    /**
     * Plain View from slot 4 of the Impl's array. Only View methods apply without a cast.
     */
    @NonNull
    public final View viewDivider;

    /**
     * Positional parameters must match the cast list in FragmentEnterCvvBindingImpl. For example,
     * buttonBottomCvv comes from slot 1 and checkBoxAutoPayment from slot 9.
     */
    protected FragmentEnterCvvBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TButton buttonBottomCvv, TCheckBox checkBoxAutoPayment, LinearLayout linearLayoutAutoPayment,
            TextInputLayout textInputCardCvv, TextInputEditText textInputEditTextCardCvv,
            TTextView textViewAutoPaymentCheckbox, TTextView textViewCVVInfo, TTextView textViewPaymentAmountInfo,
            TextView textViewPaymentAmountTitle, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBottomCvv = buttonBottomCvv;
        this.checkBoxAutoPayment = checkBoxAutoPayment;
        this.linearLayoutAutoPayment = linearLayoutAutoPayment;
        this.textInputCardCvv = textInputCardCvv;
        this.textInputEditTextCardCvv = textInputEditTextCardCvv;
        this.textViewAutoPaymentCheckbox = textViewAutoPaymentCheckbox;
        this.textViewCVVInfo = textViewCVVInfo;
        this.textViewPaymentAmountInfo = textViewPaymentAmountInfo;
        this.textViewPaymentAmountTitle = textViewPaymentAmountTitle;
        this.viewDivider = viewDivider;
    }

    @NonNull
    public static FragmentEnterCvvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentEnterCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentEnterCvvBinding>inflateInternal(inflater,
                R.layout.fragment_enter_cvv, null, false, component);
    }

    public static FragmentEnterCvvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentEnterCvvBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentEnterCvvBinding) bind(component, view, R.layout.fragment_enter_cvv);
    }
}
