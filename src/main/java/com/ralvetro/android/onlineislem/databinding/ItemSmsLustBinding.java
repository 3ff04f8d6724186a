/*
 * View binding for the item_sms_lust layout. It holds typed references to two images and three
 * TTextView children, and the root LinearLayout also serves as linearLayoutSmsItem. inflate
 * creates the view tree detached, optionally adds it to the parent afterwards, and then calls
 * bind, which looks up each child by id in a fixed order. The first id that cannot be found ends
 * the lookup, and its resource name is reported in a NullPointerException. A layout missing any of
 * these ids therefore fails when bound rather than later.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemSmsLustBinding implements ViewBinding {
  /**
   * rootView and linearLayoutSmsItem refer to the same LinearLayout, because bind casts the root
   * itself for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewMessageExtend;

  @NonNull
  public final AppCompatImageView imageViewMessageType;

  @NonNull
  public final LinearLayout linearLayoutSmsItem;

  @NonNull
  public final TTextView textViewDate;

  @NonNull
  public final TTextView textViewMessageText;

  @NonNull
  public final TTextView textViewTitle;

  private ItemSmsLustBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewMessageExtend,
      @NonNull AppCompatImageView imageViewMessageType, @NonNull LinearLayout linearLayoutSmsItem,
      @NonNull TTextView textViewDate, @NonNull TTextView textViewMessageText,
      @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewMessageExtend = imageViewMessageExtend;
    this.imageViewMessageType = imageViewMessageType;
    this.linearLayoutSmsItem = linearLayoutSmsItem;
    this.textViewDate = textViewDate;
    this.textViewMessageText = textViewMessageText;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsLustBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsLustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters; when
    // attaching is requested, addView below does it.
    View root = inflater.inflate(R.layout.item_sms_lust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsLustBinding bind(@NonNull View rootView) {
    // id holds the view id last looked up, reported if it is missing
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error path,
    // with id still holding the missing view's id.
    missingId: {
      id = R.id.imageViewMessageExtend;
      AppCompatImageView imageViewMessageExtend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageExtend == null) {
        break missingId;
      }

      id = R.id.imageViewMessageType;
      AppCompatImageView imageViewMessageType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMessageType == null) {
        break missingId;
      }

      // No lookup happens here: the root itself is used, so this cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      LinearLayout linearLayoutSmsItem = (LinearLayout) rootView;

      id = R.id.textViewDate;
      TTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewMessageText;
      TTextView textViewMessageText = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ItemSmsLustBinding((LinearLayout) rootView, imageViewMessageExtend,
          imageViewMessageType, linearLayoutSmsItem, textViewDate, textViewMessageText,
          textViewTitle);
    }
    // For example, if textViewDate is absent, id holds R.id.textViewDate and the message ends with
    // that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
