/*
 * Binds the sound settings layout to typed view references. inflate builds
 * R.layout.activity_sound_settings and passes its root to bind. bind finds the close icon, the top
 * bar RelativeLayout, the RecyclerView and the back, description and title texts by id. The
 * lookups run in that fixed order and stop at the first one that comes back null, throwing a
 * NullPointerException that names the missing id. The finished object keeps only those references
 * plus the LinearLayout root returned by getRoot.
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

public final class ActivitySoundSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewTitle;

  private ActivitySoundSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull RelativeLayout layoutTop,
      @NonNull RecyclerView recyclerView, @NonNull TTextView textViewBack,
      @NonNull TTextView textViewDescription, @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.layoutTop = layoutTop;
    this.recyclerView = recyclerView;
    this.textViewBack = textViewBack;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySoundSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is built without a container and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySoundSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. The parent, when present, only supplies
    // layout params, and the root is attached by hand so that bind still receives the root itself.
    // Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_sound_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySoundSettingsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view, so a failed lookup reports that view below.
    int id;
    missingId: {
      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type throws a
      // ClassCastException here.
      return new ActivitySoundSettingsBinding((LinearLayout) rootView, imageViewClose, layoutTop,
          recyclerView, textViewBack, textViewDescription, textViewTitle);
    }
    // Converts the numeric id into its resource name, so the message reads like
    // package:id/recyclerView when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
