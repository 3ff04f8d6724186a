/*
 * Shows the itemised lines of one invoice as a paged list with a filter panel and a search box, in
 * one of two modes chosen by isSolMode(). In the normal mode loadBills sends the msisdn,
 * invoiceId, page number, search text and selected type, package and direction names, then fills
 * callDetails and the footer summary, and on the first suitable answer after the view is created
 * it rebuilds the filter options through setupFilterPanel. In SOL mode loadSolBills pages through
 * solItemised with an optional Data or Call filter taken from two checkboxes. The load more footer
 * and the apply, reset and search controls reset or advance pageIndex or solPage and then call
 * these loaders, while setMenuVisibility and isLoading decide whether the progress dialog is
 * shown.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.adapter.BillFilterAdapter;
import com.ralvetro.android.onlineislem.adapter.CallDetailAdapter;
import com.ralvetro.android.onlineislem.adapter.sol.SolItemIsedAdapter;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontAutoCompleteTextViewBackEvent;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.pojo.Account;
import com.ralvetro.android.onlineislem.pojo.mybills.CallDetailItem;
import com.ralvetro.android.onlineislem.pojo.sol.SolItemised;
import com.ralvetro.android.onlineislem.propertyclass.FilterGroup;
import com.ralvetro.android.onlineislem.propertyclass.FilterItem;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.request.FaturaItemizeMapRequest;
import com.ralvetro.android.onlineislem.service.request.FaturaItemizeRequest;
import com.ralvetro.android.onlineislem.service.request.sol.SolPostBillItemisedRequest;
import com.ralvetro.android.onlineislem.service.response.FaturaItemizeResponse;
import com.ralvetro.android.onlineislem.service.response.ServiceStatus;
import com.ralvetro.android.onlineislem.service.response.Sol.SolGetBillsItemisedResponse;
import com.ralvetro.android.onlineislem.service.response.YerkiliOnayinaGonderResponse;
import com.ralvetro.android.onlineislem.service.response.content.FaturaItemizeContent;
import com.ralvetro.android.onlineislem.service.response.content.YerkiliOnayinaGonderResponseContent;
import com.ralvetro.android.onlineislem.service.response.content.sol.SolItemisedResponseContent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyBillsItemisedFragment extends BaseFragment implements OnClickListener, FontAutoCompleteTextViewBackEvent.ImeBackListener {

    public static String TAG = MyBillsItemisedFragment.class.getSimpleName();

    // GENERAL
    private String invoiceId = "";
    /**
     * 1-based page number for the normal-mode request; every new search, filter or reset sets it
     * back to 1, and only the load more footer raises it.
     */
    private int pageIndex = 1;
    /**
     * filterOpen and filterClosed are flipped together in toggleFilterPanel, so they stay
     * opposite; setupFilterPanel sets them to closed before any toggle can run.
     */
    private boolean filterOpen = true;
    private boolean filterClosed = false;
    /**
     * Set when the service reports no details for the invoice; toggleFilterPanel then shows
     * listViewsFrame while the panel is open and hides it again on close.
     */
    private boolean emptyState = false;
    /**
     * True while a normal-mode request is in flight; setMenuVisibility reads it to show the
     * progress dialog again if the fragment becomes visible mid-load.
     */
    private boolean isLoading = false;
    private boolean isVisibleToUser = false;
    /**
     * Lets the first successful load with no package or direction selected rebuild the filter
     * panel from the service's option lists; onCreateView sets it back to true for each new view.
     */
    private boolean isFirstLoad = true;
    /**
     * Set only by the load more footer, so loadBills keeps the list frame visible and restores the
     * scroll position instead of jumping to the top.
     */
    private boolean isPaging = false;
    /**
     * Page length used for the summary text and the load more check; loadSolBills sends its own
     * literal 10.
     */
    private final int PAGE_SIZE = 10;
    private final int INITIAL_PAGE = 1;

    // SOL
    private int solPage = 1;
    /**
     * Created over solItemised in SOL mode only; loadSolBills appends to that list and calls
     * notifyDataSetChanged on this adapter.
     */
    private SolItemIsedAdapter solAdapter;
    private final String DATA_FILTER = "Data";
    private final String CALL_FILTER = "Call";
    private final String NO_FILTER = "";
    /**
     * Current SOL filter; NO_FILTER makes loadSolBills leave the filter out of the request, while
     * DATA_FILTER or CALL_FILTER is sent as is.
     */
    private String solFilter = NO_FILTER;
    /**
     * Holds every SOL page loaded so far; reset, apply and resetData clear it so a new first page
     * does not mix with old rows.
     */
    private List<SolItemised> solItemised = new ArrayList<>();

    // SEARCH HEADER
    private FrameLayout searchFilterButton;
    public static FontAutoCompleteTextViewBackEvent searchInput;
    private RelativeLayout searchHeaderPanel;
    private ImageView searchIcon, deleteIcon;


    private Activity activity;
    /**
     * Maps each of the three filter titles to that group's items; buildFilterSelections reads it
     * back to turn flat selection flags into names.
     */
    private Map<String, List<FilterItem>> filterItemsMap;
    private List<FilterGroup> filterGroups;
    private List<FilterItem> currentFilterItems;
    private List<String> filterTitles;
    private BillFilterAdapter filterAdapter;
    private List<CallDetailItem> callDetails;
    private CallDetailAdapter callDetailAdapter;
    /**
     * Option names from the last suitable service answer; buildFilterMap turns them into filter
     * items and substitutes a single "null" item for any list that is null.
     */
    private List<String> serviceTypeList, callDescriptionList, categoryDescriptionList;
    private String typeLabel, packageLabel, directionLabel;

    /**
     * lastQuery is the query of the latest loadBills call, null for an unfiltered load;
     * searchQuery is the text last submitted from the search box, which load more reuses.
     */
    private String lastQuery, searchQuery;
    private ExpandableListView filterList;
    private ImageView filterArrow;
    private TextView filterHeaderText;
    private TextView summaryText;
    private FontTextView messageText;
    @Bind(R.id.textSolError)
    FontTextView textViewSolError;
    private FrameLayout resetButton, applyButton;
    private FrameLayout filterPanelButton;
    private RelativeLayout filterPanel;
    private LinearLayout loadMoreButton;
    private LinearLayout mainListContainer, noDetailsLayout, noDetailsButtonContainer, searchPanel;
    private ListView mainList;
    private FrameLayout mainFrame, listViewsFrame;
    /**
     * Names picked in the filter panel and sent with every normal-mode request; they are null
     * until buildFilterSelections first runs and again after resetData.
     */
    List<String> selectedTypes, selectedPackages, selectedDirections;
    @Bind(R.id.checkboxFilterData)
    CheckBox checkboxFilterData;
    @Bind(R.id.checkboxFilterCall)
    CheckBox checkboxFilterCall;
    @Bind(R.id.linearLayoutSolFilter)
    LinearLayout linearLayoutSolFilter;

    /**
     * Keeps the host activity for labels, dialogs and system services; initViews also uses it to
     * build the summary footer.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.my_bills_itemised, null);
        // Binding has to come before initSearchViews, which reads linearLayoutSolFilter, and
        // before the SOL code that uses the checkboxes and textViewSolError.
        ButterKnife.bind(this, rootView);
        isFirstLoad = true;
        // initViews creates filterList and mainListContainer, which setupFilterPanel needs right
        // after; the option lists may still be null here, so the panel can start with placeholder
        // items.
        initViews(rootView);
        setupFilterPanel();
        // Empty option lists are put in place only after the panel is built; later rebuilds use
        // the lists that loadBills stores from the service.
        serviceTypeList = new ArrayList<String>();
        callDescriptionList = new ArrayList<String>();
        categoryDescriptionList = new ArrayList<String>();
        initSearchViews(rootView);
        // SOL mode gets its adapter now and loads solPage without opening a dialog; the normal
        // mode builds its adapter only when loadBills gets an answer.
        if (isSolMode()) {
            solAdapter = new SolItemIsedAdapter(LayoutInflater.from(getActivity()), solItemised);
            mainList.setAdapter(solAdapter);
            loadSolBills(false);
        } else {
            loadBills(null);
        }
        // Reset clears every filter, reloads the first page and closes the panel; in SOL mode the
        // checkboxes and solFilter go back to none, otherwise the adapter flags are cleared and
        // turned into empty selection lists before the reload.
        resetButton.setOnClickListener(new OnClickListener() {

            public void onClick(View arg0) {
                // An earlier last page may have hidden the footer, so it is shown again before the
                // new first page decides whether more pages exist.
                loadMoreButton.setVisibility(View.VISIBLE);
                if (isSolMode()) {
                    checkboxFilterCall.setChecked(false);
                    checkboxFilterData.setChecked(false);
                    solPage = 1;
                    solFilter = NO_FILTER;
                    solItemised.clear();
                    loadSolBills(true);
                    filterAdapter.clearSelections();
                } else {
                    filterAdapter.clearSelections();
                    boolean[] selections = filterAdapter.getSelections();
                    buildFilterSelections(selections);
                    pageIndex = 1;
                    callDetails.clear();
                    loadBills(null);
                    filterHeaderText.setText(AppUtils.getLabel(activity, "filterHeaderTextItemised"));
                }
                toggleFilterPanel();
            }
        });

        // Apply turns the panel state into a filter, reloads from the first page and closes the
        // panel.
        applyButton.setOnClickListener(new OnClickListener() {

            public void onClick(View arg0) {
                loadMoreButton.setVisibility(View.VISIBLE);
                if (isSolMode()) {
                    solPage = INITIAL_PAGE;
                    // Both boxes checked and neither checked both map to NO_FILTER; only a single
                    // checked box sends its filter, so Data alone gives DATA_FILTER.
                    if (checkboxFilterCall.isChecked() && checkboxFilterData.isChecked()) {
                        solFilter = NO_FILTER;
                    } else if (!checkboxFilterCall.isChecked() && !checkboxFilterData.isChecked()) {
                        solFilter = NO_FILTER;
                    } else if (checkboxFilterData.isChecked()) {
                        solFilter = DATA_FILTER;
                    } else if (checkboxFilterCall.isChecked()) {
                        solFilter = CALL_FILTER;
                    }
                    solItemised.clear();
                    loadSolBills(true);
                } else {
                    // activeFilters only picks the panel header label; the request itself is
                    // driven by the names that buildFilterSelections collects.
                    boolean[] selections = filterAdapter.getSelections();
                    boolean activeFilters = false;
                    for (int i = 0; i < selections.length; i++) {
                        if (selections[i]) {
                            activeFilters = true;
                        }
                    }
                    buildFilterSelections(selections);
                    pageIndex = 1;
                    callDetails.clear();
                    loadBills(null);
                    if (activeFilters) {
                        filterHeaderText.setText(AppUtils.getLabel(activity, "filterHeaderTextActive"));
                    } else {
                        filterHeaderText.setText(AppUtils.getLabel(activity, "filterHeaderTextItemised"));
                    }
                }
                toggleFilterPanel();
            }
        });
        return rootView;
    }

    private void initViews(View rootView) {
        callDetails = new ArrayList<CallDetailItem>();
        mainList = (ListView) rootView.findViewById(R.id.listVMyBillsItemisedMainList);
        mainListContainer = (LinearLayout) rootView.findViewById(R.id.linearLVMyBillsItemisedMainList);
        noDetailsLayout = (LinearLayout) rootView.findViewById(R.id.linearLVNoDetailsAvailable);
        noDetailsButtonContainer = (LinearLayout) rootView.findViewById(R.id.linearLNoDetailsAvailableButton);
        filterPanel = (RelativeLayout) rootView.findViewById(R.id.relativeLItemisedFilterPanel);
        messageText = (FontTextView) rootView.findViewById(R.id.textVMyBillsDetail);
        mainFrame = (FrameLayout) rootView.findViewById(R.id.frameLMain);
        listViewsFrame = (FrameLayout) rootView.findViewById(R.id.frameLListViews);
        filterArrow = (ImageView) rootView.findViewById(R.id.imageVItemisedFilterArrow);
        filterHeaderText = (TextView) rootView.findViewById(R.id.textVItemisedFilterPanelButton);
        pageIndex = 1;
        // Built in code and added as a footer below the rows; the loaders write the "1 - n /
        // TOPLAM total" line into it.
        summaryText = new TextView(activity);
        summaryText.setGravity(Gravity.CENTER);
        summaryText.setTypeface(Typeface.DEFAULT_BOLD);
        int padding = AppUtils.dpToPx(20, getResources());
        summaryText.setPadding(0, padding, 0, padding);
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View footerView = inflater.inflate(R.layout.my_usage_load_more, null, false);
        loadMoreButton = (LinearLayout) footerView.findViewById(R.id.linearLLoadMore);
        // Footers are added here, before onCreateView or loadBills calls setAdapter, which older
        // platform versions require; the summary is added first so it sits above the load more
        // button.
        mainList.addFooterView(summaryText);
        mainList.addFooterView(footerView);
        loadMoreButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Advances to the next page of the active mode; in normal mode isPaging keeps the
                // current rows on screen, and the saved search text, if any, stays applied.
                if (isSolMode()) {
                    solPage++;
                    loadSolBills(true);
                } else {
                    pageIndex = pageIndex + 1;
                    isPaging = true;
                    if (searchQuery != null) {
                        loadBills(searchQuery);
                    } else {
                        loadBills(null);
                    }
                }
            }
        });

        filterPanelButton = (FrameLayout) rootView.findViewById(R.id.frameLItemisedFilterPanelButton);
        filterPanelButton.setOnClickListener(this);
        resetButton = (FrameLayout) rootView.findViewById(R.id.frameLItemisedReset);
        applyButton = (FrameLayout) rootView.findViewById(R.id.frameLItemisedApply);
        filterList = (ExpandableListView) rootView.findViewById(R.id.billItemisedFilterList);
        filterList.setOnGroupClickListener(new OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView arg0, View arg1, int groupPosition, long id) {
                AppUtils.log("onGropuClick Position : " + groupPosition + " " + id);
                // Returning false lets the ExpandableListView expand or collapse the group itself.
                return false;
            }
        });
    }

    /**
     * Rebuilds the titles, groups and items from the current option lists and gives filterList a
     * new BillFilterAdapter; it also marks the panel closed and shows the list container.
     */
    private void setupFilterPanel() {
        filterOpen = false;
        filterClosed = true;
        initFilterData();
        buildFilterMap();
        filterAdapter = new BillFilterAdapter(activity, filterTitles, filterItemsMap, filterGroups);
        filterList.setAdapter(filterAdapter);
        filterAdapter.notifyDataSetChanged();
        configureIndicatorBounds();
        mainListContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Opening hides the list container and slides the panel in; closing slides it out, and
     * hideFilterPanel shows the list again when that animation ends.
     */
    private void toggleFilterPanel() {
        filterOpen = !filterOpen;
        filterClosed = !filterClosed;
        if (filterOpen) {
            mainListContainer.setVisibility(View.INVISIBLE);
            showFilterPanel();
            if (emptyState) {
                listViewsFrame.setVisibility(View.VISIBLE);
            }
        } else if (filterClosed) {
            hideFilterPanel();
            if (emptyState) {
                listViewsFrame.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns the arrow back over 500 ms about its centre. On API 11 and above the view still holds
     * rotation 90 from the expand, so an animation from 0 to -90 is drawn on top of it and appears
     * to go from 90 to 0; at the end the animation is dropped and the real rotation is set to 0,
     * so the arrow keeps that angle.
     */
    private void animateArrowCollapse() {
        RotateAnimation anim = new RotateAnimation(0.0f, -90.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onAnimationEnd(Animation animation) {
                filterArrow.setAnimation(null);
                if (Build.VERSION.SDK_INT >= 11) {
                    filterArrow.setRotation(0);
                }
            }
        });
        filterArrow.startAnimation(anim);
    }

    /**
     * Animates from 0 to 90 degrees, then on API 11 and above sets rotation 90 on the view so the
     * arrow stays turned once the animation is cleared.
     */
    private void animateArrowExpand() {
        RotateAnimation anim = new RotateAnimation(0.0f, 90.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setInterpolator(new LinearInterpolator());
        anim.setDuration(500);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @SuppressLint("NewApi")
            @Override
            public void onAnimationEnd(Animation animation) {
                filterArrow.setAnimation(null);
                if (Build.VERSION.SDK_INT >= 11) {
                    filterArrow.setRotation(90);
                }
            }
        });
        filterArrow.startAnimation(anim);
    }

    /**
     * While the panel is open the search button is dimmed to half opacity and is unclickable until
     * hideFilterPanel restores it; the panel only becomes VISIBLE when its slide-in finishes.
     */
    private void showFilterPanel() {
        Animation slide = AnimationUtils.loadAnimation(activity, R.anim.slide_in_from_top);
        AppUtils.setViewAlpha(searchFilterButton, 0.5f);
        searchFilterButton.setClickable(false);
        filterPanel.startAnimation(slide);
        animateArrowExpand();
        slide.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                filterPanel.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Restores the search button at once; when the slide-out ends it sets the panel GONE and shows
     * the list container that toggleFilterPanel hid.
     */
    private void hideFilterPanel() {
        Animation slide = AnimationUtils.loadAnimation(activity, R.anim.slide_out_to_top);
        filterPanel.startAnimation(slide);
        AppUtils.setViewAlpha(searchFilterButton, 1.0F);
        searchFilterButton.setClickable(true);
        animateArrowCollapse();
        slide.setAnimationListener(new Animation.AnimationListener() {
            public void onAnimationStart(Animation animation) {
            }

            public void onAnimationRepeat(Animation animation) {
            }

            public void onAnimationEnd(Animation animation) {
                filterPanel.setVisibility(View.GONE);
                mainListContainer.setVisibility(View.VISIBLE);
            }
        });
    }

    public void onFilterPanelButtonClick() {

    }

    /**
     * Requests one page for the signed-in account and invoiceId with the given query and the
     * current selection lists, then updates the list, summary, footer and empty views from the
     * answer; with no account it clears the loading state and calls MainActivity.showFragment(0,
     * false, "").
     */
    private void loadBills(final String query) {
        lastQuery = query;
        // A fresh search or filter hides the old list frame until the answer arrives; load more
        // keeps it so the rows already shown stay visible.
        if (!isPaging) {
            listViewsFrame.setVisibility(View.GONE);
        }
        emptyState = false;
        // The dialog is created even when the fragment is hidden and is dismissed at once;
        // setMenuVisibility shows a new one if the fragment becomes visible while isLoading is
        // still true.
        progressDialog = AppUtils.showProgress(activity);
        loadMoreButton.setVisibility(View.VISIBLE);
        if (!isVisibleToUser) {
            progressDialog.dismiss();
        }
        isLoading = true;
        FaturaItemizeRequest request = new FaturaItemizeRequest(query, selectedPackages, selectedDirections, selectedTypes);
        Account account = SessionManager.getInstance().getAccount();
        if (account != null) {
            // The page number travels as a string together with the msisdn and invoice id; the
            // query and filter names go in request.
            FaturaItemizeMapRequest mapRequest = new FaturaItemizeMapRequest(account.getMsisdn(), invoiceId, pageIndex + "");
            ServiceClient2.getInstance().postFaturaItemizeServices(AppUtils.toJson(mapRequest), request, new ServiceCallback<FaturaItemizeResponse>() {

                public void onSuccess(FaturaItemizeResponse faturaItemizeResponse, Response response) {
                    if (faturaItemizeResponse == null) {
                        AppUtils.showServiceError(activity);
                    } else if (faturaItemizeResponse.getServiceStatus().getCode() != 0) {
                        if (105 == faturaItemizeResponse.getServiceStatus().getCode()) {
                            mainFrame.setVisibility(View.GONE);
                            listViewsFrame.setVisibility(View.GONE);
                            emptyState = true;
                            noDetailsLayout.setVisibility(View.VISIBLE);
                            messageText.setText(faturaItemizeResponse.getServiceStatus().getMessage());
                        } else {
                            AppUtils.showErrorDialog(activity, String.valueOf(faturaItemizeResponse.getServiceStatus().getCode()), faturaItemizeResponse.getServiceStatus().getMessage());
                        }
                    } else {
                        FaturaItemizeContent data = faturaItemizeResponse.getContent();
                        if (data.isContentSuccess()) {
                            listViewsFrame.setVisibility(View.VISIBLE);
                            int totalSize = data.getTotalSize();
                            // The first visible row is saved before the adapter is replaced, so
                            // that load more can scroll back to it below.
                            int index = mainList.getFirstVisiblePosition();
                            // Page 1 replaces the list with the returned one and later pages
                            // append, so callDetails holds every page loaded so far.
                            if (pageIndex == 1) {
                                callDetails = data.getCallDetailContainerList();
                            } else {
                                callDetails.addAll(data.getCallDetailContainerList());
                            }
                            AppUtils.log("totalSize : " + totalSize + " currentPageIndex : " + pageIndex + "  textVLoadMore:  " + summaryText);
                            // Shows how many rows are loaded out of totalSize. With totalSize 25,
                            // page 1 gives "1 - 10 / TOPLAM 25", page 2 gives "1 - 20 / TOPLAM
                            // 25", and page 3 gives "1 - 25 / TOPLAM 25" because 25 < 30. A total
                            // under one page, such as 7, gives "1 - 7 / TOPLAM 7".
                            if (totalSize > 0) {
                                if (totalSize < PAGE_SIZE) {
                                    SpannableString memorySpannableString = new SpannableString("1 - " + totalSize + " / TOPLAM " + totalSize + " ");
                                    // The grey span starts after the loaded count, measured with
                                    // totalSize's digits: for 7 the offset is 1 + 4 = 5, so " /
                                    // TOPLAM 7 " is grey and "1 - 7" keeps the default colour.
                                    memorySpannableString.setSpan(new ForegroundColorSpan(0xff888888), ("" + totalSize).length() + 4, memorySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    summaryText.setText(memorySpannableString);
                                } else if (totalSize < (pageIndex * PAGE_SIZE)) {
                                    SpannableString memorySpannableString = new SpannableString("1 - " + totalSize + " / TOPLAM " + totalSize + " ");
                                    memorySpannableString.setSpan(new ForegroundColorSpan(0xff888888), ("" + totalSize).length() + 4, memorySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    summaryText.setText(memorySpannableString);
                                } else {
                                    SpannableString memorySpannableString = new SpannableString("1 - " + (pageIndex * PAGE_SIZE) + " / TOPLAM " + totalSize + " ");
                                    memorySpannableString.setSpan(new ForegroundColorSpan(0xff888888), ("" + totalSize).length() + 4, memorySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    summaryText.setText(memorySpannableString);
                                }
                            } else {
                                noDetailsLayout.setVisibility(View.VISIBLE);
                            }
                            // A new adapter is built over callDetails on every successful page and
                            // replaces the previous one.
                            callDetailAdapter = new CallDetailAdapter(activity, (ArrayList<CallDetailItem>) callDetails);
                            mainList.setAdapter(callDetailAdapter);
                            if (isPaging) {
                                mainList.setSelectionFromTop(index, 0);
                            }
                            isPaging = false;
                            // The footer hides once the requested pages cover the total; with
                            // totalSize 25 that happens on page 3, because 3 * 10 = 30 >= 25.
                            if ((pageIndex * PAGE_SIZE) >= totalSize) {
                                loadMoreButton.setVisibility(View.GONE);
                            }
                            // Option lists are refreshed only while the direction and package
                            // selections are null or empty, and the panel itself is rebuilt only
                            // on the first such load after the view is created.
                            if (((selectedDirections == null || selectedDirections.size() <= 0)
                                    && (selectedPackages == null || selectedPackages.size() <= 0) && (selectedTypes == null || selectedPackages.size() <= 0))) {
                                categoryDescriptionList = data.getCategoryDescriptionList();
                                serviceTypeList = data.getServiceTypeList();
                                callDescriptionList = data.getCallDescriptionList();
                                if (isFirstLoad) {
                                    setupFilterPanel();
                                    isFirstLoad = false;
                                }
                            }
                        } else {
                            // A content failure after a non-empty search only reports no results
                            // and hides load more; without a search it marks the invoice empty
                            // and, when isShowButton is true, hides mainFrame and shows a button
                            // that calls requestApproval.
                            if (query != null && !query.equalsIgnoreCase("")) {
                                listViewsFrame.setVisibility(View.GONE);
                                noDetailsLayout.setVisibility(View.VISIBLE);
                                messageText.setText(data.getResultMessage());
                                loadMoreButton.setVisibility(View.GONE);
                            } else {
                                listViewsFrame.setVisibility(View.GONE);
                                emptyState = true;
                                noDetailsLayout.setVisibility(View.VISIBLE);
                                messageText.setText(data.getResultMessage());
                                if (data.isShowButton()) {
                                    mainFrame.setVisibility(View.GONE);
                                    noDetailsButtonContainer.setVisibility(View.VISIBLE);
                                    noDetailsButtonContainer.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            requestApproval();
                                        }
                                    });
                                } else {
                                    noDetailsButtonContainer.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // Every onSuccess branch reaches this point, as does onFailure below, so the
                    // dialog closes and isLoading clears whatever the answer was.
                    progressDialog.dismiss();
                    isLoading = false;
                }

                public void onFailure(RetrofitError arg0) {
                    progressDialog.dismiss();
                    isLoading = false;
                }
            });
        } else {
            progressDialog.dismiss();
            isLoading = false;
            ((MainActivity) activity).showFragment(0, false, "");
        }
    }

    /**
     * Sends the approval request behind a progress dialog. On status 0, successful content
     * replaces the message and hides the button, and unsuccessful content shows its message in a
     * toast; any other status only closes the dialog.
     */
    private void requestApproval() {
        progressDialog = AppUtils.showProgress(activity);
        ServiceClient2.getInstance().sendYetkiliOnay(new ServiceCallback<YerkiliOnayinaGonderResponse>() {

            @Override
            public void onSuccess(YerkiliOnayinaGonderResponse t, Response response) {
                progressDialog.dismiss();
                ServiceStatus status = t.getServiceStatus();
                YerkiliOnayinaGonderResponseContent data = t.getContent();
                if (status.getCode() == 0) {
                    if (data.isContentSuccess()) {
                        messageText.setText(data.getResultMessage());
                        noDetailsButtonContainer.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(activity, data.getResultMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                AppUtils.showMessage(activity, error.getMessage(), "");
                progressDialog.dismiss();

            }
        });
    }

    /**
     * Turns the adapter's flat selection flags into name lists. One running counter walks the
     * "Tip", "Paket" and direction-label groups in that order, so the flags must follow the same
     * layout: with 3 types, 2 packages and 4 directions, flags 0 to 2 are types, 3 and 4 are
     * packages and 5 to 8 are directions.
     */
    private void buildFilterSelections(boolean[] selections) {
        // Fresh lists are made on each call, so clearing every flag and calling this gives empty,
        // non-null selections.
        selectedTypes = new ArrayList<String>();
        selectedPackages = new ArrayList<String>();
        selectedDirections = new ArrayList<String>();
        int counter = 0;
        List<FilterItem> serviceTypeList = filterItemsMap.get("Tip");
        for (int i = 0; i < serviceTypeList.size(); i++) {
            if (selections[counter]) {
                selectedTypes.add(serviceTypeList.get(i).getName());
            }
            counter++;
        }
        List<FilterItem> callDescriptionList = filterItemsMap.get("Paket");
        for (int i = 0; i < callDescriptionList.size(); i++) {
            if (selections[counter]) {
                selectedPackages.add(callDescriptionList.get(i).getName());
            }
            counter++;
        }
        List<FilterItem> categoryDescriptionList = filterItemsMap.get(AppUtils.getLabel(activity, "myBillsItemisedDirection"));
        for (int i = 0; i < categoryDescriptionList.size(); i++) {
            if (selections[counter]) {
                selectedDirections.add(categoryDescriptionList.get(i).getName());
            }
            counter++;
        }
    }

    /**
     * Becoming visible re-shows the dialog for a load still in progress or dismisses a leftover
     * one, and isVisibleToUser tells loadBills whether to keep its dialog.
     */
    @Override
    public void setMenuVisibility(final boolean visible) {
        super.setMenuVisibility(visible);
        if (visible) {
            if (isLoading) {
                progressDialog = AppUtils.showProgress(activity);
            } else if (progressDialog != null) {
                progressDialog.dismiss();
            }
            isVisibleToUser = true;
        } else {
            isVisibleToUser = false;
        }
    }

    public void setInvoiceId(String invoiceId) {
        this.invoiceId = invoiceId;
    }

    /**
     * Sets three titles in a fixed order, type, package and direction, with one FilterGroup each,
     * all starting with the same label and false; buildFilterMap walks these titles in this order.
     */
    private void initFilterData() {
        filterTitles = new ArrayList<String>();
        typeLabel = AppUtils.getLabel(activity, "myBillsItemisedType");
        packageLabel = AppUtils.getLabel(activity, "myBillsItemisedPackage");
        directionLabel = AppUtils.getLabel(activity, "myBillsItemisedDirection");
        filterTitles.add(typeLabel);
        filterTitles.add(packageLabel);
        filterTitles.add(directionLabel);

        filterGroups = new ArrayList<FilterGroup>();
        String labelRemoveActive = AppUtils.getLabel(activity, "myBillsItemisedActive");
        FilterGroup filterGroup1 = new FilterGroup(labelRemoveActive, false);
        filterGroups.add(filterGroup1);
        FilterGroup filterGroup2 = new FilterGroup(labelRemoveActive, false);
        filterGroups.add(filterGroup2);
        FilterGroup filterGroup3 = new FilterGroup(labelRemoveActive, false);
        filterGroups.add(filterGroup3);
    }

    /**
     * Creates one unselected FilterItem per option name and stores each group under its title:
     * type uses serviceTypeList, package uses callDescriptionList and direction uses
     * categoryDescriptionList. A null option list becomes a list holding the single text "null",
     * so it still yields one item, while an empty list yields none.
     */
    private void buildFilterMap() {
        if (serviceTypeList == null) {
            serviceTypeList = new ArrayList<String>();
            serviceTypeList.add("null");
        }
        FilterItem[] filterItemContents = new FilterItem[serviceTypeList.size()];
        for (int i = 0; i < filterItemContents.length; i++) {
            filterItemContents[i] = new FilterItem(false, serviceTypeList.get(i));
        }
        if (categoryDescriptionList == null) {
            categoryDescriptionList = new ArrayList<String>();
            categoryDescriptionList.add("null");
        }
        FilterItem[] callTodayItems = new FilterItem[categoryDescriptionList.size()];
        for (int i = 0; i < callTodayItems.length; i++) {
            callTodayItems[i] = new FilterItem(false, categoryDescriptionList.get(i));
        }
        if (callDescriptionList == null) {
            callDescriptionList = new ArrayList<String>();
            callDescriptionList.add("null");
        }
        FilterItem[] callYesterdayItems = new FilterItem[callDescriptionList.size()];
        for (int i = 0; i < callYesterdayItems.length; i++) {
            callYesterdayItems[i] = new FilterItem(false, callDescriptionList.get(i));
        }

        filterItemsMap = new LinkedHashMap<String, List<FilterItem>>();
        for (String key : filterTitles) {
            if (key.equals(typeLabel)) {
                setCurrentFilterItems(filterItemContents);
            } else if (key.equals(packageLabel)) {
                setCurrentFilterItems(callYesterdayItems);
            } else if (key.equals(directionLabel)) {
                setCurrentFilterItems(callTodayItems);
            }
            // setCurrentFilterItems allocates a new list on each call, so every key gets its own
            // list even though the currentFilterItems field is reused.
            filterItemsMap.put(key, currentFilterItems);
        }
    }

    private void setCurrentFilterItems(FilterItem[] serviceTypeArray) {
        currentFilterItems = new ArrayList<FilterItem>();
        for (FilterItem item : serviceTypeArray) {
            currentFilterItems.add(item);
        }
    }

    // ******************************search********************************
    private void initSearchViews(View rootView) {
        // Wires the search header and chooses the filter UI: SOL mode hides the expandable list
        // and the search button and shows the two checkboxes instead.
        searchHeaderPanel = (RelativeLayout) rootView.findViewById(R.id.relativeLSearchHeaderEditPanel);
        searchPanel = (LinearLayout) rootView.findViewById(R.id.linearLItemisedFilterPanelSearch);
        searchFilterButton = (FrameLayout) rootView.findViewById(R.id.frameLItemisedFilterPanelButtonSearch);
        searchFilterButton.setOnClickListener(this);
        searchIcon = (ImageView) rootView.findViewById(R.id.imageVSearchHeaderSearchIcon);
        searchInput = (FontAutoCompleteTextViewBackEvent) rootView.findViewById(R.id.autoCompleteTextVSearchHeader);
        deleteIcon = (ImageView) rootView.findViewById(R.id.imageVSearchHeaderDelete);

        // sol
        if (isSolMode()) {
            filterList.setVisibility(View.GONE);
            linearLayoutSolFilter.setVisibility(View.VISIBLE);
            searchFilterButton.setVisibility(View.GONE);
        } else {
            filterList.setVisibility(View.VISIBLE);
            linearLayoutSolFilter.setVisibility(View.GONE);
        }

        deleteIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        searchInput.setOnEditTextImeBackListener(this);
        searchInput.setOnEditorActionListener(new OnEditorActionListener() {

            public boolean onEditorAction(TextView arg0, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; filters are cleared and the page
                // goes back to 1, so a search runs without any filter.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 1;
                    callDetails.clear();
                    searchQuery = searchInput.getText().toString();
                    pageIndex = 1;
                    callDetails.clear();
                    filterHeaderText.setText(AppUtils.getLabel(activity, "filterHeaderTextItemised"));
                    filterAdapter.clearSelections();
                    filterAdapter.notifyDataSetChanged();
                    filterList.setAdapter(filterAdapter);
                    boolean[] selections = filterAdapter.getSelections();
                    buildFilterSelections(selections);
                    // At least three characters are needed: "ab" only shows the warning toast,
                    // while "abc" loads page 1 for it.
                    if (searchQuery.length() > 2) {
                        loadBills(searchQuery);
                    } else {
                        if (callDetailAdapter != null) {
                            callDetailAdapter.notifyDataSetChanged();
                        }
                        Toast.makeText(activity, AppUtils.getLabel(activity, "searchResultMinimumCharacterWarning"), Toast.LENGTH_LONG).show();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Loads solPage with solFilter at 10 rows per page and appends the rows to solItemised; the
     * summary shows the accumulated count against the service total. For example, with a total of
     * 23, pages 1, 2 and 3 give 10, 20 and 23 rows, and the third page hides the footer because 23
     * >= 23.
     */
    private void loadSolBills(boolean showProgress) {
        if (showProgress) {
            progressDialog = AppUtils.showProgress(getActivity());
        }
        SolPostBillItemisedRequest request = new SolPostBillItemisedRequest();
        request.setInvoiceId(invoiceId);
        request.setPageSize(10);
        request.setPage(solPage);
        if (!TextUtils.isEmpty(solFilter)) {
            request.setFilter(solFilter);
        }
        ServiceClient2.getInstance().postSolFaturaItemizeServices(request, new ServiceCallback<SolGetBillsItemisedResponse>() {
            @Override
            public void onSuccess(SolGetBillsItemisedResponse solGetBillItemisedResponse, Response response1) {
                ServiceStatus serviceStatus = solGetBillItemisedResponse.getServiceStatus();
                isLoading = false;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                // Only status 0 updates the list; other codes leave the screen as it was, apart
                // from the closed dialog.
                if (serviceStatus.getCode() == 0) {
                    summaryText.setVisibility(View.VISIBLE);
                    textViewSolError.setVisibility(View.GONE);
                    mainList.setVisibility(View.VISIBLE);
                    SolItemisedResponseContent solItemisedResponseContent = solGetBillItemisedResponse.getContent();
                    List<SolItemised> list = solItemisedResponseContent.getItemisedList();
                    if (list != null && !list.isEmpty()) {
                        solItemised.addAll(list);
                    }
                    SpannableString memorySpannableString = new SpannableString("1 - " + solItemised.size() + " / TOPLAM " + solItemisedResponseContent.getTotalSize() + " ");
                    // Same grey span as in the normal mode, here offset by the digits of the
                    // accumulated count.
                    memorySpannableString.setSpan(new ForegroundColorSpan(0xff888888), ("" + solItemised.size()).length() + 4, memorySpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    summaryText.setText(memorySpannableString);
                    if (solItemised.size() >= solItemisedResponseContent.getTotalSize()) {
                        loadMoreButton.setVisibility(View.GONE);
                    }
                    // solItemised only grows between clears, so an empty list means nothing has
                    // loaded since the last clear; the list is then swapped for the empty-invoice
                    // text.
                    if (solItemised.isEmpty()) {
                        summaryText.setVisibility(View.GONE);
                        mainList.setVisibility(View.GONE);
                        textViewSolError.setVisibility(View.VISIBLE);
                        textViewSolError.setText(getString(R.string.emptyInvoiceDetail));
                    }
                    solAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {
                // A failure hides the list and summary and shows textViewSolError with whatever
                // text it last held.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    isLoading = false;
                }
                summaryText.setVisibility(View.GONE);
                mainList.setVisibility(View.GONE);
                textViewSolError.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onImeBack(FontAutoCompleteTextViewBackEvent ctrl, String text) {
        searchInput.clearFocus();
    }

    /**
     * Handles the four views registered with this listener: the search delete icon, the filter
     * panel button, the search button and the search icon.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.imageVSearchHeaderDelete) {
            filterHeaderText.setText(AppUtils.getLabel(activity, "filterHeaderTextItemised"));
            noDetailsLayout.setVisibility(View.GONE);
            searchPanel.setVisibility(View.VISIBLE);
            searchHeaderPanel.setVisibility(View.GONE);
            searchInput.clearFocus();
            searchInput.setText(null);
            // Clearing the box reloads the unfiltered first page only if the latest load carried a
            // query; otherwise the list already shows rows without a search.
            if (lastQuery != null) {
                filterAdapter.clearSelections();
                filterAdapter.notifyDataSetChanged();
                filterList.setAdapter(filterAdapter);
                boolean[] selections = filterAdapter.getSelections();
                buildFilterSelections(selections);
                pageIndex = 1;
                searchQuery = "";
                callDetails.clear();
                loadBills(null);
            }
            AppUtils.hideKeyboard(activity, searchInput);
        } else if (view.getId() == R.id.frameLItemisedFilterPanelButton) {
            onFilterPanelButtonClick();
            toggleFilterPanel();
        } else if (view.getId() == R.id.frameLItemisedFilterPanelButtonSearch) {
            // Swaps the search button for the search field and opens the keyboard on it.
            searchPanel.setVisibility(View.GONE);
            searchHeaderPanel.setVisibility(View.VISIBLE);
            searchInput.requestFocus();
            InputMethodManager mgr = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            mgr.showSoftInput(searchInput, InputMethodManager.SHOW_IMPLICIT);
        } else if (view.getId() == R.id.imageVSearchHeaderSearchIcon) {
            // Same reset as the keyboard search action: filters cleared and page 1, then a load
            // only for three or more characters.
            pageIndex = 1;
            callDetails.clear();
            filterHeaderText.setText(AppUtils.getLabel(activity, "filterHeaderTextItemised"));
            filterAdapter.clearSelections();
            filterAdapter.notifyDataSetChanged();
            filterList.setAdapter(filterAdapter);
            boolean[] selections = filterAdapter.getSelections();
            buildFilterSelections(selections);
            pageIndex = 1;
            callDetails.clear();
            searchQuery = searchInput.getText().toString();
            noDetailsLayout.setVisibility(View.GONE);
            if (searchQuery.length() > 2) {
                loadBills(searchQuery);
            } else {
                Toast.makeText(activity, AppUtils.getLabel(activity, "searchResultMinimumCharacterWarning"), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Places the group indicator between 84.72% and 88.88% of the screen width; on a display 1080
     * pixels wide that is 915 to 960 pixels. Nothing is set while activity is null.
     */
    private void configureIndicatorBounds() {
        DisplayMetrics dm = new DisplayMetrics();
        if (activity != null) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            display.getMetrics(dm);
            int width = dm.widthPixels;
            int start = (int) Math.round(width * 0.8472);
            int end = (int) Math.round(width * 0.8888);
            filterList.setIndicatorBounds(start, end);
        }
    }

    public void setLoading(boolean isLoading) {
        this.isLoading = isLoading;
    }

    /**
     * Forgets the selections, option lists and SOL rows; the next buildFilterMap then falls back
     * to the single "null" items, and the next SOL load starts from an empty list.
     */
    public void resetData() {
        selectedTypes = null;
        selectedPackages = null;
        selectedDirections = null;
        serviceTypeList = null;
        callDescriptionList = null;
        categoryDescriptionList = null;
        solItemised.clear();
    }

    @Override
    protected void onRefreshRequested() {

    }

    protected void sendOmnitureTracking() {
        AppUtils.sendOmnitureEvent(activity, omnitureKey());
    }

    protected void sendObsalioTracking() {
        AppUtils.sendObsalioEvent(activity, obsalioKey());
    }

    @Override
    protected String omnitureKey() {

        return AppUtils.getLabel(activity, "MyBillsItemisedFragmentOmniture");
    }

    @Override
    protected String obsalioKey() {

        return AppUtils.getLabel(activity, "MyBillsItemisedFragmentObsalio");
    }
}
