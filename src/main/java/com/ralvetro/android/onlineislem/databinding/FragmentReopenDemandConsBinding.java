/*
 * Binds the reopen-demand layout, rooted at a NestedScrollView, to a bottom button, a description
 * edit text, a start guideline, back and close images and five text views. inflate builds the tree
 * from R.layout.fragment_reopen_demand_cons and passes it to bind. bind resolves the ten children
 * in the order of the fields and throws a NullPointerException naming the first absent id. A
 * successful bind passes them all, with the root cast to NestedScrollView, to the private
 * constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TEditText;
import com.ralvetro.core.customview.TTextView;

public final class FragmentReopenDemandConsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TButton buttonBottomReopenDemand;

  @NonNull
  public final TEditText editTextReopenDemandDescription;

  /**
   * A ConstraintLayout Guideline only positions constraints and is not drawn, yet bind still
   * requires it to be present in the tree.
   */
  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final AppCompatImageView imageViewBack;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TTextView textViewBack;

  @NonNull
  public final TTextView textViewDemandReopenDesc;

  @NonNull
  public final TTextView textViewDemandReopenTitle;

  @NonNull
  public final TTextView textViewReopenDemandDescTitle;

  @NonNull
  public final TTextView textViewReopenDescriptionMaxLimit;

  /**
   * Private: only bind calls it, after each of the ten lookups returned a view, so no field is
   * ever null.
   */
  private FragmentReopenDemandConsBinding(@NonNull NestedScrollView rootView,
      @NonNull TButton buttonBottomReopenDemand,
      @NonNull TEditText editTextReopenDemandDescription, @NonNull Guideline guidelineStart,
      @NonNull AppCompatImageView imageViewBack, @NonNull AppCompatImageView imageViewClose,
      @NonNull TTextView textViewBack, @NonNull TTextView textViewDemandReopenDesc,
      @NonNull TTextView textViewDemandReopenTitle,
      @NonNull TTextView textViewReopenDemandDescTitle,
      @NonNull TTextView textViewReopenDescriptionMaxLimit) {
    this.rootView = rootView;
    this.buttonBottomReopenDemand = buttonBottomReopenDemand;
    this.editTextReopenDemandDescription = editTextReopenDemandDescription;
    this.guidelineStart = guidelineStart;
    this.imageViewBack = imageViewBack;
    this.imageViewClose = imageViewClose;
    this.textViewBack = textViewBack;
    this.textViewDemandReopenDesc = textViewDemandReopenDesc;
    this.textViewDemandReopenTitle = textViewDemandReopenTitle;
    this.textViewReopenDemandDescTitle = textViewReopenDemandDescTitle;
    this.textViewReopenDescriptionMaxLimit = textViewReopenDescriptionMaxLimit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returned as the narrower NestedScrollView so scroll methods are available without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentReopenDemandConsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's XML layout params are dropped, so the caller attaching it must
    // supply params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReopenDemandConsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the new root itself; parent, if given, only supplies layout
    // params, and attachment happens below.
    View root = inflater.inflate(R.layout.fragment_reopen_demand_cons, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // bind runs on the fresh tree whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentReopenDemandConsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id always holds the id being looked up, so a break carries it out of the block; e.g. if
    // guidelineStart is missing, the first two lookups pass, the third breaks and the message
    // names guidelineStart's resource.
    missingId: {
      id = R.id.buttonBottomReopenDemand;
      // Lookups search descendants of rootView, not rootView itself.
      TButton buttonBottomReopenDemand = ViewBindings.findChildViewById(rootView, id);
      if (buttonBottomReopenDemand == null) {
        break missingId;
      }

      id = R.id.editTextReopenDemandDescription;
      TEditText editTextReopenDemandDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextReopenDemandDescription == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      // A view with this id but of another class fails the implicit cast with ClassCastException
      // rather than reaching the null check.
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.imageViewBack;
      AppCompatImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBack == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TTextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      id = R.id.textViewDemandReopenDesc;
      TTextView textViewDemandReopenDesc = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandReopenDesc == null) {
        break missingId;
      }

      id = R.id.textViewDemandReopenTitle;
      TTextView textViewDemandReopenTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDemandReopenTitle == null) {
        break missingId;
      }

      id = R.id.textViewReopenDemandDescTitle;
      TTextView textViewReopenDemandDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewReopenDemandDescTitle == null) {
        break missingId;
      }

      id = R.id.textViewReopenDescriptionMaxLimit;
      // Last of the ten checks; passing it means every field has a view.
      TTextView textViewReopenDescriptionMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (textViewReopenDescriptionMaxLimit == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if bind receives a view that is not a
      // NestedScrollView.
      return new FragmentReopenDemandConsBinding((NestedScrollView) rootView,
          buttonBottomReopenDemand, editTextReopenDemandDescription, guidelineStart, imageViewBack,
          imageViewClose, textViewBack, textViewDemandReopenDesc, textViewDemandReopenTitle,
          textViewReopenDemandDescTitle, textViewReopenDescriptionMaxLimit);
    }
    // Only reachable via break; getResourceName gives the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
