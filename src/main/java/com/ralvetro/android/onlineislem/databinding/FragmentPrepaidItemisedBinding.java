/*
 * Binds the prepaid itemised layout, whose root is a LinearLayout, to a filter check box, a
 * RecyclerView, two Spinners and a warning text view. inflate builds the tree from
 * R.layout.fragment_prepaid_itemised and passes it to bind. bind resolves the five children in a
 * fixed order and throws on the first one absent. Only a complete lookup reaches the private
 * constructor, so every public field of a returned instance refers to a found view.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TCheckBox;
import com.ralvetro.core.customview.TTextView;

public final class FragmentPrepaidItemisedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TCheckBox filterZeroCheckBox;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Spinner spinnerBillPeriod;

  @NonNull
  public final Spinner spinnerServiceType;

  @NonNull
  public final TTextView textViewItemizedWarning;

  private FragmentPrepaidItemisedBinding(@NonNull LinearLayout rootView,
      @NonNull TCheckBox filterZeroCheckBox, @NonNull RecyclerView recyclerView,
      @NonNull Spinner spinnerBillPeriod, @NonNull Spinner spinnerServiceType,
      @NonNull TTextView textViewItemizedWarning) {
    this.rootView = rootView;
    this.filterZeroCheckBox = filterZeroCheckBox;
    this.recyclerView = recyclerView;
    this.spinnerBillPeriod = spinnerBillPeriod;
    this.spinnerServiceType = spinnerServiceType;
    this.textViewItemizedWarning = textViewItemizedWarning;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepaidItemisedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no attachment and no parent-derived layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepaidItemisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the new root, not the parent; attachment, when asked for,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prepaid_itemised, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepaidItemisedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Lookups run from filterZeroCheckBox to textViewItemizedWarning; if, say, both recyclerView
    // and textViewItemizedWarning are absent, the break at recyclerView's check means only its id
    // is reported.
    missingId: {
      id = R.id.filterZeroCheckBox;
      // The declared type drives the generic return of findChildViewById, so a view with this id
      // but another class causes a ClassCastException here rather than a null.
      TCheckBox filterZeroCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (filterZeroCheckBox == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spinnerBillPeriod;
      Spinner spinnerBillPeriod = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBillPeriod == null) {
        break missingId;
      }

      id = R.id.spinnerServiceType;
      Spinner spinnerServiceType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerServiceType == null) {
        break missingId;
      }

      id = R.id.textViewItemizedWarning;
      TTextView textViewItemizedWarning = ViewBindings.findChildViewById(rootView, id);
      if (textViewItemizedWarning == null) {
        break missingId;
      }

      // The cast succeeds only when the root is a LinearLayout; otherwise ClassCastException is
      // thrown after all five lookups passed.
      return new FragmentPrepaidItemisedBinding((LinearLayout) rootView, filterZeroCheckBox,
          recyclerView, spinnerBillPeriod, spinnerServiceType, textViewItemizedWarning);
    }
    // id here is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
