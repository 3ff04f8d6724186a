/*
 * Typed holder for layout_popup_mp: a card with close and icon images, two text views, an approve
 * button and two guidelines. No variables are declared, so callers fill the views directly through
 * these fields. Instances come from inflate, which creates a detached view tree, or from bind,
 * which wraps an existing root.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;

public abstract class LayoutPopupMpBinding extends ViewDataBinding {

    @NonNull
    public final TButton buttonApprove;
    @NonNull
    public final CardView cardViewPopup;
    /**
     * guidelineEnd and guidelineStart are ConstraintLayout positioning aids, not visible content.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final AppCompatImageView imageViewClose;
    @NonNull
    public final ImageView imageViewPopupIcon;
    @NonNull
    public final LinearLayout linearLayoutTextBody;
    @NonNull
    public final TextView textViewPopupHtmlBody;
    @NonNull
    public final TextView textViewPopupTitle;

    /**
     * Each argument is assigned by position, so the subclass constructor must pass the views in
     * this parameter order.
     */
    protected LayoutPopupMpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TButton buttonApprove, CardView cardViewPopup, Guideline guidelineEnd
        , Guideline guidelineStart, AppCompatImageView imageViewClose
        , ImageView imageViewPopupIcon, LinearLayout linearLayoutTextBody
        , TextView textViewPopupHtmlBody, TextView textViewPopupTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonApprove = buttonApprove;
        this.cardViewPopup = cardViewPopup;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.imageViewClose = imageViewClose;
        this.imageViewPopupIcon = imageViewPopupIcon;
        this.linearLayoutTextBody = linearLayoutTextBody;
        this.textViewPopupHtmlBody = textViewPopupHtmlBody;
        this.textViewPopupTitle = textViewPopupTitle;
    }



    @NonNull
    public static LayoutPopupMpBinding inflate(@NonNull LayoutInflater inflater) {
        // One-argument form; passes DataBindingUtil's default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPopupMpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false returns the root unattached.
        return ViewDataBinding.<LayoutPopupMpBinding>inflateInternal(inflater, R.layout.layout_popup_mp, null, false, component);
    }

    public static LayoutPopupMpBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopupMpBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of layout_popup_mp for this cast to hold.
        return (LayoutPopupMpBinding)bind(component, view, R.layout.layout_popup_mp);
    }
}
