/*
 * Holds direct references to the views of the application card layout, so callers can reach them
 * without repeated id lookups. A binding comes either from inflate, which builds the layout and
 * hands its root to bind, or from bind called on a view tree that already exists. bind looks up
 * each required child by id in a fixed order and throws, naming the first one it cannot find, so a
 * binding it returns has every field set. The root is a RelativeLayout and is exposed both through
 * getRoot and as relativeLayoutRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class LayoutCardApplicationBinding implements ViewBinding {
  /**
   * Same object as relativeLayoutRoot; it is kept private and is reached through getRoot, the
   * ViewBinding entry point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonOpenApplication;

  @NonNull
  public final TButton buttonShowApplicationDetail;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewApplication;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutApplicationButtonSet;

  @NonNull
  public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  /**
   * Not looked up by id: bind takes it from the root view itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRoot;

  @NonNull
  public final TTextView textViewApplicationCardTitle;

  @NonNull
  public final TTextView textViewApplicationDescription;

  @NonNull
  public final TTextView textViewCardRightText;

  @NonNull
  public final TTextView textViewCardTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private LayoutCardApplicationBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonOpenApplication, @NonNull TButton buttonShowApplicationDetail,
      @NonNull CardView cardView, @NonNull AppCompatImageView imageViewApplication,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout linearLayoutApplicationButtonSet,
      @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout relativeLayoutRoot,
      @NonNull TTextView textViewApplicationCardTitle,
      @NonNull TTextView textViewApplicationDescription, @NonNull TTextView textViewCardRightText,
      @NonNull TTextView textViewCardTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonOpenApplication = buttonOpenApplication;
    this.buttonShowApplicationDetail = buttonShowApplicationDetail;
    this.cardView = cardView;
    this.imageViewApplication = imageViewApplication;
    this.layoutContent = layoutContent;
    this.linearLayoutApplicationButtonSet = linearLayoutApplicationButtonSet;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.relativeLayoutRoot = relativeLayoutRoot;
    this.textViewApplicationCardTitle = textViewApplicationCardTitle;
    this.textViewApplicationDescription = textViewApplicationDescription;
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
  public static LayoutCardApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // attaching. It also makes the inflater return the inflated root rather than parent, so bind
    // gets the card's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_card_application, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardApplicationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // A lookup that finds nothing breaks out of this block with id still holding the failed id.
    // That skips the constructor and reaches the throw below. The order of the lookups decides
    // which view is reported when several are absent.
    missingId: {
      id = R.id.buttonOpenApplication;
      // Searches the views beneath rootView for this id; if the inflated layout has no such view,
      // the result is null.
      TButton buttonOpenApplication = ViewBindings.findChildViewById(rootView, id);
      if (buttonOpenApplication == null) {
        break missingId;
      }

      id = R.id.buttonShowApplicationDetail;
      TButton buttonShowApplicationDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowApplicationDetail == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewApplication;
      AppCompatImageView imageViewApplication = ViewBindings.findChildViewById(rootView, id);
      if (imageViewApplication == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutApplicationButtonSet;
      LinearLayout linearLayoutApplicationButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutApplicationButtonSet == null) {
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

      // The root is cast rather than looked up, so it needs no id. A root that is not a
      // RelativeLayout throws ClassCastException here, before the remaining lookups run.
      RelativeLayout relativeLayoutRoot = (RelativeLayout) rootView;

      id = R.id.textViewApplicationCardTitle;
      TTextView textViewApplicationCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplicationCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewApplicationDescription;
      TTextView textViewApplicationDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewApplicationDescription == null) {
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

      // Reached only when all fourteen id lookups returned a view.
      return new LayoutCardApplicationBinding((RelativeLayout) rootView, buttonOpenApplication,
          buttonShowApplicationDetail, cardView, imageViewApplication, layoutContent,
          linearLayoutApplicationButtonSet, relativeLayoutCardTopBar, relativeLayoutCardViewRoot,
          relativeLayoutContentRoot, relativeLayoutRoot, textViewApplicationCardTitle,
          textViewApplicationDescription, textViewCardRightText, textViewCardTitle, viewDivider);
    }
    // For example, if textViewCardTitle is absent, id here is R.id.textViewCardTitle, and
    // getResourceName turns it into the full package:type/entry name that is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
