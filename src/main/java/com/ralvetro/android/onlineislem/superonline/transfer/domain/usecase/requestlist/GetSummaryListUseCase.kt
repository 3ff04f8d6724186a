/*
 * Turns the repository's relocation summary stream into a stream of ResponseState holding a list
 * of TransferSummaryItem. Loading and Error from the summary call pass straight through. On
 * Success, each summary entry becomes its own flow: orders in RELOCATION_INPROGRESS fetch
 * technical-team info, and all others emit at once. Those flows are then combined into one list
 * state. The list stays in Loading until no item flow is loading.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.requestlist

import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestdetail.TechnicalTeamOrderStatus
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestlist.OrderStatus
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.requestlist.TransferSummaryItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.core.extension.orZero
import com.ralvetro.data.network.ResponseState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapNotNull

class GetSummaryListUseCase @Inject constructor(
    private val repository: SolTransferRepository,
) {

    /**
     * flatMapConcat collects each inner flow to completion before it handles the next summary
     * emission, so a later summary response waits for the previous item flows to finish.
     */
    operator fun invoke(
        autoId: Long?
    ): Flow<ResponseState<List<TransferSummaryItem>>> =
        repository.getRelocationSummary(orderAutoId = autoId)
            .flatMapConcat { response ->
                when (response) {

                    is ResponseState.Loading -> flowOf(ResponseState.Loading(response.loading))
                    is ResponseState.Error -> flowOf(ResponseState.Error(response.errorMessage))
                    is ResponseState.Success -> {
                        // A null summary list counts as empty, and entries without an orderAutoId
                        // are dropped before any item or lookup is built.
                        val summaryList = response.data.summaryList.orEmpty()
                            .filter { it.orderAutoId != null }

                        val summaryFlows = summaryList.map { summary ->
                            val newSummaryBundleName = summary.newBundleOfferName
                            val oldSummaryBundleName = summary.currentBundleOfferName
                            // A null or unrecognised status string becomes null instead of letting
                            // valueOf throw inside the flow; a null status never triggers the
                            // technical-team lookup.
                            val orderStatus = summary.orderStatus?.let {
                                runCatching {
                                    OrderStatus.valueOf(it)
                                }.getOrNull()
                            }
                            val orderCreateDate = summary.orderCreateTime
                            val completedDate = summary.completedTime
                            val cancelDate = summary.cancelTime
                            // An item counts as completed when either time is a non-empty string;
                            // for example, completedTime "" with cancelTime null gives false.
                            val shouldHideBanner =
                                completedDate.isNullOrEmpty().not()
                                        || cancelDate.isNullOrEmpty().not()
                            val isDetailVisible = summary.cancellable
                            getTechnicalTeamInfo(
                                transferSummaryItem = TransferSummaryItem(
                                    autoId = summary.orderAutoId.orZero(),
                                    orderStatus = orderStatus,
                                    newOfferName = newSummaryBundleName,
                                    currentOfferName = oldSummaryBundleName,
                                    createTime = orderCreateDate,
                                    completedTime = completedDate,
                                    cancelTime = cancelDate,
                                    cancellable = isDetailVisible,
                                    completed = shouldHideBanner,
                                )
                            )
                        }

                        // Empty input gets its own branch, so an empty summary yields an immediate
                        // Success with an empty list.
                        if (summaryFlows.isEmpty()) {
                            flowOf(ResponseState.Success(emptyList()))
                        } else {
                            // combine emits only after every item flow has emitted at least once,
                            // then again on each later emission; states keep the order of
                            // summaryList.
                            combine(summaryFlows) { states ->
                                val loadingStates = states.filterIsInstance<ResponseState.Loading>()

                                // Any item still loading keeps the whole list in loading state
                                val anyLoading = loadingStates.any { it.loading }

                                // For example, with three items where one is still Loading(true),
                                // the result is Loading(true); once all three are Success, it is a
                                // Success list of three items in summary order.
                                if (anyLoading.not()) {
                                    ResponseState.Success(
                                        states.filterIsInstance<ResponseState.Success<TransferSummaryItem>>()
                                            .map { it.data })
                                } else {
                                    ResponseState.Loading(true)
                                }
                            }
                        }
                    }

                }
            }

    private fun getTechnicalTeamInfo(transferSummaryItem: TransferSummaryItem):
            Flow<ResponseState<TransferSummaryItem>> {
        // Only in-progress relocations make the extra repository call for each order.
        return if (transferSummaryItem.orderStatus == OrderStatus.RELOCATION_INPROGRESS) {
            repository.getRelocationTechnicalTeamInfo(transferSummaryItem.autoId)
                .mapNotNull { response ->
                    when (response) {
                        is ResponseState.Loading -> {
                            // Loading(false) is dropped by mapNotNull, so the item's flow stays at
                            // its previous state until real data or an error arrives.
                            if (response.loading) ResponseState.Loading(true) else null
                        }

                        is ResponseState.Error -> {
                            // A failed lookup falls back to the unenriched item, so one failing
                            // call never turns the whole list into an Error.
                            ResponseState.Success(transferSummaryItem)
                        }

                        is ResponseState.Success -> {
                            // Both technical-team fields come from this one response; the item's
                            // other fields are kept by copy.
                            val orderStatusString = response.data.orderStatus
                            ResponseState.Success(
                                transferSummaryItem.copy(
                                    technicalTeamOrderStatus = orderStatusString?.let {
                                        // Like the order status above, an unrecognised value
                                        // becomes null instead of throwing inside the
                                        // flow.
                                        runCatching { TechnicalTeamOrderStatus.valueOf(it) }.getOrNull()
                                    },
                                    scheduleDate = response.data.scheduleDate,
                                )
                            )
                        }
                    }
                }
        } else {
            // Every other status, including null, emits its item once as Success with no network
            // call.
            flowOf(ResponseState.Success(transferSummaryItem))
        }
    }
}
