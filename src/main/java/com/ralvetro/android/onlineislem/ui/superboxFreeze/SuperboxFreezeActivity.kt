/*
 * Hosts the superbox freeze flow as a Compose navigation graph and offers it a shared date picker.
 * populateUI builds an actions object whose close callback ends the activity and whose success
 * callback first returns RESULT_OK with a deeplink string. showDatePickerDialog opens a picker
 * only while the datePickerDialog field is null.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import androidx.activity.compose.setContent
import androidx.compose.runtime.remember
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.MaterialDatePicker
import com.ralvetro.android.onlineislem.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuperboxFreezeActivity : Hilt_SuperboxFreezeActivity() {

    companion object {
        /**
         * Explicit intent with no extras; any result comes back through setResult in populateUI.
         */
        fun newIntent(context: Context) = Intent(context, SuperboxFreezeActivity::class.java)
    }

    private var datePickerDialogBuilder = MaterialDatePicker.Builder.datePicker()
    private var datePickerDialog: MaterialDatePicker<Long>? = null

    override fun populateUI(savedInstanceState: Bundle?) {
        // Lets the Compose content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // A picker restored after recreation has lost its listeners, so it is closed here.
        if (savedInstanceState != null) {
            supportFragmentManager.fragments
                .filterIsInstance<MaterialDatePicker<*>>()
                .forEach { picker -> picker.dismiss() }
        }
        setContent {
            val navController = rememberNavController()
            // Keyed on navController, so the same actions object survives recompositions.
            val superboxFreezeActions =
                remember(navController) {
                    SuperboxFreezeActions(navController, { finish() }) {
                        // setResult has to run before finish() for the result to reach the caller.
                        setResult(
                            RESULT_OK,
                            Intent().putExtra(
                                "SUPERBOX_FREEZE_ACTIVITY_RESULT_ARG",
                                getString(R.string.superbox_freeze_demand_success_back_home_button_deeplink)
                            )
                        )
                        finish()
                    }
                }
            SuperboxFreezeNavGraph(superboxFreezeActions)
        }
    }

    fun showDatePickerDialog(
        title: String,
        selection: Long,
        isValid: (Long) -> Boolean,
        callback: (Long) -> Unit
    ) {
        if (datePickerDialog == null) {
            // Validator delegating date checks to the caller; it carries no parcelable state
            val calendarConstraints = CalendarConstraints.Builder()
                .setValidator(object : CalendarConstraints.DateValidator {
                    // The picker asks about each day as UTC epoch milliseconds, and a false result
                    // disables that day.
                    override fun isValid(date: Long): Boolean = isValid.invoke(date)

                    override fun describeContents(): Int = 0

                    override fun writeToParcel(p0: Parcel, p1: Int) {
                    }
                }).build()
            // The builder is a field, so each opening overwrites these settings.
            datePickerDialogBuilder.setTitleText(title)
            datePickerDialogBuilder.setCalendarConstraints(calendarConstraints)
            datePickerDialogBuilder.setSelection(selection)
            datePickerDialogBuilder.setTheme(R.style.MaterialCalendarTheme)
            datePickerDialog = datePickerDialogBuilder.build().apply {
                // Delivers the chosen day in epoch milliseconds.
                addOnPositiveButtonClickListener { callback(it) }
            }
            datePickerDialog?.addOnCancelListener {
                datePickerDialog?.dismiss()

            }
            datePickerDialog?.addOnDismissListener {
                // Clearing the field lets the next call open a new picker.
                datePickerDialog = null
            }
            // The title doubles as the fragment tag.
            datePickerDialog?.show(this.supportFragmentManager, title)
        }
    }

    /**
     * Read from a string resource on each access.
     */
    override val screenName: String
        get() = getString(R.string.gtm_screen_name_superbox_freeze)
}
