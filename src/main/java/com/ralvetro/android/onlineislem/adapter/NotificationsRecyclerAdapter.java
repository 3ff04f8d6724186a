/*
 * Lists bx messages in a RecyclerView and reports taps on an item to an optional
 * NotificationClickListener. onBindViewHolder fills the title and a formatted date, toggles the
 * new-item badge from i(), and attaches a click handler that holds that position's message. The
 * handler forwards to whatever listener is set when the tap happens.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsalio.bx;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.util.NotificationHelper;
import com.ralvetro.android.onlineislem.view.TTextView;

import java.util.Date;
import java.util.List;

public class NotificationsRecyclerAdapter extends RecyclerView.Adapter<NotificationsRecyclerAdapter.ViewHolder> {


    private List<bx> notifications;

    /**
     * May stay null, and clicks are then ignored. The field is read at click time, so a listener
     * set after binding still receives clicks.
     */
    private NotificationClickListener listener;

    private Context context;


    public static class ViewHolder extends RecyclerView.ViewHolder {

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


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public NotificationsRecyclerAdapter(Context context, List<bx> notifications) {
        this.context = context;
        this.notifications = notifications;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_notification, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        bx notificationMessage = notifications.get(position);
        holder.textViewNotificationTitle.setText(notificationMessage.f().f());
        // k() is wrapped in a Date and passed to NotificationHelper.formatDate for the displayed
        // text.
        holder.textViewNotificationDate.setText(NotificationHelper.formatDate(new Date(notificationMessage.k())));
        // Status 2 shows the "new" badge
        if (notificationMessage.i() == 2) {
            holder.relativeLayoutNotificationNew.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE, not GONE, keeps the badge's space, so the row layout stays the same
            // whether or not the badge is shown; the else also clears a badge left by a recycled
            // holder.
            holder.relativeLayoutNotificationNew.setVisibility(View.INVISIBLE);
        }

        bindItemClick(holder.relativeLayoutNotifItem, notificationMessage);
    }


    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public void setOnNotificationClickListener(NotificationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Called on every bind, so the item's listener is replaced each time and captures the message
     * the holder is currently bound to.
     */
    private void bindItemClick(RelativeLayout relativeLayout, final bx notification) {
        relativeLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (NotificationsRecyclerAdapter.this.listener != null) {
                    NotificationsRecyclerAdapter.this.listener.onNotificationClick(notification);
                }
            }
        });
    }


    /**
     * Callback that receives the bx message of the tapped item.
     */
    public interface NotificationClickListener {
        void onNotificationClick(bx notification);
    }
}
