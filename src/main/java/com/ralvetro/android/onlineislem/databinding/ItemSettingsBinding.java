/*
 * Wraps a settings row whose RelativeLayout root holds an icon, an inner RelativeLayout and a
 * title label. inflate creates the tree from item_settings and passes it to bind, which finds the
 * three children by id and only then builds the binding; a missing child ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemSettingsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView imageViewSettingsIcon;

  @NonNull
  public final RelativeLayout relativeLayoutSettings;

  @NonNull
  public final TTextView textViewSettingsTitle;

  /**
   * Private, so the only way in is bind with all three views already resolved.
   */
  private ItemSettingsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView imageViewSettingsIcon,
      @NonNull RelativeLayout relativeLayoutSettings, @NonNull TTextView textViewSettingsTitle) {
    this.rootLayout = rootLayout;
    this.imageViewSettingsIcon = imageViewSettingsIcon;
    this.relativeLayoutSettings = relativeLayoutSettings;
    this.textViewSettingsTitle = textViewSettingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller attaches the root and provides layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the row root; the parent, if any, only shapes
    // layout params.
    View root = inflater.inflate(R.layout.item_settings, parent, false);
    // Manual attach needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id set for the error message.
    int id;
    // Example: if imageViewSettingsIcon is absent, the first lookup fails, id stays
    // R.id.imageViewSettingsIcon, and relativeLayoutSettings and textViewSettingsTitle are never
    // searched.
    missingId: {
      id = R.id.imageViewSettingsIcon;
      AppCompatImageView imageViewSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsIcon == null) {
        break missingId;
      }
      id = R.id.relativeLayoutSettings;
      RelativeLayout relativeLayoutSettings = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSettings == null) {
        break missingId;
      }
      id = R.id.textViewSettingsTitle;
      TTextView textViewSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsTitle == null) {
        break missingId;
      }
      // Casting the root requires the layout's top element to be a RelativeLayout; otherwise
      // ClassCastException is thrown after the children were found.
      return new ItemSettingsBinding((RelativeLayout) rootView, imageViewSettingsIcon,
          relativeLayoutSettings, textViewSettingsTitle);
    }
    // Converts the int id to its qualified resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
