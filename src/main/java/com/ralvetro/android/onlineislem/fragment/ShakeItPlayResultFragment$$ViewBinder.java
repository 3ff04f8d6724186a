/*
 * Connects the result screen's layout to ShakeItPlayResultFragment. bind fetches four views by id
 * (speech text, offer name, description and the home button) and assigns each to its fragment
 * field. It also attaches tap handlers to the description and the button, and unbind nulls all
 * four fields again.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class ShakeItPlayResultFragment$$ViewBinder<T extends com.ralvetro.android.onlineislem.fragment.ShakeItPlayResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error naming this field if the id is absent from the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.textview_shake_success_speech, "field 'textViewShakeSuccessSpeech'");
    target.textViewShakeSuccessSpeech = finder.castView(view, R.id.textview_shake_success_speech, "field 'textViewShakeSuccessSpeech'");
    view = finder.findRequiredView(source, R.id.textview_shake_success_offer_name, "field 'textViewShakeSuccessOfferName'");
    target.textViewShakeSuccessOfferName = finder.castView(view, R.id.textview_shake_success_offer_name, "field 'textViewShakeSuccessOfferName'");
    view = finder.findRequiredView(source, R.id.textview_shake_success_description, "field 'textViewShakeSuccessDescription' and method 'onClickDescriptionText'");
    target.textViewShakeSuccessDescription = finder.castView(view, R.id.textview_shake_success_description, "field 'textViewShakeSuccessDescription'");
    // Tapping the description opens the offer web page. The debouncing listener filters rapid
    // repeat taps, so only one web fragment is created for them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickDescriptionText();
      }
    });
    view = finder.findRequiredView(source, R.id.button_shake_success, "field 'buttonShakeSuccess' and method 'onClickBackHomePage'");
    target.buttonShakeSuccess = finder.castView(view, R.id.button_shake_success, "field 'buttonShakeSuccess'");
    // The button's listener also debounces, so a double tap calls showHomeFragment only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBackHomePage();
      }
    });
  }

  /**
   * Nulls the same four fields that bind set, releasing references to the old view tree.
   */
  @Override public void unbind(T target) {
    target.textViewShakeSuccessSpeech = null;
    target.textViewShakeSuccessOfferName = null;
    target.textViewShakeSuccessDescription = null;
    target.buttonShakeSuccess = null;
  }
}
