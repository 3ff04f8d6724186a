/*
 * Wraps the settings-card layout, a ConstraintLayout root holding one icon and one title label.
 * Both inflate overloads inflate item_settings_card and route the result through bind, which
 * requires both children and casts the root; the binding is created only when both are found.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemSettingsCardBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout, the type bind casts the inflated root to.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageViewSettings;

  @NonNull
  public final TTextView textViewSettingsTitle;

  /**
   * Private; only bind creates instances, with both views non-null.
   */
  private ItemSettingsCardBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull AppCompatImageView imageViewSettings, @NonNull TTextView textViewSettingsTitle) {
    this.rootLayout = rootLayout;
    this.imageViewSettings = imageViewSettings;
    this.textViewSettingsTitle = textViewSettingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is returned detached and without container-resolved layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.item_settings_card, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsCardBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id set for the error message.
    int id;
    // imageViewSettings is searched first; if it is missing, id stays R.id.imageViewSettings and
    // textViewSettingsTitle is never looked up.
    missingId: {
      id = R.id.imageViewSettings;
      AppCompatImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }
      id = R.id.textViewSettingsTitle;
      TTextView textViewSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsTitle == null) {
        break missingId;
      }
      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemSettingsCardBinding((ConstraintLayout) rootView, imageViewSettings,
          textViewSettingsTitle);
    }
    // The message carries the resource name of whichever id ended the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
