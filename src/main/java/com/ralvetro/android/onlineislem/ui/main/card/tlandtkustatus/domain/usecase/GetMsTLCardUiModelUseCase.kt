/*
 * Assembles the TL card display model by fetching five remote results at once and merging them
 * with CMS texts. Work runs on the injected IO dispatcher, where each repository call gets its own
 * async child. Once every child has been awaited, the code checks that all five values exist, then
 * reads the CMS labels from the NativeTLAccountsPageManager page. These go into a CmsValues
 * holder, and the line-details result maps everything into a TlCardUiModel. Results are returned
 * as ResponseState, with missing data and thrown exceptions both turned into Error values.
 */
package com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.usecase

import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.mapper.CmsValues
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.data.mapper.mapMicroToUiModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.model.TlCardUiModel
import com.ralvetro.android.onlineislem.ui.main.card.tlandtkustatus.domain.repository.TlCardRepository
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Builds the tl card ui model. The microservices are called in parallel through the
 * repository and their results are mapped together with the cms texts. These services are:
 * - getBalanceTlAmount for balance amount.
 * - getLastRefillDate for refill date.
 * - getPrepaidLineDetails for line details.
 * - getTotalRadioUsageDebt for debt.
 * - getDebtDetails for debt details.
 * If any of the results is missing, an error state is returned.
 */
class GetMsTLCardUiModelUseCase @Inject constructor(
    private val repository: TlCardRepository,
    private val cmsHelper: CmsHelper,
    @Named("IoDispatcher") private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Declared as operator invoke so callers run the use case as useCase(); the whole body is
     * moved onto ioDispatcher, so callers may use any dispatcher.
     */
    suspend operator fun invoke(): ResponseState<TlCardUiModel> = withContext(ioDispatcher) {
        try {
            // A null from getOrNull or a null data field becomes a null value here, which the
            // later check turns into an Error rather than an exception.
            val balanceDeferred = async {
                repository.getBalanceTlAmount().getOrNull()?.data
            }

            val lastRefillDateDeferred = async {
                repository.getLastRefillDate().getOrNull()?.data
            }
            val prepaidLineDetailsDeferred = async {
                repository.getPrepaidLineDetails().getOrNull()?.data
            }

            val debtDeferred = async {
                repository.getTotalRadioUsageDebt().getOrNull()?.data
            }
            val debtDetailsDeferred = async {
                repository.getDebtDetails().getOrNull()?.data
            }

            // All five calls were already started, so awaiting in sequence costs about as long as
            // the slowest call, not the sum of all five.
            val balanceData = balanceDeferred.await()
            val lastRefillData = lastRefillDateDeferred.await()
            val prepaidLineData = prepaidLineDetailsDeferred.await()
            val debtData = debtDeferred.await()
            val debtDetailsData = debtDetailsDeferred.await()

            // All five values must be present; inside this branch Kotlin smart-casts them to
            // non-null, which the mapper call and the totalDebt access rely on.
            if (balanceData != null && lastRefillData != null && prepaidLineData != null && debtData != null && debtDetailsData != null) {
                // CMS lookups run one after another and only when all service data arrived, so a
                // failed fetch never reads CMS.
                val priceUnit = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTLAccountsPageManager,
                    "redesign.tl.card.price.unit"
                )
                val lastRefillDateShortTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTLAccountsPageManager,
                    "redesign.tl.card.lasttopup.refill.text"
                )
                val dayWarningText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTLAccountsPageManager,
                    "redesign.tl.card.lasttopup.day.warning"
                )
                val semiActiveStatusTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTLAccountsPageManager,
                    "redesign.tl.card.semiactive.date.text"
                )
                val cancelledStatusTitle = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTLAccountsPageManager,
                    "redesign.tl.card.cancel.date.text"
                )
                val tkuUsageTl = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTLAccountsPageManager,
                    "redesign.tku.total.usage.charge.label"
                )
                val depositButtonText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTLAccountsPageManager,
                    "redesign.tl.card.deposit.button.text"
                )
                val buttonUrl = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTLAccountsPageManager,
                    "prepaid.accounttab.tloperations.redesign.button.url"
                )
                val avansUsageText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTLAccountsPageManager,
                    "tltransaction.avans.usage.charge.text"
                )
                // The "{0}" placeholder is filled with the debt details total, for example a
                // totalDebt of 12.5 turns "{0} TL" into "12.5 TL"; only this text depends on
                // service data.
                val avansDebtText = cmsHelper.getCmsValueAsString(
                    PageManager.NativeTLAccountsPageManager,
                    "tltransaction.avans.charge.text"
                ).replace("{0}", "${debtDetailsData.totalDebt}")

                // Named arguments keep each CMS string tied to its CmsValues slot, since all of
                // them are plain strings that would swap silently if passed by position.
                val cmsValues = CmsValues(
                    priceUnit = priceUnit,
                    lastTopUpRefillDateText = lastRefillDateShortTitle,
                    lastTopUpDayWarning = dayWarningText,
                    semiActiveDateText = semiActiveStatusTitle,
                    cancelDateText = cancelledStatusTitle,
                    tkuTotalUsageChargeLabel = tkuUsageTl,
                    dynamicAdvanceDebtLabel = avansUsageText,
                    dynamicAdvanceDebtDetail = avansDebtText,
                    buttonTitle = depositButtonText,
                    buttonUrl = buttonUrl
                )
                // The line-details result is the receiver, and the other four results plus the CMS
                // values are passed in the mapper's parameter order.
                val mappedMicroStruct = prepaidLineData.mapMicroToUiModel(
                    balanceData,
                    lastRefillData,
                    debtData,
                    cmsValues,
                    debtDetailsData
                )
                ResponseState.Success(mappedMicroStruct)
            } else {
                // This fixed message does not say which of the five results was null.
                ResponseState.Error("Some of the data retrieved from MS services was null.")
            }
        } catch (e: Exception) {
            // Any Exception thrown while awaiting, reading CMS or mapping ends here, and its
            // message is added to the error text.
            ResponseState.Error("MS service error: ${e.message}")
        }
    }
}
