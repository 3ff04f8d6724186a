/*
 * Turns campaign-contract responses into the offer list the screen shows. Loading is ignored, so
 * any loading flags set earlier stay as they are until Error or Success. Error clears both loading
 * flags and opens the modals. Success with an empty campaign list sets only the title and the
 * empty-list text. A non-empty list replaces serviceList with one item per campaign, and missing
 * campaign fields are filled from the default texts already held in the UI state.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.offerselection

import com.ralvetro.data.network.ResponseState
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignItemUIModel
import com.sysabex.superonline.superbox5GTransformation.domain.model.Superbox5GTransformationCampaignUIModel
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class CampaignContractsCollector(
    private val viewModel: Superbox5GOfferSelectionViewModel,
) : FlowCollector<ResponseState<Superbox5GTransformationCampaignUIModel>> {
    override suspend fun emit(value: ResponseState<Superbox5GTransformationCampaignUIModel>) {
        when (value) {
            is ResponseState.Error -> {
                // isPageLoading is set false on error, unlike the other collectors, which leave it
                // alone.
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                        isPageLoading = false,
                        errorMessage = value.errorMessage,
                        showNotificationModal = true,
                        showWarningModal = true
                    )
                }
            }

            is ResponseState.Loading -> {}

            is ResponseState.Success -> {
                val response = value.data
                // The empty branch does not touch serviceList or the bottom sheet texts, so any
                // entries from an earlier success remain in the state.
                if (response.currentCampaigns.isEmpty()) {
                    viewModel._uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            mainScreenTitle = viewModel._uiState.value.defaultTopBarTitle,
                            showBlanketUse = viewModel._uiState.value.defaultEmptyListText,
                        )
                    }
                } else {
                    // Each default text is read from _uiState.value, so those defaults must
                    // already be in the state before this response arrives.
                    viewModel._uiState.update { currentState ->
                        currentState.copy(
                            isLoading = false,
                            mainScreenTitle = viewModel._uiState.value.defaultTopBarTitle,
                            bottomSheetDescription = viewModel._uiState.value.defaultTopDescription,
                            bottomSheetButtonText = viewModel._uiState.value.defaultButtonText,

                            serviceList = response.currentCampaigns
                                .map { item ->

                                    Superbox5GTransformationCampaignItemUIModel(
                                        disclosureText = item,
                                        campaignTitle = item.campaignName.ifEmpty {
                                            // An empty campaignName falls back to
                                            // defaultCampaignName; a non-empty name is used as it
                                            // is.
                                            viewModel._uiState.value.defaultCampaignName
                                        },
                                        downloadSubText = if (item.dataSpeed.isNotEmpty()) {
                                            // dataSpeed only decides whether the call happens; the
                                            // use case receives productType and the two default
                                            // labels, not the speed value.
                                            viewModel.getSpeedLabelUseCase.invoke(
                                                productType = item.productType,
                                                defaultFiberLabel = viewModel._uiState.value.defaultFiberLabel,
                                                defaultNonFiberLabel = viewModel._uiState.value.defaultNonFiberLabel,
                                            )
                                        } else null,
                                        uploadSubText = if (item.dataUpload.isNotEmpty()) {
                                            // These arguments are positional: dataUpload fills the
                                            // second parameter, which the call above names
                                            // defaultFiberLabel, and null fills the third.
                                            viewModel.getSpeedLabelUseCase.invoke(
                                                item.productType,
                                                item.dataUpload,
                                                null
                                            )
                                        } else null,
                                        topCenterLabel = viewModel._uiState.value.defaultTopCenterLabel,
                                        topRightLabel = item.dataQuota.toIntOrNull()?.let { quota ->
                                            viewModel._uiState.value.defaultQuotaUnitLabel
                                                .replace("{0}", quota.toString())
                                        },

                                        topLeftLabel = when {
                                            // dataQuota "100" parses to 100, so topRightLabel
                                            // becomes defaultQuotaUnitLabel with "{0}" replaced by
                                            // "100", and this branch is taken. An empty or
                                            // non-numeric quota gives a null topRightLabel and the
                                            // unlimited label.
                                            item.dataQuota.toIntOrNull() != null -> {
                                                // If defaultDataQuotaLabel is null, a numeric quota
                                                // still shows the unlimited label.
                                                viewModel._uiState.value.defaultDataQuotaLabel ?: viewModel._uiState.value.defaultUnlimitedLabel
                                            }

                                            else -> {
                                                // This branch covers any quota that toIntOrNull
                                                // cannot parse, including an empty string.
                                                viewModel._uiState.value.defaultUnlimitedLabel
                                            }
                                        },

                                        bottomLeftLabel = viewModel.getBenefitsTextUseCase.invoke(item.benefitList),
                                        bottomRightLabel = if (item.priceDetails.mainPrice.isNotEmpty()) viewModel._uiState.value.defaultMainPriceLabel else null,
                                        dateTitleLabel = viewModel._uiState.value.defaultDateTitleText,
                                        dateLabel = item.campaignTimeSpan.ifEmpty { viewModel._uiState.value.defaultTimeSpanText },
                                        subscriptionReferenceLabel = viewModel._uiState.value.defaultAddressLabel,
                                    )
                                }
                                .toPersistentList(),
                        )
                    }
                }


            }
        }
    }
}
