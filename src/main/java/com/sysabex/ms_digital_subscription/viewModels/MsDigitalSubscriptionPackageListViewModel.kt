/*
 * Saves the chosen digital subscription package through the repository, then decides where the
 * user goes from the response and from the screen that started the save. A loading dialog is shown
 * before the request and hidden when a successful response arrives. A response not marked
 * successful, or a failed request, goes to showErrorDialog. After a success, the normal flow
 * navigates forward: prepaid-new-line promo codes use the type view model's flow, and other promo
 * codes use the flow type from the response. Edit sources navigate back.
 */
package com.sysabex.ms_digital_subscription.viewModels

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.MutableLiveData

import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.packagetariff.TariffOrCampaignPackageDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.ms_digital_subscription.models.MsDSSourceScreenEnum
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo
import com.sysabex.ms_digital_subscription.models.MsStep
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType

@StabilityInferred(parameters = 0)
class MsDigitalSubscriptionPackageListViewModel(
    private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
    private val sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    private val digitalSubscriptionTypeViewModel: MsDigitalSubscriptionTypeViewModel
) : MsDigitalSubscriptionBaseViewModel() {

    private val msHeaderInfo = MutableLiveData<MsHeaderInfo>()
    var msStep: Int = MsStep.STEP_ONE.value

    fun digitalSubscriptionSavePackage(
        dto: TariffOrCampaignPackageDto? = null,
        source: MsDSSourceScreenEnum = MsDSSourceScreenEnum.NORMAL_FLOW,
        puzzlePackageInfo: String? = null,
        id: String? = null,
        isChildPackage: Boolean? = null,
        paymentType: String? = null
    ) {
        showLoadingDialog()

        // The package id sent to the repository is the explicit id unless it is null or empty,
        // then the dto's uniqueId, else an empty string; for example id "" with uniqueId "P1"
        // sends "P1".
        val disposable = digitalSubscriptionRepository.digitalSubscriptionSavePackage(onSuccess = {
            if (it.digitalSubscriptionInformation?.success == true) {
                hideLoadingDialog()
                it.digitalSubscriptionInformation?.takeIf { info -> info.success != true }?.errorMsg
                    ?.takeIf { errorMsg -> errorMsg.isNotBlank() }
                    ?.let { errorMsg -> showErrorDialog(errorMsg) }
                // The source chooses the step after a successful save; sources other than these
                // three leave the user on the current screen.
                when (source) {
                    MsDSSourceScreenEnum.NORMAL_FLOW -> {
                        // The subscription type is sent to the type view model before its
                        // dsFlowType is read for navigation.
                        if (sharedParamsViewModel.msPromoCodeArg?.packageType == DSPackageTabType.PREPAID_NEWLINE) {
                            digitalSubscriptionTypeViewModel.sendSubscriptionType(SubscriptionType.PREPAID_NEW_LINE)
                            navigateTo(digitalSubscriptionTypeViewModel.dsFlowType)
                        } else {
                            // The flow type from the response may be null and is passed to
                            // navigateTo unchanged.
                            navigateTo(it.digitalSubscriptionInformation?.flowType)
                        }
                    }
                    MsDSSourceScreenEnum.FROM_EDIT,
                    MsDSSourceScreenEnum.FROM_PROGRESS_EDIT -> navigateBack()
                    else -> {}
                }
            } else {
                // This branch runs when success is false or the information block is null, so the
                // message shown may itself be null.
                showErrorDialog(it.digitalSubscriptionInformation?.errorMsg)
            }
        }, onFail = this::showErrorDialog, selectedPackageId = id.takeUnless { it.isNullOrEmpty() } ?: dto?.uniqueId.orEmpty(), puzzlePackageInfo = puzzlePackageInfo, isChildPackage = isChildPackage, paymentType = paymentType)
        // The disposable is registered with untilCleared only when the repository returns one.
        disposable?.untilCleared()
    }
}
