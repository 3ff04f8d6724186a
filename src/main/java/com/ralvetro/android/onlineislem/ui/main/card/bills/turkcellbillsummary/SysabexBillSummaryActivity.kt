/*
 * Hosts the bill summary screens: it reads the bill, invoice list and past-bills extras from its
 * intent, loads them into BillSummaryViewModel, and shows a Compose NavHost whose screens follow
 * the ViewModel's navigateScreen flow. populateUI runs in a fixed order: it stores the invoices
 * and the starting index, starts loading with getBills, registers the observers, and only then
 * sets the content. The observers turn ViewModel output into side effects such as dialogs, the OTP
 * activity, webchat, deeplinks and showing the bill PDF. PDF download is gated on a storage or
 * media permission, and the permission result re-triggers the same click observer.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.extension.observe
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryScreens
import com.ralvetro.android.onlineislem.ui.main.card.bills.BillSummaryViewModel
import com.ralvetro.android.onlineislem.ui.main.card.bills.OtpState
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.BillPdfBtnViewModel
import com.ralvetro.android.onlineislem.ui.otp.OtpActivity
import com.ralvetro.android.onlineislem.ui.webview.WebViewActivity
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.checkIntentDestination
import com.ralvetro.core.extension.ifNotNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.util.FileUtil
import com.ralvetro.core.util.FlowObserver
import com.ralvetro.core.util.PermissionUtil
import com.ralvetro.data.model.bill.InvoiceUiModel
import com.ralvetro.data.model.request.BillRequestType
import com.ralvetro.data.model.response.BillResponseDto
import com.ralvetro.data.model.response.getBillFromInvoicePeriod
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.ResponseBody
import retrofit2.Response
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class SysabexBillSummaryActivity : Hilt_SysabexBillSummaryActivity() {

    /**
     * Bill parsed from the intent in populateUI. getBills never writes to it, so after a deeplink
     * reload it still holds the intent's bill, and getShouldShowAnalyzeButtonOnBillSummaryScreen
     * reads it from here, not from the ViewModel.
     */
    private var billResponseDto: BillResponseDto? = null

    /**
     * Internal visibility lets other code in the module reach both ViewModels through an instance
     * of this activity.
     */
    internal val billSummaryViewModel: BillSummaryViewModel by viewModels()
    internal val billPdfBtnViewModel: BillPdfBtnViewModel by viewModels()

    /**
     * Registered in a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires. Only RESULT_OK has an effect; a cancelled OTP leaves
     * the user on the current screen.
     */
    private val contractCallDetailsOtp =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Set before showBillDetailScreen, so the flag is already true when the itemised
                // bill request starts.
                OtpState.isOtpAlreadyVerifiedForSysabex = true
                showBillDetailScreen()
            }
        }

    override fun populateUI(savedInstanceState: Bundle?) {
        // API 33 and above use the typed getParcelableExtra. Older versions use the untyped one
        // with a safe cast, so an extra of another type gives null instead of throwing.
        billResponseDto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                BUNDLE_KEY_BILL,
                BillResponseDto::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(BUNDLE_KEY_BILL) as? BillResponseDto
        }

        // A missing extra, or one that is not an ArrayList, gives an empty list. That is the
        // normal case for the newIntent overload that takes a BillResponseDto.
        val invoiceList = (intent.getSerializableExtra(BILL_INVOICE_LIST) as? ArrayList<InvoiceUiModel>) ?: listOf()
        billSummaryViewModel.saveMsInvoices(invoiceList)

        val selectedInvoice = intent.getParcelableExtra<InvoiceUiModel>(BILL_SELECTED_INVOICE)

        // With a selected invoice this is the position of the first entry with the same invoiceId,
        // or -1 if none matches. The elvis only applies when no invoice was selected. Example:
        // three invoices and none selected gives 2; an empty list with none selected gives -1.
        val selectedIndex = selectedInvoice?.let { selected ->
            invoiceList.indexOfFirst { it.invoiceId == selected.invoiceId }
        } ?: invoiceList.lastIndex
        billSummaryViewModel.setCurrentIndex(selectedIndex)

        // In its last branch getBills overwrites the index just set, using the position extra.
        getBills(billResponseDto)

        billSummaryViewModel.savePastBillsTitleAndUrl(
            intent.getStringExtra(BUNDLE_KEY_PAST_BILL_TITLE),
            intent.getStringExtra(BUNDLE_KEY_PAST_BILL_DEEPLINK_URL)
        )

        // Observers are registered after the initial load has started.
        setObservers()

        setContent {
            val navHostController = rememberNavController()

            // The start destination has to be a route that BillSummaryNavGraph builds, otherwise
            // NavHost cannot resolve it.
            NavHost(
                navController = navHostController,
                startDestination = "BillSummaryScreen",
                builder = BillSummaryNavGraph(this@SysabexBillSummaryActivity, navHostController)
            )

            // Screens requested through the ViewModel's navigateScreen, for example by
            // showBillDetailScreen, reach this controller through BillSummaryScreenNavigator.
            FlowObserver(this, billSummaryViewModel.navigateScreen, BillSummaryScreenNavigator(navHostController))
        }
    }

    private fun setObservers() {
        // Only an explicit true starts the download. The flag is reset to false at the end of this
        // block on both paths, so a repeated emission does not start a second request.
        observe(billPdfBtnViewModel.isClicked()) { isClicked ->
            if (isClicked == true) {
                // API 33 and above check READ_MEDIA_IMAGES; older versions check
                // WRITE_EXTERNAL_STORAGE. If the permission is missing, it is requested, and
                // onRequestPermissionsResult sets the click flag back to true when it is granted,
                // which runs this observer again.
                if (!PermissionUtil.hasPermission(
                        this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            Manifest.permission.READ_MEDIA_IMAGES
                        } else {
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }
                    )
                ) {
                    ActivityCompat.requestPermissions(
                        this, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                        } else {
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        },
                        PERMISSION_REQUEST_CODE
                    )
                } else {
                    // The loading dialog is shown before the request. onGetBillPDFSuccess and
                    // onGetBillPDFError both hide it.
                    showLoadingDialog()
                    billSummaryViewModel.getBillPdf(
                        ::onGetBillPdf,
                        ::onGetBillPDFError
                    )
                }

                billPdfBtnViewModel.setIsClick(false)
            }
        }

        // Reloads only when a non-null bill arrives while the ViewModel is in deeplink mode. The
        // flag is cleared first, so later emissions, including any caused by setBillResponseDto
        // inside getBills, do not run getBills again unless the flag is set once more.
        observe(billSummaryViewModel.billResponseDto) {
            if ((it != null) && billSummaryViewModel.isDeepLink()) {
                billSummaryViewModel.setDeepLink(false)
                getBills(it)
            }
        }

        // When an OTP screen is required, the OTP activity is launched only if a title is present;
        // a null title does nothing. When no OTP is needed, the detail screen opens directly.
        observe(billSummaryViewModel.sendOtpResponseDto) { response ->
            response?.let {
                if (response.isShowOtpScreen) {
                    response.otpScreenTitle?.let { title ->
                        contractCallDetailsOtp.launch(
                            OtpActivity.newIntent(
                                this,
                                "CALL_DETAILS",
                                title,
                                response.otpSentPhoneNumber
                            )
                        )
                    }
                } else {
                    showBillDetailScreen()
                }
            }
        }

        observe(billSummaryViewModel.showLoadingLiveData) {
            it?.let {
                if (it) showLoadingDialog() else hideLoadingDialog()
            }
        }

        // Builds the webchat URL for the selected bill. The CMS value stored under the dispute
        // button's url becomes the first part. If the params key resolves to something other than
        // the key itself, that value is appended. Example: a button value "a" and a params value
        // "b" give "ab". A lookup that returns the key unchanged is treated as having no params.
        observe(billSummaryViewModel.webChatToken) { response ->
            response?.let {
                val billDto = billSummaryViewModel.selectedBillDto.value
                val disputeButton = billDto?.disputeButton
                val disputeButtonParam = disputeButton?.url?.let { url ->
                    if (billDto != null && disputeButton != null) {
                        cmsHelper.getPropertyValueFromDb(PageManager.NativeBillPageManager, url)
                    } else null
                }
                val url =
                    if (cmsHelper.getPropertyValueFromDb(PageManager.NativeBillPageManager, WEBCHAT_BILL_DISPUTEBUTTON_URL_CMS_KEY) != WEBCHAT_BILL_DISPUTEBUTTON_URL_CMS_KEY) {
                        disputeButtonParam + cmsHelper.getPropertyValueFromDb(
                            PageManager.NativeBillPageManager,
                            WEBCHAT_BILL_DISPUTEBUTTON_URL_CMS_KEY
                        )
                    } else {
                        disputeButtonParam
                    }
                startActivity(WebViewActivity.newIntent(this, url, response.webChatToken))
            }
        }

        // The emitted error value is not used; a generic one-button error dialog is shown.
        observe(billSummaryViewModel.errorInfoLiveData) {
            TDialogFactoryCommon.showOneButtonErrorDialog(this)
        }

        // The emitted value becomes the dialog description. The title and button text come from
        // the OTP CMS page.
        observe(billSummaryViewModel.otpErrorInfoLiveData) {
            TDialogFactoryCommon.showOneButtonErrorDialog(
                context = this,
                title = getCmsValueAsString("general.otp.fail.title", PageManager.MyAccountOtpPageManager),
                description = it,
                positiveButtonText = getCmsValueAsString("general.otp.fail.button", PageManager.MyAccountOtpPageManager)
            )
        }

        // The dialog is stored in the dialog field so that closeDialogAndGoBack can dismiss it
        // before going back.
        observe(billSummaryViewModel.authorizationErrorInfoLiveData) {
            dialog = TDialogFactoryCommon.showOneButtonErrorDialog(
                context = this,
                title = CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_POPUP_TITLE,
                description = CMS_KEY_BILL_DETAILS_AUTHORIZATION_REQUEST_MESSAGE,
                positiveButtonText = CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_REQUEST_BUTTON,
                onPositiveButtonClickListener = closeDialogAndGoBack
            )
        }

        observe(billSummaryViewModel.itemisedBillAuthorizationResponseDTO) {
            // Only resultCode 0 counts as success. A null response has a null resultCode, so it
            // also gets the error dialog.
            dialog = if (it?.resultCode == 0) {
                TDialogFactoryCommon.showOneButtonSuccessDialog(
                    context = this,
                    title = CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_SUCCESS_TITLE,
                    description = it.resultMessage,
                    positiveButtonText = CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_SUCCESS_BUTTON,
                    onPositiveButtonClickListener = closeDialogAndGoBack
                )
            } else {
                TDialogFactoryCommon.showOneButtonErrorDialog(
                    context = this,
                    title = CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_REQUEST_POPUP_TITLE,
                    description = it?.resultMessage,
                    positiveButtonText = CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_REQUEST_BUTTON,
                    onPositiveButtonClickListener = closeDialogAndGoBack
                )
            }
        }

        // Each URL emitted on the past-bills flow is handed to redirectDeeplink.
        FlowObserver(this, billSummaryViewModel.pastBillsDeeplinkUrlFlow) {
            redirectDeeplink(it)
        }
    }

    /**
     * False when no bill came in the intent or when analysisAvailableStatus is null or false.
     */
    internal fun getShouldShowAnalyzeButtonOnBillSummaryScreen(): Boolean {
        return billResponseDto?.analysisAvailableStatus == true
    }

    /**
     * Dismisses whatever dialog was last stored in the dialog field, then goes back through the
     * dispatcher so registered back callbacks still run.
     */
    internal val closeDialogAndGoBack = View.OnClickListener {
        dialog?.dismiss()
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * If the app identified by androidAppUrl is installed, it is launched and an "open" analytics
     * event is sent. Otherwise the store page for that package is opened and an "explore" event is
     * sent. Both events use the same label.
     */
    internal fun openPaycell(androidAppUrl: String) {
        if (TUtil.isAppDownloaded(this, androidAppUrl)) {
            TUtil.launchApp(this, androidAppUrl)
            AnalyticsUtil.sendGAEvent(
                getString(R.string.gtm_event_category_apps),
                getString(R.string.gtm_event_action_apps_open),
                getString(R.string.gtm_event_action_apps_open_paycell)
            )
        } else {
            ifNotNull(this as BaseActivity, androidAppUrl) { _, androidPackageName ->
                TUtil.redirectMarket(
                    this@SysabexBillSummaryActivity, androidPackageName
                )
                AnalyticsUtil.sendGAEvent(
                    getString(R.string.gtm_event_category_apps),
                    getString(R.string.gtm_event_action_apps_explore),
                    getString(R.string.gtm_event_action_apps_open_paycell)
                )
            }
        }
    }

    /**
     * Reached from the OTP result and from a response that needs no OTP. It requests the itemised
     * bill, sends a screen view named from CMS, and then asks the ViewModel to navigate, which
     * goes through the flow collected in setContent.
     */
    internal fun showBillDetailScreen() {
        billSummaryViewModel.getItemisedBill()
        AnalyticsUtil.sendGTMScreenView(
            getCmsValueAsString(
                "screenname.bill.details", PageManager.NativeAnalyticsPageManager
            )
        )
        billSummaryViewModel.navigateToScreen(BillSummaryScreens.BillDetailScreen)
    }

    /**
     * The loading dialog is hidden first. The no-PDF-reader dialog appears only when
     * checkIntentDestination returns false for the PDF intent.
     */
    private fun onGetBillPDFSuccess(file: File) {
        hideLoadingDialog()
        val intent = FileUtil.getPdfIntent(applicationContext, file)
        if (checkIntentDestination(this, intent, true).not()) {
            TDialogFactoryCommon.showOneButtonErrorDialog(
                context = this,
                description = getCmsValueAsString("bill.details.no.pdf.reader"),
            )
        }
    }

    /**
     * Builds the file name from the invoice date as the long month name in the default locale,
     * followed by the year with no separator, plus ".pdf". Example: a March invoice gives "March"
     * followed by its four-digit year and ".pdf". A null invoiceDate leaves the Calendar at the
     * current time. An unsuccessful response, a null body and a failed write all end in
     * onGetBillPDFError.
     */
    internal fun onGetBillPdf(invoiceDate: Date?, result: Response<ResponseBody>) {
        var fileName = ""
        if (result.isSuccessful) {
            fileName = StringBuilder().also { builder ->
                val calendar = Calendar.getInstance().also { calendar ->
                    invoiceDate?.let {
                        calendar.time = it
                    }
                }
                val month =
                    calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                builder
                    .append(month)
                    .append(calendar[Calendar.YEAR])
            }.toString() + ".pdf"

            // writeResponseBodyToDisk returning null is treated like a missing body.
            result.body()?.let { body ->
                val file = FileUtil.writeResponseBodyToDisk(applicationContext, body, fileName)
                if (file != null) {
                    onGetBillPDFSuccess(file)
                } else {
                    onGetBillPDFError()
                }
            } ?: run {
                onGetBillPDFError()
            }
        } else {
            onGetBillPDFError()
        }
    }

    /**
     * Hides the loading dialog that was shown before the PDF request, then shows the generic error
     * dialog.
     */
    internal fun onGetBillPDFError() {
        hideLoadingDialog()
        TDialogFactoryCommon.showOneButtonErrorDialog(this)
    }

    /**
     * Picks one of three ways to load bills, after showing the loading dialog. When the ViewModel
     * uses the invoice microservice, it loads the invoice list for the invoice-date extra. When an
     * invoice-period extra is present, it selects a bill from the given DTO, or asks for a fetch
     * when there is no DTO. Otherwise it uses the DTO together with the position extra.
     */
    private fun getBills(it: BillResponseDto?) {
        showLoadingDialog()
        if (billSummaryViewModel.isInvoiceListUsingMS) {
            billSummaryViewModel.getInvoiceList(intent.getStringExtra(BUNDLE_KEY_INVOICE_DATE))
        } else if (intent.getStringExtra(BUNDLE_KEY_INVOICE_PERIOD) != null) {
            it?.let {
                // The latest-bill value "0" is passed as null, which getBillFromInvoicePeriod
                // receives in place of a specific period.
                val bill = it.getBillFromInvoicePeriod(
                    if (intent.getStringExtra(BUNDLE_KEY_INVOICE_PERIOD) == BUNDLE_KEY_VALUE_FOR_LATEST_BILL) null else intent.getStringExtra(BUNDLE_KEY_INVOICE_PERIOD)
                )
                // This is null when no bill matched or when bills is null, and -1 when the bill is
                // not in the list.
                val index = bill?.let { c -> it.bills?.indexOf(c) }
                billSummaryViewModel.setBillResponseDto(it)
                // A null index passes this check, and orZero turns it into 0. Example: an
                // unmatched period selects month 0.
                if (index != -1) {
                    billSummaryViewModel.changeSelectedMonth(index.orZero())
                }
            } ?: run {
                // With no DTO, the ViewModel is given null and a request type: FULL for the
                // latest-bill value "0", LIGHT for any other period.
                billSummaryViewModel.setBillResponseDto(
                    billResponseDto = null,
                    requestType = if (intent.getStringExtra(BUNDLE_KEY_INVOICE_PERIOD) == BUNDLE_KEY_VALUE_FOR_LATEST_BILL) {
                        BillRequestType.FULL
                    } else {
                        BillRequestType.LIGHT
                    }
                )
            }
        } else {
            billSummaryViewModel.setBillResponseDto(it)
            // The default position 0 applies when the extra is absent. The next line selects the
            // month from the ViewModel's index after it has been stored.
            billSummaryViewModel.setCurrentIndex(intent.getIntExtra(BUNDLE_KEY_POSITION, 0))
            billSummaryViewModel.changeSelectedMonth(billSummaryViewModel.currentIndex.value.orZero())
        }
    }

    /**
     * Handles the result of the permission request made in the PDF click observer.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Exactly one granted result re-fires the click observer, which now finds the
            // permission and downloads the PDF. A denial or an empty result does nothing.
            if (grantResults.size == 1 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                billPdfBtnViewModel.setIsClick(true)
            }
        }
    }

    companion object {
        private const val BILL_SELECTED_INVOICE = "bill.selected.invoice"
        private const val BILL_INVOICE_LIST = "bill.invoice.list"
        private const val BUNDLE_KEY_BILL = "bundle.key.bill"
        private const val BUNDLE_KEY_POSITION = "bundle.key.position"
        private const val BUNDLE_KEY_PAST_BILL_DEEPLINK_URL = "bundle.key.pastBillsDeeplinkUrl"
        private const val BUNDLE_KEY_PAST_BILL_TITLE = "bundle.key.pastBillsTitle"
        private const val PERMISSION_REQUEST_CODE = 1023
        private const val BUNDLE_KEY_INVOICE_PERIOD = "bundle.key.invoicePeriod"
        /**
         * Invoice-period value that means "latest bill" in getBills.
         */
        private const val BUNDLE_KEY_VALUE_FOR_LATEST_BILL = "0"
        private const val BUNDLE_KEY_INVOICE_DATE = "bundle.key.invoiceDate"
        private const val WEBCHAT_BILL_DISPUTEBUTTON_URL_CMS_KEY = "webchat.bill.disputebutton.params"

        /**
         * CMS page used for every text below.
         */
        private val nativeBillPageManager = PageManager.NativeBillPageManager

        /**
         * These texts are read through the application's CMS helper once, when the companion
         * object is initialised. Later CMS updates are not picked up while the process lives.
         */
        val BILL_AMOUNT_CURRENCY: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "v3.bill.total.amount.currency")

        val CMS_KEY_BILL_SUMMARY_BUTTON_NAME: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.summary.detail.button.name")

        val CMS_KEY_BILL_PERIOD_ENDING_DATE_NAME: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.card.periodending.date.name")

        val CMS_KEY_BILL_CARD_PAYMENT_DATE_NAME: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.card.payment.date.name")

        val CMS_KEY_BILL_DETAILS_TOTAL_AMOUNT_NAME: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.total.amount.name")

        val CMS_KEY_BILL_DETAILS_CHECKBOX_TITLE: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.checkbox.title")

        val CMS_KEY_BILL_DROPDOWN_DATE_TITLE: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.dropdown.date.title")

        val CMS_KEY_BILL_DETAILS_SEARCH: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.search")

        val CMS_KEY_BILL_PAGE_NAME: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.card.page.name")

        val CMS_KEY_BILL_DETAIL_POPUP_NO_DATA: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.itemised.popup.no.data")

        val CMS_KEY_BILL_DROPDOWN_AMOUNT_TITLE: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.dropdown.amount.title")

        val CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_POPUP_TITLE: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.corporate.authorization.popup.title")

        val CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_REQUEST_BUTTON: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.corporate.authorization.request.button")

        val CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_REQUEST_POPUP_TITLE: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.corporate.authorization.request.popup.title")

        val CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_SUCCESS_BUTTON: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.corporate.authorization.success.button")

        val CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_SUCCESS_TITLE: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.corporate.authorization.success.title")

        val CMS_KEY_BILL_DROPDOWN_PRICE_TITLE: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.dropdown.price.title")

        val CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_BUTTON: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.corporate.authorization.button")

        val CMS_KEY_BILL_DETAILS_CORPORATE_AUTHORIZATION_CANCEL_BUTTON: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.corporate.authorization.cancel.button")

        val CMS_KEY_BILL_DETAILS_CALLCENTER_POPUP_TITLE: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.callcenter.popup.title")

        val CMS_KEY_BILL_DETAILS_CALLCENTER_WARNING_MESSAGE: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.callcenter.warning.message")

        val CMS_KEY_BILL_DETAILS_CALLCENTER_POPUP_CLOSEBUTTON: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.callcenter.popup.closeButton")

        val CMS_KEY_BILL_DETAILS_CALLCENTER_POPUP_CALLBUTTON: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, "bill.details.callcenter.popup.callButton")

        val CMS_KEY_BILL_DETAILS_AUTHORIZATION_REQUEST_MESSAGE: String = HesabimApplication.instance.cmsHelper.getCmsValueAsString(nativeBillPageManager, " bill.details.corporate.authorization.request.message")

        /**
         * Intent for the invoice-list path. It carries no BUNDLE_KEY_BILL or period extra. The
         * list is copied into an ArrayList because populateUI reads it back with
         * getSerializableExtra and casts it to ArrayList.
         */
        fun newIntent(context: Context, invoiceList: List<InvoiceUiModel>, selectedInvoice: InvoiceUiModel?, pastBillsDeeplinkUrl: String, pastBillsTitle: String): Intent {
            return Intent(context, SysabexBillSummaryActivity::class.java).apply {
                putExtra(BILL_SELECTED_INVOICE, selectedInvoice)
                putExtra(BILL_INVOICE_LIST, ArrayList(invoiceList))
                putExtra(BUNDLE_KEY_PAST_BILL_DEEPLINK_URL, pastBillsDeeplinkUrl)
                putExtra(BUNDLE_KEY_PAST_BILL_TITLE, pastBillsTitle)
            }
        }

        /**
         * Intent for the DTO path. Every extra is put even when its value is null. A null
         * invoicePeriod makes getStringExtra return null in getBills, so that path falls through
         * to the branch that uses the position extra.
         */
        fun newIntent(context: Context, billResponseDto: BillResponseDto? = null, position: Int = 0, pastBillsDeeplinkUrl: String? = null, pastBillsTitle: String? = null, invoicePeriod: String? = null, invoiceDate: String? = null): Intent {
            return Intent(context, SysabexBillSummaryActivity::class.java).apply {
                putExtra(BUNDLE_KEY_BILL, billResponseDto)
                putExtra(BUNDLE_KEY_POSITION, position)
                putExtra(BUNDLE_KEY_PAST_BILL_DEEPLINK_URL, pastBillsDeeplinkUrl)
                putExtra(BUNDLE_KEY_PAST_BILL_TITLE, pastBillsTitle)
                putExtra(BUNDLE_KEY_INVOICE_PERIOD, invoicePeriod)
                putExtra(BUNDLE_KEY_INVOICE_DATE, invoiceDate)
            }
        }
    }

}
