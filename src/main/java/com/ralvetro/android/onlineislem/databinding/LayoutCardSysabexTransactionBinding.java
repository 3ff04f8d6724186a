/*
 * Declares the binding type for the transaction card layout. It holds three view references and a
 * TransactionCardDTO variable, and its static inflate and bind methods create instances through
 * the data binding runtime for R.layout.layout_card_sysabex_transaction. The DTO setter is
 * abstract: a subclass such as LayoutCardSysabexTransactionBindingImpl stores the value and
 * triggers the rebind, while getTransactionCardDTO only returns the last stored value.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.data.model.card.TransactionCardDTO;

public abstract class LayoutCardSysabexTransactionBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardViewRoot;

    @NonNull
    public final ConstraintLayout constraintLayoutAll;

    @NonNull
    public final AppCompatImageView imageViewOperationIcon;

    @Bindable
    protected TransactionCardDTO mTransactionCardDTO;

    protected LayoutCardSysabexTransactionBinding(Object _bindingComponent, View _root,
                                                   int _localFieldCount, MaterialCardView cardViewRoot, ConstraintLayout constraintLayoutAll,
                                                   AppCompatImageView imageViewOperationIcon) {
        // _localFieldCount goes straight to ViewDataBinding, and the views are stored only after
        // super returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewRoot = cardViewRoot;
        this.constraintLayoutAll = constraintLayoutAll;
        this.imageViewOperationIcon = imageViewOperationIcon;
    }

    @Nullable
    public TransactionCardDTO getTransactionCardDTO() {
        return mTransactionCardDTO;
    }

    public abstract void setTransactionCardDTO(@Nullable TransactionCardDTO transactionCardDTO);

    @NonNull
    public static LayoutCardSysabexTransactionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component argument delegate using
        // DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCardSysabexTransactionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout under root and attaches it only when attachToRoot is true.
        return ViewDataBinding.<LayoutCardSysabexTransactionBinding>inflateInternal(inflater,
                R.layout.layout_card_sysabex_transaction, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCardSysabexTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutCardSysabexTransactionBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<LayoutCardSysabexTransactionBinding>inflateInternal(inflater, R.layout.layout_card_sysabex_transaction,
                null, false, bindingComponent);
    }

    public static LayoutCardSysabexTransactionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutCardSysabexTransactionBinding bind(@NonNull View view,
                                                            @Nullable Object bindingComponent) {
        // Binds an already inflated view of this layout and casts the returned binding to this
        // type.
        return (LayoutCardSysabexTransactionBinding)ViewDataBinding.bind(bindingComponent, view,
                R.layout.layout_card_sysabex_transaction);
    }
}
