/*
 * Gives typed access to the empty search result screen: its root, separator view, image, title and
 * description texts, and the clear-filters button. Callers get an instance by inflating the layout
 * detached through either inflate overload, or by wrapping an inflated view through either bind
 * overload. Each path passes the layout id to the base class, and the subclass fills the views.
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
 * Its fields are assigned once in the constructor and are final afterwards.
 */
public abstract class LayoutSearchEmptyResultBinding extends ViewDataBinding {
    @NonNull
    public final TButton buttonClearFilters;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final ImageView imageViewEmpty;

    @NonNull
    public final TTextView textViewEmptyDescription;

    @NonNull
    public final TTextView textViewEmptyTitle;

    @NonNull
    public final View viewSeperator;

    /**
     * Parameter order is button, root, image, description, title, separator, and the subclass must
     * match it.
     */
    protected LayoutSearchEmptyResultBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, TButton buttonClearFilters,
                                             ConstraintLayout constraintRoot, ImageView imageViewEmpty,
                                             TTextView textViewEmptyDescription,
                                             TTextView textViewEmptyTitle, View viewSeperator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonClearFilters = buttonClearFilters;
        this.constraintRoot = constraintRoot;
        this.imageViewEmpty = imageViewEmpty;
        this.textViewEmptyDescription = textViewEmptyDescription;
        this.textViewEmptyTitle = textViewEmptyTitle;
        this.viewSeperator = viewSeperator;
    }

    /**
     * Uses the default component, the same as the two-argument form.
     */
    @NonNull
    public static LayoutSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSearchEmptyResultBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Inflates without a parent and unattached, so the caller places getRoot() in its
        // container.
        return ViewDataBinding.<LayoutSearchEmptyResultBinding>inflateInternal(inflater, R.layout.layout_search_empty_result, null, false, component);
    }

    /**
     * Wraps an existing view from this layout using the default component.
     */
    public static LayoutSearchEmptyResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSearchEmptyResultBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The lookup is keyed by the empty-result layout id, so the view must come from it.
        return (LayoutSearchEmptyResultBinding) bind(component, view, R.layout.layout_search_empty_result);
    }
}
