/*
 * Binds the views of the fragment_decoder_product_and_problem_list layout into one object, so
 * callers reach them as typed fields instead of repeating id lookups. Both inflate overloads end
 * in bind. bind searches the root's descendants for six ids, throws on the first one it cannot
 * find, and otherwise hands every view to the private constructor. The object keeps no other
 * state, and its fields never change after construction.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public final class FragmentDecoderProductAndProblemListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TButton buttonContinue;

  /**
   * A ConstraintLayout Group passes the visibility it is given to every view it references, so
   * setting visibility on this one field shows or hides those views together.
   */
  @NonNull
  public final Group groupProblemList;

  @NonNull
  public final Spinner spinnerProblem;

  @NonNull
  public final Spinner spinnerProduct;

  @NonNull
  public final TTextView textViewProblemTitle;

  @NonNull
  public final TTextView textViewProductTitle;

  /**
   * Only bind calls this constructor. Any instance therefore holds a non-null view for every
   * field.
   */
  private FragmentDecoderProductAndProblemListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TButton buttonContinue, @NonNull Group groupProblemList,
      @NonNull Spinner spinnerProblem, @NonNull Spinner spinnerProduct,
      @NonNull TTextView textViewProblemTitle, @NonNull TTextView textViewProductTitle) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.groupProblemList = groupProblemList;
    this.spinnerProblem = spinnerProblem;
    this.spinnerProduct = spinnerProduct;
    this.textViewProblemTitle = textViewProblemTitle;
    this.textViewProductTitle = textViewProductTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere. The
   * caller must add getRoot() to a hierarchy itself, for example by returning it from a fragment's
   * onCreateView.
   */
  @NonNull
  public static FragmentDecoderProductAndProblemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecoderProductAndProblemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. With true it would return the parent instead of the layout's
    // root, and bind needs the root. The parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_decoder_product_and_problem_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecoderProductAndProblemListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.buttonContinue;
      TButton buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.groupProblemList;
      Group groupProblemList = ViewBindings.findChildViewById(rootView, id);
      if (groupProblemList == null) {
        break missingId;
      }

      id = R.id.spinnerProblem;
      Spinner spinnerProblem = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProblem == null) {
        break missingId;
      }

      id = R.id.spinnerProduct;
      Spinner spinnerProduct = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProduct == null) {
        break missingId;
      }

      id = R.id.textViewProblemTitle;
      TTextView textViewProblemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProblemTitle == null) {
        break missingId;
      }

      id = R.id.textViewProductTitle;
      TTextView textViewProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all six lookups have succeeded.
      return new FragmentDecoderProductAndProblemListBinding((ConstraintLayout) rootView,
          buttonContinue, groupProblemList, spinnerProblem, spinnerProduct, textViewProblemTitle,
          textViewProductTitle);
    }
    // Only a break reaches this line, because the success path returns inside the block. id still
    // holds the lookup that failed. If spinnerProduct were absent, getResourceName gives the
    // package:type/entry form, so the message ends with id/spinnerProduct.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
