/*
 * Connects PagerHomeTopFragmentNew to its inflated layout. bind looks up three required views by
 * id, casts each to the target's field type and stores it. It routes taps on the base layout to
 * openSettingsPage through a debouncing listener. unbind clears the same three fields, so it
 * undoes one earlier bind call.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ralvetro.android.onlineislem.R;

public class PagerHomeTopFragmentNew$$ViewBinder<T extends PagerHomeTopFragmentNew> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imageViewUser, "field 'imageViewUser'");
    target.imageViewUser = finder.castView(view, R.id.imageViewUser, "field 'imageViewUser'");
    view = finder.findRequiredView(source, R.id.imageViewCompany, "field 'imageViewCompany'");
    target.imageViewCompany = finder.castView(view, R.id.imageViewCompany, "field 'imageViewCompany'");
    // This description string only feeds the error that findRequiredView raises when the id is
    // absent from source; it names both the field and the click method tied to this view.
    view = finder.findRequiredView(source, R.id.relativeLayoutHomeTopBase, "field 'relativeLayoutHomeTopBase' and method 'openSettingsPage'");
    target.relativeLayoutHomeTopBase = finder.castView(view, R.id.relativeLayoutHomeTopBase, "field 'relativeLayoutHomeTopBase'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.openSettingsPage();
      }
    });
  }

  @Override public void unbind(T target) {
    target.imageViewUser = null;
    target.imageViewCompany = null;
    target.relativeLayoutHomeTopBase = null;
  }
}
