/*
 * Runs the agreement step of a digital subscription flow. It fetches or confirms agreement PDFs
 * through the repository and exposes the results as LiveData for a screen to observe. Every
 * request first shows a loading dialog; success callbacks hide it and update the LiveData, error
 * callbacks show an error dialog, and any non-null handle the repository returns goes to
 * untilCleared. Confirmations also send an analytics event named from the shared subscription
 * type. Confirming the MNT agreement moves on to fetching the SA agreement only when the server
 * reports success.
 */
package com.ralvetro.android.onlineislem.ui.msDigitalSubscription.digitalSubscriptionStatus.viewModels

import androidx.lifecycle.MutableLiveData

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.msDigitalSubscription.helper.MsFlowTypeHelper
import com.ralvetro.core.extension.default_
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.HesabimApplication
import com.sysabex.ms_digital_subscription.models.MsAgreementType
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionBaseViewModel
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel

import java.io.File

class MsDigitalSubscriptionStatusAgreementViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel
) : MsDigitalSubscriptionBaseViewModel() {

    val msHeaderInfo = MutableLiveData<MsHeaderInfo>()

    val buttonTitle = MutableLiveData<String>()

    /**
     * Set to SA only when the SA agreement PDF loads; the MNT fetch and both confirmations leave
     * it unchanged.
     */
    val seenMsAgreementType = MutableLiveData<MsAgreementType>()

    /**
     * All four requests write here, so the file from the last response to arrive is the one
     * observers see.
     */
    val agreementPdfFile = MutableLiveData<File>()
    /**
     * Starts false and is set true only after the SA agreement confirmation succeeds.
     */
    val allAgreementsAgreed = MutableLiveData<Boolean>().default_(false)

    /**
     * Uses value rather than postValue, so it must be called on the main thread, and observers see
     * the change at once.
     */
    fun setMSHeaderInfoAndButtonTitle(msHeaderInfo: MsHeaderInfo, buttonTitle: String) {
        this.msHeaderInfo.value = msHeaderInfo
        this.buttonTitle.value = buttonTitle
    }

    fun getDigitalSubscriptionAgreement() {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionGetAgreementPDF({
            hideLoadingDialog()
            // postValue works from any thread, so it is used in the callbacks.
            seenMsAgreementType.postValue(MsAgreementType.SA)
            agreementPdfFile.postValue(it)
        }, {
            showErrorDialog(it)
        })?.let { untilCleared(it) }
    }

    fun confirmDigitalSubscriptionAgreement() {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionConfirmAgreement({
            // The event name is the subscription type name, a space and the NFC string; the result
            // name is built with true here and with false in the error callback.
            AnalyticsUtil.sendGAEvent(
                MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                    sharedParamsViewModel.subscriptionType,
                    true
                ) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc),
                HesabimApplication.instance.applicationContext.getString(R.string.gtm_digital_subscription_agreement),
                MsFlowTypeHelper.getDigitalSubscriptionResultName(true)
            )
            hideLoadingDialog()
            // The confirmation response carries a file, which replaces the PDF shown before
            // confirming.
            agreementPdfFile.postValue(it)
            allAgreementsAgreed.postValue(true)
        }, {
            AnalyticsUtil.sendGAEvent(
                MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                    sharedParamsViewModel.subscriptionType,
                    true
                ) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc),
                HesabimApplication.instance.applicationContext.getString(R.string.gtm_digital_subscription_agreement),
                MsFlowTypeHelper.getDigitalSubscriptionResultName(false)
            )
            showErrorDialog(it)
        })?.let { untilCleared(it) }
    }

    fun getDigitalSubscriptionMNTAgreement() {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionGetMNTAgreementPDF({
            hideLoadingDialog()
            agreementPdfFile.postValue(it)
        }, {
            showErrorDialog(it)
        })?.let { untilCleared(it) }
    }

    fun confirmDigitalSubscriptionMNTAgreement(file: File) {
        showLoadingDialog()
        digitalSubscriptionRepository.digitalSubscriptionConfirmMNTAgreement(
            file,
            {
                AnalyticsUtil.sendGAEvent(
                    MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                        sharedParamsViewModel.subscriptionType,
                        true
                    ) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc),
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_digital_subscription_agreement_transfer),
                    MsFlowTypeHelper.getDigitalSubscriptionResultName(true)
                )
                hideLoadingDialog()
                // Shows an error only when success is not true and errorMsg is non-blank. For
                // example, success false with errorMsg "x" shows "x", while a null information
                // object or a blank message shows nothing after the loader is hidden.
                it.digitalSubscriptionInformation?.takeIf { info -> info.success != true }
                    ?.errorMsg?.takeIf { error -> error.isNotBlank() }?.let { errorMsg ->
                    showErrorDialog(errorMsg)
                }

                // Only an explicit true continues; the SA fetch shows the loader again and sets
                // seenMsAgreementType to SA when its PDF arrives.
                if (it.digitalSubscriptionInformation?.success == true)
                    getDigitalSubscriptionAgreement()
            },
            {
                // Same event as the success path with the transfer label, but the result name is
                // built with false.
                AnalyticsUtil.sendGAEvent(
                    MsFlowTypeHelper.getDigitalSubscriptionTypeName(
                        sharedParamsViewModel.subscriptionType,
                        true
                    ) + " " + HesabimApplication.instance.applicationContext.getString(R.string.gtm_event_ds_nfc),
                    HesabimApplication.instance.applicationContext.getString(R.string.gtm_digital_subscription_agreement_transfer),
                    MsFlowTypeHelper.getDigitalSubscriptionResultName(false)
                )
                showErrorDialog(it)
            })?.let { untilCleared(it) }
    }
}
