/*
 * Shows a paged list of prepaid call-detail rows, filtered by a month spinner, a service-type
 * spinner and a zero-price checkbox, and drives a presenter whose callbacks update the list.
 * populateUI builds adapters over the fragment's own mutable lists, starts the first request and
 * only then attaches the spinner listeners. Any filter change rebuilds mFilters from the current
 * selections, resets to page 1, clears the rows, cancels pending requests and asks again.
 * Scrolling near the end appends a placeholder row and requests the next page, and
 * onGetPrepaidItemized removes that placeholder before appending the rows or choosing a dialog by
 * result code.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.detail

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPrepaidItemisedBinding
import com.ralvetro.android.onlineislem.ui.adapter.TcellSpinnerAdapter
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.EndlessRecyclerViewScrollListener
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.data.model.prepaid.ItemisedPrepaidCallDetail
import com.ralvetro.data.model.prepaid.ItemisedPrepaidFilter
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.model.response.PrepaidCallDetailsResponseDto
import com.sysabex.local.cms.model.PageManager

class TLStatusDetailFragment : BaseFragment(R.layout.fragment_prepaid_itemised),
    TLStatusDetailContract.View {
    val binding by FragmentViewBindingDelegate(FragmentPrepaidItemisedBinding::class.java, this)
    /**
     * Created on first use, so the presenter is not built until populateUI or onDestroy touches
     * it.
     */
    private val mPresenter: TLStatusDetailContract.Presenter by lazy { TLStatusDetailPresenter(this) }
    /**
     * True from the moment a placeholder row is appended until the next onGetPrepaidItemized. It
     * blocks further page requests and tells the response handler that the last row is the
     * placeholder to remove.
     */
    private var isLoadingMore = false
    private var isResultListEmpty: Boolean = false
    private lateinit var itemisedRecyclerAdapter: TLStatusItemizedRecyclerAdapter
    /**
     * Page sent with each request. It is reset to 1 by every filter change and raised by one per
     * load-more.
     */
    private var currentPage: Int = 1
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * Stays null until the user changes a spinner or clicks the checkbox. setFilterSpinners relies
     * on null meaning "first response, fill both spinners".
     */
    private var mFilters: ItemisedPrepaidFilter? = null
    /**
     * The spinner adapters and the recycler adapter are built over these same list objects, so
     * clear/addAll followed by notify is how new content reaches the views.
     */
    private val monthStringList = mutableListOf<String>()
    private val serviceTypeList = mutableListOf<String>()
    private var spinnerMonthAdapter: TcellSpinnerAdapter? = null
    private var spinnerServiceTypeAdapter: TcellSpinnerAdapter? = null
    private var resultMessage: String? = null
    private var currentSpinnerMounthPosition = 0

    private val itemisedDetailList: MutableList<ItemisedPrepaidCallDetail> = mutableListOf()
    private var resultCode: Int = 0

    // Skip the request triggered by the spinners' initial selection callback
    private var flagMounthSpinner = true
    private var flagServiceTypeSpinner = true
    private var showButton: Boolean = false


    /**
     * Every presenter response for the list lands here. A result code outside 0–3 changes nothing
     * on screen, though the code, message and showButton are still stored.
     */
    override fun onGetPrepaidItemized(responseDto: PrepaidCallDetailsResponseDto) {
        this.resultCode = responseDto.resultCode.toInt()
        this.resultMessage = responseDto.resultMessage
        this.showButton = responseDto.showButton
        // Shared by the dialogs below: dismisses and closes the whole activity.
        val listener = View.OnClickListener {
            dialog?.dismiss()
            activity?.finish()
        }
        when (resultCode) {
            0 -> {
                setSectionTitleDesc()
                // Example: page 1 gave 20 rows and load-more appended a placeholder, so x is 21.
                // Index 20 is removed before page 2's rows are appended after the 20 real ones.
                val x = itemisedDetailList.size
                if (isLoadingMore && x > 0) {
                    // Remove the loading placeholder row
                    itemisedDetailList.removeAt(x - 1)
                    itemisedRecyclerAdapter.notifyItemRemoved(x - 1)
                }

                isLoadingMore = false
                itemisedDetailList.addAll(responseDto.itemisedList)
                itemisedRecyclerAdapter.notifyDataSetChanged()
                // The empty check runs after the append, so it reflects all pages loaded so far,
                // not just this response.
                isResultListEmpty = itemisedDetailList.isEmpty()
                if (isResultListEmpty) {
                    binding.recyclerView.visibility = View.GONE
                    binding.textViewItemizedWarning.text =
                        cmsHelper.getCmsValueAsString(
                            PageManager.NativeBillPageManager,
                            "bill.details.itemised.popup.no.data"
                        )
                    binding.textViewItemizedWarning.visibility = View.VISIBLE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.textViewItemizedWarning.visibility = View.GONE
                }
                // On the first response, mFilters is null and this fills both spinners. After
                // that, only the service-type spinner may be refilled.
                setFilterSpinners(responseDto.filters)
            }
            1 -> {
                // A filtered request that returns code 1 keeps the spinners in place and shows the
                // no-data warning. Before any filter has been chosen, the section header is left
                // alone. A follow-up page with code 1 only drops the placeholder row and keeps the
                // rows already loaded.
                val x = itemisedDetailList.size
                if (isLoadingMore && x > 0) {
                    itemisedDetailList.removeAt(x - 1)
                    itemisedRecyclerAdapter.notifyItemRemoved(x - 1)
                }
                isLoadingMore = false
                // Returning here keeps the earlier pages visible and skips the warning and spinner
                // refresh.
                if (itemisedDetailList.isNotEmpty()) return
                if (mFilters!=null){setSectionTitleDesc()}
                binding.recyclerView.visibility = View.GONE
                setFilterSpinners(responseDto.filters)
                binding.textViewItemizedWarning.text =
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeBillPageManager,
                        "bill.details.itemised.popup.no.data"
                    )
                binding.textViewItemizedWarning.visibility = View.VISIBLE
            }
            // Code 2 uses showButton to choose the dialog. With the button, the second action asks
            // the presenter for authorization, whose answer arrives in
            // onGetItemisedBillAuthorization, and the first action closes the activity. Without
            // it, a single-button dialog shows the server's message, or an empty string when it is
            // null.
            2 ->
                if (showButton)
                    TDialogFactoryCommon.showTwoButtonErrorDialog(
                        activity,
                        cmsHelper.getCmsValueAsString(
                            PageManager.NativeBillPageManager,
                            "bill.details.corporate.authorization.popup.title"
                        ),
                        getCmsValueAsString(
                            "prepaidcalldetails.error.description"
                        ),
                        getCmsValueAsString(
                            "prepaidcalldetails.second.button"
                        ), {
                            dialog?.dismiss()
                            mPresenter.getItemisedBillAuthorization()
                        },
                        getCmsValueAsString(
                            "prepaidcalldetails.first.button"
                        ), listener
                    )
                else {
                    showDialog(
                        TDialogFactoryCommon.showOneButtonErrorDialog(
                            activity,
                            getCmsValueAsString(
                                "prepaidcalldetails.waitingstatu.title"
                            ), resultMessage ?: "",
                            getCmsValueAsString(
                                "prepaidcalldetails.error.pending.button"
                            ), listener
                        )
                    )
                }
            // Code 3 offers a call-centre dialog. Its first button opens a deeplink whose target
            // comes from CMS text, the second button closes the activity, and the close icon only
            // dismisses the dialog.
            3 ->
                showDialog(
                    TDialogFactoryCommon.showTwoButtonInfoDialog(
                        activity,
                        getCmsValueAsString("prepaidcalldetails.callcenter.popup.title"),
                        getCmsValueAsString("prepaidcalldetails.error.callcenter.desc"),
                        getCmsValueAsString("prepaidcalldetails.error.callcenter.button"), { v ->
                            activity?.redirectDeeplink(getCmsValueAsString("prepaidcalldetails.error.callcenter.url"))
                            dialog?.dismiss()
                        },
                        getCmsValueAsString(
                            "prepaidcalldetail.ok.callcenter.button"
                        ), listener,
                        isCloseIconVisible = true,
                        onCloseIconClickListener = {
                            dialog?.dismiss()
                        }
                    )
                )
        }
    }

    /**
     * Any transport-level failure of the list request ends the screen once the user confirms.
     */
    override fun onGetPrepaidItemizedError(cause: String?) {
        TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = cause, onPositiveButtonClickListener = {
            activity?.finish()
        })
    }

    /**
     * Fills the spinners from the server's filter lists. Each response replaces the list contents
     * rather than appending to them.
     */
    private fun setFilterSpinners(filters: ItemisedPrepaidFilter) {
        if (mFilters == null) {
            monthStringList.clear()
            monthStringList.addAll(filters.invoicePeriod)
            serviceTypeList.clear()
            serviceTypeList.addAll(filters.serviceType)
            spinnerMonthAdapter?.notifyDataSetChanged()
            spinnerServiceTypeAdapter?.notifyDataSetChanged()
        } else {
            // This branch runs only when the filter that was sent carried no service type, which
            // happens when serviceTypeList was empty at request time.
            if (mFilters?.serviceType?.isEmpty() == true) {
                // The flag is true only if the current position is not 0, because moving to 0
                // below then fires a selection callback that must not start another request. When
                // the spinner is already at 0, no callback is expected, so the flag is cleared.
                flagServiceTypeSpinner =
                    binding.spinnerServiceType.selectedItemPosition != 0
                serviceTypeList.clear()
                serviceTypeList.addAll(filters.serviceType)
                spinnerServiceTypeAdapter?.notifyDataSetChanged()
                binding.spinnerServiceType.setSelection(0)
            }
        }
    }

    /**
     * A resultCode of 0 shows the success dialog and anything else, including null, shows the
     * error dialog. Both carry the server's message, and both buttons close the activity.
     */
    override fun onGetItemisedBillAuthorization(responseDto: ItemisedBillAuthorizationResponseDTO) {
        val listener = View.OnClickListener {
            dialog?.dismiss()
            activity?.finish()
        }
        if (responseDto.resultCode != null && responseDto.resultCode == 0)
            showDialog(
                TDialogFactoryCommon.showOneButtonSuccessDialog(
                    activity,
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeBillPageManager,
                        "bill.details.corporate.authorization.success.title"
                    ),
                    responseDto.resultMessage,
                    cmsHelper.getCmsValueAsString(
                        PageManager.NativeBillPageManager,
                        "bill.details.corporate.authorization.success.button"
                    ), listener
                )
            )
        else showDialog(
            TDialogFactoryCommon.showOneButtonErrorDialog(
                activity,
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeBillPageManager,
                    "bill.details.corporate.authorization.request.popup.title"
                ),
                responseDto.resultMessage,
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeBillPageManager,
                    "bill.details.corporate.authorization.request.button"
                ), listener
            )
        )
    }

    /**
     * Same handling as onGetPrepaidItemizedError: the dialog's button closes the activity.
     */
    override fun onGetItemisedBillAuthorizationError(cause: String?) {
        TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = cause, onPositiveButtonClickListener = {
            activity?.finish()
        })
    }

    override fun populateUI(rootView: View) {
        // Nothing is set up when the fragment has no context, and then no request is made.
        context?.let { context ->
            spinnerMonthAdapter = TcellSpinnerAdapter(
                monthStringList,
                context,
                ContextCompat.getColor(context, R.color.c_2d3c49),
                R.drawable.ic_arrow_down_grey
            )
            spinnerServiceTypeAdapter = TcellSpinnerAdapter(
                serviceTypeList,
                context,
                ContextCompat.getColor(context, R.color.c_2d3c49),
                R.drawable.ic_arrow_down_grey
            )
            binding.spinnerBillPeriod.adapter = spinnerMonthAdapter
            binding.spinnerServiceType.adapter = spinnerServiceTypeAdapter

            itemisedRecyclerAdapter = TLStatusItemizedRecyclerAdapter(
                itemisedDetailList
            )
            mLayoutManager = LinearLayoutManager(context)
            binding.recyclerView.layoutManager = mLayoutManager
            binding.recyclerView.adapter = itemisedRecyclerAdapter

            // This must come after the recycler adapter and layout manager are assigned. It
            // notifies itemisedRecyclerAdapter and builds the scroll listener from mLayoutManager,
            // both lateinit.
            clearDetailList()
            binding.filterZeroCheckBox.text = getCmsValueAsString(
                "bill.details.checkbox.title",
                PageManager.NativeBillPageManager
            )
            binding.filterZeroCheckBox.setOnClickListener {
                requestViaCheckboxClickedFirst()
            }
            // The first request is made with no page, filter or load-more arguments, so mFilters
            // is still null when its response arrives.
            mPresenter.getPrepaidItemized()
            // The listeners are attached after the adapters are set, and each spinner's first
            // onItemSelected is skipped by its flag.
            setFilterSpinnersItemSelectedListener()
        }
    }

    private fun setFilterSpinnersItemSelectedListener() {
        binding.spinnerServiceType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // When the flag is set, this callback comes from setup or a programmatic
                    // reset, so no request is made. The flag is then cleared so the next user
                    // change does request.
                    if (!flagServiceTypeSpinner)
                        requestViaFilter()
                    flagServiceTypeSpinner = false
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }
        binding.spinnerBillPeriod.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>,
                    view: View?,
                    pos: Int,
                    id: Long
                ) {
                    // The position is recorded before the request, and only for changes made by
                    // the user.
                    if (!flagMounthSpinner) {
                        currentSpinnerMounthPosition = pos

                        requestViaPeriod()
                    }
                    flagMounthSpinner = false
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            }
    }

    /**
     * Builds a fresh filter holding at most one period and one service type, taken from the
     * current spinner positions, plus the checkbox state. An empty option list gives an empty
     * filter list for that field.
     */
    private fun requestViaFilter() {
        mFilters = ItemisedPrepaidFilter()
        val period = mutableListOf<String>()
        val serviceType = mutableListOf<String>()
        if (monthStringList.isNotEmpty()) {
            period.add(monthStringList[binding.spinnerBillPeriod.selectedItemPosition])
        }
        if (serviceTypeList.isNotEmpty()) {
            serviceType.add(serviceTypeList[binding.spinnerServiceType.selectedItemPosition])
        }
        mFilters?.invoicePeriod = period
        mFilters?.priceCheck = binding.filterZeroCheckBox.isChecked
        mFilters?.serviceType = serviceType
        currentPage = 1
        clearDetailList()
        isResultListEmpty = false
        isLoadingMore = false
        // Pending requests are cancelled before the new page-1 request, so an older response
        // cannot append to the cleared list.
        mPresenter.cancelAllRequests()
        getPrepaidItemised()
    }

    /**
     * Builds the same filter as requestViaFilter, but is started by the month spinner.
     */
    private fun requestViaPeriod() {
        mFilters = ItemisedPrepaidFilter()
        val mounth = mutableListOf<String>()
        if (monthStringList.isNotEmpty()) {
            mounth.add(monthStringList[binding.spinnerBillPeriod.selectedItemPosition])
        }
        mFilters?.invoicePeriod = mounth
        val serviceType = mutableListOf<String>()
        if (serviceTypeList.isNotEmpty()) {
            serviceType.add(serviceTypeList[binding.spinnerServiceType.selectedItemPosition])
        }
        mFilters?.serviceType = serviceType
        mFilters?.priceCheck = binding.filterZeroCheckBox.isChecked
        currentPage = 1
        clearDetailList()
        isResultListEmpty = false
        isLoadingMore = false
        mPresenter.cancelAllRequests()
        getPrepaidItemised()
    }

    /**
     * Started by a checkbox click. It reads the checked state after the click and keeps the
     * current spinner selections.
     */
    private fun requestViaCheckboxClickedFirst() {
        mFilters = ItemisedPrepaidFilter()
        val serviceType = mutableListOf<String>()
        if (serviceTypeList.isNotEmpty()) {
            serviceType.add(serviceTypeList[binding.spinnerServiceType.selectedItemPosition])
        }
        mFilters?.serviceType = serviceType
        val mounth = mutableListOf<String>()
        if (monthStringList.isNotEmpty()) {
            mounth.add(monthStringList[binding.spinnerBillPeriod.selectedItemPosition])
        }
        mFilters?.invoicePeriod = mounth
        mFilters?.priceCheck = binding.filterZeroCheckBox.isChecked
        currentPage = 1
        clearDetailList()
        isResultListEmpty = false
        isLoadingMore = false
        mPresenter.cancelAllRequests()
        getPrepaidItemised()
    }

    /**
     * Sends the shared page counter and filter. isLoadMore is true only when called from the
     * scroll listener.
     */
    private fun getPrepaidItemised(
        isLoadMore: Boolean = false
    ) {
        mPresenter.getPrepaidItemized(
            currentPage,
            filters = mFilters,
            loadMore = isLoadMore
        )
    }

    /**
     * Empties the shared row list, refreshes the adapter, then attaches another scroll listener.
     */
    private fun clearDetailList() {
        itemisedDetailList.clear()
        itemisedRecyclerAdapter.notifyDataSetChanged()
        addOnScrollListener()
    }

    private fun addOnScrollListener() {
        binding.recyclerView.addOnScrollListener(object :
            EndlessRecyclerViewScrollListener(mLayoutManager) {
            // Called by the scroll listener when more rows are wanted. The page argument is
            // ignored and currentPage is used instead. While a load is pending, further calls do
            // nothing.
            override fun onLoadMore(page: Int, totalItemsCount: Int) {
                if (!isLoadingMore) {
                    isLoadingMore = true
                    // Placeholder row shown while the next page loads
                    val prepaidItemized = ItemisedPrepaidCallDetail()
                    prepaidItemized.price = "9999"
                    itemisedDetailList.add(prepaidItemized)
                    itemisedRecyclerAdapter.notifyItemInserted(itemisedDetailList.size - 1)
                    // The page number is raised before the request is sent. For example, with page
                    // 1 shown, this requests page 2.
                    currentPage++
                    getPrepaidItemised(true)
                }
            }
        })
    }

    override fun onDestroy() {
        // Presenter cleanup runs before the fragment's own destroy work.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    private fun setSectionTitleDesc() {}

    companion object {
        /**
         * Creates the fragment with an empty argument bundle, because it reads no arguments.
         */
        fun newInstance(): TLStatusDetailFragment {
            val args = Bundle()
            val fragment = TLStatusDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
