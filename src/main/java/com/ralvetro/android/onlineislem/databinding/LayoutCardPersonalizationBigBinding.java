/*
 * Gives typed access to the large personalization card. Its root is a CardView holding a
 * ConstraintLayout with three guidelines, a close image, a large image, a title and a detail
 * button. inflate and inflateWithParent inflate R.layout.layout_card_personalization_big and call
 * bind. bind checks seven ids below the root and throws a NullPointerException naming the first
 * absent one; the instance only stores what bind found.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

@SuppressWarnings("all")
public final class LayoutCardPersonalizationBigBinding implements ViewBinding {
  /**
   * Root CardView; the public cardView field refers to this same instance.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TButton buttonPersonalizationDetail;

  /**
   * Not a nested card: bind casts the root view, so cardView and getRoot return one object.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout constraintLayoutLayoutCardViewRoot;

  /**
   * Guideline is a view class, so the three guidelines are bound and null-checked like visible
   * widgets; a layout without any one of them makes bind throw.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final AppCompatImageView imageViewPersonalBig;

  @NonNull
  public final TTextView textViewPersonalizationTitle;

  /**
   * Private; only bind calls it, after all lookups have succeeded. The argument order must follow
   * this parameter list, since several parameters share a type.
   */
  private LayoutCardPersonalizationBigBinding(@NonNull CardView rootView,
      @NonNull TButton buttonPersonalizationDetail, @NonNull CardView cardView,
      @NonNull ConstraintLayout constraintLayoutLayoutCardViewRoot,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull AppCompatImageView imageViewClose,
      @NonNull AppCompatImageView imageViewPersonalBig,
      @NonNull TTextView textViewPersonalizationTitle) {
    this.rootView = rootView;
    this.buttonPersonalizationDetail = buttonPersonalizationDetail;
    this.cardView = cardView;
    this.constraintLayoutLayoutCardViewRoot = constraintLayoutLayoutCardViewRoot;
    this.guidelineBottom = guidelineBottom;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imageViewClose = imageViewClose;
    this.imageViewPersonalBig = imageViewPersonalBig;
    this.textViewPersonalizationTitle = textViewPersonalizationTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * When addParent is true, parent must be non-null. The view is inflated with attachToRoot false,
   * so parent only gives layout parameters, and the view is added before bind runs.
   */
  @NonNull
  public static LayoutCardPersonalizationBigBinding inflateWithParent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean addParent) {
    final View view = inflater.inflate(R.layout.layout_card_personalization_big, parent, false);
    if (addParent) parent.addView(view);
    return LayoutCardPersonalizationBigBinding.bind(view);
  }

  @NonNull
  public static LayoutCardPersonalizationBigBinding bind(@NonNull View view) {
    int id;
    // any missing child view breaks out to the exception below
    missingId: {
      id = R.id.buttonPersonalizationDetail;
      final TButton buttonPersonalizationDetail = ViewBindings.findChildViewById(view, id);
      if (buttonPersonalizationDetail == null) break missingId;

      // The root is cast between lookups and without any null check. A root of another type throws
      // ClassCastException rather than the missing-view exception.
      final CardView cardView = (CardView) view;

      id = R.id.constraintLayoutLayoutCardViewRoot;
      final ConstraintLayout constraintLayoutLayoutCardViewRoot = ViewBindings.findChildViewById(view, id);
      if (constraintLayoutLayoutCardViewRoot == null) break missingId;

      id = R.id.guidelineBottom;
      final Guideline guidelineBottom = ViewBindings.findChildViewById(view, id);
      if (guidelineBottom == null) break missingId;

      id = R.id.guidelineEnd;
      final Guideline guidelineEnd = ViewBindings.findChildViewById(view, id);
      if (guidelineEnd == null) break missingId;

      id = R.id.guidelineStart;
      final Guideline guidelineStart = ViewBindings.findChildViewById(view, id);
      if (guidelineStart == null) break missingId;

      id = R.id.imageViewClose;
      final AppCompatImageView imageViewClose = ViewBindings.findChildViewById(view, id);
      if (imageViewClose == null) break missingId;

      id = R.id.imageViewPersonalBig;
      final AppCompatImageView imageViewPersonalBig = ViewBindings.findChildViewById(view, id);
      if (imageViewPersonalBig == null) break missingId;

      id = R.id.textViewPersonalizationTitle;
      final TTextView textViewPersonalizationTitle = ViewBindings.findChildViewById(view, id);
      if (textViewPersonalizationTitle == null) break missingId;

      return new LayoutCardPersonalizationBigBinding((CardView) view, buttonPersonalizationDetail,
          cardView, constraintLayoutLayoutCardViewRoot, guidelineBottom, guidelineEnd, guidelineStart,
          imageViewClose, imageViewPersonalBig, textViewPersonalizationTitle);
    }
    // id still holds the failed lookup's id, since each step assigns it before searching. For
    // example, with imageViewClose absent, the message ends in id/imageViewClose.
    final String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates with no parent and no attaching, leaving the placement of getRoot to the caller.
   */
  @NonNull
  public static LayoutCardPersonalizationBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
