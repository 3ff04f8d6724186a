/*
 * Shows ComplaintDTO entries as cards in a RecyclerView. onCreateViewHolder inflates the item
 * layout and stores the parent's Context, which onBindViewHolder needs to turn dp margins into
 * pixels. Binding colours the header from the complaint's hex code, fills four value fields from
 * the DTO and four caption fields from page texts, then sets outer card margins by position.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.R.ViewIds;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.complaint.ComplaintDTO;

import java.util.List;

public class ComplaintsAdapter extends RecyclerView.Adapter<ComplaintsAdapter.ComplaintsViewHolder> {

    /**
     * Final reference to the caller's list, not a copy; size and contents are read live on each
     * count and bind.
     */
    private final List<ComplaintDTO> complaints;
    /**
     * Null until the first onCreateViewHolder; only the margin code reads it.
     */
    private Context context;

    public ComplaintsAdapter(List<ComplaintDTO> complaints) {
        this.complaints = complaints;
    }

    @Override
    public ComplaintsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        context = parent.getContext();
        View v = layoutInflater.inflate(R.layout.item_complaints, parent, false);
        ComplaintsViewHolder vh = new ComplaintsViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ComplaintsViewHolder holder, int position) {
        // The header colour is applied only for a non-empty code; with an empty or null code no
        // background colour is set in this bind.
        if (!TextUtils.isEmpty(complaints.get(position).getColorHexCode())) {
            try {
                // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB, so "#FF0000" gives
                // opaque red; an unrecognised string throws IllegalArgumentException, which is
                // caught so one bad code only logs and does not stop the bind.
                holder.headerColor.setBackgroundColor(Color.parseColor(complaints.get(position).getColorHexCode()));
            } catch (Exception e) {
                Logger.d("BAD COLOR");
            }
        }

        holder.textviewNameText.setText(complaints.get(position).getComplaintName());
        holder.textviewOpenDateText.setText(complaints.get(position).getComplaintStartDate());
        holder.textviewRequestText.setText(complaints.get(position).getComplaintId());
        holder.textviewStatusText.setText(complaints.get(position).getComplaintStatus());

        // Captions are looked up by key from the NativeSupportPageManager page texts on every bind
        // rather than once per holder.
        holder.textviewRequestName.setText(AppUtils.getPageText(PageManager.NativeSupportPageManager, "complaints.screen.taskgroup.title"));
        holder.textviewOpenDate.setText(AppUtils.getPageText(PageManager.NativeSupportPageManager, "complaints.screen.startTime.title"));
        holder.textviewRequestId.setText(AppUtils.getPageText(PageManager.NativeSupportPageManager, "complaints.screen.complaintId.title"));
        holder.textviewStatus.setText(AppUtils.getPageText(PageManager.NativeSupportPageManager, "complaints.screen.status.title"));

        // Every card gets 12dp left and right and 18dp on top; only the last card gets an 18dp
        // bottom margin, so neighbouring cards are 18dp apart and the list ends with 18dp of
        // space. A one-item list takes the last-item branch and has 18dp above and below.
        if (position == (complaints.size() - 1)) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) AppUtils.dpToPx(context, 12), (int) AppUtils.dpToPx(context, 18), (int) AppUtils.dpToPx(context, 12), (int) AppUtils.dpToPx(context, 18));
            holder.card_view_outer.setLayoutParams(layoutParams);
        } else {
            // A new LayoutParams per bind resets the bottom margin left on a recycled holder by an
            // earlier last-item bind.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins((int) AppUtils.dpToPx(context, 12), (int) AppUtils.dpToPx(context, 18), (int) AppUtils.dpToPx(context, 12), 0);
            holder.card_view_outer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return complaints.size();
    }

    /**
     * Holds one complaint card's views; unlike the campaign holder it sets no click listener on
     * the item view.
     */
    public static class ComplaintsViewHolder extends RecyclerView.ViewHolder {

        @BindView(ViewIds.card_view)
        CardView card_view;

        @BindView(ViewIds.card_view_outer)
        CardView card_view_outer;



        @BindView(ViewIds.headerColor)
        ImageView headerColor;

        @BindView(ViewIds.textviewNameText)
        TTextView textviewNameText;

        @BindView(ViewIds.textviewOpenDate)
        TTextView textviewOpenDate;

        @BindView(ViewIds.textviewOpenDateText)
        TTextView textviewOpenDateText;

        @BindView(ViewIds.textviewRequestId)
        TTextView textviewRequestId;

        @BindView(ViewIds.textviewRequestText)
        TTextView textviewRequestText;

        @BindView(ViewIds.textviewRequestName)
        TTextView textviewRequestName;

        @BindView(ViewIds.textviewStatus)
        TTextView textviewStatus;

        @BindView(ViewIds.textviewStatusText)
        TTextView textviewStatusText;

        ComplaintsViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView; the holder's view fields stay null until
            // this returns.
            ButterKnife.bind(this, itemView);
        }
    }
}
