/*
 * Wraps the search box layout with plain view binding and no observable data or rebind cycle.
 * inflate produces the root and passes it to bind, which looks up each required child by id and
 * returns a holder of final references. If any child is missing, bind throws and names the missing
 * resource.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;

/**
 * Final class; the only way to get an instance is through bind, directly or via inflate.
 */
public final class LayoutSearchBoxBinding implements ViewBinding {

    /**
     * The root is kept private and exposed through getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editTextSearchBox;

    @NonNull
    public final ImageButton imageButtonClose;

    @NonNull
    public final AppCompatImageView imageViewSearchIcon;

    @NonNull
    public final ConstraintLayout layoutGroup;

    private LayoutSearchBoxBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editTextSearchBox,
                                   @NonNull ImageButton imageButtonClose, @NonNull AppCompatImageView imageViewSearchIcon,
                                   @NonNull ConstraintLayout layoutGroup) {
        this.rootView = rootView;
        this.editTextSearchBox = editTextSearchBox;
        this.imageButtonClose = imageButtonClose;
        this.imageViewSearchIcon = imageViewSearchIcon;
        this.layoutGroup = layoutGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSearchBoxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, the same as calling the three-argument form with a null parent and
        // false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSearchBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflates with attach set to false even when a parent exists, so the parent can still
        // supply layout params. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.layout_search_box, parent, false);
        // attachToParent true requires a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSearchBoxBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any missing view breaks out early with id still holding the lookup that
        // failed.
        missingId:
        {
            // id is set before each lookup so that the error message names exactly the view that
            // was not found.
            id = R.id.editTextSearchBox;
            EditText editTextSearchBox = ViewBindings.findChildViewById(rootView, id);
            if (editTextSearchBox == null) {
                break missingId;
            }
            id = R.id.imageButtonClose;
            ImageButton imageButtonClose = ViewBindings.findChildViewById(rootView, id);
            if (imageButtonClose == null) {
                break missingId;
            }
            id = R.id.imageViewSearchIcon;
            AppCompatImageView imageViewSearchIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageViewSearchIcon == null) {
                break missingId;
            }
            // The resource is named layout_group while the field is layoutGroup.
            id = R.id.layout_group;
            ConstraintLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
            if (layoutGroup == null) {
                break missingId;
            }

            // The root itself must be a ConstraintLayout, or this cast throws.
            return new LayoutSearchBoxBinding((ConstraintLayout) rootView, editTextSearchBox, imageButtonClose,
                    imageViewSearchIcon, layoutGroup);
        }
        // Reached only through a break. For example, a missing close button leaves id as
        // R.id.imageButtonClose, and its resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
