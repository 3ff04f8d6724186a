/*
 * View-binding holder for the floating chat bubble layout. Its root is a ChatBotBubbleLayout that
 * holds an open image and a close image. inflate builds the tree from
 * R.layout.layout_floating_widget, attaches it if asked and passes it to bind. bind looks for
 * image_close first and image_open second. The first one missing stops the search and raises a
 * NullPointerException carrying that id's resource name.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.ui.chatbot.bubbles.ChatBotBubbleLayout;

public final class LayoutFloatingWidgetBinding implements ViewBinding {
  @NonNull
  private final ChatBotBubbleLayout rootView;

  @NonNull
  public final AppCompatImageView imageClose;

  @NonNull
  public final ImageView imageOpen;

  private LayoutFloatingWidgetBinding(@NonNull ChatBotBubbleLayout rootView,
      @NonNull AppCompatImageView imageClose, @NonNull ImageView imageOpen) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.imageOpen = imageOpen;
  }

  @Override
  @NonNull
  public ChatBotBubbleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFloatingWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so the parent only supplies layout params. Passing
    // attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_floating_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFloatingWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup stores its id and breaks out to the error path below.
    missingId: {
      AppCompatImageView imageClose = ViewBindings.findChildViewById(rootView, R.id.image_close);
      if (imageClose == null) {
        id = R.id.image_close;
        break missingId;
      }
      ImageView imageOpen = ViewBindings.findChildViewById(rootView, R.id.image_open);
      if (imageOpen == null) {
        id = R.id.image_open;
        break missingId;
      }
      // The cast fails with ClassCastException if the layout's root is not a ChatBotBubbleLayout.
      return new LayoutFloatingWidgetBinding((ChatBotBubbleLayout) rootView, imageClose, imageOpen);
    }
    // Turns the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
