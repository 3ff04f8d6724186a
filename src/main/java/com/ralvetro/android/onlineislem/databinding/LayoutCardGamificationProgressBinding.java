/*
 * Gives typed access to a progress card made of a CardView root, an inner ConstraintLayout, four
 * Guidelines, an image, a SeekBar and a TTextView. inflate builds the layout and calls bind, which
 * finds each child by id in a fixed order. bind returns a binding only when all eight children
 * exist, and otherwise throws an exception that names the first one missing.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class LayoutCardGamificationProgressBinding implements ViewBinding {
  /**
   * rootView is private and reached through getRoot, while the public cardView field refers to the
   * same CardView object.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView gamificationImage;

  @NonNull
  public final SeekBar gamificationSeekBar;

  @NonNull
  public final TTextView gamificationText;

  /**
   * The constructor is private, so every instance comes from bind after all lookups have
   * succeeded.
   */
  private LayoutCardGamificationProgressBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull ConstraintLayout rootLayout,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView gamificationImage, @NonNull SeekBar gamificationSeekBar,
      @NonNull TTextView gamificationText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.gamificationImage = gamificationImage;
    this.gamificationSeekBar = gamificationSeekBar;
    this.gamificationText = gamificationText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardGamificationProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the parent only provides layout params. The
    // addView call below does the attaching.
    View root = inflater.inflate(R.layout.layout_card_gamification_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardGamificationProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labeled block leaves id on the view that
    // was not found.
    missingId: {
      CardView cardView = (CardView) rootView;

      // The lookups run in a fixed order. If several views are missing, only the first is
      // reported: with guidelineTop and the SeekBar both absent, the message names guidelineTop.
      id = R.id.constraintLayoutLayoutCardViewRoot;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The Guidelines are required like the visible views, so a layout without any of the four
      // fails to bind.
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

      id = R.id.guidelineTop;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageViewGamification;
      AppCompatImageView gamificationImage = ViewBindings.findChildViewById(rootView, id);
      if (gamificationImage == null) {
        break missingId;
      }

      id = R.id.seekBarGamification;
      SeekBar gamificationSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (gamificationSeekBar == null) {
        break missingId;
      }

      id = R.id.textViewGamification;
      TTextView gamificationText = ViewBindings.findChildViewById(rootView, id);
      if (gamificationText == null) {
        break missingId;
      }

      return new LayoutCardGamificationProgressBinding((CardView) rootView, cardView, rootLayout,
          guidelineBottom, guidelineEnd, guidelineStart, guidelineTop, gamificationImage,
          gamificationSeekBar, gamificationText);
    }
    // getResourceName gives the readable resource name of the missing id, which is then added to
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutCardGamificationProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }
}
