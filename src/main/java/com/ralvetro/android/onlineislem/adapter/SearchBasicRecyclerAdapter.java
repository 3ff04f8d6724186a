/*
 * Lists search entries in a RecyclerView using one row layout. A row either shows a recent search,
 * with the section header only at position 0, or a basic result with an optional description.
 * onCreateViewHolder and onBindViewHolder hand off to public helpers, and each bind attaches a
 * click handler that passes the row's SearchItem to the listener, which may be set before or after
 * binding.
 */
package com.ralvetro.android.onlineislem.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.model.SearchItem;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TTextView;

import java.util.List;

public class SearchBasicRecyclerAdapter extends RecyclerView.Adapter {

    /**
     * Receives the SearchItem of the row that was tapped.
     */
    public interface ItemClickListener {
        public void  onItemClick(SearchItem model);
    }

    private List<SearchItem> models;
    private Context context;
    /**
     * May stay null, in which case taps are ignored. It is read when a click happens, not when a
     * row is bound.
     */
    private ItemClickListener listener;

    public SearchBasicRecyclerAdapter(Context context, List<SearchItem> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder this adapter gets comes from createItemViewHolder.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_basic, parent, false);
        return new ViewHolder(viewItem);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        final SearchItem model = models.get(position);
        // Every visibility is set on both branches, because recycled holders keep whatever state
        // the previous row left on them.
        if (model.isRecentSearch()) {

            // only the first recent search row carries the section title
            if(position == 0) {
                holder.textViewRecentSearchTitle.setText(AppUtils.getPageText(PageManager.HomePageManager, "search.recentsearch.title"));
                holder.textViewRecentSearchTitle.setVisibility(View.VISIBLE);
            } else {
                holder.textViewRecentSearchTitle.setVisibility(View.GONE);
            }

            holder.textViewBasicSearchDesc.setVisibility(View.GONE);
            holder.textViewBasicSearchTitle.setText(model.getTitle());
        } else {
            holder.textViewRecentSearchTitle.setVisibility(View.GONE);
            holder.textViewBasicSearchTitle.setText(model.getTitle());
            // Rows with a null or empty description collapse the view with GONE so the title is
            // not followed by a blank line.
            if(model.getDescription() != null && model.getDescription().length() > 0) {
                holder.textViewBasicSearchDesc.setText(model.getDescription());
                holder.textViewBasicSearchDesc.setVisibility(View.VISIBLE);
            } else {
                holder.textViewBasicSearchDesc.setVisibility(View.GONE);
            }
        }
        // A new click handler is attached on every bind, so a recycled row reports its current
        // model and not the one it showed before.
        bindClickListener(holder.linearLayoutBasicSearch, model);
    }

    @Override
    public int getItemCount() {
        return models.size();
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.linearLayoutBasicSearch)
        public LinearLayout linearLayoutBasicSearch;
        @BindView(R.id.textViewRecentSearchTitle)
        public TTextView textViewRecentSearchTitle;
        @BindView(R.id.textViewBasicSearchTitle)
        public TTextView textViewBasicSearchTitle;
        @BindView(R.id.textViewBasicSearchDesc)
        public TTextView textViewBasicSearchDesc;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The anonymous listener captures the model as final, and it reads the adapter's listener
     * field at click time.
     */
    private void bindClickListener(LinearLayout linearLayout, final SearchItem model) {
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(model);
                }
            }
        });
    }
}
