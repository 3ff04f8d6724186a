/*
 * Wires a PermissionInitialPopupDialog's layout to the dialog. bind finds each required view by id
 * in the source and casts it into the matching field. It gives the apply button, the checkbox row
 * and the close button each a debouncing click listener that calls the dialog's handler, and
 * unbind clears the four view fields.
 */
package com.ralvetro.android.onlineislem.widget;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class PermissionInitialPopupDialog$$ViewBinder<T extends PermissionInitialPopupDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted description
    // names the field or method in that error.
    view = finder.findRequiredView(source, R.id.checkbox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkbox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.buttonApply, "field 'button' and method 'onClickApply'");
    target.button = finder.castView(view, R.id.buttonApply, "field 'button'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickApply();
      }
    });
    view = finder.findRequiredView(source, R.id.textViewDescription, "field 'textViewDescription'");
    target.textViewDescription = finder.castView(view, R.id.textViewDescription, "field 'textViewDescription'");
    view = finder.findRequiredView(source, R.id.relative_layout_checkbox, "field 'relativeLayoutCheckBox' and method 'onClickCheckbox'");
    target.relativeLayoutCheckBox = finder.castView(view, R.id.relative_layout_checkbox, "field 'relativeLayoutCheckBox'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickCheckbox();
      }
    });
    // The close button gets only a listener and the dialog keeps no field for it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.buttonClose, "method 'onClickClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override public void unbind(T target) {
    target.checkBox = null;
    target.button = null;
    target.textViewDescription = null;
    target.relativeLayoutCheckBox = null;
  }
}
