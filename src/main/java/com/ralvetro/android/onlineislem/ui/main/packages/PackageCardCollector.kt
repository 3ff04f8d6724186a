/*
 * Collects package-card response states and turns them into UI states on the view model. A loading
 * state is emitted only when its flag is set. On success, the response is stored in the saved
 * state handle and its group list is published. On error, a CMS-supplied empty-state text is
 * published instead. Success and error both stop the package performance trace, but loading does
 * not.
 */
package com.ralvetro.android.onlineislem.ui.main.packages

import com.ralvetro.data.model.response.SysabexPackageResponseDto
import com.ralvetro.data.network.ResponseState
import com.sysabex.base.TFirebasePerformance
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.flow.FlowCollector

class PackageCardCollector(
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
                // The group list is read back through the model's getter after the value is
                // stored, so nothing is published when that read yields no list.
                model.savedStateHandle["key_sysabexPackageResponseDto"] = responseState.data
                val groupList = model.getSysabexPackageResponseDto().value?.groupList
                if (groupList != null) {
                    model._uiState.tryEmit(UIState.GroupList(groupList))
                }
                TFirebasePerformance.tracePackages?.stop()
            }
            is ResponseState.Error -> {
                model._uiState.emit(UIState.Error(model.cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "native.empty.state.description")))
                TFirebasePerformance.tracePackages?.stop()
            }
        }
        return
    }
}
