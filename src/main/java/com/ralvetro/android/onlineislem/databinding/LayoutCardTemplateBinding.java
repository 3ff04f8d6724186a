/*
 * Holds typed references to the views of R.layout.layout_card_template, so callers can reach them
 * without their own lookups. The inflate methods build the view tree and pass its root to bind,
 * which finds each required child by id and fails on the first one missing. Once an object exists
 * it only stores these references, and getRoot returns the same RelativeLayout that bind received.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

/**
 * Every public field is final and set once by the private constructor, so a binding never changes
 * which views it points to; binding a different tree means calling bind again.
 */
public final class LayoutCardTemplateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  /**
   * Refers to the same RelativeLayout as rootView; bind fills it by casting the root rather than
   * searching for a child, so it has no id check.
   */
  @NonNull
  public final RelativeLayout rootCopy;

  @NonNull
  public final TTextView textView;

  @NonNull
  public final TTextView textViewCardRightText;

  @NonNull
  public final TTextView textViewCardTitle;

  @NonNull
  public final View viewDivider;

  private LayoutCardTemplateBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull LinearLayout layoutContent, @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout rootCopy,
      @NonNull TTextView textView, @NonNull TTextView textViewCardRightText,
      @NonNull TTextView textViewCardTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutContent = layoutContent;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.rootCopy = rootCopy;
    this.textView = textView;
    this.textViewCardRightText = textViewCardRightText;
    this.textViewCardTitle = textViewCardTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root is neither attached nor given layout params by
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the layout's own root;
    // parent, when present, still supplies layout params. Attaching is done by hand below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_card_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardTemplateBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found; lookups stop at the first miss.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCardTopBar;
      RelativeLayout relativeLayoutCardTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCardTopBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCardViewRoot;
      RelativeLayout relativeLayoutCardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCardViewRoot == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContentRoot;
      RelativeLayout relativeLayoutContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContentRoot == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, but only after the
      // five lookups above have all succeeded.
      RelativeLayout rootCopy = (RelativeLayout) rootView;

      id = R.id.textView;
      TTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewCardRightText;
      TTextView textViewCardRightText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardRightText == null) {
        break missingId;
      }

      id = R.id.textViewCardTitle;
      TTextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new LayoutCardTemplateBinding((RelativeLayout) rootView, cardView, layoutContent,
          relativeLayoutCardTopBar, relativeLayoutCardViewRoot, relativeLayoutContentRoot, rootCopy,
          textView, textViewCardRightText, textViewCardTitle, viewDivider);
    }
    // Reached only through a break. getResourceName gives the id in package:type/entry form, so a
    // missing viewDivider yields a message ending in id/viewDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
