/*
 * Runs the infrastructure step of a service transfer. On creation it prepares the stepper and
 * title, then asks for service availability for the service chosen earlier. The reply fills the UI
 * state with a headline infrastructure, a type-sorted list of alternatives and CMS texts. Picking
 * an item starts a chain: checkMoveAvailability, saveAddress, getNumberTransferInfo, then
 * checkUagAvailability. Each step launches the next only on success and writes its results into
 * TransferOperationsStateHolder, and the caller's onSuccess runs only after the last step. An
 * error at any step ends the chain with a dialog, and later requests read bbkId, encryptedResponse
 * and allAlternativeInfrastructures, which are set only after availability succeeds.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.infrastructure

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.superonline.transfer.data.network.request.ProductItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.model.InfrastructureItem
import com.ralvetro.android.onlineislem.superonline.transfer.domain.repository.SolTransferRepository
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.CreateNumberInfoRequestUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.CreateSaveAddressRequestUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.CreateServiceAvailabilityRequestUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.domain.usecase.infrastructure.GetInfrastructureListUseCase
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.OperationsScreenType
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.StepperNodeItem
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.TransferOperationsStateHolder.TransferOperationsState
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.network.ResponseState
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The injected state holder is where this view model reads the earlier selections (service,
 * address inputs, product types) and where it writes each step's results.
 */
class InfrastructureViewModel @Inject constructor(
        private val solTransferRepository: SolTransferRepository,
        internal val operationsStateHolder: TransferOperationsStateHolder,
        private val getInfrastructureList: GetInfrastructureListUseCase,
        private val createServiceAvailabilityRequest: CreateServiceAvailabilityRequestUseCase,
        private val createSaveAddressRequest: CreateSaveAddressRequestUseCase,
        private val createNumberTransferInfoRequest: CreateNumberInfoRequestUseCase,
        internal val cmsHelper: CmsHelper
) :
    ViewModel() {

    /**
     * isLoading starts as true, so the screen shows loading until availability returns, fails, or
     * is never requested.
     */
    private val _uiState = MutableStateFlow(InfrastructureScreenUiState())
    val uiState = _uiState.asStateFlow()
    /**
     * The full list from the availability reply, stored by sortAlternativeInfrastructures before
     * FIBER items are reduced to one. It is null until availability succeeds, and
     * getNewProductList filters it instead of the sorted UI list.
     */
    private var allAlternativeInfrastructures: List<InfrastructureItem>? = null
    /**
     * Set from bbkCode in the availability reply, then sent with the save-address and UAG
     * requests; before that it is null, and the UAG request sends "".
     */
    private var bbkId: String? = null
    /**
     * Set from the availability reply's encrypted field and sent back unchanged as the UAG
     * request's encrypted value; "" if unset.
     */
    private var encryptedResponse: String? = null

    /**
     * errorTitle, errorMessage and errorButtonText hold resolved display text here, not CMS keys,
     * because setErrorState resolves them before storing.
     */
    data class InfrastructureScreenUiState(
            val stepperNodeItems: ImmutableList<StepperNodeItem> = persistentListOf(),
            val isLoading: Boolean = true,
            val isInfoDialog: Boolean = false,
            val isStayOnScreenError: Boolean = false,
            val showErrorDialog: Boolean = false,
            val errorTitle: String? = null,
            val errorMessage: String? = null,
            val errorButtonText: String? = null,
            val topBarTitle: String = "",
            val movableInfrastructure: InfrastructureItem? = null,
            val alternativeInfrastructures: ImmutableList<InfrastructureItem>? = persistentListOf(),
            val alternativeDescription: String? = null,
            val topDescriptionTitle: String? = null,
            val topDescription: String? = null,
    )

    /**
     * Holder preferences are cleared first, then the stepper and title are set, and only then is
     * availability requested, which reads the service and address selections from the holder.
     */
    init {
        clearPreferences()
        setCmsValues()
        getServiceAvailability()
    }

    /**
     * True when the holder has an infoScreenType set, whatever its value.
     */
    internal fun navigateInfo(): Boolean= operationsStateHolder.state.value.infoScreenType !=null

    internal fun clearPreferences() {
        operationsStateHolder.clearPreferences()
    }

    /**
     * errorTitle and errorMessage are CMS keys, not display text; they are resolved through the
     * transfer page manager. Without a title key, the general error title from the general page
     * manager is shown. The button text reuses the general error title key.
     */
    internal fun setErrorState(
            errorMessage: String,
            errorTitle: String? = null,
            isInfo: Boolean = false,
            isStayOnScreenError: Boolean= false

    ) {
        // isInfo and isStayOnScreenError are stored as given for the dialog to read, and loading
        // is always switched off. For example, setErrorState("k") takes its title from the general
        // page manager and its message from key "k" on the transfer page manager.
        _uiState.update {
            it.copy(
                    isLoading = false,
                    isInfoDialog = isInfo,
                    isStayOnScreenError = isStayOnScreenError,
                    showErrorDialog = true,
                    errorTitle = if (errorTitle != null) cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSolTransferPageManager,
                        key = errorTitle
                    ) else cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeGeneralPageManager,
                        key = "popup.generalerror.title"
                    ),
                    errorMessage = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeSolTransferPageManager,
                        key = errorMessage
                    ),
                    errorButtonText = cmsHelper.getCmsValueAsString(
                        pm = PageManager.NativeGeneralPageManager,
                        key = "popup.generalerror.title"
                    ),
            )
        }
    }

    /**
     * Only hides the dialog and the loading indicator; error texts and flags stay in the state
     * until the next setErrorState overwrites them.
     */
    internal fun dismissDialog(){
        _uiState.update {
            it.copy(
                    isLoading = false,
                    showErrorDialog = false
            )
        }
    }

    private fun getServiceAvailability() {
        viewModelScope.launch {
            val state = operationsStateHolder.state.value
            val selectedService = state.selectedServiceItem
            // With no selected service nothing is requested, so isLoading keeps its default true.
            selectedService?.let { service ->
                val request = createServiceAvailabilityRequest(
                        state.nationality,
                        state.selectedAddressInputs,
                        service.parentContractDetailId,
                        service.oldProductCode,
                        state.dslProductType
                )

                // Every emission of the flow is handled in turn: Loading sets the indicator,
                // Success fills the screen, Error opens the dialog.
                solTransferRepository.getServiceAvailability(request).collect {

                    when (it) {

                        is ResponseState.Success -> {
                            // State updates and the holder writes run on the main dispatcher.
                            withContext(Dispatchers.Main) {
                                    // Only the second value of the pair returned by
                                    // getInfrastructureList is used here.
                                    getInfrastructureList(it.data).second.let { infrastructureItems ->
                                        val selectedInfrastructureItem =
                                            operationsStateHolder.state.value
                                        // The headline item and title come from
                                        // getTopPriorityFiber, but the description uses the first
                                        // available item in list order. For example, with [A
                                        // available priority "5", B available priority "1"], the
                                        // title names B and the description names A. When no item
                                        // is available, the description falls back to the headline
                                        // item.
                                        _uiState.update { state ->
                                            state.copy(
                                                    isLoading = false,
                                                    alternativeInfrastructures = sortAlternativeInfrastructures(
                                                            selectedInfrastructureItem.selectedInfrastructureItem,
                                                            infrastructureItems
                                                    ),

                                                    movableInfrastructure = getTopPriorityFiber(infrastructureItems),
                                                    topDescriptionTitle = getTopDescriptionTitle(getTopPriorityFiber(infrastructureItems)),
                                                    topDescription = getTopDescription(
                                                        infrastructureItems.firstNotNullOfOrNull { infrastructure -> if (infrastructure.availability) infrastructure else null } ?: getTopPriorityFiber(infrastructureItems))
                                            )
                                        }
                                    }
                                // Stored after the UI update. saveAddress and checkUagAvailability
                                // read these later, so they hold values only once this Success
                                // branch has run.
                                encryptedResponse = it.data.encrypted
                                bbkId = it.data.bbkCode
                            }
                        }

                        is ResponseState.Error -> {

                            withContext(Dispatchers.Main) {

                                // The error text from the response is used as a CMS key on the
                                // transfer page manager.
                                setErrorState(
                                        errorMessage = it.errorMessage
                                )
                            }

                        }

                        is ResponseState.Loading -> {

                            withContext(Dispatchers.Main) {
                                setLoadingState(true)
                            }

                        }
                    }

                }
            }
        }
    }

    /**
     * The first link of the selection chain. A missing service, ipTVStatus or fiberLocationID is
     * sent as "".
     */
    internal fun checkMoveAvailability(
            selectedInfrastructureItem: InfrastructureItem,
            onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            // Loading is shown before the request so the indicator is visible even if the flow
            // emits no Loading state.
            setLoadingState(true)
            val state = operationsStateHolder.state.value
            solTransferRepository.checkMoveAvailability(
                    state.selectedServiceItem?.parentContractDetailId ?: "",
                    selectedInfrastructureItem.infrastructure.ipTVStatus.orEmpty(),
                    selectedInfrastructureItem.infrastructure.fiberLocationID.orEmpty()
            ).collect {
                when (it) {
                    is ResponseState.Success -> {
                        withContext(Dispatchers.Main) {

                            // User can move to another address
                            // The item is recorded before saving so later steps that read
                            // selectedInfrastructureItem from the holder see it;
                            // saveAddress records it again on success.
                            operationsStateHolder.updateState(selectedInfrastructureItem = selectedInfrastructureItem)
                            // saveAddress starts its own coroutine, so this branch returns at
                            // once. onSuccess is passed down unchanged to the end of the chain.
                            saveAddress(
                                    selectedInfrastructureItem,
                                    onSuccess
                            )
                        }

                    }

                    is ResponseState.Error -> {

                        withContext(Dispatchers.Main) {

                            setErrorState(
                                    errorMessage = it.errorMessage
                            )
                        }

                    }

                    is ResponseState.Loading -> {

                        withContext(Dispatchers.Main) {
                            setLoadingState(true)
                        }

                    }
                }

            }
        }
    }

    /**
     * Builds the save request from the holder's address inputs, the chosen item's fiberLocationID
     * and locationUnitUUID, and the bbkId kept from availability.
     */
    internal fun saveAddress(
            selectedInfrastructureItem: InfrastructureItem,
            onSuccess: () -> Unit
    ) {
        viewModelScope.launch {
            setLoadingState(true)
            solTransferRepository.saveAddress(
                    createSaveAddressRequest(
                            operationsStateHolder.state.value.selectedAddressInputs,
                            selectedInfrastructureItem.infrastructure.fiberLocationID,
                            selectedInfrastructureItem.infrastructure.locationUnitUUID,
                            this@InfrastructureViewModel.bbkId

                    )
            ).collect {
                when (it) {
                    is ResponseState.Success -> {

                        withContext(Dispatchers.Main) {
                            // addressId has to be in the holder before the next call, because
                            // getNumberTransferInfo reads it from there.
                            operationsStateHolder.updateState(
                                    selectedInfrastructureItem = selectedInfrastructureItem,
                                    addressId = it.data.id
                            )
                            getNumberTransferInfo(onSuccess)
                        }
                    }

                    is ResponseState.Error -> {

                        withContext(Dispatchers.Main) {

                            setErrorState(
                                    errorMessage = it.errorMessage
                            )
                        }

                    }

                    is ResponseState.Loading -> {

                        withContext(Dispatchers.Main) {
                            setLoadingState(true)
                        }

                    }
                }

            }

        }
    }

    /**
     * The holder builds the stepper items and marks INFRASTRUCTURE as the selected node; those
     * items are then copied into the UI state.
     */
    private fun setCmsValues() {

        operationsStateHolder.setStepperNodeItems()
        operationsStateHolder.setSelectedNode(OperationsScreenType.INFRASTRUCTURE)

        _uiState.update {
            it.copy(
                    stepperNodeItems = operationsStateHolder.state.value.stepperNodeItems,
                    topBarTitle = cmsHelper.getCmsValueAsString(
                        PageManager.NativeSolTransferPageManager,
                        SolTransferScreens.SolTransferOperationsInfrastructureScreen.title ?: ""
                    )
            )
        }

    }

    /**
     * Changes only isLoading; dialog fields are left as they are.
     */
    internal fun setLoadingState(isLoading: Boolean) {

        _uiState.update {
            it.copy(isLoading = isLoading)
        }

    }

    /**
     * Reads addressId from the holder, written there by saveAddress. Unlike the other steps it
     * does not set loading first; when reached through saveAddress, isLoading is already true.
     */
    internal fun getNumberTransferInfo(
            onSuccess: () -> Unit
    ) {
        viewModelScope.launch {

            solTransferRepository.numberTransferInfo(
                    createNumberTransferInfoRequest(
                            operationsStateHolder.state.value.selectedServiceItem?.parentContractDetailId
                                    ?: "",
                            operationsStateHolder.state.value.addressId,
                            operationsStateHolder.state.value.selectedServiceItem?.oldProductCode
                                    ?: "",
                            operationsStateHolder.state.value.dslLeanType
                    )
            ).collect {
                when (it) {
                    is ResponseState.Success -> {
                        withContext(Dispatchers.Main) {
                            // Missing flags are stored as false through orFalse; oldAccessNumber
                            // is stored as received, even if null.
                            operationsStateHolder.updateState(
                                    isNumberChangeRequired = it.data.numberChangeRequired.orFalse(),
                                    isVoiceNumberMovable = it.data.voiceNumberMovable.orFalse(),
                                    oldAccessNumber = it.data.oldAccessNumber
                            )
                            // The final request runs only after these flags are in the holder.
                            checkUagAvailability(onSuccess = onSuccess)
                        }
                    }

                    is ResponseState.Error -> {

                        withContext(Dispatchers.Main) {

                            setErrorState(
                                    errorMessage = it.errorMessage
                            )
                        }

                    }

                    is ResponseState.Loading -> {

                        withContext(Dispatchers.Main) {
                            setLoadingState(true)
                        }

                    }
                }
            }
        }
    }


    /**
     * Builds the product list for the UAG request from items of the selected infrastructure type
     * that are available. The headline item comes first, then matching alternatives from the full
     * list other than one equal to the headline item. If no item is selected, the type is null,
     * and only items with a null type would match.
     */
    private fun getNewProductList(): List<ProductItem> {
        val newProductList = mutableListOf<ProductItem>()

        val selectedInfrastructureTypes=operationsStateHolder.state.value.selectedInfrastructureItem?.infrastructure?.type
        // Include movableInfrastructure if its type matches and availability is true
        uiState.value.movableInfrastructure?.let { movable ->
            if (movable.infrastructure.type == selectedInfrastructureTypes && movable.availability) {
                newProductList.add(movable.toProductItem())
            }
        }

        // Include alternativeInfrastructures with matching type, and only if available
        allAlternativeInfrastructures?.filter {
            it.infrastructure.type == selectedInfrastructureTypes && it.availability &&
                it != uiState.value.movableInfrastructure
        }?.forEach {
            newProductList.add(it.toProductItem())
        }
        return newProductList
    }

    /**
     * Copies the four product fields of the item; no other field is carried over.
     */
    private fun InfrastructureItem.toProductItem(): ProductItem {
        return ProductItem(
                productId = this.infrastructure.productId,
                productCode = this.infrastructure.productCode,
                subProduct = this.infrastructure.subProduct,
                bundleProduct = this.infrastructure.bundleProduct
        )
    }

    /**
     * Despite its name, it ranks every item passed in, not just FIBER ones, and returns null for
     * an empty list.
     */
    private fun getTopPriorityFiber(infrastructures: List<InfrastructureItem>): InfrastructureItem? {
        val availableFiber = infrastructures.filter { it.availability }
        val firstInfrastructure = infrastructures.firstOrNull()
        val secondInfrastructure = infrastructures.getOrNull(1)
        // With nothing available, only the first two items are compared. If they have the same
        // priority and both have, or both lack, a blank message, the first is returned with
        // productSpeed set to the unsupported-product CMS text. Otherwise the first is returned
        // unchanged. A single item is compared against null: for example, priority "2" differs, so
        // it is returned as is.
        return if (availableFiber.isEmpty()) {

            val samePriority =
                firstInfrastructure?.infrastructure?.priority == secondInfrastructure?.infrastructure?.priority
            val sameMessage =
                firstInfrastructure?.infrastructure?.message.isNullOrBlank() == secondInfrastructure?.infrastructure?.message.isNullOrBlank()

            if (samePriority && sameMessage) {
                firstInfrastructure?.copy(
                    productSpeed = if (!firstInfrastructure.availability)
                        cmsHelper.getCmsValueAsString(
                            pm = PageManager.NativeSolTransferPageManager,
                            key = "sol.transfer.infrastructure.unsupported.product.description"
                        )
                    else null
                )
            } else {
                firstInfrastructure
            }

        } else {
            // A null or non-numeric priority counts as Int.MAX_VALUE, so it only wins when no
            // available item has a number.
            val minPriority = availableFiber.minOf { it.infrastructure.priority?.toIntOrNull() ?: Int.MAX_VALUE }
            // The same Int.MAX_VALUE mapping applies here, so items without a numeric priority
            // still match when no available item has one.
            val samePriorityList = availableFiber.filter { (it.infrastructure.priority?.toIntOrNull() ?: Int.MAX_VALUE) == minPriority }
            // Among equal-priority items, the first with a non-blank maxSpeed wins. For example,
            // [A "1" maxSpeed "", B "1" maxSpeed "100"] returns B; if none has a speed, the first
            // tie is returned.
            samePriorityList.firstOrNull { !it.infrastructure.maxSpeed.isNullOrBlank() } ?: samePriorityList.firstOrNull()
        }
    }

    /**
     * The last link of the chain. It reads a snapshot of the holder taken at launch, plus bbkId,
     * encryptedResponse and the sorted UI list.
     */
    internal fun checkUagAvailability(onSuccess: () -> Unit) {

        viewModelScope.launch {
            val state = operationsStateHolder.state.value
            // cityId and uavtCode use the selection's type only when it is a String, otherwise "".
            // turksatApartmentCode is filled only for KABLONET. The ADSL and VDSL speeds come from
            // the first item of that type in the sorted alternatives, or "".
            solTransferRepository.checkUagAvailability(
                    bundleContractDetailAutoId = state.selectedServiceItem?.parentContractDetailAutoId
                            ?: "",
                    bundleContractDetailId = state.selectedServiceItem?.parentContractDetailId ?: "",
                    oldProductId = state.selectedServiceItem?.oldProductId ?: "",
                    oldProductCode = state.selectedServiceItem?.oldProductCode ?: "",
                    oldSubProduct = state.dslProductType.orEmpty(),
                    newProductList = getNewProductList(),
                    addressId = state.addressId ?: "",
                    cityId = (state.selectedAddressInputs.selectedCity?.type as? String).orEmpty(),
                    districtId = state.selectedAddressInputs.selectedDistrict?.districtId.orEmpty(),
                    uavtCode = (state.selectedAddressInputs.selectedApartmentNo?.type as? String).orEmpty(),
                    bbkCode = bbkId ?: "",
                    turksatBuildingId = state.selectedInfrastructureItem?.infrastructure?.turksatBuildingId.orEmpty(),
                    turksatApartmentCode =
                        if(state.selectedInfrastructureItem?.infrastructure?.type=="KABLONET")
                        state.selectedAddressInputs.selectedApartmentNo?.title.orEmpty()
                        else "",
                    type = state.selectedInfrastructureItem?.infrastructure?.type.orEmpty(),
                    adslSupportedSpeed = _uiState.value.alternativeInfrastructures?.firstOrNull { it.infrastructure.type == "ADSL" }?.infrastructure?.maxSpeed.orEmpty(),
                    vdslSupportedSpeed = _uiState.value.alternativeInfrastructures?.firstOrNull { it.infrastructure.type == "VDSL" }?.infrastructure?.maxSpeed.orEmpty(),
                    encrypted = encryptedResponse.orEmpty(),
                    ipTvStatus = state.selectedInfrastructureItem?.infrastructure?.ipTVStatus.orEmpty(),
                    selectedProductCode = state.selectedInfrastructureItem?.infrastructure?.productCode.orEmpty()
            ).collect {
                when (it) {
                    is ResponseState.Success -> {
                        withContext(Dispatchers.Main) {


                            // queryId is written before onSuccess so whatever the caller does next
                            // can read it from the holder.
                            operationsStateHolder.updateState(queryId = it.data.queryId)
                            onSuccess()

                        }

                    }

                    is ResponseState.Error -> {

                        withContext(Dispatchers.Main) {

                            setErrorState(
                                    errorMessage = it.errorMessage
                            )
                        }

                    }

                    is ResponseState.Loading -> {
                        withContext(Dispatchers.Main) {
                            setLoadingState(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Available items get the supported template and everything else the unsupported one; {0}
     * becomes the item's name, or "" when the item or its name is null.
     */
    private fun getTopDescriptionTitle(moveAvailabilityItem: InfrastructureItem?):String{
        return if(moveAvailabilityItem !=null && moveAvailabilityItem.availability){
            cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.substructure.supported.title"
            ).replace("{0}",moveAvailabilityItem.name ?: "")
        }else{
            cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.infrastructure.unsupported.title"
            ).replace("{0}",moveAvailabilityItem?.name ?: "")
        }
    }

    /**
     * In the supported template, {0} becomes the up-to-speed text built from productSpeed with "
     * Mbps" removed. For example, "100 Mbps" puts "100" into that text. A null productSpeed makes
     * {0} empty, and {1} becomes the name.
     */
    private fun getTopDescription(moveAvailabilityItem: InfrastructureItem?):String{
        return if(moveAvailabilityItem !=null && moveAvailabilityItem.availability){
            cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.substructure.supported.description"
            )
                .replace("{0}",
                    moveAvailabilityItem.productSpeed?.let {
                        cmsHelper.getCmsValueAsString(
                            PageManager.NativeSolTransferPageManager,
                            "sol.transfer.substructure.supported.description.uptospeed.text"
                        ).replace("{0}", it.replace(" Mbps", ""))
                    }
                    ?: ""
                )
                .replace("{1}",moveAvailabilityItem.name ?: "")
        }else{
            cmsHelper.getCmsValueAsString(
                PageManager.NativeSolTransferPageManager,
                "sol.transfer.infrastructure.unsupported.description"
            ).replace("{0}",moveAvailabilityItem?.name ?: "")
        }

    }

    /**
     * Stores the full list first, then drops every FIBER item and adds back at most the one chosen
     * by extractFiberInfrastructure. The result is sorted by position in typeOrder, with unknown
     * types last, then by numeric priority. For example, [ADSL "2", FIBER "3", VDSL "1", FIBER
     * "1"] with both fibers available becomes [FIBER "1", VDSL "1", ADSL "2"].
     */
    private fun sortAlternativeInfrastructures(
        currentInfrastructure: InfrastructureItem?,
        alternativeInfrastructures: List<InfrastructureItem>
    ): ImmutableList<InfrastructureItem> {

        this.allAlternativeInfrastructures = alternativeInfrastructures

        val typeOrder = listOf("FIBER", "VDSL", "ADSL", "KABLONET", "SUPERBOX")
        val fiberInfrastructure = extractFiberInfrastructure(currentInfrastructure, alternativeInfrastructures)

        // Ordered by infrastructure type, then by priority
        return (alternativeInfrastructures.filter { it.infrastructure.type != "FIBER" }
            .plus(listOfNotNull(fiberInfrastructure)))
            .sortedWith(
                compareBy<InfrastructureItem>(
                    { item -> typeOrder.indexOf(item.infrastructure.type).takeIf { it != -1 } ?: Int.MAX_VALUE },
                    { it.infrastructure.priority?.toIntOrNull() ?: Int.MAX_VALUE }
                )
            )
            .toImmutableList()
    }

    /**
     * When the current item is already FIBER, null is returned, so no FIBER alternative is listed.
     * The pre-sort matters because getTopPriorityFiber falls back to comparing the first two items
     * when none is available.
     */
    private fun extractFiberInfrastructure(
        currentInfrastructure: InfrastructureItem?,
        alternativeInfrastructures: List<InfrastructureItem>
    ): InfrastructureItem? {
        return if (currentInfrastructure?.infrastructure?.type == "FIBER") {
            null
        } else {
            // Fibers with a numeric priority come first, lowest priority value first
            getTopPriorityFiber(
                alternativeInfrastructures
                    .filter { it.infrastructure.type == "FIBER" }
                    .sortedWith(
                        compareBy<InfrastructureItem>(
                            { if (it.infrastructure.priority?.toIntOrNull() != null) 0 else 1 },
                            { it.infrastructure.priority?.toIntOrNull() ?: Int.MAX_VALUE }
                        )
                    )
            )
        }
    }

}
