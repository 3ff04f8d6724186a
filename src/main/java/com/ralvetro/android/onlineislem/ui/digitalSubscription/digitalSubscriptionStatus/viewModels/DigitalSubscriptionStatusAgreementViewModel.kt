/*
 * Runs the agreement step of digital subscription: it fetches and confirms agreement PDFs through
 * the repository and posts the results to LiveData for the screen to observe. Each call shows the
 * loading dialog first, then hides it and posts results on success, or passes failures to
 * showErrorDialog. A successful MNT confirmation chains into fetching the SA agreement, so the MNT
 * step comes before the SA one. Both confirm calls send one analytics event for either outcome,
 * using the shared params' subscription type.
 */
package com.ralvetro.android.onlineislem.ui.digitalSubscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.digitalSubscription.helper.FlowTypeHelper
import com.ralvetro.android.onlineislem.ui.digitalSubscription.models.AgreementType
import com.ralvetro.core.extension.default_
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionBaseViewModel
import com.sysabex.acquisition.digital_subscription.viewModels.DigitalSubscriptionSharedParamsViewModel
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import java.io.File

class DigitalSubscriptionStatusAgreementViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel
) : DigitalSubscriptionBaseViewModel() {
    val headerInfo = MutableLiveData<HeaderInfo>()
    val buttonTitle = MutableLiveData<String>()
    /**
     * Set to SA only by getDigitalSubscriptionAgreement; the MNT fetch posts a file without
     * touching it.
     */
    val seenAgreementType = MutableLiveData<AgreementType>()
    /**
     * Written by three paths: the SA fetch, the SA confirmation (with the file the confirm call
     * returns) and the MNT fetch.
     */
    val agreementPdfFile = MutableLiveData<File>()
    /**
     * Starts false and becomes true only in the success callback of
     * confirmDigitalSubscriptionAgreement; nothing here sets it back to false.
     */
    val allAgreementsAgreed = MutableLiveData<Boolean>().default_(false)

    fun getDigitalSubscriptionAgreement() {
        showLoadingDialog()
        // The repository call may return null, and only a non-null result is handed to
        // untilCleared.
        digitalSubscriptionRepository.digitalSubscriptionGetAgreementPDF(
            {
                hideLoadingDialog()
                seenAgreementType.postValue(AgreementType.SA)
                agreementPdfFile.postValue(it)
            }, ::showErrorDialog )?.let { untilCleared(it) }
    }

    fun confirmDigitalSubscriptionAgreement() {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionConfirmAgreement(
            {

                // A result name of true marks success; the failure branch sends the same event
                // with false.
                AnalyticsUtil.sendGAEvent(
                    FlowTypeHelper.getDigitalSubscriptionTypeName(
                        sharedParamsViewModel.subscriptionType,true) + " " +
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc),
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_digital_subscription_agreement),
                    FlowTypeHelper.getDigitalSubscriptionResultName(true)
                )

                hideLoadingDialog()
                // The confirmed agreement comes back as a file and replaces the one posted before.
                agreementPdfFile.postValue(it)
                allAgreementsAgreed.postValue(true)
            }, {
                AnalyticsUtil.sendGAEvent(
                    FlowTypeHelper.getDigitalSubscriptionTypeName(
                        sharedParamsViewModel.subscriptionType,true) + " " +
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc),
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_digital_subscription_agreement),
                    FlowTypeHelper.getDigitalSubscriptionResultName(false)
                )
                showErrorDialog(it)

            })?.let { untilCleared(it) }
    }

    fun getDigitalSubscriptionMNTAgreement() {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionGetMNTAgreementPDF(
            {
                hideLoadingDialog()
                agreementPdfFile.postValue(it)
            }, ::showErrorDialog )?.let { untilCleared(it) }
    }

    /**
     * The given file is sent with the confirmation; the success callback receives a response
     * object rather than a file.
     */
    fun confirmDigitalSubscriptionMNTAgreement(file: File) {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionConfirmMNTAgreement(
            file,
            { it ->

                AnalyticsUtil.sendGAEvent(
                    FlowTypeHelper.getDigitalSubscriptionTypeName(
                        sharedParamsViewModel.subscriptionType,true) + " " +
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc),
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_digital_subscription_agreement_transfer),
                    FlowTypeHelper.getDigitalSubscriptionResultName(true)
                )

                hideLoadingDialog()
                // The error message is shown only when the transfer did not succeed
                it.digitalSubscriptionInformation?.takeIf { it.success == true }?.errorMsg
                    ?: it.digitalSubscriptionInformation?.errorMsg?.let { errorMsg ->
                        showErrorDialog(
                            errorMsg
                        )
                    }
                // On success the flow moves on to the SA agreement, which shows the loading dialog
                // again and then posts seenAgreementType SA with the new PDF. A null information
                // object, or a success value that is not true, ends the flow here with the dialog
                // already hidden.
                if (it.digitalSubscriptionInformation?.success == true) {
                    getDigitalSubscriptionAgreement()
                }
            }, {
                // This event uses the transfer string in place of the plain agreement one, so MNT
                // outcomes are reported separately from the SA confirmation.
                AnalyticsUtil.sendGAEvent(
                    FlowTypeHelper.getDigitalSubscriptionTypeName(
                        sharedParamsViewModel.subscriptionType,true) + " " +
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc),
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_digital_subscription_agreement_transfer),
                    FlowTypeHelper.getDigitalSubscriptionResultName(false)
                )
                showErrorDialog(it) })?.let { untilCleared(it) }
    }

}
