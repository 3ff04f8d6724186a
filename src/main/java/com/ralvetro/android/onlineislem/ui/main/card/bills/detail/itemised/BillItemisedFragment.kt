/*
 * Shows the itemised lines of one bill period in a paged list, with server-supplied filter
 * options, three sort toggles, a zero-price checkbox and a delayed search box. A shared
 * BillPeriodViewModel reports the selected tab: for accounts that are not Sol accounts, the
 * itemised tab first asks OtpHelper for an OTP and may launch OtpActivity, whose result arrives in
 * the launcher callback. resetScreenOnPagerPosition then acts on the last known status: on success
 * it fills the period spinner, attaches the spinner listeners and loads the selected period. The
 * presenter answers through onItemisedBillLoaded, which stores status, showButton and message,
 * then fills the list or opens a dialog. Every filter or sort change rebuilds currentFilter and
 * requests page 1 again. The flags isFilterChanging and isPeriodSelectionEnabled stop selections
 * made by code from starting a second reload.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.itemised

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import billdetail.BillPeriodViewModel
import billdetail.BillSummaryContract
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.itemised.TextChangeWatcher
import billdetail.getMatchingBillPeriodAt
import billitemised.BillItemisedPresenter
import billitemised.BillItemisedPresenterContract
import billitemised.BillItemisedView
import billitemised.ItemisedRecyclerAdapter
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentBillItemisedBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.summary.BillSummarySectionActivity
import com.ralvetro.android.onlineislem.ui.otp.OtpActivity
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto
import com.ralvetro.data.model.bill.ItemisedBillDetail
import com.ralvetro.data.model.bill.ItemisedBillFilter
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.model.response.ItemisedBillResponseDto
import com.ralvetro.data.model.response.SendOtpResponseDto
import com.ralvetro.data.network.ErrorMapper
import otpflow.ItemisedBillCallback
import otpflow.OtpHelper
import otpflow.OtpPresenter
import com.sysabex.pagemanager.cms.PageTextProvider
import spinner.BillPeriodSpinnerAdapter
import viewbinding.ViewBindingFactory

class BillItemisedFragment : BaseFragment(R.layout.fragment_bill_itemised), BillItemisedView, ItemisedBillCallback {

    /**
     * The STATUS_* codes are compared with the resultCode of each loaded response; the success
     * code is the field successStatus, which is 0. ITEMISED_TAB_INDEX is the tab position,
     * observed through the shared view model, that starts loading.
     */
    companion object Factory {
        private const val ARG_KEY_BILL_DETAIL = "bundle.key.item"
        private const val STATUS_OTP = 1
        private const val STATUS_CANCEL = 2
        private const val STATUS_CALL_CENTER = 3
        private const val ITEMISED_TAB_INDEX = 1

        /**
         * initViews reads the bill back from these arguments and casts it to BillResponseDto
         * without a null check, so the fragment has to be created here.
         */
        fun newInstance(billResponseDto: BillResponseDto): BillItemisedFragment {
            return BillItemisedFragment().apply {
                this.arguments = bundleOf(ARG_KEY_BILL_DETAIL to billResponseDto)
            }
        }
    }

    val binding: FragmentBillItemisedBinding by ViewBindingFactory.create(this)

    /**
     * True while a next-page request is pending and a null loading row sits at the end of
     * itemisedList; onLoadMore sets it and clearItemised removes the row and clears it.
     */
    private var isFirstLoad = false
    /**
     * Set just before applyFilters selects spinner positions from code, so the next onItemSelected
     * skips applyFilterChange; a touch on any filter spinner clears it, so a choice made by the
     * user always reloads.
     */
    private var isFilterChanging = false
    private var isRefreshing = false
    private var message: String? = null
    private var showButton: Boolean = false

    /**
     * Each sort is 0 when off and alternates between 1 and 2 on every click of its button; a click
     * zeroes the other two, so at most one is non-zero. For example, date goes 0, 1, 2, 1 over
     * three clicks.
     */
    private var sortDateStatus = 0
    private var sortVolumeStatus = 0
    private var sortPriceStatus = 0

    private var periodAdapter: BillPeriodSpinnerAdapter? = null
    private var serviceTypeAdapter: BillPeriodSpinnerAdapter? = null
    private var serviceTypeAdapterCorporate: BillPeriodSpinnerAdapter? = null
    private var directionAdapter: BillPeriodSpinnerAdapter? = null
    private var itemisedAdapter: ItemisedRecyclerAdapter? = null

    /**
     * Null means no filter has been applied since the last loadBill. applyFilters replaces the
     * spinner labels only while it is null, so only the first response after a bill load changes
     * the choices.
     */
    private var currentFilter: ItemisedBillFilter? = null
    /**
     * Set by loadBill and passed with every page request, including the next-page requests made
     * from the scroll listener.
     */
    private var invoiceId: Long? = null
    private var successStatus = 0

    /**
     * The spinner adapters are built over these same list objects, so the lists are cleared and
     * refilled in place and the adapters notified afterwards; serviceTypeLabels feeds two adapters
     * at once.
     */
    private var periodLabels: MutableList<String> = mutableListOf()
    private var serviceTypeLabels: MutableList<String> = mutableListOf()
    private var directionLabels: MutableList<String> = mutableListOf()

    private var periodList: List<BillPeriodDto> = emptyList()

    // A null entry is the loading row shown at the end while the next page is fetched
    private var itemisedList: MutableList<ItemisedBillDetail?> = mutableListOf()
    /**
     * The same instance goes to the RecyclerView and to every TextChangeWatcher scroll listener
     * that resetList adds.
     */
    private var layoutManager = LinearLayoutManager(context)
    private var billResponse = BillResponseDto()

    /**
     * Evaluated once, on first use. It is false when the host activity does not implement
     * BillSummaryContract. Sol accounts skip the OTP step, show the Sol filter row and take every
     * loaded response without looking at its status.
     */
    private val isSolAccount: Boolean by lazy {
        (activity as? BillSummaryContract)?.isSolCustomer() ?: false
    }

    /**
     * Page 1 after each filter change; onLoadMore sets it to the page it requests next.
     */
    private var currentPage = 1

    /**
     * Created lazily with this fragment as its view and detached in onDestroy.
     */
    val presenter: BillItemisedPresenterContract by lazy { BillItemisedPresenter(this) }
    private val otpHelper: OtpPresenter by lazy { OtpHelper(this) }

    private var isPeriodSelectionEnabled = true
    /**
     * Holds the resultCode of the last loaded response and starts at the success code, so the
     * first visit to the tab takes the loading path. It is nullable: a null value matches none of
     * the branches in resetScreenOnPagerPosition or onItemisedBillLoaded, so nothing happens.
     */
    private var status: Int? = successStatus

    private val viewModel: BillPeriodViewModel by activityViewModels()

    /**
     * Registered as a field initializer because activity-result launchers have to be registered
     * before the fragment is started.
     */
    private val launcher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // RESULT_OK continues into the screen. Any other result, such as a cancelled OTP, moves
        // the host pager back to page 0; the move is posted to the main looper, so it runs after
        // this callback returns.
        if (it.resultCode == Activity.RESULT_OK) {
            resetScreenOnPagerPosition()
        } else Handler(Looper.getMainLooper()).post {
            (activity as? BillSummarySectionActivity)?.getViewPager()?.currentItem = 0
        }
    }

    /**
     * Read again on every access, so it always reflects the host's current period; it is 0 when
     * the host does not implement BillSummaryContract.
     */
    private val selectedIndexCallback: Int
        get() = (activity as? BillSummaryContract)?.getSelectedPeriodIndex() ?: 0

    /**
     * Builds the adapters over the label lists, sets up the list and its first scroll listener,
     * then reads the bill from the arguments. The spinner selection listeners are not attached
     * here: configureListeners and configurePeriodListener run only from the success branch of
     * resetScreenOnPagerPosition.
     */
    override fun initViews(rootView: View) {
        BillItemisedPresenter(this)
        binding.filterZeroCheckBox.text = getPageString("bill.details.checkbox.title")
        binding.buttonDateSort.text = getPageString("bill.details.dropdown.date.title")
        binding.buttonVolumeSort.text = getPageString("bill.details.dropdown.amount.title")
        binding.buttonPriceSort.text = getPageString("bill.details.dropdown.price.title")
        // Without a context the adapters stay null, and the spinners are given null adapters.
        context?.let { ctx ->
            periodAdapter = BillPeriodSpinnerAdapter(
                periodLabels,
                ctx,
                ContextCompat.getColor(ctx, R.color.c_2d3c49),
                R.drawable.ic_arrow_down_grey
            )

            serviceTypeAdapter = BillPeriodSpinnerAdapter(
                serviceTypeLabels,
                ctx,
                ContextCompat.getColor(ctx, R.color.c_2d3c49),
                R.drawable.ic_arrow_down_grey
            )

            // Shares serviceTypeLabels with serviceTypeAdapter and differs only in arrow drawable
            // and font. applyFilterChange reads spinnerServiceType for Sol accounts and
            // spinnerServiceType2 otherwise.
            serviceTypeAdapterCorporate = BillPeriodSpinnerAdapter(
                serviceTypeLabels,
                ctx,
                ContextCompat.getColor(ctx, R.color.c_2d3c49),
                R.drawable.arrow_spinner,
                fontSize = 12F,
                fontType = R.font.t_font_medium
            )

            directionAdapter = BillPeriodSpinnerAdapter(
                directionLabels,
                ctx,
                ContextCompat.getColor(ctx, R.color.c_2d3c49),
                R.drawable.ic_arrow_down_grey
            )
        }

        with(binding) {
            spinnerBillPeriod.adapter = periodAdapter
            spinnerServiceType.adapter = serviceTypeAdapter
            spinnerServiceType2.adapter = serviceTypeAdapterCorporate
            spinnerDirection.adapter = directionAdapter
        }
        itemisedAdapter = ItemisedRecyclerAdapter(context, itemisedList)
        binding.recyclerView.layoutManager = layoutManager
        binding.recyclerView.adapter = itemisedAdapter
        resetList()
        // The cast fails if the fragment was not built through newInstance, because arguments
        // would then be missing.
        billResponse = arguments?.getParcelable<Parcelable>(ARG_KEY_BILL_DETAIL) as BillResponseDto
        periodList = billResponse.periodMatching ?: emptyList()

        binding.textViewItemizedWarning.text = getPageString("bill.details.itemised.popup.no.data")
        // Exactly one of the two filter rows is visible, chosen by account type.
        binding.linearLayoutSolFilters.visibility = if (isSolAccount) View.VISIBLE else View.GONE
        binding.linearLayoutSysabexFilters.visibility = if (isSolAccount) View.GONE else View.VISIBLE
        binding.buttonDateSort.setOnClickListener { onDateSortClick(this, it) }
        binding.buttonVolumeSort.setOnClickListener { onVolumeSortClick(this, it) }
        binding.buttonPriceSort.setOnClickListener { onPriceSortClick(this, it) }
        // Checking or unchecking reloads page 1 with the zero-price flag taken from the box.
        binding.filterZeroCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            applyFilterChange()
        }
        // Each text change posts its own applyFilterChange 1.5 seconds later, and earlier posts
        // are not removed, so each call reads the search text as it is when it runs.
        Handler(Looper.getMainLooper()).also {
            binding.searchEditText.addTextChangedListener { _ ->
                it.postDelayed({ applyFilterChange() }, 1500)
            }
        }
    }

    /**
     * Both observers use the fragment as lifecycle owner. Every tab position is passed on, but
     * onDirectionIndexChanged acts only on ITEMISED_TAB_INDEX.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        viewModel.getCurrentTab().observe(this) { pos ->
            onDirectionIndexChanged(pos ?: 0)
        }

        // A period change reloads only while the itemised tab is showing and the last status is
        // success or OTP; after a cancel or call-center status the screen is left as it is.
        viewModel.getPeriodChanged().observe(this) { flag ->
            if (flag) {
                if (viewModel.getCurrentTab().value == 1) {
                    viewModel.getSelectedPeriod().value?.let {
                        if (status == successStatus || status == STATUS_OTP) {
                            sendOtpIfNeeded(it, false)
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    /**
     * Loads the bill matching index through loadBill; an index with no match loads nothing but
     * still moves the spinner. With showDialog true, which is the case for a choice made in the
     * spinner, the index is also published to the shared view model and the periodChanged flag is
     * raised.
     */
    fun sendOtpIfNeeded(index: Int, showDialog: Boolean = false) {
        val item = billResponse.getMatchingBillPeriodAt(index)
        if (item != null) {
            loadBill(item)
            if (showDialog) {
                viewModel.setSelectedPeriod(index)
                viewModel.setPeriodChanged(true)
            }
        }
        // The setSelection below fires the period spinner's listener only when the position
        // changes. The flag is cleared only then, so that callback skips sendOtpIfNeeded and only
        // re-enables the flag, and a programmatic selection never reloads twice.
        isPeriodSelectionEnabled = binding.spinnerBillPeriod.selectedItemPosition == index
        binding.spinnerBillPeriod.setSelection(index)
    }

    /**
     * A non-Sol account requests an OTP of type CALL_DETAILS from a helper built with this
     * fragment as its callback; a Sol account goes straight to resetScreenOnPagerPosition.
     */
    private fun onDirectionIndexChanged(position: Int) {
        if (position == ITEMISED_TAB_INDEX) {
            if (!isSolAccount) otpHelper.sendOtp(OtpType.CALL_DETAILS) else resetScreenOnPagerPosition()
        }
    }

    /**
     * Resets everything for the new invoice. The list is emptied, currentFilter is set to null so
     * the next response refills the filter spinners, and the search text and zero-price checkbox
     * are reset.
     */
    private fun loadBill(bill: BillDto) {
        resetList()
        currentFilter = null
        binding.searchEditText.text.clear()
        binding.filterZeroCheckBox.isChecked = false
        // Runs after the search and checkbox resets, whose listeners can themselves start a
        // filtered request, and before the request for the new invoice.
        presenter.cancelPendingRequests()
        invoiceId = bill.invoiceId
        presenter.loadItemisedBill(invoiceId)
    }

    /**
     * Acts on the status stored from the last response, which is the success code before any
     * response has arrived.
     */
    private fun resetScreenOnPagerPosition() {
        when {
            // configurePeriodListener runs before sendOtpIfNeeded, so the setSelection inside it
            // reaches a listener that is already attached, and isPeriodSelectionEnabled stops that
            // listener from reloading a second time.
            status == successStatus -> {
                binding.textViewItemizedWarning.visibility = View.GONE
                refreshPeriodList()
                configureListeners()
                configurePeriodListener()
                sendOtpIfNeeded(selectedIndexCallback)
            }

            // Reloads the selected period, so the server's answer decides again which
            // authorization dialog onItemisedBillLoaded shows.
            status == STATUS_CANCEL && showButton -> {
                billResponse.getMatchingBillPeriodAt(selectedIndexCallback)?.let { loadBill(it) }
            }

            // Uses the message stored from the last response, or the mapper's default error text
            // when it is null.
            status == STATUS_CANCEL -> {
                showDialog(
                    createInfoDialog(
                        getPageString("bill.details.corporate.authorization.request.popup.title"),
                        message ?: ErrorMapper.defaultErrorMessage(),
                        getPageString("bill.details.corporate.authorization.request.button"),
                        dismissListener()
                    )
                )
            }

            // In both buttons of this dialog, closing it also asks the shared view model to return
            // to the summary.
            status == STATUS_CALL_CENTER -> {
                showDialog(
                    createCallDialog(
                        getPageString("bill.details.callcenter.popup.title"),
                        getPageString("bill.details.callcenter.warning.message"),
                        getPageString("bill.details.callcenter.popup.callButton"),
                        View.OnClickListener { view: View? ->
                            dialog?.dismiss()
                            viewModel.setBackToSummary(true)
                        },
                        getPageString("bill.details.callcenter.popup.closeButton"),
                        dismissListener()
                    )
                )
            }
        }
    }

    /**
     * Closes the current dialog and sets backToSummary in the shared view model; the dialogs here
     * use it for their closing button.
     */
    private fun dismissListener() = View.OnClickListener { view: View? ->
        dialog?.dismiss()
        viewModel.setBackToSummary(true)
    }

    override fun onLoadingFinished() {
        dismissLoading()
    }

    override fun onLoadingStarted() {
        showLoading()
    }

    override fun onItemisedBillError(cause: String) {
        showDialog(
            createInfoDialog(
                getPageString("bill.details.corporate.authorization.popup.title"),
                cause,
                getPageString("bill.details.corporate.authorization.request.button"),
                dismissListener()
            )
        )
    }

    override fun onAuthorizationRequestError(cause: String) {
        showDialog(
            createInfoDialog(
                getPageString("bill.details.corporate.authorization.popup.title"),
                cause,
                getPageString("bill.details.corporate.authorization.request.button"),
                dismissListener()
            )
        )
    }

    /**
     * Only a resultCode of exactly 0 gives the success dialog; a null or any other code shows the
     * result message in an info dialog.
     */
    override fun onAuthorizationResult(responseDto: ItemisedBillAuthorizationResponseDTO) {
        val authorizationDialog = if (responseDto.resultCode != null && responseDto.resultCode == 0) {
            createSuccessDialog(
                getPageString("bill.details.corporate.authorization.success.title"),
                responseDto.resultMessage,
                getPageString("bill.details.corporate.authorization.success.button"),
                dismissListener()
            )
        } else {
            createInfoDialog(
                getPageString("bill.details.corporate.authorization.request.popup.title"),
                responseDto.resultMessage,
                getPageString("bill.details.corporate.authorization.request.button"),
                dismissListener()
            )
        }
        showDialog(authorizationDialog)
    }

    /**
     * The title and button text come from the OTP page manager, not from this screen's bill page
     * manager.
     */
    override fun onOtpError(cause: String) {
        val pageManager = PageManager.MyAccountOtpPageManager
        showDialog(
            createInfoDialog(
                PageTextProvider.getString(pageManager, "general.otp.fail.title"),
                cause,
                PageTextProvider.getString(pageManager, "general.otp.fail.button"),
                dismissListener()
            )
        )
    }

    override fun getPageManager(): PageManager = PageManager.NativeBillPageManager

    /**
     * Periods with a null dt are left out of the spinner labels.
     */
    private fun refreshPeriodList() {
        periodLabels.clear()
        periodLabels.addAll(periodList.mapNotNull { it.dt })
        periodAdapter?.notifyDataSetChanged()
    }

    /**
     * Empties the list, including any loading row, and adds a scroll listener that pages in more
     * results.
     */
    private fun resetList() {
        itemisedList.clear()
        itemisedAdapter?.notifyDataSetChanged()
        // A new listener is added on every call and none is removed here.
        binding.recyclerView.addOnScrollListener(object : TextChangeWatcher(layoutManager) {
            override fun onLoadMore(page: Int, totalItemCount: Int) {
                // isFirstLoad allows one next-page request at a time; later scroll callbacks do
                // nothing until clearItemised clears it.
                if (!isFirstLoad) {
                    isFirstLoad = true
                    itemisedList.add(null)
                    itemisedAdapter?.notifyItemInserted(itemisedList.size - 1)
                    // The listener reports the page already shown, so page 1 leads to a request
                    // for page 2.
                    currentPage = page + 1
                    presenter.getItemisedBillPage(invoiceId, currentPage, currentFilter)
                }
            }
        })
    }

    /**
     * Attaches the direction and both service-type spinner listeners; each one reloads unless
     * isFilterChanging is set, then clears the flag.
     */
    private fun configureListeners() {
        // Returns false, so the spinner still handles the touch after the flag is cleared.
        val touchCallback: (View, MotionEvent) -> Boolean = { v: View, e: MotionEvent -> isFilterChanging = false; false }
        binding.spinnerDirection.setOnTouchListener(touchCallback)
        binding.spinnerDirection.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View, position: Int, id: Long
                ) {
                    if (!isFilterChanging) {
                        applyFilterChange()
                    }
                    isFilterChanging = false
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        binding.spinnerServiceType.setOnTouchListener(touchCallback)
        binding.spinnerServiceType.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View, position: Int, id: Long
                ) {
                    if (!isFilterChanging) {

                        applyFilterChange()
                    }
                    isFilterChanging = false
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }

        binding.spinnerServiceType2.setOnTouchListener(touchCallback)
        binding.spinnerServiceType2.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>, view: View, position: Int, id: Long
                ) {
                    if (!isFilterChanging) {

                        applyFilterChange()
                    }
                    isFilterChanging = false
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
    }

    /**
     * Attaches the period listener only when the last status is the success code.
     */
    private fun configurePeriodListener() {
        if (status == successStatus) {
            binding.spinnerBillPeriod.onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>, view: View, position: Int, id: Long
                    ) {
                        if (isPeriodSelectionEnabled) {
                            sendOtpIfNeeded(position, true)
                        }
                        isPeriodSelectionEnabled = true
                    }

                    override fun onNothingSelected(parent: AdapterView<*>) {}
                }
        }
    }

    /**
     * Rebuilds currentFilter from the spinner positions, the checkbox, the three sort states and
     * the search text, then requests page 1 again.
     */
    private fun applyFilterChange() {
        // Changes made while the fragment is not resumed, such as the checkbox reset in loadBill
        // during setup, do not reload.
        if (!isResumed) {
            return
        }
        // Sends a one-element list with the selected label, or an empty list when no labels exist.
        // For example, with three direction labels and position 2 selected, the list holds the
        // third label.
        val directionList = if (directionLabels.isNotEmpty()) {
            listOf(directionLabels[binding.spinnerDirection.selectedItemPosition])
        } else {
            emptyList()
        }

        val spinnerIndex = if (isSolAccount) {
            binding.spinnerServiceType.selectedItemPosition
        } else {
            binding.spinnerServiceType2.selectedItemPosition
        }

        // spinnerIndex comes from the service-type spinner that matches the account type; both
        // spinners show the same labels.
        val serviceList = if (serviceTypeLabels.isNotEmpty()) {
            listOf(serviceTypeLabels[spinnerIndex])
        } else {
            emptyList()
        }

        currentFilter = ItemisedBillFilter().apply {
            directionType = directionList
            serviceType = serviceList
            priceCheck = binding.filterZeroCheckBox.isChecked
            dateSorting = sortDateStatus
            volumeSorting = sortVolumeStatus
            priceSorting = sortPriceStatus
            searchText = binding.searchEditText.text?.toString() ?: ""
        }

        // Filtering restarts paging at page 1 on an emptied list, and pending requests are
        // cancelled before the new one is sent.
        currentPage = 1
        resetList()
        isRefreshing = false
        presenter.cancelPendingRequests()
        presenter.getItemisedBillPage(invoiceId, currentPage, currentFilter)
    }

    /**
     * Opens OtpActivity only when the server asks for the OTP screen and supplies a title; with a
     * null title nothing happens. A false or null isShowOtpScreen continues straight into the
     * screen.
     */
    override fun onOtpSent(responseDto: SendOtpResponseDto) {
        if (responseDto.isShowOtpScreen == true) {

            context?.let { ctx ->
                responseDto.otpScreenTitle?.let { title ->
                    launcher.launch(
                        OtpActivity.createIntent(
                            ctx,
                            OtpType.CALL_DETAILS.name,
                            title,
                            responseDto.otpSentPhoneNumber
                        )
                    )
                }
            }
        } else resetScreenOnPagerPosition()
    }

    /**
     * status, showButton and message are stored first, because resetScreenOnPagerPosition reads
     * them later.
     */
    override fun onItemisedBillLoaded(responseDto: ItemisedBillResponseDto) {
        status = responseDto.resultCode
        showButton = responseDto.showButton
        message = responseDto.resultMessage

        // For Sol accounts the status is not checked: the loading row is removed and the items are
        // appended.
        if (isSolAccount) {
            clearItemised()
            appendItemised(
                this,
                responseDto.itemisedList,
                responseDto
            )
        } else {
            // clearItemised removes only the loading row, so each page is appended after the
            // earlier pages.
            if (status == successStatus) {
                clearItemised()
                // Items whose seperatorText is set are dropped for these accounts.
                val newItems = responseDto.itemisedList.filter { it.seperatorText == null }
                appendItemised(
                    this,
                    newItems,
                    responseDto
                )
            } else if (status == STATUS_OTP) {
                // Shows the server message in place of the list and still refreshes the filter
                // labels.
                binding.recyclerView.visibility = View.GONE
                binding.textViewItemizedWarning.text = responseDto.resultMessage
                binding.textViewItemizedWarning.visibility = View.VISIBLE
                applyFilters(responseDto.filters)
            } else if (status == STATUS_CALL_CENTER) {
                showDialog(
                    createCallDialog(
                        getPageString("bill.details.callcenter.popup.title"),
                        getPageString("bill.details.callcenter.warning.message"),
                        getPageString("bill.details.callcenter.popup.callButton"),
                        View.OnClickListener { view: View? ->
                            viewModel.setBackToSummary(true)
                            dialog?.dismiss()
                        },
                        getPageString("bill.details.callcenter.popup.closeButton"),
                        dismissListener()
                    )
                )
            } else if (status == STATUS_CANCEL) {
                // With showButton set, a confirm dialog offers presenter.requestAuthorization;
                // without it, only an info dialog with the result message is shown.
                if (responseDto.showButton) {
                    showDialog(
                        createConfirmDialog(
                            getPageString("bill.details.corporate.authorization.popup.title"),
                            responseDto.resultMessage,
                            getPageString("bill.details.corporate.authorization.button"),
                            View.OnClickListener { view: View? ->
                                presenter.requestAuthorization()
                                dialog?.dismiss()
                            },
                            getPageString("bill.details.corporate.authorization.cancel.button"),
                            dismissListener()
                        )
                    )
                } else showDialog(
                    createInfoDialog(
                        getPageString("bill.details.corporate.authorization.request.popup.title"),
                        responseDto.resultMessage,
                        getPageString("bill.details.corporate.authorization.request.button"),
                        dismissListener()
                    )
                )
            }
        }
    }

    /**
     * Copies the server's direction and service-type options into the spinners, then selects
     * position 0 of each.
     */
    private fun applyFilters(filter: ItemisedBillFilter) {

        // Only before the first filter change after a bill load, so the spinner positions keep
        // indexing the same labels while the user filters.
        if (currentFilter == null) {
            directionLabels.clear()
            directionLabels.addAll(filter.directionType)

            serviceTypeLabels.clear()
            serviceTypeLabels.addAll(filter.serviceType)

            directionAdapter?.notifyDataSetChanged()
            serviceTypeAdapter?.notifyDataSetChanged()
            serviceTypeAdapterCorporate?.notifyDataSetChanged()

            // Selections below are programmatic and must not trigger a reload
            isFilterChanging = true
            binding.spinnerDirection.setSelection(0)
            binding.spinnerServiceType.setSelection(0)
            binding.spinnerServiceType2.setSelection(0)
        }
    }

    /**
     * Removes the trailing null loading row if a next-page request was pending, then clears
     * isFirstLoad. For example, with 21 entries the row at index 20 is removed.
     */
    private fun clearItemised() {
        val previousSize = itemisedList.size
        // The size check protects against a list that resetList has already emptied.
        if (isFirstLoad && previousSize > 0) {
            itemisedList.removeAt(previousSize - 1)
            itemisedAdapter?.notifyItemRemoved(previousSize - 1)
        }
        isFirstLoad = false
    }

    /**
     * Appends the items, then shows the list when it holds anything and the no-data warning
     * otherwise.
     */
    private fun appendItemised(
        fragment: BillItemisedFragment,
        newItems: List<ItemisedBillDetail>,
        response: ItemisedBillResponseDto
    ) {
        fragment.itemisedList.addAll(newItems)
        fragment.itemisedAdapter?.notifyDataSetChanged()

        // Checks the whole accumulated list, not just this page, so an empty later page keeps the
        // earlier rows visible.
        val isEmpty = fragment.itemisedList.isEmpty()
        fragment.isRefreshing = isEmpty

        if (isEmpty) {
            fragment.binding.recyclerView.visibility = View.GONE

            fragment.binding.textViewItemizedWarning.visibility = View.VISIBLE
        } else {
            fragment.binding.recyclerView.visibility = View.VISIBLE

            fragment.binding.textViewItemizedWarning.visibility = View.GONE
        }

        // Filter labels are refreshed after every append, but applyFilters acts only while
        // currentFilter is null.
        applyFilters(response.filters)
    }

    /**
     * Each click alternates the date sort between 1 and 2, clears the volume and price sorts, and
     * reloads page 1.
     */
    private fun onDateSortClick(fragment: BillItemisedFragment, view: View) {
        fragment.sortDateStatus = if (fragment.sortDateStatus == 1) 2 else 1
        fragment.sortVolumeStatus = 0
        fragment.sortPriceStatus = 0
        fragment.applyFilterChange()
    }

    private fun onVolumeSortClick(fragment: BillItemisedFragment, view: View) {
        fragment.sortVolumeStatus = if (fragment.sortVolumeStatus == 1) 2 else 1
        fragment.sortDateStatus = 0
        fragment.sortPriceStatus = 0
        fragment.applyFilterChange()
    }

    private fun onPriceSortClick(fragment: BillItemisedFragment, view: View) {
        fragment.sortPriceStatus = if (fragment.sortPriceStatus == 1) 2 else 1
        fragment.sortVolumeStatus = 0
        fragment.sortDateStatus = 0
        fragment.applyFilterChange()
    }

}
