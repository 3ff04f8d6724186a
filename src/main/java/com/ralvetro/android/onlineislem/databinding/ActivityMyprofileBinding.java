/*
 * Holds typed references to the views of the activity_myprofile layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and hand its root to bind. bind looks up
 * nine child views by ID and builds the object only if every lookup succeeds. At the first missing
 * ID it throws a NullPointerException naming that resource, so callers get either a full set of
 * non-null fields or no binding at all.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class ActivityMyprofileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TButton buttonChangeProfile;

  @NonNull
  public final AppCompatImageView imageViewProfileIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutTop;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewMsisdn;

  @NonNull
  public final TextView textViewProfilePhotoTitle;

  @NonNull
  public final TTextView textViewProfileTitle;

  @NonNull
  public final TTextView textViewUsername;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityMyprofileBinding(@NonNull LinearLayout rootView, @NonNull TButton buttonChangeProfile,
      @NonNull AppCompatImageView imageViewProfileIcon, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutTop, @NonNull TTextView textViewBack,
      @NonNull TTextView textViewMsisdn, @NonNull TextView textViewProfilePhotoTitle,
      @NonNull TTextView textViewProfileTitle, @NonNull TTextView textViewUsername) {
    this.rootView = rootView;
    this.buttonChangeProfile = buttonChangeProfile;
    this.imageViewProfileIcon = imageViewProfileIcon;
    this.recyclerView = recyclerView;
    this.relativeLayoutTop = relativeLayoutTop;
    this.textViewBack = textViewBack;
    this.textViewMsisdn = textViewMsisdn;
    this.textViewProfilePhotoTitle = textViewProfilePhotoTitle;
    this.textViewProfileTitle = textViewProfileTitle;
    this.textViewUsername = textViewUsername;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no layout parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent's layout
    // params still apply to the root while the attach is done below by addView. The root passed to
    // bind is therefore the layout's own root and never the parent.
    View root = inflater.inflate(R.layout.activity_myprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyprofileBinding bind(@NonNull View rootView) {
    // Holds the ID of the last lookup tried, so after a break it names the view that was not
    // found.
    int id;
    // Any break skips the constructor call and falls through to the exception below; the return is
    // reached only when all nine lookups succeed.
    missingId: {
      id = R.id.buttonChangeProfile;
      TButton buttonChangeProfile = (TButton) rootView.findViewById(id);
      if (buttonChangeProfile == null) {
        break missingId;
      }

      id = R.id.imageViewProfileIcon;
      AppCompatImageView imageViewProfileIcon = (AppCompatImageView) rootView.findViewById(id);
      if (imageViewProfileIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTop;
      RelativeLayout relativeLayoutTop = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayoutTop == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TTextView textViewBack = (TTextView) rootView.findViewById(id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewMsisdn;
      TTextView textViewMsisdn = (TTextView) rootView.findViewById(id);
      if (textViewMsisdn == null) {
        break missingId;
      }

      id = R.id.textViewProfilePhotoTitle;
      TextView textViewProfilePhotoTitle = (TextView) rootView.findViewById(id);
      if (textViewProfilePhotoTitle == null) {
        break missingId;
      }

      id = R.id.textViewProfileTitle;
      TTextView textViewProfileTitle = (TTextView) rootView.findViewById(id);
      if (textViewProfileTitle == null) {
        break missingId;
      }

      id = R.id.textViewUsername;
      TTextView textViewUsername = (TTextView) rootView.findViewById(id);
      if (textViewUsername == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityMyprofileBinding((LinearLayout) rootView, buttonChangeProfile,
          imageViewProfileIcon, recyclerView, relativeLayoutTop, textViewBack, textViewMsisdn,
          textViewProfilePhotoTitle, textViewProfileTitle, textViewUsername);
    }
    // Turns the numeric ID into its full resource name, for example
    // com.ralvetro.android.onlineislem:id/textViewUsername when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
