/*
 * Declares the view fields and the view-model slot for the contract layout: a card with a check
 * box, two guidelines and a nested list. It also provides the static entry points that create a
 * binding for that layout. The constructor fills the fields once, using views the concrete
 * subclass has found. The subclass's setter stores the view model and schedules a rebind. Both
 * inflate and bind go through the library's lookup by layout id, so the object returned is
 * whichever implementation the library maps to this layout.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.superonline.ui.solrta.contract.viewModel.SolRtaContractViewModel;
import com.ralvetro.core.customview.TNestedRecyclerView;

public abstract class FragmentSolRtaContractBinding extends ViewDataBinding {

    @NonNull
    public final MaterialCardView cardViewRoot;

    @NonNull
    public final AppCompatCheckBox checkBoxContract;

    @NonNull
    public final ConstraintLayout constraintLayoutRoot;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final TNestedRecyclerView recyclerView;

    /**
     * The subclass reads this when it rebinds and from its check box listener. It stays null until
     * a view model is set, and both of those paths check for null.
     */
    @Bindable
    protected SolRtaContractViewModel mSolRtaContractViewModel;

    protected FragmentSolRtaContractBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialCardView cardViewRoot, AppCompatCheckBox checkBoxContract,
            ConstraintLayout constraintLayoutRoot, Guideline guidelineEnd,
            Guideline guidelineStart, TNestedRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardViewRoot = cardViewRoot;
        this.checkBoxContract = checkBoxContract;
        this.constraintLayoutRoot = constraintLayoutRoot;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.recyclerView = recyclerView;
    }

    public abstract void setSolRtaContractViewModel(@Nullable SolRtaContractViewModel solRtaContractViewModel);

    @NonNull
    public static FragmentSolRtaContractBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the application-wide default binding component, which is null unless one has been
        // set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSolRtaContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container itself.
        return ViewDataBinding.<FragmentSolRtaContractBinding>inflateInternal(inflater, R.layout.fragment_sol_rta_contract, null, false, component);
    }

    public static FragmentSolRtaContractBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSolRtaContractBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from this layout, because the lookup
        // matches on the layout id given here.
        return (FragmentSolRtaContractBinding) ViewDataBinding.bind(component, view, R.layout.fragment_sol_rta_contract);
    }
}
