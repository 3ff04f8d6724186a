/*
 * Shows the permission and offer screen in Compose and keeps the ViewModel's permission statuses
 * in line with the real Android grants. On creation and on every resume, checkInitialPermissions
 * reads fine and background location, pushes a status for each into the ViewModel, and sends an
 * "enabled" analytics event when a grant goes from false to true. Taps from TuracScreen come back
 * through callbacks: location taps open the system settings or launch the background-location
 * request, and data-processing and data-sharing taps start an offer activation whose result dialog
 * persists the grant. determineProgressState collects uiState and turns the REQUIRED and OPTIONAL
 * permission sets into progress text.
 */
package com.ralvetro.android.onlineislem.ui.turac

import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.platform.ComposeView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.ralvetro.android.onlineislem.R
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.model.BasePopupDTO
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.turac.presentation.TuracScreen
import com.sysabex.turac.presentation.TuracViewModel
import com.sysabex.turac.util.PermissionStatus
import com.sysabex.turac.util.PermissionTypeKey
import com.sysabex.turac.util.TuracUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.first

/**
 * Hosts the Turac screen; state lives in TuracViewModel, while this fragment owns Android
 * permission checks, settings navigation, dialogs and analytics.
 */
@Suppress("CyclomaticComplexMethod", "TooManyFunctions", "LoopWithTooManyJumpStatements")
@AndroidEntryPoint
class TuracFragment : Hilt_TuracFragment(R.layout.fragment_turac) {

    /**
     * Supplied by Hilt; onCreate uses it to build backgroundLocationLauncher, so it must be
     * injected before that point.
     */
    @Inject
    lateinit var turacUtil: TuracUtil

    /**
     * Scoped to this fragment, so permission statuses and uiState survive view recreation but not
     * the fragment itself.
     */
    private val viewModel: TuracViewModel by viewModels()

    /**
     * Assigned in onCreate and used only by handleBackgroundLocationRequest, which runs after
     * onCreate.
     */
    private lateinit var backgroundLocationLauncher: ActivityResultLauncher<String>
    private var activateOfferDialog: Dialog? = null
    private var activateOfferResultDialog: Dialog? = null
    private var backgroundLocationSettingsDialog: Dialog? = null
    
    // Track last known permission states to detect changes
    private var lastFineLocationGranted: Boolean? = null
    /**
     * Starts as null, so the first check only records a baseline and cannot send an event. Unlike
     * the fine-location state, onDestroyView does not reset it and there is no once-only flag, so
     * every false-to-true change sends an event.
     */
    private var lastKnownBackgroundLocationGranted: Boolean? = null
    /**
     * Limits the fine-location enabled event to one per fragment instance, even if the grant is
     * revoked and given again.
     */
    private var hasSentFineLocationEnabledEvent = false
    
    companion object {
        fun newInstance(): TuracFragment {
            return TuracFragment()
        }
    }

    /**
     * Left empty because the Compose content reads everything from the ViewModel.
     */
    override fun populateUI(rootView: View) {
        // ViewModel handles UI data population
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // The launcher result only maps to GRANTED or DENIED. SHOULD_SHOW_RATIONALE is set only by
        // checkInitialPermissions, for example on the next resume.
        backgroundLocationLauncher = turacUtil.createCriticalPermissionLauncher(this) { isGranted ->
            viewModel.updatePermissionStatus(
                PermissionTypeKey.BACKGROUND_LOCATION,
                if (isGranted) PermissionStatus.GRANTED else PermissionStatus.DENIED
            )
        }
    }

    /**
     * Overriding without calling super means the layout passed to the superclass constructor is
     * not inflated here; the returned ComposeView is the whole view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Check permissions before composing UI
        checkInitialPermissions()
        // Starts a coroutine in the fragment's lifecycleScope that keeps collecting uiState until
        // the fragment is destroyed. The updateProgressStateText callback below starts another one
        // on each call.
        determineProgressState()
        return ComposeView(requireContext()).apply {
            setContent {
                // Every user action on the screen comes back through these lambdas to fragment
                // methods, because those actions need an Activity, dialogs or analytics.
                TuracScreen(
                    model = viewModel,
                    onRequestPermission = { type, offerId ->
                        handlePermissionRequest(type, offerId)
                    },
                    onCloseScreen = {
                        requireActivity().finish()
                    },
                    updateProgressStateText = {
                        determineProgressState()
                    },
                    onSendPermissionStatusEvent = {
                        sendPermissionStatusEvent()
                    },
                    onShowActivateOfferResultDialog = { popupDto, isSuccess, permissionType ->
                        activateOfferResultDialog(popupDto, isSuccess, permissionType)
                    },
                    onShowLoading = {
                        showLoadingDialog()
                    },
                    onHideLoading = {
                        hideLoadingDialog()
                    }
                )
            }
        }
    }
    
    /**
     * Runs after returning from the app settings page or the system permission dialog, so grant
     * changes made there reach the ViewModel and can fire the enabled events.
     */
    override fun onResume() {
        super.onResume()
        // Re-check permissions when app resumes (e.g., returning from Settings)
        // This ensures permission states are up-to-date
        checkInitialPermissions()
    }
    
    /**
     * Order matters in each block: the event check compares the new grant with the last stored
     * value before that value is overwritten.
     */
    private fun checkInitialPermissions() {
        // Check and populate PermDb permissions
        viewModel.checkPermDbPermissions()
        
        // Check FINE_LOCATION
        val fineLocationGranted = hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)
        // Detect change from false to true and send ANALYTICS only once per fragment instance
        if (!hasSentFineLocationEnabledEvent &&
            lastFineLocationGranted == false &&
            fineLocationGranted
        )
        {
            // Set before sending, so a later resume cannot send the event again even if the grant
            // flips again.
            hasSentFineLocationEnabledEvent = true
            sendPermDbPermissionEnabledEvent(
                PermissionTypeKey.FINE_LOCATION.name.lowercase()
            )
        }
        lastFineLocationGranted = fineLocationGranted
        // The status is pushed on every call, even when nothing changed, so the ViewModel always
        // matches the current system grant.
        viewModel.updatePermissionStatus(
            PermissionTypeKey.FINE_LOCATION,
            if (fineLocationGranted) PermissionStatus.GRANTED else PermissionStatus.DENIED
        )

        // Check BACKGROUND_LOCATION
        val backgroundLocationGranted = hasTuracPermissionGranted(requireContext(), PermissionTypeKey.BACKGROUND_LOCATION)
        // Detect change from false to true for BACKGROUND_LOCATION and send ANALYTICS
        if (lastKnownBackgroundLocationGranted == false && backgroundLocationGranted) {
            // Example: denied at one resume (stored false) and granted in settings before the next
            // resume, so this sends "background_location".
            sendPermDbPermissionEnabledEvent(
                PermissionTypeKey.BACKGROUND_LOCATION.name.lowercase()
            )
        }
        lastKnownBackgroundLocationGranted = backgroundLocationGranted
        viewModel.updatePermissionStatus(
            PermissionTypeKey.BACKGROUND_LOCATION,
            when {
                backgroundLocationGranted -> PermissionStatus.GRANTED
                // Checked only when the permission is not granted. It gives SHOULD_SHOW_RATIONALE
                // when Android says an explanation should be shown before asking again; otherwise
                // the status is DENIED.
                shouldShowRationale(requireActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION) ->
                    PermissionStatus.SHOULD_SHOW_RATIONALE
                else -> PermissionStatus.DENIED
            }
        )
    }

    /**
     * True only for PERMISSION_GRANTED.
     */
    private fun hasPermission(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Needs an Activity, which is why the callers pass requireActivity() and not the Context.
     */
    private fun shouldShowRationale(activity: android.app.Activity, permission: String): Boolean {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }

    /**
     * Called from TuracScreen. A null or unknown type does nothing, and the data permissions need
     * a non-null offerId before an activation starts.
     */
    fun handlePermissionRequest(type: PermissionTypeKey?, offerId: String?) {
        when (type) {
            PermissionTypeKey.FINE_LOCATION -> {
                // Open system settings for manual activation
                openAppSettings()
            }
            PermissionTypeKey.BACKGROUND_LOCATION -> {
                // Below Android Q there is no separate background-location permission to request,
                // so the tap is ignored.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    handleBackgroundLocationRequest()
                }
            }
            PermissionTypeKey.DATA_PROCESSING, PermissionTypeKey.DATA_SHARING -> {
                // Activate offer
                if (offerId != null && type != null) {
                    activateOffer(offerId, type)
                }
            }
            else -> {}
        }
    }

    /**
     * The Q check is repeated here so the method stays correct if it is called from anywhere other
     * than handlePermissionRequest.
     */
    private fun handleBackgroundLocationRequest() {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.Q) {
            return
        }

        // 1. Check prerequisite: Is fine location granted?
        if (!hasPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION)) {
            // Background location cannot be granted without fine location, so the user is sent to
            // settings first.
            openAppSettings()
            return
        }

        // 2. Check if already granted
        if (hasPermission(requireContext(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)) {
            // Nothing to do if already granted. The status is corrected on the next
            // checkInitialPermissions.
            return
        }

        // 3. One-time Request Logic
        val hasRequestedBefore = prefs.getBackgroundLocationPermissionRequested()
        // After a denial this is true; after a second denial, or if the user blocked the prompt,
        // it becomes false.
        val shouldShow = shouldShowRationale(requireActivity(), Manifest.permission.ACCESS_BACKGROUND_LOCATION)

        // Example: first tap, flag false, so the system prompt is shown. After one denial the
        // rationale is true, so the prompt is shown again. After a second denial the flag is true
        // and the rationale false, so the settings dialog is shown.
        if (hasRequestedBefore && !shouldShow) {
            // Already asked and permanently denied -> Settings dialog
            showBackgroundLocationSettingsDialog()
        } else {
            // First time or temporarily denied -> System Dialog
            prefs.setBackgroundLocationPermissionRequested(true)
            // The flag is stored before launching so the next tap can tell a permanent denial from
            // a first request.
            backgroundLocationLauncher.launch(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
    }

    private fun showBackgroundLocationSettingsDialog() {
        // Stops repeated taps from stacking several settings dialogs.
        if (backgroundLocationSettingsDialog?.isShowing == true) return

        // Takes a single snapshot of the CMS texts; later state changes do not update an open
        // dialog.
        val state = viewModel.uiState.value
        val dto = BasePopupDTO(
            state.backgroundLocationSettingsPopupTitle,
            state.backgroundLocationSettingsPopupDesc,
            state.backgroundLocationSettingsPopupButtonText
        )

        backgroundLocationSettingsDialog = TDialogFactoryCommon.showPopUpDialog(
            requireActivity(),
            dto,
            View.OnClickListener {
                // Opens settings, then dismisses the dialog. The resulting grant is picked up by
                // onResume.
                openAppSettings()
                backgroundLocationSettingsDialog?.dismiss()
            },
            null,
            true,
            View.OnClickListener { backgroundLocationSettingsDialog?.dismiss() }
        )
    }

    /**
     * Collects the UI state and updates the progress state and progress text in the ViewModel.
     */
    fun determineProgressState() {
            // Example: required list all granted and one optional missing, so stateB. Any required
            // permission missing gives stateC. A null permission list makes both results null,
            // which also gives stateC.
            lifecycleScope.launch {
                viewModel.uiState.collect { state ->
                    val requiredPermList = state.permissionTypeList?.filter { it.permissionRequired == "REQUIRED" }
                    // Entries whose permissionRequired is neither "REQUIRED" nor "OPTIONAL" are in
                    // neither list and do not affect progress.
                    val optionalPermList = state.permissionTypeList?.filter { it.permissionRequired == "OPTIONAL" }

                    // all() on an empty list is true, so a screen with no optional entries counts
                    // as optional-accepted and can reach stateA.
                    val isRequiredPermsAccepted = requiredPermList?.all {
                        // A missing type becomes an empty string. Any type that
                        // PermissionTypeKey.from cannot map counts as not granted.
                        val permKey = PermissionTypeKey.from(it.type ?: "")
                        permKey != null && hasTuracPermissionGranted(requireContext(), permKey)
                    }
                    val isOptionalPermsAccepted = optionalPermList?.all {
                        val permKey = PermissionTypeKey.from(it.type ?: "")
                        permKey != null && hasTuracPermissionGranted(requireContext(), permKey)
                    }

                    var progressText: String? = if (isRequiredPermsAccepted == true && isOptionalPermsAccepted == true) {
                        state.turacScreenCmsDto?.progress?.stateA
                    } else if (isRequiredPermsAccepted == true && isOptionalPermsAccepted == false) {
                        state.turacScreenCmsDto?.progress?.stateB
                    } else {
                        state.turacScreenCmsDto?.progress?.stateC
                    }

                    // Receives the same possibly-null flags that chose the text, so the event
                    // state and the shown text stay consistent.
                    viewModel.setProgressStateForEvent(
                        isRequiredPermsAccepted,
                        isOptionalPermsAccepted
                    )

                    viewModel.updateProgressStateText(progressText)
                }

            }
    }

    /**
     * The when is an exhaustive expression over PermissionTypeKey, so a new key will not compile
     * until it gets a branch here.
     */
    fun hasTuracPermissionGranted(context: Context, permissionKey: PermissionTypeKey): Boolean {
        return when (permissionKey) {
            PermissionTypeKey.FINE_LOCATION ->
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED

            PermissionTypeKey.BACKGROUND_LOCATION -> {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    ContextCompat.checkSelfPermission(
                        context,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                } else {
                    // Before Android Q, background access comes with the foreground grant, so it
                    // counts as granted.
                    true
                }
            }
            // DataProcessing (KVKK) has no Android system permission; checked via ViewModel
            PermissionTypeKey.DATA_PROCESSING -> viewModel.checkDataProcessingPermission()

            // DataSharing (ETK) has no Android system permission; checked via ViewModel
            PermissionTypeKey.DATA_SHARING -> viewModel.checkDataSharingPermission()
        }
    }

    private fun openAppSettings() {
        // Opens this app's details page in the system settings, where the user can change location
        // access by hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", requireContext().packageName, null)
        }
        // A fragment's context is normally its host Activity. NEW_TASK is added only when it is
        // not one.
        if (requireContext() is Activity) {
            startActivity(intent)
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }

    private fun activateOffer(offerId: String, permissionType: PermissionTypeKey) {
        // The ViewModel gets the permission type first and then the offer id with the same type.
        // The actual activation is driven from the ViewModel side.
        viewModel.setPermissionTypeForPermDb(permissionType)
        viewModel.setActivateOfferDialogData(offerId,permissionType)
    }

    /**
     * Called from TuracScreen once activation finishes. Each call replaces the stored reference
     * with the new dialog.
     */
    fun activateOfferResultDialog(
        popupDto: BasePopupDTO,
        isSuccessActivateOffer: Boolean,
        permissionType: PermissionTypeKey
    ) {
        activateOfferResultDialog = TDialogFactoryCommon.showPopUpDialog(
            requireActivity(),
            popupDto,
            View.OnClickListener {
                // Only a successful activation is persisted. On failure the button just closes the
                // dialog.
                if (isSuccessActivateOffer) {
                    when (permissionType) {
                        PermissionTypeKey.DATA_PROCESSING -> {
                            // The grant is stored in prefs as well as the ViewModel, so later
                            // checks can see it.
                            prefs.setHasKvkkPermissionGranted(true)
                            sendPermDbPermissionEnabledEvent(
                                PermissionTypeKey.DATA_PROCESSING.name.lowercase()
                            )
                        }
                        PermissionTypeKey.DATA_SHARING -> {
                            prefs.setHasEtkPermissionGranted(true)
                            sendPermDbPermissionEnabledEvent(
                                PermissionTypeKey.DATA_SHARING.name.lowercase()
                            )
                        }
                        else -> { /* No SharedPreferences for other permission types */ }
                    }
                    // Updates the ViewModel at once, so the screen shows the grant without waiting
                    // for a resume.
                    viewModel.updatePermissionStatus(permissionType, PermissionStatus.GRANTED)
                }
                activateOfferResultDialog?.dismiss()
            },
            null,
            false,
            null
        )
    }

    /**
     * Sends one status event per recognized entry. Duplicate entries send duplicate events, and
     * unknown types are skipped.
     */
    fun sendPermissionStatusEvent() {
        lifecycleScope.launch {
            // first() takes the current state once and ends, unlike the ongoing collector in
            // determineProgressState.
            val currentState = viewModel.uiState.first()
            val permList = currentState.permissionTypeList
            permList?.forEach { permission ->
                val permType = PermissionTypeKey.from(permission.type ?: "")
                if (permType != null) {
                    // Status is read live from the system or the ViewModel, not from the stored
                    // statuses.
                    val isGranted = hasTuracPermissionGranted(requireContext(), permType)
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_turac_permission_status,
                        mapOf(
                            requireContext().getString(R.string.ga_event_parameter_name_turac_permission_name) to permType.name,
                            requireContext().getString(R.string.ga_event_parameter_name_turac_permission_status) to isGranted
                        )
                    )
                }
            }
        }
    }

    /**
     * Callers pass the lowercased enum name, such as "fine_location" or "data_sharing".
     */
    private fun sendPermDbPermissionEnabledEvent(permissionName: String) {
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_turac_permission_enabled,
            mapOf(
                requireContext().getString(R.string.ga_event_parameter_name_turac_permission_name) to permissionName
            )
        )
    }

    /**
     * Only drops the references; these lines do not dismiss any dialog.
     */
    override fun onDestroy() {
        super.onDestroy()
        activateOfferDialog = null
        activateOfferResultDialog = null
        backgroundLocationSettingsDialog = null
    }
    
    /**
     * Resetting this makes the first check after a view is recreated a new baseline, so it cannot
     * send a fine-location event. The background-location state is kept.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Reset the last known fine location state when the view is destroyed
        lastFineLocationGranted = null
    }
}
