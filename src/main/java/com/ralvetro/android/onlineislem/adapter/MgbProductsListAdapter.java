/*
 * Shows one row for each product, with its number, its description and a localized button. A tap
 * on the button posts an MgbPasswordEvent carrying that row's number on the default EventBus,
 * where a subscriber handles it. With a single row type, onCreateViewHolder and onBindViewHolder
 * simply delegate to the typed helpers createMgbViewHolder and bindMgbViewHolder.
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
import com.ralvetro.android.onlineislem.event.MgbPasswordEvent;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.settings.MsisdnProductDto;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Declared with the raw adapter type, so onBindViewHolder casts; the cast holds because every
 * holder comes from createMgbViewHolder.
 */
public class MgbProductsListAdapter extends RecyclerView.Adapter {

    /**
     * Selects the settings page's localized texts for the button label.
     */
    private static final PageManager pageManager = PageManager.NativeSettingsPageManager;
    private Context context;
    private List<MsisdnProductDto> products;

    public MgbProductsListAdapter(Context context, List<MsisdnProductDto> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createMgbViewHolder(parent, viewType);
    }

    public ViewHolderMgbProducts createMgbViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_mgb_products, parent, false);
        return new ViewHolderMgbProducts(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindMgbViewHolder((ViewHolderMgbProducts) holder, position);
    }

    public void bindMgbViewHolder(ViewHolderMgbProducts viewHolderMgbProducts, final int position) {
        final MsisdnProductDto product = products.get(position);
        viewHolderMgbProducts.getAdapterPosition();
        viewHolderMgbProducts.textViewMgbMsisdn.setText(product.getMsisdn());
        viewHolderMgbProducts.textViewMgbProductDescription.setText(product.getDescription());
        // The label is padded with one space on each side.
        viewHolderMgbProducts.buttonGetMgbProductPassword.setText(" " + AppUtils.getLocalizedText(pageManager, "mgb.getpassword.text") + " ");
        // A new listener is set on each bind so a recycled button posts the number of the product
        // now at this position, held in the final local.
        viewHolderMgbProducts.buttonGetMgbProductPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MgbPasswordEvent(product.getMsisdn()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }


    /**
     * Its fields are assigned directly by the generated ViewHolderMgbProducts binding during
     * ButterKnife.bind, so they must stay non-private.
     */
    static class ViewHolderMgbProducts extends RecyclerView.ViewHolder {
        @BindView(R.id.textViewMgbMsisdn)
        TTextView textViewMgbMsisdn;

        @BindView(R.id.textViewMgbProductDescription)
        TTextView textViewMgbProductDescription;

        @BindView(R.id.buttonGetMgbProductPassword)
        TButton buttonGetMgbProductPassword;

        ViewHolderMgbProducts(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
