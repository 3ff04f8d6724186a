/*
 * Holds typed references to the views of the activity_internet_settings layout so callers can
 * reach them without repeated ID lookups. Both inflate overloads end in bind, which can also be
 * called on an existing view. bind resolves each required child ID in a fixed order and passes the
 * results to the private constructor. A missing child aborts with a NullPointerException that
 * names the first absent ID, so a returned instance has every field non-null. The fields are final
 * and set once, so they reflect the hierarchy as it was at bind time.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Generated class for activity_internet_settings layout file.
 */
public final class ActivityInternetSettingsBinding implements ViewBinding {
    /**
     * Filled from the IDs button2G through button5G; bind stops before construction if any of them
     * is absent, so none is null here.
     */
    @NonNull
    public final TButton button2G;

    @NonNull
    public final TButton button3G;

    @NonNull
    public final TButton button4G;

    @NonNull
    public final TButton button5G;

    @NonNull
    public final AppCompatImageView imageViewBack;

    /**
     * bind assigns the view found under imageViewClose to a RelativeLayout variable, so the layout
     * must use RelativeLayout or a subclass for that ID or the assignment fails its cast.
     */
    @NonNull
    public final RelativeLayout imageViewClose;

    @NonNull
    public final ImageView imageViewInfoIcon;

    @NonNull
    public final RelativeLayout layoutTop;

    @NonNull
    public final LinearLayout linearLayoutButtons;

    @NonNull
    public final TTextView textViewBack;

    @NonNull
    public final TTextView textViewMiniTitle;

    @NonNull
    public final TTextView textViewSettingsInfo;

    @NonNull
    public final TTextView textViewSubTitle;

    @NonNull
    public final TTextView textViewTitle;

    /**
     * Private and exposed only through getRoot; bind fills it by casting the view it was given.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Private, so instances come only from bind, which has already checked every argument; the
     * constructor only stores references and does no lookups.
     */
    private ActivityInternetSettingsBinding(@NonNull RelativeLayout rootView, @NonNull TButton button2G,
            @NonNull TButton button3G, @NonNull TButton button4G, @NonNull TButton button5G,
            @NonNull AppCompatImageView imageViewBack, @NonNull RelativeLayout imageViewClose,
            @NonNull ImageView imageViewInfoIcon, @NonNull RelativeLayout layoutTop,
            @NonNull LinearLayout linearLayoutButtons, @NonNull TTextView textViewBack,
            @NonNull TTextView textViewMiniTitle, @NonNull TTextView textViewSettingsInfo,
            @NonNull TTextView textViewSubTitle, @NonNull TTextView textViewTitle) {
        this.rootLayout = rootView;
        this.button2G = button2G;
        this.button3G = button3G;
        this.button4G = button4G;
        this.button5G = button5G;
        this.imageViewBack = imageViewBack;
        this.imageViewClose = imageViewClose;
        this.imageViewInfoIcon = imageViewInfoIcon;
        this.layoutTop = layoutTop;
        this.linearLayoutButtons = linearLayoutButtons;
        this.textViewBack = textViewBack;
        this.textViewMiniTitle = textViewMiniTitle;
        this.textViewSettingsInfo = textViewSettingsInfo;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root itself, so changes made through it act on the live hierarchy.
        return rootLayout;
    }

    @NonNull
    public static ActivityInternetSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInternetSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToRoot) {
        // Inflates with attachToRoot false even when the caller asked to attach, so here the
        // parent only supplies layout parameters and the explicit addView below does the
        // attaching. When attachToRoot is true the parent must be non-null, because addView is
        // called on it directly.
        View root = inflater.inflate(R.layout.activity_internet_settings, parent, false);
        if (attachToRoot) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInternetSettingsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the ID whose
        // lookup failed, which the message below reports.
        int id;
        // Each step sets id before its lookup and breaks out on null; reaching the return means
        // all fourteen child views were found.
        missingId: {
            id = R.id.button2G;
            TButton button2G = ViewBindings.findChildViewById(rootView, id);
            if (button2G == null) {
                break missingId;
            }

            id = R.id.button3G;
            TButton button3G = ViewBindings.findChildViewById(rootView, id);
            if (button3G == null) {
                break missingId;
            }

            id = R.id.button4G;
            TButton button4G = ViewBindings.findChildViewById(rootView, id);
            if (button4G == null) {
                break missingId;
            }

            id = R.id.button5G;
            TButton button5G = ViewBindings.findChildViewById(rootView, id);
            if (button5G == null) {
                break missingId;
            }

            id = R.id.imageViewBack;
            AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            RelativeLayout imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.imageViewInfoIcon;
            ImageView imageViewInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewInfoIcon == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.linearLayoutButtons;
            LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutButtons == null) {
                break missingId;
            }

            id = R.id.textViewBack;
            TTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
            if (textViewBack == null) {
                break missingId;
            }

            id = R.id.textViewMiniTitle;
            TTextView textViewMiniTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewMiniTitle == null) {
                break missingId;
            }

            id = R.id.textViewSettingsInfo;
            TTextView textViewSettingsInfo = ViewBindings.findChildViewById(rootView, id);
            if (textViewSettingsInfo == null) {
                break missingId;
            }

            id = R.id.textViewSubTitle;
            TTextView textViewSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewSubTitle == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast requires the passed view itself to be a RelativeLayout; any other type
            // throws ClassCastException rather than the missing-view error.
            return new ActivityInternetSettingsBinding((RelativeLayout) rootView, button2G, button3G,
                    button4G, button5G, imageViewBack, imageViewClose, imageViewInfoIcon, layoutTop,
                    linearLayoutButtons, textViewBack, textViewMiniTitle, textViewSettingsInfo,
                    textViewSubTitle, textViewTitle);
        }
        // Turns the numeric ID into its resource name; for example, a layout without textViewTitle
        // gives a message ending in id/textViewTitle instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Lookups stop at the first missing ID, so only that one is reported even if several are
        // absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
