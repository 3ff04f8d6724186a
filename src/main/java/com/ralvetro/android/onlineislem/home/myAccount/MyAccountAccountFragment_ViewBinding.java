/*
 * Binds MyAccountAccountFragment's photo, text and button views, and routes clicks on the
 * change-photo and add-account images to the fragment's handler methods. unbind nulls every bound
 * field and removes both click listeners, so the binding can be used once only.
 */
package com.ralvetro.android.onlineislem.home.myAccount;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TTextView;

// Generated code from Butter Knife. Do not modify!
public class MyAccountAccountFragment_ViewBinding<T extends MyAccountAccountFragment> implements Unbinder {
  protected T target;

  /**
   * The two clickable views are kept so unbind can detach their listeners, which hold references
   * to target.
   */
  private View changePhotoView;

  private View addAccountView;

  public MyAccountAccountFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.imageViewprofilePic = finder.findRequiredViewAsType(source, R.id.imageViewprofilePic, "field 'imageViewprofilePic'", ImageView.class);
    // The view is fetched untyped first because it serves both as a field and as a click target.
    // castView then checks that it is an ImageView.
    View view = finder.findRequiredView(source, R.id.imageViewChangePhoto, "field 'imageViewChangePhoto' and method 'onClickChangePhoto'");
    target.imageViewChangePhoto = finder.castView(view, R.id.imageViewChangePhoto, "field 'imageViewChangePhoto'", ImageView.class);
    changePhotoView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so the
    // handler does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickChangePhoto();
      }
    });
    target.textViewName = finder.findRequiredViewAsType(source, R.id.textViewName, "field 'textViewName'", TAutoFitTextView.class);
    target.textViewMsisdn = finder.findRequiredViewAsType(source, R.id.textViewMsisdn, "field 'textViewMsisdn'", TTextView.class);
    view = finder.findRequiredView(source, R.id.imageViewAddAccount, "field 'imageViewAddAccount' and method 'onClickAddAccountIcon'");
    target.imageViewAddAccount = finder.castView(view, R.id.imageViewAddAccount, "field 'imageViewAddAccount'", ImageView.class);
    addAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAddAccountIcon();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time throws, because target is cleared at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageViewprofilePic = null;
    target.imageViewChangePhoto = null;
    target.textViewName = null;
    target.textViewMsisdn = null;
    target.imageViewAddAccount = null;

    // Removing the listeners drops their references to the fragment before the stored views are
    // released.
    changePhotoView.setOnClickListener(null);
    changePhotoView = null;
    addAccountView.setOnClickListener(null);
    addAccountView = null;

    this.target = null;
  }
}
