/*
 * Gives typed access to the views of the recontract dialog layout, including three nested bindings
 * for the repeated recontract section. Callers get an instance from either inflate overload, which
 * inflates the dialog layout detached, or from either bind overload, which wraps a view already
 * inflated from it. The four static entry points all pass the layout id to the base class, and the
 * concrete subclass supplies the actual views to the constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

/**
 * Abstract holder whose final fields are filled once by the subclass constructor and never
 * reassigned.
 */
public abstract class LayoutRecontractDialogBinding extends ViewDataBinding {
    @NonNull
    public final TButton buttonNegative;

    @NonNull
    public final TButton buttonPositive;

    @NonNull
    public final CardView cardViewDialog;

    @NonNull
    public final ConstraintLayout constraintDialog;

    @NonNull
    public final ConstraintLayout constraintLayoutBody;

    @NonNull
    public final ImageView imageViewIcon;

    @NonNull
    public final LinearLayout linearLayoutBottomSection;

    @NonNull
    public final LinearLayout linearLayoutButtons;

    @NonNull
    public final NestedScrollView nestedScrollViewRecontract;

    /**
     * Binding for the first included recontract section; it holds its own views and takes part in
     * this binding's rebind cycle.
     */
    @NonNull
    public final LayoutRecontractBinding recontractOne;

    @NonNull
    public final LayoutRecontractBinding recontractThree;

    @NonNull
    public final LayoutRecontractBinding recontractTwo;

    /**
     * The nested bindings come in the order One, Three, Two, so a subclass must pass its slots in
     * that order and not in field declaration order.
     */
    protected LayoutRecontractDialogBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TButton buttonNegative, TButton buttonPositive, CardView cardViewDialog,
                                            ConstraintLayout constraintDialog, ConstraintLayout constraintLayoutBody,
                                            ImageView imageViewIcon,
                                            LinearLayout linearLayoutBottomSection, LinearLayout linearLayoutButtons,
                                            NestedScrollView nestedScrollViewRecontract,
                                            LayoutRecontractBinding recontractOne,
                                            LayoutRecontractBinding recontractThree,
                                            LayoutRecontractBinding recontractTwo) {
        // _localFieldCount tells the base class how many observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.cardViewDialog = cardViewDialog;
        this.constraintDialog = constraintDialog;
        this.constraintLayoutBody = constraintLayoutBody;
        this.imageViewIcon = imageViewIcon;
        this.linearLayoutBottomSection = linearLayoutBottomSection;
        this.linearLayoutButtons = linearLayoutButtons;
        this.nestedScrollViewRecontract = nestedScrollViewRecontract;
        this.recontractOne = recontractOne;
        this.recontractThree = recontractThree;
        this.recontractTwo = recontractTwo;
    }

    /**
     * Uses the default component, so it behaves like the two-argument form with DataBindingUtil's
     * default.
     */
    @NonNull
    public static LayoutRecontractDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRecontractDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return ViewDataBinding.<LayoutRecontractDialogBinding>inflateInternal(inflater, R.layout.layout_recontract_dialog, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static LayoutRecontractDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRecontractDialogBinding bind(@NonNull View view,
                                                     @Nullable Object component) {
        // Lookup is keyed by the dialog layout id, so the view must come from that layout for the
        // cast to hold.
        return (LayoutRecontractDialogBinding) bind(component, view, R.layout.layout_recontract_dialog);
    }
}
