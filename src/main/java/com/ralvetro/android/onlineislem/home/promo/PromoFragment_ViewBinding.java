/*
 * Finds each of PromoFragment's bound views in the given source, casts it to the field's type and
 * stores it in the fragment. It also attaches debouncing click listeners that call
 * onClickButtonPrimary and onClickButtonSecondary. Every lookup is required, so a missing id or a
 * wrong view type throws during construction, with the quoted field description in the message.
 * unbind clears all ten fields, detaches both listeners and drops the target. A second call throws
 * IllegalStateException.
 */
package com.ralvetro.android.onlineislem.home.promo;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.ralvetro.android.onlineislem.view.TopAlignedImageView;

public class PromoFragment_ViewBinding<T extends PromoFragment> implements Unbinder {
  protected T target;

  /**
   * The two button views are kept here because unbind nulls the target's button fields before it
   * removes the listeners from these references.
   */
  private View buttonPrimaryView;

  private View buttonSecondaryView;

  public PromoFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TTextView.class);
    target.textViewPrice = finder.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TTextView.class);
    target.textViewDescription = finder.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TAutoFitTextView.class);
    // viewUnderLine is declared as a plain View, so it needs no cast.
    target.viewUnderLine = finder.findRequiredView(source, R.id.viewUnderLine, "field 'viewUnderLine'");
    View view;
    // Each button is fetched as a plain View first. That same reference takes the click listener
    // and is saved for unbind, and is then cast to TButton for the field.
    view = finder.findRequiredView(source, R.id.buttonPrimary, "field 'buttonPrimary' and method 'onClickButtonPrimary'");
    target.buttonPrimary = finder.castView(view, R.id.buttonPrimary, "field 'buttonPrimary'", TButton.class);
    buttonPrimaryView = view;
    // The debouncing listener suppresses rapid repeated clicks before it calls the fragment's
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickButtonPrimary();
      }
    });
    view = finder.findRequiredView(source, R.id.buttonSecondary, "field 'buttonSecondary' and method 'onClickButtonSecondary'");
    target.buttonSecondary = finder.castView(view, R.id.buttonSecondary, "field 'buttonSecondary'", TButton.class);
    buttonSecondaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickButtonSecondary();
      }
    });
    target.imageViewOffer = finder.findRequiredViewAsType(source, R.id.imageViewOffer, "field 'imageViewOffer'", TopAlignedImageView.class);
    target.imageViewOverlay = finder.findRequiredViewAsType(source, R.id.imageViewOverlay, "field 'imageViewOverlay'", ImageView.class);
    target.linearLayoutNonHtmlContent = finder.findRequiredViewAsType(source, R.id.linearLayoutNonHtmlContent, "field 'linearLayoutNonHtmlContent'", RelativeLayout.class);
    target.webView = finder.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, before it touches the listener references that were already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.textViewTitle = null;
    target.textViewPrice = null;
    target.textViewDescription = null;
    target.viewUnderLine = null;
    target.buttonPrimary = null;
    target.buttonSecondary = null;
    target.imageViewOffer = null;
    target.imageViewOverlay = null;
    target.linearLayoutNonHtmlContent = null;
    target.webView = null;

    // Removing the listeners drops each button's reference to the fragment held by the anonymous
    // listener classes.
    buttonPrimaryView.setOnClickListener(null);
    buttonPrimaryView = null;
    buttonSecondaryView.setOnClickListener(null);
    buttonSecondaryView = null;

    this.target = null;
  }



}
