/*
 * Drives the search screen. A keyword passed in at creation, or typed and clicked text arriving as
 * event-bus events, becomes a SearchRequestDto that is handed to the presenter, which calls back
 * with autocomplete rows or a full result. Autocomplete rows and recent searches share one list in
 * the basic recycler view, while a full result fills a tabbed pager with one page per category.
 * Page selection is broadcast as SearchPageSelectedEvent so result pages can load lazily, and
 * those pages post SearchPagerPositionEvent back to move the pager. Recent searches are a keyword
 * list under the "recent.search" key, kept newest last and shown newest first.
 */
package com.ralvetro.android.onlineislem.home.search;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.tramsun.libs.prefcompat.Pref;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.SearchBasicRecyclerAdapter;
import com.ralvetro.android.onlineislem.adapter.SearchResultsPagerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.event.SearchClickedEvent;
import com.ralvetro.android.onlineislem.event.SearchKeywordEvent;
import com.ralvetro.android.onlineislem.event.SearchPagerPositionEvent;
import com.ralvetro.android.onlineislem.event.SearchPageSelectedEvent;
import com.ralvetro.android.onlineislem.event.SearchTextChangedEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.model.SearchItem;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.sysabex.hesabim.client.dto.request.SearchRequestDto;
import com.sysabex.hesabim.client.dto.response.SearchResponseDto;
import com.sysabex.hesabim.client.dto.search.SearchResultItemDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SearchFragment extends BaseFragment2 implements SearchContract.View {

    /**
     * Created in initViews only when setPresenter has not already supplied one; every search
     * request and the destroy call go through it.
     */
    private SearchContract.Presenter presenter;

    // UI
    @BindView(R.id.linearLayoutSearchBasic) LinearLayout linearLayoutSearchBasic;
    @BindView(R.id.recyclerViewSearchBasic) RecyclerView recyclerViewSearchBasic;
    @BindView(R.id.linearLayoutPager) LinearLayout linearLayoutPager;
    @BindView(R.id.viewPagerSearch) ViewPager viewPagerSearch;
    @BindView(R.id.tabLayoutSearch) TabLayout tabLayoutSearch;
    @BindView(R.id.contentLoadingProgressBar) ContentLoadingProgressBar contentLoadingProgressBar;

    // data
    private String initialKeyword;
    /**
     * Backing list of the basic recycler adapter; it is cleared and refilled in place because the
     * adapter was built around this same instance.
     */
    private List<SearchItem> searchItems;
    private SearchBasicRecyclerAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Holds the request built by the latest performSearch call and is overwritten on each search.
     */
    private SearchRequestDto searchRequest;

    /**
     * The keyword travels in the arguments under "support.search". A non-empty value makes the
     * fragment start with a full search in the "search.tab.support" category, and it keeps later
     * submitted searches in that category too.
     */
    public static SearchFragment newInstance(String keyword) {
        SearchFragment fragment = new SearchFragment();
        Bundle args = new Bundle();
        args.putString("support.search", keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initViews(View view) {
        // get mvp components
        if (presenter == null) {
            presenter = new SearchPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        // get arguments
        initialKeyword = getArguments().getString("support.search", "");

        // create data collection
        searchItems = new ArrayList<>();

        // prepare recycler view
        adapter = new SearchBasicRecyclerAdapter(getContext(), searchItems);
        setAdapterListener(adapter);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerViewSearchBasic.setLayoutManager(layoutManager);
        recyclerViewSearchBasic.setAdapter(adapter);

        // initial search
        if (initialKeyword != null && !initialKeyword.isEmpty()) {
            linearLayoutSearchBasic.setVisibility(View.GONE);
            linearLayoutPager.setVisibility(View.GONE);
            contentLoadingProgressBar.setVisibility(View.VISIBLE);
            saveRecentSearch(initialKeyword);
            postEvent(new SearchKeywordEvent(initialKeyword));
            performSearch(initialKeyword, false, "search.tab.support");
        }
        else {
            // fill and show recent searches
            searchItems.addAll(loadRecentSearches());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.analitcs_screenName_search);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means the Subscribe methods below receive
        // events only while the fragment is resumed.
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showSearchResult(String prevKeyword, SearchResponseDto response) {
        // The page change listener is added only once per pager, so each page change posts a
        // single SearchPageSelectedEvent.
        addPageChangeListener();
        // The old adapter is detached before the adapter built from the new keyword and response
        // is attached, so the pager builds its pages from the new result.
        viewPagerSearch.setAdapter(null);
        viewPagerSearch.setAdapter(new SearchResultsPagerAdapter(getChildFragmentManager(), prevKeyword, response));
        // The limit equals the category count, so category pages stay alive once created; with 4
        // categories, up to 4 pages on each side of the current one are retained.
        viewPagerSearch.setOffscreenPageLimit(response.getCategoryList().size());
        // Tabs are rebuilt from the new adapter's pages.
        tabLayoutSearch.setupWithViewPager(viewPagerSearch);

        contentLoadingProgressBar.setVisibility(View.GONE);
        linearLayoutPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCategorySearchResult(String prevKeyword, SearchResponseDto response) {
        // Same steps as showSearchResult: the whole pager is replaced by pages built from this
        // response.
        addPageChangeListener();
        viewPagerSearch.setAdapter(null);
        viewPagerSearch.setAdapter(new SearchResultsPagerAdapter(getChildFragmentManager(), prevKeyword, response));
        viewPagerSearch.setOffscreenPageLimit(response.getCategoryList().size());
        tabLayoutSearch.setupWithViewPager(viewPagerSearch);

        contentLoadingProgressBar.setVisibility(View.GONE);
        linearLayoutPager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showAutocompleteResult(SearchResponseDto response) {
        // Autocomplete rows replace whatever the list showed before, including recent searches; a
        // null or empty result list leaves the list empty.
        searchItems.clear();
        if (response.getResultList() != null && !response.getResultList().isEmpty()) {
            searchItems.addAll(toSearchItems(response.getResultList()));
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showMessage(String message) {

    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSearchTextChangedEvent(SearchTextChangedEvent event) {
        // Non-empty text switches from the pager back to the basic list and runs an autocomplete
        // search with no category. Cleared text restores the recent searches without sending a
        // request.
        if (event.hasText()) {
            linearLayoutPager.setVisibility(View.GONE);
            linearLayoutSearchBasic.setVisibility(View.VISIBLE);
            performSearch(event.getText(), true, null);
        }
        else {
            searchItems.clear();
            searchItems.addAll(loadRecentSearches());
            adapter.notifyDataSetChanged();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSearchClickedEvent(SearchClickedEvent event) {
        // A submitted keyword hides the list and pager until the full result arrives. The
        // "search.tab.support" category is applied only when the fragment was opened with a
        // keyword.
        linearLayoutSearchBasic.setVisibility(View.GONE);
        linearLayoutPager.setVisibility(View.GONE);
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        if (initialKeyword != null && !initialKeyword.isEmpty()) {
            performSearch(event.getKeyword(), false, "search.tab.support");
        }
        else {
            performSearch(event.getKeyword(), false, null);
        }
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void onSetSearchPagerPositionEvent(SearchPagerPositionEvent event) {
        // Posted by a result page whose category matches the response's active category, so the
        // pager opens on that tab.
        viewPagerSearch.setCurrentItem(event.getPosition());
    }

    // --- private methods ---
    private void performSearch(String keyword, boolean autoComplete, String category) {

        // Each search, autocomplete or not, is first logged as a SEARCH analytics event carrying
        // the keyword.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent();
        analyticsEvent.setType(AnalitcsEnums.SEARCH);
        analyticsEvent.setValue(keyword);
        new AnalyticsTracker(analyticsEvent);

        // A fresh request is built on every call. The category is set only when one is given, so
        // autocomplete searches and searches without a support keyword carry none.
        searchRequest = RequestFactory.prepareRequest(new SearchRequestDto());
        searchRequest.setKeyword(keyword);
        searchRequest.setAutocomplete(autoComplete);
        if (category != null) {
            searchRequest.setCategory(category);
        }
        // cancelSearch is called before every search, including the autocomplete searches made on
        // each text change.
        presenter.cancelSearch();
        presenter.search(searchRequest);
    }

    /**
     * Parses the keyword list from the "recent.search" value and wraps each keyword as a recent
     * SearchItem with no category or URL. It then reverses the list, so stored [a, b, c] is shown
     * as c, b, a.
     */
    private List<SearchItem> loadRecentSearches() {
        List<SearchItem> result = new ArrayList<>();

        // read from local
        List<String> recents = AppUtils.stringToList(Pref.a("recent.search"));

        // convert
        for (String recent : recents) {
            result.add(new SearchItem(recent, null, null, true));
        }

        // reverse order to show last item at first
        Collections.reverse(result);

        return result;
    }

    /**
     * Moves the keyword to the newest end of the stored list, matching existing entries without
     * regard to case. For example, stored [a, b, c] with "B" removes b and appends, giving [a, c,
     * B]; stored [a, b, c] with "d" gives [a, b, c, d] and then drops the oldest, giving [b, c,
     * d]. It is static and uses no fragment state.
     */
    public static void saveRecentSearch(String keyword) {
        List<String> recents = AppUtils.stringToList(Pref.a("recent.search"));

        // delete equal ones
        int deletableIndex = -1;
        // If several entries match, the index of the last match wins and only that entry is
        // removed.
        for (int i = 0; i < recents.size(); i++) {
            String recent = recents.get(i);
            if (recent.equalsIgnoreCase(keyword)) {
                deletableIndex = i;
            }
        }
        if (deletableIndex != -1) {
            recents.remove(deletableIndex);
        }

        // prepare for save, keeping at most three entries
        recents.add(keyword);
        if (recents.size() > 3) {
            recents.remove(0);
        }

        // save to local
        Pref.a("recent.search", AppUtils.listToString(recents));
    }

    /**
     * Maps each result DTO to a non-recent SearchItem carrying its title, category and URL; the
     * click handler posts that URL as a deep link.
     */
    private List<SearchItem> toSearchItems(List<SearchResultItemDto> itemDtoList) {
        List<SearchItem> items = new ArrayList<>();
        for (SearchResultItemDto itemDto : itemDtoList) {
            items.add(new SearchItem(itemDto.getTitle(), itemDto.getCategory(), itemDto.getUrl(), false));
        }
        return items;
    }

    private void addPageChangeListener() {
        // The pager's own id serves as a tag key marking that the listener was already passed to
        // the pager, so later calls from each showSearchResult return at once.
        if (viewPagerSearch.getTag(R.id.viewPagerSearch) != null) {
            return;
        }
        viewPagerSearch.setTag(R.id.viewPagerSearch, Boolean.TRUE);
        viewPagerSearch.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
                // do nothing
            }

            @Override
            public void onPageSelected(int i) {
                // The selected index is broadcast so each SearchResultFragment can compare it with
                // its own position and load its category on first display.
                postEvent(new SearchPageSelectedEvent(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                // do nothing
            }
        });
    }

    private void setAdapterListener(SearchBasicRecyclerAdapter adapter) {
        adapter.setListener(new SearchBasicRecyclerAdapter.ItemClickListener() {
            @Override
            public void onItemClick(SearchItem item) {
                // A recent-search row is searched again in full. It is moved to the newest recent
                // entry, a SearchKeywordEvent is posted, and the category follows the same rule as
                // onSearchClickedEvent.
                if (item.isRecentSearch()) {
                    linearLayoutSearchBasic.setVisibility(View.GONE);
                    contentLoadingProgressBar.setVisibility(View.VISIBLE);
                    AppUtils.hideKeyboard(getActivity());
                    saveRecentSearch(item.getTitle());
                    postEvent(new SearchKeywordEvent(item.getTitle()));
                    if (initialKeyword != null && !initialKeyword.isEmpty()) {
                        performSearch(item.getTitle(), false, "search.tab.support");
                    }
                    else {
                        performSearch(item.getTitle(), false, null);
                    }
                }
                else {  // it is a search result with a link
                    // A result row saves its title as a recent search, then opens its URL through
                    // a DeepLinkEvent.
                    AppUtils.hideKeyboard(getActivity());
                    saveRecentSearch(item.getTitle());
                    postEvent(new DeepLinkEvent(item.getUrl()));
                }

                // track search click
                AnalyticsEvent analyticsEvent = new AnalyticsEvent();
                // Both kinds of click are logged as SEARCH_CLICK with the row's title.
                analyticsEvent.setType(AnalitcsEnums.SEARCH_CLICK);
                analyticsEvent.setValue(item.getTitle());
                new AnalyticsTracker(analyticsEvent);
            }
        });
    }
}
