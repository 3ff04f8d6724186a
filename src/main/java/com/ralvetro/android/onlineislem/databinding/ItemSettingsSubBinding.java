/*
 * Wraps the settings sub-row layout item_settings_sub: a RelativeLayout root with an icon, an
 * inner RelativeLayout and a title label. The inflate overloads create the view tree and send it
 * to bind, which looks up the three children by id in a fixed order and builds the binding only if
 * all are present. The public final fields then give callers direct access to those children.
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

public final class ItemSettingsSubBinding implements ViewBinding {
  /**
   * Private root, reachable through getRoot and typed by the cast in bind.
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
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemSettingsSubBinding(@NonNull RelativeLayout rootLayout,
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
  public static ItemSettingsSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; layout params are left to whatever container the caller adds the root to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false returns the row root, not the parent, so bind receives the view
    // it expects.
    View root = inflater.inflate(R.layout.item_settings_sub, parent, false);
    // This branch calls addView on parent, so parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSubBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id set for the error message.
    int id;
    // Lookup order is icon, inner layout, title. Example: with the icon present but
    // relativeLayoutSettings missing, id ends as R.id.relativeLayoutSettings and the title is not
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
      // A root of any type other than RelativeLayout throws ClassCastException at this cast.
      return new ItemSettingsSubBinding((RelativeLayout) rootView, imageViewSettingsIcon,
          relativeLayoutSettings, textViewSettingsTitle);
    }
    // The id's resource name, not its number, goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
