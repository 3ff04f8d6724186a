/*
 * Binds the views of the activity_raise layout to typed fields, so callers reach them without
 * doing their own lookups. Both inflate overloads funnel into bind. bind looks up each of the
 * eight required children by id and builds the binding only when all are found; otherwise it
 * throws, naming the first missing id. The root itself must be a ConstraintLayout, since bind
 * casts it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Holds no state beyond the root and the eight view references, all fixed at construction.
 */
public final class ActivityRaiseBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TButton buttonApprove;

    @NonNull
    public final ConstraintLayout constraintLayoutHeader;

    @NonNull
    public final AppCompatImageView imageViewClose;

    @NonNull
    public final AppCompatImageView imageViewSelo;

    @NonNull
    public final NestedScrollView scrollViewAvaliable;

    @NonNull
    public final TTextView textViewDescription;

    @NonNull
    public final TTextView textViewHeader;

    @NonNull
    public final TTextView textViewNotAvaliable;

    /**
     * Private so that instances only come from bind, which has already checked that every argument
     * was found.
     */
    private ActivityRaiseBinding(@NonNull ConstraintLayout rootView, @NonNull TButton buttonApprove,
        @NonNull ConstraintLayout constraintLayoutHeader, @NonNull AppCompatImageView imageViewClose,
        @NonNull AppCompatImageView imageViewSelo, @NonNull NestedScrollView scrollViewAvaliable,
        @NonNull TTextView textViewDescription, @NonNull TTextView textViewHeader,
        @NonNull TTextView textViewNotAvaliable) {
        this.rootView = rootView;
        this.buttonApprove = buttonApprove;
        this.constraintLayoutHeader = constraintLayoutHeader;
        this.imageViewClose = imageViewClose;
        this.imageViewSelo = imageViewSelo;
        this.scrollViewAvaliable = scrollViewAvaliable;
        this.textViewDescription = textViewDescription;
        this.textViewHeader = textViewHeader;
        this.textViewNotAvaliable = textViewNotAvaliable;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRaiseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRaiseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false and adds the root afterwards, while parent
        // still supplies layout params. Passing attachToParent true requires a non-null parent, or
        // addView throws.
        View root = inflater.inflate(R.layout.activity_raise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRaiseBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A labeled block: each failed lookup breaks out with id still holding the id that was not
        // found, while success returns from inside the block.
        missingId: {
            id = R.id.buttonApprove;
            // Searches the views under rootView for this id; null means the layout lacks that
            // view.
            TButton buttonApprove = ViewBindings.findChildViewById(rootView, id);
            if (buttonApprove == null) {
                break missingId;
            }

            id = R.id.constraintLayoutHeader;
            ConstraintLayout constraintLayoutHeader = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutHeader == null) {
                break missingId;
            }

            id = R.id.imageViewClose;
            AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
            if (imageViewClose == null) {
                break missingId;
            }

            id = R.id.imageViewSelo;
            AppCompatImageView imageViewSelo = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSelo == null) {
                break missingId;
            }

            id = R.id.scrollViewAvaliable;
            NestedScrollView scrollViewAvaliable = ViewBindings.findChildViewById(rootView, id);
            if (scrollViewAvaliable == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewHeader;
            TTextView textViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (textViewHeader == null) {
                break missingId;
            }

            id = R.id.textViewNotAvaliable;
            TTextView textViewNotAvaliable = ViewBindings.findChildViewById(rootView, id);
            if (textViewNotAvaliable == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
            return new ActivityRaiseBinding((ConstraintLayout) rootView, buttonApprove,
                    constraintLayoutHeader, imageViewClose, imageViewSelo, scrollViewAvaliable,
                    textViewDescription, textViewHeader, textViewNotAvaliable);
        }
        // Turns the numeric id into its package-qualified resource name for the message, then
        // throws NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
