/*
 * Assigns NotificationFragment's three bound views by their ids from source and nulls them again
 * on unbind. Each lookup is required, so a layout missing one of these ids fails at bind time with
 * the quoted field name.
 */
package com.ralvetro.android.onlineislem.notification;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class NotificationFragment_ViewBinding<T extends NotificationFragment> implements Unbinder {
  protected T target;

  public NotificationFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.recyclerViewNotifications = finder.findRequiredViewAsType(source, R.id.recyclerViewNotifications, "field 'recyclerViewNotifications'", RecyclerView.class);
    target.contentLoadingProgressBar = finder.findRequiredViewAsType(source, R.id.contentLoadingProgressBar, "field 'contentLoadingProgressBar'", ContentLoadingProgressBar.class);
    target.textViewNotificationAllEmpty = finder.findRequiredViewAsType(source, R.id.textViewNotificationAllEmpty, "field 'textViewNotificationAllEmpty'", TTextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A binding can be cleared once. A second unbind throws because the target is nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerViewNotifications = null;
    target.contentLoadingProgressBar = null;
    target.textViewNotificationAllEmpty = null;

    this.target = null;
  }
}
