/*
 * Wires a PermissionPopupDialog's layout to the dialog. bind looks up the WebView, the apply
 * button and the checkbox by id into fields, and attaches debouncing click listeners that call
 * onClickApply and onClickClose; unbind clears the three fields.
 */
package com.ralvetro.android.onlineislem.widget;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class PermissionPopupDialog$$ViewBinder<T extends PermissionPopupDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, R.id.webview, "field 'webview'");
    view = finder.findRequiredView(source, R.id.buttonApply, "field 'button' and method 'onClickApply'");
    target.button = finder.castView(view, R.id.buttonApply, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickApply();
      }
    });
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    // findRequiredView throws when an id is missing, and the close button is bound only to its
    // listener, so unbind does not touch it.
    view = finder.findRequiredView(source, R.id.buttonClose, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override public void unbind(T target) {
    target.webview = null;
    target.button = null;
    target.checkBox = null;
  }
}
