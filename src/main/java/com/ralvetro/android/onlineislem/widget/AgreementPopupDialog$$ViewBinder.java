/*
 * Wires an AgreementPopupDialog to its inflated layout. bind looks up each required view by id,
 * casts it into the dialog's field, and attaches debounced click listeners that call onClickApply
 * and onClickClose. unbind nulls the view fields again.
 */
package com.ralvetro.android.onlineislem.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class AgreementPopupDialog$$ViewBinder<T extends AgreementPopupDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the source, so
    // every listed id must exist in the dialog's layout.
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    // The apply button is both stored in a field and given a click listener, so a single lookup
    // serves both purposes.
    view = finder.findRequiredView(source, R.id.buttonApply, "field 'button' and method 'onClickApply'");
    target.button = finder.castView(view, R.id.buttonApply, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickApply();
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.textViewAgreementHeader, "field 'textViewAgreementHeader'");
    target.textViewAgreementHeader = finder.castView(view, R.id.textViewAgreementHeader, "field 'textViewAgreementHeader'");
    view = finder.findRequiredView(source, R.id.progressBarWebView, "field 'progressBarWebView'");
    target.progressBarWebView = finder.castView(view, R.id.progressBarWebView, "field 'progressBarWebView'");
    // The close button only gets a listener and is never stored in a field, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.buttonClose, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  /**
   * Only the five fields are cleared here; the click listeners set in bind stay attached to their
   * views.
   */
  @Override public void unbind(T target) {
    target.webview = null;
    target.button = null;
    target.checkBox = null;
    target.textViewAgreementHeader = null;
    target.progressBarWebView = null;
  }
}
