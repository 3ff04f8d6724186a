/*
 * Holds direct references to the views of the banner card layout, whose root is a CardView, so
 * callers reach them without id lookups. inflate builds the layout and passes the root to bind,
 * and bind also works on an existing tree. bind checks ten id-based children in a fixed order and
 * throws on the first one it cannot find, so every field of a returned binding is set. The
 * cardView field and getRoot both refer to the root view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class LayoutCardBannerBinding implements ViewBinding {
  /**
   * Same object as the public cardView field.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TButton button1;

  @NonNull
  public final TButton button2;

  /**
   * Not looked up by id; bind takes it from the root, so it is the object getRoot returns.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayoutLayoutCardViewRoot;

  /**
   * Like guidelineStart, this is a ConstraintLayout guide that only positions other views and
   * draws nothing.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout linearLayoutButtons;

  @NonNull
  public final TTextView textViewBannerDescription;

  @NonNull
  public final TTextView textViewBannerTitle;

  /**
   * Private, so instances come only from bind, after all ten lookups have succeeded.
   */
  private LayoutCardBannerBinding(@NonNull CardView rootView, @NonNull TButton button1,
      @NonNull TButton button2, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayoutLayoutCardViewRoot,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull ImageView imageViewBackground, @NonNull AppCompatImageView imageViewClose,
      @NonNull LinearLayout linearLayoutButtons, @NonNull TTextView textViewBannerDescription,
      @NonNull TTextView textViewBannerTitle) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
    this.cardView = cardView;
    this.constraintLayoutLayoutCardViewRoot = constraintLayoutLayoutCardViewRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewBackground = imageViewBackground;
    this.imageViewClose = imageViewClose;
    this.linearLayoutButtons = linearLayoutButtons;
    this.textViewBannerDescription = textViewBannerDescription;
    this.textViewBannerTitle = textViewBannerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the card itself instead of parent, while parent still shapes
    // the layout params; the attach is done separately.
    View root = inflater.inflate(R.layout.layout_card_banner, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardBannerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the failed id, skipping
    // construction and reaching the throw.
    missingId: {
      id = R.id.button1;
      TButton button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      TButton button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root that is not a CardView throws ClassCastException
      // here, after the two button lookups.
      CardView cardView = (CardView) rootView;

      id = R.id.constraintLayoutLayoutCardViewRoot;
      ConstraintLayout constraintLayoutLayoutCardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutLayoutCardViewRoot == null) {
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

      id = R.id.imageViewBackground;
      ImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtons;
      LinearLayout linearLayoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtons == null) {
        break missingId;
      }

      id = R.id.textViewBannerDescription;
      TTextView textViewBannerDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBannerDescription == null) {
        break missingId;
      }

      id = R.id.textViewBannerTitle;
      TTextView textViewBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBannerTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cardView, so both refer to one view.
      return new LayoutCardBannerBinding((CardView) rootView, button1, button2, cardView,
          constraintLayoutLayoutCardViewRoot, guidelineEnd, guidelineStart, imageViewBackground,
          imageViewClose, linearLayoutButtons, textViewBannerDescription, textViewBannerTitle);
    }
    // For example, if imageViewClose is missing, id is R.id.imageViewClose and its full resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
