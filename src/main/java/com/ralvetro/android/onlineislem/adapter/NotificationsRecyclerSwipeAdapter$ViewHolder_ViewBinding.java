/*
 * Fills the view fields of a notification ViewHolder from its row layout and serves as the
 * Unbinder for that binding. The constructor looks up each id in the source through the Finder and
 * assigns the cast view straight to the holder's package-private field. unbind only drops the
 * reference to the holder.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.daimajia.swipe.SwipeLayout;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;

public class NotificationsRecyclerSwipeAdapter$ViewHolder_ViewBinding<T extends NotificationsRecyclerSwipeAdapter.ViewHolder> implements Unbinder {
  protected T target;

  /**
   * Each lookup is required: a missing id or a view of another type fails here, and the quoted
   * field name goes into that failure's message.
   */
  public NotificationsRecyclerSwipeAdapter$ViewHolder_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.swipeLayout = finder.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeLayout.class);
    target.relativeLayoutNotifItem = finder.findRequiredViewAsType(source, R.id.relativeLayoutNotifItem, "field 'relativeLayoutNotifItem'", RelativeLayout.class);
    target.textViewNotificationTitle = finder.findRequiredViewAsType(source, R.id.textViewNotificationTitle, "field 'textViewNotificationTitle'", TTextView.class);
    target.textViewNotificationDate = finder.findRequiredViewAsType(source, R.id.textViewNotificationDate, "field 'textViewNotificationDate'", TTextView.class);
    target.textViewNotificationDesc = finder.findRequiredViewAsType(source, R.id.textViewNotificationDesc, "field 'textViewNotificationDesc'", TTextView.class);
    target.relativeLayoutNotificationNew = finder.findRequiredViewAsType(source, R.id.relativeLayoutNotificationNew, "field 'relativeLayoutNotificationNew'", RelativeLayout.class);
    target.linearLayoutDelete = finder.findRequiredViewAsType(source, R.id.linearLayoutDelete, "field 'linearLayoutDelete'", LinearLayout.class);
    target.textViewSwipeDelete = finder.findRequiredViewAsType(source, R.id.textViewSwipeDelete, "field 'textViewSwipeDelete'", TTextView.class);
  }

  @Override
  public void unbind() {
    // Only the holder reference is cleared; the views already assigned to its fields stay in
    // place.
    this.target = null;
  }
}
