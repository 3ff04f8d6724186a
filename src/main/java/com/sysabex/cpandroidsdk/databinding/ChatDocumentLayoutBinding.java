/*
 * Exposes typed handles for a document card: title text, icon, download and refresh buttons, an
 * error image, a Lottie progress animation, a line view and the card container. The constructor
 * assigns each handle once and keeps it in a final field. Instances come from the static inflate
 * overloads, which create the chat_document_layout tree, or from bind, which wraps a view already
 * created from that layout. Overloads without a component argument substitute DataBindingUtil's
 * default component and delegate to the forms that call the data binding library.
 */
package com.sysabex.cpandroidsdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.sysabex.cpandroidsdk.R;

public abstract class ChatDocumentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ImageButton documentDownloadButton;

    @NonNull
    public final ImageView documentIconImage;

    @NonNull
    public final ImageButton documentRefreshButton;

    @NonNull
    public final TextView documentTextTitle;

    @NonNull
    public final ImageView errorImage;

    /**
     * Typed as a LottieAnimationView, so callers drive this indicator through Lottie's animation
     * API.
     */
    @NonNull
    public final LottieAnimationView progressBar;

    @NonNull
    public final View verticalLine;

    /**
     * Two ImageButtons and two ImageViews sit side by side in this list, so callers must keep the
     * argument order exact; a swap still compiles.
     */
    public ChatDocumentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageButton documentDownloadButton, ImageView documentIconImage,
        ImageButton documentRefreshButton, TextView documentTextTitle, ImageView errorImage,
        LottieAnimationView progressBar, View verticalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.documentDownloadButton = documentDownloadButton;
        this.documentIconImage = documentIconImage;
        this.documentRefreshButton = documentRefreshButton;
        this.documentTextTitle = documentTextTitle;
        this.errorImage = errorImage;
        this.progressBar = progressBar;
        this.verticalLine = verticalLine;
    }

    @NonNull
    public static ChatDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChatDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ChatDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the result is detached and carries no parent layout
        // parameters until it is added somewhere.
        return ViewDataBinding.<ChatDocumentLayoutBinding>inflateInternal(inflater, R.layout.chat_document_layout, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ChatDocumentLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ChatDocumentLayoutBinding>inflateInternal(inflater, R.layout.chat_document_layout, root, attachToRoot, component);
    }

    public static ChatDocumentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChatDocumentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ChatDocumentLayoutBinding)bind(component, view, R.layout.chat_document_layout);
    }
}
