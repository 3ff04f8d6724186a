/*
 * Wraps the no-bills card, a LinearLayout root holding a reload button, an image and a text view,
 * as typed references. inflate and inflateWithParent build the tree from
 * R.layout.layout_card_no_bills and pass it to bind. bind looks up the three children and throws a
 * NullPointerException naming the first missing id.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

@SuppressWarnings("all")
public final class LayoutCardNoBillsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TButton buttonReloadCard;

  @NonNull
  public final ImageView imageViewEmocan;

  /**
   * Same object as rootView, because bind casts the root view instead of looking it up.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TTextView textViewNoBills;

  private LayoutCardNoBillsBinding(@NonNull LinearLayout rootView,
      @NonNull TButton buttonReloadCard, @NonNull ImageView imageViewEmocan,
      @NonNull LinearLayout rootContainer, @NonNull TTextView textViewNoBills) {
    this.rootView = rootView;
    this.buttonReloadCard = buttonReloadCard;
    this.imageViewEmocan = imageViewEmocan;
    this.rootContainer = rootContainer;
    this.textViewNoBills = textViewNoBills;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when addParent is true. The view is inflated unattached and then
   * added, before bind checks its children.
   */
  @NonNull
  public static LayoutCardNoBillsBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean addParent) {
    final View view = inflater.inflate(R.layout.layout_card_no_bills, parent, false);
    if (addParent) parent.addView(view);
    return LayoutCardNoBillsBinding.bind(view);
  }

  @NonNull
  public static LayoutCardNoBillsBinding bind(@NonNull View view) {
    int id;
    // any missing child view breaks out to the exception below
    missingId: {
      // The layout id here is button_reload_card, unlike the camel-case field name, so searching
      // the layout for the field name finds nothing.
      id = R.id.button_reload_card;
      final TButton buttonReloadCard = ViewBindings.findChildViewById(view, id);
      if (buttonReloadCard == null) break missingId;

      id = R.id.imageViewEmocan;
      final ImageView imageViewEmocan = ViewBindings.findChildViewById(view, id);
      if (imageViewEmocan == null) break missingId;

      // A root that is not a LinearLayout throws ClassCastException here, after the button and
      // image lookups have passed.
      final LinearLayout rootContainer = (LinearLayout) view;

      id = R.id.textViewNoBills;
      final TTextView textViewNoBills = ViewBindings.findChildViewById(view, id);
      if (textViewNoBills == null) break missingId;

      return new LayoutCardNoBillsBinding((LinearLayout) view, buttonReloadCard, imageViewEmocan,
          rootContainer, textViewNoBills);
    }
    // id holds whichever of the three lookups found nothing, and its resource name goes into the
    // message.
    final String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static LayoutCardNoBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
