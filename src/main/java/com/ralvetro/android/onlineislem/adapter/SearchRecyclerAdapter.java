/*
 * Shows search results in a RecyclerView, where a null entry in the list stands for a loading row.
 * getItemViewType picks the result or loading layout per entry, onCreateViewHolder inflates it and
 * ButterKnife fills the holder's views, and onBindViewHolder copies the item's texts, price and
 * icon into a result holder. Rows with empty texts or price hide those views. Clicking a result
 * row passes its item to the listener set through setListener, if there is one.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.search.SearchResultItemDto;

import java.util.List;

public class SearchRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Null entries map to typeLoading in getItemViewType; these are constant values, which lets
     * them serve as case labels in onCreateViewHolder.
     */
    private final int typeResult = 0;
    private final int typeLoading = 1;

    private Context context;
    /**
     * The list is held, not copied, so getItemCount and binding follow whatever the caller later
     * puts in it.
     */
    private List<SearchResultItemDto> items;
    private OnSearchResultClickListener listener;

    public SearchRecyclerAdapter(Context context, List<SearchResultItemDto> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case typeResult: {
                View v = inflater.inflate(R.layout.item_search, parent, false);
                result = new ViewHolderResult(v);
                break;
            }
            case typeLoading: {
                View v = inflater.inflate(R.layout.item_search_loading, parent, false);
                result = new ViewHolderLoading(v);
                break;
            }
        }
        return result;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        //bind views
        final SearchResultItemDto item = items.get(position);
        // Loading rows reach this point with a null item; they are passed over, because only this
        // branch reads item.
        if (holder instanceof ViewHolderResult) {
            ViewHolderResult vh = (ViewHolderResult) holder;
            bindText(vh.textViewRibbon, item.getRibbonText());
            bindText(vh.textViewSearchCategory, item.getCategory());
            bindText(vh.textViewSearchTitle, item.getTitle());
            bindText(vh.textViewSearchDesc, item.getDescriptionText());

            //price
            SpannableStringBuilder priceBuilder = new SpannableStringBuilder();
            // Trace: price "150" and unit "TL" build "150 TL"; price.length() is 4 and the builder
            // length is 6, so only "TL" (4 to 6) is drawn at 55% size. With no unit the span range
            // is empty.
            if (!TextUtils.isEmpty(item.getPrice())) {
                String price = item.getPrice() + " ";
                priceBuilder.append(price);

                if (!TextUtils.isEmpty(item.getPriceUnit())) {
                    priceBuilder.append(item.getPriceUnit());
                }

                priceBuilder.setSpan(new RelativeSizeSpan(0.55f), price.length(), priceBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                vh.textViewSearchPrice.setText(priceBuilder);
                vh.textViewSearchPrice.setVisibility(View.VISIBLE);
            } else
                vh.textViewSearchPrice.setVisibility(View.GONE);

            Glide.with(context).load(item.getIconImageUrl()).into(vh.imageViewSearchResult);
            // The click reports the item captured at bind time; the listener field is read at
            // click time, so a listener set after binding still receives clicks.
            vh.linearLayoutSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onResultClick(item);
                }
            });

        }
    }

    @Override
    public int getItemViewType(int position) {
        SearchResultItemDto item = items.get(position);
        return item != null ? typeResult : typeLoading;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolderResult extends RecyclerView.ViewHolder {

        @BindView(R.id.linearLayoutSearch)
        LinearLayout linearLayoutSearch;
        @BindView(R.id.imageViewSearchResult)
        ImageView imageViewSearchResult;
        @BindView(R.id.textViewRibbon)
        TTextView textViewRibbon;
        @BindView(R.id.textViewSearchCategory)
        TTextView textViewSearchCategory;
        @BindView(R.id.textViewSearchTitle)
        TTextView textViewSearchTitle;
        @BindView(R.id.textViewSearchPrice)
        TTextView textViewSearchPrice;
        @BindView(R.id.textViewSearchDesc)
        TTextView textViewSearchDesc;

        public ViewHolderResult(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the progress bar of a loading row; onBindViewHolder sets nothing on it.
     */
    static class ViewHolderLoading extends RecyclerView.ViewHolder {

        @BindView(R.id.contentLoadingProgressBar)
        public ContentLoadingProgressBar contentLoadingProgressBar;

        public ViewHolderLoading(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the item of a clicked result row.
     */
    public interface OnSearchResultClickListener {
        void onResultClick(SearchResultItemDto item);
    }

    public void setListener(OnSearchResultClickListener listener) {
        this.listener = listener;
    }

    /**
     * Hides the view for null or empty text, so a recycled holder never shows the previous row's
     * value.
     */
    private void bindText(TTextView textView, String text) {
        if (text != null && text.length() > 0) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
