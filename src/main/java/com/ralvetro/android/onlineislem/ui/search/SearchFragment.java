/*
 * Runs a search screen that switches between a list of suggestions or recent searches and a tabbed
 * pager of full results. Input arrives through three LiveData streams on an activity-wide
 * SearchViewModel, which are observed from onAttach until onDetach. Typed text triggers
 * autocomplete requests or restores recent searches, and submitted text triggers a full search.
 * Requests go through a SearchPresenter built with this fragment as its view, and results come
 * back through the SearchContract.View callbacks. Autocomplete results refill searchBasicList in
 * place, while full and category results rebuild the pager. Tapping a list item either reruns a
 * recent search or opens the item's URL.
 */
package com.ralvetro.android.onlineislem.ui.search;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.ralvetro.android.onlineislem.common.dialogs.BaseActivity;
import com.ralvetro.android.onlineislem.databinding.FragmentSearchBinding;
import com.ralvetro.android.onlineislem.helper.analytics.AnalyticsTracker;
import com.ralvetro.android.onlineislem.ui.search.result.SearchResultPagerAdapter;
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate;
import com.ralvetro.core.livedata.ActivityUtils;
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener;
import com.ralvetro.core.model.SearchBasicItem;
import com.ralvetro.core.model.SearchTextChanged;
import com.ralvetro.core.util.search.SearchHistoryStore;
import com.sysabex.hesabim.client.dto.search.SearchResultItemDto;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import org.jetbrains.annotations.NotNull;

public final class SearchFragment extends com.ralvetro.android.onlineislem.common.dialogs.BaseFragment implements com.ralvetro.android.onlineislem.ui.search.SearchContract.View {
    @org.jetbrains.annotations.NotNull()
    public static final com.ralvetro.android.onlineislem.ui.search.SearchFragment.Companion Companion;
    /**
     * Ties FragmentSearchBinding to this fragment; getBinding reads it through
     * $$delegatedProperties[0].
     */
    private final com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate bindingDelegate$delegate;
    private final kotlin.Lazy presenterDelegate;
    /**
     * LazyKt.lazy stores the first result, including null, so a first access before the fragment
     * has an activity would leave the view model null for good; onAttach makes the first access
     * after super.onAttach.
     */
    private final kotlin.Lazy searchViewModelDelegate;
    /**
     * Assigned only here and never replaced; every update clears and refills this same list and
     * then notifies the adapter.
     */
    private java.util.List<com.ralvetro.core.model.SearchBasicItem> searchBasicList;
    /**
     * Stays null until populateUI runs with a context, so every use checks for null first.
     */
    private com.ralvetro.android.onlineislem.ui.search.SearchBasicRecyclerAdapter searchBasicRecyclerAdapter;
    static final kotlin.reflect.KProperty<java.lang.Object>[] $$delegatedProperties;

    static {
        KProperty[] properties = new KProperty[3];
        // Index 0 describes the binding property and is the only entry getBinding reads.
        properties[0] = Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SearchFragment.class), "binding",
                "getBinding()Lcom/ralvetro/android/onlineislem/databinding/FragmentSearchBinding;"));
        $$delegatedProperties = properties;
        Companion = new Companion();
    }
    
    public SearchFragment() {
        super(com.ralvetro.android.onlineislem.R.layout.fragment_search);
        bindingDelegate$delegate = new FragmentViewBindingDelegate<>(FragmentSearchBinding.class, this);
        presenterDelegate = LazyKt.lazy(() -> new SearchPresenter(this));
        searchViewModelDelegate = LazyKt.lazy(() -> {
            FragmentActivity activity = getActivity();
            return activity == null ? null : SearchViewModel.Companion.getInstance(activity);
        });
        searchBasicList = new ArrayList<>();
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.ralvetro.android.onlineislem.databinding.FragmentSearchBinding getBinding() {
        return (FragmentSearchBinding) bindingDelegate$delegate.getValue(this, $$delegatedProperties[0]);
    }
    
    private final com.ralvetro.android.onlineislem.ui.search.SearchPresenter getPresenter() {
        return (SearchPresenter) presenterDelegate.getValue();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final com.ralvetro.android.onlineislem.ui.search.SearchViewModel getSearchViewModel() {
        return (SearchViewModel) searchViewModelDelegate.getValue();
    }
    
    @java.lang.Override()
    protected void populateUI(@org.jetbrains.annotations.NotNull()
    android.view.View rootView) {
        Context context = getContext();
        if (context != null) {
            // Without a context no adapter is built, and the recycler view is then given a null
            // adapter below.
            searchBasicRecyclerAdapter = new SearchBasicRecyclerAdapter(context, searchBasicList);
        }
        SearchBasicRecyclerAdapter adapter = searchBasicRecyclerAdapter;
        if (adapter != null) {
            addItemClickListener(adapter);
        }
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getBinding().recyclerView.setAdapter(searchBasicRecyclerAdapter);
        // Clearing first means a repeated populateUI call shows the recent searches once instead
        // of appending them a second time.
        searchBasicList.clear();
        searchBasicList.addAll(SearchHistoryStore.INSTANCE.getRecentSearches());
        SearchBasicRecyclerAdapter currentAdapter = searchBasicRecyclerAdapter;
        if (currentAdapter != null) {
            currentAdapter.notifyDataSetChanged();
        }
    }
    
    @java.lang.Override()
    public void onAttach(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        super.onAttach(context);
        // The observers use the fragment as lifecycle owner, so LiveData only delivers while it is
        // at least started; each attach adds three new observers, which onDetach removes.
        SearchViewModel viewModel = getSearchViewModel();
        if (viewModel != null) {
            LiveData<SearchTextChanged> searchTextChanged = viewModel.getSearchTextChanged();
            if (searchTextChanged != null) {
                searchTextChanged.observe(this, changed -> onAttach$handleSearchTextChanged(this, changed));
            }
        }
        SearchViewModel requestViewModel = getSearchViewModel();
        if (requestViewModel != null) {
            LiveData<String> searchRequest = requestViewModel.getSearchRequest();
            if (searchRequest != null) {
                searchRequest.observe(this, searchText -> onAttach$handleSearchText(this, searchText));
            }
        }
        SearchViewModel pageViewModel = getSearchViewModel();
        if (pageViewModel != null) {
            LiveData<Integer> pageSelection = pageViewModel.getPageSelection();
            if (pageSelection != null) {
                pageSelection.observe(this, page -> onAttach$handlePageSelection(this, page));
            }
        }
    }
    
    @java.lang.Override()
    public void onDetach() {
        // Removes every observer this fragment owns on each stream, mirroring onAttach, so
        // repeated attach and detach cycles do not stack duplicate observers.
        SearchViewModel viewModel = getSearchViewModel();
        if (viewModel != null) {
            LiveData<SearchTextChanged> searchTextChanged = viewModel.getSearchTextChanged();
            if (searchTextChanged != null) {
                searchTextChanged.removeObservers(this);
            }
        }
        SearchViewModel requestViewModel = getSearchViewModel();
        if (requestViewModel != null) {
            LiveData<String> searchRequest = requestViewModel.getSearchRequest();
            if (searchRequest != null) {
                searchRequest.removeObservers(this);
            }
        }
        SearchViewModel pageViewModel = getSearchViewModel();
        if (pageViewModel != null) {
            LiveData<Integer> pageSelection = pageViewModel.getPageSelection();
            if (pageSelection != null) {
                pageSelection.removeObservers(this);
            }
        }
        super.onDetach();
    }
    
    @java.lang.Override()
    public void onDestroy() {
        // Tears down the presenter before the fragment itself is destroyed.
        getPresenter().destroy();
        super.onDestroy();
    }
    
    @java.lang.Override()
    public void onGetAutoCompleteSearchResult(@org.jetbrains.annotations.NotNull()
    com.sysabex.hesabim.client.dto.response.SearchResponseDto responseDto) {
        // The list is cleared even when the result list is null or empty, so an empty response
        // empties the suggestions; five result items become five non-recent entries.
        searchBasicList.clear();
        if (responseDto.getResultList() != null && !responseDto.getResultList().isEmpty()) {
            searchBasicList.addAll(getAutoCompleteList(responseDto.getResultList()));
        }
        SearchBasicRecyclerAdapter adapter = searchBasicRecyclerAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
    
    @java.lang.Override()
    public void onGetAllSearchResult(@org.jetbrains.annotations.NotNull()
    java.lang.String searchedText, @org.jetbrains.annotations.NotNull()
    com.sysabex.hesabim.client.dto.response.SearchResponseDto responseDto) {
        FragmentSearchBinding binding = getBinding();
        // The page listener is added only once per pager, so each page change calls onPageSelected
        // once.
        addPageChangeListener();
        // Detaches the old pager adapter before the new one, built from this response, is set.
        binding.viewPager.setAdapter(null);
        FragmentManager childFragmentManager = getChildFragmentManager();
        SearchResultPagerAdapter pagerAdapter = new SearchResultPagerAdapter(childFragmentManager, searchedText, responseDto);
        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps every tab alive: 4 tabs give a limit of 3. With 1 tab the value is 0, which
        // ViewPager raises to its minimum of 1.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        // Rebuilds the tabs from the new adapter's page titles.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.resultContainer.setVisibility(View.VISIBLE);
    }
    
    @java.lang.Override()
    public void onGetCategorySearchResult(@org.jetbrains.annotations.NotNull()
    java.lang.String searchedText, @org.jetbrains.annotations.NotNull()
    com.sysabex.hesabim.client.dto.response.SearchResponseDto responseDto) {
        // Takes the same steps as onGetAllSearchResult; the two differ only in which contract
        // callback delivers the results.
        FragmentSearchBinding binding = getBinding();
        addPageChangeListener();
        binding.viewPager.setAdapter(null);
        FragmentManager childFragmentManager = getChildFragmentManager();
        SearchResultPagerAdapter pagerAdapter = new SearchResultPagerAdapter(childFragmentManager, searchedText, responseDto);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount() - 1);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.resultContainer.setVisibility(View.VISIBLE);
    }
    
    @java.lang.Override()
    public void onGetSearchResultError(@org.jetbrains.annotations.NotNull()
    java.lang.String cause) {
    }
    
    private final void doSearchRequest(java.lang.String searchText, boolean isAutoComplete, java.lang.String category) {
        // The presenter is reset before every request, both autocomplete and full.
        getPresenter().reset();
        // The mask 2 marks the second argument as omitted, so its default applies; category is
        // passed as null by every caller shown here.
        SearchContract.Presenter.search$default(getPresenter(), searchText, null, isAutoComplete, category, 2, null);
        // only full searches are reported to analytics
        if (!isAutoComplete) {
            String screenName = getString(com.ralvetro.android.onlineislem.R.string.gtm_screen_name_arama);
            AnalyticsTracker.INSTANCE.trackSearch(screenName, searchText);
        }
    }
    
    private final void addPageChangeListener() {
        // A Boolean tag keyed by R.id.viewPager marks a pager that already has the listener; since
        // the tag lives on the view, a recreated view gets a fresh listener.
        if (getBinding().viewPager.getTag(com.ralvetro.android.onlineislem.R.id.viewPager) != null) {
            return;
        }
        getBinding().viewPager.setTag(com.ralvetro.android.onlineislem.R.id.viewPager, Boolean.TRUE);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Page positions flow from the pager to the view model here and come back through
                // the view model's pageSelection stream in onAttach$handlePageSelection.
                SearchViewModel viewModel = getSearchViewModel();
                if (viewModel != null) {
                    viewModel.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }
    
    private final void addItemClickListener(com.ralvetro.android.onlineislem.ui.search.SearchBasicRecyclerAdapter adapter) {
        adapter.setOnItemClickListener(new SearchBasicRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NotNull SearchBasicItem searchBasicItem) {
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    ActivityUtils.hideKeyboard(activity);
                }
                // Every tapped item with a title goes into the search history, whichever branch
                // follows.
                String title = searchBasicItem.getTitle();
                if (title != null) {
                    SearchHistoryStore.INSTANCE.addRecentSearch(title);
                }
                // Recent entries rerun a full search: the list is hidden, the title is pushed into
                // the view model, and the search is reported to analytics.
                if (searchBasicItem.isRecent()) {
                    getBinding().searchListContainer.setVisibility(View.GONE);
                    String recentTitle = searchBasicItem.getTitle();
                    if (recentTitle != null) {
                        SearchViewModel viewModel = getSearchViewModel();
                        if (viewModel != null) {
                            viewModel.setSearchText(recentTitle);
                        }
                        doSearchRequest(recentTitle, false, null);
                    }
                } else {
                    FragmentActivity currentActivity = getActivity();
                    if (currentActivity != null) {
                        ActivityUtils.hideKeyboard(currentActivity);
                    }
                    FragmentActivity hostActivity = getActivity();
                    // UrlOpener receives null when the host is not a BaseActivity;
                    // UrlNavigator.INSTANCE is passed as the handler that navigates to the URL.
                    UrlOpener.openUrl(hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null,
                            searchBasicItem.getUrl(), UrlNavigator.INSTANCE);
                }
            }
        });
    }
    
    private final java.util.List<com.ralvetro.core.model.SearchBasicItem> getAutoCompleteList(java.util.List<com.sysabex.hesabim.client.dto.search.SearchResultItemDto> resultList) {
        // Every item is built with the recent flag false, so tapping one opens its URL instead of
        // searching again.
        ArrayList<SearchBasicItem> items = new ArrayList<>();
        for (SearchResultItemDto dto : resultList) {
            items.add(new SearchBasicItem(dto.getTitle(), dto.getCategory(), dto.getUrl(), false));
        }
        return items;
    }
    
    @java.lang.Override()
    public void _$_clearFindViewByIdCache() {
    }
    
    private static final void onAttach$handleSearchTextChanged(com.ralvetro.android.onlineislem.ui.search.SearchFragment this$0, com.ralvetro.core.model.SearchTextChanged changed) {
        // Autocomplete changes hide the results and request fresh suggestions, which arrive later
        // in onGetAutoCompleteSearchResult. Any other change shows the recent searches again.
        if (changed != null) {
            if (changed.isAutoComplete()) {
                this$0.getBinding().resultContainer.setVisibility(View.GONE);
                this$0.getBinding().searchListContainer.setVisibility(View.VISIBLE);
                this$0.doSearchRequest(changed.getSearchText(), true, null);
            } else {
                this$0.getBinding().resultContainer.setVisibility(View.GONE);
                this$0.getBinding().searchListContainer.setVisibility(View.VISIBLE);
                this$0.searchBasicList.clear();
                this$0.searchBasicList.addAll(SearchHistoryStore.INSTANCE.getRecentSearches());
                SearchBasicRecyclerAdapter adapter = this$0.searchBasicRecyclerAdapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }
    
    private static final void onAttach$handleSearchText(com.ralvetro.android.onlineislem.ui.search.SearchFragment this$0, java.lang.String searchText) {
        if (searchText != null) {
            // Both containers stay hidden until a full or category result makes resultContainer
            // visible.
            this$0.getBinding().searchListContainer.setVisibility(View.GONE);
            this$0.getBinding().resultContainer.setVisibility(View.GONE);
            this$0.doSearchRequest(searchText, false, null);
        }
    }
    
    private static final void onAttach$handlePageSelection(com.ralvetro.android.onlineislem.ui.search.SearchFragment this$0, java.lang.Integer page) {
        // Moves the pager to the page the view model selected; a null value is ignored.
        if (page != null) {
            int position = page.intValue();
            this$0.getBinding().viewPager.setCurrentItem(position);
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        @org.jetbrains.annotations.NotNull()
        public final com.ralvetro.android.onlineislem.ui.search.SearchFragment newInstance() {
            return new SearchFragment();
        }
    }
}
