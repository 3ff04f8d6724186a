/*
 * Wraps item_bill_summary and exposes its nine child views. These are a divider, an expand image,
 * three plain views named as icons, a LinearLayout, and three text views for a description, a
 * value and its currency. inflate creates the tree and passes it to bind, which checks each id in
 * a fixed order. The binding is built only if all nine views are found. The root must be a
 * RelativeLayout, because bind casts it before constructing the binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TTextView;

public final class ItemBillSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerSummary;

  @NonNull
  public final AppCompatImageView expand;

  @NonNull
  public final View icon1;

  @NonNull
  public final View icon2;

  @NonNull
  public final View icon3;

  @NonNull
  public final LinearLayout linearLayoutItemSummary;

  @NonNull
  public final TTextView textViewSummaryDescription;

  @NonNull
  public final TTextView textViewSummaryValue;

  @NonNull
  public final TTextView textViewSummaryValueCurrency;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private ItemBillSummaryBinding(@NonNull RelativeLayout rootView, @NonNull View dividerSummary,
      @NonNull AppCompatImageView expand, @NonNull View icon1, @NonNull View icon2,
      @NonNull View icon3, @NonNull LinearLayout linearLayoutItemSummary,
      @NonNull TTextView textViewSummaryDescription, @NonNull TTextView textViewSummaryValue,
      @NonNull TTextView textViewSummaryValueCurrency) {
    this.rootView = rootView;
    this.dividerSummary = dividerSummary;
    this.expand = expand;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.linearLayoutItemSummary = linearLayoutItemSummary;
    this.textViewSummaryDescription = textViewSummaryDescription;
    this.textViewSummaryValue = textViewSummaryValue;
    this.textViewSummaryValueCurrency = textViewSummaryValueCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets it shape the root's layout params, while attaching waits for the
    // explicit check below.
    View root = inflater.inflate(R.layout.item_bill_summary, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any missing view breaks out to the error path below and skips the
    // constructor.
    missingId: {
      // Lookups run in field order, so if several views are absent the exception names only the
      // first one. dividerSummary is checked before expand, and so on.
      id = R.id.dividerSummary;
      View dividerSummary = ViewBindings.findChildViewById(rootView, id);
      if (dividerSummary == null) {
        break missingId;
      }

      id = R.id.expand;
      AppCompatImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      // icon1, icon2 and icon3 are typed as plain View, so any widget carrying these ids is
      // accepted.
      id = R.id.icon1;
      View icon1 = ViewBindings.findChildViewById(rootView, id);
      if (icon1 == null) {
        break missingId;
      }

      id = R.id.icon2;
      View icon2 = ViewBindings.findChildViewById(rootView, id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      View icon3 = ViewBindings.findChildViewById(rootView, id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutItemSummary;
      LinearLayout linearLayoutItemSummary = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutItemSummary == null) {
        break missingId;
      }

      id = R.id.textViewSummaryDescription;
      TTextView textViewSummaryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryDescription == null) {
        break missingId;
      }

      id = R.id.textViewSummaryValue;
      TTextView textViewSummaryValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryValue == null) {
        break missingId;
      }

      id = R.id.textViewSummaryValueCurrency;
      TTextView textViewSummaryValueCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textViewSummaryValueCurrency == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast of rootView throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ItemBillSummaryBinding((RelativeLayout) rootView, dividerSummary, expand, icon1,
          icon2, icon3, linearLayoutItemSummary, textViewSummaryDescription, textViewSummaryValue,
          textViewSummaryValueCurrency);
    }
    // Example: if textViewSummaryValue is absent, id still holds R.id.textViewSummaryValue and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
