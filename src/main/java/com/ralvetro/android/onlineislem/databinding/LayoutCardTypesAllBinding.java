/*
 * View binding for the card types layout. bind looks up three image views inside a LinearLayout
 * root and returns an immutable holder for them, exposing the root itself as
 * linearLayoutPaycellIcons. inflate always inflates without attaching, then adds the view to the
 * parent itself when asked, and passes the result to bind.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

public final class LayoutCardTypesAllBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewMasterCard;

    @NonNull
    public final AppCompatImageView imageViewPaycell;

    @NonNull
    public final ImageView imageViewVisa;

    @NonNull
    public final LinearLayout linearLayoutPaycellIcons;

    private LayoutCardTypesAllBinding(@NonNull LinearLayout rootView,
                                      @NonNull ImageView imageViewMasterCard, @NonNull AppCompatImageView imageViewPaycell,
                                      @NonNull ImageView imageViewVisa, @NonNull LinearLayout linearLayoutPaycellIcons) {
        this.rootView = rootView;
        this.imageViewMasterCard = imageViewMasterCard;
        this.imageViewPaycell = imageViewPaycell;
        this.imageViewVisa = imageViewVisa;
        this.linearLayoutPaycellIcons = linearLayoutPaycellIcons;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that is also stored as linearLayoutPaycellIcons.
        return rootView;
    }

    @NonNull
    public static LayoutCardTypesAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCardTypesAllBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, but the parent is still passed for layout parameters.
        // Attaching is done by the explicit addView call, which needs a parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.layout_card_types_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCardTypesAllBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching. On a break, id therefore names the
        // first view that was missing, and the later lookups are skipped.
        missingId:
        {
            id = R.id.imageViewMasterCard;
            ImageView imageViewMasterCard = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMasterCard == null) {
                break missingId;
            }

            id = R.id.imageViewPaycell;
            AppCompatImageView imageViewPaycell = ViewBindings.findChildViewById(rootView, id);
            if (imageViewPaycell == null) {
                break missingId;
            }

            id = R.id.imageViewVisa;
            ImageView imageViewVisa = ViewBindings.findChildViewById(rootView, id);
            if (imageViewVisa == null) {
                break missingId;
            }

            // No lookup is needed here because the root is reused. The cast throws if the root is
            // not a LinearLayout.
            LinearLayout linearLayoutPaycellIcons = (LinearLayout) rootView;

            return new LayoutCardTypesAllBinding((LinearLayout) rootView, imageViewMasterCard,
                    imageViewPaycell, imageViewVisa, linearLayoutPaycellIcons);
        }
        // Turns the id of the missing view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
