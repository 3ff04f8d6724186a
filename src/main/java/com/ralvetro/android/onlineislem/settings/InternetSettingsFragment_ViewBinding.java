package com.ralvetro.android.onlineislem.settings;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

/**
 * Wires the fragment's annotated fields to views found in the given source and routes the three
 * button clicks to their handler methods. References to the clickable views are kept so unbind can
 * remove their listeners. unbind clears every field and may run only once.
 */
public class InternetSettingsFragment_ViewBinding<T extends InternetSettingsFragment> implements Unbinder {
  protected T target;

  private View view2G;

  private View view3G;

  private View view4G;

  public InternetSettingsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView and its typed form fail with the given description when the id is absent or
    // the view has the wrong type.
    target.textViewInternet = finder.findRequiredViewAsType(source, R.id.textViewInternet, "field 'textViewInternet'", TTextView.class);
    target.textViewSettingsInfo = finder.findRequiredViewAsType(source, R.id.textViewSettingsInfo, "field 'textViewSettingsInfo'", TTextView.class);
    view = finder.findRequiredView(source, R.id.button2G, "field 'button2G' and method 'onClickButton2G'");
    target.button2G = finder.castView(view, R.id.button2G, "field 'button2G'", TButton.class);
    // The view is stored so unbind can later detach its listener.
    view2G = view;
    // DebouncingOnClickListener ignores extra clicks arriving in quick succession, so one tap
    // opens only one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton2G();
      }
    });
    view = finder.findRequiredView(source, R.id.button3G, "field 'button3G' and method 'onClickButton3G'");
    target.button3G = finder.castView(view, R.id.button3G, "field 'button3G'", TButton.class);
    view3G = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton3G();
      }
    });
    view = finder.findRequiredView(source, R.id.button4G, "field 'button4G' and method 'onClickButton4G'");
    target.button4G = finder.castView(view, R.id.button4G, "field 'button4G'", TButton.class);
    view4G = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton4G();
      }
    });
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.relativeLayoutSettings = finder.findRequiredViewAsType(source, R.id.relativeLayoutSettings, "field 'relativeLayoutSettings'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewInternet = null;
    target.textViewSettingsInfo = null;
    target.button2G = null;
    target.button3G = null;
    target.button4G = null;
    target.contentLoadingProgressBar = null;
    target.relativeLayoutSettings = null;

    // Listeners are removed so the views no longer call back into the fragment after unbinding.
    view2G.setOnClickListener(null);
    view2G = null;
    view3G.setOnClickListener(null);
    view3G = null;
    view4G.setOnClickListener(null);
    view4G = null;

    this.target = null;
  }
}
