/*
 * Connects the layout views of WebViewFragment to its fields and its five bar buttons to their
 * click handlers, then undoes both on unbind. The constructor looks up each view by id. It assigns
 * the WebView and the bottom bar directly, and keeps each button in a private field so unbind can
 * clear its listener later. A binding can be undone only once.
 */
package com.ralvetro.android.onlineislem.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;

public class WebViewFragment_ViewBinding<T extends WebViewFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  protected T target;

  /**
   * Holds each button view so unbind can remove its listener even after the target's fields are
   * null.
   */
  private View backView;

  private View nextView;

  private View shareView;

  private View refreshView;

  private View cancelView;

  public WebViewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type, so the layout and the fields must stay in step.
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.linearLayoutBottom = finder.findRequiredViewAsType(source, R.id.linearLayoutBottom, "field 'linearLayoutBottom'", LinearLayout.class);
    View view;
    view = finder.findRequiredView(source, R.id.imageViewBack, "field 'imageViewBack' and method 'onClickWebviewBack'");
    target.imageViewBack = finder.castView(view, R.id.imageViewBack, "field 'imageViewBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the first
    // one, so a double tap runs onClickWebviewBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWebviewBack();
      }
    });
    // Each button follows the same four steps: find the view, cast it into the target field, keep
    // it for unbind, attach a debounced listener.
    view = finder.findRequiredView(source, R.id.imageViewNext, "field 'imageViewNext' and method 'onClickWebviewNext'");
    target.imageViewNext = finder.castView(view, R.id.imageViewNext, "field 'imageViewNext'", ImageView.class);
    nextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWebviewNext();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewShare, "field 'imageViewShare' and method 'onClickWebviewShare'");
    target.imageViewShare = finder.castView(view, R.id.imageViewShare, "field 'imageViewShare'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWebviewShare();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewrefresh, "field 'imageViewrefresh' and method 'onClickWebviewRefresh'");
    target.imageViewrefresh = finder.castView(view, R.id.imageViewrefresh, "field 'imageViewrefresh'", ImageView.class);
    refreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWebviewRefresh();
      }
    });
    view = finder.findRequiredView(source, R.id.imageViewCancel, "field 'imageViewCancel' and method 'onClickWebviewCAncel'");
    target.imageViewCancel = finder.castView(view, R.id.imageViewCancel, "field 'imageViewCancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickWebviewCAncel();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields stops the fragment from holding views after its layout is gone.
    target.webView = null;
    target.linearLayoutBottom = null;
    target.imageViewBack = null;
    target.imageViewNext = null;
    target.imageViewShare = null;
    target.imageViewrefresh = null;
    target.imageViewCancel = null;

    // The listeners are removed as well, because each anonymous listener refers to the target and
    // would keep the fragment reachable from its views.
    backView.setOnClickListener(null);
    backView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    refreshView.setOnClickListener(null);
    refreshView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;

    // Clearing target last marks the binding as spent for the check at the top.
    this.target = null;
  }
}
