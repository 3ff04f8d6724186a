/*
 * Shows the itemised lines of one bill period in a paged list, with a month spinner built from the
 * bill's period list and direction and service-type spinners filled from the server's response. A
 * period change made on another page arrives as a BillsPeriodChangeEvent and is only applied when
 * a PageChangedEvent reports page 1. The month listener then builds a new request and hands it to
 * the presenter, whose results come back through showItemisedBills. Scrolling to the end appends a
 * null placeholder row and asks for the next page, and the response removes that row before
 * appending. For accounts other than SOL the result code picks between showing data, a message, an
 * authorization dialog or a call-center dialog, and the code is kept so a later visit to page 1
 * can repeat that prompt instead of reloading.
 */
package com.ralvetro.android.onlineislem.fragment.itemised;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.ItemisedRecyclerAdapter;
import com.ralvetro.android.onlineislem.adapter.StringSpinnerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.BillsPeriodChangeEvent;
import com.ralvetro.android.onlineislem.event.CallCenterRequestEvent;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.event.PageChangedEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.EndlessScrollListener;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.bill.BillDto;
import com.sysabex.hesabim.client.dto.bill.BillPeriodDto;
import com.sysabex.hesabim.client.dto.bill.ItemisedBillDetail;
import com.sysabex.hesabim.client.dto.bill.ItemisedBillFilter;
import com.sysabex.hesabim.client.dto.enums.AccountType;
import com.sysabex.hesabim.client.dto.request.ItemisedBillAuthorizationRequestDTO;
import com.sysabex.hesabim.client.dto.request.ItemisedBillRequestDto;
import com.sysabex.hesabim.client.dto.response.BillResponseDto;
import com.sysabex.hesabim.client.dto.response.ItemisedBillAuthorizationResponseDTO;
import com.sysabex.hesabim.client.dto.response.ItemisedBillResponseDto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ItemisedFragment extends BaseFragment implements ItemisedContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView(R.id.spinnerMonth)
    Spinner spinnerMonth;
    @BindView(R.id.spinnerDirection)
    Spinner spinnerDirection;
    @BindView(R.id.spinnerServiceType)
    Spinner spinnerServiceType;
    @BindView(R.id.textViewItemizedWarning)
    TTextView textViewItemizedWarning;

    /**
     * Created in onInitViews unless setPresenter supplied one before the views were built.
     */
    private ItemisedContract.Presenter presenter;
    /**
     * Period entries from the bill response; a month-spinner position doubles as an index into
     * this list, so the month labels must stay in the same order.
     */
    private List<BillPeriodDto> periods;
    private StringSpinnerAdapter monthAdapter;
    private StringSpinnerAdapter serviceTypeAdapter;
    private StringSpinnerAdapter directionAdapter;

    /**
     * Backing lists owned by the spinner adapters; they are cleared and refilled in place and the
     * adapter is then notified, so each adapter keeps the same list object.
     */
    private List<String> monthLabels;
    private List<String> serviceTypeLabels;
    private List<String> directionLabels;
    /**
     * From the last response; with result code 2, true offers an authorize action and false only
     * shows a request dialog.
     */
    private boolean showButton;
    /**
     * True from the moment a next-page request is sent until its response is handled; while it is
     * set, the last list row is the null placeholder.
     */
    private boolean loadingMore;
    /**
     * Set once any itemised response arrives; a period change or a pending-authorization notice
     * clears it so that page 1 can load again on its next visit.
     */
    private boolean responseLoaded = false;
    /**
     * Set when the period was changed elsewhere, so the next month-spinner selection loads the
     * bill without posting the change event back out.
     */
    private boolean suppressPeriodSelection = false;

    private int pageIndex = 0;
    /**
     * Index into periods chosen by the last BillsPeriodChangeEvent; it stays -1 until the first
     * such event sets it.
     */
    private int selectedPeriodIndex = -1;

    /**
     * Result code of the last non-SOL response: 0 shows data, 1 shows the server message, 2 asks
     * for authorization and 3 offers the call center. A period change resets it to 0.
     */
    private int resultCode = 0;

    /**
     * Recomputed after every page is appended and reset to false before a filtered request.
     */
    private boolean listEmpty = false;

    /**
     * Request for the current invoice. Its page number grows with each load-more and a filter
     * change sets it back to 1, and its filters stay null until the user filters, which is what
     * lets applyFilters refill the spinners.
     */
    private ItemisedBillRequestDto billRequest;
    private ItemisedBillAuthorizationRequestDTO authorizationRequest;
    private ItemisedRecyclerAdapter itemisedAdapter;
    private List<ItemisedBillDetail> itemisedList;
    private LinearLayoutManager layoutManager;
    private BillResponseDto billResponse;
    /**
     * Swallows the position-0 spinner callbacks caused by the programmatic reset in applyFilters,
     * until the user picks another item.
     */
    private boolean suppressFilterChange = false;
    /**
     * Page names sent with the page-start analytics events for page 0 and page 1.
     */
    String summaryTitle = "Fatura Detay Özet";
    String detailTitle = "Fatura Detay Detay";
    private String resultMessage;


    /**
     * Packs the bill response and the clicked position into the fragment arguments; onInitViews
     * reads the bill response back under the same key.
     */
    public static ItemisedFragment newInstance(BillResponseDto param1, int param2) {
        ItemisedFragment fragment = new ItemisedFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", param1);
        args.putInt("bundle.key.clickedPosition", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_itemised;
    }

    @Override
    protected void onInitViews(View view) {
        if (presenter == null) {
            presenter = new ItemisedPresenter(TurkcellimApplication.getInstance().getTurkcellimService(),
                    this);
        }

        // The bill response must have been supplied through newInstance; its period list feeds the
        // month spinner and findBillForPeriod.
        billResponse = (BillResponseDto) getArguments().getSerializable("bundle.key.item");
        periods = billResponse.getPeriodMatching();
        // Default empty-state text; a result code of 1 later overwrites it with the server
        // message.
        textViewItemizedWarning.setText(getText("bill.details.itemised.popup.no.data"));

        monthLabels = new ArrayList<>();
        serviceTypeLabels = new ArrayList<>();
        directionLabels = new ArrayList<>();

        monthAdapter = new StringSpinnerAdapter(getContext(), monthLabels);
        serviceTypeAdapter = new StringSpinnerAdapter(getContext(), serviceTypeLabels);
        directionAdapter = new StringSpinnerAdapter(getContext(), directionLabels);

        spinnerMonth.setAdapter(monthAdapter);
        spinnerServiceType.setAdapter(serviceTypeAdapter);
        spinnerDirection.setAdapter(directionAdapter);

        itemisedList = new ArrayList<>();
        itemisedAdapter = new ItemisedRecyclerAdapter(getContext(), itemisedList);
        layoutManager = new LinearLayoutManager(getContext());

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(itemisedAdapter);

        // Starts with an empty list and a load-more listener attached, before any request exists.
        setupInfiniteScroll();

    }

    @Override
    public void onResume() {
        super.onResume();
        onPageResume();
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base class tears the fragment down.
        if (presenter != null) {
            presenter.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onPause() {
        onPagePause();
        super.onPause();
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeBillPageManager;
    }

    @Override
    public void setPresenter(ItemisedContract.Presenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void showLoading() {
        // During a next-page load the rows already shown stay visible and only the placeholder row
        // stands for progress.
        if (!loadingMore) {
            textViewItemizedWarning.setVisibility(View.GONE);
            contentLoadingProgressBar.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showItemisedBills(ItemisedBillResponseDto response) {
        // Marks page 1 as loaded so that returning to it does not fetch again; this is set for a
        // null response too.
        responseLoaded = true;

        // The active account's type decides whether the response's result code is looked at.
        AccountType accountType = TurkcellimApplication.getInstance().getActiveAccount().getAccountType();
        switch (accountType) {
            // SOL accounts skip the result-code handling and always treat the response as data. A
            // null response shows the error dialog.
            case SOL: {
                if (response == null) {
                    dropLoadMorePlaceholder();
                    dialog = createDialog(AppUtils.getErrorTitle(), AppUtils.getErrorMessage(),
                            AppUtils.getErrorButtonText(), createDismissListener());
                    break;
                }
                // A load-more response first removes the null placeholder row added by onLoadMore
                // and then appends the new page; for a first page the list was already cleared by
                // setupInfiniteScroll.
                int lastIndex = itemisedList.size();
                if (loadingMore && lastIndex > 0) {
                    itemisedList.remove(lastIndex - 1);
                    itemisedAdapter.notifyItemRemoved(lastIndex - 1);
                }

                loadingMore = false;
                // A missing item list counts as an empty page, so listEmpty is true only when no
                // page so far has delivered rows.
                final List<ItemisedBillDetail> items = response.getItemisedList() != null ? response.getItemisedList() : new ArrayList<ItemisedBillDetail>();
                itemisedList.addAll(items);
                itemisedAdapter.notifyDataSetChanged();
                listEmpty = itemisedList.isEmpty();
                if (listEmpty) {
                    recyclerView.setVisibility(View.GONE);
                    textViewItemizedWarning.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    textViewItemizedWarning.setVisibility(View.GONE);
                }
                // Refills the filter spinners only while the current request is unfiltered.
                applyFilters(response.getFilters());
                break;
            }
            default: {
                if (response == null) {
                    dropLoadMorePlaceholder();
                    dialog = createDialog(AppUtils.getErrorTitle(), AppUtils.getErrorMessage(),
                            AppUtils.getErrorButtonText(), createDismissListener());
                } else {
                    showButton = response.getShowButton();
                    // Kept for onBillsPageChangedEvent, which repeats the matching prompt on a
                    // later visit to page 1.
                    resultCode = response.getResultCode();
                    resultMessage = response.getResultMessage();
                    // Any non-zero code drops the placeholder. For example, a load-more page that
                    // comes back with code 3 removes the placeholder row and shows the call-center
                    // dialog, while the rows already shown stay.
                    if (resultCode != 0) {
                        dropLoadMorePlaceholder();
                    }
                    // Codes 0 to 3 are handled below; any other code shows nothing beyond dropping
                    // the placeholder.
                    if (resultCode == 0) {
                        int lastIndex = itemisedList.size();
                        if (loadingMore && lastIndex > 0) {
                            itemisedList.remove(lastIndex - 1);
                            itemisedAdapter.notifyItemRemoved(lastIndex - 1);
                        }

                        loadingMore = false;
                        final List<ItemisedBillDetail> items = response.getItemisedList() != null ? response.getItemisedList() : new ArrayList<ItemisedBillDetail>();
                        itemisedList.addAll(items);
                        itemisedAdapter.notifyDataSetChanged();
                        listEmpty = itemisedList.isEmpty();
                        if (listEmpty) {
                            recyclerView.setVisibility(View.GONE);
                            textViewItemizedWarning.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            textViewItemizedWarning.setVisibility(View.GONE);
                        }
                        applyFilters(response.getFilters());

                    } else if (resultCode == 1) {
                        recyclerView.setVisibility(View.GONE);
                        textViewItemizedWarning.setText(resultMessage);
                        textViewItemizedWarning.setVisibility(View.VISIBLE);
                    } else if (resultCode == 2 && showButton) {
                        // The authorize button builds a fresh authorization request, sends it
                        // through the presenter and closes the dialog.
                        View.OnClickListener onAuthoizeClick = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                authorizationRequest = RequestFactory.prepare(new ItemisedBillAuthorizationRequestDTO());
                                presenter.authorizeBill(authorizationRequest);
                                dialog.dismiss();
                            }

                        };
                        dialog = createDialog(getText("bill.details.corporate.authorization.popup.title"),
                                response.getResultMessage(), getText("bill.details.corporate.authorization.button"), onAuthoizeClick,
                                getText("bill.details.corporate.authorization.cancel.button"), createDismissListener());
                    } else if (resultCode == 2 && !showButton) {
                        dialog = createDialog(getText("bill.details.corporate.authorization.request.popup.title"),
                                response.getResultMessage(), getText("bill.details.corporate.authorization.request.button"),
                                createDismissListener());
                    } else if (resultCode == 3) {
                        // The call button posts the call-center event and a deep link built from
                        // the configured number before closing.
                        View.OnClickListener onDissmissCallCenterClick = new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                postEvent(new CallCenterRequestEvent());
                                postEvent(new DeepLinkEvent(getText("bill.details.callcenter.popup.call.number")));
                                dialog.dismiss();
                            }
                        };
                        dialog = createDialog(getText("bill.details.callcenter.popup.title"),
                                getText("bill.details.callcenter.warning.message"),
                                getText("bill.details.callcenter.popup.callButton"), onDissmissCallCenterClick,
                                getText("bill.details.callcenter.popup.closeButton"), createDismissListener());
                    }
                }
                break;
            }
        }
    }

    @Override
    public void showAuthorizationPending(String message) {
        // Clearing responseLoaded lets the next visit to page 1 rebuild the spinners and fetch
        // again, provided the stored result code is 0.
        responseLoaded = false;
        dialog = createDialog(getText("bill.details.corporate.authorization.popup.title"), message,
                getText("bill.details.corporate.authorization.request.button"), createDismissListener());
    }

    @Override
    public void onAuthorizationResult(ItemisedBillAuthorizationResponseDTO authorizationResponse) {
        // A null result code counts as failure, so both a null and a non-zero code lead to the
        // request dialog.
        if (authorizationResponse.getResultCode() != null && authorizationResponse.getResultCode() == 0) {
            dialog = createSuccessDialog(getText("bill.details.corporate.authorization.success.title"), authorizationResponse.getResultMessage(),
                    getText("bill.details.corporate.authorization.success.button"), createDismissListener());
        } else {
            dialog = createDialog(getText("bill.details.corporate.authorization.request.popup.title"), authorizationResponse.getResultMessage(),
                    getText("bill.details.corporate.authorization.request.button"), createDismissListener());
        }
    }

    @Override
    public void showAuthorizationRequest(String message) {
        dialog = createDialog(getText("bill.details.corporate.authorization.popup.title"), message,
                getText("bill.details.corporate.authorization.request.button"), createDismissListener());
    }

    /**
     * Only records the new period, and loading waits for page 1 to be shown. For example, an
     * invoice id matching the third period gives selectedPeriodIndex 2, and
     * suppressPeriodSelection stops the resulting spinner callback from posting the event again.
     */
    @Subscribe
    public void onBillsPeriodChangeEvent(BillsPeriodChangeEvent event) {
        resultCode = 0;
        responseLoaded = false;
        suppressPeriodSelection = true;
        selectedPeriodIndex = findPeriodIndex(event.getInvoiceId());
    }

    @Subscribe
    public void onBillsPageChangedEvent(PageChangedEvent event) {
        pageIndex = event.getPageIndex();
        // Page 1 either performs the first load for the recorded period or, once a response
        // exists, repeats what the stored code demands. With code 1, or with code 0 after a load,
        // nothing happens.
        if (pageIndex == 1) {
            if (!responseLoaded && resultCode == 0) {
                textViewItemizedWarning.setVisibility(View.GONE);
                // The labels and listeners are set up before setSelection, so the selection
                // callback finds the month listener in place and fetches the bill.
                populateMonthSpinner();
                setupFilterListeners();
                setupMonthListener();
                spinnerMonth.setSelection(selectedPeriodIndex);
            } else if (resultCode != 1) {
                if (resultCode == 2 && showButton) {
                    // Code 2 with the button fetches the bill again, and showItemisedBills then
                    // acts on the new result code.
                    requestBill(findBillForPeriod(selectedPeriodIndex));
                } else if (resultCode == 2 && !showButton) {
                    dialog = createDialog(getText("bill.details.corporate.authorization.request.popup.title"),
                            resultMessage, getText("bill.details.corporate.authorization.request.button"), createDismissListener());
                } else if (resultCode == 3) {
                    View.OnClickListener onDismissClick = new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            postEvent(new CallCenterRequestEvent());
                            postEvent(new DeepLinkEvent(getText("bill.details.callcenter.popup.call.number")));
                        }
                    };
                    dialog = createDialog(getText("bill.details.callcenter.popup.title"),
                            getText("bill.details.callcenter.warning.message"), getText("bill.details.callcenter.popup.callButton"),
                            onDismissClick, getText("bill.details.callcenter.popup.closeButton"),
                            createDismissListener());
                }
            }
        }
        // A page-start analytics event is sent for pages 0 and 1; other indices send nothing.
        switch (pageIndex) {
            //0 = summary page
            case 0:
                AnalyticsEvent SummaryEvent = new AnalyticsEvent();
                SummaryEvent.setType(AnalitcsEnums.PAGESTART);
                SummaryEvent.setPageName(summaryTitle);
                new AnalyticsTracker(SummaryEvent);
                break;
            //1 = itemised Page
            case 1:
                AnalyticsEvent ItemisedEvent = new AnalyticsEvent();
                ItemisedEvent.setType(AnalitcsEnums.PAGESTART);
                ItemisedEvent.setPageName(detailTitle);
                new AnalyticsTracker(ItemisedEvent);
                break;
        }
    }

    /**
     * Refills the filter spinners only when the current request carried no filters, that is for an
     * invoice's unfiltered first page and its later pages, so a filtered result never narrows the
     * choices offered.
     */
    private void applyFilters(ItemisedBillFilter filters) {
        if (billRequest.getFilters() == null) {
            directionLabels.clear();
            directionLabels.addAll(filters.getDirectionType());

            serviceTypeLabels.clear();
            serviceTypeLabels.addAll(filters.getServiceType());

            directionAdapter.notifyDataSetChanged();
            serviceTypeAdapter.notifyDataSetChanged();

            // the selection reset below must not trigger a new filtered request
            suppressFilterChange = true;

            // Each spinner whose selection changes fires one callback with position 0, and
            // suppressFilterChange absorbs those until the user picks another item.
            spinnerDirection.setSelection(0);
            spinnerServiceType.setSelection(0);
        }
    }

    /**
     * Removes the null row added by onLoadMore when a next-page request ends without data, and
     * clears loadingMore so scrolling can request again.
     */
    private void dropLoadMorePlaceholder() {
        int lastIndex = itemisedList.size();
        if (loadingMore && lastIndex > 0) {
            itemisedList.remove(lastIndex - 1);
            itemisedAdapter.notifyItemRemoved(lastIndex - 1);
        }
        loadingMore = false;
    }

    /**
     * Both spinners follow the same rule, and a change to either rebuilds the request from the
     * current positions of both.
     */
    private void setupFilterListeners() {
        spinnerDirection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // While the flag is set, position-0 callbacks come from the reset. The first other
                // pick clears the flag.
                if (!suppressFilterChange || position != 0) {
                    suppressFilterChange = false;
                    requestFilteredBills();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinnerServiceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (!suppressFilterChange || position != 0) {
                    suppressFilterChange = false;
                    requestFilteredBills();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Sends a single value for each spinner that has labels and an empty list for one that has
     * none. For example, direction at position 1 and service type at 0 send those two labels with
     * page 1 after the list is cleared. The invoice id comes from the existing billRequest, so
     * requestBill must have run first.
     */
    private void requestFilteredBills() {
        ItemisedBillFilter filter = new ItemisedBillFilter();

        List<String> directionFilter = new ArrayList<>();
        if (!directionLabels.isEmpty()) {
            directionFilter.add(directionLabels.get(spinnerDirection.getSelectedItemPosition()));
        }

        List<String> serviceTypeFilter = new ArrayList<>();
        if (!serviceTypeLabels.isEmpty()) {
            serviceTypeFilter.add(serviceTypeLabels.get(spinnerServiceType.getSelectedItemPosition()));
        }

        filter.setDirectionType(directionFilter);
        filter.setServiceType(serviceTypeFilter);

        // The page goes back to 1 so that the load-more count restarts for the filtered list.
        billRequest.setPage(1);
        billRequest.setFilters(filter);
        setupInfiniteScroll();
        listEmpty = false;
        presenter.reset();
        presenter.fetchBills(billRequest);
    }

    /**
     * One label per period, in the order of periods, so a spinner position maps back through
     * findBillForPeriod.
     */
    private void populateMonthSpinner() {
        monthLabels.clear();
        for (BillPeriodDto period : periods) {
            monthLabels.add(period.getDt());
        }
        monthAdapter.notifyDataSetChanged();
    }

    /**
     * Each selection, including the one set from onBillsPageChangedEvent, fetches that period's
     * bill; only a selection not flagged by suppressPeriodSelection posts the change event to
     * other pages.
     */
    private void setupMonthListener() {
        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                BillDto bill = findBillForPeriod(position);
                requestBill(bill);
                if (!suppressPeriodSelection) {
                    postEvent(new BillsPeriodChangeEvent(bill.getInvoiceId()));
                }

                // Cleared after one use, so the next user pick is broadcast.
                suppressPeriodSelection = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Starts a fresh request for the bill's invoice: the list is cleared and the new request has
     * no filters, so the response will refill the filter spinners.
     */
    private void requestBill(BillDto bill) {
        setupInfiniteScroll();
        billRequest = RequestFactory.prepare(new ItemisedBillRequestDto());
        billRequest.setInvoiceId(bill.getInvoiceId());
        presenter.reset();
        presenter.fetchBills(billRequest);
    }

    /**
     * Clears the rows and registers an EndlessScrollListener. When it reports the end, one
     * placeholder is appended and billRequest's page is advanced before the fetch, and the
     * loadingMore guard stops a second trigger from sending another request meanwhile.
     */
    private void setupInfiniteScroll() {
        itemisedList.clear();
        itemisedAdapter.notifyDataSetChanged();
        recyclerView.addOnScrollListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                if (!loadingMore) {
                    loadingMore = true;
                    // placeholder row while the next page is loading
                    itemisedList.add(null);
                    // The page is advanced on the shared request object, for example from 1 to 2,
                    // and the same object is sent again.
                    billRequest.setPage(billRequest.getPage() + 1);
                    itemisedAdapter.notifyItemInserted(itemisedList.size() - 1);
                    presenter.fetchBills(billRequest);
                }
            }
        });

    }

    /**
     * Returns the position of the first period whose invoice id equals the given one, or 0 with no
     * match. For example, id 42 on periods with ids 7 and 42 gives 1, and id 9 gives 0.
     */
    private int findPeriodIndex(Long invoiceToSelect) {
        int position = 0;
        for (int i = 0; i < periods.size(); i++) {
            BillPeriodDto period = periods.get(i);
            if (period.getInvoiceId() == null) {
                if (invoiceToSelect == null) {
                    break;
                }
            } else if (period.getInvoiceId().equals(invoiceToSelect)) {
                position = i;
                break;
            }

        }

        return position;
    }

    /**
     * Maps a period position to the bill with the same invoice id, where a null id pairs with the
     * first bill that has none; returns null when no bill matches.
     */
    private BillDto findBillForPeriod(int periodIndex) {
        Long invoiceId = periods.get(periodIndex).getInvoiceId();
        for (BillDto bill : billResponse.getBills()) {
            if (invoiceId == null) {
                if (bill.getInvoiceId() == null) {
                    return bill;
                }
            } else if (invoiceId.equals(bill.getInvoiceId())) {
                return bill;
            }
        }
        return null;
    }

    /**
     * The position returned indexes periods, because the month labels are built in that order.
     */
    public int getSelectedMonthPosition() {
        return spinnerMonth.getSelectedItemPosition();
    }

    /**
     * The dismiss action shared by these dialogs closes the dialog and also posts a
     * CallCenterRequestEvent.
     */
    private View.OnClickListener createDismissListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                postEvent(new CallCenterRequestEvent());
            }
        };
    }
}
