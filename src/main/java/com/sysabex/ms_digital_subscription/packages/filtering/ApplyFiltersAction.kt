/*
 * Stores the filter screen's state for one package tab in the shared view model, then reports the
 * chosen filters back to the caller. It is used as a no-argument callback. It reads two sources:
 * the screenState snapshot given at construction and the live uiStateDelegate.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.compose.runtime.State
import com.sysabex.ms_digital_subscription.packages.packageList.DSPackageTabType
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionSharedParamsViewModel

/**
 * Seçilen filtrelerin shared state'e aktarılması ve geri bildirim çağrısı.
 */
internal class ApplyFiltersAction(
    private val viewModel: MsDSPackageFilterScreenViewModel,
    private val screenState: DSPackageFilterUiState,
    private val sharedParamsViewModel: MsDigitalSubscriptionSharedParamsViewModel,
    private val packageType: DSPackageTabType,
    private val onApplyFilters: (DSPackageTabType?, Map<String, HashSet<String>>, List<FilterCardItem>, Boolean) -> Unit,
    private val uiStateDelegate: State<DSPackageFilterUiState>
) : () -> Unit {
    override fun invoke() {
        // Hiçbir öğe seçili değilse sekmeye varsayılan (boş) state kaydedilir
        val updatedState = if (viewModel.areAllItemsUnselected(screenState.filteredList)) {
            // The item check uses the constructor snapshot, not the delegate's current list.
            DSPackageFilterUiState()
        } else {
            // Otherwise the delegate's current value is saved, not the screenState snapshot.
            uiStateDelegate.value
        }

        // The tab state is stored before onApplyFilters runs.
        sharedParamsViewModel.updateTabUiState(packageType, updatedState)
        // The tab type comes from the screen argument and is null when that argument is null. The
        // list comes from the delegate even after a reset. The flag is always false.
        onApplyFilters(
            screenState.msFilterScreenArg?.packageType,
            screenState.selectedFilterMap,
            uiStateDelegate.value.filteredList,
            false
        )
    }
}
