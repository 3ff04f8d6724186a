/*
 * Connects StoreFinderFragment to its layout. The constructor fetches the six required views,
 * assigns them to the fragment's fields and wires the three image views' clicks to the fragment's
 * click methods. unbind reverses all of this once: it nulls the fields, removes the click
 * listeners and drops the target, so a second call throws IllegalStateException.
 */
package com.ralvetro.android.onlineislem.storefinder;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class StoreFinderFragment_ViewBinding<T extends StoreFinderFragment> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners after the
   * fragment's own fields have been set to null.
   */
  private View arrowCountyView;

  private View arrowCityView;

  private View myLocationView;

  public StoreFinderFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The county arrow is looked up as a plain View first, so the same object can be both cast
    // into the field and given the listener that calls countrySpinnerClick.
    view = finder.findRequiredView(source, R.id.imageViewArrowCounty, "field 'imageViewArrowCounty' and method 'countrySpinnerClick'");
    target.imageViewArrowCounty = finder.castView(view, R.id.imageViewArrowCounty, "field 'imageViewArrowCounty'", ImageView.class);
    arrowCountyView = view;
    view.setOnClickListener(new butterknife.internal.a_2() {
      @Override
      public void a(View p0) {
        target.countrySpinnerClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewArrowCity, "field 'imageViewArrowCity' and method 'citySpinnerClick'");
    target.imageViewArrowCity = finder.castView(view, R.id.imageViewArrowCity, "field 'imageViewArrowCity'", ImageView.class);
    arrowCityView = view;
    view.setOnClickListener(new butterknife.internal.a_2() {
      @Override
      public void a(View p0) {
        target.citySpinnerClick(p0);
      }
    });
    // These three views have no click handlers, so they are fetched and typed in one step.
    target.viewPagerDirections = finder.findRequiredViewAsType(source, R.id.viewPagerDirections, "field 'viewPagerDirections'", ViewPager.class);
    target.spinnerCountyList = finder.findRequiredViewAsType(source, R.id.spinnerCountyList, "field 'spinnerCountyList'", Spinner.class);
    target.spinnerCityList = finder.findRequiredViewAsType(source, R.id.spinnerCityList, "field 'spinnerCityList'", Spinner.class);
    view = finder.findRequiredView(source, R.id.imageViewMyLocation, "field 'imageViewMyLocation' and method 'zoomMyLocation'");
    target.imageViewMyLocation = finder.castView(view, R.id.imageViewMyLocation, "field 'imageViewMyLocation'", ImageView.class);
    myLocationView = view;
    view.setOnClickListener(new butterknife.internal.a_2() {
      @Override
      public void a(View p0) {
        target.zoomMyLocation(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // The target being null means unbind already ran; the view fields below would otherwise be set
    // to null a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewArrowCounty = null;
    target.imageViewArrowCity = null;
    target.viewPagerDirections = null;
    target.spinnerCountyList = null;
    target.spinnerCityList = null;
    target.imageViewMyLocation = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the fragment.
    arrowCountyView.setOnClickListener(null);
    arrowCountyView = null;
    arrowCityView.setOnClickListener(null);
    arrowCityView = null;
    myLocationView.setOnClickListener(null);
    myLocationView = null;

    this.target = null;
  }
}
