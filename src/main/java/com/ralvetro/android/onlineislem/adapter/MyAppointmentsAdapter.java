/*
 * Shows DealerAppointmentDTO entries as cards and turns a tap on a card's cancel button into an
 * AppointmentCancelEvent on the default EventBus. onCreateViewHolder inflates item_appointments.
 * onBindViewHolder pairs four localized labels from PageManager.NativeSupportPageManager with the
 * item's dealer, date, reason and description, and labels the cancel button. The adapter never
 * edits its list; code that receives the event acts on it. The list held in appointments is read
 * on every bind, click and count.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.event.AppointmentCancelEvent;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.store.DealerAppointmentDTO;

import java.util.List;

public class MyAppointmentsAdapter extends RecyclerView.Adapter<MyAppointmentsAdapter.MyAppoointmentsViewHolder> {


    /**
     * final fixes which list object is used, not its contents; when the owner adds or removes
     * items, it must call the RecyclerView notify methods for the display to match.
     */
    protected final List<DealerAppointmentDTO> appointments;

    private Context context;

    public static class MyAppoointmentsViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_view)
        CardView card_view;

        @BindView(R.id.card_view_outer)
        CardView card_view_outer;

        @BindView(R.id.headerColor)
        ImageView headerColor;

        @BindView(R.id.textviewStoreName)
        TTextView textviewStoreName;

        @BindView(R.id.textviewStoreNameText)
        TTextView textviewStoreNameText;

        @BindView(R.id.textviewAppointmentDate)
        TTextView textviewAppointmentDate;

        @BindView(R.id.textviewAppointmentDateText)
        TTextView textviewAppointmentDateText;

        @BindView(R.id.textviewReason)
        TTextView textviewReason;

        @BindView(R.id.textviewReasonText)
        TTextView textviewReasonText;

        @BindView(R.id.textviewDescription)
        TTextView textviewDescription;

        @BindView(R.id.textviewDescriptionText)
        TTextView textviewDescriptionText;

        @BindView(R.id.buttonCancelAppointment)
        TButton buttonCancelAppointment;


        MyAppoointmentsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * No Context is taken here; the constructor keeps only the list.
     */
    public MyAppointmentsAdapter(List<DealerAppointmentDTO> appointments) {
        this.appointments = appointments;
    }

    @Override
    public MyAppoointmentsViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        this.context = parent.getContext();
        View root = inflater.inflate(R.layout.item_appointments, parent, false);

        MyAppoointmentsViewHolder appointmentsViewHolder = new MyAppoointmentsViewHolder(root);
        return appointmentsViewHolder;

    }

    @Override
    public void onBindViewHolder(final MyAppoointmentsViewHolder holder, int position) {

        // Each label gets a ':' appended after the text from AppUtils.getString; the cancel button
        // label below gets none.
        holder.textviewStoreName.setText(AppUtils.getString(PageManager.NativeSupportPageManager, "support.appointment.dealer.label") + ":");

        // Each value is read through appointments.get(position), using the position given to this
        // bind.
        holder.textviewStoreNameText.setText(appointments.get(position).getDealerNameAddress());

        holder.textviewAppointmentDate.setText(AppUtils.getString(PageManager.NativeSupportPageManager, "support.appointment.time.label") + ":");

        holder.textviewAppointmentDateText.setText(appointments.get(position).getAppointmentDate());

        holder.textviewReason.setText(AppUtils.getString(PageManager.NativeSupportPageManager, "support.appointment.reason.label") + ":");

        holder.textviewReasonText.setText(appointments.get(position).getAppointmentReason());

        holder.textviewDescription.setText(AppUtils.getString(PageManager.NativeSupportPageManager, "support.appointment.description.label") + ":");

        holder.textviewDescriptionText.setText(appointments.get(position).getDescription());

        holder.buttonCancelAppointment.setText(AppUtils.getString(PageManager.NativeSupportPageManager, "support.appointment.cancel.label"));


        // A new listener replaces the old one on every bind, so a recycled button never keeps the
        // handler of the card it showed before.
        holder.buttonCancelAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The position is read at click time, not bind time, so it follows moves and
                // removals; if the item was removed, getAdapterPosition returns NO_POSITION (-1)
                // and the click is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The event carries the DTO at the current adapter position; the list is not
                // changed here.
                org.greenrobot.eventbus.EventBus.getDefault().post(new AppointmentCancelEvent(appointments.get(adapterPosition)));

            }
        });


    }


    @Override
    public int getItemCount() {
        return appointments.size();
    }


}
