/*
 * Runs the support-request flow. populateUI asks DemandsViewModel for the category list and then
 * shows either a category picker or, when the intent carries a known category id, the new-request
 * form directly. The onCreate observers react to values set on the shared view models: picking a
 * category leads to an existing-request warning, a chatbot or web redirect, or the form. A send
 * click copies the form values into activity fields, validates them and submits the request.
 * Document options show, record or remove attachments. Send results drive analytics events and
 * popups, so the form values must be copied before checkInputValues reads them.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.extension.pickerDateFormatted
import com.ralvetro.android.onlineislem.extension.showCategoryCombo
import com.ralvetro.android.onlineislem.extension.showOrderId
import com.ralvetro.android.onlineislem.ui.dialog.TFactoryDialog
import com.ralvetro.android.onlineislem.ui.dialog.TImageViewDialog
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.detail.DemandDetailActivity
import com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand.NewDemandFragment
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.redirectDeeplink
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.model.ProfilePhotoOption
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.core.util.ValidateUtil
import com.ralvetro.core.util.replaceFragment
import com.ralvetro.data.isValidOrderId
import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.request.demand.HandOverModel
import com.ralvetro.data.model.response.demand.CategoryListResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.analytics.insider.InsiderEvents
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class DemandActivity : Hilt_DemandActivity() {
    companion object {

        /**
         * @param categoryID category id. If null or not given, the demand category page is opened. If it matches a category, the demand creation page for that category is opened.
         *
         */
        fun newIntent(context: Context, categoryID: String? = null): Intent {
            val intent = Intent(context, DemandActivity::class.java)
            // The same key is read back in onGetDemandCategoryListSuccess to open a category's
            // form directly, so the two strings must stay identical.
            intent.putExtra("bundle.key.item", categoryID)
            return intent
        }
    }

    override fun docSizeChanged(newSize: Int) {
        super.docSizeChanged(newSize)
        // Keeps the view model's document count in step with the size reported to the activity.
        viewModel.docSizeState.intValue = newSize
    }

    /**
     * Each view model is obtained through viewModels(), so it is scoped to this activity's
     * ViewModelStore and outlives configuration changes of the activity itself.
     */
    private val viewModel: DemandsViewModel by viewModels()
    private val demandViewModel: DemandViewModel by viewModels()
    private val photoOptionViewModel: PhotoOptionViewModel by viewModels()
    private val demandDocumentViewModel: DemandDocumentViewModel by viewModels()

    override fun getPageManager(): PageManager = PageManager.NativeDemandPageManager

    // Instance state is not saved
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only true emissions act. The branches are tried in a fixed priority and the first match
        // wins: existing open request, then chatbot flow URL, then web URL, and only then the
        // new-request form.
        demandViewModel.categorySelected.observe(this) {
            if (!it) return@observe

            val category = demandViewModel.category
            category.existDemandId?.let { id ->
                val existDemandMessage = category.existDemandMessage
                // isShowExistDemand picks a two-button dialog that can open the existing request's
                // detail screen. Otherwise a plain one-button warning is shown, and in both cases
                // no new form opens.
                if (category.isShowExistDemand) {
                    dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                        this,
                        getCmsValueAsString("support.complaint.tcell.openticket.warning.title"),
                        existDemandMessage,
                        getCmsValueAsString("support.complaint.tcell.openticket.warning.mycomplaint.button.title"),
                        {
                            startActivity(DemandDetailActivity.newIntent(this, id))
                            dialog?.dismiss()
                        },
                        getCmsValueAsString("support.complaint.tcell.openticket.warning.ok.button.title"),
                        onNegativeButtonClickListener = {
                            dialog?.dismiss()
                        }
                    )
                } else {
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                        this,
                        getCmsValueAsString("support.complaint.tcell.openticket.warning.title"),
                        existDemandMessage,
                        getCmsValueAsString("support.complaint.tcell.openticket.warning.ok.button.title")
                    )
                }
                return@observe
            }


            // The chatbot URL is used only for Turkish. For example, with a non-Turkish preference
            // and a null webUrl, flowUrl is null and the new-request form is shown instead of a
            // redirect.
            category.chatbotFlowUrl?.let { chatbotRedirectionUrl ->

                val flowUrl = if (viewModel.preferredLanguage != PreferredLanguageEnum.TURKISH.value) {
                    category.webUrl
                } else {
                    chatbotRedirectionUrl
                }

                // The elvis branch runs whenever the let yields null, which happens when flowUrl
                // is null.
                flowUrl?.let { redirectDeeplink(it) }
                    ?: replaceFragment(NewDemandFragment.newInstance(category), true)
                return@observe
            }

            category.webUrl?.let { url ->
                redirectDeeplink(url)
                return@observe
            }

            // Attachments from a previously chosen category are dropped, because validation
            // compares documentsList's size with this category's required document count.
            documentsList.clear()
            replaceFragment(NewDemandFragment.newInstance(category), true)
        }

        demandViewModel.sendDemandClicked.observe(this) {
            if (it) {
                // These fields are what checkInputValues and validateInputValues read, so they
                // must be copied from demandViewModel before validation starts.
                demandCategory = demandViewModel.category
                demandDesc = demandViewModel.description.toString()
                selectedMsisdn = demandViewModel.selectedMsisdn.toString()
                orderId = demandViewModel.orderId
                orderType = demandViewModel.orderType
                ocrResult = demandViewModel.ocrResult
                viewModel.apply {
                    checkInputValues()
                }
            }
        }

        demandDocumentViewModel.option.observe(this) { option ->
            when (option) {
                // Finds the document with the matching name and, if it has a URL, opens it in an
                // image viewer. The viewer's delete button goes through deleteDocument, so
                // deletion always ends in the DELETE branch below.
                DemandDocumentOptionEnum.LOOK -> {
                    val name = demandDocumentViewModel.name
                    documentsList.forEach document_list@{ document ->
                        if (document.name == name) {
                            document.url?.let {
                                dialog = TFactoryDialog.showImageViewDialog(
                                    this,
                                    it,
                                    getCmsValueAsString(
                                        "support.complaint.delete.button",
                                        PageManager.NativeDemandPageManager
                                    )
                                ) as TImageViewDialog

                                (dialog as TImageViewDialog).onDelete {
                                    deleteDocument(document)
                                }
                            }
                            // Stops after the first name match, even when that document has no URL
                            // and nothing was shown.
                            return@document_list
                        }
                    }
                }
                DemandDocumentOptionEnum.UPLOAD -> {
                    // Only the description and name are recorded here. documentsList is not
                    // changed in this branch.
                    demandDocDesc = demandDocumentViewModel.description
                    demandDocName = demandDocumentViewModel.name
                }
                DemandDocumentOptionEnum.DELETE -> {
                    demandDocName = demandDocumentViewModel.name

                    // removeIf needs API 24, so older devices use an explicit iterator. Both paths
                    // remove every document with that name, not just the first one.
                    if (AndroidUtils.isAtLeastNougat()) {
                        documentsList.removeIf { it.name == demandDocName }
                    } else {
                        if (documentsList.isNotEmpty()) {
                            val iterator = documentsList.iterator()
                            while (iterator.hasNext()) {
                                if (iterator.next().name == demandDocName) {
                                    iterator.remove()
                                }
                            }
                        }
                    }

                    // Both size states are updated so the activity-level count and the view
                    // model's count agree after a removal.
                    documentListSizeState.intValue = documentsList.size
                    viewModel.docSizeState.intValue = documentsList.size
                }
                null -> {
                    return@observe
                }
            }
        }

        // Only the take and pick options start a flow. Any other value, including null, is
        // ignored.
        photoOptionViewModel.photoOption.observe(this) { option ->
            when (option) {
                ProfilePhotoOption.TAKE_PHOTO -> takePhotoFlow()
                ProfilePhotoOption.PICK_PHOTO -> pickPhotoFlow()
                else -> return@observe
            }
        }
    }

    /**
     * The document is set before the option, so when the DELETE branch runs, the view model
     * already holds this document.
     */
    internal fun deleteDocument(documentDTO: DocumentDTO) {
        demandDocumentViewModel.setDocument(documentDTO)
        demandDocumentViewModel.setOption(DemandDocumentOptionEnum.DELETE)
    }


    /**
     * Validates the form and, when it passes, sends the request through DemandsViewModel. The
     * hand-over path builds a HandOverModel from the hand-over inputs. The normal path sends an
     * empty HandOverModel. The request is sent only when the chosen category has an id.
     */
    private fun checkInputValues(): Boolean {
        val handOverModel = HandOverModel()
        if (demandViewModel.isHandOver) {
            handOverModel.name = demandViewModel.handoverName
            handOverModel.identityNumber = demandViewModel.handoverTckn
            handOverModel.contactNumber = demandViewModel.handoverGsmNo
            // The picker date is formatted to a string first, because both the validator and the
            // parser below work on "dd.MM.yyyy" text.
            val birthDate = demandViewModel.handoverBirthday?.pickerDateFormatted()

            if (!validateHandOverInputValues(
                    handOverInfo = handOverModel,
                    birthday = birthDate ?: "",
                    checkboxHandover = demandViewModel.checkboxHandover,
                    checkboxHandoverSecond = demandViewModel.checkboxHandoverSecond
                )
            ) {
                return false
            }
            // The parse runs only after validateHandOverInputValues has accepted the same string.
            // For example, "05.03.1990" becomes 5 March 1990 in the default locale.
            handOverModel.birthDate =
                SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(
                    birthDate ?: ""
                )
        } else if (!validateInputValues()) {
            return false
        }


        demandCategory.id?.let { categoryId ->
            viewModel.apply {
                setAdditionalTextBoxesRequest()
                sendNewDemand(
                    demandCategoryId = categoryId,
                    selectedSubType = demandViewModel.selectedSubType,
                    demandDescription = demandDesc,
                    demandSelectedMsisdn = selectedMsisdn,
                    demandDocuments = documentsList,
                    handOverInfo = handOverModel,
                    ecomOrderID = orderId,
                    ecomOrderType = orderType,
                    demandOcrResult = ocrResult,
                    additionalTextBoxes = additionalTextBoxesRequest
                )
            }
        }

        return true
    }


    /**
     * Checks run in a fixed order and only the first failing one shows its dialog. Most failing
     * branches fall through to the final return false. The last else is the only path that returns
     * true.
     */
    private fun validateInputValues(): Boolean {
        val hideDescription = demandViewModel.isHideDescription
        // For a category that shows an order id, a null or empty order id fails before any other
        // check.
        if (demandCategory.showOrderId()) {
            if (demandViewModel.orderId.isNullOrEmpty()) {
                showInfoDialog(
                    this,
                    "support.complaint.additional.ecom.order.warning.title",
                    "support.complaint.additional.ecom.order.warning.description"
                )
                return false
            }
        }

        if (demandCategory.showCategoryCombo() && demandViewModel.selectedSubType == null) {
            showInfoDialog(
                this,
                "support.complaint.additional.combobox.warning.title",
                "support.complaint.additional.combobox.warning.description"
            )
        } else if (demandCategory.descriptionComboBox != null && demandViewModel.description == null) {
            showInfoDialog(
                this,
                "support.complaint.tcell.description.warning.title",
                "support.complaint.tcell.openticket.explanation.fail.description"
            )
        } else if (demandDesc.isEmpty()) {
            // When the description is hidden, the select-line warning key is used for both the
            // title and the body.
            showInfoDialog(
                this,
                if (hideDescription) CMS_KEY_SUPPORT_NEW_COMPLAINT_SELECT_GSM_WARNING_DESCRIPTION else CMS_KEY_SUPPORT_NEW_COMPLAINT_EXPLAINATION_FAIL_TITLE,
                if (hideDescription) CMS_KEY_SUPPORT_NEW_COMPLAINT_SELECT_GSM_WARNING_DESCRIPTION else CMS_KEY_SUPPORT_NEW_COMPLAINT_EXPLAINATION_FAIL_DESCRIPTION
            )
        } else if (!ValidateUtil.checkSpaces(demandDesc) && !hideDescription) {
            showInfoDialog(
                this,
                CMS_KEY_SUPPORT_NEW_COMPLAINT_DESCRIPTION_WARNING_TITLE,
                CMS_KEY_SUPPORT_NEW_COMPLAINT_DESCRIPTION_WARNING_DESCRIPTION
            )
        } else if (demandCategory.documents.isNotEmpty() && (documentsList.isEmpty() || documentsList.size != demandCategory.documents.size)) {
            showInfoDialog(
                this,
                CMS_KEY_SUPPORT_NEW_COMPLAINT_DOCUMENT_FAIL_TITLE,
                CMS_KEY_SUPPORT_NEW_COMPLAINT_DOCUMENT_FAIL_DESCRIPTION
            )
        } else if (demandViewModel.subDemandsList != null && demandViewModel.isHideOrderId && !isValidOrderId(
                demandViewModel.orderId ?: "",
                demandViewModel.orderType
            )
        ) {
            showInfoDialog(
                this,
                CMS_KEY_SUPPORT_COMPLAINT_ADDITIONAL_ECOM_ORDER_WARNING_TITLE,
                CMS_KEY_SUPPORT_COMPLAINT_ADDITIONAL_ECOM_ORDER_WARNING_DESCRIPTION
            )
            return false
        } else if (demandViewModel.subDemandsList != null && demandViewModel.selectedSubType == "-1") {
            showInfoDialog(
                this,
                CMS_KEY_SUPPORT_COMPLAINT_ADDITIONAL_COMBOBOX_WARNING_TITLE,
                CMS_KEY_SUPPORT_COMPLAINT_ADDITIONAL_COMBOBOX_WARNING_DESCRIPTION
            )
        } else if (demandViewModel.selectedMsisdn.isNullOrEmpty() && demandCategory.descriptionComboBox != null) {
            showInfoDialog(
                this,
                CMS_KEY_SUPPORT_LINE_NOT_SELECTED_WARNING_TITLE,
                CMS_KEY_SUPPORT_LINE_NOT_SELECTED_WARNING_DESCRIPTION
            )
        } else {
            return true
        }

        return false
    }

    /**
     * Both CMS keys are resolved against this activity's page manager, NativeDemandPageManager.
     */
    private fun showInfoDialog(activity: DemandActivity, titleCmsKey: String, descriptionCmsKey: String) {
        TDialogFactoryCommon.showOneButtonInfoDialog(
            activity,
            activity.getCmsValueAsString(titleCmsKey, activity.getPageManager()),
            activity.getCmsValueAsString(descriptionCmsKey, activity.getPageManager())
        )
    }

    /**
     * must have info for [HandOverModel.name] , [HandOverModel.identityNumber], [HandOverModel.contactNumber], [birthday] [checkboxHandover] and checkboxHandoverSecond = TRUE
     * must have any document uploaded if it requires
     *
     * @param handOverInfo
     * @param birthday format "dd.MM.yyyy"
     * @return true if has all information, else false
     */
    private fun validateHandOverInputValues(
        handOverInfo: HandOverModel,
        birthday: String,
        checkboxHandover: Boolean,
        checkboxHandoverSecond: Boolean
    ): Boolean {

        // All six conditions must hold: valid contact number, identity number, birthday and name,
        // plus both checkboxes ticked. Any single failure shows the same generic transfer warning.
        if (!(ValidateUtil.isValidMsisdn(handOverInfo.contactNumber) &&
                    ValidateUtil.isValidIdNumber(handOverInfo.identityNumber) &&
                    ValidateUtil.isValidDate(birthday) &&
                    ValidateUtil.isValidCreditCardName(handOverInfo.name) &&
                    checkboxHandover && checkboxHandoverSecond)
        ) {
            TDialogFactoryCommon.showOneButtonInfoDialog(
                this,
                getCmsValueAsString("support.complaint.transfer.warning.title", getPageManager()),
                getCmsValueAsString("support.complaint.transfer.warning.description", getPageManager())
            )
            return false
        }

        // This applies the same attachment-count rule as the normal path, so a hand-over request
        // also needs every required document.
        if (demandCategory.documents.isNotEmpty() && (documentsList.isEmpty() || documentsList.size != demandCategory.documents.size)) {
            TDialogFactoryCommon.showOneButtonInfoDialog(
                this,
                getCmsValueAsString(CMS_KEY_SUPPORT_NEW_COMPLAINT_DOCUMENT_FAIL_TITLE, getPageManager()),
                getCmsValueAsString(CMS_KEY_SUPPORT_NEW_COMPLAINT_DOCUMENT_FAIL_DESCRIPTION, getPageManager())
            )
            return false
        }
        return true
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        // The fetch is started before the observers below are attached. Their later delivery shows
        // the loading dialog and routes the result.
        viewModel.getDemandCategoryList()
        viewModel.showLoadingLiveData.nonNull().observe(this) { value ->
            if (value) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }
        viewModel.demandCategoryListResponse.observe(this) { responseDto ->
            responseDto?.let { onGetDemandCategoryListSuccess(it) }
        }
        viewModel.getDemandCategoryListError.observe(this) { message ->
            message?.let { onGetDemandCategoryListError() }
        }
        viewModel.sendDemandResponse.observe(this) {
            it?.let {
                onSendNewDemandSuccess(it)
            }
        }
        viewModel.sendDemandError.observe(this) {
            it?.let {
                onSendNewDemandError()
            }
        }
    }

    private fun onGetDemandCategoryListSuccess(responseDto: CategoryListResponseDTO) {
        if (responseDto.categoryGroupList.isNotEmpty()) {

            // The id put in by newIntent is looked up across every group's categories, and the
            // first category with an equal id is used.
            val categoryId = intent.getStringExtra("bundle.key.item")

            if (categoryId != null) {
                val category = responseDto.categoryGroupList.flatMap { it.categoryList }.firstOrNull { category ->
                    category.id == categoryId
                }
                // If no category matches, no fragment is placed.
                category?.let {
                    documentsList.clear()
                    demandViewModel.category = it
                    replaceFragment(NewDemandFragment.newInstance(it), false)
                }
            } else {
                replaceFragment(DemandCategoryFragment.newInstance(responseDto.categoryGroupList))
            }
        } else {
            // An empty group list is treated like a failed fetch: the error dialog's button closes
            // the activity.
            TDialogFactoryCommon.showOneButtonErrorDialog(
                context = this,
                onPositiveButtonClickListener = {
                    finish()
                }
            )
        }
    }

    private fun onGetDemandCategoryListError() {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this,
            onPositiveButtonClickListener = {
                finish()
            }
        )
    }

    private fun onSendNewDemandSuccess(responseDto: SendDemandResponseDTO) {
        // Only an explicit SUCCESS popup type counts as success. A null popup or any other type
        // takes the failure branch.
        if (PopupType.SUCCESS == responseDto.popup?.popupType) {

            AnalyticsUtil.sendGAEvent(
                applicationContext.getString(R.string.gtm_event_category_support),
                applicationContext.getString(R.string.gtm_event_action_click),
                applicationContext.getString(R.string.gtm_event_label_yardım_talep_ilet_basarili)
            )

            InsiderEvents.sendEventGAEvent(
                getCmsValueAsString("gaevent.category.yardim", PageManager.InsiderPageManager),
                getCmsValueAsString("gaevent.action.click", PageManager.InsiderPageManager),
                getCmsValueAsString("gaevent.label.yeni.talep.ilet", PageManager.InsiderPageManager)
            )

            // The popup's button title is overwritten from CMS before display. The button sends
            // the user to a CMS-configured URL.
            demandDialog = TDialogFactoryCommon.showPopUpDialog(
                activity = this,
                popupContent = responseDto.popup?.apply {
                    popupButtonTitle = getCmsValueAsString(CMS_KEY_SUPPORT_NEW_COMPLAINT_SUCCESS_BUTTON_TITLE)
                },
                buttonClickListener = {
                    demandDialog?.dismiss()
                    val url = getCmsValueAsString("support.complaint.tcell.openticket.success.buttonurl")
                    val result = RedirectUtil.redirect(this, url)
                    if (!result.isRedirected) {
                        // If RedirectUtil could not handle the URL, it is stored on the
                        // application and MainActivity is started with the "redirect" flag. The
                        // activity finishes either way.
                        HesabimApplication.instance.deeplinkUrl = url
                        startActivity(MainActivity.newIntent(this).apply {
                            putExtra("redirect", true)
                        })
                    }
                    finish()
                },
                cancelButtonClickListener = {
                    demandDialog?.dismiss()
                }
            )
        } else {
            AnalyticsUtil.sendGAEvent(
                applicationContext.getString(R.string.gtm_event_category_support),
                applicationContext.getString(R.string.gtm_event_action_click),
                applicationContext.getString(R.string.gtm_event_label_yardım_talep_ilet_basarisiz)
            )
            demandDialog = TDialogFactoryCommon.showPopUpDialog(
                activity = this,
                popupContent = responseDto.popup?.apply {
                    // The failure popup keeps the server's content but uses the common error
                    // button text. Dismissing it leaves the form open, so the user can retry.
                    popupButtonTitle = CommonString.generalErrorPopupButtonText
                },
                buttonClickListener = { demandDialog?.dismiss() },
                cancelButtonClickListener = {
                    demandDialog?.dismiss()
                }
            )
        }
    }

    /**
     * Called when sending fails outright. It logs the same failure analytics label as a
     * non-success popup and shows a generic error dialog that only dismisses itself.
     */
    private fun onSendNewDemandError() {

        AnalyticsUtil.sendGAEvent(
            applicationContext.getString(R.string.gtm_event_category_support),
            applicationContext.getString(R.string.gtm_event_action_click),
            applicationContext.getString(R.string.gtm_event_label_yardım_talep_ilet_basarisiz)
        )
        demandDialog = TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this,
            onPositiveButtonClickListener = { demandDialog?.dismiss() }
        )
    }


}
