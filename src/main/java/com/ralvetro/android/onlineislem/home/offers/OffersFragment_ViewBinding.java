/*
 * Stores OffersFragment's RecyclerView and view-all button in its fields, and routes clicks on
 * that button to onClickViewAll. unbind undoes every step. Both lookups are required, so a missing
 * id or a view of the wrong type throws during construction. unbind may run only once, because a
 * second call finds the target null and throws.
 */
package com.ralvetro.android.onlineislem.home.offers;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;

public class OffersFragment_ViewBinding<T extends OffersFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can still detach the click listener after the target's field is nulled.
   */
  private View sourceView;

  public OffersFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = finder.findRequiredView(source, R.id.buttonViewAll, "field 'buttonViewAll' and method 'onClickViewAll'");
    target.buttonViewAll = finder.castView(view, R.id.buttonViewAll, "field 'buttonViewAll'", TButton.class);
    sourceView = view;
    // The debouncing listener suppresses rapid repeated clicks before it calls onClickViewAll.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickViewAll();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.buttonViewAll = null;

    // Removing the listener drops the view's reference to the fragment held by the anonymous
    // listener.
    sourceView.setOnClickListener(null);
    sourceView = null;

    this.target = null;
  }



}
