/*
 * Connects HomeFragment's sixteen bound fields and four click handlers to the inflated layout
 * through ButterKnife. bind looks up each id with Finder.findRequiredView, casts the view into its
 * field, and attaches a DebouncingOnClickListener wherever a method is bound. unbind nulls the
 * sixteen fields in the same order.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with its quoted description when the id is absent from source, so
    // HomeFragment's layout must define every id listed here.
    view = finder.findRequiredView(source, R.id.textViewAccountName, "field 'textViewAccountName'");
    target.textViewAccountName = finder.castView(view, R.id.textViewAccountName, "field 'textViewAccountName'");
    view = finder.findRequiredView(source, R.id.textViewAccountNameMsisdn, "field 'textViewAccountNameMsisdn'");
    target.textViewAccountNameMsisdn = finder.castView(view, R.id.textViewAccountNameMsisdn, "field 'textViewAccountNameMsisdn'");
    // The same View serves both the cast into imageViewChangEnv and setOnClickListener, so the
    // stored image is the view that triggers onClickChangeEnvButton.
    view = finder.findRequiredView(source, R.id.imageViewChangEnv, "field 'imageViewChangEnv' and method 'onClickChangeEnvButton'");
    target.imageViewChangEnv = finder.castView(view, R.id.imageViewChangEnv, "field 'imageViewChangEnv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickChangeEnvButton();
      }
    });
    // The id spells 45g in lower case while the field uses 45G. This line maps one to the other,
    // so renaming either side means editing it.
    view = finder.findRequiredView(source, R.id.textView45gNewText, "field 'textView45GNewText'");
    target.textView45GNewText = finder.castView(view, R.id.textView45gNewText, "field 'textView45GNewText'");
    view = finder.findRequiredView(source, R.id.buttonApply45gNew, "field 'buttonApply45gNew'");
    // buttonApply45gNew and buttonApplyShakeWin are bound as fields only; this binder attaches no
    // click listener to either.
    target.buttonApply45gNew = finder.castView(view, R.id.buttonApply45gNew, "field 'buttonApply45gNew'");
    view = finder.findRequiredView(source, R.id.linearLayoutFourGNew, "field 'linearLayoutFourGNew'");
    target.linearLayoutFourGNew = finder.castView(view, R.id.linearLayoutFourGNew, "field 'linearLayoutFourGNew'");
    view = finder.findRequiredView(source, R.id.linearLayoutJokerAkk, "field 'linearLayoutJokerAkk'");
    target.linearLayoutJokerAkk = finder.castView(view, R.id.linearLayoutJokerAkk, "field 'linearLayoutJokerAkk'");
    view = finder.findRequiredView(source, R.id.textViewShakeWinLabel, "field 'textViewShakeWinLabel'");
    target.textViewShakeWinLabel = finder.castView(view, R.id.textViewShakeWinLabel, "field 'textViewShakeWinLabel'");
    view = finder.findRequiredView(source, R.id.buttonApplyShakeWin, "field 'buttonApplyShakeWin'");
    target.buttonApplyShakeWin = finder.castView(view, R.id.buttonApplyShakeWin, "field 'buttonApplyShakeWin'");
    view = finder.findRequiredView(source, R.id.linearLayoutShakeWin, "field 'linearLayoutShakeWin'");
    target.linearLayoutShakeWin = finder.castView(view, R.id.linearLayoutShakeWin, "field 'linearLayoutShakeWin'");
    // The layout ids use the spellings allowence and home_button, while the description strings
    // follow the field names, so a missing-view message names the field rather than the id.
    view = finder.findRequiredView(source, R.id.layout_remaining_allowence_home_button, "field 'linearLayoutRemainingAllowanceHomeButton'");
    target.linearLayoutRemainingAllowanceHomeButton = finder.castView(view, R.id.layout_remaining_allowence_home_button, "field 'linearLayoutRemainingAllowanceHomeButton'");
    view = finder.findRequiredView(source, R.id.layout_my_bills_home_button, "field 'linearLayoutMyBillsHomeButton'");
    target.linearLayoutMyBillsHomeButton = finder.castView(view, R.id.layout_my_bills_home_button, "field 'linearLayoutMyBillsHomeButton'");
    // Clicks are wired to the text views inside the home buttons, not to the linearLayout
    // containers bound just above them.
    view = finder.findRequiredView(source, R.id.textview_remaining_allowence_home_button, "field 'textviewRemainingAllowenceHomeButton' and method 'RemainingAllowenceButtonClick'");
    target.textviewRemainingAllowenceHomeButton = finder.castView(view, R.id.textview_remaining_allowence_home_button, "field 'textviewRemainingAllowenceHomeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.RemainingAllowenceButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_my_bills_home_button, "field 'textviewMyBillsHomeButton' and method 'MyBillsButtonClick'");
    target.textviewMyBillsHomeButton = finder.castView(view, R.id.textview_my_bills_home_button, "field 'textviewMyBillsHomeButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.MyBillsButtonClick();
      }
    });
    view = finder.findRequiredView(source, R.id.textview_my_bills_home_header, "field 'textviewMyBillsHomeHeader'");
    target.textviewMyBillsHomeHeader = finder.castView(view, R.id.textview_my_bills_home_header, "field 'textviewMyBillsHomeHeader'");
    view = finder.findRequiredView(source, R.id.linearLayoutRemainingAllowanceHomePackageNotifTextAndImage, "field 'linearLayoutRemainingAllowanceHomePackageNotifTextAndImage'");
    target.linearLayoutRemainingAllowanceHomePackageNotifTextAndImage = finder.castView(view, R.id.linearLayoutRemainingAllowanceHomePackageNotifTextAndImage, "field 'linearLayoutRemainingAllowanceHomePackageNotifTextAndImage'");
    // textViewJokerAkk is looked up only to attach onClickJokrAkk. HomeFragment gets no field for
    // it, so unbind has nothing to clear for this view.
    view = finder.findRequiredView(source, R.id.textViewJokerAkk, "method 'onClickJokrAkk'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClickJokrAkk();
      }
    });
  }

  /**
   * Only field references are cleared; the four click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.textViewAccountName = null;
    target.textViewAccountNameMsisdn = null;
    target.imageViewChangEnv = null;
    target.textView45GNewText = null;
    target.buttonApply45gNew = null;
    target.linearLayoutFourGNew = null;
    target.linearLayoutJokerAkk = null;
    target.textViewShakeWinLabel = null;
    target.buttonApplyShakeWin = null;
    target.linearLayoutShakeWin = null;
    target.linearLayoutRemainingAllowanceHomeButton = null;
    target.linearLayoutMyBillsHomeButton = null;
    target.textviewRemainingAllowenceHomeButton = null;
    target.textviewMyBillsHomeButton = null;
    target.textviewMyBillsHomeHeader = null;
    target.linearLayoutRemainingAllowanceHomePackageNotifTextAndImage = null;
  }
}
