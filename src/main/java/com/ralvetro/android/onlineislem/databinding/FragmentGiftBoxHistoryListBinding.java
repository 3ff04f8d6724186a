/*
 * Holds final references to the twenty-one views of the fragment_gift_box_history_list layout and
 * provides static factories that create the binding. By type these are one button, two
 * ConstraintLayouts, two CardViews, three Guidelines, three LinearLayouts, one NestedScrollView,
 * one RecyclerView, one Spinner and seven TTextViews; there are no included layouts, so every
 * field is a plain view. inflate and bind pass the default component into inflateWithComponent and
 * bindWithComponent, which ask ViewDataBinding to build or attach the binding chosen by the layout
 * id, and the concrete subclass supplies each view through the protected constructor.
 */
package com.ralvetro.android.onlineislem.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.core.customview.TButton;
import com.ralvetro.core.customview.TTextView;

public abstract class FragmentGiftBoxHistoryListBinding extends ViewDataBinding {
  @NonNull
  public final TButton buttonUnusedGifts;

  @NonNull
  public final ConstraintLayout constraintLayoutGiftBoxHistory;

  @NonNull
  public final CardView filterFirst;

  @NonNull
  public final CardView filterSecond;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout linearLayoutFilterSet;

  @NonNull
  public final LinearLayout linearLayoutFilterSetFirst;

  @NonNull
  public final LinearLayout linearLayoutFilterSetSecond;

  @NonNull
  public final LinearLayout linearLayoutGiftBoxFilterSpinner;

  @NonNull
  public final NestedScrollView nestedScrollViewGiftBoxHistory;

  @NonNull
  public final RecyclerView recyclerViewGiftBoxHistoryList;

  /**
   * A plain android.widget.Spinner; nothing in this class sets its adapter or selection, so the
   * user of the binding has to configure it.
   */
  @NonNull
  public final Spinner spinnerGiftBoxFilter;

  @NonNull
  public final TTextView textViewFilterFirstItemTitle;

  @NonNull
  public final TTextView textViewFilterFirstItemValue;

  @NonNull
  public final TTextView textViewFilterFirstItemValueCr;

  @NonNull
  public final TTextView textViewFilterSecondItemTitle;

  @NonNull
  public final TTextView textViewFilterSecondItemValue;

  @NonNull
  public final TTextView textViewFilterSecondItemValueCr;

  @NonNull
  public final TTextView textViewGiftBoxHistoryEmptyList;

  /**
   * Parameters must be passed in exactly this order, because runs of the same type, such as the
   * six TTextView parameters in a row, would be accepted in swapped order and only show up as
   * wrong views at run time.
   */
  protected FragmentGiftBoxHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TButton buttonUnusedGifts,
      ConstraintLayout constraintLayoutGiftBoxHistory, CardView filterFirst, CardView filterSecond,
      Guideline guidelineEnd, Guideline guidelineStart, Guideline guidelineTop,
      ConstraintLayout linearLayoutFilterSet, LinearLayout linearLayoutFilterSetFirst,
      LinearLayout linearLayoutFilterSetSecond, LinearLayout linearLayoutGiftBoxFilterSpinner,
      NestedScrollView nestedScrollViewGiftBoxHistory, RecyclerView recyclerViewGiftBoxHistoryList,
      Spinner spinnerGiftBoxFilter, TTextView textViewFilterFirstItemTitle,
      TTextView textViewFilterFirstItemValue, TTextView textViewFilterFirstItemValueCr,
      TTextView textViewFilterSecondItemTitle, TTextView textViewFilterSecondItemValue,
      TTextView textViewFilterSecondItemValueCr, TTextView textViewGiftBoxHistoryEmptyList) {
    // _localFieldCount tells the base class how many observable fields to track; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonUnusedGifts = buttonUnusedGifts;
    this.constraintLayoutGiftBoxHistory = constraintLayoutGiftBoxHistory;
    this.filterFirst = filterFirst;
    this.filterSecond = filterSecond;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.linearLayoutFilterSet = linearLayoutFilterSet;
    this.linearLayoutFilterSetFirst = linearLayoutFilterSetFirst;
    this.linearLayoutFilterSetSecond = linearLayoutFilterSetSecond;
    this.linearLayoutGiftBoxFilterSpinner = linearLayoutGiftBoxFilterSpinner;
    this.nestedScrollViewGiftBoxHistory = nestedScrollViewGiftBoxHistory;
    this.recyclerViewGiftBoxHistoryList = recyclerViewGiftBoxHistoryList;
    this.spinnerGiftBoxFilter = spinnerGiftBoxFilter;
    this.textViewFilterFirstItemTitle = textViewFilterFirstItemTitle;
    this.textViewFilterFirstItemValue = textViewFilterFirstItemValue;
    this.textViewFilterFirstItemValueCr = textViewFilterFirstItemValueCr;
    this.textViewFilterSecondItemTitle = textViewFilterSecondItemTitle;
    this.textViewFilterSecondItemValue = textViewFilterSecondItemValue;
    this.textViewFilterSecondItemValueCr = textViewFilterSecondItemValueCr;
    this.textViewGiftBoxHistoryEmptyList = textViewGiftBoxHistoryEmptyList;
  }

  @NonNull
  public static FragmentGiftBoxHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component returned by DataBindingUtil.getDefaultComponent().
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGiftBoxHistoryListBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToParent is false, so the caller must attach the returned root
    // view itself.
    return ViewDataBinding.<FragmentGiftBoxHistoryListBinding>inflateInternal(inflater, R.layout.fragment_gift_box_history_list, null, false, component);
  }

  public static FragmentGiftBoxHistoryListBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated fragment_gift_box_history_list layout.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGiftBoxHistoryListBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout id and cast, so the cast relies on the view coming from
    // this layout.
    return (FragmentGiftBoxHistoryListBinding)bind(component, view, R.layout.fragment_gift_box_history_list);
  }
}
