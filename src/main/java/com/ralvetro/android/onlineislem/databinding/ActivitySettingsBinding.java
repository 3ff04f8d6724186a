/*
 * Binds the views of the activity_settings layout to typed fields. inflate, with or without a
 * parent, always ends in bind, which finds the four required children by id. It either returns a
 * binding holding all four or throws naming the first missing id. The root must be a
 * RelativeLayout, as bind casts it.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

/**
 * Holds only the root and four view references, all final and set at construction.
 */
public final class ActivitySettingsBinding implements ViewBinding {

    /**
     * The root view of this binding.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView imageViewArrowBack;

    @NonNull
    public final LinearLayout layoutTop;

    @NonNull
    public final RecyclerView recyclerViewRootMenu;

    @NonNull
    public final TTextView textViewTitle;

    /**
     * Private so that every instance comes from bind with all views already found.
     */
    private ActivitySettingsBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatImageView imageViewArrowBack, @NonNull LinearLayout layoutTop,
        @NonNull RecyclerView recyclerViewRootMenu, @NonNull TTextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewArrowBack = imageViewArrowBack;
        this.layoutTop = layoutTop;
        this.recyclerViewRootMenu = recyclerViewRootMenu;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the root gets no parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is added to parent by hand only when asked; a null parent with attachToParent
        // true throws at addView.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each lookup that returns null breaks out of the block, leaving id set to the view that
        // could not be found.
        missingId: {
            id = R.id.imageViewArrowBack;
            AppCompatImageView imageViewArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewArrowBack == null) {
                break missingId;
            }

            id = R.id.layoutTop;
            LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.recyclerViewRootMenu;
            RecyclerView recyclerViewRootMenu = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewRootMenu == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new ActivitySettingsBinding((RelativeLayout) rootView, imageViewArrowBack,
                    layoutTop, recyclerViewRootMenu, textViewTitle);
        }
        // Reports the missing view by resource name rather than by number, then throws
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
