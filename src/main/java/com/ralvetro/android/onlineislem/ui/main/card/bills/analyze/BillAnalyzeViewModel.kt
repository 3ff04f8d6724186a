/*
 * Loads a bill's main package details and per-invoice usage analysis from the repository and
 * exposes them as a StateFlow of UI state for a bar graph. getPackageInfo fills the package name
 * and a detail list filtered by a JSON list read from the CMS. getPackageUsagesOnAnalyze stores
 * the analysis list, builds spinner items from its groups and selects the first one. Selecting an
 * item writes it to the state before the bar heights are computed, because the highest-value
 * lookup reads the selection back from that state.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.analyze

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.ralvetro.android.onlineislem.core.ui.compose.component.spinner.TSpinnerItem
import com.ralvetro.data.model.bill.AnalyzeDetail
import com.ralvetro.data.model.bill.MainPackageDetail
import com.ralvetro.data.model.bill.PackageFilterList
import com.ralvetro.data.model.bill.PackageInfoOnAnalyzeResponseDTO
import com.ralvetro.data.network.ResponseState
import com.ralvetro.data.network.repositories.bill.BillRepository
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class BillAnalyzeViewModel @Inject constructor(
    private val billRepository: BillRepository,
    val cmsHelper: CmsHelper
) : ViewModel() {

    private val _uiState = MutableStateFlow(BillAnalyzeUIState())
    /**
     * Kept outside the UI state; null until the first successful usage response, and read by every
     * graph calculation.
     */
    private var packageAnalyzeList: List<AnalyzeDetail>? = null
    val uiState = _uiState.asStateFlow()

    fun getPackageInfo() {
        viewModelScope.launch {
            // Only Success changes the state; if its data is null, both the detail list and the
            // package name become null.
            billRepository.getPackageInfoOnAnalyze().collect { billResponseResponseState ->
                when (billResponseResponseState) {
                    is ResponseState.Success -> {
                        _uiState.update {
                            it.copy(
                                mainPackageDetailList = billResponseResponseState.data?.let(::getFilteredMainPackageDetailList),
                                mainPackageName = billResponseResponseState.data?.mainPackage?.name
                            )
                        }
                    }

                    is ResponseState.Loading -> {

                    }

                    is ResponseState.Error -> {

                    }
                }
            }
        }
    }

    /**
     * Keeps the details whose group type and zone type both equal an entry of the CMS filter list.
     * Results follow the filter order, and a detail matching two filter entries is added twice. A
     * null parsed filter or filter list gives an empty list, not the unfiltered details.
     */
    fun getFilteredMainPackageDetailList(packageInfoOnAnalyzeResponseDTO: PackageInfoOnAnalyzeResponseDTO): List<MainPackageDetail>? {
        val packageDetailList = packageInfoOnAnalyzeResponseDTO.mainPackage?.details
        return try {
            val gson = Gson()
            val packageTypeFilterString = cmsHelper.getCmsValueAsString(
                PageManager.NativeBillPageManager,
                "bill.analyze.package.type.list.json"
            )
            val packageTypeFilterList =
                gson.fromJson(packageTypeFilterString, PackageFilterList::class.java)
            val filteredPackageDetailList = mutableListOf<MainPackageDetail>()
            packageTypeFilterList?.packageTypeList?.let {
                for (filteredPackage in packageTypeFilterList.packageTypeList!!) {
                    packageDetailList?.forEach { packageDetail ->
                        if (filteredPackage.groupType == packageDetail.group?.groupType && filteredPackage.zoneType == packageDetail.zoneType) {
                            filteredPackageDetailList.add(packageDetail)
                        }
                    }
                }
            }
            filteredPackageDetailList
        } catch (e: Exception) {
            // Unparsable CMS filter: fall back to the unfiltered details
            packageDetailList
        }

    }

    fun getPackageUsagesOnAnalyze(invoiceDates: List<String>) {
        viewModelScope.launch {
            // The dates are sent as one comma-joined string, e.g. ["A", "B"] becomes "A,B".
            billRepository.getPackageUsagesOnAnalyze(invoiceDates.joinToString(","))
                .collect { billResponseResponseState ->
                    when (billResponseResponseState) {
                        is ResponseState.Success -> {

                            // Stored before the spinner is built, since selecting the first item
                            // below computes the graph from this list.
                            packageAnalyzeList =
                                billResponseResponseState.data?.packageAnalysis?.analysisList
                            val spinnerItemList = mutableListOf<TSpinnerItem>()
                            val analysis = billResponseResponseState.data?.packageAnalysis
                            // Groups with a null or empty type or name are skipped, and the type
                            // must equal an enum constant name exactly, e.g. "DATA".
                            analysis?.groupList?.forEach { group ->
                                if (!group.type.isNullOrEmpty() && !group.name.isNullOrEmpty()) {
                                    // A type outside SMS, DATA and VOICE is skipped.
                                    val zoneType = ZoneType.values().find { it.name == group.type }
                                        ?: return@forEach
                                    // The enum entry is a single shared instance, so this label
                                    // stays for every later user of that constant.
                                    zoneType.label = group.name!!
                                    val spinnerItem = TSpinnerItem(
                                        title = zoneType.label,
                                        type = zoneType
                                    )
                                    spinnerItemList.add(spinnerItem)
                                }
                            }
                            // With no usable group, the previous spinner items, selection and
                            // graph stay unchanged.
                            if (spinnerItemList.isNotEmpty()) {
                                _uiState.update {
                                    it.copy(
                                        spinnerItemList = spinnerItemList
                                    )
                                }
                                // Selecting the first item also triggers the graph calculation for
                                // its zone.
                                setSelectedSpinnerItem(spinnerItemList[0])

                            }
                        }

                        is ResponseState.Loading -> {

                        }

                        is ResponseState.Error -> {
                            // This flag is only set to true here; nothing in this class clears it.
                            _uiState.update {
                                it.copy(
                                    showErrorDialog = true
                                )
                            }
                        }
                    }

                }
        }
    }

    /**
     * Builds three parallel lists per invoice that has a detail for the zone: bar height, label
     * text and month. A null month is skipped, so the month list can be shorter than the bar
     * lists.
     */
    private fun calculateGraphValuesForZoneType(selectedZoneType: ZoneType?) {
        if (packageAnalyzeList != null && selectedZoneType != null) {
            val highestValue = getHighestUsageValue().toFloat()
            val selectedZoneTypeDetailValues = mutableListOf<Float>()
            // The unit comes from the first invoice only and is reused for all labels, e.g. value
            // "40" and unit "MB" give "40 MB".
            val unit =
                packageAnalyzeList?.getOrNull(0)?.detailList?.find { it.group == selectedZoneType.name }?.unit
                    ?: ""
            val groupedDetailValueList = mutableListOf<String>()
            val analyzedMonthList = mutableListOf<String>()
            packageAnalyzeList?.forEach {
                val invoiceAnalyzeDetail =
                    it.detailList?.find { detail -> detail.group == selectedZoneType.name }
                if (invoiceAnalyzeDetail != null) {
                    groupedDetailValueList.add("${invoiceAnalyzeDetail.value} $unit")
                    // Usage relative to the highest usage, 0 when there is no positive maximum
                    val graphValue =
                        invoiceAnalyzeDetail.value?.toFloat()?.div(highestValue)
                            ?.let { if (highestValue > 0) it.times(1f) else 0f } ?: 0f
                    selectedZoneTypeDetailValues.add(graphValue)
                    it.month?.let { it1 -> analyzedMonthList.add(it1) }
                }
            }

            _uiState.update {
                it.copy(
                    barHeightList = selectedZoneTypeDetailValues,
                    monthList = analyzedMonthList,
                    barTopTextList = groupedDetailValueList
                )
            }
        }
    }


    /**
     * Returns the largest usage value as a string by comparing values as floats. It reads the zone
     * from the stored selection, not from the caller's argument.
     */
    private fun getHighestUsageValue(): String {
        val selectedZoneType =
            _uiState.value.selectedSpinnerItem?.type as? ZoneType  // Filter by the selected zone type
        // The "-1" seed is replaced by any larger value and is returned when no invoice has a
        // detail for the zone.
        val highestValue = packageAnalyzeList?.fold("-1") { highestValue, detail ->
            val usageValue =
                detail.detailList?.find { it.group == selectedZoneType?.name }?.value
                    ?: return@fold highestValue
            if (usageValue.toFloat() > highestValue.toFloat()) usageValue else highestValue
        } ?: "-1"
        return highestValue

    }

    fun setSelectedSpinnerItem(spinnerItem: TSpinnerItem) {
        _uiState.update {
            it.copy(
                selectedSpinnerItem = spinnerItem
            )
        }
        // The item's type must be a ZoneType, or this cast throws.
        calculateGraphValuesForZoneType(spinnerItem.type as ZoneType)
    }
}
