/*
 * Binds the fragment_shakewin_fold_offer layout to typed fields: two TButtons, two CardViews, a
 * close image, a nested ConstraintLayout for the button set, and five TTextViews. It follows the
 * same flow as the other plain view bindings. Both inflate overloads end in a detached inflation
 * followed by bind. bind resolves each of the eleven child ids in a fixed order and returns a
 * fully populated instance, or throws NullPointerException naming the first id that is absent.
 * Nothing in it holds mutable state; each instance is a fixed snapshot of one inflated view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Implements ViewBinding, so generic code can reach the inflated tree through getRoot without
 * knowing this layout's field names.
 */
public final class FragmentShakewinFoldOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonContinue;

  @NonNull
  public final TButton buttonFoldOffer;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final ConstraintLayout linearLayoutButtonSet;

  @NonNull
  public final TTextView textViewDescEnd;

  @NonNull
  public final TTextView textViewDescStart;

  @NonNull
  public final TTextView textViewFirstItemValue;

  @NonNull
  public final TTextView textViewSecondItemValue;

  @NonNull
  public final TTextView textViewTitle;

  /**
   * Private and unchecked: the only caller is bind, which passes views it has already confirmed
   * are non-null.
   */
  private FragmentShakewinFoldOfferBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonContinue, @NonNull TButton buttonFoldOffer, @NonNull CardView cardFirst,
      @NonNull CardView cardSecond, @NonNull AppCompatImageView imageViewClose,
      @NonNull ConstraintLayout linearLayoutButtonSet, @NonNull TTextView textViewDescEnd,
      @NonNull TTextView textViewDescStart, @NonNull TTextView textViewFirstItemValue,
      @NonNull TTextView textViewSecondItemValue, @NonNull TTextView textViewTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonFoldOffer = buttonFoldOffer;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.imageViewClose = imageViewClose;
    this.linearLayoutButtonSet = linearLayoutButtonSet;
    this.textViewDescEnd = textViewDescEnd;
    this.textViewDescStart = textViewDescStart;
    this.textViewFirstItemValue = textViewFirstItemValue;
    this.textViewSecondItemValue = textViewSecondItemValue;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, which is the view a fragment would hand back as
    // its content.
    return rootView;
  }

  @NonNull
  public static FragmentShakewinFoldOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root's layout_ attributes are dropped; use the
    // three-argument overload when a parent's layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShakewinFoldOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that LayoutInflater returns the layout root; passing true
    // would return the parent instead, and bind would then look up ids under the wrong view.
    View root = inflater.inflate(R.layout.fragment_shakewin_fold_offer, parent, false);
    // Attaching is done by hand after inflation, which needs a non-null parent; a null parent with
    // attachToParent true fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShakewinFoldOfferBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared. id is reassigned before each search, so on
    // failure it names exactly the view that was missing. For example, if textViewDescEnd is
    // absent, id equals R.id.textViewDescEnd when control leaves the block.
    missingId: {
      id = R.id.buttonContinue;
      // findChildViewById searches below rootView; the root itself is not one of the eleven views
      // it looks for.
      TButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonFoldOffer;
      TButton buttonFoldOffer = ViewBindings.findChildViewById(rootView, id);
      if (buttonFoldOffer == null) {
        break missingId;
      }

      id = R.id.cardFirst;
      CardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = R.id.cardSecond;
      CardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.linearLayoutButtonSet;
      ConstraintLayout linearLayoutButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutButtonSet == null) {
        break missingId;
      }

      id = R.id.textViewDescEnd;
      TTextView textViewDescEnd = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescEnd == null) {
        break missingId;
      }

      id = R.id.textViewDescStart;
      TTextView textViewDescStart = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescStart == null) {
        break missingId;
      }

      id = R.id.textViewFirstItemValue;
      TTextView textViewFirstItemValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstItemValue == null) {
        break missingId;
      }

      id = R.id.textViewSecondItemValue;
      TTextView textViewSecondItemValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSecondItemValue == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TTextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The cast means the layout root must be a
      // ConstraintLayout, or a ClassCastException is thrown instead of the missing-view error.
      return new FragmentShakewinFoldOfferBinding((ConstraintLayout) rootView, buttonContinue,
          buttonFoldOffer, cardFirst, cardSecond, imageViewClose, linearLayoutButtonSet,
          textViewDescEnd, textViewDescStart, textViewFirstItemValue, textViewSecondItemValue,
          textViewTitle);
    }
    // Converts the failing id into its resource name so the message shows a readable id rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
