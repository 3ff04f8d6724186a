/*
 * Binds a list of Account objects to rows inflated from dg_item_activesessions_account, each row
 * showing a masked phone number, a masked email and a trash button. Row views are found and styled
 * once, when the holder is built through BaseViewHolder, so binding only sets visibility, text and
 * click handlers. Taps on the row and on the trash button go to two separately set
 * ItemClickListener instances, each receiving the Account and its current adapter position. Both
 * listeners are read when the click happens, so they can be set at any time before a tap.
 */
package com.sysabex.dssgate.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sysabex.dssgate.R;
import com.sysabex.dssgate.client.model.Account;
import com.sysabex.dssgate.util.DGUiHelper;
import com.sysabex.dssgate.view.DGTextView;

import java.util.List;

public class ActiveSesssionsAccountAdapter extends RecyclerView.Adapter<ActiveSesssionsAccountAdapter.AccountViewHoler> {
    private List<Account> accountList;
    private ItemClickListener itemClickListener;
    private ItemClickListener removeClickListener;

    public ActiveSesssionsAccountAdapter(List<Account> accountList) {
        this.accountList = accountList;
    }

    @Override
    public AccountViewHoler onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.dg_item_activesessions_account, viewGroup, false);
        return new AccountViewHoler(itemView);
    }

    @Override
    public void onBindViewHolder(final AccountViewHoler holder, int i) {

        Account account = accountList.get(i);
        // Removable accounts show the trash button; others hide it with INVISIBLE rather than
        // GONE, so the button still takes its space in the row.
        if (account.isRemovable())
            holder.imageViewTrash.setVisibility(View.VISIBLE);
        else
            holder.imageViewTrash.setVisibility(View.INVISIBLE);

        String maskedMsisdn = account.getMaskedMsisdn();
        String maskedEmail = account.getMaskedEmail();

        // An empty or null masked value removes its text view from the layout (GONE), so a row
        // with only an email shows no blank phone line, and the same holds the other way round.
        if (TextUtils.isEmpty(maskedMsisdn)) {
            holder.textViewGsmNo.setVisibility(View.GONE);
        } else {
            holder.textViewGsmNo.setVisibility(View.VISIBLE);
            holder.textViewGsmNo.setText(maskedMsisdn);
        }

        if (TextUtils.isEmpty(maskedEmail)) {
            holder.textViewEmail.setVisibility(View.GONE);
        } else {
            holder.textViewEmail.setVisibility(View.VISIBLE);
            holder.textViewEmail.setText(maskedEmail);
        }
        holder.linearLayoutClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    // The position is read at click time, not taken from the bound index i, so the
                    // listener gets the right Account after items move; NO_POSITION, such as for a
                    // row being removed, is ignored.
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(accountList.get(currentPosition), currentPosition);
                    }
                }
            }
        });
        holder.imageViewTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (removeClickListener != null) {
                    int currentPosition = holder.getAdapterPosition();
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        removeClickListener.onItemClick(accountList.get(currentPosition), currentPosition);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and gives zero rows.
        if (accountList != null) {
            return accountList.size();
        }
        return 0;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setRemoveClickListener(ItemClickListener removeClickListener) {
        this.removeClickListener = removeClickListener;
    }

    static class AccountViewHoler extends BaseViewHolder {
        /**
         * These fields are filled by populateUi, which the BaseViewHolder constructor calls before
         * this class's constructor body runs; they must stay without initializers, or Java would
         * reset them to null after that call.
         */
        DGTextView textViewGsmNo;
        DGTextView textViewEmail;
        ImageButton imageViewTrash;
        LinearLayout linearLayoutClick;


        AccountViewHoler(View itemView) {
            super(itemView);
        }

        @Override
        void styleViews(DGUiHelper mDGUiHelper) {
            mDGUiHelper.styleTextViewTitle(textViewGsmNo);
            mDGUiHelper.styleTextViewDescription(textViewEmail);
        }

        @Override
        void populateUi(View rootView) {
            textViewGsmNo = rootView.findViewById(R.id.textViewGsmNo);
            textViewEmail = rootView.findViewById(R.id.textViewEmail);
            imageViewTrash = rootView.findViewById(R.id.imageViewTrash);
            linearLayoutClick = rootView.findViewById(R.id.linearLayoutClick);
        }
    }
}
