/*
 * Sets the five view fields of a NotificationsRecyclerAdapter.ViewHolder from its item view in the
 * constructor and nulls them again in unbind, keeping the holder as target only in between.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class NotificationsRecyclerAdapter$ViewHolder_ViewBinding<T extends NotificationsRecyclerAdapter.ViewHolder> implements Unbinder {
  protected T target;

  public NotificationsRecyclerAdapter$ViewHolder_ViewBinding(T target, Finder finder,
      Object source) {
    this.target = target;

    // The item root and the badge container are bound as RelativeLayout and the three text fields
    // as TTextView; each string names its field for the error raised when a view is missing.
    target.relativeLayoutNotifItem = finder.findRequiredViewAsType(source, R.id.relativeLayoutNotifItem, "field 'relativeLayoutNotifItem'", RelativeLayout.class);
    target.textViewNotificationTitle = finder.findRequiredViewAsType(source, R.id.textViewNotificationTitle, "field 'textViewNotificationTitle'", TTextView.class);
    target.textViewNotificationDate = finder.findRequiredViewAsType(source, R.id.textViewNotificationDate, "field 'textViewNotificationDate'", TTextView.class);
    target.textViewNotificationDesc = finder.findRequiredViewAsType(source, R.id.textViewNotificationDesc, "field 'textViewNotificationDesc'", TTextView.class);
    target.relativeLayoutNotificationNew = finder.findRequiredViewAsType(source, R.id.relativeLayoutNotificationNew, "field 'relativeLayoutNotificationNew'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.relativeLayoutNotifItem = null;
    target.textViewNotificationTitle = null;
    target.textViewNotificationDate = null;
    target.textViewNotificationDesc = null;
    target.relativeLayoutNotificationNew = null;

    this.target = null;
  }
}
