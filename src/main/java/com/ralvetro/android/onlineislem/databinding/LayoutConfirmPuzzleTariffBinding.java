/*
 * Base binding for the puzzle tariff confirmation layout. It exposes six views, including a
 * ComposeView, a RecyclerView and the nested binding of an included header, and offers static
 * inflate and bind entry points for R.layout.layout_confirm_puzzle_tariff. It declares no data
 * variable, so callers fill these views directly through the public fields.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TStickyConfirmBox;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutConfirmPuzzleTariffBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView composeViewSummary;

    /**
     * This is a binding of the included header layout rather than a view, so the header's views
     * are reached through it.
     */
    @NonNull
    public final LayoutTopupHeaderWithBackBinding layoutHeader;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final RecyclerView recyclerViewPackageCard;

    @NonNull
    public final TStickyConfirmBox stickyConfirmBox;

    @NonNull
    public final TTextView textViewEdit;

    /**
     * Only stores the references after super; it applies no view setup of its own.
     */
    protected LayoutConfirmPuzzleTariffBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, ComposeView composeViewSummary,
                                               LayoutTopupHeaderWithBackBinding layoutHeader, NestedScrollView nestedScrollView,
                                               RecyclerView recyclerViewPackageCard, TStickyConfirmBox stickyConfirmBox,
                                               TTextView textViewEdit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.composeViewSummary = composeViewSummary;
        this.layoutHeader = layoutHeader;
        this.nestedScrollView = nestedScrollView;
        this.recyclerViewPackageCard = recyclerViewPackageCard;
        this.stickyConfirmBox = stickyConfirmBox;
        this.textViewEdit = textViewEdit;
    }

    @NonNull
    public static LayoutConfirmPuzzleTariffBinding inflate(@NonNull LayoutInflater inflater) {
        // Only parentless inflation is offered, with no overload that takes a parent ViewGroup.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutConfirmPuzzleTariffBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // Inflates without a parent and detached, so the caller adds the root view to a container.
        return ViewDataBinding.<LayoutConfirmPuzzleTariffBinding>inflateInternal(inflater, R.layout.layout_confirm_puzzle_tariff,
                null, false, bindingComponent);
    }

    public static LayoutConfirmPuzzleTariffBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutConfirmPuzzleTariffBinding bind(@NonNull View view,
                                                        @Nullable Object bindingComponent) {
        // Binds an existing view of this layout and casts the resulting binding to this type.
        return (LayoutConfirmPuzzleTariffBinding)ViewDataBinding.bind(bindingComponent, view,
                R.layout.layout_confirm_puzzle_tariff);
    }
}
