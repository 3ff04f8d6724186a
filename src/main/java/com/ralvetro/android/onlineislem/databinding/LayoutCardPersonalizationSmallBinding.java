/*
 * Gives typed access to the small personalization card. It is a MaterialCardView root holding two
 * constraint layouts, four guidelines, three images, three text views and an included timer
 * layout. inflate and inflateWithParent inflate R.layout.layout_card_personalization_small and
 * call bind. bind casts the root first, then resolves each id below it in a fixed order, stopping
 * at the first missing one with a NullPointerException naming it. The timer child is not stored as
 * a view but wrapped in its own LayoutTimerBinding.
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

import com.google.android.material.card.MaterialCardView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

@SuppressWarnings("all")
public final class LayoutCardPersonalizationSmallBinding implements ViewBinding {
  /**
   * Root card; the public rootCardView field is the same instance.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Obtained by casting the root, not by id, so it is the same object getRoot returns.
   */
  @NonNull
  public final MaterialCardView rootCardView;

  @NonNull
  public final ConstraintLayout constraintLayoutLayout;

  @NonNull
  public final ConstraintLayout constraintLayoutLayoutCardViewRoot;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineInnerEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewEmocan;

  @NonNull
  public final AppCompatImageView imageViewPersonalSmallBack;

  /**
   * A nested binding built from the child with id layoutTimer, rather than that child view itself.
   */
  @NonNull
  public final LayoutTimerBinding layoutTimer;

  @NonNull
  public final TTextView textViewPersonalSmall;

  @NonNull
  public final TTextView textViewPersonalSmallTitle;

  @NonNull
  public final TTextView textViewPersonalizationDetail;

  /**
   * Private; it takes the nested binding for the timer, not its view, and stores every argument
   * unchanged in the matching field.
   */
  private LayoutCardPersonalizationSmallBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView rootCardView, @NonNull ConstraintLayout constraintLayoutLayout,
      @NonNull ConstraintLayout constraintLayoutLayoutCardViewRoot,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineInnerEnd,
      @NonNull Guideline guidelineStart, @NonNull Guideline guidelineTop,
      @NonNull AppCompatImageView imageViewClose, @NonNull AppCompatImageView imageViewEmocan,
      @NonNull AppCompatImageView imageViewPersonalSmallBack, @NonNull LayoutTimerBinding layoutTimer,
      @NonNull TTextView textViewPersonalSmall, @NonNull TTextView textViewPersonalSmallTitle,
      @NonNull TTextView textViewPersonalizationDetail) {
    this.rootView = rootView;
    this.rootCardView = rootCardView;
    this.constraintLayoutLayout = constraintLayoutLayout;
    this.constraintLayoutLayoutCardViewRoot = constraintLayoutLayoutCardViewRoot;
    this.guidelineEnd = guidelineEnd;
    this.guidelineInnerEnd = guidelineInnerEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageViewClose = imageViewClose;
    this.imageViewEmocan = imageViewEmocan;
    this.imageViewPersonalSmallBack = imageViewPersonalSmallBack;
    this.layoutTimer = layoutTimer;
    this.textViewPersonalSmall = textViewPersonalSmall;
    this.textViewPersonalSmallTitle = textViewPersonalSmallTitle;
    this.textViewPersonalizationDetail = textViewPersonalizationDetail;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when addParent is true. The view is added to it before bind, so a
   * failing bind leaves it attached.
   */
  @NonNull
  public static LayoutCardPersonalizationSmallBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean addParent) {
    final View view = inflater.inflate(R.layout.layout_card_personalization_small, parent, false);
    if (addParent) parent.addView(view);
    return LayoutCardPersonalizationSmallBinding.bind(view);
  }

  @NonNull
  public static LayoutCardPersonalizationSmallBinding bind(@NonNull View view) {
    // The cast happens before the labeled block, so a root that is not a MaterialCardView throws
    // ClassCastException before any child lookup.
    final MaterialCardView rootCardView = (MaterialCardView) view;
    // Declared outside the labeled block so the message after it can use the id of the failed
    // lookup.
    int id;
    // any missing child view breaks out to the exception below
    missingId: {
      id = R.id.constraintLayoutLayout;
      final ConstraintLayout constraintLayoutLayout = ViewBindings.findChildViewById(view, id);
      if (constraintLayoutLayout == null) break missingId;

      id = R.id.constraintLayoutLayoutCardViewRoot;
      final ConstraintLayout constraintLayoutLayoutCardViewRoot = ViewBindings.findChildViewById(view, id);
      if (constraintLayoutLayoutCardViewRoot == null) break missingId;

      id = R.id.guidelineEnd;
      final Guideline guidelineEnd = ViewBindings.findChildViewById(view, id);
      if (guidelineEnd == null) break missingId;

      id = R.id.guidelineInnerEnd;
      final Guideline guidelineInnerEnd = ViewBindings.findChildViewById(view, id);
      if (guidelineInnerEnd == null) break missingId;

      id = R.id.guidelineStart;
      final Guideline guidelineStart = ViewBindings.findChildViewById(view, id);
      if (guidelineStart == null) break missingId;

      id = R.id.guidelineTop;
      final Guideline guidelineTop = ViewBindings.findChildViewById(view, id);
      if (guidelineTop == null) break missingId;

      id = R.id.imageViewClose;
      final AppCompatImageView imageViewClose = ViewBindings.findChildViewById(view, id);
      if (imageViewClose == null) break missingId;

      id = R.id.imageViewEmocan;
      final AppCompatImageView imageViewEmocan = ViewBindings.findChildViewById(view, id);
      if (imageViewEmocan == null) break missingId;

      id = R.id.imageViewPersonalSmallBack;
      final AppCompatImageView imageViewPersonalSmallBack = ViewBindings.findChildViewById(view, id);
      if (imageViewPersonalSmallBack == null) break missingId;

      // The timer is first found as a plain View and null-checked, so its absence is reported
      // under layoutTimer like any other id.
      id = R.id.layoutTimer;
      final View layoutTimer = ViewBindings.findChildViewById(view, id);
      if (layoutTimer == null) break missingId;
      // Reached only when the view exists; LayoutTimerBinding.bind is applied to it, and the
      // binding it returns is kept. An exception thrown by that call passes straight out of this
      // method and does not go through the message below.
      final LayoutTimerBinding binding_layoutTimer = LayoutTimerBinding.bind(layoutTimer);

      id = R.id.textViewPersonalSmall;
      final TTextView textViewPersonalSmall = ViewBindings.findChildViewById(view, id);
      if (textViewPersonalSmall == null) break missingId;

      id = R.id.textViewPersonalSmallTitle;
      final TTextView textViewPersonalSmallTitle = ViewBindings.findChildViewById(view, id);
      if (textViewPersonalSmallTitle == null) break missingId;

      id = R.id.textViewPersonalizationDetail;
      final TTextView textViewPersonalizationDetail = ViewBindings.findChildViewById(view, id);
      if (textViewPersonalizationDetail == null) break missingId;

      // rootView and rootCardView both receive the root, and binding_layoutTimer fills the
      // layoutTimer field.
      return new LayoutCardPersonalizationSmallBinding((MaterialCardView) view, rootCardView,
          constraintLayoutLayout, constraintLayoutLayoutCardViewRoot, guidelineEnd, guidelineInnerEnd,
          guidelineStart, guidelineTop, imageViewClose, imageViewEmocan, imageViewPersonalSmallBack,
          binding_layoutTimer, textViewPersonalSmall, textViewPersonalSmallTitle,
          textViewPersonalizationDetail);
    }
    // id holds the last id assigned, which is the one whose lookup failed. A missing
    // textViewPersonalizationDetail gives a message ending in id/textViewPersonalizationDetail.
    final String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates with no parent and no attaching, so the caller places getRoot in a hierarchy itself.
   */
  @NonNull
  public static LayoutCardPersonalizationSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
