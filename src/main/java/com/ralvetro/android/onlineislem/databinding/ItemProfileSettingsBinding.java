/*
 * Gives typed access to the views of item_profile_settings, whose root is a RelativeLayout. bind
 * finds each required child by id and fails with a NullPointerException naming the first missing
 * one. inflate creates the layout and passes its root to bind.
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

import com.ralvetro.android.onlineislem.R;

public final class ItemProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final RelativeLayout settingsLayout;

  @NonNull
  public final com.ralvetro.core.customview.TTextView titleText;

  private ItemProfileSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView iconImage, @NonNull RelativeLayout settingsLayout,
      @NonNull com.ralvetro.core.customview.TTextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.settingsLayout = settingsLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root stays detached and its layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so parent still supplies layout
    // params and bind always receives the root.
    View root = inflater.inflate(R.layout.item_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id of the view that was not
    // found.
    missingId: {
      id = R.id.imageViewSettingsIcon;
      AppCompatImageView iconImage = rootView.findViewById(id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSettings;
      // findViewById also tests the root itself, so settingsLayout is the root view when the root
      // carries this id.
      RelativeLayout settingsLayout = rootView.findViewById(id);
      if (settingsLayout == null) {
        break missingId;
      }

      id = R.id.textViewSettingsTitle;
      com.ralvetro.core.customview.TTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast of the root happens only after all three lookups succeed; a non-RelativeLayout
      // root fails here.
      return new ItemProfileSettingsBinding((RelativeLayout) rootView, iconImage, settingsLayout,
          titleText);
    }
    // The resource name, not the raw number, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
