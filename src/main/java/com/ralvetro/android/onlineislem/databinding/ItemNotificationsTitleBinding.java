/*
 * Gives typed access to the badge and title text views of the notifications header row, rooted in
 * a ConstraintLayout. Both inflate overloads inflate item_notifications_title without attaching,
 * add it to the parent if asked, then pass it to bind. bind looks up both children and stops with
 * an exception if either one is absent.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemNotificationsTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TTextView textViewBadge;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Reached only from bind, after both children have been found.
   */
  private ItemNotificationsTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TTextView textViewBadge, @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.textViewBadge = textViewBadge;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for inflation, and the view is then added explicitly; attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_notifications_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationsTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress so that the error below names the missing view; the badge
    // is checked before the title.
    missingId: {
      id = R.id.textViewBadge;
      TTextView textViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (textViewBadge == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout.
      return new ItemNotificationsTitleBinding((ConstraintLayout) rootView, textViewBadge,
          textViewTitle);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
