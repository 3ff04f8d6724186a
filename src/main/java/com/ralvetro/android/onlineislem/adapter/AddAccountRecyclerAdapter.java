/*
 * Lists accounts as rows with a type icon, msisdn and description, and adds extra space above the
 * first row and below the last. Everything about a row, including its margins and divider, is
 * decided in onBindViewHolder from the position and the list size. Each branch sets both states
 * explicitly, so a reused holder does not keep what it showed for an earlier position.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;

import java.util.List;

public class AddAccountRecyclerAdapter extends RecyclerView.Adapter<AddAccountRecyclerAdapter.ViewHolder> {
    private List<AccountDto> accounts;

    public AddAccountRecyclerAdapter(List<AccountDto> accounts) {
        this.accounts = accounts;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_settings_add_account, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountDto account = accounts.get(position);
        // SOL accounts show sol_icon; every other type, a null type included, shows cell_icon.
        if (account.getAccountType() == AccountType.SOL) {
            holder.imageViewAccountType.setBackgroundResource(R.drawable.sol_icon);
        } else {
            holder.imageViewAccountType.setBackgroundResource(R.drawable.cell_icon);
        }

        holder.textViewAccountId.setText(account.getMsisdn());
        holder.textViewAccountType.setText(account.getDescriptionText());

        // Visibility is set in both branches because a recycled holder may still show the state
        // from an earlier position.
        if (position == 0) {
            holder.layoutMarginForFirstItem.setVisibility(View.VISIBLE);
        } else {
            holder.layoutMarginForFirstItem.setVisibility(View.GONE);
        }
        // In a one-item list, position 0 is also size - 1, so that row shows both margins and no
        // divider. With three items, only row 2 hides its divider.
        if (position == accounts.size() - 1) {
            holder.viewDivider.setVisibility(View.GONE);
            holder.layoutMarginForLastItem.setVisibility(View.VISIBLE);
        } else {
            holder.viewDivider.setVisibility(View.VISIBLE);
            holder.layoutMarginForLastItem.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    /**
     * Static with package-private fields, so the generated binding class in this package can
     * assign them without an adapter instance.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TTextView textViewAccountId;
        @BindView
        TTextView textViewAccountType;
        @BindView
        RelativeLayout layoutMarginForFirstItem;
        @BindView
        RelativeLayout layoutMarginForLastItem;
        @BindView
        View viewDivider;
        @BindView
        ImageView imageViewAccountType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
