/*
 * Inflates or wraps the item_my_demands layout and holds direct references to its card root, its
 * status color strip and its nine text views. Callers reach the views through these fields instead
 * of searching the tree each time. Both inflate overloads end in bind, which looks up each child
 * by id in a fixed order. bind either returns a binding with every field non-null or throws a
 * NullPointerException naming the first id it could not find. The root card is exposed twice,
 * through getRoot and through the public cardView field, and both give the same object.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemMyDemandsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Not found by id: bind takes the root itself, so this is always the same instance as getRoot().
   */
  @NonNull
  public final CardView cardView;

  /**
   * Found under the id linearLayoutItemComplaintStatusColor, not under a name matching this field,
   * so search for that id when tracing it in the layout.
   */
  @NonNull
  public final LinearLayout statusColorLayout;

  @NonNull
  public final TTextView textViewCategoryDescription;

  @NonNull
  public final TTextView textViewCategoryTitle;

  @NonNull
  public final TTextView textViewDetail;

  @NonNull
  public final TTextView textViewIdDescription;

  @NonNull
  public final TTextView textViewIdTitle;

  @NonNull
  public final TTextView textViewOpeningDescription;

  @NonNull
  public final TTextView textViewOpeningTitle;

  @NonNull
  public final TTextView textViewStatusDescription;

  @NonNull
  public final TTextView textViewStatusTitle;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every
   * lookup succeeded.
   */
  private ItemMyDemandsBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout statusColorLayout, @NonNull TTextView textViewCategoryDescription,
      @NonNull TTextView textViewCategoryTitle, @NonNull TTextView textViewDetail,
      @NonNull TTextView textViewIdDescription, @NonNull TTextView textViewIdTitle,
      @NonNull TTextView textViewOpeningDescription, @NonNull TTextView textViewOpeningTitle,
      @NonNull TTextView textViewStatusDescription, @NonNull TTextView textViewStatusTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.statusColorLayout = statusColorLayout;
    this.textViewCategoryDescription = textViewCategoryDescription;
    this.textViewCategoryTitle = textViewCategoryTitle;
    this.textViewDetail = textViewDetail;
    this.textViewIdDescription = textViewIdDescription;
    this.textViewIdTitle = textViewIdTitle;
    this.textViewOpeningDescription = textViewOpeningDescription;
    this.textViewOpeningTitle = textViewOpeningTitle;
    this.textViewStatusDescription = textViewStatusDescription;
    this.textViewStatusTitle = textViewStatusTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDemandsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDemandsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that bind receives the layout root itself; parent is still
    // passed so its layout params are generated. If attachToParent is true, parent must not be
    // null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_my_demands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDemandsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than the missing-view error.
      CardView cardView = (CardView) rootView;

      // id is set before each lookup so that, on a break, it still holds the id that was not
      // found.
      id = R.id.linearLayoutItemComplaintStatusColor;
      LinearLayout statusColorLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusColorLayout == null) {
        break missingId;
      }

      id = R.id.textViewCategoryDescription;
      TTextView textViewCategoryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryDescription == null) {
        break missingId;
      }

      id = R.id.textViewCategoryTitle;
      TTextView textViewCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryTitle == null) {
        break missingId;
      }

      id = R.id.textViewDetail;
      TTextView textViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetail == null) {
        break missingId;
      }

      id = R.id.textViewIdDescription;
      TTextView textViewIdDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdDescription == null) {
        break missingId;
      }

      id = R.id.textViewIdTitle;
      TTextView textViewIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewIdTitle == null) {
        break missingId;
      }

      id = R.id.textViewOpeningDescription;
      TTextView textViewOpeningDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpeningDescription == null) {
        break missingId;
      }

      id = R.id.textViewOpeningTitle;
      TTextView textViewOpeningTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpeningTitle == null) {
        break missingId;
      }

      id = R.id.textViewStatusDescription;
      TTextView textViewStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusDescription == null) {
        break missingId;
      }

      id = R.id.textViewStatusTitle;
      TTextView textViewStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStatusTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null; the root is passed twice, once as the
      // private root and once as cardView.
      return new ItemMyDemandsBinding((CardView) rootView, cardView, statusColorLayout,
          textViewCategoryDescription, textViewCategoryTitle, textViewDetail,
          textViewIdDescription, textViewIdTitle, textViewOpeningDescription, textViewOpeningTitle,
          textViewStatusDescription, textViewStatusTitle);
    }
    // For example, if textViewDetail is absent, id still holds R.id.textViewDetail, and the
    // message becomes the prefix followed by its full resource name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
