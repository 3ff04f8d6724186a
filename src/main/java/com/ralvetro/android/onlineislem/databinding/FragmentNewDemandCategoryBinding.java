/*
 * Gives typed access to the views of the new demand category layout. inflate reads the layout
 * without attaching it, optionally adds it to a parent, and hands the root to bind. bind looks up
 * seven child views by resource id and stores them in final fields. It fails fast: the first id
 * not found stops the lookups and throws a NullPointerException naming that id, so a returned
 * binding always holds every view. getRoot returns the LinearLayout that the layout's root is cast
 * to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class FragmentNewDemandCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final View imageViewSpinnerDivider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TTextView textViewNewDemandDescription;

  @NonNull
  public final TTextView textViewNewDemandTitle;

  @NonNull
  public final TTextView textViewPreviousDemandsTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists
   * and is non-null.
   */
  private FragmentNewDemandCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewClose, @NonNull View imageViewSpinnerDivider,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeLayout,
      @NonNull TTextView textViewNewDemandDescription, @NonNull TTextView textViewNewDemandTitle,
      @NonNull TTextView textViewPreviousDemandsTitle) {
    this.rootView = rootView;
    this.imageViewClose = imageViewClose;
    this.imageViewSpinnerDivider = imageViewSpinnerDivider;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.textViewNewDemandDescription = textViewNewDemandDescription;
    this.textViewNewDemandTitle = textViewNewDemandTitle;
    this.textViewPreviousDemandsTitle = textViewPreviousDemandsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewDemandCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewDemandCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself, so the method returns
    // the inflated layout rather than the parent, which inflate with true would return. parent
    // must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_new_demand_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewDemandCategoryBinding bind(@NonNull View rootView) {
    // Holds the resource id currently being looked up, so after a break it still names the view
    // that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below, and reaching the return
    // means all seven views were found.
    missingId: {
      id = R.id.imageViewClose;
      // Searches rootView's descendants. The result is cast by the assignment's type, so a view of
      // another class fails with ClassCastException here rather than producing null.
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.imageViewSpinnerDivider;
      View imageViewSpinnerDivider = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSpinnerDivider == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.textViewNewDemandDescription;
      TTextView textViewNewDemandDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewDemandDescription == null) {
        break missingId;
      }

      id = R.id.textViewNewDemandTitle;
      TTextView textViewNewDemandTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewNewDemandTitle == null) {
        break missingId;
      }

      id = R.id.textViewPreviousDemandsTitle;
      TTextView textViewPreviousDemandsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreviousDemandsTitle == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so binding a view whose root has another type throws
      // ClassCastException.
      return new FragmentNewDemandCategoryBinding((LinearLayout) rootView, imageViewClose,
          imageViewSpinnerDivider, recyclerView, relativeLayout, textViewNewDemandDescription,
          textViewNewDemandTitle, textViewPreviousDemandsTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a failed recyclerView lookup yields a name ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
