/*
 * Shows the results for one category of a search as one page of the parent pager. It is created
 * with its page position, the keyword and the full SearchResponseDto. The page for the response's
 * active category, or page 0 when there is none, shows the response's results at once. Other pages
 * wait for a SearchPageSelectedEvent naming their position and then ask the presenter for page 1
 * of their category. Scrolling near the end requests the next page, with a null row as a
 * placeholder until showCategorySearchResult appends the results.
 */
package com.ralvetro.android.onlineislem.home.search;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.SearchRecyclerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.event.SearchPagerPositionEvent;
import com.ralvetro.android.onlineislem.event.SearchPageSelectedEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.EndlessScrollListener;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.SearchRequestDto;
import com.sysabex.hesabim.client.dto.response.SearchResponseDto;
import com.sysabex.hesabim.client.dto.search.SearchCategoryItemDto;
import com.sysabex.hesabim.client.dto.search.SearchResultItemDto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchResultFragment extends BaseFragment implements SearchContract.View {

    private SearchContract.Presenter presenter;

    // UI
    @BindView(R.id.recyclerViewSearch) RecyclerView recyclerViewSearch;
    @BindView(R.id.contentLoadingProgressBar) ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView(R.id.relativeLayoutSearchWarning) RelativeLayout relativeLayoutSearchWarning;
    @BindView(R.id.textViewSearchWarning) TTextView textViewSearchWarning;

    // data
    private int position;
    /**
     * Keyword of the search this page belongs to, copied into searchRequest.
     */
    private String keyword;
    private SearchResponseDto searchResponse;
    /**
     * Categories from the initial response; the entry at this page's position is this page's own
     * category.
     */
    private List<SearchCategoryItemDto> categories;
    private List<SearchResultItemDto> resultItems;
    private SearchRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * True from the moment a next page is requested until its results arrive, so further scroll
     * callbacks add no second placeholder and send no second request.
     */
    private boolean loadingMore;
    /**
     * Built in initViews for page 1 and reused both for the lazy first load and for every next
     * page; only the page number changes.
     */
    private SearchRequestDto searchRequest;

    /**
     * The whole response is passed as a Serializable argument, so each page reads the category
     * list and result counts from it without a new request.
     */
    public static SearchResultFragment newInstance(int position, String keyword, SearchResponseDto response) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle args = new Bundle();
        args.putInt("bundle.key.search.position", position);
        args.putString("bundle.key.search.text", keyword);
        args.putSerializable("bundle.key.search.result", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_result;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.HomePageManager;
    }

    @Override
    protected void initViews(View view) {
        // get mvp components
        if (presenter == null) {
            presenter = new SearchPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        // get arguments
        position = getArguments().getInt("bundle.key.search.position", -1);
        keyword = getArguments().getString("bundle.key.search.text", "");
        searchResponse = (SearchResponseDto) getArguments().getSerializable("bundle.key.search.result");
        categories = searchResponse.getCategoryList();
        // The request targets page 1 of this page's category, chosen by category title, as a full
        // (non-autocomplete) search.
        searchRequest = RequestFactory.prepareRequest(new SearchRequestDto());
        searchRequest.setPage(1);
        searchRequest.setCategory(categories.get(position).getTitle());
        searchRequest.setKeyword(keyword);
        searchRequest.setAutocomplete(false);

        // create data collection
        resultItems = new ArrayList<>();

        // prepare recycler view
        adapter = new SearchRecyclerAdapter(getContext(), resultItems);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewSearch.setLayoutManager(layoutManager);
        recyclerViewSearch.setAdapter(adapter);

        // show result
        if(searchResponse.getActiveCategory() != null ) {
            if (categories.get(position).getTitle().equalsIgnoreCase(searchResponse.getActiveCategory().getTitle())) {
                List<SearchResultItemDto> results = (searchResponse.getResultList() != null) ? searchResponse.getResultList() : new ArrayList<SearchResultItemDto>();
                resultItems.addAll(results);
                adapter.notifyDataSetChanged();
                setAdapterListener(adapter);
                setScrollListener(recyclerViewSearch);
                if (!hasNoResults(categories)) {
                    postEvent(new SearchPagerPositionEvent(position));
                }
            }
        }
        else if(position == 0)
        {
            // Without an active category, the first page takes the response's results; a null
            // result list counts as empty.
            List<SearchResultItemDto> results = (searchResponse.getResultList() != null) ? searchResponse.getResultList() : new ArrayList<SearchResultItemDto>();
            resultItems.addAll(results);
            adapter.notifyDataSetChanged();
            setAdapterListener(adapter);
            setScrollListener(recyclerViewSearch);
        }

        // hasNoResults looks at all categories, not only this page's, so every page shows the
        // warning when the search found nothing.
        if (hasNoResults(categories)) {
            showNoResultWarning();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registered only while resumed, so page-selected events reach this page only between
        // onResume and onPause.
        registerEventBus();
    }

    @Override
    public void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSearchResult(String prevKeyword, SearchResponseDto response) {
        // do nothing
    }

    @Override
    public void showCategorySearchResult(String prevKeyword, SearchResponseDto response) {

        // first remove the loading item
        int cnt = resultItems.size();
        // The trailing null placeholder added by onLoadMore is removed before new rows are
        // appended. For example, 20 rows plus the placeholder make cnt 21, and index 20 is
        // removed.
        if (loadingMore && cnt > 0) {
            resultItems.remove(cnt - 1);
            adapter.notifyItemRemoved(cnt - 1);
        }
        loadingMore = false;

        List<SearchResultItemDto> results = (response.getResultList() != null) ? response.getResultList() : new ArrayList<SearchResultItemDto>();
        resultItems.addAll(results);
        // After the append, the list and progress bar are switched back, which undoes the state
        // set by onSearchPageChangeEvent before a lazy first load.
        adapter.notifyDataSetChanged();
        setAdapterListener(adapter);
        setScrollListener(recyclerViewSearch);
        contentLoadingProgressBar.setVisibility(View.GONE);
        recyclerViewSearch.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAutocompleteResult(SearchResponseDto response) {
        // do nothing
    }

    @Override
    public void showMessage(String message) {

    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSearchPageChangeEvent(SearchPageSelectedEvent event) {
        // Every page receives this event, so a page reacts only to its own position and only while
        // it has no rows, which limits the load to the first selection. A category whose result
        // count is 0 shows the warning instead of sending a request.
        if (position == event.getPosition() && resultItems.isEmpty()) {
            int resultCnt = categories.get(position).getResultCount();
            if (resultCnt != 0) {
                contentLoadingProgressBar.setVisibility(View.VISIBLE);
                recyclerViewSearch.setVisibility(View.GONE);
                presenter.cancelSearch();
                presenter.search(searchRequest);
            }
            else {
                showNoResultWarning();
            }
        }
    }

    // --- private methods ---
    private void setAdapterListener(SearchRecyclerAdapter adapter) {
        adapter.setListener(new SearchRecyclerAdapter.OnSearchResultClickListener() {
            @Override
            public void onResultClick(SearchResultItemDto result) {
                // Each result is opened by posting its URL as a DeepLinkEvent.
                postEvent(new DeepLinkEvent(result.getUrl()));
            }
        });
    }

    private void setScrollListener(RecyclerView recycler) {
        recycler.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The flag is set before the placeholder and the request, so a scroll event that
                // arrives before the response changes nothing.
                if (!loadingMore) {
                    loadingMore = true;
                    // a null item stands for the loading row
                    resultItems.add(null);
                    adapter.notifyItemInserted(resultItems.size() - 1);
                    // The next page number comes from searchRequest itself, one higher per load:
                    // page 1 becomes 2 on the first load-more.
                    searchRequest.setPage(searchRequest.getPage() + 1);
                    presenter.search(searchRequest);
                }
            }
        });
    }

    /**
     * Sums resultCount over all categories: counts 0, 0, 0 give true, and counts 0, 3 give false.
     * A null or empty list gives false, so no warning is shown in that case.
     */
    private boolean hasNoResults(List<SearchCategoryItemDto> categories) {
        boolean hasNoResults = false;
        if (categories != null && !categories.isEmpty()) {
            int resultCount = 0;
            for (int i = 0; i < categories.size(); i++) {
                resultCount += categories.get(i).getResultCount();
            }
            if (resultCount == 0) {
                hasNoResults = true;
            }
        }

        return hasNoResults;
    }

    /**
     * Hides the list and shows the warning text looked up by the key "search.no.result.text".
     */
    private void showNoResultWarning() {
        recyclerViewSearch.setVisibility(View.GONE);
        textViewSearchWarning.setText(getTextByKey("search.no.result.text"));
        relativeLayoutSearchWarning.setVisibility(View.VISIBLE);
    }
}
