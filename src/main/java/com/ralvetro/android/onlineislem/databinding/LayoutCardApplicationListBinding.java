/*
 * Holds direct references to the views of the application list card layout, which includes a
 * RecyclerView, so callers reach them without id lookups. inflate builds the layout and passes its
 * root to bind, and bind can also be called on an existing tree. bind checks the nine id-based
 * children in a fixed order and throws, naming the first missing one, so a returned binding never
 * has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutCardApplicationListBinding implements ViewBinding {
  /**
   * Same object as relativeLayoutRoot; callers reach it through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  @NonNull
  public final RelativeLayout relativeLayoutRoot;

  @NonNull
  public final TTextView textViewCardRightText;

  @NonNull
  public final TTextView textViewCardTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutCardApplicationListBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cardView, @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout relativeLayoutRoot,
      @NonNull TTextView textViewCardRightText, @NonNull TTextView textViewCardTitle,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.relativeLayoutRoot = relativeLayoutRoot;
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
  public static LayoutCardApplicationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardApplicationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the card's own root instead of parent, while parent
    // still supplies layout params; attaching happens below.
    View root = inflater.inflate(R.layout.layout_card_application_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardApplicationListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // A failed lookup breaks out with id left at the failed id, skipping construction and going
    // straight to the throw.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      // Taken from the root itself, with no id lookup; a root that is not a RelativeLayout fails
      // here with ClassCastException.
      RelativeLayout relativeLayoutRoot = (RelativeLayout) rootView;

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

      // Reached only when all nine lookups found their view.
      return new LayoutCardApplicationListBinding((RelativeLayout) rootView, cardView, layoutContent,
          recyclerView, relativeLayoutCardTopBar, relativeLayoutCardViewRoot,
          relativeLayoutContentRoot, relativeLayoutRoot, textViewCardRightText, textViewCardTitle,
          viewDivider);
    }
    // For example, if recyclerView is missing, id is R.id.recyclerView and its full resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
