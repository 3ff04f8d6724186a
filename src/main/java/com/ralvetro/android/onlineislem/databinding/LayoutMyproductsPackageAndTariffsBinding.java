/*
 * Declares the typed view fields and the bindable tariff item for the package-and-tariff card
 * layout, plus static factories that inflate or bind that layout. Each factory resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the
 * layout_myproducts_package_and_tariffs resource. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The implementing subclass supplies the twelve views to
 * the constructor in a fixed order. It also implements the item setter, which pushes the item's
 * strings into the text views.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain.model.MyProductsRedesignTariffItemUiModel;

public abstract class LayoutMyproductsPackageAndTariffsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.ralvetro.core.customview.TButton buttonPackageAndTariff;
    @NonNull
    public final com.ralvetro.core.customview.TButton buttonPackageAndTariff2;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardViewRoot;
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView imageViewPackage;
    @NonNull
    public final android.widget.ImageView imageViewRectangle;
    @NonNull
    public final android.widget.LinearLayout linearlayoutPackageAndTariffDate;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewPackageAndTariffDate;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewPackageAndTariffDateTitle;
    @NonNull
    public final android.widget.TextView textViewPackageAndTariffDetail;
    @NonNull
    public final com.ralvetro.core.customview.TTextView textViewPackageDescription;
    @NonNull
    public final android.widget.TextView textViewPackageTitle;
    @NonNull
    public final android.view.View view6;
    /**
     * Holds the last item passed to the setter. The subclass reads it during its binding pass, and
     * it stays null until an item is set.
     */
    @Bindable
    protected MyProductsRedesignTariffItemUiModel mMyProductsRedesignTariffItem;

    protected LayoutMyproductsPackageAndTariffsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.ralvetro.core.customview.TButton buttonPackageAndTariff
        , com.ralvetro.core.customview.TButton buttonPackageAndTariff2
        , com.google.android.material.card.MaterialCardView cardViewRoot
        , com.google.android.material.imageview.ShapeableImageView imageViewPackage
        , android.widget.ImageView imageViewRectangle
        , android.widget.LinearLayout linearlayoutPackageAndTariffDate
        , com.ralvetro.core.customview.TTextView textViewPackageAndTariffDate
        , com.ralvetro.core.customview.TTextView textViewPackageAndTariffDateTitle
        , android.widget.TextView textViewPackageAndTariffDetail
        , com.ralvetro.core.customview.TTextView textViewPackageDescription
        , android.widget.TextView textViewPackageTitle
        , android.view.View view6
    ) {
        // _localFieldCount is passed through to ViewDataBinding. The views are stored in the same
        // order the subclass passes them, so that order has to match this parameter list.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPackageAndTariff = buttonPackageAndTariff;
        this.buttonPackageAndTariff2 = buttonPackageAndTariff2;
        this.cardViewRoot = cardViewRoot;
        this.imageViewPackage = imageViewPackage;
        this.imageViewRectangle = imageViewRectangle;
        this.linearlayoutPackageAndTariffDate = linearlayoutPackageAndTariffDate;
        this.textViewPackageAndTariffDate = textViewPackageAndTariffDate;
        this.textViewPackageAndTariffDateTitle = textViewPackageAndTariffDateTitle;
        this.textViewPackageAndTariffDetail = textViewPackageAndTariffDetail;
        this.textViewPackageDescription = textViewPackageDescription;
        this.textViewPackageTitle = textViewPackageTitle;
        this.view6 = view6;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind, so the views
     * update later rather than during this call. A null item clears the bound texts.
     */
    public abstract void setMyProductsRedesignTariffItem(@Nullable MyProductsRedesignTariffItemUiModel MyProductsRedesignTariffItem);

    @NonNull
    public static LayoutMyproductsPackageAndTariffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated card is added to root. A non-null root also
        // supplies layout parameters for the card's root element.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMyproductsPackageAndTariffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This overload takes an explicit component instead of the default one.
        return androidx.databinding.ViewDataBinding.<LayoutMyproductsPackageAndTariffsBinding>inflateInternal(inflater, com.ralvetro.android.onlineislem.R.layout.layout_myproducts_package_and_tariffs, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutMyproductsPackageAndTariffsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller has to add the returned
        // root view to a hierarchy.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMyproductsPackageAndTariffsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<LayoutMyproductsPackageAndTariffsBinding>inflateInternal(inflater, com.ralvetro.android.onlineislem.R.layout.layout_myproducts_package_and_tariffs, null, false, component);
    }
    public static LayoutMyproductsPackageAndTariffsBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMyproductsPackageAndTariffsBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutMyproductsPackageAndTariffsBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.ralvetro.android.onlineislem.R.layout.layout_myproducts_package_and_tariffs);
    }
}
