/*
 * Holds typed references to the views of the settings card layout, including the RecyclerView that
 * sits in its content area. inflate builds R.layout.layout_card_settings and passes the resulting
 * root to bind, while bind alone works on a tree built elsewhere. bind checks each required child
 * in turn and throws a NullPointerException naming the first id it cannot find; only a complete
 * set of views produces a binding.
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

/**
 * The constructor is private, so every instance has passed the checks in bind.
 */
public final class LayoutCardSettingsBinding implements ViewBinding {
  /**
   * Same object as rootLayout; callers reach it through getRoot.
   */
  @NonNull private final RelativeLayout root;

  @NonNull public final CardView cardView;

  @NonNull public final LinearLayout layoutContent;

  /**
   * Only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull public final RecyclerView recyclerViewSettingsCard;

  @NonNull public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull public final RelativeLayout relativeLayoutContentRoot;

  @NonNull public final RelativeLayout rootLayout;

  @NonNull public final TTextView textViewCardRightText;

  @NonNull public final TTextView textViewCardTitle;

  @NonNull public final View viewDivider;

  /**
   * Arguments arrive in field order and all are non-null, since bind calls this only after every
   * check passed.
   */
  private LayoutCardSettingsBinding(@NonNull RelativeLayout root, @NonNull CardView cardView,
      @NonNull LinearLayout layoutContent,
      @NonNull RecyclerView recyclerViewSettingsCard,
      @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout rootLayout,
      @NonNull TTextView textViewCardRightText, @NonNull TTextView textViewCardTitle,
      @NonNull View viewDivider) {
    this.root = root;
    this.cardView = cardView;
    this.layoutContent = layoutContent;
    this.recyclerViewSettingsCard = recyclerViewSettingsCard;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.rootLayout = rootLayout;
    this.textViewCardRightText = textViewCardRightText;
    this.textViewCardTitle = textViewCardTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutCardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a card with no parent; getRoot() must be added to a container by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is done separately below, so the
    // returned view is the card and not the parent.
    View root = inflater.inflate(R.layout.layout_card_settings, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing every id checked below.
   */
  @NonNull
  public static LayoutCardSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The first id whose lookup returns null is the one reported; for example, a tree lacking
      // only recyclerViewSettingsCard stops at that step with id set to its value.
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

      id = R.id.recyclerViewSettingsCard;
      RecyclerView recyclerViewSettingsCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSettingsCard == null) {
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

      // rootView is the root itself, so this is a cast and not a lookup; a non-RelativeLayout root
      // fails here with a cast error.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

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

      return new LayoutCardSettingsBinding((RelativeLayout) rootView, cardView, layoutContent,
          recyclerViewSettingsCard, relativeLayoutCardTopBar, relativeLayoutCardViewRoot,
          relativeLayoutContentRoot, rootLayout, textViewCardRightText, textViewCardTitle,
          viewDivider);
    }
    // id still holds the value from the failed step, so the message names exactly the view that
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
