/*
 * Holds the state for a BizPlus screen in a single StateFlow of BizPlusUiState. Construction fills
 * the CMS-driven texts, image URLs and limits, then copies the active account's payment type if
 * one exists. Both steps run synchronously, before any caller can collect. The screen must call
 * getBizPlus to load categories and subscription through ExploreRepository, with the loading and
 * error flags set around that call. Every change goes through update on the same flow, so each
 * writer copies the previous state and keeps the fields it does not touch.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus

import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.ui.main.explore.domain.mapper.toUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.model.BizPlusSubscriptionUiModel
import com.ralvetro.android.onlineislem.ui.main.explore.domain.repository.ExploreRepository
import com.ralvetro.core.ui.base.BaseViewModel
import com.ralvetro.data.util.AccountUtils
import com.sysabex.local.cms.model.PageManager.NativeCommonPageManager
import com.sysabex.local.cms.model.PageManager.NativeLoyaltyCampaignPageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BizPlusViewModel @Inject constructor(
    private val exploreRepository: ExploreRepository,
    private val cmsHelper: CmsHelper,
) : BaseViewModel() {
    /**
     * The mutable flow stays private, and callers only see it typed as a read-only StateFlow.
     */
    private val _uiState = MutableStateFlow(BizPlusUiState())
    val uiState: StateFlow<BizPlusUiState> = _uiState

    /**
     * The two init steps write separate fields, so swapping their order would leave the same
     * state.
     */
    init {
        initCmsKeys()
        getPaymentType()
    }

    /**
     * Each call launches its own coroutine in viewModelScope, and earlier calls are not cancelled,
     * so with overlapping calls the last one to finish decides the state. offerIds is passed to
     * the repository unchanged.
     */
    fun getBizPlus(offerIds: String) {
        viewModelScope.launch {
            // hasError is cleared when a request starts, so a retry after a failure shows loading
            // rather than the error. Categories and subscription from an earlier result stay until
            // this request finishes.
            _uiState.update { it.copy(isLoading = true, hasError = false) }
            // On success, a null data, null categories list or null category yields an empty list
            // or a dropped item: for example, categories [a, null, b] become two UI models. A
            // missing subscription falls back to a default BizPlusSubscriptionUiModel, not null.
            exploreRepository.getBizPlus(offerIds)
                .onSuccess { data ->
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            categories = data.data?.categories?.mapNotNull { item -> item?.toUiModel() }
                                ?: emptyList(),
                            subscription = data.data?.subscription?.toUiModel()
                                ?: BizPlusSubscriptionUiModel()
                        )
                    }
                }.onFailure {
                    // The failure path empties the categories and sets subscription to null, which
                    // the success path never does.
                    _uiState.update { state ->
                        state.copy(
                            isLoading = false,
                            hasError = true,
                            categories = emptyList(),
                            subscription = null
                        )
                    }
                }
        }
    }

    /**
     * Every label, URL and limit is read once, at construction, so later CMS changes do not reach
     * this instance. Texts come from getCmsValueAsString and the two image URLs from
     * getPropertyValueFromDb. The integer lookups pass 5, 2 and 3 as their third argument. Only
     * the view-all button text is read from NativeCommonPageManager.
     */
    private fun initCmsKeys() {
        _uiState.update { state ->
            state.copy(
                cmsState = BizPlusUiState.BizPlusScreenCmsState(
                    title = cmsHelper.getCmsValueAsString(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.header.title"
                    ),
                    subscriptionDetailsTitle = cmsHelper.getCmsValueAsString(
                        NativeLoyaltyCampaignPageManager,
                        "turkcellbiz.subscriptionDetails.title"
                    ),
                    noSubscriptionText = cmsHelper.getCmsValueAsString(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.no.subscription.text",
                    ),
                    noSubscriptionImageUrl = cmsHelper.getPropertyValueFromDb(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.no.subscription.image.url",
                    ),
                    noRightImageUrl = cmsHelper.getPropertyValueFromDb(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.no.right.image.url",
                    ),
                    noRightTitle = cmsHelper.getCmsValueAsString(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.no.right.title",
                    ),
                    noRightDesc = cmsHelper.getCmsValueAsString(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.no.right.desc",
                    ),
                    viewAllButtonText = cmsHelper.getCmsValueAsString(
                        NativeCommonPageManager,
                        "native.common.view.all.button.title"
                    ),
                    maxScrollableItemCount = cmsHelper.getPropertyValueAsInteger(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.mainpage.max.item.slide.size",
                        5
                    ),
                    maxItemForVerticalScroll = cmsHelper.getPropertyValueAsInteger(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.mainpage.max.item.size",
                        2
                    ),
                    noScrollCategoryName = cmsHelper.getCmsValueAsString(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.no.scroll.category.name"
                    ),
                    nonBizPlusMemberPrepaidUrl = cmsHelper.getCmsValueAsString(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.webview.url.prepaid.android"
                    ),
                    nonBizPlusMemberPostpaidUrl = cmsHelper.getCmsValueAsString(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.webview.url.postpaid.android"
                    ),
                    rulexCallDelay = cmsHelper.getPropertyValueAsInteger(
                        NativeLoyaltyCampaignPageManager,
                        "sysabex.bizplus.rulex.call.delay",
                        3
                    ),
                )
            )
        }
    }

    /**
     * When there is no active account, or its payment type is null, nothing is written and
     * paymentType keeps the value BizPlusUiState gives it by default.
     */
    private fun getPaymentType() {
        AccountUtils.getActiveAccount()?.paymentType?.let {
            _uiState.update { state -> state.copy(paymentType = it) }
        }
    }

    companion object
}
