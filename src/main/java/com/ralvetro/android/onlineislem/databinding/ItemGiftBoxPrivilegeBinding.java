/*
 * Wraps the inflated item_gift_box_privilege layout so callers reach its ten child views through
 * typed final fields instead of repeated lookups. Either inflate overload inflates the layout and
 * hands the root to bind, and code that already holds an inflated root can call bind directly.
 * bind looks up each required child in a fixed order and stops at the first one it cannot find. It
 * then throws a NullPointerException that names the missing resource, so the object is only ever
 * built with every field set.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Immutable holder: every field is assigned once in the private constructor, and only bind creates
 * instances, after each child view has been found.
 */
public final class ItemGiftBoxPrivilegeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TButton buttonPrivilege;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than looking up a
   * child.
   */
  @NonNull
  public final CardView cardView;

  /**
   * Filled from the id constraintLayoutLayoutCardViewRoot, not from an id matching the field name,
   * so renaming that id in the layout changes this lookup.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewPrivilegeBackground;

  @NonNull
  public final ImageView imageViewPrivilegeIcon;

  @NonNull
  public final TTextView textViewPrivilegeDesc;

  @NonNull
  public final TTextView textViewPrivilegeTitle;

  private ItemGiftBoxPrivilegeBinding(@NonNull CardView rootView, @NonNull TButton buttonPrivilege,
      @NonNull CardView cardView, @NonNull ConstraintLayout constraintLayout,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull ImageView imageViewPrivilegeBackground,
      @NonNull ImageView imageViewPrivilegeIcon, @NonNull TTextView textViewPrivilegeDesc,
      @NonNull TTextView textViewPrivilegeTitle) {
    this.rootView = rootView;
    this.buttonPrivilege = buttonPrivilege;
    this.cardView = cardView;
    this.constraintLayout = constraintLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewPrivilegeBackground = imageViewPrivilegeBackground;
    this.imageViewPrivilegeIcon = imageViewPrivilegeIcon;
    this.textViewPrivilegeDesc = textViewPrivilegeDesc;
    this.textViewPrivilegeTitle = textViewPrivilegeTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftBoxPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Works with a null parent only when attachToParent is false.
   */
  @NonNull
  public static ItemGiftBoxPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, because LayoutInflater would otherwise return the parent
    // rather than the layout root. The parent still supplies layout params, and the view is
    // attached by hand below.
    View root = inflater.inflate(R.layout.item_gift_box_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound only after it has been attached, so a parent's children are in place
    // before the lookups run.
    return bind(root);
  }

  /**
   * Fails with a NullPointerException, not a null result, when any required child is absent.
   */
  @NonNull
  public static ItemGiftBoxPrivilegeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error below can name it.
    int id;
    // Each id is stored in id before its lookup, so after a break that variable holds the first id
    // that was not found.
    missingId: {
      id = R.id.buttonPrivilege;
      // findChildViewById searches the root's descendants, not the root itself.
      TButton buttonPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivilege == null) {
        break missingId;
      }

      // The root needs no lookup; the cast throws ClassCastException if the view passed in is not
      // a CardView.
      CardView cardView = (CardView) rootView;

      id = R.id.constraintLayoutLayoutCardViewRoot;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.guidelineBottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewPrivilegeBackground;
      ImageView imageViewPrivilegeBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrivilegeBackground == null) {
        break missingId;
      }

      id = R.id.imageViewPrivilegeIcon;
      ImageView imageViewPrivilegeIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPrivilegeIcon == null) {
        break missingId;
      }

      id = R.id.textViewPrivilegeDesc;
      TTextView textViewPrivilegeDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivilegeDesc == null) {
        break missingId;
      }

      id = R.id.textViewPrivilegeTitle;
      TTextView textViewPrivilegeTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrivilegeTitle == null) {
        break missingId;
      }

      // The root is cast again here, so rootView and cardView end up as the same reference.
      return new ItemGiftBoxPrivilegeBinding((CardView) rootView, buttonPrivilege, cardView,
          constraintLayout, guidelineBottom, guidelineEnd, guidelineStart,
          imageViewPrivilegeBackground, imageViewPrivilegeIcon, textViewPrivilegeDesc,
          textViewPrivilegeTitle);
    }
    // Turns the numeric id into its resource name so the message names the view, for example one
    // ending in guidelineEnd when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
