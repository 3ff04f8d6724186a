/*
 * Holds typed references to the eight views of the layout_getpassword_dialog layout and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component pass DataBindingUtil's default component to the deprecated
 * two-argument forms. Those forms hand the layout resource to ViewDataBinding, and the concrete
 * subclass it returns supplies the found views to the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class LayoutGetpasswordDialogBinding extends ViewDataBinding {
    @NonNull
    public final TTextView autoFitTextViewDescription;

    @NonNull
    public final TButton buttonPositive;

    @NonNull
    public final CardView cardViewDialog;

    @NonNull
    public final ConstraintLayout constraintDialog;

    @NonNull
    public final ConstraintLayout constraintLayoutBody;

    @NonNull
    public final AppCompatImageView imageViewIcon;

    @NonNull
    public final LinearLayout linearLayoutButtons;

    @NonNull
    public final TTextView textViewTitle;

    /**
     * Receives views that the subclass has already located in the layout, and passes
     * _localFieldCount to ViewDataBinding unchanged. Each view is stored in a final field, so the
     * references cannot change after construction.
     */
    protected LayoutGetpasswordDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TTextView autoFitTextViewDescription, TButton buttonPositive,
            CardView cardViewDialog, ConstraintLayout constraintDialog,
            ConstraintLayout constraintLayoutBody, AppCompatImageView imageViewIcon,
            LinearLayout linearLayoutButtons, TTextView textViewTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoFitTextViewDescription = autoFitTextViewDescription;
        this.buttonPositive = buttonPositive;
        this.cardViewDialog = cardViewDialog;
        this.constraintDialog = constraintDialog;
        this.constraintLayoutBody = constraintLayoutBody;
        this.imageViewIcon = imageViewIcon;
        this.linearLayoutButtons = linearLayoutButtons;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static LayoutGetpasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the process-wide default binding component, so callers without a custom component
        // take the same path as the two-argument overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutGetpasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with a null parent and without attaching, so the returned root has no parent
        // and the caller decides where to place it. ViewDataBinding picks the concrete binding
        // class for this layout resource.
        return ViewDataBinding.<LayoutGetpasswordDialogBinding>inflateInternal(inflater, R.layout.layout_getpassword_dialog, null, false, component);
    }

    public static LayoutGetpasswordDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static LayoutGetpasswordDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from layout_getpassword_dialog, because the cast
        // assumes the binding found for that resource is of this type.
        return (LayoutGetpasswordDialogBinding)bind(component, view, R.layout.layout_getpassword_dialog);
    }
}
