/*
 * Shows a bill summary screen and an itemised call-details screen, both drawn with Compose and fed
 * by two activity-scoped view models. onCreateContent reads the bill and position from the intent,
 * hands them to BillSummaryViewModel, draws the summary and then registers the LiveData observers.
 * Switching screens means calling setContent again with the other screen. Dialog buttons and the
 * OTP result both lead back to one of these two screens. Observers handle OTP answers, loading
 * state, web chat tokens and authorization results, plus a storage-permission flag that starts a
 * PDF download, save and open.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.R
import com.sysabex.base.HesabimApplication
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.BillDetailScreen
import com.ralvetro.android.onlineislem.ui.otp.OtpActivity
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity
import com.ralvetro.android.onlineislem.util.ActivityHelper
import com.ralvetro.android.onlineislem.util.analytics.AnalyticsTracker
import com.ralvetro.core.model.Language
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.getSpinnerTitle
import com.ralvetro.data.model.enums.WebChatType
import com.ralvetro.data.model.otp.OtpType
import com.ralvetro.data.model.request.WebChatTokenRequestDTO
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.ItemisedBillAuthorizationResponseDTO
import com.ralvetro.data.network.RequestFactory
import ga.observe
import ib.BillOptionsViewModel
import java.io.File
import java.util.Calendar
import java.util.Locale
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import okhttp3.ResponseBody
import retrofit2.Response
import tf.openFile
import tf.showPaycellDialog
import com.ralvetro.core.dialog.AlertDialogHelper
import com.ralvetro.data.util.AccountUtils as AccountManager
import vf.MediaFileFactory
import com.sysabex.pagemanager.cms.PageTextProvider
import vf.PermissionChecker
import wf.AppConfig

class NewBillSummarySectionActivity : BaseBillActivity() {

    private val billSummaryViewModel: BillSummaryViewModel by viewModels()
    private val detailViewModel: BillOptionsViewModel by viewModels()
    /**
     * Index of the chosen bill within the bill's list. setupBill reads it from the intent, and
     * page swipes do not change it because they go to the view model instead.
     */
    private var position: Int = 0

    /**
     * Set only from the intent. The auto-show path in observeViewModel passes its response to
     * setupBill without storing it here.
     */
    private var bill: BillResponseDto? = null

    /**
     * Shared by most dialogs here. Either button closes the dialog and rebuilds the summary, so it
     * also leaves the itemised screen.
     */
    val dismissListener = View.OnClickListener {
        currentDialog()?.dismiss()
        openBillSummaryScreen()
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED. The result is handled in onOtpResult.
     */
    private val otpLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onOtpResult(result)
    }

    /**
     * Order matters: setupBill shows progress and loads the view model, the summary composition
     * then hides it, and observers are attached last.
     */
    override fun onCreateContent(savedInstanceState: Bundle?) {
        // The safe cast turns a missing extra, or one of another type, into a null bill instead of
        // throwing.
        bill = intent.getParcelableExtra<Parcelable>("bundle.key.bill") as? BillResponseDto
        setupBill(bill)
        billSummaryViewModel.setSelectedIndex(position)
        openBillSummaryScreen()
        observeViewModel()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1023 is the request code used for the storage permission in checkStoragePermission
        if (requestCode == 1023 &&
            grantResults.size == 1 &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED
        ) {
            // Acts only when exactly one result came back and it is granted. A denial or an empty
            // result leaves the filter state unchanged.
            detailViewModel.setFilterState(true)
        }
    }

    private fun requestDetails() {
        // Skips the OTP step once it has succeeded. Otherwise the request's answer arrives through
        // the otpResponse observer.
        if (CallDetailsOtpState.isVerified()) {
            showBillDetailScreen()
        } else {
            billSummaryViewModel.requestOtp(OtpType.CALL_DETAILS)
        }
    }

    private fun openBillSummaryScreen() {
        // setContent replaces the whole composition, so each call rebuilds the summary from
        // scratch and discards the itemised screen.
        setContent {
            window.statusBarColor = ContextCompat.getColor(this, R.color.color_2855ac)
            val showFilterBar =
                detailViewModel.filterEnabled.observeAsState().value
            val data = billSummaryViewModel.selectedBill.observeAsState().value
            // Runs on every recomposition, so the progress shown by setupBill is hidden as soon as
            // the summary is drawn.
            hideProgress()
            // Read with .value rather than observed, so a change to the index does not recompose
            // by itself. It falls back to 0 before any index is set.
            val selectedIndex = billSummaryViewModel.selectedIndex.value ?: 0
            BillDetailScreen(
                index = selectedIndex,
                bill = data,
                periods = billSummaryViewModel.billResponse.value?.periodMatching?.map {
                    getSpinnerTitle(it)
                },
                filterEnabled = showFilterBar,
                msisdn = formatMsisdn(),
                onClose = { onBackPressed() },
                onFilterEnabled = { detailViewModel.setFilterEnabled(it) },
                onBannerAction = {
                    billSummaryViewModel.requestWebChat(
                        RequestFactory.create(WebChatTokenRequestDTO()).apply {
                            webChatType = WebChatType.FATURA
                        }
                    )
                },
                onBillAction = ::openUrl,
                onHighlightedBill = { detailViewModel.setFilterState(it) },
                onPageChange = { index -> billSummaryViewModel.setPageIndex(index) },
                onCallDetails = ::requestDetails,
                openPaycell = { openPaycell(packageName = it) }
            )
        }
    }

    /**
     * Starts loading the details first and then draws the itemised screen, whose loadingState
     * reflects that request.
     */
    private fun showBillDetailScreen() {
        // Unlike dismissListener, this resets the authorization and closes the dialog but stays on
        // the itemised screen.
        val onCancelClickListener = View.OnClickListener {
            billSummaryViewModel.resetAuthorization()
            currentDialog()?.dismiss()
        }
        // Uses the intent's bill and position, not the page the summary was showing.
        billSummaryViewModel.loadDetails(bill?.bills?.get(position)?.invoiceId)
        setContent {
            val isLoading = billSummaryViewModel.loadingState.observeAsState()
            // Shadows the bill field. Inside this block, bill means the view model's selected
            // bill.
            val bill = billSummaryViewModel.selectedBill.observeAsState()
            val filterEnabled = detailViewModel.filterEnabled.observeAsState().value
            val value = billSummaryViewModel.itemisedBill.observeAsState().value
            val msisdn = formatMsisdn()
            val periods =
                billSummaryViewModel.billResponse.value?.periodMatching?.map {
                    getSpinnerTitle(it)
                }?.toMutableList()
            ItemisedBillScreen(
                index = position,
                itemisedBill = value,
                periods = periods,
                filterEnabled = filterEnabled,
                loadingState = isLoading.value,
                msisdn = msisdn,
                onClose = {
                    openBillSummaryScreen()
                },
                onHighlightedBill = {
                    detailViewModel.setFilterState(it)
                },
                onFilterEnabled = {
                    detailViewModel.setFilterEnabled(it)
                },
                onPageChange = { index ->
                    billSummaryViewModel.setPageIndex(index)
                    val invoiceId =
                        billSummaryViewModel.billResponse.value?.bills?.get(index)?.invoiceId
                    val priceFilter = billSummaryViewModel.filterState.filters
                    billSummaryViewModel.loadDetails(invoiceId, filters = priceFilter)
                },
                onFilterChange = { filter, pageIndex ->
                    billSummaryViewModel.changeFilter(
                        invoiceId = bill.value?.invoiceId,
                        pageIndex = pageIndex,
                        filter = filter
                    )
                },
                onTelephoneCardDialog = {
                    currentDialog()?.dismiss()
                    showDialog(
                        createTwoButtonDialog(
                            title = callCenterPopupTitle,
                            message = callCenterWarningMessage,
                            positiveButtonTitle = callCenterCallButton,
                            positiveButtonClickListener = dismissListener,
                            negativeButtonTitle = callCenterCloseButton,
                            negativeButtonClickListener = dismissListener
                        )
                    )
                },
                onAuthorizeCardDialog = {
                    currentDialog()?.dismiss()
                    showDialog(
                        AlertDialogHelper.createAuthorizationDialog(
                            context = this@NewBillSummarySectionActivity,
                            title = authorizationPopupTitle,
                            message = billSummaryViewModel.itemisedBill.value?.resultMessage,
                            positiveButtonTitle = authorizationButton,
                            positiveButtonClickListener = onCancelClickListener,
                            negativeButtonTitle = authorizationCancelButton,
                            negativeButtonClickListener = dismissListener
                        )
                    )
                },
                onAuthorizationRequestDialog = {
                    currentDialog()?.dismiss()
                    showDialog(
                        createDialog(
                            title = authorizationRequestPopupTitle,
                            message = billSummaryViewModel.itemisedBill.value?.resultMessage,
                            buttonTitle = authorizationRequestButton,
                            clickListener = dismissListener
                        )
                    )
                }
            )
        }
    }

    /**
     * Called once from onCreateContent, so each stream gets one observer for this activity.
     */
    private fun observeViewModel() {
        // Only true starts the permission check and download. False or null is ignored.
        observe(this, detailViewModel.storagePermission) {
            if (it == true) {
                checkStoragePermission()
            }
        }
        observe(this, billSummaryViewModel.billResponse) { response ->
            response?.let {
                // The flag is cleared before setupBill, so later emissions of billResponse skip
                // setupBill until the view model sets it again.
                if (billSummaryViewModel.shouldAutoShow()) {
                    billSummaryViewModel.setAutoShow(false)
                    setupBill(it)
                }
            }
        }
        observe(this, billSummaryViewModel.otpResponse) { response ->
            response?.let {
                // With no OTP screen needed, details open directly. When one is needed,
                // OtpActivity starts only if a title is present; with a null title nothing
                // happens.
                when {
                    !it.isShowOtpScreen -> showBillDetailScreen()
                    it.otpScreenTitle != null -> {
                        val intent = OtpActivity.createIntent(
                            context = this,
                            requestType = OtpType.CALL_DETAILS.name,
                            title = it.otpScreenTitle!!,
                            msisdn = it.otpSentPhoneNumber
                        )
                        // The outcome returns through otpLauncher to onOtpResult.
                        otpLauncher.launch(intent)
                    }
                }
            }
        }
        observe(this, billSummaryViewModel.loadingState) {
            it?.let {
                // True shows progress and false hides it. Null is skipped by the let.
                if (it)
                    showProgress() else
                    hideProgress()
            }
        }
        observe(this, billSummaryViewModel.webChatToken) {
            it?.let { response ->
                val bill = billSummaryViewModel.selectedBill.value
                val disputeButton = bill?.disputeButton
                val url = disputeButton?.url
                // Null unless the selected bill, its dispute button and that button's url all
                // exist. The url is then treated as a key and resolved through
                // PageTextProvider.getText.
                var disputeUrl = if (bill == null || disputeButton == null || url == null) {
                    null
                } else {
                    PageTextProvider.getText(url)
                }
                // getText returning the key itself is taken as the sign that no text is
                // configured. Only a real value is appended as extra parameters.
                if (PageTextProvider.getText("webchat.bill.disputebutton.params") !=
                    "webchat.bill.disputebutton.params"
                ) {
                    disputeUrl = disputeUrl + PageTextProvider.getText("webchat.bill.disputebutton.params")
                }
                // The token from the response is passed along with the built URL to the web view.
                startActivity(
                    WebViewActivity.createIntent(
                        this,
                        disputeUrl,
                        response.webChatToken
                    )
                )
            }
        }
        // Any emission shows the generic load error. The emitted message itself is not shown.
        observe(this, billSummaryViewModel.errorMessage) {
            showLoadError()
        }
        // The failure text from the view model becomes the body, with title and button text taken
        // from the OTP page texts.
        observe(this, billSummaryViewModel.otpFailMessage) {
            val pageManager = PageManager.MyAccountOtpPageManager
            showInfoDialog(
                PageTextProvider.getPageText(pageManager, "general.otp.fail.title"),
                it,
                PageTextProvider.getPageText(pageManager, "general.otp.fail.button")
            )
        }
        // Every emission shows the same fixed request dialog, whatever the emitted value.
        observe(this, billSummaryViewModel.authorizationRequest) {
            showDialog(
                createDialog(
                    authorizationPopupTitle,
                    authorizationRequestMessage,
                    authorizationRequestButton,
                    dismissListener
                )
            )
        }
        observe(this, billSummaryViewModel.itemisedAuthorization) {
            showAuthorizationResult(it)
        }
    }

    /**
     * Success needs a non-null response with resultCode 0. A null response or any other code shows
     * the request dialog with the possibly null message. Both dialogs return to the summary.
     */
    private fun showAuthorizationResult(response: ItemisedBillAuthorizationResponseDTO?) {
        val responseDialog = if (response != null && response.resultCode == 0) {
            createSuccessDialog(
                authorizationSuccessTitle,
                response.resultMessage,
                authorizationSuccessButton,
                dismissListener
            )
        } else {
            createDialog(
                authorizationRequestPopupTitle,
                response?.resultMessage,
                authorizationRequestButton,
                dismissListener
            )
        }
        showDialog(responseDialog)
    }

    private fun checkStoragePermission() {
        // From Android 13 (TIRAMISU) on, READ_MEDIA_IMAGES is checked instead of
        // WRITE_EXTERNAL_STORAGE.
        val writePermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
        if (PermissionChecker.check(this, writePermission)) {
            showProgress()
            // The two callbacks finish the flow: onGetBillPdf saves and opens the file, and
            // onGetBillPDFError hides progress and shows the error.
            billSummaryViewModel.downloadPdf(::onGetBillPdf, ::onGetBillPDFError)
        } else {
            val writePermissionArray = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            // The request code must match the one tested in onRequestPermissionsResult, which
            // resumes the flow after a grant.
            ActivityCompat.requestPermissions(
                this,
                writePermissionArray,
                1023
            )
        }
        // Runs in both branches, so the filter state is reset even while a download or permission
        // prompt is pending.
        detailViewModel.setFilterState(value = false)
    }

    /**
     * RESULT_OK marks the OTP as passed, so later requestDetails calls skip it. Any other result,
     * such as back or cancel, returns to the summary.
     */
    private fun onOtpResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            CallDetailsOtpState.setVerified(true)
            showBillDetailScreen()
        } else {
            openBillSummaryScreen()
        }
    }

    /**
     * Progress shown here is hidden by the summary composition or by the loadingState observer.
     */
    private fun setupBill(bill: BillResponseDto?) {
        showProgress()
        // Re-read from the intent on each call, so the auto-show path also reuses the intent's
        // position.
        position = intent.getIntExtra("bundle.key.position", 0)
        billSummaryViewModel.setBill(bill)
        billSummaryViewModel.setPageIndex(position)
    }

    private fun formatMsisdn(): String {
        // Groups digits as 3-3-2-2. For example, 5321234567 becomes 532 123 45 67. For a 12-digit
        // value such as 905321234567, only the first ten digits match, giving 905 321 23 4567.
        val regex = """(\d{3})(\d{3})(\d{2})(\d{2})""".toRegex()
        val msisdn = AccountManager.getActiveAccount(false)?.msisdn.toString()
        return regex.replace(msisdn, "$1 $2 $3 $4")
    }

    /**
     * Shared failure path for the download callback, an unsuccessful response, and a save that
     * yields no file.
     */
    private fun onGetBillPDFError() {
        hideProgress()
        showLoadError()
    }

    /**
     * The file name is the invoice month's full name in the default locale plus the year. For
     * example, a March invoice gives March followed by the four-digit year and .pdf.
     */
    private fun onGetBillPdf(bill: BillDto?, response: Response<ResponseBody>) {
        if (response.isSuccessful) {
            val date = bill?.invoiceDate
            val calendar = Calendar.getInstance()
            calendar.time = date
            val month = calendar.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.getDefault()
            )
            val year = calendar.get(Calendar.YEAR)
            val dateName = "$month$year.pdf"
            // A null body and a null result from saveFile both fall through to the error path
            // below.
            val file = response.body()?.let {
                MediaFileFactory.saveFile(
                    HesabimApplication.instance.applicationContext,
                    it,
                    dateName
                )
            }
            file?.let {
                openPdf(it)
            } ?: run {
                onGetBillPDFError()
            }
        } else {
            onGetBillPDFError()
        }
    }

    /**
     * Progress is hidden before opening. If openFile reports false, the user sees the
     * no-PDF-reader message.
     */
    private fun openPdf(file: File) {
        hideProgress()
        val uri = MediaFileFactory.getUri(HesabimApplication.instance.applicationContext, file)
        val opened = openFile(this, uri, true)
        if (!opened) {
            showMessage(message("bill.details.no.pdf.reader"))
        }
    }

    private fun openPaycell(packageName: String) {
        // When the package is installed, it is marked as seen and an open event is logged.
        // Otherwise a dialog offers the store, and an explore event is logged when the store is
        // opened.
        if (ActivityHelper.isInstalled(
                this,
                packageName
            )
        ) {
            ActivityHelper.markSeen(this, packageName)
            AnalyticsTracker.trackEvent(
                category = getString(R.string.gtm_event_category_apps),
                action = getString(R.string.gtm_event_action_apps_open),
                label = getString(R.string.gtm_event_action_apps_open_paycell)
            )
        } else {
            showPaycellDialog(
                this,
                packageName
            ) { _, androidPackageName ->
                ActivityHelper.openAppStore(this, androidPackageName)
                AnalyticsTracker.trackEvent(
                    category = getString(R.string.gtm_event_category_apps),
                    action = getString(R.string.gtm_event_action_apps_explore),
                    label = getString(R.string.gtm_event_action_apps_open_paycell)
                )
            }
        }
    }

    /**
     * A null url is ignored. Otherwise this activity finishes before the URL is opened with it as
     * context.
     */
    private fun openUrl(url: String?) {
        if (url != null) {
            finish()
            UrlOpener.open(this, url)
        }
    }

    /**
     * These page texts are read once, when the companion is first accessed, and keep those values
     * for the life of the process.
     */
    companion object {

        val SUMMARY_TAB_INDEX = 2
        val DETAILS_TAB_INDEX = 3

        private val page = PageManager.NativeBillPageManager
        val totalAmountCurrency = PageTextProvider.getPageText(page, "v3.bill.total.amount.currency")
        val detailButtonName = PageTextProvider.getPageText(page, "bill.summary.detail.button.name")
        val periodEndingDateName = PageTextProvider.getPageText(page, "bill.card.periodending.date.name")
        val paymentDateName = PageTextProvider.getPageText(page, "bill.card.payment.date.name")
        val totalAmountName = PageTextProvider.getPageText(page, "bill.details.total.amount.name")
        val checkboxTitle = PageTextProvider.getPageText(page, "bill.details.checkbox.title")
        val dateDropdownTitle = PageTextProvider.getPageText(page, "bill.details.dropdown.date.title")
        val searchText = PageTextProvider.getPageText(page, "bill.details.search")
        val pageName = PageTextProvider.getPageText(page, "bill.card.page.name")
        val noItemisedDataMessage = PageTextProvider.getPageText(page, "bill.details.itemised.popup.no.data")
        val amountDropdownTitle = PageTextProvider.getPageText(page, "bill.details.dropdown.amount.title")
        val authorizationPopupTitle =
            PageTextProvider.getPageText(page, "bill.details.corporate.authorization.popup.title")
        val authorizationRequestButton =
            PageTextProvider.getPageText(page, "bill.details.corporate.authorization.request.button")
        val authorizationRequestPopupTitle =
            PageTextProvider.getPageText(page, "bill.details.corporate.authorization.request.popup.title")
        private val authorizationSuccessButton =
            PageTextProvider.getPageText(page, "bill.details.corporate.authorization.success.button")
        private val authorizationSuccessTitle =
            PageTextProvider.getPageText(page, "bill.details.corporate.authorization.success.title")
        private val authorizationSuccessMessage =
            PageTextProvider.getPageText(page, "bill.details.corporate.authorization.success.message")
        val priceDropdownTitle = PageTextProvider.getPageText(page, "bill.details.dropdown.price.title")
        val authorizationButton = PageTextProvider.getPageText(page, "bill.details.corporate.authorization.button")
        val authorizationCancelButton =
            PageTextProvider.getPageText(page, "bill.details.corporate.authorization.cancel.button")
        val callCenterPopupTitle = PageTextProvider.getPageText(page, "bill.details.callcenter.popup.title")
        val callCenterWarningMessage =
            PageTextProvider.getPageText(page, "bill.details.callcenter.warning.message")
        val callCenterCloseButton = PageTextProvider.getPageText(page, "bill.details.callcenter.popup.closeButton")
        val callCenterCallButton = PageTextProvider.getPageText(page, "bill.details.callcenter.popup.callButton")
        val authorizationRequestMessage =
            PageTextProvider.getPageText(page, "bill.details.corporate.authorization.request.message")

        /**
         * English maps to en-US. Any other language value maps to tr-TR.
         */
        val locale =
            if (AppConfig.language == Language.ENGLISH) Locale("en", "US") else Locale("tr", "TR")

        /**
         * The extra keys must match those read in onCreateContent and setupBill. The defaults give
         * a null bill and position 0.
         */
        fun createIntent(context: Context, bill: BillResponseDto? = null, position: Int = 0) =
            Intent(context, NewBillSummarySectionActivity::class.java)
                .putExtra("bundle.key.bill", bill)
                .putExtra("bundle.key.position", position)
    }
}
