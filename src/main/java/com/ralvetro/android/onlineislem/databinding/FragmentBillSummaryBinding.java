/*
 * Holds typed references to the views of the bill summary layout, R.layout.fragment_bill_summary,
 * so callers can use them directly. The static inflate methods build the view tree from that
 * layout, and the bind methods wrap a tree that already exists; both go through the
 * ViewDataBinding base class. FragmentBillSummaryBindingImpl finds the views and passes them into
 * the protected constructor, which stores each one in a final field, so the references cannot
 * change for the life of the binding.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Abstract so that only a subclass that has already located the views can build it. Root tagging
 * and rebind scheduling, such as setRootTag and requestRebind, come from ViewDataBinding.
 */
public abstract class FragmentBillSummaryBinding extends ViewDataBinding {
    /**
     * The dispute button. It is the first view argument of the constructor and comes from slot 32
     * of the Impl's bindings array.
     */
    @NonNull
    public final TButton buttonMyBillDispute;

    @NonNull
    public final ConstraintLayout constraintLayoutDispute;

    /**
     * Typed as plain View despite the imageView prefix, as are the two divider fields below.
     * ImageView methods need a cast on these fields.
     */
    @NonNull
    public final View imageViewAmountDivider;

    @NonNull
    public final View imageViewDiscountAmountDivider;

    /**
     * Filled from the view with id imageViewDividerButtom (slot 34), so the layout id and this
     * field name are spelled differently. Search by that id when editing the layout.
     */
    @NonNull
    public final View imageViewDividerBottom;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final LinearLayout linearLayoutBottom;

    @NonNull
    public final LinearLayout linearLayoutSummary;

    @NonNull
    public final RelativeLayout relativeLayoutBillTitle;

    @NonNull
    public final RelativeLayout relativeLayoutBillWarning;

    @NonNull
    public final RelativeLayout relativeLayoutContainer;

    @NonNull
    public final RelativeLayout relativeLayoutDiscountAmount;

    /**
     * The root of the tree, from slot 0. The constructor receives it through the parameter named
     * relativeLayoutRoot, although the type is ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout constraintLayoutRoot;
    @NonNull
    public final RelativeLayout relativeLayoutSummaryContent;

    @NonNull
    public final NestedScrollView scrollViewSummary;

    @NonNull
    public final Spinner spinnerBillPeriod;

    @NonNull
    public final TTextView textViewAccountNo;

    @NonNull
    public final TTextView textViewAccountNoTitle;

    @NonNull
    public final TTextView textViewBillAmount;

    @NonNull
    public final TTextView textViewBillCurrency;

    @NonNull
    public final TTextView textViewBillDate;

    @NonNull
    public final TTextView textViewBillDateLabel;

    /**
     * Plain TextView rather than TTextView, like textViewSummaryPageText, so members that only
     * TTextView has are not available on it.
     */
    @NonNull
    public final TextView textViewBillNotes;

    @NonNull
    public final TTextView textViewDiscountedSummaryTotal;

    @NonNull
    public final TTextView textViewDiscountedSummaryTotalAmount;

    @NonNull
    public final TTextView textViewDiscountedSummaryTotalAmountCurrency;

    @NonNull
    public final TTextView textViewDisputeTitle;

    @NonNull
    public final TTextView textViewDueDate;

    @NonNull
    public final TTextView textViewDueDateLabel;

    @NonNull
    public final TTextView textViewPaymentDate;

    @NonNull
    public final TTextView textViewPaymentDateTitle;

    @NonNull
    public final TTextView textViewReference;

    @NonNull
    public final TTextView textViewReferenceTitle;

    @NonNull
    public final TextView textViewSummaryPageText;

    @NonNull
    public final TTextView textViewSummaryTotal;

    @NonNull
    public final TTextView textViewSummaryTotalAmount;

    @NonNull
    public final TTextView textViewSummaryTotalAmountCurrency;

    /**
     * Plain View taken from slot 9. Its id in the layout is also view1.
     */
    @NonNull
    public final View view1;

    /**
     * Takes every view already located and cast by the subclass. Parameters are positional, so
     * adding or moving a view means changing this signature and the matching cast list in
     * FragmentBillSummaryBindingImpl together. A swapped pair of same-typed arguments would
     * compile but point fields at the wrong views.
     */
    protected FragmentBillSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TButton buttonMyBillDispute, ConstraintLayout constraintLayoutDispute,
                                         View imageViewAmountDivider, View imageViewDiscountAmountDivider,
                                         View imageViewDividerBottom, ImageView imageViewIcon,
                                         LinearLayout linearLayoutBottom, LinearLayout linearLayoutSummary,
                                         RelativeLayout relativeLayoutBillTitle,
                                         RelativeLayout relativeLayoutBillWarning,
                                         RelativeLayout relativeLayoutContainer,
                                         RelativeLayout relativeLayoutDiscountAmount,
                                         ConstraintLayout relativeLayoutRoot,
                                         RelativeLayout relativeLayoutSummaryContent,
                                         NestedScrollView scrollViewSummary, Spinner spinnerBillPeriod,
                                         TTextView textViewAccountNo, TTextView textViewAccountNoTitle,
                                         TTextView textViewBillAmount, TTextView textViewBillCurrency,
                                         TTextView textViewBillDate, TTextView textViewBillDateLabel,
                                         TextView textViewBillNotes, TTextView textViewDiscountedSummaryTotal,
                                         TTextView textViewDiscountedSummaryTotalAmount,
                                         TTextView textViewDiscountedSummaryTotalAmountCurrency,
                                         TTextView textViewDisputeTitle, TTextView textViewDueDate,
                                         TTextView textViewDueDateLabel, TTextView textViewPaymentDate,
                                         TTextView textViewPaymentDateTitle, TTextView textViewReference,
                                         TTextView textViewReferenceTitle, TextView textViewSummaryPageText,
                                         TTextView textViewSummaryTotal, TTextView textViewSummaryTotalAmount,
                                         TTextView textViewSummaryTotalAmountCurrency, View view1) {
        // Java requires the base call first. ViewDataBinding keeps the component and root, and
        // _localFieldCount is the number of observable fields it tracks, which the Impl passes as
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonMyBillDispute = buttonMyBillDispute;
        this.constraintLayoutDispute = constraintLayoutDispute;
        this.imageViewAmountDivider = imageViewAmountDivider;
        this.imageViewDiscountAmountDivider = imageViewDiscountAmountDivider;
        this.imageViewDividerBottom = imageViewDividerBottom;
        this.imageViewIcon = imageViewIcon;
        this.linearLayoutBottom = linearLayoutBottom;
        this.linearLayoutSummary = linearLayoutSummary;
        this.relativeLayoutBillTitle = relativeLayoutBillTitle;
        this.relativeLayoutBillWarning = relativeLayoutBillWarning;
        this.relativeLayoutContainer = relativeLayoutContainer;
        this.relativeLayoutDiscountAmount = relativeLayoutDiscountAmount;
        // Each final field must be assigned exactly once in this constructor. The root parameter,
        // named relativeLayoutRoot, ends up in constraintLayoutRoot.
        this.constraintLayoutRoot = relativeLayoutRoot;
        this.relativeLayoutSummaryContent = relativeLayoutSummaryContent;
        this.scrollViewSummary = scrollViewSummary;
        this.spinnerBillPeriod = spinnerBillPeriod;
        this.textViewAccountNo = textViewAccountNo;
        this.textViewAccountNoTitle = textViewAccountNoTitle;
        this.textViewBillAmount = textViewBillAmount;
        this.textViewBillCurrency = textViewBillCurrency;
        this.textViewBillDate = textViewBillDate;
        this.textViewBillDateLabel = textViewBillDateLabel;
        this.textViewBillNotes = textViewBillNotes;
        this.textViewDiscountedSummaryTotal = textViewDiscountedSummaryTotal;
        this.textViewDiscountedSummaryTotalAmount = textViewDiscountedSummaryTotalAmount;
        this.textViewDiscountedSummaryTotalAmountCurrency = textViewDiscountedSummaryTotalAmountCurrency;
        this.textViewDisputeTitle = textViewDisputeTitle;
        this.textViewDueDate = textViewDueDate;
        this.textViewDueDateLabel = textViewDueDateLabel;
        this.textViewPaymentDate = textViewPaymentDate;
        this.textViewPaymentDateTitle = textViewPaymentDateTitle;
        this.textViewReference = textViewReference;
        this.textViewReferenceTitle = textViewReferenceTitle;
        this.textViewSummaryPageText = textViewSummaryPageText;
        this.textViewSummaryTotal = textViewSummaryTotal;
        this.textViewSummaryTotalAmount = textViewSummaryTotalAmount;
        this.textViewSummaryTotalAmountCurrency = textViewSummaryTotalAmountCurrency;
        this.view1 = view1;
    }

    /**
     * Shortcut that passes whatever default component DataBindingUtil currently holds. That value
     * is null unless one was set with setDefaultComponent.
     */
    @NonNull
    public static FragmentBillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_bill_summary with a null parent and attachToParent false. The
     * returned binding's root is therefore detached, and the caller must add getRoot() to a
     * container or return it from onCreateView.
     */
    @NonNull
    @Deprecated
    public static FragmentBillSummaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentBillSummaryBinding>inflateInternal(inflater,
                R.layout.fragment_bill_summary, null, false, component);
    }

    public static FragmentBillSummaryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to the static ViewDataBinding.bind with this layout id and narrows the result to
     * this abstract type.
     */
    @Deprecated
    public static FragmentBillSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBillSummaryBinding) bind(component, view, R.layout.fragment_bill_summary);
    }
}
