/*
 * Shows a network-problem report form whose fields are built locally from string resources rather
 * than taken from a server response. On populateUI the activity checks two things: the GPS
 * provider must be enabled and fine location permission must be granted. If both hold, it launches
 * OfflineNetworkProblemDemandFragment with the locally built model. Otherwise it shows a dialog
 * whose button opens the device settings screen. When the user comes back, onActivityResult runs
 * the same check and, on success, dismisses the current dialog and launches the fragment. Every
 * text, dialog and model is chosen by SearchHistoryStore.selectedLanguage: English for
 * Language.ENGLISH and Turkish for any other value.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.offline

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.core.content.ContextCompat
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.base.BaseSectionActivity
import com.ralvetro.core.model.Language
import com.ralvetro.core.util.storage.SearchHistoryStore
import com.sysabex.hesabim.client.dto.network.complaint.ComboBox
import com.sysabex.hesabim.client.dto.network.complaint.ComboItem
import com.sysabex.hesabim.client.dto.network.complaint.TextBox
import com.sysabex.hesabim.client.dto.response.NetworkComplaintResponseDtoV3

class OfflineNetworkProblemActivity : BaseSectionActivity() {

    companion object {
        /**
         * Builds an explicit intent with no extras; nothing in this class reads extras from it.
         */
        fun newIntent(context: Context): Intent {
            return Intent(context, OfflineNetworkProblemActivity::class.java)
        }

        /**
         * Names given to the locally built fields. Both language builders use the same names, so a
         * field's identity does not change with language.
         */
        private const val KEY_VOICE = "voice"
        private const val KEY_PROBLEM_DURATION = "problemduration"
        private const val KEY_EXPLANATION = "explanation"
        private const val KEY_FLOOR = "floor"
        /**
         * Request code for the settings screen. onActivityResult matches it to rerun the location
         * check and passes any other code to the superclass.
         */
        private const val REQUEST_CODE_DEVICE_SETTINGS = 333

    }


    /**
     * Gate for the form: GPS enabled and ACCESS_FINE_LOCATION granted must both hold. It never
     * requests the permission itself; the dialog only sends the user to the system settings
     * screen.
     */
    private fun checkLocationPermission() {

        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            //launch fragment if everything is ok
            launchSubject(OfflineNetworkProblemDemandFragment.newInstance(offlineResponseModel))

        } else {
            // Any value other than Language.ENGLISH falls to the Turkish dialog.
            val language = SearchHistoryStore.selectedLanguage
            when (language) {
                Language.ENGLISH -> {
                    showDialog(getEnglishLocationDialog())
                }
                else -> {
                    showDialog(getTurkishLocationDialog())
                }
            }
        }
    }

    /**
     * The two dialog builders differ only in which string resources they read. Both start the
     * settings screen under REQUEST_CODE_DEVICE_SETTINGS, so the return is handled by
     * onActivityResult.
     */
    private fun getTurkishLocationDialog(): Dialog? {
        val title = getString(R.string.no_internet_connecion_error_title)
        val body = getString(R.string.no_internet_connection_network_problem_location_dialog_desc)
        val buttonText = getString(R.string.no_internet_connection_network_problem_location_dialog_button)
        return createDialog(title, body, buttonText, View.OnClickListener { startActivityForResult(Intent(Settings.ACTION_SETTINGS), REQUEST_CODE_DEVICE_SETTINGS) })

    }

    private fun getEnglishLocationDialog(): Dialog? {
        val title = getString(R.string.no_internet_connecion_error_title_en)
        val body = getString(R.string.no_internet_connection_network_problem_location_dialog_desc_en)
        val buttonText = getString(R.string.no_internet_connection_network_problem_location_dialog_button_en)
        return createDialog(title, body, buttonText, View.OnClickListener { startActivityForResult(Intent(Settings.ACTION_SETTINGS), REQUEST_CODE_DEVICE_SETTINGS) })
    }

    /**
     * The location check runs before the header views are hidden, so the fragment or the dialog is
     * launched first.
     */
    override fun populateUI(savedInstanceState: Bundle?) {
        super.populateUI(savedInstanceState)


        checkLocationPermission()

        //section title and description should be hidden
        sectionTitleView.visibility = View.GONE
        sectionDescriptionView.visibility = View.GONE
    }

    override val sectionBackTitle: String? get() {
        return ""
    }

    /**
     * Read on each access, so the text follows the language selected at that moment.
     */
    override val sectionDescription: String? get() {
        val language = SearchHistoryStore.selectedLanguage
        when (language) {
            Language.ENGLISH -> {
                return getString(R.string.no_internet_connection_network_problem_activity_desc_en)
            }
            else -> {
                return getString(R.string.no_internet_connection_network_problem_activity_desc)
            }
        }
    }

    /**
     * Same language rule as sectionDescription, with English only for Language.ENGLISH.
     */
    override val sectionTitle: String? get() {
        val language = SearchHistoryStore.selectedLanguage
        when (language) {
            Language.ENGLISH -> {
                return getString(R.string.no_internet_connection_network_problem_activity_title_en)
            }
            else -> {
                return getString(R.string.no_internet_connection_network_problem_activity_title)
            }
        }
    }

    /**
     * resultCode and data are ignored. The settings screen returns no useful result here, so the
     * live GPS and permission state is read again instead. If either is still missing, nothing
     * happens in this branch and the dialog is not dismissed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_DEVICE_SETTINGS -> {
                val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager

                if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    //launch fragment if everything is ok

                    //if location permission and gps is enabled close dialog
                    val dialog = currentDialog
                    // currentDialog is nullable, so a dialog is dismissed only when one is held.
                    if (dialog != null) {
                        dialog.dismiss()
                    }

                    // Same launch as in checkLocationPermission; the model is rebuilt here through
                    // the getter.
                    launchSubject(OfflineNetworkProblemDemandFragment.newInstance(offlineResponseModel))

                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }

    }

    /**
     * Computed on every read, so each launch gets a new model in the current language. Nothing is
     * cached between the first check and the return from settings.
     */
    private val offlineResponseModel: NetworkComplaintResponseDtoV3
        get() {
            val language = SearchHistoryStore.selectedLanguage
            when (language) {
                Language.ENGLISH -> {
                    return getOfflineEnglishResponseModel()
                }
                else -> {
                    return getOfflineTurkishResponseModel()
                }
            }
        }

    /**
     * Builds three combos in a fixed order (voice, problem duration, floor) and then one
     * explanation text box, all marked visible. The order of the add calls is the order of
     * response.combos.
     */
    private fun getOfflineTurkishResponseModel(): NetworkComplaintResponseDtoV3 {

        val response = NetworkComplaintResponseDtoV3()
        //create combos

        response.combos = ArrayList()
        val voiceCombo = ComboBox()
        voiceCombo.comboName = KEY_VOICE
        voiceCombo.comboTitle = getString(R.string.no_internet_connection_network_problem_demand_voice_placeholder)
        voiceCombo.comboPlaceHolder = getString(R.string.no_internet_connection_network_problem_demand_voice_title)
        voiceCombo.comboBoxValue = ArrayList()
        // The voice combo holds a single item with a fixed key. Adding at index 0 works because
        // the list was just created empty.
        voiceCombo.comboBoxValue.add(0, ComboItem("C_SES_SINYAL_ZAYIFLIGI", getString(R.string.no_internet_connection_network_problem_demand_voice_placeholder)))
        voiceCombo.setComboVisibility(true)
        response.combos!!.add(voiceCombo)


        val problemDurationCombo = ComboBox()
        problemDurationCombo.comboName = KEY_PROBLEM_DURATION

        // The duration combo gets a title and an explicit null placeholder. The floor combo below
        // sets only a placeholder and leaves its title unset.
        problemDurationCombo.comboPlaceHolder = null
        problemDurationCombo.comboTitle = getString(R.string.no_internet_connection_network_problem_demand_voice_duration_title)
        problemDurationCombo.comboBoxValue = ArrayList()
        val rawProblemDurationInternetComboBoxValues = getString(R.string.no_internet_connection_network_problem_demand_voice_duration_combo_values)
        // Values and keys are parallel ';'-separated strings. For example, values "A;B;C" with
        // keys "k1;k2;k3" give the items (k1, A), (k2, B) and (k3, C) at indices 0 to 2. The loop
        // runs over the values, so the key string needs at least as many entries: a shorter one
        // throws IndexOutOfBoundsException, and extra keys are ignored.
        val splitProblemDurationInternetComboBoxValues = rawProblemDurationInternetComboBoxValues.split(";")
        // The key resource has no language variant and is shared with the English builder. Only
        // the displayed text changes with language; the item keys stay the same.
        val rawComboItemProblemDurationKey = getString(R.string.no_internet_connection_network_problem_demand_voice_duration_combo_keys)
        val splitComboBoxProblemDurationKey = rawComboItemProblemDurationKey.split(";")
        for (i in splitProblemDurationInternetComboBoxValues.indices) {
            // Adding at index i on a list that grows by one each pass is the same as appending, so
            // item order follows the resource order.
            problemDurationCombo.comboBoxValue.add(i, ComboItem(splitComboBoxProblemDurationKey[i], splitProblemDurationInternetComboBoxValues[i]))
        }

        problemDurationCombo.setComboVisibility(true)
        response.combos!!.add(problemDurationCombo)


        val floorCombo = ComboBox()
        floorCombo.comboName = KEY_FLOOR

        floorCombo.comboPlaceHolder = getString(R.string.no_internet_connection_network_problem_demand_voice_floor_title)
        floorCombo.comboBoxValue = ArrayList()
        val rawFloorInternetComboBoxValues = getString(R.string.no_internet_connection_network_problem_demand_voice_floor_combo_values)
        // Same parallel split as the duration combo: keys are paired with values by index, and the
        // value count drives the loop.
        val splitFloorInternetComboBoxValues = rawFloorInternetComboBoxValues.split(";")
        val rawComboItemFloorKey = getString(R.string.no_internet_connection_network_problem_demand_voice_floor_combo_keys)
        val splitComboBoxFloorKey = rawComboItemFloorKey.split(";")
        for (i in splitFloorInternetComboBoxValues.indices) {
            floorCombo.comboBoxValue.add(i, ComboItem(splitComboBoxFloorKey[i], splitFloorInternetComboBoxValues[i]))
        }

        floorCombo.setComboVisibility(true)
        response.combos!!.add(floorCombo)


        // One free-text field. Only its name, placeholder and visibility are set.
        response.textBoxes = ArrayList()
        val explanationBox = TextBox()
        explanationBox.textBoxName = KEY_EXPLANATION
        explanationBox.textBoxPlaceHolder = getString(R.string.no_internet_connection_network_problem_demand_voice_explaination)
        explanationBox.setTextBoxVisibility(true)
        response.textBoxes!!.add(explanationBox)

        return response
    }

    /**
     * Mirror of the Turkish builder. It uses the same field names, the same order, the same fixed
     * voice key and the same key resources; only the displayed strings come from the _en
     * resources.
     */
    private fun getOfflineEnglishResponseModel(): NetworkComplaintResponseDtoV3 {

        val response = NetworkComplaintResponseDtoV3()
        //create combos

        response.combos = ArrayList()
        val voiceCombo = ComboBox()
        voiceCombo.comboName = KEY_VOICE
        voiceCombo.comboTitle = getString(R.string.no_internet_connection_network_problem_demand_voice_placeholder_en)
        voiceCombo.comboPlaceHolder = getString(R.string.no_internet_connection_network_problem_demand_voice_title_en)
        voiceCombo.comboBoxValue = ArrayList()
        voiceCombo.comboBoxValue.add(0, ComboItem("C_SES_SINYAL_ZAYIFLIGI", getString(R.string.no_internet_connection_network_problem_demand_voice_placeholder_en)))

        voiceCombo.setComboVisibility(true)
        response.combos!!.add(voiceCombo)


        val problemDurationCombo = ComboBox()
        problemDurationCombo.comboName = KEY_PROBLEM_DURATION

        problemDurationCombo.comboPlaceHolder = null
        problemDurationCombo.comboTitle = getString(R.string.no_internet_connection_network_problem_demand_voice_duration_title_en)
        problemDurationCombo.comboBoxValue = ArrayList()
        val rawProblemDurationInternetComboBoxValues = getString(R.string.no_internet_connection_network_problem_demand_voice_duration_combo_values_en)
        val splitProblemDurationInternetComboBoxValues = rawProblemDurationInternetComboBoxValues.split(";")
        // Shared, non-language key resource, so an English selection maps to the same keys as the
        // Turkish one.
        val rawComboItemProblemDurationKey = getString(R.string.no_internet_connection_network_problem_demand_voice_duration_combo_keys)
        val splitComboBoxProblemDurationKey = rawComboItemProblemDurationKey.split(";")
        for (i in splitProblemDurationInternetComboBoxValues.indices) {
            problemDurationCombo.comboBoxValue.add(i, ComboItem(splitComboBoxProblemDurationKey[i], splitProblemDurationInternetComboBoxValues[i]))
        }
        problemDurationCombo.setComboVisibility(true)
        response.combos!!.add(problemDurationCombo)


        val floorCombo = ComboBox()
        floorCombo.comboName = KEY_FLOOR

        floorCombo.comboPlaceHolder = getString(R.string.no_internet_connection_network_problem_demand_voice_floor_title_en)
        floorCombo.comboBoxValue = ArrayList()
        val rawFloorInternetComboBoxValues = getString(R.string.no_internet_connection_network_problem_demand_voice_floor_combo_values_en)
        val splitFloorInternetComboBoxValues = rawFloorInternetComboBoxValues.split(";")
        // Floor keys also come from the shared resource. The English value string must split into
        // no more entries than this key string.
        val rawComboItemFloorKey = getString(R.string.no_internet_connection_network_problem_demand_voice_floor_combo_keys)
        val splitComboBoxFloorKey = rawComboItemFloorKey.split(";")
        for (i in splitFloorInternetComboBoxValues.indices) {
            floorCombo.comboBoxValue.add(i, ComboItem(splitComboBoxFloorKey[i], splitFloorInternetComboBoxValues[i]))
        }

        floorCombo.setComboVisibility(true)
        response.combos!!.add(floorCombo)


        response.textBoxes = ArrayList()
        val explanationBox = TextBox()
        explanationBox.textBoxName = KEY_EXPLANATION
        explanationBox.textBoxPlaceHolder = getString(R.string.no_internet_connection_network_problem_demand_voice_explaination_en)
        explanationBox.setTextBoxVisibility(true)
        response.textBoxes!!.add(explanationBox)

        return response
    }

}
