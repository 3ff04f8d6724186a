/*
 * Holds fixed references to the nine views of a dialog layout: a card, three inner layouts, two
 * images, a title text and two buttons. It declares no bindable variable, so all dialog content
 * goes through these public view fields. Instances are created by inflating the layout or by
 * binding an already inflated root. The one-argument methods pass the default component on to the
 * two-argument methods.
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

public abstract class LayoutRbmshineDialogBinding extends ViewDataBinding {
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
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatImageView imageViewClose;
    @NonNull
    public final LinearLayout linearLayoutButtons;
    @NonNull
    public final TTextView textViewTitle;

    protected LayoutRbmshineDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TButton buttonNegative, TButton buttonPositive,
        CardView cardViewDialog, ConstraintLayout constraintDialog,
        ConstraintLayout constraintLayoutBody, AppCompatImageView imageView,
        AppCompatImageView imageViewClose, LinearLayout linearLayoutButtons,
        TTextView textViewTitle) {
        // The fields are final and assigned only here, so a binding keeps pointing at the same
        // view objects for its whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonNegative = buttonNegative;
        this.buttonPositive = buttonPositive;
        this.cardViewDialog = cardViewDialog;
        this.constraintDialog = constraintDialog;
        this.constraintLayoutBody = constraintLayoutBody;
        this.imageView = imageView;
        this.imageViewClose = imageViewClose;
        this.linearLayoutButtons = linearLayoutButtons;
        this.textViewTitle = textViewTitle;
    }

    @NonNull
    public static LayoutRbmshineDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // DataBindingUtil.getDefaultComponent returns whatever component was set globally, and it
        // may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutRbmshineDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // The layout is inflated without a parent and is not attached, so the caller must place
        // the returned root itself.
        return ViewDataBinding.<LayoutRbmshineDialogBinding>inflateInternal(inflater, R.layout.layout_rbmshine_dialog,
            null, false, bindingComponent);
    }

    public static LayoutRbmshineDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutRbmshineDialogBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        // The layout id selects which binding the base lookup builds for this view. The result is
        // cast to this type.
        return (LayoutRbmshineDialogBinding)bind(bindingComponent, view, R.layout.layout_rbmshine_dialog);
    }
}
