/*
 * Collects the parallel package-card response into the view model's packages model state rather
 * than its UI state stream. On success, update atomically copies the state with a mutable copy of
 * the group list and a banner-indicator threshold read from a CMS integer property. On error, the
 * message and code are logged to Crashlytics, then the CMS empty-state text is emitted as a UI
 * error. A loading state is emitted only when its flag is set, and the package performance trace
 * stops on success and on error.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.data.model.response.SysabexPackageResponseDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.FCrashlytics
import com.sysabex.base.TFirebasePerformance
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class PackageCardForParallelRequestCollector(
    private val model: SysabexPackageViewModel
) : FlowCollector<ResponseState<SysabexPackageResponseDto>> {

    override suspend fun emit(responseState: ResponseState<SysabexPackageResponseDto>) {
        when (responseState) {
            is ResponseState.Loading -> {
                if (responseState.loading) {
                    model._uiState.emit(UIState.Loading)
                }
            }
            is ResponseState.Success -> {
                model._packagesModelState.update {
                    it.copy(
                        list = responseState.data.groupList.toMutableList(),
                        minPrepaidBannerCountForIndicator = model.cmsHelper.getPropertyValueAsInteger(
                            PageManager.NativeGeneralPageManager,
                            "prepaidtopbanner.count"
                        )
                    )
                }
                TFirebasePerformance.tracePackages?.stop()
            }
            is ResponseState.Error -> {
                // The log tag uses the view model's simple class name, not this collector's.
                FCrashlytics.logException(model.javaClass.simpleName + " packages service-exception", Exception("errorMessage: ${responseState.errorMessage} Error Code:${responseState.errorCode}"))
                model._uiState.emit(UIState.Error(model.cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "native.empty.state.description")))
                TFirebasePerformance.tracePackages?.stop()
            }
        }
        return
    }
}
