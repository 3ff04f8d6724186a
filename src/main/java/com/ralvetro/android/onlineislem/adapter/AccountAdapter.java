/*
 * Shows a list of accounts as rows with msisdn, full name and profile picture, and reports row
 * taps to a listener that is set from outside. Each holder inflates its row once and is refilled
 * on every bind. The background behind the picture marks the row whose msisdn matches the
 * application's active account. The list passed in is read live by bind, count and click.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;

import java.util.List;

public class AccountAdapter extends RecyclerView.Adapter<AccountAdapter.AccountViewHolder> {
    /**
     * Held by reference, so getItemCount and the click handler see later changes to the caller's
     * list.
     */
    private List<AccountDto> accounts;
    /**
     * Null until setOnAccountClickListener is called; clicks before then are dropped.
     */
    private OnAccountClickListener listener;
    private Context context;

    public AccountAdapter(List<AccountDto> accounts, Context context) {
        this.accounts = accounts;
        this.context = context;
    }

    @Override
    public AccountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.account_list_row, parent, false);
        return new AccountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AccountViewHolder holder, int position) {
        AccountDto account = accounts.get(position);
        holder.tTextViewMsisdn.setText(account.getMsisdn());
        holder.tTextViewFullName.setText(account.getFullName());
        // SOL accounts fall back to sol_avatar; every other account type, including a null type,
        // falls back to foot_avatar.
        int defavatarImage = account.getAccountType() == AccountType.SOL ? R.drawable.sol_avatar : R.drawable.foot_avatar;
        Glide.b(context).a(account.getPhotoUrl()).a(defavatarImage).b(defavatarImage).a(new jp.wasabeef.glide.transformations.a_2(context)).a(holder.imageViewProfilePicture);

        // The active account is read again on every bind. A row gets the transparent oval only
        // when its msisdn equals the active one ignoring case. With no active account, every row
        // gets the gray oval.
        AccountDto activeAccount = TurkcellimApplication.getInstance().getActiveAccount();
        if (activeAccount != null) {
            if (account.getMsisdn().equalsIgnoreCase(activeAccount.getMsisdn())) {
                holder.imageViewProfilePicture.setBackgroundResource(R.drawable.bg_trans_oval);
            }else {
                holder.imageViewProfilePicture.setBackgroundResource(R.drawable.bg_gray_oval);
            }
        }else {
            holder.imageViewProfilePicture.setBackgroundResource(R.drawable.bg_gray_oval);
        }

        // A new listener is set on each bind because holders are reused. The position is read from
        // the holder at click time instead of being captured from position, so a row moved after
        // binding reports its current index, and NO_POSITION is ignored.
        holder.relativeLayoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int adapterPosition = holder.getAdapterPosition();
                if (listener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onAccountClick(accounts.get(adapterPosition), adapterPosition);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public void setOnAccountClickListener(OnAccountClickListener listener) {
        this.listener = listener;
    }


    public interface OnAccountClickListener {
        void onAccountClick(AccountDto accountDto, int position);
    }

    /**
     * Fields are package-private so the generated binding class in this package can assign and
     * clear them directly.
     */
    public class AccountViewHolder extends RecyclerView.ViewHolder {
        @BindView
        TTextView tTextViewFullName;
        @BindView
        TTextView tTextViewMsisdn;
        @BindView
        ImageView imageViewProfilePicture;
        @BindView
        View divider;
        @BindView
        RelativeLayout relativeLayoutRoot;

        public AccountViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
