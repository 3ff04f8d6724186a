/*
 * Fills the fragment's annotated view fields by looking up each view id in the source and casting
 * the view to the field's type, then empties those fields again on unbind. The fields must not be
 * private, because they are assigned directly from this class in the same package.
 */
package com.ralvetro.android.onlineislem.fragment.itemised;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class ItemisedFragment_ViewBinding<T extends ItemisedFragment> implements Unbinder {
  protected T target;

  /**
   * findRequiredViewAsType fails when an id is missing from the layout or its view has another
   * type, so the layout and these fields must match.
   */
  public ItemisedFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerView = finder.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.spinnerMonth = finder.findRequiredViewAsType(source, R.id.spinnerMonth, "field 'spinnerMonth'", Spinner.class);
    target.spinnerDirection = finder.findRequiredViewAsType(source, R.id.spinnerDirection, "field 'spinnerDirection'", Spinner.class);
    target.spinnerServiceType = finder.findRequiredViewAsType(source, R.id.spinnerServiceType, "field 'spinnerServiceType'", Spinner.class);
    target.textViewItemizedWarning = finder.findRequiredViewAsType(source, R.id.textViewItemizedWarning, "field 'textViewItemizedWarning'", TTextView.class);
  }

  /**
   * After the first call target is null, so a second call returns at once; clearing it also drops
   * this object's reference to the fragment.
   */
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) {
      return;
    }

    target.recyclerView = null;
    target.contentLoadingProgressBar = null;
    target.spinnerMonth = null;
    target.spinnerDirection = null;
    target.spinnerServiceType = null;
    target.textViewItemizedWarning = null;

    this.target = null;
  }
}
