/*
 * Connects a ThreeDFragment to its layout. The constructor finds the WebView and the three
 * navigation image views by id and stores them in the fragment's fields. It also sets a click
 * listener on each image view that calls the matching fragment handler. The image views are kept
 * here as well, so unbind can clear the fragment fields, detach the listeners and drop the target;
 * unbind may run only once.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class ThreeDFragment_ViewBinding<T extends ThreeDFragment> implements Unbinder {
  protected T target;

  /**
   * These views are kept so unbind can still reach them after it has nulled the fragment's fields.
   */
  private View imageViewBackView;

  private View imageViewNextView;

  private View imageViewrefreshView;

  public ThreeDFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    View view;
    view = finder.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onClickWebviewBack'");
    target.imageViewBack = finder.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    imageViewBackView = view;
    // The debouncing listener passes a click to doClick and ignores clicks that arrive right after
    // it, so a quick double tap does not act twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWebviewBack();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewNext, "field 'imageViewNext' and method 'onClickWebviewNext'");
    target.imageViewNext = finder.castView(view, R.id.imageViewNext, "field 'imageViewNext'", ImageView.class);
    imageViewNextView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWebviewNext();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewrefresh, "field 'imageViewrefresh' and method 'onClickWebviewRefresh'");
    target.imageViewrefresh = finder.castView(view, R.id.imageViewrefresh, "field 'imageViewrefresh'", ImageView.class);
    imageViewrefreshView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWebviewRefresh();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.imageViewBack = null;
    target.imageViewNext = null;
    target.imageViewrefresh = null;

    // The listeners are removed through the kept views, because the target's fields were nulled
    // just above; otherwise the views would keep calling the released fragment.
    imageViewBackView.setOnClickListener(null);
    imageViewBackView = null;
    imageViewNextView.setOnClickListener(null);
    imageViewNextView = null;
    imageViewrefreshView.setOnClickListener(null);
    imageViewrefreshView = null;

    this.target = null;
  }
}
