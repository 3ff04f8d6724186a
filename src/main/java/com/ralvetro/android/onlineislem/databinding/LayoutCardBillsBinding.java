/*
 * Binds the views of the layout_card_bills layout into one object with a typed field for each
 * view, so callers reach any view without repeated lookups. A caller either uses one of the
 * inflate methods, which inflate the layout and pass the result to bind, or calls bind directly on
 * a view tree that is already inflated. bind looks up every required child by resource id in a
 * fixed order. If all are found, it hands them to the private constructor, which stores them in
 * final fields; if any is missing it throws instead, so a binding object never exists with a null
 * view. The root is cast to RelativeLayout and stored twice: once as the private field returned by
 * getRoot and once as the public relativeLayoutRoot field.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.util.barChart.TBarChart;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class LayoutCardBillsBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind passes the same object
   * here and to relativeLayoutRoot, so both fields refer to one view.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Typed as the app's TBarChart class, so the view carrying this id in the layout must be of that
   * class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TBarChart barChartMyBill;

  @NonNull
  public final TButton buttonMyBillInstallment;

  @NonNull
  public final TButton buttonPayBillNow;

  /**
   * Found under R.id.button_review_current_bill. The field name is camel case while the id is
   * snake case, so a search of the layout for the field name will not find it.
   */
  @NonNull
  public final TButton buttonReviewCurrentBill;

  @NonNull
  public final TButton buttonShowBillDetail;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView imageViewRedInfo;

  @NonNull
  public final AppCompatImageView imageViewSettings;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutContentBills;

  /**
   * Bound to R.id.layout_month_arrows, another id whose spelling differs from its field name.
   */
  @NonNull
  public final ConstraintLayout layoutMonthArrows;

  /**
   * Declared as ConstraintLayout despite the linearLayout prefix. Code that uses it must go by the
   * declared type, and the same holds for the other linearLayout fields below.
   */
  @NonNull
  public final ConstraintLayout linearLayoutBillDetails;

  @NonNull
  public final ConstraintLayout linearLayoutBillDetails2;

  @NonNull
  public final ConstraintLayout linearLayoutBillStatus;

  @NonNull
  public final ConstraintLayout linearLayoutMyBillButtonSet;

  @NonNull
  public final ConstraintLayout linearLayoutMyBillHeader;

  @NonNull
  public final ConstraintLayout linearLayoutMyBillMonths;

  /**
   * First of six month labels, month1 to month6, each bound to its own id. The viewBarchart,
   * warningImage and warningText fields below are numbered 1 to 6 in the same way.
   */
  @NonNull
  public final TTextView month1;

  @NonNull
  public final TTextView month2;

  @NonNull
  public final TTextView month3;

  @NonNull
  public final TTextView month4;

  @NonNull
  public final TTextView month5;

  @NonNull
  public final TTextView month6;

  /**
   * Declared as FrameLayout although the name starts with relativeLayout, so any cast or
   * layout-parameter code for it must treat it as a FrameLayout.
   */
  @NonNull
  public final FrameLayout relativeLayoutBarChart;

  @NonNull
  public final RelativeLayout relativeLayoutCardTopBar;

  @NonNull
  public final RelativeLayout relativeLayoutCardViewRoot;

  @NonNull
  public final RelativeLayout relativeLayoutContentRoot;

  /**
   * A ConstraintLayout under a relativeLayout name. As with relativeLayoutBarChart, the declared
   * type is what counts.
   */
  @NonNull
  public final ConstraintLayout relativeLayoutMyBillAmount;

  @NonNull
  public final RelativeLayout relativeLayoutMyBillInstallment;

  /**
   * Not looked up by id. bind casts the root view itself into this field, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout relativeLayoutRoot;

  @NonNull
  public final AppCompatSpinner spinnerMyBills;

  @NonNull
  public final TTextView textView;

  @NonNull
  public final TTextView textViewBillStatus;

  @NonNull
  public final TTextView textViewCardTitle;

  @NonNull
  public final TTextView textViewInstallmentTitle;

  @NonNull
  public final TTextView textViewMyBillAmount;

  @NonNull
  public final TTextView textViewMyBillDate;

  @NonNull
  public final TTextView textViewMyBillDateTitle;

  @NonNull
  public final TTextView textViewMyBillStatusTitle;

  /**
   * Six image views, viewBarchart1 to viewBarchart6, are bound one by one. None of them is held in
   * an array, so code that walks the set has to list each field.
   */
  @NonNull
  public final AppCompatImageView viewBarchart1;

  @NonNull
  public final AppCompatImageView viewBarchart2;

  @NonNull
  public final AppCompatImageView viewBarchart3;

  @NonNull
  public final AppCompatImageView viewBarchart4;

  @NonNull
  public final AppCompatImageView viewBarchart5;

  @NonNull
  public final AppCompatImageView viewBarchart6;

  /**
   * Typed as plain View, so only View methods are available without a cast. The same applies to
   * viewMyBillStatusTitle.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewMyBillStatusTitle;

  /**
   * Six warning images follow, each required. A layout without any one of them makes bind throw.
   */
  @NonNull
  public final AppCompatImageView warningImage1;

  @NonNull
  public final AppCompatImageView warningImage2;

  @NonNull
  public final AppCompatImageView warningImage3;

  @NonNull
  public final AppCompatImageView warningImage4;

  @NonNull
  public final AppCompatImageView warningImage5;

  @NonNull
  public final AppCompatImageView warningImage6;

  /**
   * The warningText fields are platform TextView, not the TTextView used for the other labels, so
   * they accept any TextView subclass with the matching id.
   */
  @NonNull
  public final TextView warningText1;

  @NonNull
  public final TextView warningText2;

  @NonNull
  public final TextView warningText3;

  @NonNull
  public final TextView warningText4;

  @NonNull
  public final TextView warningText5;

  @NonNull
  public final TextView warningText6;

  /**
   * Only stores references and checks nothing, relying on bind to have found every view first.
   * Many parameters share a type, so a swapped argument in bind's call would compile yet wire the
   * wrong view to a field. The parameter order must stay in step with that call.
   */
  private LayoutCardBillsBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TBarChart barChartMyBill, @NonNull TButton buttonMyBillInstallment,
      @NonNull TButton buttonPayBillNow, @NonNull TButton buttonReviewCurrentBill,
      @NonNull TButton buttonShowBillDetail, @NonNull CardView cardView,
      @NonNull AppCompatImageView imageViewRedInfo, @NonNull AppCompatImageView imageViewSettings,
      @NonNull RelativeLayout layoutContent, @NonNull RelativeLayout layoutContentBills,
      @NonNull ConstraintLayout layoutMonthArrows,
      @NonNull ConstraintLayout linearLayoutBillDetails,
      @NonNull ConstraintLayout linearLayoutBillDetails2,
      @NonNull ConstraintLayout linearLayoutBillStatus,
      @NonNull ConstraintLayout linearLayoutMyBillButtonSet,
      @NonNull ConstraintLayout linearLayoutMyBillHeader,
      @NonNull ConstraintLayout linearLayoutMyBillMonths, @NonNull TTextView month1,
      @NonNull TTextView month2, @NonNull TTextView month3, @NonNull TTextView month4,
      @NonNull TTextView month5, @NonNull TTextView month6,
      @NonNull FrameLayout relativeLayoutBarChart,
      @NonNull RelativeLayout relativeLayoutCardTopBar,
      @NonNull RelativeLayout relativeLayoutCardViewRoot,
      @NonNull RelativeLayout relativeLayoutContentRoot,
      @NonNull ConstraintLayout relativeLayoutMyBillAmount,
      @NonNull RelativeLayout relativeLayoutMyBillInstallment,
      @NonNull RelativeLayout relativeLayoutRoot, @NonNull AppCompatSpinner spinnerMyBills,
      @NonNull TTextView textView, @NonNull TTextView textViewBillStatus,
      @NonNull TTextView textViewCardTitle, @NonNull TTextView textViewInstallmentTitle,
      @NonNull TTextView textViewMyBillAmount, @NonNull TTextView textViewMyBillDate,
      @NonNull TTextView textViewMyBillDateTitle, @NonNull TTextView textViewMyBillStatusTitle,
      @NonNull AppCompatImageView viewBarchart1, @NonNull AppCompatImageView viewBarchart2,
      @NonNull AppCompatImageView viewBarchart3, @NonNull AppCompatImageView viewBarchart4,
      @NonNull AppCompatImageView viewBarchart5, @NonNull AppCompatImageView viewBarchart6,
      @NonNull View viewDivider, @NonNull View viewMyBillStatusTitle,
      @NonNull AppCompatImageView warningImage1, @NonNull AppCompatImageView warningImage2,
      @NonNull AppCompatImageView warningImage3, @NonNull AppCompatImageView warningImage4,
      @NonNull AppCompatImageView warningImage5, @NonNull AppCompatImageView warningImage6,
      @NonNull TextView warningText1, @NonNull TextView warningText2, @NonNull TextView warningText3,
      @NonNull TextView warningText4, @NonNull TextView warningText5,
      @NonNull TextView warningText6) {
    this.rootLayout = rootLayout;
    this.barChartMyBill = barChartMyBill;
    this.buttonMyBillInstallment = buttonMyBillInstallment;
    this.buttonPayBillNow = buttonPayBillNow;
    this.buttonReviewCurrentBill = buttonReviewCurrentBill;
    this.buttonShowBillDetail = buttonShowBillDetail;
    this.cardView = cardView;
    this.imageViewRedInfo = imageViewRedInfo;
    this.imageViewSettings = imageViewSettings;
    this.layoutContent = layoutContent;
    this.layoutContentBills = layoutContentBills;
    this.layoutMonthArrows = layoutMonthArrows;
    this.linearLayoutBillDetails = linearLayoutBillDetails;
    this.linearLayoutBillDetails2 = linearLayoutBillDetails2;
    this.linearLayoutBillStatus = linearLayoutBillStatus;
    this.linearLayoutMyBillButtonSet = linearLayoutMyBillButtonSet;
    this.linearLayoutMyBillHeader = linearLayoutMyBillHeader;
    this.linearLayoutMyBillMonths = linearLayoutMyBillMonths;
    this.month1 = month1;
    this.month2 = month2;
    this.month3 = month3;
    this.month4 = month4;
    this.month5 = month5;
    this.month6 = month6;
    this.relativeLayoutBarChart = relativeLayoutBarChart;
    this.relativeLayoutCardTopBar = relativeLayoutCardTopBar;
    this.relativeLayoutCardViewRoot = relativeLayoutCardViewRoot;
    this.relativeLayoutContentRoot = relativeLayoutContentRoot;
    this.relativeLayoutMyBillAmount = relativeLayoutMyBillAmount;
    this.relativeLayoutMyBillInstallment = relativeLayoutMyBillInstallment;
    this.relativeLayoutRoot = relativeLayoutRoot;
    this.spinnerMyBills = spinnerMyBills;
    this.textView = textView;
    this.textViewBillStatus = textViewBillStatus;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewInstallmentTitle = textViewInstallmentTitle;
    this.textViewMyBillAmount = textViewMyBillAmount;
    this.textViewMyBillDate = textViewMyBillDate;
    this.textViewMyBillDateTitle = textViewMyBillDateTitle;
    this.textViewMyBillStatusTitle = textViewMyBillStatusTitle;
    this.viewBarchart1 = viewBarchart1;
    this.viewBarchart2 = viewBarchart2;
    this.viewBarchart3 = viewBarchart3;
    this.viewBarchart4 = viewBarchart4;
    this.viewBarchart5 = viewBarchart5;
    this.viewBarchart6 = viewBarchart6;
    this.viewDivider = viewDivider;
    this.viewMyBillStatusTitle = viewMyBillStatusTitle;
    this.warningImage1 = warningImage1;
    this.warningImage2 = warningImage2;
    this.warningImage3 = warningImage3;
    this.warningImage4 = warningImage4;
    this.warningImage5 = warningImage5;
    this.warningImage6 = warningImage6;
    this.warningText1 = warningText1;
    this.warningText2 = warningText2;
    this.warningText3 = warningText3;
    this.warningText4 = warningText4;
    this.warningText5 = warningText5;
    this.warningText6 = warningText6;
  }

  /**
   * Returns the view that was given to bind. When the binding came from inflate, that is the
   * freshly inflated layout root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container. Use the three-argument form when the view is meant for a known parent.
   */
  @NonNull
  public static LayoutCardBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to LayoutInflater so that the root's layout attributes are resolved
   * against it. Attachment, however, is always false at inflation and is done afterwards with
   * addView. When attachToParent is true, parent must be non-null, because addView is called on
   * it.
   */
  @NonNull
  public static LayoutCardBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself. With true it would return
    // the parent, and bind would then search the parent's tree and cast the parent to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.layout_card_bills, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If a required child is missing, bind throws after
      // the view has already been added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds this layout's ids, such as one inflated elsewhere or one
   * reached through an include. It throws NullPointerException naming the first missing id, and
   * ClassCastException if a found view does not fit its field's type or the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static LayoutCardBillsBinding bind(@NonNull View rootView) {
    // Each child is looked up in turn; the first one missing ends the block and is reported.
    int id;
    // The labelled block ends in a return, so the code after it runs only when a break has left
    // the block. At that point id still holds the resource id of the view that was not found.
    missingId: {
      // id is assigned before every lookup, and this is what lets the error path report the right
      // view. Any lookup added here must follow the same pattern.
      id = R.id.barChartMyBill;
      // findChildViewById is generic, so its result is cast to TBarChart at this assignment. A
      // view of another class carrying this id throws ClassCastException here instead of giving
      // null.
      TBarChart barChartMyBill = ViewBindings.findChildViewById(rootView, id);
      if (barChartMyBill == null) {
        break missingId;
      }

      id = R.id.buttonMyBillInstallment;
      TButton buttonMyBillInstallment = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyBillInstallment == null) {
        break missingId;
      }

      id = R.id.buttonPayBillNow;
      TButton buttonPayBillNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPayBillNow == null) {
        break missingId;
      }

      // Example: if button_review_current_bill were absent, the three lookups above would succeed,
      // id would be set here, the result would be null and the break would end the search. The
      // message would then name this id even if later views were missing too.
      id = R.id.button_review_current_bill;
      TButton buttonReviewCurrentBill = ViewBindings.findChildViewById(rootView, id);
      if (buttonReviewCurrentBill == null) {
        break missingId;
      }

      id = R.id.buttonShowBillDetail;
      TButton buttonShowBillDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonShowBillDetail == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewRedInfo;
      AppCompatImageView imageViewRedInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRedInfo == null) {
        break missingId;
      }

      id = R.id.imageViewSettings;
      AppCompatImageView imageViewSettings = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSettings == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutContentBills;
      RelativeLayout layoutContentBills = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentBills == null) {
        break missingId;
      }

      id = R.id.layout_month_arrows;
      ConstraintLayout layoutMonthArrows = ViewBindings.findChildViewById(rootView, id);
      if (layoutMonthArrows == null) {
        break missingId;
      }

      id = R.id.linearLayoutBillDetails;
      ConstraintLayout linearLayoutBillDetails = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBillDetails == null) {
        break missingId;
      }

      id = R.id.linearLayoutBillDetails2;
      ConstraintLayout linearLayoutBillDetails2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBillDetails2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutBillStatus;
      ConstraintLayout linearLayoutBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBillStatus == null) {
        break missingId;
      }

      id = R.id.linearLayoutMyBillButtonSet;
      ConstraintLayout linearLayoutMyBillButtonSet = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMyBillButtonSet == null) {
        break missingId;
      }

      id = R.id.linearLayoutMyBillHeader;
      ConstraintLayout linearLayoutMyBillHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMyBillHeader == null) {
        break missingId;
      }

      id = R.id.linearLayoutMyBillMonths;
      ConstraintLayout linearLayoutMyBillMonths = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutMyBillMonths == null) {
        break missingId;
      }

      id = R.id.month1;
      TTextView month1 = ViewBindings.findChildViewById(rootView, id);
      if (month1 == null) {
        break missingId;
      }

      id = R.id.month2;
      TTextView month2 = ViewBindings.findChildViewById(rootView, id);
      if (month2 == null) {
        break missingId;
      }

      id = R.id.month3;
      TTextView month3 = ViewBindings.findChildViewById(rootView, id);
      if (month3 == null) {
        break missingId;
      }

      id = R.id.month4;
      TTextView month4 = ViewBindings.findChildViewById(rootView, id);
      if (month4 == null) {
        break missingId;
      }

      id = R.id.month5;
      TTextView month5 = ViewBindings.findChildViewById(rootView, id);
      if (month5 == null) {
        break missingId;
      }

      id = R.id.month6;
      TTextView month6 = ViewBindings.findChildViewById(rootView, id);
      if (month6 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutBarChart;
      FrameLayout relativeLayoutBarChart = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutBarChart == null) {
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

      id = R.id.relativeLayoutMyBillAmount;
      ConstraintLayout relativeLayoutMyBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMyBillAmount == null) {
        break missingId;
      }

      id = R.id.relativeLayoutMyBillInstallment;
      RelativeLayout relativeLayoutMyBillInstallment = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutMyBillInstallment == null) {
        break missingId;
      }

      // The root needs no lookup; it is cast directly. This cast throws ClassCastException if the
      // top view is not a RelativeLayout. id is left unchanged here, which does no harm because no
      // break follows the cast.
      RelativeLayout relativeLayoutRoot = (RelativeLayout) rootView;

      id = R.id.spinnerMyBills;
      AppCompatSpinner spinnerMyBills = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMyBills == null) {
        break missingId;
      }

      id = R.id.textView;
      TTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewBillStatus;
      TTextView textViewBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (textViewBillStatus == null) {
        break missingId;
      }

      id = R.id.textViewCardTitle;
      TTextView textViewCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewInstallmentTitle;
      TTextView textViewInstallmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstallmentTitle == null) {
        break missingId;
      }

      id = R.id.textViewMyBillAmount;
      TTextView textViewMyBillAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyBillAmount == null) {
        break missingId;
      }

      id = R.id.textViewMyBillDate;
      TTextView textViewMyBillDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyBillDate == null) {
        break missingId;
      }

      id = R.id.textViewMyBillDateTitle;
      TTextView textViewMyBillDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyBillDateTitle == null) {
        break missingId;
      }

      id = R.id.textViewMyBillStatusTitle;
      TTextView textViewMyBillStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyBillStatusTitle == null) {
        break missingId;
      }

      id = R.id.viewBarchart1;
      AppCompatImageView viewBarchart1 = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart1 == null) {
        break missingId;
      }

      id = R.id.viewBarchart2;
      AppCompatImageView viewBarchart2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart2 == null) {
        break missingId;
      }

      id = R.id.viewBarchart3;
      AppCompatImageView viewBarchart3 = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart3 == null) {
        break missingId;
      }

      id = R.id.viewBarchart4;
      AppCompatImageView viewBarchart4 = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart4 == null) {
        break missingId;
      }

      id = R.id.viewBarchart5;
      AppCompatImageView viewBarchart5 = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart5 == null) {
        break missingId;
      }

      id = R.id.viewBarchart6;
      AppCompatImageView viewBarchart6 = ViewBindings.findChildViewById(rootView, id);
      if (viewBarchart6 == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // The target is plain View, so a view of any class with this id satisfies the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.viewMyBillStatusTitle;
      View viewMyBillStatusTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewMyBillStatusTitle == null) {
        break missingId;
      }

      id = R.id.warningImage1;
      AppCompatImageView warningImage1 = ViewBindings.findChildViewById(rootView, id);
      if (warningImage1 == null) {
        break missingId;
      }

      id = R.id.warningImage2;
      AppCompatImageView warningImage2 = ViewBindings.findChildViewById(rootView, id);
      if (warningImage2 == null) {
        break missingId;
      }

      id = R.id.warningImage3;
      AppCompatImageView warningImage3 = ViewBindings.findChildViewById(rootView, id);
      if (warningImage3 == null) {
        break missingId;
      }

      id = R.id.warningImage4;
      AppCompatImageView warningImage4 = ViewBindings.findChildViewById(rootView, id);
      if (warningImage4 == null) {
        break missingId;
      }

      id = R.id.warningImage5;
      AppCompatImageView warningImage5 = ViewBindings.findChildViewById(rootView, id);
      if (warningImage5 == null) {
        break missingId;
      }

      id = R.id.warningImage6;
      AppCompatImageView warningImage6 = ViewBindings.findChildViewById(rootView, id);
      if (warningImage6 == null) {
        break missingId;
      }

      id = R.id.warningText1;
      TextView warningText1 = ViewBindings.findChildViewById(rootView, id);
      if (warningText1 == null) {
        break missingId;
      }

      id = R.id.warningText2;
      TextView warningText2 = ViewBindings.findChildViewById(rootView, id);
      if (warningText2 == null) {
        break missingId;
      }

      id = R.id.warningText3;
      TextView warningText3 = ViewBindings.findChildViewById(rootView, id);
      if (warningText3 == null) {
        break missingId;
      }

      id = R.id.warningText4;
      TextView warningText4 = ViewBindings.findChildViewById(rootView, id);
      if (warningText4 == null) {
        break missingId;
      }

      id = R.id.warningText5;
      TextView warningText5 = ViewBindings.findChildViewById(rootView, id);
      if (warningText5 == null) {
        break missingId;
      }

      // Last lookup. Passing it means every required view was found, and the block reaches its
      // return.
      id = R.id.warningText6;
      TextView warningText6 = ViewBindings.findChildViewById(rootView, id);
      if (warningText6 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The root is cast again, giving the
      // same object already held in relativeLayoutRoot.
      return new LayoutCardBillsBinding((RelativeLayout) rootView, barChartMyBill,
          buttonMyBillInstallment, buttonPayBillNow, buttonReviewCurrentBill, buttonShowBillDetail,
          cardView, imageViewRedInfo, imageViewSettings, layoutContent, layoutContentBills,
          layoutMonthArrows, linearLayoutBillDetails, linearLayoutBillDetails2,
          linearLayoutBillStatus, linearLayoutMyBillButtonSet, linearLayoutMyBillHeader,
          linearLayoutMyBillMonths, month1, month2, month3, month4, month5, month6,
          relativeLayoutBarChart, relativeLayoutCardTopBar, relativeLayoutCardViewRoot,
          relativeLayoutContentRoot, relativeLayoutMyBillAmount, relativeLayoutMyBillInstallment,
          relativeLayoutRoot, spinnerMyBills, textView, textViewBillStatus, textViewCardTitle,
          textViewInstallmentTitle, textViewMyBillAmount, textViewMyBillDate,
          textViewMyBillDateTitle, textViewMyBillStatusTitle, viewBarchart1, viewBarchart2,
          viewBarchart3, viewBarchart4, viewBarchart5, viewBarchart6, viewDivider,
          viewMyBillStatusTitle, warningImage1, warningImage2, warningImage3, warningImage4,
          warningImage5, warningImage6, warningText1, warningText2, warningText3, warningText4,
          warningText5, warningText6);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception tells the caller which view is missing. No binding object is created, so no
    // caller ever sees partly bound fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
