/*
 * Fills a list view with one row per SolItemised record, built from the item_sol_itemised layout.
 * getView reuses a recycled row when it is given one and reads that row's ViewHolder back from the
 * view tag. Otherwise it inflates a new row and stores a fresh holder in the tag. Each row shows
 * the date and tariff name, then either a data block with download and upload amounts or a call
 * block with number and description, chosen by the record's itemised type.
 */
package com.ralvetro.android.onlineislem.adapter.sol;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.pojo.sol.SolItemised;

import java.util.List;

public class SolItemIsedAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied, so getCount and getView always see the caller's current list
     * contents.
     */
    private List<SolItemised> items;

    public SolItemIsedAdapter(LayoutInflater inflater, List<SolItemised> items) {
        this.inflater = inflater;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes whenever entries before it are
        // added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SolItemised item = items.get(position);
        ViewHolder viewHolder;
        // A recycled row already carries the holder set in its tag when it was first inflated, so
        // its views are not looked up again.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            // attachToRoot is false because the list view attaches the row itself. The parent is
            // still passed so the layout's parameters resolve against it.
            convertView = inflater.inflate(R.layout.item_sol_itemised, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder.textViewDate.setText(item.getFormattedtransactionDate());
        viewHolder.textViewName.setText(item.getTariffName());
        if (item != null) {
            if (item.getItemisedType() != null) {
                switch (item.getItemisedType()) {
                    case Data:
                        viewHolder.textViewDownloadSize.setText(AppUtils.formatAmount(item.getDownloadAmount()));
                        viewHolder.textViewUploadSize.setText(AppUtils.formatAmount(item.getUploadAmount()));
                        // Both blocks get their visibility set in each case because a recycled row
                        // may last have shown the other type.
                        viewHolder.linearLayoutData.setVisibility(View.VISIBLE);
                        viewHolder.linearLayoutCall.setVisibility(View.GONE);
                        break;
                    case Call:
                        // TextUtils.isEmpty treats null and "" alike, so a missing number hides
                        // the field instead of leaving a blank line.
                        if (!TextUtils.isEmpty(item.getCallNumber())) {
                            viewHolder.textViewPhoneNumber.setText(item.getCallNumber());
                            viewHolder.textViewPhoneNumber.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.textViewPhoneNumber.setVisibility(View.GONE);
                        }
                        // Same rule as the number: an empty description hides its field.
                        if (!TextUtils.isEmpty(item.getDescription())) {
                            viewHolder.textViewCallText.setText(item.getDescription());
                            viewHolder.textViewCallText.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.textViewCallText.setVisibility(View.GONE);
                        }
                        viewHolder.linearLayoutCall.setVisibility(View.VISIBLE);
                        viewHolder.linearLayoutData.setVisibility(View.GONE);
                        break;
                }
            }
        }
        return convertView;
    }

    /**
     * Caches the row's views so each inflated row looks them up only once. ButterKnife fills the
     * fields through the constructor, and the fields stay non-private so the binder can assign
     * them directly.
     */
    class ViewHolder {
        @Bind(R.id.linearLayoutData)
        LinearLayout linearLayoutData;
        @Bind(R.id.linearLayoutCall)
        LinearLayout linearLayoutCall;
        @Bind(R.id.textViewDate)
        FontTextView textViewDate;
        @Bind(R.id.textViewName)
        FontTextView textViewName;
        @Bind(R.id.textViewDownloadSize)
        FontTextView textViewDownloadSize;
        @Bind(R.id.textViewUploadSize)
        FontTextView textViewUploadSize;
        @Bind(R.id.textViewPhoneNumber)
        FontTextView textViewPhoneNumber;
        @Bind(R.id.textViewCallText)
        FontTextView textViewCallText;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
