/*
 * Shows a paged list of itemised prepaid call details that can be filtered by invoice period, by
 * service type and by a price checkbox. The presenter loads pages and calls back into
 * onDetailsLoaded. That method picks one of several outcomes from the result code: the list, an
 * empty-state text, an authorization prompt, a waiting notice or a call-center dialog. All filter
 * changes share one reset path: build a new filter, go back to page 1, clear the rows, reset the
 * presenter and fetch again. Endless scrolling adds a placeholder row and asks for the next page,
 * and the response removes that row. The first unfiltered response, when filter is still null,
 * supplies the spinner options.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlstatus.detail

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPrepaidItemisedBinding
import com.ralvetro.android.onlineislem.ui.base.BaseActivity
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.prepaid.ItemisedPrepaidCallDetail
import com.ralvetro.data.model.prepaid.ItemisedPrepaidFilter
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.model.response.PrepaidCallDetailsResponseDto
import com.sysabex.pagemanager.cms.PageTextProvider
import itemised.ItemisedRecyclerAdapter
import itemised.LoadingHelper
import itemised.TLStatusDetailPresenter
import itemised.TLStatusDetailPresenterImpl
import itemised.TLStatusDetailView
import scroll.EndlessScrollListener
import spinner.BillPeriodSpinnerAdapter
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener

class TLStatusDetailFragment : BaseFragment(R.layout.fragment_prepaid_itemised), TLStatusDetailView {

    val binding by FragmentViewBindingDelegate(FragmentPrepaidItemisedBinding::class.java, this)

    companion object {
        // Price value that marks the loading row appended while the next page is requested
        private const val PLACEHOLDER_PRICE = "9999"
        // Attaches an empty arguments Bundle; the fragment code here reads no arguments from it.
        fun newInstance(): TLStatusDetailFragment {
            val fragment = TLStatusDetailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }

        // Exposes the private placeholder price so the scroll listener can build the loading row
        // the same way every time.
        fun getLoadingPrice(): String = PLACEHOLDER_PRICE

        // Keys for page texts. Some are resolved through PageTextProvider with
        // NativeBillPageManager, and the rest through getContentText.
        private const val NO_DATA_MESSAGE = "bill.details.itemised.popup.no.data"
        private const val AUTHORIZATION_BUTTON = "bill.details.corporate.authorization.button"
        private const val AUTHORIZATION_CANCEL_BUTTON =
            "bill.details.corporate.authorization.cancel.button"
        private const val AUTHORIZATION_POPUP_TITLE =
            "bill.details.corporate.authorization.popup.title"
        private const val AUTHORIZATION_REQUEST_BUTTON =
            "bill.details.corporate.authorization.request.button"
        private const val AUTHORIZATION_REQUEST_POPUP_TITLE =
            "bill.details.corporate.authorization.request.popup.title"
        private const val AUTHORIZATION_SUCCESS_BUTTON =
            "bill.details.corporate.authorization.success.button"
        private const val AUTHORIZATION_SUCCESS_TITLE =
            "bill.details.corporate.authorization.success.title"
        private const val ERROR_DESCRIPTION = "prepaidcalldetails.error.description"
        private const val FIRST_BUTTON = "prepaidcalldetails.first.button"
        private const val SECOND_BUTTON = "prepaidcalldetails.second.button"
        private const val ERROR_MESSAGE = "prepaidcalldetails.error.message"
        private const val ERROR_BUTTON = "prepaidcalldetails.error.button"
        private const val ERROR_PENDING_DESC = "prepaidcalldetails.error.pending.desc"
        private const val ERROR_PENDING_BUTTON = "prepaidcalldetails.error.pending.button"
        private const val ERROR_CALLCENTER_DESC = "prepaidcalldetails.error.callcenter.desc"
        private const val ERROR_CALLCENTER_BUTTON = "prepaidcalldetails.error.callcenter.button"
        private const val OK_CALLCENTER_BUTTON = "prepaidcalldetail.ok.callcenter.button"
        private const val ERROR_CALLCENTER_URL = "prepaidcalldetails.error.callcenter.url"
        private const val CALLCENTER_POPUP_TITLE = "prepaidcalldetails.callcenter.popup.title"
        private const val WAITING_STATUS_TITLE = "prepaidcalldetails.waitingstatu.title"
        private const val OK_STATUS_TITLE = "Prepaidcalldetails.okstatu.title"
        private const val OK_STATUS_DESCRIPTION = "Prepaidcalldetails.okstatu.description"
        private const val OK_STATUS_BUTTON = "Prepaidcalldetails.okstatu.button"
    }

    /**
     * Created on first access, which is the initial load in initViews, and detached in onDestroy.
     */
    val presenter: TLStatusDetailPresenter by lazy { TLStatusDetailPresenterImpl(this) }
    /**
     * Compared with the response result code in onDetailsLoaded. Code 2 is split further by
     * showButton, and any code other than 0 to 3 leaves the screen unchanged.
     */
    private val successCode = 0
    private val pendingCode = 1
    private val errorCode = 2
    private val callCenterCode = 3

    private var selectedPeriodPosition: Int = 0
    /**
     * One-based page index. The scroll listener increments it before each follow-up request, and
     * every filter change resets it to 1.
     */
    private var pageNumber: Int = 1
    /**
     * Null until the user changes a filter. While it is null, updateFilterOptions refills both
     * spinner option lists from the response.
     */
    private var filter: ItemisedPrepaidFilter? = null
    private var invoiceAdapter: BillPeriodSpinnerAdapter? = null
    private var serviceAdapter: BillPeriodSpinnerAdapter? = null
    private lateinit var itemisedRecyclerAdapter: ItemisedRecyclerAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * True from the moment the placeholder row is added until the response arrives. It blocks
     * duplicate page requests and tells onDetailsLoaded to remove the last row.
     */
    private var isLoadingMore: Boolean = false
    private var resultCode: Int = 0
    private var resultMessage: String? = null
    private var showButton = false
    private var isEmptyList = false
    /**
     * Both flags start true, so the first onItemSelected callback from each spinner after its
     * listener is set does not trigger a refetch.
     */
    private var isInvoiceSelectionSuppressed = true
    private var isServiceSelectionSuppressed = true

    /**
     * These lists are handed to the adapters by reference. Change them in place and notify the
     * adapter; do not reassign them.
     */
    private val invoicePeriods = mutableListOf<String>()
    private val serviceTypes = mutableListOf<String>()
    private val calls = mutableListOf<ItemisedPrepaidCallDetail>()

    private var loadingHelper: LoadingHelper? = null

    /**
     * Runs when the price checkbox is clicked. Each list in the filter holds at most one value,
     * the item at the spinner's current position, and is empty when there are no options for that
     * spinner.
     */
    private fun applyAllFilters() {
        filter = ItemisedPrepaidFilter()

        filter?.serviceType = mutableListOf<String>().apply {
            if (serviceTypes.isNotEmpty()) {
                add(serviceTypes[binding.spinnerServiceType.selectedItemPosition])
            }
        }
        filter?.invoicePeriod = mutableListOf<String>().apply {
            if (invoicePeriods.isNotEmpty()) {
                add(invoicePeriods[binding.spinnerInvoicePeriod.selectedItemPosition])
            }
        }
        filter?.priceCheck = binding.checkboxPrice.isChecked

        // isLoadingMore must be cleared here. Otherwise the next successful response would be
        // treated as a follow-up page and would remove a real row as if it were the placeholder.
        pageNumber = 1
        clearCalls()
        isEmptyList = false
        isLoadingMore = false

        // The presenter is reset before the fetch, so the first-page request starts from cleared
        // presenter state.
        presenter.reset()
        fetchDetails(false)
    }

    /**
     * Runs when the user picks a service type. It builds the same filter as the other apply
     * methods and restarts paging at page 1.
     */
    private fun applyServiceFilterInternal() {
        filter = ItemisedPrepaidFilter()

    // The spinner position is used as an index into the option list. This relies on the spinner
    // adapter being backed by these same lists.
    val selectedInvoice = if (invoicePeriods.isNotEmpty()) arrayListOf(invoicePeriods[binding.spinnerInvoicePeriod.selectedItemPosition]) else arrayListOf()
    val selectedService = if (serviceTypes.isNotEmpty()) arrayListOf(serviceTypes[binding.spinnerServiceType.selectedItemPosition]) else arrayListOf()

    filter?.invoicePeriod = selectedInvoice
    filter?.priceCheck = binding.checkboxPrice.isChecked
    filter?.serviceType = selectedService

        pageNumber = 1

        clearCalls()

        isEmptyList = false
        isLoadingMore = false

        presenter.reset()
        fetchDetails(false)
    }

    /**
     * Runs when the user picks an invoice period. The filter holds the current selection of both
     * spinners, not only the one that changed.
     */
    private fun applyInvoiceFilterInternal() {
        filter = ItemisedPrepaidFilter()

    val selectedInvoice = if (invoicePeriods.isNotEmpty()) arrayListOf(invoicePeriods[binding.spinnerInvoicePeriod.selectedItemPosition]) else arrayListOf()
    val selectedService = if (serviceTypes.isNotEmpty()) arrayListOf(serviceTypes[binding.spinnerServiceType.selectedItemPosition]) else arrayListOf()

    filter?.invoicePeriod = selectedInvoice
    filter?.serviceType = selectedService
    filter?.priceCheck = binding.checkboxPrice.isChecked

        pageNumber = 1
        clearCalls()
        isEmptyList = false
        isLoadingMore = false

        presenter.reset()
        fetchDetails(false)
    }

    /**
     * The parameter is the filter options from the response. The field this.filter is the user's
     * current filter.
     */
    private fun updateFilterOptions(filter: ItemisedPrepaidFilter) {
        if (this.filter == null) {
            invoicePeriods.clear()
            invoicePeriods.addAll(filter.invoicePeriod)

            serviceTypes.clear()
            serviceTypes.addAll(filter.serviceType)

            invoiceAdapter?.notifyDataSetChanged()
            serviceAdapter?.notifyDataSetChanged()
        } else {
            // Only the service options are refreshed later, and only when the current filter has
            // no service type, for example because the options list was empty when the filter was
            // built.
            if (this.filter?.serviceType?.isEmpty() == true) {
                // If the spinner is at position 2, setSelection(0) changes the selection and fires
                // one callback, which this flag then skips. If it is already at 0, no callback
                // fires, so the flag stays false and the user's next choice is not swallowed.
                isServiceSelectionSuppressed = binding.spinnerServiceType.selectedItemPosition != 0
                serviceTypes.clear()
                serviceTypes.addAll(filter.serviceType)
                serviceAdapter?.notifyDataSetChanged()
                binding.spinnerServiceType.setSelection(0)
            }
        }
    }

    /**
     * Each listener skips exactly one callback while its flag is set, then clears the flag. Later
     * selections each rebuild the filter and fetch page 1.
     */
    private fun setupSpinners() {
        binding.spinnerServiceType.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (!isServiceSelectionSuppressed) {
                    applyServiceFilterInternal()
                }
                isServiceSelectionSuppressed = false
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }

        binding.spinnerInvoicePeriod.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                if (!isInvoiceSelectionSuppressed) {
                    // The invoice position is stored only when the selection is handled, not when
                    // it is suppressed.
                    selectedPeriodPosition = position
                    applyInvoiceFilterInternal()
                }
                isInvoiceSelectionSuppressed = false
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Needs itemisedRecyclerAdapter and mLayoutManager to be initialized first. It empties the
     * list shared with the recycler adapter, redraws, and then registers an endless-scroll
     * listener through setupScrollListener.
     */
    private fun clearCalls() {
        calls.clear()
        itemisedRecyclerAdapter.notifyDataSetChanged()
        setupScrollListener()
    }

    /**
     * A null or nonzero result code shows an info dialog and zero shows a success dialog. In both
     * cases the button closes the dialog and finishes the host activity.
     */
    override fun onAuthorizationResult(responseDto: ItemisedBillAuthorizationResponseDTO) {
        val buttonClicked = View.OnClickListener {
            dialog?.dismiss()
            activity?.finish()
        }
        if (responseDto.resultCode == null || responseDto.resultCode != 0) {
            val manager = PageManager.NativeBillPageManager
            showDialog(createInfoDialog(
                PageTextProvider.getText(manager, AUTHORIZATION_REQUEST_POPUP_TITLE),
                responseDto.resultMessage,
                PageTextProvider.getText(manager, AUTHORIZATION_REQUEST_BUTTON),
                buttonClicked
            ))
        } else {
            val manager = PageManager.NativeBillPageManager
            showDialog(createSuccessDialog(
                PageTextProvider.getText(manager, AUTHORIZATION_SUCCESS_TITLE),
                responseDto.resultMessage,
                PageTextProvider.getText(manager, AUTHORIZATION_SUCCESS_BUTTON),
                buttonClicked
            ))
        }
    }

    /**
     * Does nothing if there is no context. Inside the block the adapters must exist before
     * clearCalls, which notifies the adapter and registers the scroll listener.
     */
    override fun initViews(rootView: View) {
        context?.let { ctx ->
            val textColor = ContextCompat.getColor(ctx, R.color.c_2d3c49)
            val arrowResId = R.drawable.ic_arrow_down_grey
            invoiceAdapter = BillPeriodSpinnerAdapter(
                periods = invoicePeriods,
                context = ctx,
                selectedTextColor = textColor,
                arrowIconResId = arrowResId
            )
            serviceAdapter = BillPeriodSpinnerAdapter(
                periods = serviceTypes,
                context = ctx,
                selectedTextColor = textColor,
                arrowIconResId = arrowResId
            )
            binding.spinnerInvoicePeriod.adapter = invoiceAdapter
            binding.spinnerServiceType.adapter = serviceAdapter

            itemisedRecyclerAdapter = ItemisedRecyclerAdapter(calls)
            mLayoutManager = LinearLayoutManager(ctx)
            binding.recyclerView.layoutManager = mLayoutManager
            binding.recyclerView.adapter = itemisedRecyclerAdapter

            clearCalls()

            binding.checkboxPrice.text = getPageText("bill.details.checkbox.title", PageManager.NativeBillPageManager)
            binding.checkboxPrice.setOnClickListener {
                applyAllFilters()
            }

            // The initial request has no arguments, so filter is still null when its response
            // arrives and the spinner options are filled from it. The spinner listeners are
            // attached only after this request is sent.
            presenter.getCallDetails()
            setupSpinners()
        }
    }

    /**
     * Shows the cause in an error dialog, and the callback finishes the host activity.
     */
    override fun onFatalError(cause: String) {
        showErrorDialog(message = cause) {
            activity?.finish()
        }
    }

    override fun onDetailsLoaded(responseDto: PrepaidCallDetailsResponseDto) {
        resultCode = responseDto.resultCode
        resultMessage = responseDto.resultMessage
        showButton = responseDto.showButton
        activity?.let {
            loadingHelper = LoadingHelper.getInstance(it)
        }

        if (resultCode == successCode) {
            refreshList()
            var lastPosition: Int = 0
            // On a follow-up page the last row is the placeholder. With 20 rows plus the
            // placeholder, lastPosition is 21, and index 20 is removed and reported as removed.
            if (isLoadingMore && calls.size > 0) {
                lastPosition = calls.size
                calls.removeAt(lastPosition - 1)
                itemisedRecyclerAdapter.notifyItemRemoved(lastPosition-1)
            }
            isLoadingMore = false
            // A null item list is treated as an empty page.
            val itemisedList = responseDto.itemisedList ?: ArrayList()
            calls.addAll(itemisedList)
            itemisedRecyclerAdapter.notifyDataSetChanged()
            // The empty state depends on the whole list, so an empty follow-up page keeps the rows
            // already shown.
            isEmptyList = calls.isEmpty()
            if (isEmptyList) {
                binding.recyclerView.visibility = View.GONE
                binding.textViewNoData.text = PageTextProvider.getText(PageManager.NativeBillPageManager, NO_DATA_MESSAGE)
                binding.textViewNoData.visibility = View.VISIBLE
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.textViewNoData.visibility = View.GONE
            }
            updateFilterOptions(responseDto.filters)
        } else if (resultCode == pendingCode) {
            // A follow-up page only drops the placeholder row and keeps the rows already loaded.
            if (isLoadingMore && calls.size > 0) {
                // After the removal, calls.size equals the removed index. With 11 rows, index 10
                // is removed, the size becomes 10 and position 10 is reported.
                calls.removeAt(calls.size - 1)
                itemisedRecyclerAdapter.notifyItemRemoved(calls.size)
            }
            isLoadingMore = false
            // Rows from earlier pages stay visible, and the no-data state is skipped.
            if (calls.isNotEmpty()) return
            if (filter != null) {
                refreshList()
            }
            binding.recyclerView.visibility = View.GONE
            updateFilterOptions(responseDto.filters)
            binding.textViewNoData.text = PageTextProvider.getText(PageManager.NativeBillPageManager, NO_DATA_MESSAGE)
            binding.textViewNoData.visibility = View.VISIBLE
        } else if (resultCode == errorCode && showButton) {
            // The right button asks the presenter for authorization, and the outcome arrives in
            // onAuthorizationResult. The left button leaves the screen.
            showTwoButtonDialog(
                PageTextProvider.getText(PageManager.NativeBillPageManager, AUTHORIZATION_POPUP_TITLE),
                getContentText(ERROR_DESCRIPTION),
                getContentText(SECOND_BUTTON),
                onRightButtonClicked = { 
                    dialog?.dismiss()
                    presenter.requestAuthorization()
                },
                getContentText(FIRST_BUTTON),
                onLeftButtonClicked = { 
                    dialog?.dismiss()
                    activity?.finish()
                }
            )
        } else if (resultCode == errorCode && !showButton) {
            // When there is no authorization button, a waiting dialog shows the server message, or
            // an empty string if it is null, and then finishes the activity.
            showDialog(createInfoDialog(
                getContentText(WAITING_STATUS_TITLE),
                resultMessage ?: "",
                getContentText(ERROR_PENDING_BUTTON),
                onButtonClicked = { 
                    dialog?.dismiss()
                    activity?.finish()
                }
            ))
        } else if (resultCode == callCenterCode) {
            // The primary button opens the call-center URL from page text and keeps this screen
            // open. The secondary button closes the dialog and finishes the activity.
            showDialog(createTwoButtonDialog(
                getContentText(CALLCENTER_POPUP_TITLE),
                getContentText(ERROR_CALLCENTER_DESC),
                getContentText(ERROR_CALLCENTER_BUTTON),
                onPrimaryButtonClicked = { 
                    activity?.let {
                        UrlOpener.openUrl(it as BaseActivity, getContentText(ERROR_CALLCENTER_URL))
                    }
                    dialog?.dismiss()
                },
                getContentText(OK_CALLCENTER_BUTTON),
                onSecondaryButtonClicked = { 
                    dialog?.dismiss()
                    activity?.finish()
                }
            ))
        }
    }

    /**
     * The presenter is detached before the base class is destroyed.
     */
    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Handled the same way as onFatalError: an error dialog whose callback finishes the host
     * activity.
     */
    override fun onError(cause: String) {
        showErrorDialog(message = cause) {
            activity?.finish()
        }
    }

    /**
     * When the end of the list is reached, this adds a placeholder row whose price comes from
     * getLoadingPrice and moves pageNumber on, for example from 1 to 2. It then requests that page
     * as a load-more, and the isLoadingMore guard stops a second request before the response
     * arrives.
     */
    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(object : EndlessScrollListener(mLayoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    val detail = ItemisedPrepaidCallDetail()
                    detail.price = getLoadingPrice()
                    calls.add(detail)
                    itemisedRecyclerAdapter.notifyItemInserted(calls.size-1)
                    pageNumber++
                    fetchDetails(true)
                }
            }
        })
    }

    /**
     * The flag is passed on as isLoadMore, together with the current page number and the filter,
     * which is null for unfiltered loads.
     */
    private fun fetchDetails(isTrue: Boolean) {
        presenter.getCallDetails(pageNumber, filter = filter, isLoadMore = isTrue)
    }

    private fun refreshList() {
    }
}
