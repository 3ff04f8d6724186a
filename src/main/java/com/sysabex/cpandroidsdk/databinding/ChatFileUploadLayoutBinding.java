/*
 * Gives typed access to a layout with a main container, title and subtitle texts, and a view named
 * viewTriange, each fixed in a final field by the constructor. Callers create an instance through
 * the inflate overloads, which build chat_file_upload_layout, or through bind for a view that
 * already exists. The overloads lacking a component argument supply DataBindingUtil's default
 * component and forward to the component-taking forms.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.R;

public abstract class ChatFileUploadLayoutBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final TextView title;

    @NonNull
    public final View viewTriange;

    /**
     * title and subTitle share the TextView type, so swapping them in a call compiles but binds
     * the wrong views.
     */
    public ChatFileUploadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout mainLayout, TextView subTitle, TextView title, View viewTriange) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainLayout = mainLayout;
        this.subTitle = subTitle;
        this.title = title;
        this.viewTriange = viewTriange;
    }

    @NonNull
    public static ChatFileUploadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters for the inflated view and, when attachToRoot is true,
        // also becomes its parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatFileUploadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatFileUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ChatFileUploadLayoutBinding>inflateInternal(inflater, R.layout.chat_file_upload_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatFileUploadLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatFileUploadLayoutBinding>inflateInternal(inflater, R.layout.chat_file_upload_layout, root, attachToRoot, component);
    }

    public static ChatFileUploadLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatFileUploadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view before the cast.
        return (ChatFileUploadLayoutBinding)bind(component, view, R.layout.chat_file_upload_layout);
    }
}
