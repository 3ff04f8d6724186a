/*
 * Shows service options as RecyclerView rows, each with styled download, upload and price text and
 * a name. onCreateViewHolder inflates a row, and ButterKnife fills the holder fields.
 * onBindViewHolder fills them from the option at the adapter position and forwards row clicks to
 * the listener set by setOnItemClickListener. The adapter keeps the list reference it was given,
 * so getItemCount follows that list's current size.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.service.response.content.sol.ServiceOptionContent;

import java.util.List;

public class BuyJokerAkkListAdapter extends RecyclerView.Adapter {

    public interface OnItemClickListener {
        void onItemClick(ServiceOptionContent.Options option, int position);
    }

    public class DefaultViewHolder extends RecyclerView.ViewHolder {

        /**
         * The fields are not private because the generated ViewBinder assigns them directly.
         */
        @Bind(R.id.textViewDownload) FontTextView textViewDownload;
        @Bind(R.id.textViewUpload) FontTextView textViewUpload;
        @Bind(R.id.textViewPrice) FontTextView textViewPrice;
        @Bind(R.id.textViewName) FontTextView textViewName;

        @Bind(R.id.linearLayoutRoot) LinearLayout linearLayoutRoot;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private List<ServiceOptionContent.Options> options;
    private OnItemClickListener listener;

    public BuyJokerAkkListAdapter(List<ServiceOptionContent.Options> rows) {
        // Keeps the caller's list itself, so later changes to it show up after a notify call.
        this.options = rows;
    }

    @Override
    public DefaultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View rowView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_buy_jokerakk, parent, false);

        return new DefaultViewHolder(rowView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        DefaultViewHolder holder = (DefaultViewHolder) viewHolder;

        // Captured as a final so the click listener reports the position the row had when it was
        // bound.
        final int adapterPosition = holder.getAdapterPosition();
        final ServiceOptionContent.Options option = options.get(adapterPosition);

        final Context context = holder.linearLayoutRoot.getContext();

        holder.textViewDownload.setText(buildDetailText(context, option.getDownload(), option.getDownloadUnit(), option.getDownloadText()));

        holder.textViewUpload.setText(buildDetailText(context, option.getUpload(), option.getUploadUnit(), option.getUploadText()));

        holder.textViewUpload.setText(buildDetailText(context, option.getUpload(), option.getUploadUnit(), option.getUploadText()));

        holder.textViewPrice.setText(buildDetailText(context, option.getPrice(), option.getPriceUnit(), option.getPriceText()));

        holder.textViewName.setText(option.getName());

        holder.linearLayoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks are ignored until a listener has been set.
                if (listener != null) listener.onItemClick(option, adapterPosition);
            }
        });
    }

    /**
     * Builds value, space, unit, newline, description with three styles. For example, value 10,
     * unit GB and description Download gives spans 0–2, 3–5 and 6 to the end.
     */
    private SpannableStringBuilder buildDetailText(Context context, String value, String valueUnit, String description) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        int start = 0, end = 0;

        builder.append(value);
        end = builder.length();
        builder.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_BuyJokerAkk_GroupKey), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(" ");
        // Skips the single space, so the unit span starts right after it.
        start = end + 1;

        builder.append(valueUnit);
        end = builder.length();
        builder.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_BuyJokerAkk_GroupValue), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append("\n");

        // Skips the newline, so the description style does not cover it.
        start = end + 1;

        builder.append(description);
        end = builder.length();
        builder.setSpan(new TextAppearanceSpan(context, R.style.SolTextView_BuyJokerAkk_GroupDescription), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return builder;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }
}
