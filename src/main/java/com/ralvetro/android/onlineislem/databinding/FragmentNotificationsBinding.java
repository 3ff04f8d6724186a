/*
 * Gives typed access to the notifications screen: a ConstraintLayout root with a list, a
 * swipe-to-refresh container, a warning bar, a delete-all card, an empty-state text and an
 * included card loading layout. Both inflate overloads funnel into bind, which checks each
 * required child in a fixed order before building the immutable binding. A missing view stops the
 * process with a NullPointerException that names the first absent id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * The constructor is private and only bind calls it, so a caller never holds a partially filled
 * binding.
 */
public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardViewDeleteAll;

  @NonNull
  public final View dividerNotification;

  @NonNull
  public final ImageView imageViewDelete;

  /**
   * Wraps the included loading layout in its own binding, built inside bind from the view found
   * under R.id.layoutCardContentLoading.
   */
  @NonNull
  public final LayoutCardContentLoadingBinding layoutCardContentLoading;

  @NonNull
  public final TButton notificationWarningButton;

  @NonNull
  public final AppCompatImageView notificationWarningClose;

  @NonNull
  public final TTextView notificationWarningText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutNotificationWarning;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView textViewDeleteAll;

  @NonNull
  public final TTextView textViewNotificationAllEmpty;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardViewDeleteAll, @NonNull View dividerNotification,
      @NonNull ImageView imageViewDelete,
      @NonNull LayoutCardContentLoadingBinding layoutCardContentLoading,
      @NonNull TButton notificationWarningButton,
      @NonNull AppCompatImageView notificationWarningClose,
      @NonNull TTextView notificationWarningText, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeLayoutNotificationWarning,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView textViewDeleteAll,
      @NonNull TTextView textViewNotificationAllEmpty) {
    this.rootView = rootView;
    this.cardViewDeleteAll = cardViewDeleteAll;
    this.dividerNotification = dividerNotification;
    this.imageViewDelete = imageViewDelete;
    this.layoutCardContentLoading = layoutCardContentLoading;
    this.notificationWarningButton = notificationWarningButton;
    this.notificationWarningClose = notificationWarningClose;
    this.notificationWarningText = notificationWarningText;
    this.recyclerView = recyclerView;
    this.relativeLayoutNotificationWarning = relativeLayoutNotificationWarning;
    this.swiperefresh = swiperefresh;
    this.textViewDeleteAll = textViewDeleteAll;
    this.textViewNotificationAllEmpty = textViewNotificationAllEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached, and the root's XML layout parameters are not resolved because there is
    // no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the inflated root itself. Attachment, when
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // When attachToParent is true a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // Breaking out of this labelled block skips the constructor and falls through to the exception
    // below. The first missing view in the order listed is the one reported.
    missingId: {
      id = R.id.cardViewDeleteAll;
      // Only the children of rootView are searched, and null comes back when no child has the id.
      CardView cardViewDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDeleteAll == null) {
        break missingId;
      }

      id = R.id.dividerNotification;
      View dividerNotification = ViewBindings.findChildViewById(rootView, id);
      if (dividerNotification == null) {
        break missingId;
      }

      id = R.id.imageViewDelete;
      ImageView imageViewDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDelete == null) {
        break missingId;
      }

      id = R.id.layoutCardContentLoading;
      // Found as a plain View because it is the root of the included layout. The next line's bind
      // can throw for views missing inside that layout.
      View layoutCardContentLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardContentLoading == null) {
        break missingId;
      }
      LayoutCardContentLoadingBinding binding_layoutCardContentLoading = LayoutCardContentLoadingBinding.bind(layoutCardContentLoading);

      id = R.id.notificationWarningButton;
      TButton notificationWarningButton = ViewBindings.findChildViewById(rootView, id);
      if (notificationWarningButton == null) {
        break missingId;
      }

      id = R.id.notificationWarningClose;
      AppCompatImageView notificationWarningClose = ViewBindings.findChildViewById(rootView, id);
      if (notificationWarningClose == null) {
        break missingId;
      }

      id = R.id.notificationWarningText;
      TTextView notificationWarningText = ViewBindings.findChildViewById(rootView, id);
      if (notificationWarningText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayoutNotificationWarning;
      RelativeLayout relativeLayoutNotificationWarning = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutNotificationWarning == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.textViewDeleteAll;
      TextView textViewDeleteAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeleteAll == null) {
        break missingId;
      }

      id = R.id.textViewNotificationAllEmpty;
      TTextView textViewNotificationAllEmpty = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotificationAllEmpty == null) {
        break missingId;
      }

      // Every view is non-null here; the root cast is the only step left that can fail.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, cardViewDeleteAll,
          dividerNotification, imageViewDelete, binding_layoutCardContentLoading,
          notificationWarningButton, notificationWarningClose, notificationWarningText, recyclerView,
          relativeLayoutNotificationWarning, swiperefresh, textViewDeleteAll,
          textViewNotificationAllEmpty);
    }
    // Converts the failing numeric id into its resource name so the message is readable. This
    // throws Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
