/*
 * Binds the appointment detail layout and exposes its eighteen required views as typed final
 * fields; among them are guidelines, a header, a scroll view, and paired label and value texts.
 * Inflation goes through inflate, which always passes the new root to bind. bind checks every id
 * in a fixed order and constructs the binding only when all are found; otherwise it throws with
 * the resource name of the first one absent. getRoot returns the root for use as the screen's
 * content.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

/**
 * A view binding class for the layout <code>activity_appointmentdetail.xml</code>.
 */
public final class ActivityAppointmentdetailBinding implements ViewBinding {
  /**
   * Reachable only through getRoot, which narrows the ViewBinding return type to ConstraintLayout;
   * bind's cast is what makes that type hold.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are views inside the ConstraintLayout, so bind looks them up and requires them like
   * any other child even though they draw nothing.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewDate;

  @NonNull
  public final TTextView textViewDateLabel;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewDescriptionLabel;

  @NonNull
  public final TTextView textViewReason;

  @NonNull
  public final TTextView textViewReasonLabel;

  @NonNull
  public final TTextView textViewSectionDescription;

  @NonNull
  public final TTextView textViewSectionTitle;

  @NonNull
  public final TTextView textViewStoreTitle;

  @NonNull
  public final TTextView textViewStoreTitleLabel;

  /**
   * The parameters arrive in the same order as bind's lookups, root first. The constructor is
   * private so that only bind, after checking each view, can create an instance.
   */
  private ActivityAppointmentdetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline2, @NonNull Guideline guideline4,
      @NonNull Guideline guidelineStart, @NonNull RelativeLayout header,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatImageView imageViewClose,
      @NonNull ScrollView scrollView, @NonNull TTextView textViewBack,
      @NonNull TTextView textViewDate, @NonNull TTextView textViewDateLabel,
      @NonNull TTextView textViewDescription, @NonNull TTextView textViewDescriptionLabel,
      @NonNull TTextView textViewReason, @NonNull TTextView textViewReasonLabel,
      @NonNull TTextView textViewSectionDescription, @NonNull TTextView textViewSectionTitle,
      @NonNull TTextView textViewStoreTitle, @NonNull TTextView textViewStoreTitleLabel) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.guidelineStart = guidelineStart;
    this.header = header;
    this.imageView7 = imageView7;
    this.imageViewClose = imageViewClose;
    this.scrollView = scrollView;
    this.textViewBack = textViewBack;
    this.textViewDate = textViewDate;
    this.textViewDateLabel = textViewDateLabel;
    this.textViewDescription = textViewDescription;
    this.textViewDescriptionLabel = textViewDescriptionLabel;
    this.textViewReason = textViewReason;
    this.textViewReasonLabel = textViewReasonLabel;
    this.textViewSectionDescription = textViewSectionDescription;
    this.textViewSectionTitle = textViewSectionTitle;
    this.textViewStoreTitle = textViewStoreTitle;
    this.textViewStoreTitleLabel = textViewStoreTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppointmentdetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attach, so layout_ attributes on the root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppointmentdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false: the parent, when given, only provides layout params, and
    // addView below performs the attach. Passing attachToParent true with a null parent ends in a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_appointmentdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so an inflated layout lacking any required id fails
    // immediately instead of later at first field use.
    return bind(root);
  }

  @NonNull
  public static ActivityAppointmentdetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. Each break leaves it unchanged, so the code after
    // the block always names the failing lookup.
    int id;
    missingId: {
      id = R.id.guideline2;
      // Order matters only for which id is reported. With textViewReason absent, the first twelve
      // lookups succeed, the thirteenth fails and breaks out, and the last five ids are never
      // searched, so any further absences stay unreported until this one is added.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // Views nested inside this scroll view are still found, because each lookup searches the
      // whole subtree below the root, not only its direct children.
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TTextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDateLabel;
      TTextView textViewDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDateLabel == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TTextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewDescriptionLabel;
      TTextView textViewDescriptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescriptionLabel == null) {
        break missingId;
      }

      id = R.id.textViewReason;
      TTextView textViewReason = ViewBindings.findChildViewById(rootView, id);
      if (textViewReason == null) {
        break missingId;
      }

      id = R.id.textViewReasonLabel;
      TTextView textViewReasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewReasonLabel == null) {
        break missingId;
      }

      id = R.id.textViewSectionDescription;
      TTextView textViewSectionDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionDescription == null) {
        break missingId;
      }

      id = R.id.textViewSectionTitle;
      TTextView textViewSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewSectionTitle == null) {
        break missingId;
      }

      id = R.id.textViewStoreTitle;
      TTextView textViewStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoreTitle == null) {
        break missingId;
      }

      id = R.id.textViewStoreTitleLabel;
      TTextView textViewStoreTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoreTitleLabel == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass. The root is cast to ConstraintLayout, so a
      // layout with another root type throws ClassCastException here rather than the missing-view
      // error.
      return new ActivityAppointmentdetailBinding((ConstraintLayout) rootView, guideline2,
          guideline4, guidelineStart, header, imageView7, imageViewClose, scrollView, textViewBack,
          textViewDate, textViewDateLabel, textViewDescription, textViewDescriptionLabel,
          textViewReason, textViewReasonLabel, textViewSectionDescription, textViewSectionTitle,
          textViewStoreTitle, textViewStoreTitleLabel);
    }
    // Turns the int id back into its package:type/entry resource name for the message; the
    // NullPointerException is unchecked, so it needs no throws clause and stops binding at once.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
