/*
 * Drives a live tracking screen for a technical crew task, from the task ids in SavedStateHandle
 * to map, top bar and bottom sheet state. On creation it first puts the CMS labels into the state
 * and then requests the crew information. A valid answer fills the screen, starts loading
 * technician photos and starts a location polling loop that runs until the order reports
 * COMPLETED. Every change goes through one MutableStateFlow with update and copy, so each step
 * keeps what earlier steps wrote. Failures become a DialogState that the UI dismisses through
 * clearDialogState. An arrival estimate appears only after the UI has passed the customer's
 * position to setCustomerPosition.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.presentation.tracking

import android.location.Address
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechCrewLocationResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.data.remote.model.TechnicalCrewInformationResponseDto
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.model.TechnicianImageModel
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.repository.TechnicalCrewRepository
import com.ralvetro.android.onlineislem.superonline.support.demand.technicalcrew.domain.usecase.GetTechnicianPhotosUseCase
import com.ralvetro.data.network.ResponseState
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import com.sysabex.superonline.core.extension.getSolKey
import javax.inject.Inject
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.floor
import kotlin.math.sin
import kotlin.math.sqrt
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The init block calls readCmsValues before getTechnicalCrewInformation, and later updates copy
 * the previous bottom sheet, so the labels written first stay in place when the data arrives.
 */
class TechnicalCrewTrackingViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: TechnicalCrewRepository,
    private val cmsHelper: CmsHelper,
    private val getTechnicianPhotos: GetTechnicianPhotosUseCase,
) : ViewModel() {

    /**
     * isLoading starts as true, so the screen shows loading until the repository emits Loading or
     * Success. customerPosition is set only by setCustomerPosition, and crewPosition only by
     * location polls.
     */
    data class UiState(
        val showOverlay: Boolean = false,
        val overlayText: String? = null,
        val dialogState: DialogState? = null,
        val isLoading: Boolean = true,
        val topBarContentData: TopBarContentData = TopBarContentData(),
        val gesturesEnabled: Boolean = false,
        val customerPosition: Position? = null,
        val crewPosition: Position? = null,
        val bottomSheetContentData: BottomSheetContentData = BottomSheetContentData()
    )

    /**
     * The label fields come from readCmsValues and the value fields from onInitialSuccess.
     * stepperSelectedIndex is an index into stepperLabels, from 0 to 3.
     */
    data class BottomSheetContentData(
        val crewInfoList: ImmutableList<CrewInfo> = persistentListOf(),
        val fullNameLabel: String = "",
        val retailerNumberLabel: String = "",
        val retailerNameLabel: String = "",
        val retailerName: String = "",
        val stepperSelectedIndex: Int = 0,
        val stepperLabels: ImmutableList<String> = persistentListOf(),
        val scheduleDateLabel: String = "",
        val scheduleDate: String = "",
        val bundleOfferNameLabel: String = "",
        val bundleOfferName: String = "",
        val dataOfferNameLabel: String = "",
        val dataOfferName: String = "",
        val showFirstContentCard: Boolean = false,
        val showSecondContentCard: Boolean = false,
        val infoText: String? = null
    )

    /**
     * image stays null until getTechnicianImages finds a photo whose user code belongs to this
     * entry's position in the list.
     */
    data class CrewInfo(
        val fullName: String = "",
        val number: String = "",
        val image: TechnicianImageModel? = null
    )

    /**
     * addressTextLine is 1 while estimatedTime is non-blank and 2 otherwise, so the address gives
     * up a line to the estimate.
     */
    data class TopBarContentData(
        val customerAddress: String = "",
        val estimatedTimeLabel: String = "",
        val estimatedTimeInfo: String = "",
        val estimatedTime: String? = null,
        val addressTextLine: Int = 2,
    )

    data class Position(
        val latitude: Double,
        val longitude: Double,
    )

    data class DialogState(val title: String, val description: String, val buttonText: String)

    /**
     * Server orderStatus strings are compared with these names, and valueOf is called only after a
     * none check has confirmed a match. Stepper positions come from getStepperIndex and not from
     * this declaration order.
     */
    enum class OrderStatus {
        ADDRESS,
        ONTHEWAY,
        SCHEDULED,
        COMPLETED,
        CANCEL_ON_INSTALLATION
    }

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    init {
        readCmsValues()
        getTechnicalCrewInformation()
    }

    /**
     * Called by the UI. Neither init nor any other method here sends it.
     */
    fun sendTechnicalCrewTrackingScreenEvent() {
        AnalyticsUtil.sendGA4Event(AnalyticsUtil.getString(R.string.ga_event_parameter_tet_canli_takip_ekrani))
    }

    private fun getTechnicalCrewInformation() {
        val taskId = savedStateHandle.get<String>("KEY_CRM_TASK_ID").orEmpty()
        // The second id is dropped when it equals the CRM task id. For example, "123" and "123"
        // give null, so the repository receives a distinct second id or none. A missing CRM id
        // becomes "".
        val technicalTeamTaskId = savedStateHandle.get<String?>("KEY_TECHNICAL_TEAM_TASK_ID")
            .takeIf { it != taskId }

        viewModelScope.launch {
            repository.getTechnicalCrewInformation(taskId, technicalTeamTaskId).collect { resource ->
                when (resource) {
                    is ResponseState.Error -> {
                        // Uses the server's message with the general error title.
                        showErrorPopup(description = resource.errorMessage)
                    }

                    is ResponseState.Loading -> {
                        // Loading emissions carry their own flag, so they can turn the spinner on
                        // or off.
                        _uiState.update { it.copy(isLoading = resource.loading) }
                    }

                    is ResponseState.Success -> {
                        // A missing crew info, or an orderStatus that is not an OrderStatus name,
                        // ends this emission with the generic popup. The later code relies on that
                        // for valueOf.
                        if (resource.data.techCrewInfo == null) {
                            showErrorPopup(); return@collect
                        }

                        if (OrderStatus.values().none { it.name == resource.data.techCrewInfo?.orderStatus }) {
                            showErrorPopup(); return@collect
                        }

                        // Each Success emission that passes both checks fills the state and
                        // launches its own getLocation coroutine.
                        resource.data.techCrewInfo?.let { techCrewInfo ->
                            onInitialSuccess(techCrewInfo)
                            getLocation(taskId, technicalTeamTaskId, techCrewInfo)
                        }
                    }
                }
            }
        }
    }

    private fun onInitialSuccess(info: TechnicalCrewInformationResponseDto) {
        // A missing category becomes "", which matches only a CMS list entry that is blank after
        // trimming.
        val taskCategory = savedStateHandle.get<String>("taskCategory").orEmpty()

        _uiState.update { prev ->
            val customerAddress = info.address.orEmpty()
            // SCHEDULED shows the passive overlay text over the map. Map gestures are enabled only
            // for ONTHEWAY and ADDRESS.
            val showOverlay = info.orderStatus == OrderStatus.SCHEDULED.name
            val topBarContentData = prev.topBarContentData.copy(customerAddress = customerAddress)
            val gesturesEnabled = info.orderStatus == OrderStatus.ONTHEWAY.name || info.orderStatus == OrderStatus.ADDRESS.name
            // The list is built only while empty, so a repeated Success keeps the existing entries
            // and their loaded images. Both entries use the same phoneNumber, and blank names are
            // removed: with a null otherTechnicianName, a single entry remains.
            val crewInfoList = prev.bottomSheetContentData.crewInfoList.ifEmpty {
                persistentListOf(
                    CrewInfo(fullName = info.technicianName.orEmpty(), number = info.phoneNumber.orEmpty()),
                    CrewInfo(fullName = info.otherTechnicianName.orEmpty(), number = info.phoneNumber.orEmpty())
                ).removeAll { it.fullName.isBlank() }
            }
            val retailerName = info.retailerName.orEmpty()
            val retailerDate = info.scheduleDate.orEmpty()
            val bundleName = info.bundleOfferName.orEmpty()
            val dataName = info.dataOfferName.orEmpty()
            // Each card appears when at least one of its two values is non-blank. For example, a
            // schedule date with no retailer name still shows the first card.
            val hasCardData = info.retailerName.isNullOrBlank().not() || info.scheduleDate.isNullOrBlank().not()
            val hasServiceData = info.bundleOfferName.isNullOrBlank().not() || info.dataOfferName.isNullOrBlank().not()
            // The stepper index comes from orderStatus, already checked to be an enum name.
            val stepperSelectedIndex = getStepperIndex(OrderStatus.valueOf(info.orderStatus.orEmpty()))
            val setupTaskCategoryIdList = cmsHelper.getPropertyValueAsList(PageManager.NativeSolPageManager, "sol.setuptasks.categoryidlist")
            // List entries are trimmed before comparison, so a CMS entry " 42" matches category
            // "42".
            val infoText = if (setupTaskCategoryIdList.any { it.trim() == taskCategory }) readCms("sol.technicalcrew.setup.information.text") else null
            val bottomSheetContentData = prev.bottomSheetContentData.copy(
                crewInfoList = crewInfoList,
                retailerName = retailerName,
                stepperSelectedIndex = stepperSelectedIndex,
                scheduleDate = retailerDate,
                bundleOfferName = bundleName,
                dataOfferName = dataName,
                showFirstContentCard = hasCardData,
                showSecondContentCard = hasServiceData,
                infoText = infoText
            )

            prev.copy(
                showOverlay = showOverlay,
                isLoading = false,
                topBarContentData = topBarContentData,
                gesturesEnabled = gesturesEnabled,
                bottomSheetContentData = bottomSheetContentData
            )
        }

        // Runs after the state update, so crewInfoList already holds the entries that the photo
        // results are matched against.
        getTechnicianImages(info.technicianUserCode, info.otherTechnicianUserCode)
    }

    /**
     * Matching is by position: index 0 takes the first user code and index 1 the second. This
     * relies on crewInfoList keeping that order. Entries with no match are copied unchanged.
     */
    private fun getTechnicianImages(firstUserCode: String?, secondUserCode: String?) {
        viewModelScope.launch {
            getTechnicianPhotos(firstUserCode, secondUserCode).collect { response ->
                _uiState.update { state ->
                    val bottomSheetContentData = state.bottomSheetContentData.copy(
                        crewInfoList = state.bottomSheetContentData.crewInfoList.mapIndexed { index, crewInfo ->
                            when {
                                // If both user codes are equal, one response can set the image on
                                // both entries.
                                response.userCode == firstUserCode && index == 0 -> crewInfo.copy(image = response)
                                response.userCode == secondUserCode && index == 1 -> crewInfo.copy(image = response)
                                else -> crewInfo
                            }
                        }.toImmutableList()
                    )
                    state.copy(bottomSheetContentData = bottomSheetContentData)
                }
            }
        }
    }

    /**
     * Polls the crew location on its own coroutine. The loop ends only when a poll reports
     * COMPLETED, or when viewModelScope is cancelled. Emissions other than Success are ignored.
     */
    private fun getLocation(
        taskId: String,
        technicalTeamTaskId: String?,
        initialInfo: TechnicalCrewInformationResponseDto
    ) {
        viewModelScope.launch {
            // getTechnicalCrewInformation already rejected a status that is not an enum name, so
            // this orEmpty never reaches valueOf with "".
            var currentStatus = OrderStatus.valueOf(initialInfo.orderStatus.orEmpty())

            // Poll the crew location until the order is completed
            while (true) {
                // Checked before each request, so an order that is already COMPLETED at start
                // makes no location request.
                if (currentStatus == OrderStatus.COMPLETED) break

                // collect returns only when this request's flow completes, so the following delay
                // separates the polls and they never overlap.
                repository.getCrewLocation(taskId, technicalTeamTaskId).collect { resource ->
                    if (resource is ResponseState.Success) {
                        val dto = resource.data

                        if (dto.location == null) { showErrorPopup(); return@collect }
                        // A blank or unknown status shows the generic popup and skips the rest of
                        // this emission. The loop still carries on after the delay.
                        if (dto.location.orderStatus.isNullOrBlank() || OrderStatus.values().none { it.name == dto.location.orderStatus }) { showErrorPopup(); return@collect }

                        // A cancellation shows its own popup and leaves currentStatus unchanged,
                        // so polling continues and a later poll can show it again.
                        if (OrderStatus.valueOf(dto.location.orderStatus) == OrderStatus.CANCEL_ON_INSTALLATION) {
                            showErrorPopup(
                                title = cmsHelper.getSolKey("sol.technicalcrew.cancelledoninstallation.popup.title"),
                                description = cmsHelper.getSolKey("sol.technicalcrew.cancelledoninstallation.popup.message")
                            )
                            return@collect
                        }

                        // Only a change back to SCHEDULED from another status counts as a
                        // suspension. For example, ONTHEWAY followed by SCHEDULED shows the popup,
                        // and currentStatus stays ONTHEWAY. A next SCHEDULED poll therefore shows
                        // the popup again. An order that was already SCHEDULED just keeps
                        // updating.
                        if (currentStatus != OrderStatus.SCHEDULED && OrderStatus.valueOf(dto.location.orderStatus) == OrderStatus.SCHEDULED) {
                            showErrorPopup(
                                title = readCms("sol.technicalCrew.status.suspended.error.title"),
                                description = readCms("sol.technicalCrew.status.suspended.error")
                            )
                            return@collect
                        }

                        // This is the only place where currentStatus moves forward, and the UI is
                        // refreshed only after that.
                        currentStatus = OrderStatus.valueOf(dto.location.orderStatus)
                        updateUiWithLocation(currentStatus, dto.location)
                    }
                }

                // The wait is chosen from the status as it stands after this poll.
                delayForGetLocation(currentStatus)
            }
        }
    }

    private fun updateUiWithLocation(currentStatus: OrderStatus, location: TechCrewLocationResponseDto) {
        // The customer position is read before the update and written back as it was. An estimate
        // needs both positions and the ONTHEWAY status; otherwise estimatedTime is cleared to
        // null.
        val customerPosition = _uiState.value.customerPosition
        // Missing coordinates give null, which also clears the crew marker position in the state.
        val crewPosition = location.toPosition()
        val updatedEstimatedTime = if (customerPosition != null && crewPosition != null && currentStatus == OrderStatus.ONTHEWAY) {
            calculateEstimatedArrivalTime(customerPosition, crewPosition)
        } else {
            null
        }

        _uiState.update { prev ->
            val showOverlay = currentStatus == OrderStatus.SCHEDULED
            val newTopBarData = prev.topBarContentData.copy(
                estimatedTime = updatedEstimatedTime,
                addressTextLine = if (updatedEstimatedTime.isNullOrBlank().not()) 1 else 2
            )
            val gesturesEnabled = currentStatus == OrderStatus.ONTHEWAY || currentStatus == OrderStatus.ADDRESS
            // CANCEL_ON_INSTALLATION never reaches this point, because that case returns earlier
            // in getLocation.
            val newBottomSheetData = prev.bottomSheetContentData.copy(stepperSelectedIndex = getStepperIndex(currentStatus))

            prev.copy(
                showOverlay = showOverlay,
                topBarContentData = newTopBarData,
                gesturesEnabled = gesturesEnabled,
                customerPosition = customerPosition,
                crewPosition = crewPosition,
                bottomSheetContentData = newBottomSheetData
            )
        }
    }

    private fun readCmsValues() {
        _uiState.update { prev ->
            val overlayText = readCms("sol.techicalcrew.map.passive.information.text")
            val topBarContentData = prev.topBarContentData.copy(
                estimatedTimeLabel = readCms("sol.technicalcrew.estimatedtime.label") + " ",
                estimatedTimeInfo = readCms("sol.technicalcrew.estimatedtime.information.text")
            )
            val fullNameLabel = readCms("sol.technicalcrew.technician.label")
            val retailerNumberLabel = readCms("sol.technicalcrew.retailerNumber.label")
            val retailerNameLabel = readCms("sol.technicalcrew.retailername.label")
            // Spaces become line breaks, so each word goes on its own line: "On the way" becomes
            // three lines. The list order matches the indices 0 to 3 that getStepperIndex returns.
            val stepperLabels = persistentListOf(
                readCms("sol.technicalcrew.stepper.scheduled.label").replace(" ", "\n"),
                readCms("sol.technicalcrew.stepper.ontheway.label").replace(" ", "\n"),
                readCms("sol.technicalcrew.stepper.address.label").replace(" ", "\n"),
                readCms("sol.technicalcrew.stepper.completed.label").replace(" ", "\n")
            )
            val scheduleDateLabel = readCms("sol.technicalcrew.scheduledate.label")
            val bundleOfferNameLabel = readCms("sol.technicalcrew.offername.label")
            val dataOfferNameLabel = readCms("sol.technicalcrew.speed.label")
            val bottomSheetContentData = prev.bottomSheetContentData.copy(
                fullNameLabel = fullNameLabel,
                retailerNumberLabel = retailerNumberLabel,
                retailerNameLabel = retailerNameLabel,
                stepperLabels = stepperLabels,
                scheduleDateLabel = scheduleDateLabel,
                bundleOfferNameLabel = bundleOfferNameLabel,
                dataOfferNameLabel = dataOfferNameLabel
            )

            prev.copy(
                overlayText = overlayText,
                topBarContentData = topBarContentData,
                bottomSheetContentData = bottomSheetContentData
            )
        }
    }

    /**
     * The default title and description are read from the general CMS page on each call, and the
     * button text always comes from there. The overlay is turned on as well, and isLoading is left
     * as it is.
     */
    private fun showErrorPopup(
        title: String = cmsHelper.getCmsValueAsString(pm = PageManager.NativeGeneralPageManager, key = "popup.generalerror.title"),
        description: String = cmsHelper.getCmsValueAsString(pm = PageManager.NativeGeneralPageManager, key = "popup.generalerror.description")
    ) {
        _uiState.update { prev ->
            prev.copy(
                showOverlay = true,
                dialogState = DialogState(
                    title,
                    description,
                    buttonText = cmsHelper.getCmsValueAsString(pm = PageManager.NativeGeneralPageManager, key = "popup.generalerror.button.text")
                )
            )
        }
    }

    /**
     * Only removes the dialog. showOverlay keeps its value until the next status update sets it
     * again.
     */
    fun clearDialogState() {
        _uiState.update { it.copy(dialogState = null) }
    }

    /**
     * Nothing is recomputed here. The next location poll uses this value for the estimate.
     */
    fun setCustomerPosition(address: Address) {
        _uiState.update { it.copy(customerPosition = Position(latitude = address.latitude, longitude = address.longitude)) }
    }

    private suspend fun delayForGetLocation(currentStatus: OrderStatus) {
        val waitingTimeKey =
            if (currentStatus == OrderStatus.SCHEDULED) "sol.technicalcrew.service.recall.waiting.time.scheduled"
            else "sol.technicalcrew.service.recall.waiting.time"

        // The CMS value is in seconds, so the default of 15 waits 15000 ms. SCHEDULED reads a
        // separate key for its waiting time.
        delay(
            cmsHelper.getPropertyValueAsInteger(
                pm = PageManager.NativeSolPageManager,
                key = waitingTimeKey,
                defValue = 15
            ) * 1000L
        )
    }

    /**
     * The haversine distance d in meters is turned into time = d / (k * sqrt(d / 10000)), where k
     * comes from CMS with a default of 30. The result is rounded down to a multiple of 5 and
     * inserted as {0}, with that value plus 5 as {1}. For example, d = 40000 gives 40000 / (30 *
     * 2) = 666.7, which floors to 665, so the text gets 665 and 670. Equal positions give 0/0 =
     * NaN, which toInt turns into 0, so the text gets 0 and 5.
     */
    private fun calculateEstimatedArrivalTime(customerPosition: Position, crewPosition: Position): String {
        val earthRadius = 6371000.0 // Approx. 6371 kilometers in meters

        // Converts degrees to radians, because the kotlin.math trigonometric functions take
        // radians.
        val customerLatitude = customerPosition.latitude * Math.PI / 180.0
        val crewLatitude = crewPosition.latitude * Math.PI / 180.0
        val deltaLatitude = (crewPosition.latitude - customerPosition.latitude) * Math.PI / 180.0
        val deltaLongitude = (crewPosition.longitude - customerPosition.longitude) * Math.PI / 180.0

        // Haversine formula
        val a = sin(deltaLatitude / 2) * sin(deltaLatitude / 2) +
            cos(customerLatitude) * cos(crewLatitude) *
            sin(deltaLongitude / 2) * sin(deltaLongitude / 2)

        // c is the central angle in radians, and multiplying it by the radius gives the arc
        // length.
        val c = 2 * atan2(sqrt(a), sqrt(1 - a))
        val distance = earthRadius * c // in meters

        var timeToDestination = (distance / (cmsHelper.getPropertyValueAsInteger(pm = PageManager.NativeSolPageManager, key = "sol.technicalcrew.estimatedtime.constant", defValue = 30) * sqrt((distance / 10000))))
        // Rounds down: 333.3 becomes 330.
        timeToDestination = floor(timeToDestination / 5) * 5

        return readCms("sol.technicalcrew.estimatedtime.text")
            .replace("{0}", timeToDestination.toInt().toString())
            .replace("{1}", (timeToDestination.toInt() + 5).toString())
    }

    private fun TechCrewLocationResponseDto.toPosition(): Position? {
        if (latitude.isNullOrBlank().not() && longitude.isNullOrBlank().not()) {
            return Position(latitude = latitude.orEmpty().toDouble(), longitude = longitude.orEmpty().toDouble())
        }
        return null
    }

    private fun getStepperIndex(status: OrderStatus) = when (status) {
        OrderStatus.SCHEDULED -> 0
        OrderStatus.ONTHEWAY -> 1
        OrderStatus.ADDRESS -> 2
        OrderStatus.COMPLETED -> 3
        // Keeps whatever index the state currently holds, so a cancelled order leaves the stepper
        // where it was.
        OrderStatus.CANCEL_ON_INSTALLATION -> uiState.value.bottomSheetContentData.stepperSelectedIndex
    }

    /**
     * Sol-page keys only. The general error keys in showErrorPopup read NativeGeneralPageManager
     * instead.
     */
    private fun readCms(key: String): String = cmsHelper.getCmsValueAsString(pm = PageManager.NativeSolPageManager, key = key)

    companion object
}
