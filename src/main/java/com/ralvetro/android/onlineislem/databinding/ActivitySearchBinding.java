/*
 * Binds the views of the activity_search layout to typed fields. Both inflate overloads end in
 * bind, which looks up six required children by id and returns a binding only when every one is
 * present. Otherwise it throws with the name of the first id that was not found. The root must be
 * a ConstraintLayout because bind casts it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.customview.TEditText;
import com.ralvetro.core.customview.TTextView;

/**
 * Immutable holder: the root and six view references are set once in the constructor.
 */
public final class ActivitySearchBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TEditText editTextSearch;

    @NonNull
    public final FrameLayout frameLayoutContainer;

    @NonNull
    public final AppCompatImageView imageViewBack;

    @NonNull
    public final AppCompatImageView imageViewSearch;

    @NonNull
    public final RelativeLayout relativeLayoutBarline;

    @NonNull
    public final TTextView textViewBack;

    /**
     * Private, so the only route to an instance is bind after all lookups succeed.
     */
    private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull TEditText editTextSearch,
        @NonNull FrameLayout frameLayoutContainer, @NonNull AppCompatImageView imageViewBack,
        @NonNull AppCompatImageView imageViewSearch, @NonNull RelativeLayout relativeLayoutBarline,
        @NonNull TTextView textViewBack) {
        this.rootView = rootView;
        this.editTextSearch = editTextSearch;
        this.frameLayoutContainer = frameLayoutContainer;
        this.imageViewBack = imageViewBack;
        this.imageViewSearch = imageViewSearch;
        this.relativeLayoutBarline = relativeLayoutBarline;
        this.textViewBack = textViewBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating. attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Lookups run in field order, and a break leaves id set to the first one that failed.
        missingId: {
            id = R.id.editTextSearch;
            TEditText editTextSearch = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearch == null) {
                break missingId;
            }

            // This id is spelled frame_layout_container in the layout, unlike the camel-case field
            // it fills, so a rename must change R.id here.
            id = R.id.frame_layout_container;
            FrameLayout frameLayoutContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutContainer == null) {
                break missingId;
            }

            id = R.id.imageViewBack;
            AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.imageViewSearch;
            AppCompatImageView imageViewSearch = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSearch == null) {
                break missingId;
            }

            id = R.id.relativeLayoutBarline;
            RelativeLayout relativeLayoutBarline = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayoutBarline == null) {
                break missingId;
            }

            id = R.id.textViewBack;
            TTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
            if (textViewBack == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
            return new ActivitySearchBinding((ConstraintLayout) rootView, editTextSearch,
                    frameLayoutContainer, imageViewBack, imageViewSearch, relativeLayoutBarline,
                    textViewBack);
        }
        // Resolves the failed id to its resource name for the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
