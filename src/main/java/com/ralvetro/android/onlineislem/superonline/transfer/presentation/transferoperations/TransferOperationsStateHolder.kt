/*
 * Holds the state of a multi-step transfer flow as one immutable snapshot in a StateFlow, and
 * changes it only by copying that snapshot inside update calls. Callers write through updateState,
 * updateGSMNo, clearPreferences and the stepper methods, and observers read the read-only state
 * flow. The stepper node list depends on flowType and takes its titles from CMS values, so it has
 * to be rebuilt with setStepperNodeItems whenever the flow type changes. setSelectedNode should
 * follow a rebuild, because the rebuild clears every selection. The info screen type is worked out
 * again on each updateState call from that call's arguments and the state before the call.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection.CurrentCampaign
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfoScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfrastructureItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InternetOption
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.TransferFlowType
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.address.SelectedAddressInputs
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.preferences.SelectedPreferences
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.campaignchange.domain.model.CampaignModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Built by dependency injection with the CMS helper; that helper is read only while stepper titles
 * are built, so titles come from CMS values at the time of each rebuild.
 */
class TransferOperationsStateHolder @Inject constructor(
    private val cmsHelper: CmsHelper
){

    /**
     * Each change goes through update with copy, so a reader of state always sees a whole snapshot
     * and never a half-applied change.
     */
    private val _state = MutableStateFlow(TransferOperationsState())
    val state = _state.asStateFlow()

    /**
     * The stepper list is empty until setStepperNodeItems fills it, and setStepperNodeItems
     * rebuilds the list without carrying any selection over, so the ADDRESS node is selected after.
     */
    init {
        // flowType starts as MOVE, so the list built here has the four MOVE nodes.
        setStepperNodeItems()
        setSelectedNode(selectedNode = OperationsScreenType.ADDRESS)
    }

    /**
     * A null argument keeps the current value, so this method can set fields but never set a
     * nullable field back to null; clearPreferences and updateGSMNo do that. infoScreenType and
     * areAllCampaignsSuperBox work differently: they are recomputed on every call, so a call that
     * leaves them out still replaces them.
     */
    internal fun updateState(
        nationality: String? = null,
        dslLeanType: String? = null,
        dslProductType: String? = null,
        selectedServiceItem: CurrentCampaign? = null,
        selectedAddressInputs: SelectedAddressInputs? = null,
        currentInfrastructureItem: InfrastructureItem? = null,
        selectedInfrastructureItem: InfrastructureItem? = null,
        selectedPreferences: SelectedPreferences? = null,
        isNumberChangeRequired: Boolean? = null,
        isVoiceNumberMovable: Boolean? = null,
        showResultScreen: Boolean = false,
        oldAccessNumber: String? = null,
        addressId: String? = null,
        queryId: String? = null,
        flowType: TransferFlowType? = null,
        infoScreenType: InfoScreenType? = null,
        orderAutoId: Long? = null,
        selectedSafeInternetItem: InternetOption? = null,
        selectedCampaign: CampaignModel? = null,
        isInterrupted: Boolean? = null,
        campaignList: Map<String, List<CampaignModel>>? = null,
        isSuperBox: Boolean? = null,
        billShippingMethod: String? = null,
        errorDescription: String? = null,
        displayPayButton: Boolean? = null,
        onMove: (() -> Unit)? = null
    ) {
        // runBlocking blocks the calling thread until the block finishes, so onMove runs only
        // after the new state has been published.
        runBlocking {
            // The lambda may run more than once if another update races it, so it builds the copy
            // only from its arguments and the state.
            _state.update { currentState ->
                currentState.copy(
                    dslLeanType = dslLeanType ?: currentState.dslLeanType,
                    dslProductType = dslProductType ?: currentState.dslProductType,
                    nationality = nationality ?: currentState.nationality,
                    selectedServiceItem = selectedServiceItem ?: currentState.selectedServiceItem,
                    selectedAddressInputs = selectedAddressInputs ?: currentState.selectedAddressInputs,
                    currentInfrastructureItem = currentInfrastructureItem ?: currentState.currentInfrastructureItem,
                    selectedInfrastructureItem = selectedInfrastructureItem ?: currentState.selectedInfrastructureItem,
                    selectedPreferences = selectedPreferences ?: currentState.selectedPreferences,
                    selectedSafeInternetItem = selectedSafeInternetItem ?: currentState.selectedSafeInternetItem,
                    selectedCampaign = selectedCampaign ?: currentState.selectedCampaign,
                    isInterrupted = isInterrupted ?: currentState.isInterrupted,
                    isNumberChangeRequired = isNumberChangeRequired ?: currentState.isNumberChangeRequired,
                    isVoiceNumberMovable = isVoiceNumberMovable ?: currentState.isVoiceNumberMovable,
                    oldAccessNumber = oldAccessNumber ?: currentState.oldAccessNumber,
                    addressId = addressId ?: currentState.addressId,
                    queryId = queryId ?: currentState.queryId,
                    flowType = flowType ?: currentState.flowType,
                    infoScreenType = infoScreenType ?: getInfoScreenType(isNumberChangeRequired, isVoiceNumberMovable, showResultScreen),
                    orderAutoId = orderAutoId ?: currentState.orderAutoId,
                    campaignList = campaignList ?: currentState.campaignList,
                    isSuperBox = isSuperBox ?: currentState.isSuperBox,
                    billShippingMethod = billShippingMethod ?: currentState.billShippingMethod,
                    errorDescription = errorDescription ?: currentState.errorDescription,
                    displayPayButton = displayPayButton ?: currentState.displayPayButton,
                    // null when no campaign list is passed in this update
                    areAllCampaignsSuperBox = campaignList?.values?.let { values ->
                        values.all { campaigns ->
                            campaigns.all { it.productTypeDesc ==
                                    "Superbox" }
                        }
                    }
                )
            }
            // Runs after the update, so a callback that reads state sees the values just written.
            onMove?.invoke()
        }
    }

    /**
     * Writes gsmNo directly, so passing null clears it, unlike updateState.
     */
    internal fun updateGSMNo(gsmNo: String?) {
        _state.update { currentState ->
            currentState.copy(
                gsmNo = gsmNo
            )
        }
    }

    /**
     * Selects exactly the nodes whose type matches and deselects the rest. If the type is not in
     * the current list, for example CAMPAIGN while the flow is MOVE, no node ends up selected.
     */
    internal fun setSelectedNode(selectedNode: OperationsScreenType) {
        _state.update { currentState ->
            currentState.copy(
                stepperNodeItems = currentState.stepperNodeItems.map {
                    // Types in a list are unique in both flows, so at most one node is selected.
                    it.copy(isSelected = it.type == selectedNode)
                }.toImmutableList()
            )
        }
    }

    /**
     * Resets the preference answers and puts the flow back to MOVE, but leaves stepperNodeItems
     * and infoScreenType as they were. A UAG list keeps its CAMPAIGN node until
     * setStepperNodeItems runs again.
     */
    internal fun clearPreferences() {
        _state.update { currentState ->
            currentState.copy(
                isNumberChangeRequired = false,
                isVoiceNumberMovable = false,
                oldAccessNumber = null,
                selectedPreferences = SelectedPreferences(),
                flowType = TransferFlowType.MOVE
            )
        }
    }

    /**
     * Rebuilds the list from scratch from the current flowType, with isSelected left at its
     * default on every node, so any earlier selection is lost. Call setSelectedNode afterwards to
     * mark the active step.
     */
    internal fun setStepperNodeItems() {
        _state.update { currentState ->
            currentState.copy(
                stepperNodeItems = when (currentState.flowType) {
                    // MOVE has four steps: address, infrastructure, preferences, summary.
                    TransferFlowType.MOVE -> {
                        persistentListOf(
                            StepperNodeItem(
                                type = OperationsScreenType.ADDRESS,
                                title = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolTransferPageManager,
                                    key = "sol.transfer.step.addressinfo.label"
                                ),
                                iconId = R.drawable.ic_menu_passage_home_selected
                            ),
                            StepperNodeItem(
                                type = OperationsScreenType.INFRASTRUCTURE,
                                title = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolTransferPageManager,
                                    key = "sol.transfer.step.substructure.label"
                                ),
                                iconId = R.drawable.ic_icons_internet_fiber
                            ),
                            StepperNodeItem(
                                type = OperationsScreenType.PREFERENCES,
                                title = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolTransferPageManager,
                                    key = "sol.transfer.step.transferchoices.label"
                                ),
                                iconId = R.drawable.ic_icons_delivery_empty
                            ),
                            StepperNodeItem(
                                type = OperationsScreenType.SUMMARY,
                                title = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolTransferPageManager,
                                    key = "sol.transfer.step.summary.label"
                                ),
                                iconId = R.drawable.icons_bullets_default
                            )
                        )
                    }
                    // UAG has five steps, with CAMPAIGN placed between PREFERENCES and SUMMARY.
                    // Only the campaign title is read from the NativeSolPageManager page; the
                    // others come from the transfer page.
                    TransferFlowType.UAG -> {
                        persistentListOf(
                            StepperNodeItem(
                                type = OperationsScreenType.ADDRESS,
                                title = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolTransferPageManager,
                                    key = "sol.transfer.step.addressinfo.label"
                                ),
                                iconId = R.drawable.ic_menu_passage_home_selected
                            ),
                            StepperNodeItem(
                                type = OperationsScreenType.INFRASTRUCTURE,
                                title = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolTransferPageManager,
                                    key = "sol.transfer.step.substructure.label"
                                ),
                                iconId = R.drawable.ic_icons_internet_fiber
                            ),
                            StepperNodeItem(
                                type = OperationsScreenType.PREFERENCES,
                                title = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolTransferPageManager,
                                    key = "sol.transfer.step.transferchoices.label"
                                ),
                                iconId = R.drawable.ic_icons_delivery_empty
                            ),
                            StepperNodeItem(
                                type = OperationsScreenType.CAMPAIGN,
                                title = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolPageManager,
                                    key = "sol.transfer.step.campaign.label"
                                ),
                                iconId = R.drawable.icons_packages_empty
                            ),
                            StepperNodeItem(
                                type = OperationsScreenType.SUMMARY,
                                title = cmsHelper.getCmsValueAsString(
                                    pm = PageManager.NativeSolTransferPageManager,
                                    key = "sol.transfer.step.summary.label"
                                ),
                                iconId = R.drawable.icons_bullets_default
                            )
                        )
                    }
                }
            )
        }
    }

    /**
     * Takes the raw arguments of the updateState call, not the merged state. For example, with
     * flow MOVE and no result screen, passing isNumberChangeRequired = true and
     * isVoiceNumberMovable = false gives MOVEBOTH. If either flag is left out it is null, so none
     * of the number branches match and the result is null.
     */
    private fun getInfoScreenType(
        isNumberChangeRequired: Boolean?,
        isVoiceNumberMovable: Boolean?,
        showResultScreen: Boolean
    ): InfoScreenType? {
        // Order matters: the result-screen cases win over the flow type, and a UAG flow wins over
        // any number flags.
        return when {
            // Reads _state.value inside the update lambda, which is the state before this call. A
            // selectedPreferences or flowType passed in the same updateState call is therefore not
            // seen here yet.
            showResultScreen && _state.value.selectedPreferences?.isSetupRequired == true -> {
                InfoScreenType.WITHSETUP
            }
            // A null selectedPreferences matches neither result branch, so showResultScreen alone
            // falls through to the later checks.
            showResultScreen && _state.value.selectedPreferences?.isSetupRequired == false -> {
                InfoScreenType.RESULT
            }
            // In a UAG flow the number flags are never looked at.
            _state.value.flowType == TransferFlowType.UAG -> {
                InfoScreenType.SWITCH_PLAN
            }
            // isNumberChangeRequired = false with isVoiceNumberMovable = true matches no branch
            // and gives null.
            isNumberChangeRequired == false && isVoiceNumberMovable == false -> {
                InfoScreenType.MOVETURKCELL
            }
            isNumberChangeRequired == true && isVoiceNumberMovable == false -> {
                InfoScreenType.MOVEBOTH
            }
            isNumberChangeRequired == true && isVoiceNumberMovable == true -> {
                InfoScreenType.MOVETTKOM
            }
            else -> null
        }
    }

    /**
     * Builds one display line from the selected address parts. A missing part becomes an empty
     * string, but its separator stays.
     */
    internal fun getFullAddress(): String{
        val selectedAddressInputs = _state.value.selectedAddressInputs
        val cityText = selectedAddressInputs.selectedCity?.title ?: ""
        val districtText = selectedAddressInputs.selectedDistrict?.spinnerItem?.title ?: ""
        val quarterText = selectedAddressInputs.selectedQuarter?.spinnerItem?.title ?: ""
        val streetText = selectedAddressInputs.selectedStreet?.spinnerItem?.title ?: ""
        val buildingText = selectedAddressInputs.selectedBuilding?.spinnerItem?.title ?: ""
        val apartmentText = selectedAddressInputs.selectedApartmentNo?.title ?: ""

        // With only the city set, say to C, the result is "C/  - , , , No: ".
        return "$cityText/ $districtText - $quarterText, $streetText, $buildingText, No: $apartmentText"
    }

    /**
     * One immutable snapshot of the whole flow. Fields with non-null defaults, such as the flags,
     * flowType and campaignList, are never null.
     */
    data class TransferOperationsState(
        val dslLeanType: String? = null,
        val dslProductType: String? = null,
        val nationality: String? = null,
        val selectedServiceItem: CurrentCampaign? = null,
        val selectedAddressInputs: SelectedAddressInputs = SelectedAddressInputs(),
        val currentInfrastructureItem: InfrastructureItem? = null,
        val selectedInfrastructureItem: InfrastructureItem? = null,
        val selectedPreferences: SelectedPreferences? = null,
        val selectedSafeInternetItem: InternetOption? = null,
        val selectedCampaign: CampaignModel? = null,
        val isInterrupted: Boolean = false,
        val isNumberChangeRequired: Boolean = false,
        val isVoiceNumberMovable: Boolean = false,
        val oldAccessNumber: String? = null,
        val addressId: String? = null,
        val queryId: String? = null,
        val flowType: TransferFlowType = TransferFlowType.MOVE,
        val infoScreenType: InfoScreenType? = null,
        val stepperNodeItems: ImmutableList<StepperNodeItem> = persistentListOf(),
        val orderAutoId: Long? = null,
        val campaignList: Map<String, List<CampaignModel>> = persistentMapOf(),
        val isSuperBox: Boolean = false,
        val billShippingMethod: String? = null,
        val errorDescription: String? = null,
        val displayPayButton: Boolean = false,
        val gsmNo: String? = null,
        val areAllCampaignsSuperBox: Boolean? = false,
    )

}
