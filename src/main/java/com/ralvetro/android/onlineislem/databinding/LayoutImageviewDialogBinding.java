/*
 * Typed holder for the five views of layout_imageview_dialog, with static inflate and bind
 * factories. The short overloads supply DataBindingUtil's default component and defer to the
 * deprecated two-argument forms. Those forms let ViewDataBinding produce the concrete subclass,
 * which fills the protected constructor with the views it found.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralvetro.android.onlineislem.R;

public abstract class LayoutImageviewDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imageViewClose;

    @NonNull
    public final ImageView imageViewSource;

    @NonNull
    public final RelativeLayout layDelete;

    @NonNull
    public final TextView textDelete;

    @NonNull
    public final TextView textTitle;

    /**
     * Stores the views handed in by the subclass. Because the fields are final, none of them can
     * be replaced afterwards.
     */
    protected LayoutImageviewDialogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imageViewClose, ImageView imageViewSource,
            RelativeLayout layDelete, TextView textDelete, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewClose = imageViewClose;
        this.imageViewSource = imageViewSource;
        this.layDelete = layDelete;
        this.textDelete = textDelete;
        this.textTitle = textTitle;
    }

    @NonNull
    public static LayoutImageviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static LayoutImageviewDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must place it in a
        // view hierarchy.
        return ViewDataBinding.<LayoutImageviewDialogBinding>inflateInternal(inflater, R.layout.layout_imageview_dialog, null, false, component);
    }

    public static LayoutImageviewDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of type
     * DataBindingComponent.
     */
    @Deprecated
    public static LayoutImageviewDialogBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Works only on a view inflated from layout_imageview_dialog, since the lookup is keyed on
        // that resource and the result is cast to this type.
        return (LayoutImageviewDialogBinding)bind(component, view, R.layout.layout_imageview_dialog);
    }
}
