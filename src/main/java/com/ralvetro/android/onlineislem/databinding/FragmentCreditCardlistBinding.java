/*
 * Gives typed access to the four views of R.layout.fragment_credit_cardlist: two TButtons, a
 * TTextView and a TViewPager. The inflate methods build the tree from that layout, and the bind
 * methods wrap an existing tree, both through ViewDataBinding. FragmentCreditCardlistBindingImpl
 * locates the views and passes them into the protected constructor, which stores them in final
 * fields.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.ralvetro.core.customview.TViewPager;

public abstract class FragmentCreditCardlistBinding extends ViewDataBinding {
    @NonNull
    public final TButton buttonAddNewCard;

    @NonNull
    public final TButton buttonDeleteCard;

    @NonNull
    public final TTextView textViewCardTypeDesc;

    /**
     * Custom TViewPager taken from slot 1 of the Impl's bindings array.
     */
    @NonNull
    public final TViewPager viewPager;

    /**
     * Positional parameters must match the cast list in FragmentCreditCardlistBindingImpl. There,
     * buttonAddNewCard comes from slot 4 and buttonDeleteCard from slot 3, the reverse of their
     * order here.
     */
    protected FragmentCreditCardlistBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TButton buttonAddNewCard, TButton buttonDeleteCard, TTextView textViewCardTypeDesc,
            TViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonAddNewCard = buttonAddNewCard;
        this.buttonDeleteCard = buttonDeleteCard;
        this.textViewCardTypeDesc = textViewCardTypeDesc;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentCreditCardlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCreditCardlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCreditCardlistBinding>inflateInternal(inflater,
                R.layout.fragment_credit_cardlist, null, false, component);
    }

    public static FragmentCreditCardlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCreditCardlistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentCreditCardlistBinding) bind(component, view, R.layout.fragment_credit_cardlist);
    }
}
