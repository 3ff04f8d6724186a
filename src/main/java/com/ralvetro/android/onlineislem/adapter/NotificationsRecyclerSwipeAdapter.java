/*
 * Shows notifications in a RecyclerView where each row can be swiped to reveal a delete action.
 * onCreateViewHolder inflates item_notification_swipe, and the ViewHolder gets its views through
 * ButterKnife. onBindViewHolder fills the title, the date and the new marker, then wires the row
 * tap and the delete tap. A row tap goes to the listener set by setNotificationClickListener. A
 * delete calls NotificationHelper with the client, removes the item from the list the constructor
 * received, notifies the RecyclerView and posts a NotificationEmptyTextEvent on the default
 * EventBus.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;
import com.daimajia.swipe.b.b;
import com.obsalio.bo;
import com.obsalio.bx;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.NotificationEmptyTextEvent;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.NotificationHelper;
import com.ralvetro.android.onlineislem.view.TTextView;

import org.greenrobot.eventbus.EventBus;

import java.util.Date;
import java.util.List;

public class NotificationsRecyclerSwipeAdapter extends RecyclerSwipeAdapter<NotificationsRecyclerSwipeAdapter.ViewHolder> {

    bo obsalioClient;
    /**
     * Built with this adapter as its argument; onBindViewHolder passes it each row's item view and
     * position, and the delete handler calls it before and after the list changes.
     */
    protected b swipeItemManager = new b(this);

    /**
     * Every row is inflated from item_notification_swipe, so the same swipe layout id holds for
     * all positions.
     */
    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipeLayout;
    }

    private Context context;

    private List<bx> notifications;

    public NotificationsRecyclerSwipeAdapter(Context context, bo obsalioClient, List<bx> notifications) {
        this.context = context;
        this.notifications = notifications;
        this.obsalioClient = obsalioClient;
    }

    @Override
    public NotificationsRecyclerSwipeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification_swipe, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final NotificationsRecyclerSwipeAdapter.ViewHolder holder, final int position) {
        final bx notification = notifications.get(position);
        holder.swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut);

        holder.textViewSwipeDelete.setText(AppUtils.getPageText(PageManager.NativeNotificationPageManager, "notification.item.delete"));
        holder.textViewNotificationTitle.setText(notification.f().f());
        // The value of k() is taken as milliseconds since the epoch, as the Date constructor
        // expects, before NotificationHelper formats it.
        holder.textViewNotificationDate.setText(NotificationHelper.formatDate(new Date(notification.k())));

        // status 2 shows the new-item marker
        if (notification.i() == 2)
            holder.relativeLayoutNotificationNew.setVisibility(View.VISIBLE);
        else
            holder.relativeLayoutNotificationNew.setVisibility(View.INVISIBLE);

        swipeItemManager.a(holder.itemView, position);

        bindNotificationClick(holder.relativeLayoutNotifItem, notification);

        // The position is captured here and used later by the delete handler, so rows shifted by a
        // deletion depend on being rebound to get their new position.
        bindDeleteAction(position, holder, notification);
    }


    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void setNotificationClickListener(OnNotificationClickListener notificationClickListener) {
        this.notificationClickListener = notificationClickListener;
    }

    /**
     * Null until setNotificationClickListener is called; because onClick reads the field at click
     * time, a listener set after rows are bound still receives their taps.
     */
    private OnNotificationClickListener notificationClickListener;

    public interface OnNotificationClickListener {
        void onNotificationClick(bx notification);
    }

    /**
     * ButterKnife.bind in the constructor runs the generated ViewBinding, which assigns the fields
     * below; they are package-private so that class, in the same package, can write them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.swipeLayout)
        SwipeLayout swipeLayout;

        @BindView(R.id.relativeLayoutNotifItem)
        RelativeLayout relativeLayoutNotifItem;

        @BindView(R.id.textViewNotificationTitle)
        TTextView textViewNotificationTitle;

        @BindView(R.id.textViewNotificationDate)
        TTextView textViewNotificationDate;

        @BindView(R.id.textViewNotificationDesc)
        TTextView textViewNotificationDesc;

        @BindView(R.id.relativeLayoutNotificationNew)
        RelativeLayout relativeLayoutNotificationNew;

        @BindView(R.id.linearLayoutDelete)
        LinearLayout linearLayoutDelete;

        @BindView(R.id.textViewSwipeDelete)
        TTextView textViewSwipeDelete;
    }

    private void bindNotificationClick(RelativeLayout relativeLayoutNotifItem, final bx notification) {
        relativeLayoutNotifItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notificationClickListener != null)
                    notificationClickListener.onNotificationClick(notification);
            }
        });
    }

    private void bindDeleteAction(final int position, final ViewHolder holder, final bx notification) {
        holder.linearLayoutDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TurkcellimApplication.getInstance().setLoggedIn(true);

                // delete notification
                NotificationHelper.deleteNotification(obsalioClient, notification);

                swipeItemManager.b(holder.swipeLayout);
                // This removes the item from the same list object the constructor received, so the
                // caller's list shrinks too.
                notifications.remove(position);

                notifyItemRemoved(position);
                // Rows from position onward are rebound so that their delete handlers capture the
                // new positions; for example, deleting position 1 of 5 moves the old item 2 to
                // position 1, and its rebind passes 1 to bindDeleteAction.
                notifyItemRangeChanged(position, notifications.size());
                swipeItemManager.a();

                // Posted after every deletion, whether or not the list is now empty; subscribers
                // on the default bus decide what to show.
                EventBus.getDefault().post(new NotificationEmptyTextEvent());
            }
        });
    }

}
