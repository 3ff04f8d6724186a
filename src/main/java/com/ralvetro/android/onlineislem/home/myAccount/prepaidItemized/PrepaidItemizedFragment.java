/*
 * Shows a prepaid line's itemised call list with a month spinner and a service-type spinner, and
 * pages through results with an endless scroll. setupViews wires the adapters and sends an
 * unfiltered first request. Every response comes back through showCallDetails, which acts on the
 * result code: it appends rows, shows a no-data text, or opens an authorization, pending or
 * call-center dialog. Spinner changes rebuild the filters on the one shared request, reset it to
 * page 1 and reload. The loadingMore flag and a null placeholder row keep paging in step, and
 * every dismiss listener asks the activity to finish.
 */
package com.ralvetro.android.onlineislem.home.myAccount.prepaidItemized;

import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.PrepaidItemizedRecyclerAdapter;
import com.ralvetro.android.onlineislem.adapter.StringSpinnerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.event.InvoicePeriodEvent;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.EndlessScrollListener;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.prepaid.ItemisedPrepaidCallDetail;
import com.sysabex.hesabim.client.dto.prepaid.ItemisedPrepaidFilter;
import com.sysabex.hesabim.client.dto.request.ItemisedBillAuthorizationRequestDTO;
import com.sysabex.hesabim.client.dto.request.PrepaidCallDetailsRequestDto;
import com.sysabex.hesabim.client.dto.response.ItemisedBillAuthorizationResponseDTO;
import com.sysabex.hesabim.client.dto.response.PrepaidCallDetailsResponseDto;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class PrepaidItemizedFragment extends BaseFragment implements PrepaidItemizedContract.View2 {

    @BindView(R.id.contentLoadingProgressBar)
    ContentLoadingProgressBar contentLoadingProgressBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.spinnerMonth)
    Spinner spinnerMonth;

    @BindView(R.id.spinnerServiceType)
    Spinner spinnerServiceType;

    @BindView(R.id.imageViewSpinnerDivider)
    ImageView imageViewSpinnerDivider;

    @BindView(R.id.textViewItemizedWarning)
    TTextView textViewItemizedWarning;

    private StringSpinnerAdapter monthAdapter;
    private StringSpinnerAdapter serviceTypeAdapter;
    private PrepaidItemizedRecyclerAdapter recyclerAdapter;
    private LinearLayoutManager layoutManager;

    private PrepaidItemizedContract.Presenter presenter;

    /**
     * One request object is reused for the whole screen. Paging increments its page, while a
     * filter change replaces its filters and sets the page back to 1.
     */
    private PrepaidCallDetailsRequestDto callDetailsRequest;
    private ItemisedBillAuthorizationRequestDTO authorizationRequest;
    /**
     * Backs the recycler adapter directly. A trailing null entry stands for the loading row while
     * the next page is being fetched.
     */
    private List<ItemisedPrepaidCallDetail> callDetails;
    private List<String> invoicePeriods;
    private List<String> serviceTypes;
    private ItemisedPrepaidFilter filter;
    private String description;
    private String resultMessage;
    /**
     * True from the moment a next page is requested until its response is applied. It blocks a
     * second page request and stops showLoading from hiding the list.
     */
    private boolean loadingMore;
    private int resultCode = 0;
    private boolean listEmpty = false;
    /**
     * A Spinner reports a selection when its adapter is first attached or refilled. These flags
     * let that first callback pass without triggering a reload.
     */
    private boolean firstMonthSelection = true;
    private boolean firstServiceSelection = true;
    /**
     * Set when the call-center link is opened, so that coming back to this screen closes it.
     */
    private boolean reloadOnResume = false;
    private boolean showButton;
    /**
     * Index into the response's invoice-period list used by publishInvoicePeriod. It starts at 0
     * and changes only when the user picks a month.
     */
    private int selectedMonthIndex = 0;

    /**
     * Yeni bir örnek oluşturur
     */
    public static PrepaidItemizedFragment newInstance() {
        return new PrepaidItemizedFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_prepaid_itemized;
    }

    @Override
    protected void setupViews(View view) {

        // The presenter may already have arrived through setPresenter. Only when it has not is one
        // built here, with this fragment as its view.
        if (presenter == null) {
            presenter = new PrepaidItemizedPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), this);
        }

        String msisdn = TurkcellimApplication.getInstance().resolveActiveAccount(false).getMsisdn();
        // Pairs the page text with the active account's number. This description travels with
        // every InvoicePeriodEvent the fragment posts.
        description = getPageText("prepaidcalldetails.description") + " " + msisdn;
        invoicePeriods = new ArrayList<>();
        serviceTypes = new ArrayList<>();

        monthAdapter = new StringSpinnerAdapter(getContext(), invoicePeriods);
        serviceTypeAdapter = new StringSpinnerAdapter(getContext(), serviceTypes);

        spinnerMonth.setAdapter(monthAdapter);
        spinnerServiceType.setAdapter(serviceTypeAdapter);

        callDetails = new ArrayList<>();
        recyclerAdapter = new PrepaidItemizedRecyclerAdapter(getContext(), callDetails);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(recyclerAdapter);

        // resetList also attaches the endless-scroll listener, so paging is wired before the first
        // request goes out.
        resetList();
        setupSpinnerListeners();

        showLoading();

        // The first request carries no filters. updateFilters takes that as the sign to fill both
        // spinners from the response.
        callDetailsRequest = RequestFactory.prepare(new PrepaidCallDetailsRequestDto());
        presenter.loadCallDetails(callDetailsRequest);
    }

    @Override
    public void onResume() {
        super.onResume();

        // reloadOnResume is only set by the call-center dialog. Returning from the opened link
        // therefore closes the activity instead of showing a stale dialog state.
        if (reloadOnResume) {
            postEvent(new FinishActivityEvent(true));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.unsubscribe();
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativePrepaidCallDetailsPageManager;
    }

    @Override
    public void setPresenter(PrepaidItemizedContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showCallDetails(PrepaidCallDetailsResponseDto responseDto) {
        // Code 0 appends rows and code 1 shows the no-data text. Code 2 offers an authorization
        // request when showButton is set and shows a pending notice otherwise. Code 3 offers a
        // call-center link. Any other code leaves the loading state as it is.
        resultCode = responseDto.getResultCode();
        resultMessage = responseDto.getResultMessage();
        showButton = responseDto.getShowButton();
        filter = responseDto.getFilters();


        if (resultCode == 0 ) {

            // Publishes the period at selectedMonthIndex from the response's filter list, so that
            // list must hold at least selectedMonthIndex + 1 entries.
            publishInvoicePeriod(filter);

            // Sayfa sonundaki yükleniyor satırı kaldırılır
            int currentSize = callDetails.size();
            // For example, 20 rows plus the placeholder give a size of 21. Index 20 is removed and
            // announced, leaving 20 rows before the new page is appended.
            if (loadingMore && currentSize > 0) {
                callDetails.remove(currentSize - 1);
                currentSize--;
                recyclerAdapter.notifyItemRemoved(currentSize);
            }

            loadingMore = false;

            // A null item list counts as an empty page. The list then stays as it was, and
            // listEmpty still reflects the earlier pages.
            List<ItemisedPrepaidCallDetail> newCallDetails = responseDto.getItemisedList() != null ?
                    responseDto.getItemisedList() : new ArrayList<ItemisedPrepaidCallDetail>();

            callDetails.addAll(newCallDetails);
            recyclerAdapter.notifyDataSetChanged();
            listEmpty = callDetails.isEmpty();

            if (listEmpty) {
                recyclerView.setVisibility(View.GONE);
                textViewItemizedWarning.setText(AppUtils.getPageText(PageManager.NativeBillPageManager,"bill.details.itemised.popup.no.data"));
                textViewItemizedWarning.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                textViewItemizedWarning.setVisibility(View.GONE);
            }

            updateFilters(responseDto.getFilters());

            hideLoading();

        } else if (resultCode == 1){

            publishInvoicePeriod(filter);

            recyclerView.setVisibility(View.GONE);
            updateFilters(responseDto.getFilters());

            textViewItemizedWarning.setText(AppUtils.getPageText(PageManager.NativeBillPageManager,"bill.details.itemised.popup.no.data"));
            textViewItemizedWarning.setVisibility(View.VISIBLE);

            hideLoading();

        } else if (resultCode == 2 && showButton) {

            hideLoading();

            String description = getPageText("prepaidcalldetails.error.description");
            String positiveButton = getPageText("prepaidcalldetails.second.button");

            View.OnClickListener positiveListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // A fresh authorization request is prepared on each confirm. Its outcome
                    // arrives in showAuthorizationResult or showAuthorizationError.
                    authorizationRequest = RequestFactory.prepare(new ItemisedBillAuthorizationRequestDTO());
                    presenter.requestAuthorization(authorizationRequest);
                }
            };

            String negativeButton = getPageText("prepaidcalldetails.first.button");
            // The negative button uses the dismiss listener, so declining also closes the
            // activity.
            dialog = DialogFactory.createDialog(getContext(),R.drawable.hata_poi,
                    AppUtils.getPageText(PageManager.NativeBillPageManager, "bill.details.corporate.authorization.popup.title"),description,positiveButton,positiveListener, negativeButton, createDismissListener());


        } else if (resultCode == 2 && !showButton) {

            hideLoading();
            // The server's own result message is shown as the text of the pending notice.
            dialog = showInfoDialog(getPageText("prepaidcalldetails.waitingstatu.title"),
                    resultMessage,
                    getPageText("prepaidcalldetails.error.pending.button"),
                    createDismissListener());

        } else if (resultCode == 3) {
            hideLoading();

            View.OnClickListener positiveListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Set before posting so that onResume closes this screen when the user
                    // returns. The link itself is read from page text and handled by the
                    // activity's deep-link subscriber.
                    reloadOnResume = true;
                    EventBus.getDefault().post(new DeepLinkEvent(getPageText("prepaidcalldetails.error.callcenter.url")));
                    dialog.dismiss();
                }
            };

            dialog = showTwoButtonDialog(getPageText("prepaidcalldetails.callcenter.popup.title"),
                    getPageText("prepaidcalldetails.error.callcenter.desc"),
                    getPageText("prepaidcalldetails.error.callcenter.button"),
                    positiveListener,
                    getPageText("prepaidcalldetail.ok.callcenter.button"),
                    createDismissListener());
        }
    }

    @Override
    public void showError(String message) {
        hideLoading();
        // The dialog text comes from fixed page texts for the title, message and button.
        // Dismissing it closes the activity.
        final String header = getPageText("prepaidcalldetails.error.title");
        final String description = getPageText("prepaidcalldetails.error.message");
        final String positiveButton = getPageText("prepaidcalldetails.error.button");
        dialog = showInfoDialog(header,description,positiveButton, createDismissListener());
    }

    @Override
    public void showAuthorizationResult(ItemisedBillAuthorizationResponseDTO responseDTO) {
        hideLoading();
        // The result code is boxed, so null is checked first. Only an explicit 0 counts as
        // success; anything else shows the server message in an info dialog.
        if(responseDTO.getResultCode() != null && responseDTO.getResultCode() == 0) {
            dialog = showSuccessDialog(AppUtils.getPageText(PageManager.NativeBillPageManager, "bill.details.corporate.authorization.success.title"), responseDTO.getResultMessage(),
                    AppUtils.getPageText(PageManager.NativeBillPageManager, "bill.details.corporate.authorization.success.button"), createDismissListener());
        } else {
            dialog = showInfoDialog(AppUtils.getPageText(PageManager.NativeBillPageManager, "bill.details.corporate.authorization.request.popup.title"), responseDTO.getResultMessage(),
                    AppUtils.getPageText(PageManager.NativeBillPageManager, "bill.details.corporate.authorization.request.button"), createDismissListener());
        }
    }

    @Override
    public void showAuthorizationError(String errorMessage) {
        hideLoading();
        dialog = showInfoDialog(AppUtils.getPageText(PageManager.NativeBillPageManager, "bill.details.corporate.authorization.popup.title"),
                errorMessage,
                AppUtils.getPageText(PageManager.NativeBillPageManager, "bill.details.corporate.authorization.request.button"), createDismissListener());
    }

    private void resetList() {
        // Empties the shared list and adds a new endless-scroll listener. It runs from setupViews
        // and from each filter change.
        callDetails.clear();
        recyclerAdapter.notifyDataSetChanged();
        setupScrollListener();
    }

    private void setupScrollListener() {
        this.recyclerView.addOnScrollListener(new EndlessScrollListener(this.layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount) {
                // The guard keeps a second scroll callback from requesting another page while one
                // is still pending.
                if (PrepaidItemizedFragment.this.loadingMore)
                    return;
                loadingMore = true;
                // Listenin sonuna yükleniyor satırı eklenir
                callDetails.add(null);
                // The page number is raised in place on the shared request, so the filters chosen
                // earlier carry over to every later page.
                callDetailsRequest.setPage(callDetailsRequest.getPage() + 1);
                recyclerAdapter.notifyItemInserted(callDetails.size() - 1);
                presenter.loadCallDetails(callDetailsRequest);
            }
        });
    }

    private void setupSpinnerListeners() {

        spinnerServiceType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The callback caused by attaching or refilling the adapter is skipped. Later
                // selections rebuild both filters and reload.
                if (!firstServiceSelection)
                    applyFilters();

                firstServiceSelection = false;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        spinnerMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A real month change stores its position, tells subscribers the new period and
                // reloads with only the month filter. The previous service-type choice is dropped
                // from the request.
                if (!firstMonthSelection) {
                    selectedMonthIndex = position;
                    postEvent(new InvoicePeriodEvent(parent.getItemAtPosition(position).toString(), description));
                    applyMonthFilter();
                }

                firstMonthSelection = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void updateFilters(ItemisedPrepaidFilter filter) {
        // No filters on the request means the response came from the unfiltered initial load. Both
        // spinner lists are then replaced, and their first-selection flags are reset to absorb the
        // callback the refill causes.
        if (callDetailsRequest.getFilters() == null) {
            firstMonthSelection = true;
            firstServiceSelection = true;

            invoicePeriods.clear();
            invoicePeriods.addAll(filter.getInvoicePeriod());

            serviceTypes.clear();
            serviceTypes.addAll(filter.getServiceType());

            monthAdapter.notifyDataSetChanged();
            serviceTypeAdapter.notifyDataSetChanged();

        } else {
            // After a reload with an empty service-type filter, the service types are refreshed
            // and the spinner is reset to the first entry. A Spinner reports no callback when the
            // selection is unchanged: at position 0 the flag is cleared, otherwise the coming
            // callback from setSelection(0) is swallowed.
            if (callDetailsRequest.getFilters().getServiceType().isEmpty()) {
                if (spinnerServiceType.getSelectedItemPosition() == 0)
                    firstServiceSelection = false;
                else
                    firstServiceSelection = true;

                serviceTypes.clear();
                serviceTypes.addAll(filter.getServiceType());
                serviceTypeAdapter.notifyDataSetChanged();
                spinnerServiceType.setSelection(0);
            }
        }
    }

    private void applyFilters() {
        // Builds a one-entry list from each spinner's current position. A spinner with an empty
        // list contributes an empty list instead.
        ItemisedPrepaidFilter itemisedFilter = new ItemisedPrepaidFilter();
        List<String> newInvoicePeriods = new ArrayList<>();
        if (!invoicePeriods.isEmpty())
            newInvoicePeriods.add(invoicePeriods.get(spinnerMonth.getSelectedItemPosition()));

        List<String> newServiceTypes = new ArrayList<>();
        if (!serviceTypes.isEmpty()) {
            newServiceTypes.add(serviceTypes.get(spinnerServiceType.getSelectedItemPosition()));
        }

        itemisedFilter.setInvoicePeriod(newInvoicePeriods);
        itemisedFilter.setServiceType(newServiceTypes);
        // The page goes back to 1 because the list is about to be cleared and refilled for the new
        // filter.
        callDetailsRequest.setPage(1);
        callDetailsRequest.setFilters(itemisedFilter);

        resetList();

        // loadingMore is cleared before showLoading so the full loading state is shown rather than
        // skipped. The presenter is unsubscribed before the new load is issued.
        listEmpty = false;
        loadingMore = false;
        presenter.unsubscribe();
        showLoading();
        presenter.loadCallDetails(callDetailsRequest);
    }

    private void applyMonthFilter() {
        // Same reload as applyFilters, but the new filter carries only the selected period and
        // leaves the service type unset.
        ItemisedPrepaidFilter itemisedFilter = new ItemisedPrepaidFilter();
        List<String> newInvoicePeriods = new ArrayList<>();
        if (!invoicePeriods.isEmpty())
            newInvoicePeriods.add(invoicePeriods.get(spinnerMonth.getSelectedItemPosition()));

        itemisedFilter.setInvoicePeriod(newInvoicePeriods);
        callDetailsRequest.setPage(1);
        callDetailsRequest.setFilters(itemisedFilter);

        resetList();

        listEmpty = false;
        loadingMore = false;
        presenter.unsubscribe();
        showLoading();
        presenter.loadCallDetails(callDetailsRequest);
    }

    private void publishInvoicePeriod(ItemisedPrepaidFilter filter) {
        postEvent(new InvoicePeriodEvent(filter.getInvoicePeriod().get(selectedMonthIndex), description));
    }

    private View.OnClickListener createDismissListener() {
        // Every dialog built with this listener closes itself and then asks the activity to
        // finish.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                postEvent(new FinishActivityEvent(true));
            }
        };
    }

    private void showLoading() {
        // During paging the list and its loading row stay visible, so the full-screen progress bar
        // is skipped.
        if (loadingMore)
            return;

        textViewItemizedWarning.setVisibility(View.GONE);
        contentLoadingProgressBar.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    private void hideLoading() {
        contentLoadingProgressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
