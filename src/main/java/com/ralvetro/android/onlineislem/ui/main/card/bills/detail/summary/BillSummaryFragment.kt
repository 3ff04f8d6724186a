/*
 * Shows the bill summary for one billing period, with a spinner to switch periods, an expandable
 * tree of invoice details, a dispute/web chat button and a PDF save flow. The BillResponseDto read
 * from the arguments supplies the period labels. selectBillPeriod looks up the bill with billFor,
 * and bindBill fills the views, calling bindInvoiceDetails to rebuild the tree. Two
 * activity-scoped view models carry the selected period and PDF save requests to and from anything
 * else using the same activity scope. The presenter reports back through the BillSummaryView
 * callbacks onPdfReady, onWebChatTokenReceived and onError. onViewReady must run before
 * selectBillPeriod, because billResponseDto is lateinit and is set there.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.summary

import adapters.BillPeriodSpinnerAdapter
import android.Manifest
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import billdetail.BillPeriodViewModel
import billdetail.BillSummaryContract
import billdetail.BillSummaryViewModel
import billdetail.billFor
import billsummary.BillSummaryPresenter
import billsummary.BillSummaryPresenterImpl
import billsummary.BillSummaryView
import billtree.BillDetailValue
import billtree.ButtonHolder
import billtree.DetailWithSubsHolder
import billtree.LeafDetailHolder
import billtree.SubDetailHolder
import billtree.SubDetailWithChildrenHolder
import billtree.TopLevelDetailHolder
import bindings.viewBinding
import com.ralvetro.android.onlineislem.R
import com.sysabex.base.HesabimApplication
import com.ralvetro.android.onlineislem.databinding.FragmentBillSummaryBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity
import com.ralvetro.android.onlineislem.util.AccountUtils
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.bill.BillDetailDto
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.WebChatTokenResponseDTO
import com.unnamed.b.atv.view.AndroidTreeView
import helpers.MediaFileFactory
import com.sysabex.pagemanager.cms.PageTextProvider
import helpers.PermissionChecker
import intents.tryStartActivity
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import java.io.File

class BillSummaryFragment : BaseFragment(R.layout.fragment_bill_summary), BillSummaryView {
    val binding by viewBinding<FragmentBillSummaryBinding>()
    /**
     * Created on first access with this fragment as its view; onDestroy detaches it.
     */
    val presenter: BillSummaryPresenter by lazy {
        BillSummaryPresenterImpl(this)
    }

    /**
     * Evaluated once. It is false when the host activity is not a BillSummaryContract.
     */
    private val isWebChatEnabled: Boolean by lazy {
        (activity as? BillSummaryContract)?.isWebChatActive() ?: false
    }

    /**
     * The bill bound last, or null when billFor found none. The PDF download and the web chat URL
     * both read it.
     */
    private var selectedBill: BillDto? = null
    private lateinit var billResponseDto: BillResponseDto
    private val summaryViewModel: BillSummaryViewModel by activityViewModels()
    private val periodViewModel: BillPeriodViewModel by activityViewModels()

    /**
     * One label per period whose dt is non-null. Periods with a null dt add no label.
     */
    private var billPeriodLabels: MutableList<String> = ArrayList()
    private var billPeriods: List<BillPeriodDto>? = ArrayList()
    /**
     * selectBillPeriod sets this to false just before its own setSelection, so the spinner
     * callback that follows is skipped rather than binding and publishing again. The callback then
     * resets it to true, so a real user pick is handled.
     */
    private var suppressSpinnerCallback = true

    override fun onViewReady(rootView: View) {
        activity?.let {
            ActivityHelper.applyAppearance(it)
        }

        AccountUtils.refreshAccount()

        // Reads the key that newInstance writes. If the argument is missing, casting null to the
        // non-null BillResponseDto throws, so the fragment must be created through newInstance.
        billResponseDto = arguments?.getParcelable<Parcelable>("bundle.key.item") as BillResponseDto

        // Starting period index supplied by the host, or 0 when the host is not a
        // BillSummaryContract.
        val fromStepper = (activity as? BillSummaryContract)?.getInitialPeriodIndex() ?: 0

        with(billResponseDto) {
            billPeriods = periodMatching
            periodMatching?.forEach {
                it.dt?.let { it1 -> billPeriodLabels.add(it1) }
            }
        }

        val spinnerAdapter = context?.let {
            BillPeriodSpinnerAdapter(
                billPeriodLabels,
                it,
                ContextCompat.getColor(it, R.color.c_2d3c49),
                R.drawable.ic_arrow_down_grey
            )
        }

        with(binding.spinnerBillPeriod) {
            adapter = spinnerAdapter
        }

        // Binds the starting period before the listener below is attached. It leaves
        // suppressSpinnerCallback false, so the next callback does not bind again.
        selectBillPeriod(fromStepper)

        with(binding.spinnerBillPeriod) {
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View,
                    position: Int,
                    id: Long
                ) {
                    if (suppressSpinnerCallback) {
                        // fromUser is true here, so the chosen index is also published to
                        // periodViewModel.
                        selectBillPeriod(position, true)
                    }
                    suppressSpinnerCallback = true
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {
                    // do nothing
                }
            }
        }

        with(binding.spinnerBillPeriod) {
            // The spinner and the title layout are shown exclusively: exactly one of them is
            // visible, depending on isWebChatEnabled.
            visibility = if (isWebChatEnabled) View.VISIBLE else View.GONE
        }

        with(binding.relativeLayoutBillTitle) {
            visibility = if (isWebChatEnabled) View.GONE else View.VISIBLE
        }

        activity?.let {
            ActivityHelper.applyAppearance(it)
        }

        // Observed at activity scope, so a save request raised elsewhere in the host starts the
        // permission check here.
        summaryViewModel.pdfSaveRequested.observe(this) { isSaveClicked ->
            if (isSaveClicked) {
                checkStoragePermissionAndSave()
            }
        }

        periodViewModel.periodChanged.observe(this) {
            if (it) {
                // Rebinds only when the shared period differs from the spinner's current position.
                // This stops a change this fragment published itself from being bound twice.
                periodViewModel.selectedPeriod.value?.let { period ->
                    if (period != binding.spinnerBillPeriod.selectedItemPosition) {
                        selectBillPeriod(period)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    override fun onRetry() {
        reloadPage()
    }

    override fun getPageManager(): PageManager {
        return PageManager.NativeBillPageManager
    }

    /**
     * Without the write-storage permission it only requests it, and no download starts in this
     * call. With the permission it downloads the PDF for selectedBill; if selectedBill is null,
     * nothing is downloaded.
     */
    private fun checkStoragePermissionAndSave() {
        val granted = activity?.let {
            PermissionChecker.isGranted(
                    it,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        } ?: false
        if (!granted) {
            activity?.let {
                ActivityCompat.requestPermissions(
                    it,
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    1023
                )
            }
        } else {
            selectedBill?.let {
                presenter.downloadPdf(it)
            }
        }
        // Runs on every path. LiveData redelivers its latest value to new observers, so resetting
        // to false keeps an old request from starting another save.
        summaryViewModel.setPdfSaveRequested(false)
    }

    /**
     * A null bill leaves every view as it was. relativeLayoutSummaryContent is made visible only
     * once a bill is bound.
     */
    private fun bindBill(bill: BillDto?) {
        bill?.run {
            with(binding) {
                textViewSummaryTotal.text = this@run.totalAmountLabel
                textViewSummaryTotalAmountCurrency.text = getPageText("v3.bill.total.amount.currency")
                textViewBillCurrency.text = getPageText("v3.bill.total.amount.currency")
                textViewBillDateLabel.text =
                    getPageText("bill.card.periodending.date.name") + ":"
                textViewDueDateLabel.text =
                    getPageText("bill.card.payment.date.name") + ":"
                textViewBillDate.text = this@run.invoiceDateStr
                textViewDueDate.text = this@run.dueDate

                // A non-empty oldAmount switches on the discount layout. For example, with
                // oldAmount "120" and totalAmount "100", textViewSummaryTotalAmount shows "120"
                // while the discounted total and textViewBillAmount show "100".
                if (!oldAmount.isNullOrEmpty()) {
                    textViewDiscountedSummaryTotalAmount.text = this@run.totalAmount
                    textViewDiscountedSummaryTotalAmountCurrency.text = getPageText(
                        "v3.bill.total.amount.currency"
                    )
                    textViewSummaryTotalAmount.text = this@run.oldAmount
                    textViewDiscountedSummaryTotal.text = this@run.amountLabel
                    relativeLayoutDiscountAmount.visibility = View.VISIBLE
                    imageViewDiscountAmountDivider.visibility = View.VISIBLE
                    textViewBillAmount.text = this@run.totalAmount
                } else {
                    textViewSummaryTotalAmount.text = this@run.totalAmount
                    textViewBillAmount.text = this@run.totalAmount
                    relativeLayoutDiscountAmount.visibility = View.GONE
                    imageViewDiscountAmountDivider.visibility = View.GONE
                }

                summaryViewModel.setPdfUrl(this@run.showPdfUrl)

                // This needs a non-empty list. With an empty or null list the tree container is
                // cleared, so a previous period's tree does not stay visible.
                if (!invoiceDetails.isNullOrEmpty()) {
                    imageViewAmountDivider.visibility = View.VISIBLE
                    this@run.invoiceDetails?.let { bindInvoiceDetails(it) }
                } else {
                    imageViewAmountDivider.visibility = View.INVISIBLE
                    relativeLayoutContainer.removeAllViews()
                }

                if (!summaryPageText.isNullOrEmpty()) {
                    textViewSummaryPageText.text = this@run.summaryPageText
                    textViewBillNotes.text = getPageText("bill.theatre.warning.title")
                    relativeLayoutBillWarning.visibility = View.VISIBLE
                } else {
                    relativeLayoutBillWarning.visibility = View.GONE
                }

                // The dispute container's visibility is set three times here. The disputeButton
                // block further down runs last, so whether disputeButton is null decides the final
                // visibility.
                constraintLayoutDispute.apply {
                    visibility = if (this@run.isShowDisputeBillButton) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }

                if (PageTextProvider.isFeatureEnabled("chatbot.do.billsummary.button.visibilty.status")) {
                    constraintLayoutDispute.apply {
                        with(constraintLayoutDispute) {
                            visibility = View.VISIBLE
                        }
                    }
                } else {
                    constraintLayoutDispute.apply {
                        with(constraintLayoutDispute) {
                            visibility = View.GONE
                        }
                    }
                }

                // A non-null disputeButton shows the container, the description and a button
                // titled from it. A null one hides the container.
                this@run.disputeButton?.let { disputeButton ->
                    binding.constraintLayoutDispute.apply {
                        visibility = View.VISIBLE
                    }

                    binding.textViewDisputeTitle.apply {
                        text = this@run.disputeButtonDescription
                        visibility = View.VISIBLE
                    }

                    binding.buttonMyBillDispute.apply {
                        text = disputeButton.title
                        setOnClickListener {
                            onDisputeClicked(this@run, this@BillSummaryFragment, it)
                        }
                    }
                } ?: kotlin.run {
                    binding.constraintLayoutDispute.visibility = View.GONE
                }

                // show views
                relativeLayoutSummaryContent.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Finishes the host activity before opening the URL. If UrlOpener returns null, or the bill
     * has no dispute URL, the presenter is told to dismiss the dispute. The analytics event is
     * tracked in every case where a context is still available.
     */
    private fun onDisputeClicked(bill: BillDto, fragment : BillSummaryFragment, view: View) {
        bill.disputeButton?.url?.let {

            fragment.activity?.finish()

            if (UrlOpener.openUrl(fragment.context as BaseActivity, it) == null) {
                fragment.onDisputeDismissed()
            }
        } ?: kotlin.run {
            fragment.onDisputeDismissed()
        }

        fragment.context?.let {
            AnalyticsTracker.trackEvent(it.getString(R.string.gtm_event_webchat_click))
        }
    }

    private fun onDisputeDismissed() {
        presenter.dismissDispute()
    }

    /**
     * Top-level details whose subDetails list is non-null but empty get a TopLevelDetailHolder.
     * All other details, including those with null subDetails, get a DetailWithSubsHolder and
     * their sub-details beneath them. index counts top-level details and is passed to both holder
     * types.
     */
    private fun bindInvoiceDetails(invoiceDetails: List<BillDetailDto>) {
        val rootTreeNode = ll.a_2.i()
        var index = 0

        for (invoiceDetail in invoiceDetails) {
            invoiceDetail.run {
                val serviceDetailButton = serviceDetailButton
                val subDetailsDto = subDetails

                if (subDetailsDto != null && subDetailsDto.isEmpty()) {
                    val billDetailValue = BillDetailValue(
                        description,
                        amount
                    )

                    rootTreeNode.a(
                        ll.a_2(
                            billDetailValue
                        ).l(
                            TopLevelDetailHolder(
                                activity,
                                index
                            )
                        )
                    )
                } else {
                    val billDetailValue = BillDetailValue(
                        description,
                        amount
                    )

                    val billDetailNode = ll.a_2(
                        billDetailValue
                    ).l(
                        DetailWithSubsHolder(
                            activity,
                            index
                        )
                    )

                    // Applied only when the detail at position 0 takes this branch; later details
                    // never receive j(true).
                    if (index == 0) {
                        billDetailNode.j(true)
                    }

                    val size = subDetails?.size ?: 0
                    for (i in 0 until size) {
                        // A sub-detail whose own subDetails is null adds nothing. An empty list
                        // adds one SubDetailHolder entry. A non-empty list adds a
                        // SubDetailWithChildrenHolder with one LeafDetailHolder per child,
                        // followed by the sub-detail's own button, if any.
                        subDetails?.get(i)?.subDetails?.let { subDetailsOfDetail ->
                            if (subDetailsOfDetail.isEmpty()) {
                                val value =
                                    BillDetailValue(subDetails!![i].description, subDetails!![i].amount)
                                billDetailNode.a(ll.a_2(value).l(SubDetailHolder(activity)))
                            } else {
                                val billDetailValue = BillDetailValue(subDetails!![i].description, subDetails!![i].amount)

                                val subDetailNode = ll.a_2(billDetailValue).l(SubDetailWithChildrenHolder(activity))

                                for (j in subDetailsOfDetail.indices) {
                                    subDetailNode.a(
                                        ll.a_2(
                                            BillDetailValue(
                                                subDetailsOfDetail.get(j).description,
                                                subDetailsOfDetail.get(j).amount
                                            )
                                        ).l(
                                            LeafDetailHolder(
                                                activity
                                            )
                                        )
                                    )
                                }

                                subDetails?.get(i)?.serviceDetailButton?.let {
                                    subDetailNode.a(
                                        ll.a_2(
                                            it
                                        ).l(
                                            ButtonHolder(
                                                activity
                                            )
                                        )
                                    )
                                }

                                billDetailNode.a(subDetailNode)
                            }
                        }

                        // The parent's serviceDetailButton is appended only when i is the last
                        // index. With three sub-details it is added when i == 2, after them. With
                        // zero sub-details the loop never runs, so no button is added.
                        this@run.serviceDetailButton?.let { serviceDetailButton ->
                            if (i == (subDetails!!.size - 1)) {
                                billDetailNode.a(
                                    ll.a_2(
                                        serviceDetailButton
                                    ).l(
                                        ButtonHolder(
                                            activity
                                        )
                                    )
                                )
                            }
                        }
                    }

                    rootTreeNode.a(billDetailNode)
                }
            }
            index++
        }

        // Clears the previous tree so that only the tree for the current bill is shown.
        with(binding.relativeLayoutContainer) {
            removeAllViews()
        }

        val treeView = AndroidTreeView(activity, rootTreeNode)
        treeView.l(false)
        with(binding.relativeLayoutContainer) {
            addView(treeView.view)
        }
    }

    override fun onWebChatTokenReceived(responseDto: WebChatTokenResponseDTO) {
        // Builds the web chat URL from the page text keyed by the selected bill's dispute URL.
        // Configured parameters are appended before WebViewActivity is opened with the received
        // token.
        var webChatUrl = selectedBill?.disputeButton?.url?.let { PageTextProvider.getText(it) }

        // an unset page text comes back as its own key
        if (PageTextProvider.getText("webchat.bill.disputebutton.params") != "webchat.bill.disputebutton.params") {
            val params = PageTextProvider.getText("webchat.bill.disputebutton.params")
            webChatUrl += params
        }

        context?.let {
            val intent = WebViewActivity.newIntent(it, webChatUrl, responseDto.webChatToken)
            it.startActivity(intent)
        }
    }

    /**
     * Every presenter error, whatever its cause text, reloads the page.
     */
    override fun onError(cause: String) {
        reloadPage()
    }

    /**
     * The PDF intent is built with the application context but started from the current activity.
     * If no activity can handle it, the no-PDF-reader page text is shown. If the fragment is
     * detached, nothing happens.
     */
    override fun onPdfReady(pdfFile: File) {
        val context = HesabimApplication.instance.applicationContext
        val intent = MediaFileFactory.createPdfIntent(context, pdfFile)
        val activity = activity
        if (activity != null) {
            if (!tryStartActivity(activity, intent, true)) {
                showMessage(getPageText("bill.details.no.pdf.reader"))
            }
        }
    }

    /**
     * If billFor returns null, selectedBill becomes null and no views are rebound, but the spinner
     * still moves to index. Only calls with fromUser true publish the index and set periodChanged.
     */
    fun selectBillPeriod(index: Int, fromUser: Boolean = false) {
        val bill = billFor(billResponseDto, index)
        selectedBill = bill
        bill?.let {
            bindBill(it)
            if (fromUser) {
                periodViewModel.setSelectedPeriod(index)
                periodViewModel.setPeriodChanged(true)
            }
        }
        suppressSpinnerCallback = false
        binding.spinnerBillPeriod.setSelection(index)
    }

    companion object {
        /**
         * Stores the response under the same key that onViewReady reads back.
         */
        fun newInstance(billResponseDto: BillResponseDto): BillSummaryFragment {
            val bundle = Bundle()
            bundle.putParcelable("bundle.key.item", billResponseDto)
            val fragment = BillSummaryFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
