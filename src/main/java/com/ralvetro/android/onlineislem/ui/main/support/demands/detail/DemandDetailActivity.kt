/*
 * Shows one support demand, loaded by the id in the launching intent, and lets the user answer it
 * with a description and documents, then send it again. populateUI connects
 * DemandDetailViewModel's loading, result and error LiveData to handlers and then starts the
 * fetch. On success the DemandDTO is kept in demandDTO and a DemandDetailFragment is shown.
 * onCreate observes activity-scoped view models that carry user actions: DemandViewModel for
 * category, send and reopen; DemandDocumentViewModel for upload, view and delete; and
 * PhotoOptionViewModel for the photo source. Sending copies the entered values into activity
 * fields, checks them against demandDTO.demandStatus and calls reSendDemand, whose response picks
 * the success or error popup.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.detail

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.dialog.TFactoryDialog
import com.ralvetro.android.onlineislem.ui.dialog.TImageViewDialog
import com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common.DemandViewModel
import com.ralvetro.android.onlineislem.ui.main.card.profile.photo.PhotoOptionViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentOptionEnum
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandDocumentViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.DemandsViewModel
import com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand.NewDemandFragment
import com.ralvetro.android.onlineislem.ui.main.support.demands.reopen.ReopenDemandFragment
import com.ralvetro.android.onlineislem.ui.main.support.mydemands.demands.DemandsFragment
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.checkIntentDestination
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.model.ProfilePhotoOption
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.core.util.FileUtil
import com.ralvetro.core.util.ValidateUtil
import com.ralvetro.core.util.replaceFragment
import com.ralvetro.data.model.demand.DemandDTO
import com.ralvetro.data.model.demand.DemandStatus
import com.ralvetro.data.model.demand.DocumentDTO
import com.ralvetro.data.model.response.demand.DemandDetailResponseDTO
import com.ralvetro.data.model.response.demand.SendDemandResponseDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.File

/**
 * Every viewModels() delegate here is scoped to the activity, so a fragment that asks for the same
 * type through activityViewModels gets the same instance. This shared instance is the channel for
 * the signals observed in onCreate.
 */
@AndroidEntryPoint
class DemandDetailActivity : Hilt_DemandDetailActivity() {
    /**
     * Used here only for docSizeState, which is set to the size of documentsList after every
     * delete and on each docSizeChanged call.
     */
    private val demandsViewModel: DemandsViewModel by viewModels()
    private val viewModel: DemandDetailViewModel by viewModels()
    private val demandDocumentViewModel: DemandDocumentViewModel by viewModels()
    /**
     * Starts as an empty DemandDTO and is replaced only in onGetDemandDetailSuccess. Until then,
     * the reopen and validation paths read its default fields.
     */
    private var demandDTO: DemandDTO = DemandDTO()
    private val demandViewModel: DemandViewModel by viewModels()
    private val photoOptionViewModel: PhotoOptionViewModel by viewModels()

    /*
    * KULLANACAĞIMIZ BAŞKA VALUELER
    */
    private lateinit var demandDocUrl: String

    companion object {
        /**
         * Carries no extras, so populateUI finds no demand id and never starts a fetch.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, DemandDetailActivity::class.java)
        }

        /**
         * from is only compared with "from.notifications" in populateUI, where a match sends an
         * analytics screen view.
         */
        fun newIntent(context: Context, demandId: String, from: String? = null): Intent {
            return Intent(context, DemandDetailActivity::class.java).apply {
                putExtra("bundle.key.item", demandId)
                putExtra("bundle.key.item.two", from)
            }
        }
    }

    /**
     * getPageManager() supplies this page manager to every CMS lookup in checkInputValues.
     */
    override fun getPageManager(): PageManager {
        return PageManager.NativeDemandPageManager
    }

    /**
     * Only registers observers here; the demand fetch and its result observers are set up in
     * populateUI.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a true value acts, so a false or null emission leaves the screen as it is. The
        // fragment gets the category stored in the same view model.
        demandViewModel.categorySelected.observe(this) {
            if (it == true) {
                replaceFragment(NewDemandFragment.newInstance(demandViewModel.category), true)
            }
        }

        // The entered values are copied into activity fields before checkInputValues runs, because
        // that method reads demandDesc and documentsList and not the view model.
        demandViewModel.sendDemandClicked.observe(this) {
            if (it == true) {
                demandCategory = demandViewModel.category
                demandDesc = demandViewModel.description.toString()
                selectedMsisdn = demandViewModel.selectedMsisdn.toString()
                ocrResult = demandViewModel.ocrResult
                checkInputValues()
            }
        }

        demandViewModel.reopenDemand.observe(this) {
            if (it == true) {
                // Reopening needs a loaded demand id. The category id is passed as well and may be
                // null.
                demandDTO.id?.let { id ->
                    replaceFragment(ReopenDemandFragment.newInstance(id, demandDTO.category?.id))
                }
            }
        }

        // The safe call skips registering this observer when option is null, so document actions
        // would then never reach this activity.
        demandDocumentViewModel.option?.observe(this) { option: DemandDocumentOptionEnum ->
            when (option) {
                // UPLOAD only records the description and name. documentsList is not changed in
                // this branch.
                DemandDocumentOptionEnum.UPLOAD -> {
                    demandDocDesc = demandDocumentViewModel.description.toString()
                    demandDocName = demandDocumentViewModel.name.toString()
                }
                DemandDocumentOptionEnum.LOOK -> {
                    // Every document whose name equals the selected name and has a URL opens its
                    // own image dialog, so two documents with the same name open two dialogs. A
                    // null name does nothing.
                    demandDocumentViewModel.name?.let {
                        for (document in documentsList) {
                            if (document.name == it)
                                document.url?.let { it1 ->
                                    TFactoryDialog.showImageViewDialog(
                                        this,
                                        it1,
                                        getCmsValueAsString("support.complaint.delete.button", PageManager.NativeDemandPageManager)
                                    ).also {
                                        (it as TImageViewDialog).onDelete {
                                            // The dialog's delete button returns through
                                            // deleteDocument, which sends DELETE back through this
                                            // same observer.
                                            deleteDocument(document)
                                        }
                                    }
                                }
                        }
                    }
                }

                // Removes every entry with the selected name, not just the first. For example,
                // with documents a, a and b, deleting a leaves one entry.
                DemandDocumentOptionEnum.DELETE -> {
                    demandDocName = demandDocumentViewModel.name.toString()
                    // removeIf needs API 24, so older devices get the equivalent iterator loop.
                    // Calling it.remove() avoids modifying the list while iterating over it.
                    if (AndroidUtils.isAtLeastNougat()) {
                        documentsList.removeIf { it.name == demandDocName }
                    } else if (documentsList.isNotEmpty()) {
                        val it: MutableIterator<DocumentDTO> = documentsList.iterator()
                        while (it.hasNext()) {
                            if (it.next().name == demandDocName) it.remove()
                        }
                    }

                    // Both size states are set to the new count so that anything observing either
                    // one sees the same value.
                    documentListSizeState.value = documentsList.size

                    /*HER EKLEME VE SİLME OLAYINDA docsize DEĞİŞTİRİLDİ*/
                    demandsViewModel.docSizeState.intValue = documentsList.size
                }
                else -> {}
            }
        }

        photoOptionViewModel.photoOption.observe(this) {
            when (it) {
                ProfilePhotoOption.TAKE_PHOTO -> takePhotoFlow()
                ProfilePhotoOption.PICK_PHOTO -> pickPhotoFlow()
                else -> {}
            }
        }
    }

    /**
     * Keeps demandsViewModel's count in step after the base handling of the size change.
     */
    override fun docSizeChanged(newSize: Int) {
        super.docSizeChanged(newSize)
        demandsViewModel.docSizeState.intValue = newSize
    }

    /**
     * Does not touch documentsList itself. The removal happens when the option observer receives
     * DELETE with the name held in demandDocumentViewModel.
     */
    fun deleteDocument(documentDTO: DocumentDTO) {
        demandDocumentViewModel.setDocument(documentDTO)
        demandDocumentViewModel.setOption(DemandDocumentOptionEnum.DELETE)
    }

    /**
     * Only request code 1023 is handled. Any other code, or an empty result array, does nothing
     * beyond the base call.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1023) {
            if ((grantResults.isNotEmpty()) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                // Only the first result is checked; demandDocUrl is lateinit, so the request is
                // made only once it has been assigned.
                if (::demandDocUrl.isInitialized) {
                    viewModel.getDemandDetailDocument(demandDocUrl)
                }
            }
        }
    }

    /**
     * Observers are registered before getDemandDetail is called, so every result of the fetch
     * reaches a handler.
     */
    override fun populateUI(savedInstanceState: Bundle?) {
        val demandId = intent.getStringExtra("bundle.key.item")
        // Both checks must hold. A missing extra or any other value skips the screen-view event.
        if (intent.hasExtra("bundle.key.item.two") && intent.getStringExtra("bundle.key.item.two") == "from.notifications") {
            AnalyticsUtil.sendGTMScreenView(getString(R.string.gtm_screen_name_bildirimler_taleplerim_taleplerim_detay))
        }

        // Shows the loading dialog on true and hides it on false.
        viewModel.showLoadingLiveData.nonNull().observe(this) {
            if (it)
                showLoadingDialog()
            else
                hideLoadingDialog()
        }

        // nonNull filters nulls on the stream, and the it?.let keeps the handler from running on a
        // null value.
        viewModel.demandDetailResponseDTO.nonNull().observe(this) {
            it?.let { response -> onGetDemandDetailSuccess(response) }
        }

        viewModel.getDemandDetailError.nonNull().observe(this) {
            it?.let { onGetDemandDetailError() }
        }

        viewModel.getDemandDetailDocumentResponse.nonNull().observe(this) {
            it?.let { response -> onGetDemandDetailDocument(response) }
        }

        viewModel.getDemandDetailDocumentError.nonNull().observe(this) {
            it?.let { onErrorGetDemandDetailDocument() }
        }

        viewModel.sendDemandResponseDTO.nonNull().observe(this) {
            it?.let { response -> onReSendDemandSuccess(response) }
        }

        viewModel.sendDemandError.nonNull().observe(this) {
            it?.let { onReSendDemandError() }
        }

        // Without an id no request is made, so no fragment is shown and no error dialog appears.
        demandId?.let {
            viewModel.getDemandDetail(it)
        }
    }

    /**
     * Checks depend on demandDTO.demandStatus. The first rule that fails shows one info dialog and
     * returns false without sending. Statuses outside the three listed skip all checks. Example:
     * with DESC_AND_DOC_REQUIRED, description "ok", one uploaded document and two required, the
     * document dialog is shown. If validation passes but category is null, nothing is sent, yet
     * the method still returns true.
     */
    private fun checkInputValues(): Boolean {
        when (demandDTO.demandStatus) {
            DemandStatus.DESC_REQUIRED -> {
                // An empty description shows the explanation-missing dialog. This check runs
                // before the checkSpaces check, so an empty text never reaches checkSpaces.
                if (demandDesc.isEmpty()) {
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                        context = this,
                        title = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_EXPLAINATION_FAIL_TITLE
                        ),
                        description = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_EXPLAINATION_FAIL_DESCRIPTION
                        )
                    )
                    return false
                } else if (!ValidateUtil.checkSpaces(demandDesc)) {
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                        context = this,
                        title = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_DESCRIPTION_WARNING_TITLE
                        ),
                        description = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_DESCRIPTION_WARNING_DESCRIPTION
                        )
                    )
                    return false
                }
            }
            DemandStatus.DOC_REQUIRED -> {
                // The number of documents must equal the number required. For example, 2 required
                // with 2 uploaded passes, while 1 uploaded fails. Names are not matched against
                // the required entries.
                if (documentsList.isEmpty() || documentsList.size != demandDTO.requiredDocuments.size) {
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                        context = this,
                        title = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_DOCUMENT_FAIL_TITLE
                        ),
                        description = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_DOCUMENT_FAIL_DESCRIPTION
                        )
                    )
                    return false
                }
            }
            // Runs the description checks first and then the document check, so at most one dialog
            // is shown, for the first rule broken.
            DemandStatus.DESC_AND_DOC_REQUIRED -> {
                if (demandDesc.isEmpty()) {
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                        context = this,
                        title = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_EXPLAINATION_FAIL_TITLE
                        ),
                        description = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_EXPLAINATION_FAIL_DESCRIPTION
                        )
                    )
                    return false
                } else if (!ValidateUtil.checkSpaces(demandDesc)) {
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                        context = this,
                        title = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_DESCRIPTION_WARNING_TITLE
                        ),
                        description = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_DESCRIPTION_WARNING_DESCRIPTION
                        )
                    )
                    return false
                } else if (documentsList.isEmpty() || documentsList.size != demandDTO.requiredDocuments.size) {
                    TDialogFactoryCommon.showOneButtonInfoDialog(
                        context = this,
                        title = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_DOCUMENT_FAIL_TITLE
                        ),
                        description = cmsHelper.getCmsValueAsString(
                            getPageManager(),
                            CMS_KEY_SUPPORT_NEW_COMPLAINT_DOCUMENT_FAIL_DESCRIPTION
                        )
                    )
                    return false
                }
            }
            else -> {}
        }
        // Sends the demand id, the category's id, the description and the whole documentsList. The
        // reply arrives through sendDemandResponseDTO or sendDemandError.
        demandDTO.category?.let {
            viewModel.reSendDemand(demandDTO.id, it.id, demandDesc, documentsList)
        }
        return true
    }

    /**
     * A response without a demand is treated as a failure: the error dialog closes the activity
     * when confirmed.
     */
    private fun onGetDemandDetailSuccess(responseDto: DemandDetailResponseDTO) {
        responseDto.demand?.let {
            demandDTO = it
            replaceFragment(DemandDetailFragment.newInstance(it))
        } ?: TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this,
            onPositiveButtonClickListener = { finish() }
        )
    }

    /**
     * A failed detail fetch leaves nothing to show, so confirming the dialog finishes the
     * activity.
     */
    private fun onGetDemandDetailError() {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this,
            onPositiveButtonClickListener = { finish() }
        )
    }

    /**
     * The success event is sent for every response that arrives. A response without a SUCCESS
     * popup then also sends the failure event, so both are logged.
     */
    private fun onReSendDemandSuccess(responseDto: SendDemandResponseDTO) {
        AnalyticsUtil.sendGAEvent(
            eventCategory = applicationContext.getString(R.string.gtm_event_category_support),
            eventAction = applicationContext.getString(R.string.gtm_event_action_click),
            eventLabel = applicationContext.getString(R.string.gtm_event_label_yardım_talep_ilet_basarili)
        )

        if (PopupType.SUCCESS == responseDto.popup?.popupType) {
            // The dialog is stored in demandDialog so that both button listeners can dismiss it.
            // Confirming first replaces the content with DemandsFragment.
            demandDialog = TDialogFactoryCommon.showPopUpDialog(
                activity = this,
                popupContent = responseDto.popup?.apply {
                    // apply changes the response's own popup object, setting its button title from
                    // the CMS before the dialog reads it.
                    popupButtonTitle = getCmsValueAsString(
                        CMS_KEY_SUPPORT_NEW_COMPLAINT_SUCCESS_BUTTON_TITLE
                    )
                },
                buttonClickListener = {
                    replaceFragment(DemandsFragment.newInstance())
                    demandDialog?.dismiss()
                },
                cancelButtonClickListener = {
                    demandDialog?.dismiss()
                }
            )
        } else {
            AnalyticsUtil.sendGAEvent(
                eventCategory = applicationContext.getString(R.string.gtm_event_category_support),
                eventAction = applicationContext.getString(R.string.gtm_event_action_click),
                eventLabel = applicationContext.getString(R.string.gtm_event_label_yardım_talep_ilet_basarisiz)
            )
            // Shows the server's popup with the button text replaced by the common error text.
            // Unlike the error paths above, the activity stays open.
            TDialogFactoryCommon.showPopUpDialog(
                activity = this,
                popupContent = responseDto.popup?.apply { popupButtonTitle = CommonString.generalErrorPopupButtonText }
            )
        }
    }

    /**
     * Logs the failure event. Confirming the dialog closes the activity.
     */
    private fun onReSendDemandError() {
        AnalyticsUtil.sendGAEvent(
            eventCategory = applicationContext.getString(R.string.gtm_event_category_support),
            eventAction = applicationContext.getString(R.string.gtm_event_action_click),
            eventLabel = applicationContext.getString(R.string.gtm_event_label_yardım_talep_ilet_basarisiz)
        )
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this,
            onPositiveButtonClickListener = { finish() }
        )
    }

    /**
     * Builds an intent for the PNG file with the application context. If checkIntentDestination
     * returns false, a plain error dialog is shown and the activity stays open.
     */
    private fun onGetDemandDetailDocument(pngFile: File) {
        if (!checkIntentDestination(
                FileUtil.getPngIntent(
                    HesabimApplication.getInstance().applicationContext,
                    pngFile
                ), true
            )
        ) {
            TDialogFactoryCommon.showOneButtonErrorDialog(
                context = this
            )
        }
    }

    /**
     * A failed document download shows an error dialog without finishing, so the demand detail
     * stays visible.
     */
    private fun onErrorGetDemandDetailDocument() {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            context = this
        )
    }
}
