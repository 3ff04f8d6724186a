/*
 * Binds the eight view fields of OnBoardingItemFragment and attaches click listeners to its two
 * buttons. The left button calls onClickLeftButton and the right calls onClickRightButton. The
 * button views are also kept in their own fields so unbind can detach those listeners; the other
 * views are only cleared. Every lookup is required, so a missing id fails at bind time with a
 * message naming the field, and for the buttons also the method.
 */
package com.ralvetro.android.onlineislem.onBoarding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;

public class OnBoardingItemFragment_ViewBinding<T extends OnBoardingItemFragment> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View leftButtonListener;

  /**
   * Held only so unbind can remove the listener set on this view.
   */
  private View rightButtonListener;

  public OnBoardingItemFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Looked up once as a plain View, because the same view is both cast into the field and given
    // a click listener.
    view = finder.findRequiredView(source, R.id.buttonLeft, "field 'buttonLeft' and method 'onClickLeftButton'");
    target.buttonLeft = finder.castView(view, R.id.buttonLeft, "field 'buttonLeft'", TButton.class);
    leftButtonListener = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been dispatched, so a quick double tap runs the handler once.
    leftButtonListener.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is final so the anonymous listener can call the fragment's handler.
        target.onClickLeftButton();
      }
    });
    view = finder.findRequiredView(source, R.id.buttonRight, "field 'buttonRight' and method 'onClickRightButton'");
    target.buttonRight = finder.castView(view, R.id.buttonRight, "field 'buttonRight'", TButton.class);
    rightButtonListener = view;
    rightButtonListener.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightButton();
      }
    });

    // Views without click handlers use the single typed lookup.
    target.linearLayoutButtonList = finder.findRequiredViewAsType(source, R.id.linearLayoutButtonList, "field 'linearLayoutButtonList'", LinearLayout.class);
    target.relativeLayoutTop = finder.findRequiredViewAsType(source, R.id.relativeLayoutTop, "field 'relativeLayoutTop'", RelativeLayout.class);
    target.relativeLayoutBottom = finder.findRequiredViewAsType(source, R.id.relativeLayoutBottom, "field 'relativeLayoutBottom'", RelativeLayout.class);
    target.imageView = finder.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.textViewTitle = finder.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TTextView.class);
    target.textViewDescription = finder.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", TTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once. A second unbind throws because the target is nulled at the
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.buttonLeft = null;
    target.buttonRight = null;
    target.linearLayoutButtonList = null;
    target.relativeLayoutTop = null;
    target.relativeLayoutBottom = null;
    target.imageView = null;
    target.textViewTitle = null;
    target.textViewDescription = null;

    // Detaching the listeners stops the button views from holding on to the fragment through the
    // anonymous classes.
    leftButtonListener.setOnClickListener(null);
    leftButtonListener = null;
    rightButtonListener.setOnClickListener(null);
    rightButtonListener = null;

    this.target = null;
  }
}
