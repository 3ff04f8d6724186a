/*
 * Holds typed references to the views of the my-products card layout, so callers can reach each
 * widget without their own lookups. Both inflate and inflateWithParent build the view tree from
 * R.layout.layout_card_myproducts and pass it to bind, and bind can also wrap a tree inflated
 * elsewhere. bind resolves each required id below the root in a fixed order. It stops at the first
 * id that is absent and throws a NullPointerException naming it; otherwise it hands every view to
 * the private constructor. The object only stores these final references, so it reflects the views
 * present when bind ran and does no work of its own.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

@SuppressWarnings("all")
public final class LayoutCardMyproductsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, a RelativeLayout, exposed through getRoot; it is the same object
   * as the public rootContainer field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TButton buttonPackageAndTariffCard;

  /**
   * A child CardView found by id, not the root, since the root of this layout is a RelativeLayout.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewPackageAndTariff;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutSeekbar;

  @NonNull
  public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  /**
   * Not looked up by id: bind casts the root view itself to RelativeLayout, so this refers to the
   * same object as rootView but is publicly reachable.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final SeekBar seekBarPackageAndTariff;

  @NonNull
  public final TTextView textViewCardRightText;

  @NonNull
  public final TTextView textViewCardTitle;

  @NonNull
  public final TTextView textViewDescription;

  @NonNull
  public final TTextView textViewDetailInfo;

  @NonNull
  public final TTextView textViewPackageAndTariffCardTitle;

  @NonNull
  public final TTextView textViewPackageAndTariffEndDate;

  @NonNull
  public final TTextView textViewPackageAndTariffEndDateTitle;

  @NonNull
  public final TTextView textViewPackageAndTariffStartDate;

  @NonNull
  public final TTextView textViewPackageAndTariffStartDateTitle;

  @NonNull
  public final TTextView textViewPackageName;

  @NonNull
  public final TTextView textViewPrice;

  @NonNull
  public final TTextView textViewPriceUnit;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it; bind only requires
   * that a child with this id exists.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind, which null-checks every reference first. Arguments
   * are stored one to one, and the call at the end of bind must keep this parameter order, since
   * many parameters share a type and a swap would still compile.
   */
  private LayoutCardMyproductsBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonPackageAndTariffCard, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewPackageAndTariff, @NonNull LinearLayout layoutContent,
      @NonNull LinearLayout linearLayoutSeekbar, @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout rootContainer,
      @NonNull SeekBar seekBarPackageAndTariff, @NonNull TTextView textViewCardRightText,
      @NonNull TTextView textViewCardTitle, @NonNull TTextView textViewDescription,
      @NonNull TTextView textViewDetailInfo, @NonNull TTextView textViewPackageAndTariffCardTitle,
      @NonNull TTextView textViewPackageAndTariffEndDate,
      @NonNull TTextView textViewPackageAndTariffEndDateTitle,
      @NonNull TTextView textViewPackageAndTariffStartDate,
      @NonNull TTextView textViewPackageAndTariffStartDateTitle,
      @NonNull TTextView textViewPackageName, @NonNull TTextView textViewPrice,
      @NonNull TTextView textViewPriceUnit, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonPackageAndTariffCard = buttonPackageAndTariffCard;
    this.cardView = cardView;
    this.imageViewPackageAndTariff = imageViewPackageAndTariff;
    this.layoutContent = layoutContent;
    this.linearLayoutSeekbar = linearLayoutSeekbar;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.rootContainer = rootContainer;
    this.seekBarPackageAndTariff = seekBarPackageAndTariff;
    this.textViewCardRightText = textViewCardRightText;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewDescription = textViewDescription;
    this.textViewDetailInfo = textViewDetailInfo;
    this.textViewPackageAndTariffCardTitle = textViewPackageAndTariffCardTitle;
    this.textViewPackageAndTariffEndDate = textViewPackageAndTariffEndDate;
    this.textViewPackageAndTariffEndDateTitle = textViewPackageAndTariffEndDateTitle;
    this.textViewPackageAndTariffStartDate = textViewPackageAndTariffStartDate;
    this.textViewPackageAndTariffStartDateTitle = textViewPackageAndTariffStartDateTitle;
    this.textViewPackageName = textViewPackageName;
    this.textViewPrice = textViewPrice;
    this.textViewPriceUnit = textViewPriceUnit;
    this.viewDivider = viewDivider;
  }

  /**
   * Returns the top view of the bound tree, the same instance as rootContainer, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the parent only supplies layout parameters, then adds the
   * view itself when addParent is true. In that case parent must be non-null, because addView is
   * called on it directly. With parent null and addParent false, the root gets no layout
   * parameters from a parent.
   */
  @NonNull
  public static LayoutCardMyproductsBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean addParent) {
    final View view = inflater.inflate(R.layout.layout_card_myproducts, parent, false);
    if (addParent) parent.addView(view);
    // Binding runs after any addView, so a missing child id throws only after the view is already
    // attached to parent.
    return LayoutCardMyproductsBinding.bind(view);
  }

  /**
   * Accepts a tree from any source, but its root must be a RelativeLayout and every id below must
   * exist under it, or the call fails. Lookups run in a fixed order, so when several ids are
   * missing the exception names the first in this order: a tree lacking both cardView and
   * textViewPrice reports cardView.
   */
  @NonNull
  public static LayoutCardMyproductsBinding bind(@NonNull View view) {
    // Declared outside the labeled block so the throw after it can still read the id of the lookup
    // that failed.
    int id;
    // any missing child view breaks out to the exception below
    missingId: {
      // ViewBindings.findChildViewById searches the views under the root, not the root itself, and
      // returns null when nothing has this id. id is assigned before the search so the exception
      // can report it.
      id = R.id.buttonPackageAndTariffCard;
      final TButton buttonPackageAndTariffCard = ViewBindings.findChildViewById(view, id);
      if (buttonPackageAndTariffCard == null) break missingId;

      id = R.id.cardView;
      final CardView cardView = ViewBindings.findChildViewById(view, id);
      if (cardView == null) break missingId;

      id = R.id.imageViewPackageAndTariff;
      final AppCompatImageView imageViewPackageAndTariff = ViewBindings.findChildViewById(view, id);
      if (imageViewPackageAndTariff == null) break missingId;

      id = R.id.layoutContent;
      final LinearLayout layoutContent = ViewBindings.findChildViewById(view, id);
      if (layoutContent == null) break missingId;

      id = R.id.linearLayoutSeekbar;
      final LinearLayout linearLayoutSeekbar = ViewBindings.findChildViewById(view, id);
      if (linearLayoutSeekbar == null) break missingId;

      id = R.id.relativeLayoutCardTopBar;
      final RelativeLayout relativeLayoutCardTopBar = ViewBindings.findChildViewById(view, id);
      if (relativeLayoutCardTopBar == null) break missingId;

      id = R.id.relativeLayoutCardViewRoot;
      final RelativeLayout relativeLayoutCardViewRoot = ViewBindings.findChildViewById(view, id);
      if (relativeLayoutCardViewRoot == null) break missingId;

      id = R.id.relativeLayoutContentRoot;
      final RelativeLayout relativeLayoutContentRoot = ViewBindings.findChildViewById(view, id);
      if (relativeLayoutContentRoot == null) break missingId;

      // The root itself is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the eight lookups above have succeeded, instead of the
      // missing-view exception.
      final RelativeLayout rootContainer = (RelativeLayout) view;

      id = R.id.seekBarPackageAndTariff;
      final SeekBar seekBarPackageAndTariff = ViewBindings.findChildViewById(view, id);
      if (seekBarPackageAndTariff == null) break missingId;

      id = R.id.textViewCardRightText;
      final TTextView textViewCardRightText = ViewBindings.findChildViewById(view, id);
      if (textViewCardRightText == null) break missingId;

      id = R.id.textViewCardTitle;
      final TTextView textViewCardTitle = ViewBindings.findChildViewById(view, id);
      if (textViewCardTitle == null) break missingId;

      id = R.id.textViewDescription;
      final TTextView textViewDescription = ViewBindings.findChildViewById(view, id);
      if (textViewDescription == null) break missingId;

      id = R.id.textViewDetailInfo;
      final TTextView textViewDetailInfo = ViewBindings.findChildViewById(view, id);
      if (textViewDetailInfo == null) break missingId;

      id = R.id.textViewPackageAndTariffCardTitle;
      final TTextView textViewPackageAndTariffCardTitle = ViewBindings.findChildViewById(view, id);
      if (textViewPackageAndTariffCardTitle == null) break missingId;

      id = R.id.textViewPackageAndTariffEndDate;
      final TTextView textViewPackageAndTariffEndDate = ViewBindings.findChildViewById(view, id);
      if (textViewPackageAndTariffEndDate == null) break missingId;

      id = R.id.textViewPackageAndTariffEndDateTitle;
      final TTextView textViewPackageAndTariffEndDateTitle = ViewBindings.findChildViewById(view, id);
      if (textViewPackageAndTariffEndDateTitle == null) break missingId;

      id = R.id.textViewPackageAndTariffStartDate;
      final TTextView textViewPackageAndTariffStartDate = ViewBindings.findChildViewById(view, id);
      if (textViewPackageAndTariffStartDate == null) break missingId;

      id = R.id.textViewPackageAndTariffStartDateTitle;
      final TTextView textViewPackageAndTariffStartDateTitle = ViewBindings.findChildViewById(view, id);
      if (textViewPackageAndTariffStartDateTitle == null) break missingId;

      id = R.id.textViewPackageName;
      final TTextView textViewPackageName = ViewBindings.findChildViewById(view, id);
      if (textViewPackageName == null) break missingId;

      id = R.id.textViewPrice;
      final TTextView textViewPrice = ViewBindings.findChildViewById(view, id);
      if (textViewPrice == null) break missingId;

      id = R.id.textViewPriceUnit;
      final TTextView textViewPriceUnit = ViewBindings.findChildViewById(view, id);
      if (textViewPriceUnit == null) break missingId;

      id = R.id.viewDivider;
      final View viewDivider = ViewBindings.findChildViewById(view, id);
      if (viewDivider == null) break missingId;

      // Reached only when every lookup returned a view. The root is cast again for rootView,
      // giving the same object as rootContainer.
      return new LayoutCardMyproductsBinding((RelativeLayout) view, buttonPackageAndTariffCard,
          cardView, imageViewPackageAndTariff, layoutContent, linearLayoutSeekbar,
          relativeLayoutCardTopBar, relativeLayoutCardViewRoot, relativeLayoutContentRoot, rootContainer,
          seekBarPackageAndTariff, textViewCardRightText, textViewCardTitle, textViewDescription,
          textViewDetailInfo, textViewPackageAndTariffCardTitle, textViewPackageAndTariffEndDate,
          textViewPackageAndTariffEndDateTitle, textViewPackageAndTariffStartDate,
          textViewPackageAndTariffStartDateTitle, textViewPackageName, textViewPrice, textViewPriceUnit,
          viewDivider);
    }
    // Runs only after a break, with id holding the failed lookup. getResourceName gives a form
    // like package:id/viewDivider, which ends up in the message.
    final String resourceName = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a hierarchy
   * itself, and the root's layout parameters are not taken from any parent.
   */
  @NonNull
  public static LayoutCardMyproductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithParent(inflater, null, false);
  }
}
