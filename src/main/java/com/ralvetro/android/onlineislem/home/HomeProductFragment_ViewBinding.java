/*
 * Wires HomeProductFragment to its inflated view: each of the six annotated fields is found by ID
 * and type-checked, and the root layout gets a debounced click listener that forwards to onClick.
 * unbind undoes this once, clearing the fields and removing the listener; a second call throws
 * IllegalStateException.
 */
package com.ralvetro.android.onlineislem.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class HomeProductFragment_ViewBinding<T extends HomeProductFragment> implements Unbinder {
  protected T target;

  private View viewRelativeLayoutRoot;

  /**
   * Each lookup throws on an absent or mistyped ID, naming the field in the message, so binding
   * stops at the first bad ID.
   */
  public HomeProductFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TTextView.class);
    target.textViewPrice = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TTextView.class);
    target.ratingBar = finder.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.imageViewRibbon = finder.findRequiredViewAsType(source, R.id.imageViewRibbon, "field 'imageViewRibbon'", ImageView.class);
    target.textViewDescription = finder.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TTextView.class);
    view = finder.findRequiredView(source, R.id.relativeLayoutRoot, "method 'onClick'");
    viewRelativeLayoutRoot = view;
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
    // Nulling target first makes a repeat unbind fail the check above; the local copy is then used
    // to clear the fragment's fields.
    this.target = null;

    target.imageView = null;
    target.textViewTitle = null;
    target.textViewPrice = null;
    target.ratingBar = null;
    target.imageViewRibbon = null;
    target.textViewDescription = null;

    // Detaching the listener drops the captured target, so the root view no longer references the
    // fragment.
    viewRelativeLayoutRoot.setOnClickListener(null);
    viewRelativeLayoutRoot = null;
  }
}
