/*
 * Holds typed references to a card layout made of a CardView root, a RecyclerView and two
 * TTextViews. inflate builds the layout and passes it to bind, which looks up each child by id
 * once and either returns a binding or throws, naming the first id it could not find.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutCardFrontmenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TTextView rightText;

  @NonNull
  public final TTextView titleText;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private LayoutCardFrontmenuBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RecyclerView recyclerView, @NonNull TTextView rightText,
      @NonNull TTextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.recyclerView = recyclerView;
    this.rightText = rightText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardFrontmenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching is then done by the separate addView call.
    View root = inflater.inflate(R.layout.layout_card_frontmenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardFrontmenuBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this labeled block leaves id
    // holding the first missing view, and the code after the block reports it.
    missingId: {
      // The root itself is the card, so cardView and rootView refer to the same object.
      CardView cardView = (CardView) rootView;

      id = R.id.recyclerViewFrontMenu;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewCardFrontMenuRightText;
      TTextView rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.textViewCardFrontMenuTitle;
      TTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutCardFrontmenuBinding((CardView) rootView, cardView, recyclerView, rightText,
          titleText);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCardFrontmenuBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and no attaching, so the view gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }
}
