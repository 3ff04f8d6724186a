/*
 * Binds the views of R.layout.layout_card_tlstatus to typed fields: two TButtons, the card and its
 * container layouts, two LinearLayout areas, sixteen TTextViews and a divider. inflate builds the
 * tree and passes its root to bind, which looks up every child by id in a fixed order and throws
 * on the first one absent, so an object exists only when all of them are present. The root must be
 * a RelativeLayout; it is kept both as the private rootView returned by getRoot and as the public
 * rootCopy.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Instances exist only through bind, called directly or by way of inflate, so every field is
 * non-null once an object is returned.
 */
public final class LayoutCardTlstatusBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot; it is the same object as rootCopy.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById is generic, so the declared type decides the cast; a view with this id that
   * is not a TButton would fail in bind with ClassCastException.
   */
  @NonNull
  public final TButton buttonLeft;

  @NonNull
  public final TButton buttonRight;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout linearLayoutDinamikAvansBorcu;

  @NonNull
  public final LinearLayout linearLayoutTaxArea;

  /**
   * relativeLayoutCardTopBar, relativeLayoutCardViewRoot and relativeLayoutContentRoot use the
   * same R.id values as the card template binding, as do cardView, layoutContent, viewDivider and
   * the two card text fields.
   */
  @NonNull
  public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  /**
   * Not a child: set by casting the root itself, so it needs no id in the layout.
   */
  @NonNull
  public final RelativeLayout rootCopy;

  @NonNull
  public final TTextView textViewBalance;

  @NonNull
  public final TTextView textViewBalanceDescription;

  @NonNull
  public final TTextView textViewBalanceUnit;

  @NonNull
  public final TTextView textViewCancelDate;

  @NonNull
  public final TTextView textViewCancelDateDescription;

  @NonNull
  public final TTextView textViewCardRightText;

  @NonNull
  public final TTextView textViewCardTitle;

  @NonNull
  public final TTextView textViewCloseDate;

  @NonNull
  public final TTextView textViewCloseDateDescription;

  @NonNull
  public final TTextView textViewDABDescription;

  @NonNull
  public final TTextView textViewDABLabel;

  @NonNull
  public final TTextView textViewDABPrice;

  @NonNull
  public final TTextView textViewTax;

  @NonNull
  public final TTextView textViewTaxDescription;

  @NonNull
  public final TTextView textViewTaxPrice;

  @NonNull
  public final TTextView textViewWarningText;

  @NonNull
  public final View viewDivider;

  /**
   * Parameters, assignments and the call in bind all list the views in the same alphabetical
   * order; a view added to the layout has to be inserted at the same spot in all three, or
   * arguments of equal type, such as the many TTextViews, could land in the wrong field.
   */
  private LayoutCardTlstatusBinding(@NonNull RelativeLayout rootView,
      @NonNull TButton buttonLeft, @NonNull TButton buttonRight, @NonNull CardView cardView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout linearLayoutDinamikAvansBorcu,
      @NonNull LinearLayout linearLayoutTaxArea,
      @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot, @NonNull RelativeLayout rootCopy,
      @NonNull TTextView textViewBalance, @NonNull TTextView textViewBalanceDescription,
      @NonNull TTextView textViewBalanceUnit, @NonNull TTextView textViewCancelDate,
      @NonNull TTextView textViewCancelDateDescription, @NonNull TTextView textViewCardRightText,
      @NonNull TTextView textViewCardTitle, @NonNull TTextView textViewCloseDate,
      @NonNull TTextView textViewCloseDateDescription, @NonNull TTextView textViewDABDescription,
      @NonNull TTextView textViewDABLabel, @NonNull TTextView textViewDABPrice,
      @NonNull TTextView textViewTax, @NonNull TTextView textViewTaxDescription,
      @NonNull TTextView textViewTaxPrice, @NonNull TTextView textViewWarningText,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.buttonLeft = buttonLeft;
    this.buttonRight = buttonRight;
    this.cardView = cardView;
    this.layoutContent = layoutContent;
    this.linearLayoutDinamikAvansBorcu = linearLayoutDinamikAvansBorcu;
    this.linearLayoutTaxArea = linearLayoutTaxArea;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.rootCopy = rootCopy;
    this.textViewBalance = textViewBalance;
    this.textViewBalanceDescription = textViewBalanceDescription;
    this.textViewBalanceUnit = textViewBalanceUnit;
    this.textViewCancelDate = textViewCancelDate;
    this.textViewCancelDateDescription = textViewCancelDateDescription;
    this.textViewCardRightText = textViewCardRightText;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewCloseDate = textViewCloseDate;
    this.textViewCloseDateDescription = textViewCloseDateDescription;
    this.textViewDABDescription = textViewDABDescription;
    this.textViewDABLabel = textViewDABLabel;
    this.textViewDABPrice = textViewDABPrice;
    this.textViewTax = textViewTax;
    this.textViewTaxDescription = textViewTaxDescription;
    this.textViewTaxPrice = textViewTaxPrice;
    this.textViewWarningText = textViewWarningText;
    this.viewDivider = viewDivider;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCardTlstatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent, so the root's layout attributes from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCardTlstatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater returns the card's root instead of the
    // parent; the parent only contributes layout params.
    View root = inflater.inflate(R.layout.layout_card_tlstatus, parent, false);
    if (attachToParent) {
      // Done by hand after inflation, so attachToParent true with a null parent fails on this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCardTlstatusBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as the error path: any failed lookup breaks out with id still set
    // to that view's id, skipping the constructor call.
    missingId: {
      // Lookups run in the fields' alphabetical order, so when several views are missing the
      // message names the first in that order, not the first in the layout.
      id = R.id.buttonLeft;
      TButton buttonLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeft == null) {
        break missingId;
      }

      id = R.id.buttonRight;
      TButton buttonRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRight == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.linearLayoutDinamikAvansBorcu;
      LinearLayout linearLayoutDinamikAvansBorcu = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDinamikAvansBorcu == null) {
        break missingId;
      }

      id = R.id.linearLayoutTaxArea;
      LinearLayout linearLayoutTaxArea = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTaxArea == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCardTopBar;
      RelativeLayout relativeLayoutCardTopBar = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCardTopBar == null) {
        break missingId;
      }

      id = R.id.relativeLayoutCardViewRoot;
      RelativeLayout relativeLayoutCardViewRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutCardViewRoot == null) {
        break missingId;
      }

      id = R.id.relativeLayoutContentRoot;
      RelativeLayout relativeLayoutContentRoot = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutContentRoot == null) {
        break missingId;
      }

      // No lookup and no id update here; the root is reused, and a root of another type throws
      // ClassCastException only after the nine lookups above pass.
      RelativeLayout rootCopy = (RelativeLayout) rootView;

      // The sixteen TTextView lookups that follow share one pattern: set id, search under
      // rootView, break on null.
      id = R.id.textViewBalance;
      TTextView textViewBalance = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textViewBalanceDescription;
      TTextView textViewBalanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceDescription == null) {
        break missingId;
      }

      id = R.id.textViewBalanceUnit;
      TTextView textViewBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (textViewBalanceUnit == null) {
        break missingId;
      }

      id = R.id.textViewCancelDate;
      TTextView textViewCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelDate == null) {
        break missingId;
      }

      id = R.id.textViewCancelDateDescription;
      TTextView textViewCancelDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCancelDateDescription == null) {
        break missingId;
      }

      id = R.id.textViewCardRightText;
      TTextView textViewCardRightText = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardRightText == null) {
        break missingId;
      }

      id = R.id.textViewCardTitle;
      TTextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewCloseDate;
      TTextView textViewCloseDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseDate == null) {
        break missingId;
      }

      id = R.id.textViewCloseDateDescription;
      TTextView textViewCloseDateDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCloseDateDescription == null) {
        break missingId;
      }

      id = R.id.textViewDABDescription;
      TTextView textViewDABDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDABDescription == null) {
        break missingId;
      }

      id = R.id.textViewDABLabel;
      TTextView textViewDABLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewDABLabel == null) {
        break missingId;
      }

      id = R.id.textViewDABPrice;
      TTextView textViewDABPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewDABPrice == null) {
        break missingId;
      }

      id = R.id.textViewTax;
      TTextView textViewTax = ViewBindings.findChildViewById(rootView, id);
      if (textViewTax == null) {
        break missingId;
      }

      id = R.id.textViewTaxDescription;
      TTextView textViewTaxDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxDescription == null) {
        break missingId;
      }

      id = R.id.textViewTaxPrice;
      TTextView textViewTaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewTaxPrice == null) {
        break missingId;
      }

      id = R.id.textViewWarningText;
      TTextView textViewWarningText = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarningText == null) {
        break missingId;
      }

      // Typed as plain View, so any view class carrying this id is accepted.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned a view; the root cast repeats the one
      // made for rootCopy.
      return new LayoutCardTlstatusBinding((RelativeLayout) rootView, buttonLeft, buttonRight,
          cardView, layoutContent, linearLayoutDinamikAvansBorcu, linearLayoutTaxArea,
          relativeLayoutCardTopBar, relativeLayoutCardViewRoot, relativeLayoutContentRoot, rootCopy,
          textViewBalance, textViewBalanceDescription, textViewBalanceUnit, textViewCancelDate,
          textViewCancelDateDescription, textViewCardRightText, textViewCardTitle,
          textViewCloseDate, textViewCloseDateDescription, textViewDABDescription, textViewDABLabel,
          textViewDABPrice, textViewTax, textViewTaxDescription, textViewTaxPrice,
          textViewWarningText, viewDivider);
    }
    // Resolves the numeric id left by the failing step to its resource name, for example a message
    // ending in id/buttonLeft when that button is absent, and throws NullPointerException rather
    // than returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
