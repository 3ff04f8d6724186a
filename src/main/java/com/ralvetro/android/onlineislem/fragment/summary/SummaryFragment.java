/*
 * Shows one bill's summary under a spinner of billing periods. The arguments carry a
 * BillResponseDto and a start position, and the spinner lists each period's date label. Each
 * selection maps the period to a bill by invoice id, then redraws the totals, dates, warning, PDF
 * and dispute sections and a nested detail tree. Selection changes are posted as
 * BillsPeriodChangeEvent, and received events move the spinner, with suppressSelectionEvent
 * keeping a received change from being posted again. The PDF button passes through a
 * storage-permission check with request code 1023, the dispute button asks the presenter for a web
 * chat token that openWebChat uses to launch WebviewActivity, and the presenter is created in
 * initViews unless setPresenter supplied one first.
 */
package com.ralvetro.android.onlineislem.fragment.summary;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.StringSpinnerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.event.BillsPeriodChangeEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.fragment.summary.holder.DetailNodeHolder;
import com.ralvetro.android.onlineislem.fragment.summary.holder.LeafNodeHolder;
import com.ralvetro.android.onlineislem.fragment.summary.holder.MidLevelNodeHolder;
import com.ralvetro.android.onlineislem.fragment.summary.holder.SingleNodeHolder;
import com.ralvetro.android.onlineislem.fragment.summary.holder.TopLevelNodeHolder;
import com.ralvetro.android.onlineislem.model.BillDetailNode;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEventBuilder;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.ralvetro.android.onlineislem.webview.WebviewActivity;
import com.sysabex.hesabim.client.dto.bill.BillDetailDto;
import com.sysabex.hesabim.client.dto.bill.BillDto;
import com.sysabex.hesabim.client.dto.bill.BillPeriodDto;
import com.sysabex.hesabim.client.dto.enums.BillPaidStatus;
import com.sysabex.hesabim.client.dto.enums.WebChatType;
import com.sysabex.hesabim.client.dto.request.WebChatTokenRequestDTO;
import com.sysabex.hesabim.client.dto.response.BillResponseDto;
import com.sysabex.hesabim.client.dto.response.WebChatTokenResponseDTO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SummaryFragment extends BaseFragment implements SummaryContract.SummaryView {

    @BindView(R.id.recyclerViewSummary)
    RecyclerView recyclerView;

    @BindView(R.id.relativeLayoutContainer)
    RelativeLayout relativeLayoutContainer;

    @BindView(R.id.textViewPaymentDateTitle)
    TTextView textViewPaymentDateTitle;

    @BindView(R.id.spinnerMyBillsSummary)
    Spinner spinnerMyBillsSummary;

    @BindView(R.id.textViewPaymentDate)
    TTextView textViewPaymentDate;

    @BindView(R.id.textViewSummaryWarning)
    TTextView textViewSummaryWarning;

    @BindView(R.id.textViewSummaryTotal)
    TTextView textViewSummaryTotal;

    @BindView(R.id.textViewSummaryTotalAmount)
    TTextView textViewSummaryTotalAmount;

    @BindView(R.id.imageViewAmountDivider)
    ImageView imageViewAmountDivider;

    @BindView(R.id.imageViewDiscountAmountDivider)
    ImageView imageViewDiscountAmountDivider;

    @BindView(R.id.relativeLayoutDiscountAmount)
    RelativeLayout relativeLayoutDiscountAmount;

    @BindView(R.id.textViewDiscountedSummaryTotal)
    TTextView textViewDiscountedSummaryTotal;

    @BindView(R.id.textViewDiscountedSummaryTotalAmount)
    TTextView textViewDiscountedSummaryTotalAmount;

    @BindView(R.id.textViewDiscountedSummaryTotalAmountCurrency)
    TTextView textViewDiscountedSummaryTotalAmountCurrency;

    @BindView(R.id.buttonViewPdf)
    TButton buttonViewPdf;

    @BindView(R.id.relativeLayoutSummaryDispute)
    RelativeLayout relativeLayoutSummaryDispute;

    @BindView(R.id.textViewSummaryDispute)
    TTextView textViewSummaryDispute;

    @BindView(R.id.buttonSummaryDispute)
    TButton buttonSummaryDispute;

    private SummaryContract.SummaryPresenter presenter;
    private BillResponseDto billResponse;
    private List<BillPeriodDto> billPeriods;
    /**
     * Details of the bill last passed to showBill; buildInvoiceTree reads this field rather than a
     * parameter, so showBill must set it before calling it.
     */
    private List<BillDetailDto> invoiceDetails;
    private com.unnamed.b.atv.c.a_2 treeView;
    private StringSpinnerAdapter periodAdapter;
    /**
     * Bill chosen at the last PDF click, kept so the permission callback can download it after the
     * prompt.
     */
    private BillDto selectedBill;
    /**
     * Spinner start position taken from the arguments.
     */
    private int clickedPosition;
    /**
     * Analytics tracking names sent on the PDF and dispute button clicks.
     */
    String pdfClickTrackingName = "Fatura Detay/Fatura PDF/Click";
    String disputeClickTrackingName = "Fatura Detay/Dispute/Click";

    /**
     * Packs the response and the spinner start position into arguments; initViews reads them back
     * under the same two keys, so renaming a key here must be mirrored there.
     */
    public static SummaryFragment newInstance(BillResponseDto billResponse, int clickedPosition) {
        SummaryFragment result = new SummaryFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.bill.fragment", billResponse);
        args.putInt("bundle.key.clickedPosition", clickedPosition);
        result.setArguments(args);
        return result;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_bill_summary;
    }

    /**
     * Finishes the PDF flow after the prompt raised by the PDF button with code 1023: only a
     * granted first result with a stored selectedBill triggers the download, and a denial does
     * nothing further.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case 1023:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (selectedBill != null)
                        presenter.downloadPdf(selectedBill);
                }
                break;
        }
    }

    /**
     * Wires the whole screen once the view exists; billResponse must be set by now, from the
     * arguments or an earlier run on this instance, because its period list is read
     * unconditionally.
     */
    @Override
    protected void initViews(View view) {
        // Presenter
        if (presenter == null)
            presenter = new SummaryPresenterImpl(TurkcellimApplication.getInstance().getTurkcellimService(), getActivity(), this);
        // Arguments are read only when the bill entry exists; clickedPosition falls back to 0 when
        // its key is absent.
        if (getArguments() != null && getArguments().getSerializable("bundle.key.bill.fragment") != null) {
            billResponse = (BillResponseDto) getArguments().getSerializable("bundle.key.bill.fragment");
            clickedPosition = getArguments().getInt("bundle.key.clickedPosition", 0);
        }
        // billPeriods backs the spinner: spinner position i is index i here, which
        // findBillByPosition, findPeriodPosition and getSelectedPosition all rely on.
        billPeriods = billResponse.getPeriodMatching();

        // Cleared first, so running initViews again on the same instance (view recreated from the
        // back stack) keeps one label per period, in billPeriods order.
        periodLabels.clear();
        for (int i = 0; i < billPeriods.size(); i++) {
            periodLabels.add(billPeriods.get(i).getDt());
        }

        periodAdapter = new StringSpinnerAdapter(getActivity().getBaseContext(), periodLabels);
        spinnerMyBillsSummary.setAdapter(periodAdapter);
        // The position must lie within billPeriods. It is applied before the listener is attached,
        // and since showBill is reached only through that listener, the first bill appears when
        // the spinner reports its selection.
        spinnerMyBillsSummary.setSelection(clickedPosition);

        spinnerMyBillsSummary.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This local shadows the selectedBill field, so browsing periods does not change
                // which bill a pending permission result would download.
                BillDto selectedBill = findBillByPosition(position);
                if (selectedBill != null) {
                    showBill(selectedBill);
                    // A selection caused by onBillsPeriodChangeEvent is shown but not posted
                    // again; the flag is cleared after every selection, whether or not a bill was
                    // found.
                    if (!suppressSelectionEvent)
                        postEvent(new BillsPeriodChangeEvent(selectedBill.getInvoiceId()));
                }
                suppressSelectionEvent = false;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        buttonViewPdf.setText(getLocalizedString("bill.details.pdf.link.name"));

        buttonViewPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looked up at click time and stored in the field so onRequestPermissionsResult
                // can still reach it after the permission prompt.
                selectedBill = findBillByPosition(spinnerMyBillsSummary.getSelectedItemPosition());
                AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
                builder.setAction(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
                builder.setTrackingName(pdfClickTrackingName);
                // The tracker is created only for what its constructor does; the instance is not
                // kept.
                new AnalyticsTracker(builder);
                // Check permission for export pdf
                int hasStoragePermission = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
                boolean permissionGranted = (hasStoragePermission == PackageManager.PERMISSION_GRANTED);
                // Without the permission the download waits for onRequestPermissionsResult with
                // code 1023.
                if (!permissionGranted) {
                    requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1023);
                } else {
                    presenter.downloadPdf(selectedBill);
                }
            }
        });
    }

    /**
     * registerListeners here pairs with unregisterListeners in onPause, so listeners are active
     * only while the fragment is resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        registerListeners();
    }

    /**
     * The presenter is released before the base teardown; the null check covers a fragment whose
     * views were never set up.
     */
    @Override
    public void onDestroy() {
        if (presenter != null)
            presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        unregisterListeners();
        super.onPause();
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeBillPageManager;
    }

    @Override
    public void setPresenter(SummaryContract.SummaryPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Created with the instance so initViews can clear and refill it; the spinner adapter is built
     * over this same list.
     */
    private ArrayList<String> periodLabels = new ArrayList<>();

    /**
     * Checking resolvability first avoids the exception startActivity throws when no app handles
     * the intent; the user gets a message instead.
     */
    @Override
    public void openPdf(File pdf) {
        Intent intent = AppUtils.createFileIntent(getContext(), pdf);
        boolean resolvable = AppUtils.canResolveIntent(getContext(), intent);
        if (resolvable) {
            startActivity(intent);
        } else {
            showMessage(getLocalizedString("bill.details.no.pdf.reader"));
        }
    }

    @Override
    public void showError(String errorMessage) {
        showMessage(errorMessage);
    }

    /**
     * Builds the chat address from config and opens it with the token from the response; the
     * parameter string is appended with no separator, so it must carry its own.
     */
    @Override
    public void openWebChat(WebChatTokenResponseDTO webChatTokenResponse) {
        String webChatUrl = AppUtils.getConfigValue("webchat.dispute.url");
        String webChatUrlParams = AppUtils.getConfigValue("webchat.bill.disputebutton.params");
        // The config lookup returns the key itself when no value is set
        if (!TextUtils.isEmpty(webChatUrlParams) && !webChatUrlParams.equals("webchat.bill.disputebutton.params"))
            webChatUrl += webChatUrlParams;

        startActivity(WebviewActivity.createIntentWithToken(getContext(), webChatUrl, "", webChatTokenResponse.getWebChatToken()));
    }

    @Override
    public void showLoading() {
        DialogFactory.showLoadingDialog(getContext());
    }

    /**
     * Set only by onBillsPeriodChangeEvent and cleared by the spinner listener after the next
     * selection it reports.
     */
    private boolean suppressSelectionEvent = false;

    /**
     * Moves the spinner to the period with the event's invoice id, raising the flag first so the
     * resulting selection is not posted back out. Example: periods with ids 11, 12, 13 and an
     * event for 12 select position 1; an unknown id selects 0.
     */
    @Subscribe
    public void onBillsPeriodChangeEvent(BillsPeriodChangeEvent event) {
        suppressSelectionEvent = true;
        Long invoiceId = event.getInvoiceId();
        spinnerMyBillsSummary.setSelection(findPeriodPosition(invoiceId));
    }

    /**
     * Fills every section from one bill, setting visibility both ways so values from a previously
     * shown bill do not linger; a null bill leaves the screen unchanged.
     */
    private void showBill(BillDto billToShow) {
        if (billToShow != null) {
            textViewSummaryTotal.setText(billToShow.getTotalAmountLabel());
            // With an old amount, the main amount line shows that old amount and the discount row
            // shows the current total; e.g. oldAmount "120" and totalAmount "100" show 120 on the
            // main line and 100 in the discount row. Without it the main line shows the total and
            // the discount row and its divider are hidden.
            if (!TextUtils.isEmpty(billToShow.getOldAmount())) {
                textViewDiscountedSummaryTotalAmount.setText(billToShow.getTotalAmount());
                textViewSummaryTotalAmount.setText(billToShow.getOldAmount());
                textViewDiscountedSummaryTotal.setText(billToShow.getAmountLabel());
                relativeLayoutDiscountAmount.setVisibility(View.VISIBLE);
                imageViewDiscountAmountDivider.setVisibility(View.VISIBLE);
            } else {
                textViewSummaryTotalAmount.setText(billToShow.getTotalAmount());
                relativeLayoutDiscountAmount.setVisibility(View.GONE);
                imageViewDiscountAmountDivider.setVisibility(View.GONE);
            }
            // Unbilled is checked before paid status: it shows the invoice date under the
            // period-ending title, while paid and unpaid bills both show the due date under
            // different titles.
            if (billToShow.isUnbilled()) {
                textViewPaymentDate.setText(billToShow.getInvoiceDateStr());
                textViewPaymentDateTitle.setText(getLocalizedString("bill.card.periodending.date.name"));
            } else if (billToShow.getPaidStatus() == BillPaidStatus.PAID) {
                textViewPaymentDate.setText(billToShow.getDueDate());
                textViewPaymentDateTitle.setText(getLocalizedString("bill.card.paid.date.name"));
            } else {
                textViewPaymentDate.setText(billToShow.getDueDate());
                textViewPaymentDateTitle.setText(getLocalizedString("bill.card.payment.date.name"));
            }
            // Only the presence of warning text is checked; the text shown is always the same
            // localized string.
            if (billToShow.getWarningText() != null && billToShow.getWarningText().length() != 0) {
                textViewSummaryWarning.setText(getLocalizedString("bill.card.current.unbilled.warning"));
                textViewSummaryWarning.setVisibility(View.VISIBLE);
            } else {
                textViewSummaryWarning.setVisibility(View.GONE);
            }
            if (billToShow.isShowPdfUrl()) {
                buttonViewPdf.setVisibility(View.VISIBLE);
            } else
                buttonViewPdf.setVisibility(View.GONE);
            if (billToShow.isShowDisputeBillButton()) {

                textViewSummaryDispute.setText(getLocalizedString("bill.details.dispute.description"));
                buttonSummaryDispute.setText(getLocalizedString("bill.card.dispute.button.name"));
                // The listener is replaced on each showBill; it requests a token of type FATURA
                // and logs a dispute click.
                buttonSummaryDispute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        WebChatTokenRequestDTO tokenRequest = new WebChatTokenRequestDTO();
                        tokenRequest.setWebChatType(WebChatType.FATURA);
                        presenter.requestWebChatToken(tokenRequest);
                        AnalyticsEventBuilder builder = new AnalyticsEventBuilder();
                        builder.setAction(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
                        builder.setTrackingName(disputeClickTrackingName);
                        new AnalyticsTracker(builder);

                    }
                });
                relativeLayoutSummaryDispute.setVisibility(View.VISIBLE);
            } else {
                relativeLayoutSummaryDispute.setVisibility(View.GONE);
            }

            // With no details the divider is made INVISIBLE, keeping its space, and the container
            // is left as it was.
            invoiceDetails = billToShow.getInvoiceDetails();
            if (invoiceDetails != null && invoiceDetails.size() > 0) {
                imageViewAmountDivider.setVisibility(View.VISIBLE);
                buildInvoiceTree();
            } else {
                imageViewAmountDivider.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Turns invoiceDetails into up to three levels of nodes, each level with its own holder class.
     * A detail with sub-details gets TopLevelNodeHolder with index x, a sub-detail with its own
     * sub-details gets MidLevelNodeHolder with LeafNodeHolder children, a plain sub-detail gets
     * DetailNodeHolder, and a detail with none gets SingleNodeHolder with index x. Sub-details
     * below the third level are not read.
     */
    private void buildInvoiceTree() {
        com.unnamed.b.atv.b.a_2 root = com.unnamed.b.atv.b.a_2.a();
        for (int x = 0; x < invoiceDetails.size(); x++) {
            BillDetailDto detail = invoiceDetails.get(x);
            List<BillDetailDto> subDetails = detail.getSubDetails();
            if (subDetails != null && subDetails.size() != 0) {
                BillDetailNode parent = new BillDetailNode(detail.getDescription(), detail.getAmount());
                com.unnamed.b.atv.b.a_2 parentNode = new com.unnamed.b.atv.b.a_2(parent).a(new TopLevelNodeHolder(getActivity(), x));
                // Example: detail "Calls" with sub-details "Local" (having "Day" and "Night") and
                // "Intl" gives a TopLevelNodeHolder node for Calls holding a MidLevelNodeHolder
                // node for Local, with two LeafNodeHolder nodes, and a DetailNodeHolder node for
                // Intl.
                for (int y = 0; y < subDetails.size(); y++) {
                    List<BillDetailDto> firstSubDetails = subDetails.get(y).getSubDetails();
                    if (firstSubDetails != null && firstSubDetails.size() != 0) {
                        BillDetailNode child = new BillDetailNode(subDetails.get(y).getDescription(), subDetails.get(y).getAmount());
                        com.unnamed.b.atv.b.a_2 childNode = new com.unnamed.b.atv.b.a_2(child).a(new MidLevelNodeHolder(getActivity()));
                        for (int z = 0; z < firstSubDetails.size(); z++) {
                            BillDetailNode grandChild = new BillDetailNode(firstSubDetails.get(z).getDescription(), firstSubDetails.get(z).getAmount());
                            com.unnamed.b.atv.b.a_2 grandChildNode = new com.unnamed.b.atv.b.a_2(grandChild).a(new LeafNodeHolder(getActivity()));
                            childNode.a(grandChildNode);
                        }
                        parentNode.a(childNode);
                    } else {
                        BillDetailNode child = new BillDetailNode(subDetails.get(y).getDescription(), subDetails.get(y).getAmount());
                        com.unnamed.b.atv.b.a_2 childNode = new com.unnamed.b.atv.b.a_2(child).a(new DetailNodeHolder(getActivity()));
                        parentNode.a(childNode);
                    }
                }
                root.a(parentNode);
            } else {
                BillDetailNode parent = new BillDetailNode(detail.getDescription(), detail.getAmount());
                com.unnamed.b.atv.b.a_2 parentNode = new com.unnamed.b.atv.b.a_2(parent).a(new SingleNodeHolder(getActivity(), x));
                root.a(parentNode);
            }
        }
        // Old content is removed first, so switching periods replaces the previous tree instead of
        // stacking it.
        if (relativeLayoutContainer != null)
            relativeLayoutContainer.removeAllViews();
        treeView = new com.unnamed.b.atv.c.a_2(getActivity(), root);
        treeView.a(false);
        relativeLayoutContainer.addView(treeView.a());
    }

    /**
     * Maps a spinner position to a bill: reads that period's invoice id and returns the first bill
     * with an equal id, where null matches only null. Returns null when no bill matches; List.get
     * throws for an out-of-range position.
     */
    private BillDto findBillByPosition(int position) {
        BillPeriodDto billPeriod = billPeriods.get(position);
        Long billInvoiceId = billPeriod.getInvoiceId();
        boolean equal = false;
        for (BillDto billDto : billResponse.getBills()) {
            equal = billInvoiceId == null ? billDto.getInvoiceId() == null : billInvoiceId.equals(billDto.getInvoiceId());
            if (equal) {
                return billDto;
            }
        }
        return null;
    }

    /**
     * Reverse of findBillByPosition's first step: the index of the first period whose id equals
     * invoiceId. Returns 0 when nothing matches, and also when a null invoiceId meets a period
     * with a null id, whatever that period's index.
     */
    private int findPeriodPosition(Long invoiceId) {
        for (int i = 0; i < billPeriods.size(); i++) {
            BillPeriodDto periodDto = billPeriods.get(i);
            if (periodDto.getInvoiceId() == null) {
                if (invoiceId == null)
                    return 0;
            } else if (periodDto.getInvoiceId().equals(invoiceId)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * The spinner's current index, which is also the index into billPeriods.
     */
    public int getSelectedPosition() {
        return spinnerMyBillsSummary.getSelectedItemPosition();
    }

}
