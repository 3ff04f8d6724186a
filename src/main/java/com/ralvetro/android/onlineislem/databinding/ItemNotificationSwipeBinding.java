/*
 * Holds direct references to the views of the swipeable notification row, whose root is a
 * LinearLayout, without any variable binding. bind looks up each required child in a fixed order
 * and either builds the holder or throws an exception naming the first missing id. Both inflate
 * overloads inflate item_notification_swipe detached and then defer to bind. Callers reach the
 * children through the public fields and the root through getRoot.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TSwipeLayout;
import com.ralvetro.core.customview.TTextView;

public final class ItemNotificationSwipeBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it stays private, so the typed LinearLayout is reached only through
   * that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dividerNotification;

  @NonNull
  public final LinearLayout linearLayoutDelete;

  @NonNull
  public final TSwipeLayout swipeLayout;

  @NonNull
  public final TTextView textViewNotificationDate;

  @NonNull
  public final TTextView textViewNotificationMessage;

  @NonNull
  public final TTextView textViewSwipeDelete;

  private ItemNotificationSwipeBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerNotification, @NonNull LinearLayout linearLayoutDelete,
      @NonNull TSwipeLayout swipeLayout, @NonNull TTextView textViewNotificationDate,
      @NonNull TTextView textViewNotificationMessage, @NonNull TTextView textViewSwipeDelete) {
    this.rootView = rootView;
    this.dividerNotification = dividerNotification;
    this.linearLayoutDelete = linearLayoutDelete;
    this.swipeLayout = swipeLayout;
    this.textViewNotificationDate = textViewNotificationDate;
    this.textViewNotificationMessage = textViewNotificationMessage;
    this.textViewSwipeDelete = textViewSwipeDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the view afterwards; parent must be non-null when
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_notification_swipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSwipeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so after a break it still names the view that was not
    // found.
    missingId: {
      id = R.id.dividerNotification;
      View dividerNotification = ViewBindings.findChildViewById(rootView, id);
      if (dividerNotification == null) {
        break missingId;
      }

      id = R.id.linearLayoutDelete;
      LinearLayout linearLayoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDelete == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      TSwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.textViewNotificationDate;
      TTextView textViewNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationDate == null) {
        break missingId;
      }

      id = R.id.textViewNotificationMessage;
      TTextView textViewNotificationMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationMessage == null) {
        break missingId;
      }

      id = R.id.textViewSwipeDelete;
      TTextView textViewSwipeDelete = ViewBindings.findChildViewById(rootView, id);
      if (textViewSwipeDelete == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout; any other root type throws a
      // ClassCastException.
      return new ItemNotificationSwipeBinding((LinearLayout) rootView, dividerNotification,
          linearLayoutDelete, swipeLayout, textViewNotificationDate, textViewNotificationMessage,
          textViewSwipeDelete);
    }
    // Example: if the swipeLayout lookup returns null, id still equals R.id.swipeLayout and the
    // message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
