/*
 * Wraps the item_sound_settings layout so callers get typed references to its icon, inner
 * RelativeLayout, sound switch and title. Both inflate overloads build the view tree and hand its
 * root to bind. bind resolves every child by id and returns a holder with final fields, or throws
 * a NullPointerException naming the first id it could not find. getRoot returns the same view that
 * bind received, so the layout's root has to be a RelativeLayout.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemSoundSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewSettingsIcon;

  @NonNull
  public final RelativeLayout relativeLayoutSoundSettings;

  @NonNull
  public final SwitchCompat switchSound;

  @NonNull
  public final TTextView textViewSettingsTitle;

  private ItemSoundSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imageViewSettingsIcon,
      @NonNull RelativeLayout relativeLayoutSoundSettings, @NonNull SwitchCompat switchSound,
      @NonNull TTextView textViewSettingsTitle) {
    this.rootView = rootView;
    this.imageViewSettingsIcon = imageViewSettingsIcon;
    this.relativeLayoutSoundSettings = relativeLayoutSoundSettings;
    this.switchSound = switchSound;
    this.textViewSettingsTitle = textViewSettingsTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so a non-null parent only supplies layout params and
    // addView below does the attaching. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_sound_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSoundSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it at the first absent view. For
    // example, if switchSound is absent, id holds R.id.switchSound when control reaches the error
    // path after this block.
    missingId: {
      id = R.id.imageViewSettingsIcon;
      AppCompatImageView imageViewSettingsIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettingsIcon == null) {
        break missingId;
      }

      id = R.id.relativeLayoutSoundSettings;
      RelativeLayout relativeLayoutSoundSettings = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutSoundSettings == null) {
        break missingId;
      }

      id = R.id.switchSound;
      SwitchCompat switchSound = ViewBindings.findChildViewById(rootView, id);
      if (switchSound == null) {
        break missingId;
      }

      id = R.id.textViewSettingsTitle;
      TTextView textViewSettingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSettingsTitle == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, after all four child lookups
      // succeed.
      return new ItemSoundSettingsBinding((RelativeLayout) rootView, imageViewSettingsIcon,
          relativeLayoutSoundSettings, switchSound, textViewSettingsTitle);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
