/*
 * Binds the views of the item_gamification_offer_content layout to typed fields. inflate builds
 * the view tree and passes it to bind. bind looks up each required child by ID, then either builds
 * the holder or throws, naming the first ID it could not find. The root view fills both rootView
 * and relativeLayoutItemRoot, so the layout's top element must be a ConstraintLayout.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemGamificationOfferContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewCircle;

  @NonNull
  public final ConstraintLayout relativeLayoutItemRoot;

  @NonNull
  public final TTextView textViewGameContent;

  /**
   * Private, so instances come only from bind, which has already checked that every view is
   * present.
   */
  private ItemGamificationOfferContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView imageViewCircle, @NonNull ConstraintLayout relativeLayoutItemRoot,
      @NonNull TTextView textViewGameContent) {
    this.rootView = rootView;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewCircle = imageViewCircle;
    this.relativeLayoutItemRoot = relativeLayoutItemRoot;
    this.textViewGameContent = textViewGameContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not resolved against
   * any container.
   */
  @NonNull
  public static ItemGamificationOfferContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGamificationOfferContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, then adds the root
    // itself. parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_gamification_offer_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGamificationOfferContentBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, so when a break leaves the labeled block, the error names
    // the missing view.
    int id;
    missingId: {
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

      id = R.id.imageViewCircle;
      AppCompatImageView imageViewCircle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCircle == null) {
        break missingId;
      }

      // The root is cast directly with no lookup, so a root of another type throws
      // ClassCastException instead of the missing-ID error.
      ConstraintLayout relativeLayoutItemRoot = (ConstraintLayout) rootView;

      id = R.id.textViewGameContent;
      TTextView textViewGameContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewGameContent == null) {
        break missingId;
      }

      return new ItemGamificationOfferContentBinding((ConstraintLayout) rootView, guidelineStart,
          guidelineTop, imageViewCircle, relativeLayoutItemRoot, textViewGameContent);
    }
    // Reached only through break. getResourceName turns the numeric ID into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
