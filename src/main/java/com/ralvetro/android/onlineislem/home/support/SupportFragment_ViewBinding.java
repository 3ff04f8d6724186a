/*
 * Binds the support search views of a SupportFragment after the base class has bound its own, and
 * routes taps on the search icon to onClickSupportSearch.
 */
package com.ralvetro.android.onlineislem.home.support;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.fragment.HomeTabBaseFragment_ViewBinding;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;

public class SupportFragment_ViewBinding<T extends SupportFragment> extends HomeTabBaseFragment_ViewBinding<T> {
  /**
   * Holds the search icon view that carries the click listener.
   */
  private View imageViewSupportSearchView;

  public SupportFragment_ViewBinding(final T target, Finder finder, Object source) {
    super(target, finder, source);

    // Each required lookup throws if the id is absent from the layout or belongs to a view of
    // another type, and the message names the field.
    target.textViewSupportSearch = finder.findRequiredViewAsType(source, R.id.textViewSupportSearch, "field 'textViewSupportSearch'", TAutoFitTextView.class);
    target.editTextSupportSearch = finder.findRequiredViewAsType(source, R.id.editTextSupportSearch, "field 'editTextSupportSearch'", TEditText.class);
    View view;
    view = finder.findRequiredView(source, R.id.imageViewSupportSearch, "field 'imageViewSupportSearch' and method 'onClickSupportSearch'");
    target.imageViewSupportSearch = finder.castView(view, R.id.imageViewSupportSearch, "field 'imageViewSupportSearch'", ImageView.class);
    imageViewSupportSearchView = view;
    // A DebouncingOnClickListener drops further clicks that come in quick succession, so a double
    // tap does not start two searches.
    imageViewSupportSearchView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickSupportSearch();
      }
    });
    target.textViewSupportSearchInfo = finder.findRequiredViewAsType(source, R.id.textViewSupportSearchInfo, "field 'textViewSupportSearchInfo'", TTextView.class);
  }
}
