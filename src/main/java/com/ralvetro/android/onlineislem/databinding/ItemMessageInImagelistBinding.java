/*
 * Binds the item_message_in_imagelist layout, whose root is a RelativeLayout, to a holder that
 * exposes the card, the send image, the header row, the image RecyclerView and the message text.
 * inflate creates the view tree and delegates to bind. bind resolves all five children by ID in a
 * fixed order and builds the binding only when every one is found. A missing child stops the
 * lookups at that point and raises an exception naming its resource.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemMessageInImagelistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewSend;

  /**
   * Unlike the other message layouts, the header here is a child found by ID, not the root.
   */
  @NonNull
  public final LinearLayout linearLayoutHEader;

  @NonNull
  public final RecyclerView recyclerViewImageMessgaes;

  @NonNull
  public final TTextView textViewMessage;

  private ItemMessageInImagelistBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewSend, @NonNull LinearLayout linearLayoutHEader,
      @NonNull RecyclerView recyclerViewImageMessgaes, @NonNull TTextView textViewMessage) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewSend = imageViewSend;
    this.linearLayoutHEader = linearLayoutHEader;
    this.recyclerViewImageMessgaes = recyclerViewImageMessgaes;
    this.textViewMessage = textViewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageInImagelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageInImagelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a given parent only provides layout
    // params. The optional addView below does the attaching, so attachToParent true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_message_in_imagelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageInImagelistBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the lookup in progress, so a break leaves it pointing at the first
    // missing view. The lookups after that one are skipped.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewSend;
      AppCompatImageView imageViewSend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSend == null) {
        break missingId;
      }

      id = R.id.linearLayoutHEader;
      LinearLayout linearLayoutHEader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutHEader == null) {
        break missingId;
      }

      id = R.id.recyclerViewImageMessgaes;
      RecyclerView recyclerViewImageMessgaes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImageMessgaes == null) {
        break missingId;
      }

      id = R.id.textViewMessage;
      TTextView textViewMessage = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessage == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a RelativeLayout fails with
      // ClassCastException, but only after all five lookups succeed.
      return new ItemMessageInImagelistBinding((RelativeLayout) rootView, cardView, imageViewSend,
          linearLayoutHEader, recyclerViewImageMessgaes, textViewMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
