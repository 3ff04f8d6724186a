/*
 * Declares the view fields and two bindable view-model slots for the intro fragment layout, plus
 * static helpers that create a binding for it. inflate builds
 * fragment_ms_digital_subscription_intro without a parent, and bind wraps a view that is already
 * inflated; both pass the layout id to ViewDataBinding, which picks the concrete subclass that
 * fills these fields. The overloads without a component forward to the deprecated ones with the
 * default binding component.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionIntroViewModel;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionViewModel;

public abstract class FragmentMsDigitalSubscriptionIntroBinding extends ViewDataBinding {
    @NonNull
    public final TButton buttonContinue;
    @NonNull
    public final ComposeView composeView;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final AppCompatImageView imageViewClose;
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TTextView textViewDescription;
    /**
     * Protected so the concrete subclass can read it during binding; it is changed only through
     * the subclass setters, which also mark it dirty.
     */
    @Bindable
    protected MsDigitalSubscriptionViewModel mDigitalSubscriptionViewModel;
    @Bindable
    protected MsDigitalSubscriptionIntroViewModel mDigitalSubscriptionIntroViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks; the intro
     * implementation passes 0 because it observes none.
     */
    protected FragmentMsDigitalSubscriptionIntroBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TButton buttonContinue, ComposeView composeView, AppCompatImageView headerImage,
        AppCompatImageView imageViewClose, NestedScrollView nestedScrollView, RecyclerView recyclerView,
        TTextView textViewDescription) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonContinue = buttonContinue;
        this.composeView = composeView;
        this.headerImage = headerImage;
        this.imageViewClose = imageViewClose;
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.textViewDescription = textViewDescription;
    }

    @NonNull
    public static FragmentMsDigitalSubscriptionIntroBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentMsDigitalSubscriptionIntroBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The layout is inflated with a null parent and attachToParent false, so the caller must
        // add getRoot() to its container itself.
        return ((FragmentMsDigitalSubscriptionIntroBinding)ViewDataBinding.<FragmentMsDigitalSubscriptionIntroBinding>inflateInternal(inflater, com.ralvetro.android.onlineislem.R.layout.fragment_ms_digital_subscription_intro, null, false, component));
    }

    public static FragmentMsDigitalSubscriptionIntroBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMsDigitalSubscriptionIntroBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up or creates the binding for view by the intro layout id, using component for any
        // custom binding adapters.
        return (FragmentMsDigitalSubscriptionIntroBinding)bind(component, view, com.ralvetro.android.onlineislem.R.layout.fragment_ms_digital_subscription_intro);
    }
}
