/*
 * Declares the view fields and the bindable search-number view-model slot for the search-number
 * fragment layout, plus static inflate and bind helpers. The header field holds the binding of an
 * included header layout rather than a plain view. inflate builds the layout without attaching it
 * to a parent, and bind wraps a view that is already inflated; both give the layout id to
 * ViewDataBinding, which picks the concrete binding. The overloads without a component use the
 * default binding component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.viewModels.MsDigitalSubscriptionSearchNumberViewModel;
import com.ralvetro.core.customview.TButton;
import com.sysabex.ms_digital_subscription.databinding.LayoutMsDigitalSubscriptionHeaderBinding;

public abstract class FragmentMsDigitalSubscriptionSearchNumberBinding extends ViewDataBinding {
    @NonNull
    public final TButton buttonContinue;
    @NonNull
    public final TButton buttonSearch;
    @NonNull
    public final CardView cardViewFooter;
    /**
     * Binding of the included header layout; its views and variables are reached through this
     * object rather than as fields here.
     */
    @NonNull
    public final LayoutMsDigitalSubscriptionHeaderBinding header;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Protected so the concrete subclass can read it during binding.
     */
    @Bindable
    protected MsDigitalSubscriptionSearchNumberViewModel mDigitalSubscriptionSearchNumberViewModel;

    protected FragmentMsDigitalSubscriptionSearchNumberBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TButton buttonContinue, TButton buttonSearch, CardView cardViewFooter,
        LayoutMsDigitalSubscriptionHeaderBinding header, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.buttonSearch = buttonSearch;
        this.cardViewFooter = cardViewFooter;
        this.header = header;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMsDigitalSubscriptionSearchNumberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsDigitalSubscriptionSearchNumberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and attachToParent false, so the caller adds getRoot() to its
        // container.
        return ((FragmentMsDigitalSubscriptionSearchNumberBinding)ViewDataBinding.<FragmentMsDigitalSubscriptionSearchNumberBinding>inflateInternal(inflater, com.ralvetro.android.onlineislem.R.layout.fragment_ms_digital_subscription_search_number, null, false, component));
    }

    public static FragmentMsDigitalSubscriptionSearchNumberBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsDigitalSubscriptionSearchNumberBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentMsDigitalSubscriptionSearchNumberBinding)bind(component, view, com.ralvetro.android.onlineislem.R.layout.fragment_ms_digital_subscription_search_number);
    }
}
