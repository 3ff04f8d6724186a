/*
 * Binds the fragment's text view and forwards debounced clicks on the root layout to onClick;
 * unbind reverses both and may run only once.
 */
package com.ralvetro.android.onlineislem.home;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class HomeEmptyProductFragment_ViewBinding<T extends HomeEmptyProductFragment> implements Unbinder {
  /**
   * Nulled by unbind, which is how a second unbind call is detected.
   */
  protected T target;

  private View viewLinearLayoutRoot;

  public HomeEmptyProductFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.textView = finder.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TTextView.class);
    view = finder.findRequiredView(source, R.id.linearLayoutRoot, "method 'onClick'");
    viewLinearLayoutRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;

    // Removing the listener drops the anonymous class that captured target, so the fragment is no
    // longer reachable through the root view.
    viewLinearLayoutRoot.setOnClickListener(null);
    viewLinearLayoutRoot = null;
  }
}
