/*
 * Adds a contract-end reminder for the hosting Activity's package to the device calendar, first
 * loading content when the package name is not yet known. addCalendarWhenLaunchReady reads the
 * current UI state and either goes straight to addEventToCalendarViaIntent or starts loading and
 * waits for a later state. Event text, repeat count and day offsets come from CMS values. A
 * missing end date or package name shows an error dialog instead.
 */
package com.ralvetro.android.onlineislem.ui.main.card.myproducts.domain

import android.content.Context
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvetro.android.onlineislem.ui.main.card.myproducts.myproductscompose.PackageServiceCardViewModel
import com.ralvetro.android.onlineislem.ui.main.eventToCalendar.CalendarEventData
import com.ralvetro.android.onlineislem.ui.main.eventToCalendar.CalendarIntentHelper
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.util.AccountUtils
import com.sysabex.base.BaseActivity
import com.sysabex.base.CalendarHandler
import com.sysabex.local.cms.model.PageManager
import com.sysabex.pagemanager.cms.CmsHelper
import java.text.MessageFormat
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

class CalendarHandlerImpl @Inject constructor(
    private val context: Context
) : CalendarHandler {

    // Context is the same as Activity.
    private val activity: BaseActivity get() = context as BaseActivity

    /**
     * The delegate resolves lazily, so the cast of context to BaseActivity happens on first access
     * and throws ClassCastException there if the context is anything else.
     */
    private val viewModel: PackageServiceCardViewModel by activity.viewModels() // Scoped to the hosting Activity

    private val cmsHelper: CmsHelper get() = activity.cmsHelper

    /**
     * Only one pending collection is kept; cancelling it before relaunching stops repeated calls
     * from stacking collectors that would each open a calendar intent.
     */
    private var contentLoadedJob: Job? = null

    override fun addCalendarWhenLaunchReady() {
        val currentState = viewModel.packageServiceUiState.value
        val packageName = currentState.packageName

        // With no package name yet, loading is started and its result awaited rather than adding
        // an event now.
        if (packageName != null) {
            addEventToCalendarViaIntent(
                currentState.startToEndDate, packageName
            )
        } else {
            handleContentLoadedForCalendar(viewModel)
        }
    }

    private fun handleContentLoadedForCalendar(viewModel: PackageServiceCardViewModel) {
        viewModel.loadContent()

        contentLoadedJob?.cancel()
        // repeatOnLifecycle restarts collection each time the Activity returns to STARTED, and
        // drop(1) also skips the value replayed on every restart.
        contentLoadedJob = activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Skip the current state and react only to states emitted after loading starts
                viewModel.packageServiceUiState.drop(1).collect { eventState ->
                    val packageName = eventState.packageName

                    if (packageName != null) {
                        addEventToCalendarViaIntent(
                            eventState.startToEndDate, packageName
                        )
                        // Cancelling the outer launch job ends both the collector and the
                        // lifecycle loop, so at most one event is added per call.
                        this@launch.cancel()
                    } else if (!eventState.contentLoaded && !eventState.loading.orFalse()) {
                        // Reached when a state has no package name, no content and loading not
                        // reported as true, meaning loading finished without data.
                        TDialogFactoryCommon.showOneButtonErrorDialog(activity)
                        this@launch.cancel()
                    }
                }
            }
        }
    }

    private fun addEventToCalendarViaIntent(startToEndDate: String?, packageName: String?) {
        val titleTemplate =
            cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "calendar.mail.title")
        val bodyTemplate =
            cmsHelper.getCmsValueAsString(PageManager.NativeGeneralPageManager, "calendar.mail.body")
        val repeatCount = cmsHelper.getCmsValueAsInteger(
            PageManager.NativeGeneralPageManager, "calendar.mail.repeat.count", 1
        )
        val reminderDays = cmsHelper.getCmsValueAsInteger(
            PageManager.NativeGeneralPageManager, "calendar.mail.reminder.days", 0
        )
        val left = cmsHelper.getCmsValueAsInteger(
            PageManager.NativeGeneralPageManager, "calendar.mail.left.days", 0
        )

        // Keeps the text after the last " - ", so "A - B" gives "B". A string without the
        // separator yields the whole string.
        val endDate = startToEndDate?.split(" - ")?.lastOrNull()

        // A blank end date or package name falls through to the CMS-worded error dialog.
        if (endDate != null && !endDate.isNullOrBlank() && packageName != null && !packageName.isNullOrBlank()) {

            val parseDate = endDate
            // The title fills {0} with the active account's msisdn. The body fills {0} msisdn, {1}
            // package name and {2} end date. A null msisdn is formatted as the text "null".
            val title = MessageFormat.format(
                titleTemplate, AccountUtils.getActiveAccount()?.msisdn
            )
            val body = MessageFormat.format(
                bodyTemplate, AccountUtils.getActiveAccount()?.msisdn, packageName, endDate
            )

            // createForm may return null, in which case no intent is started and no error is
            // shown.
            CalendarEventData.createForm(
                title = title,
                description = body,
                contractEndDateStr = parseDate,
                repeatCount = repeatCount,
                leftDays = left,
                intervalDays = reminderDays
            )?.let { eventData ->
                CalendarIntentHelper.createAndStartCalendarIntent(activity, eventData)
            }
        } else {
            TDialogFactoryCommon.showOneButtonErrorDialog(
                context = activity,
                title = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager, "calendar.reminder.couldNotBeReached.popup.title"
                ),
                description = cmsHelper.getCmsValueAsString(
                    PageManager.NativeGeneralPageManager, "calendar.reminder.couldNotBeReached.popup.description"
                )
            )
        }
    }

    companion object
}
