/*
 * Shows SOL TV balance entries as RecyclerView rows, with one row for each SolBalanceDto in the
 * list given to the constructor. onCreateViewHolder inflates the item_sol_television layout, and
 * the ViewHolder binds its three text views through ButterKnife. onBindViewHolder then fills those
 * views from the entry at the bound position. The adapter holds the caller's list, so the row
 * count and content follow that list.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.balance.SolBalanceDto;

import java.util.List;

public class HomeSolUsageTvListAdapter extends RecyclerView.Adapter<HomeSolUsageTvListAdapter.ViewHolder> {

    /**
     * Must be non-null, because getItemCount and onBindViewHolder read it directly.
     */
    private List<SolBalanceDto> balances;
    private Context context;
    private RecyclerView recyclerView;

    public HomeSolUsageTvListAdapter(Context context, List<SolBalanceDto> balances, RecyclerView recyclerView) {
        this.balances = balances;
        this.context = context;
        this.recyclerView = recyclerView;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row view itself; parent is still
        // passed so the layout params are built for it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sol_television, parent, false);
        return new HomeSolUsageTvListAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        SolBalanceDto solBalanceDto = this.balances.get(position);
        // The package label is the same text on every row, looked up by key from the usage page
        // strings; only the MSISDN line and the title change from entry to entry.
        holder.tTextViewPackageName.setText(AppUtils.getString(PageManager.UsagePageManager, "usage.sol.tv.papckage.name.label"));
        holder.textViewMsisdn.setText(solBalanceDto.getDescriptionText());
        holder.textViewTitle.setText(solBalanceDto.getTitle());
    }

    @Override
    public int getItemCount() {
        return this.balances.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewTitle)
        public TTextView textViewTitle;

        @BindView(R.id.textViewMsisdn)
        public TTextView textViewMsisdn;

        @BindView(R.id.tTextViewPackageName)
        public TTextView tTextViewPackageName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
