/*
 * Saves the chosen package through the repository and, on success, picks the next screen based on
 * the source that started the save. It shares state with two view models passed in. The shared
 * params supply the promo code's package type. The type view model receives a subscription type
 * and provides the flow type used for navigation. A loading dialog opens before the call, and
 * repository failures go to showErrorDialog.
 */
package com.sysabex.acquisition.digital_subscription.viewModels

import androidx.lifecycle.MutableLiveData

import com.ralvetro.data.model.digitalsubscription.SubscriptionType
import com.ralvetro.data.model.packagetariff.TariffOrCampaignPackageDto
import com.ralvetro.data.network.repositories.DigitalSubscriptionRepository
import com.sysabex.acquisition.digital_subscription.model.DSSourceScreenEnum
import com.sysabex.acquisition.digital_subscription.model.HeaderInfo
import com.sysabex.acquisition.digital_subscription.model.Step
import com.sysabex.acquisition.digital_subscription.packages.packageList.DSPackageTabType

class DigitalSubscriptionPackageListViewModel(
        private val digitalSubscriptionRepository: DigitalSubscriptionRepository,
        private val sharedParamsViewModel: DigitalSubscriptionSharedParamsViewModel,
        private val digitalSubscriptionTypeViewModel: DigitalSubscriptionTypeViewModel,
) : DigitalSubscriptionBaseViewModel() {
    /**
     * Declared var, unlike the fixed step values in the sibling view models, so callers can change
     * it.
     */
    var step = Step.STEP_ONE.value
    val headerInfo = MutableLiveData<HeaderInfo>()

    fun digitalSubscriptionSavePackage(
            dto: TariffOrCampaignPackageDto? = null,
            source: DSSourceScreenEnum = DSSourceScreenEnum.NORMAL_FLOW,
            puzzlePackageInfo: String? = null,
            id: String? = null,
            isChildPackage: Boolean? = null,
            paymentType: String? = null
    ) {
        showLoadingDialog()
        // For selectedPackageId, a non-empty id wins; otherwise the dto's uniqueId is used, or an
        // empty string if neither exists. For example, id "" with uniqueId "P1" sends "P1".
        digitalSubscriptionRepository.digitalSubscriptionSavePackage(
                onSuccess = {
                    if (it.digitalSubscriptionInformation?.success != true) {
                        // An unsuccessful response shows the error and ends here, with no
                        // navigation.
                        showErrorDialog(it.digitalSubscriptionInformation?.errorMsg)
                    } else {
                        hideLoadingDialog()
                        if (it.digitalSubscriptionInformation?.success != true && it.digitalSubscriptionInformation?.errorMsg != null){
                            showErrorDialog(it.digitalSubscriptionInformation?.errorMsg)
                        }
                        // Only the normal flow and the two edit sources react. Any other source
                        // leaves the screen as it is.
                        when(source){
                            DSSourceScreenEnum.NORMAL_FLOW -> {
                                // A promo code for PREPAID_NEWLINE overrides the server flow type.
                                // The subscription type is sent first, and dsFlowType is read
                                // right after that call.
                                if (sharedParamsViewModel.promoCodeArg?.packageType == DSPackageTabType.PREPAID_NEWLINE){
                                    digitalSubscriptionTypeViewModel.sendSubscriptionType(SubscriptionType.PREPAID_NEW_LINE)
                                    navigateTo(digitalSubscriptionTypeViewModel.dsFlowType)
                                } else {
                                    navigateTo(it.digitalSubscriptionInformation?.flowType)
                                }
                            }
                            // Both edit entry points return to the previous screen instead of
                            // moving forward.
                            DSSourceScreenEnum.FROM_EDIT, DSSourceScreenEnum.FROM_PROGRESS_EDIT -> {
                                navigateBack()
                            }
                            else -> {}
                        }
                    }
                },
                onFail = this::showErrorDialog,
                selectedPackageId = if (id.isNullOrEmpty()) dto?.uniqueId.orEmpty() else id,
                paymentType = paymentType,
                puzzlePackageInfo = puzzlePackageInfo,
                isChildPackage = isChildPackage
        )?.let { untilCleared(it) }
    }

}
