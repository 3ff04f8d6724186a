/*
 * Collects a network problem report offline and saves it locally through DemandRepository instead
 * of sending it. populateUI builds the form from the NetworkComplaintResponseDtoV3 passed in by
 * newInstance, showing, hiding and filling fields by matching combo, checkbox and text box names
 * against the companion keys. Spinner listeners, the date picker callback and a LiveData observer
 * set up in onAttach fill the mutable fields that sendNetworkDemand later reads. Pressing the
 * button starts the location chain: the fused provider's last location, or the LocationManager's
 * last known location when that gives nothing, is passed to sendNetworkDemand. sendNetworkDemand
 * then either shows a validation error or saves the demand and shows a success dialog that closes
 * the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.offline

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.location.LocationServices
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentNetworkProblemDemandConsBinding
import com.ralvetro.android.onlineislem.ui.adapter.ComboBoxAdapter
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemViewModel
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.livedata.StringUtils
import com.ralvetro.core.model.Language
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.core.util.store.SearchHistoryStore
import com.ralvetro.data.DemandRepository
import com.ralvetro.data.model.NetworkProblemDemand
import com.sysabex.hesabim.client.dto.network.complaint.CheckBox
import com.sysabex.hesabim.client.dto.network.complaint.ComboBox
import com.sysabex.hesabim.client.dto.network.complaint.enums.NetworkComplaintCategoryType
import com.sysabex.hesabim.client.dto.network.complaint.enums.ProblemDuration
import com.sysabex.hesabim.client.dto.response.NetworkComplaintResponseDtoV3
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The form must be populated before the button can trigger sendNetworkDemand, because that method
 * reads the values and views set up there.
 */
class OfflineNetworkProblemDemandFragment :
    BaseFragment(R.layout.fragment_network_problem_demand_cons) {

    /**
     * Holds the latest value from the view model's problem duration LiveData. It must match a
     * ProblemDuration constant name, because sendNetworkDemand passes it to valueOf, which throws
     * on an unknown name.
     */
    private var problemDuration: String? = null
    /**
     * Set from the voice spinner. It stays null until an item is selected, and while it is null
     * sendNetworkDemand builds and saves nothing.
     */
    var voiceComboBoxSelectedItem: String? = null
    /**
     * Set from the floor spinner. It is null when the first entry is selected or the floor combo
     * is absent.
     */
    var floorInfo: String? = null
    /**
     * Starts as the moment populateUI runs and is replaced by each date chosen in the picker.
     */
    private var selectedProblemDate: Date? = null
    /**
     * Built once in populateUI and shared by openDatePicker and onPause.
     */
    private var dateDialog: SingleDateAndTimePickerDialog? = null
    private val bindingDelegate: FragmentViewBindingDelegate<FragmentNetworkProblemDemandConsBinding> =
        FragmentViewBindingDelegate(FragmentNetworkProblemDemandConsBinding::class.java, this)

    val binding: FragmentNetworkProblemDemandConsBinding by bindingDelegate

    /**
     * Lazy and tied to the host activity, so it is null when first read while the fragment has no
     * activity. In that case onAttach registers no observer.
     */
    private val networkProblemViewModel by lazy { activity?.let { NetworkProblemViewModel.get(it) } }

    override val pageManager: PageManager get() {
        return PageManager.NativeTechnicalSupportPageManager
    }

    /**
     * The lowercase keys are compared against server names after lowercasing them. A key such as
     * "floor" therefore also matches "Floor" or "FLOOR".
     */
    companion object {
        private const val KEY_ONE_LOCATION = "onelocation"
        private const val KEY_NOT_EXIST_FOR_OTHERS = "notexistforothers"
        private const val KEY_FLOOR = "floor"
        private const val KEY_EXPLANATION = "explanation"
        private const val KEY_PROBLEM_DURATION = "problemduration"
        private const val KEY_VOICE = "voice"

        /**
         * The "bundle.key.item" key written here is the one populateUI reads back. Creating the
         * fragment any other way leaves arguments null, and the non-null cast in populateUI fails.
         */
        fun newInstance(networkComplaintResponse: NetworkComplaintResponseDtoV3): OfflineNetworkProblemDemandFragment {
            val bundle = Bundle().apply {
                putSerializable("bundle.key.item", networkComplaintResponse)
            }
            val fragmentNetworkProblemDemand = OfflineNetworkProblemDemandFragment()
            fragmentNetworkProblemDemand.arguments = bundle
            return fragmentNetworkProblemDemand
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observer is registered with the fragment as lifecycle owner, so updates arrive only
        // while the fragment is at least started. Each update overwrites problemDuration.
        networkProblemViewModel?.getProblemDurationLiveData()?.apply {
            this.observe(this@OfflineNetworkProblemDemandFragment, Observer { problemDuration -> onProblemDurationChanged(problemDuration) })
        }
    }

    override fun populateUI(rootView: View) {
        with(binding) {
            val responseDto = arguments?.getSerializable("bundle.key.item") as NetworkComplaintResponseDtoV3
            // Only the first combo whose lowercased name equals "voice" is used. If there is none,
            // the voice spinner is left as the layout defines it and no category can be chosen.
            val voice: ComboBox? = responseDto.combos.firstOrNull { combo -> combo.comboName.toString().toLowerCase() == KEY_VOICE }
            voice?.let { combo ->
                textViewComboBoxTitle.setText(combo.comboPlaceHolder)
                // A missing value list becomes an empty list, so the adapter never receives null.
                val comboItems = combo.comboBoxValue ?: mutableListOf()
                val adapter =
                    ComboBoxAdapter(
                        dataSet = comboItems,
                        context = context,
                        textColor = context?.let {
                            ContextCompat.getColor(
                                it,
                                R.color.c_2d3c49
                            )
                        } ?: 0,
                        arrowIconRes = R.drawable.ic_arrow_down_blue
                    )
                spinnerVoice.adapter = adapter
                spinnerVoice.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onNothingSelected(adapterView: AdapterView<*>) {

                    }

                    // Every position is taken as a value, including position 0. For example,
                    // selecting position 2 stores comboItems[2].comboKey.
                    override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                        voiceComboBoxSelectedItem = comboItems[position].comboKey
                    }
                }
            }

            // With no key listener the keyboard cannot edit the field, so the date can only come
            // from the picker.
            dateEditText.keyListener = null
            floatingDate.hint = getContentText("technicalsupport.demand.menu.problemDate.title")
            val date = Calendar.getInstance().time
            dateEditText.setText(formatPickerDate(date))
            selectedProblemDate = date
            // With the default of 15, calendar ends up exactly 15 days before now. That earlier
            // moment, together with the current date, goes to the dialog builder.
            val maxDays = getContentInt("technicalsupport.demand.menu.problemDateLimit", 15)
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DATE, -maxDays)
            // The builder's callback routes every picked date into onDateSelected, which keeps the
            // text field and selectedProblemDate in step.
            dateDialog = SingleDateAndTimePickerDialog.Builder(context)
                .b()
                .A("")
                .h(date)
                .w(calendar.time)
                .v(date)
                .x(1)
                .t { dialogDate: Date -> onDateSelected(binding, dialogDate) }.d()
            dateEditText.setOnClickListener { view -> openDatePicker(view) }
            // Each check method looks up its field by name and only changes visibility when a
            // matching entry exists. Otherwise the view keeps its layout default.
            checkExplanation(responseDto)
            checkOneLocation(responseDto)
            checkNotExistForOthers(responseDto)
            checkFloorInfoSpinner(responseDto)
            btnSendLocation.text = getSendDemandButtonText()
            btnSendLocation.setOnClickListener { view -> onLocationButtonClick(view) }
        }
    }

    /**
     * Returns null when fine location permission is not granted. With permission, it asks a
     * default Criteria for the best provider, including disabled ones, and returns that provider's
     * cached fix, which may itself be null.
     */
    private fun getLastKnowLocation(): Location? {
        var location: Location? = null
        return if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            val locationManager = activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val criteria = Criteria()
            val bestProvider = locationManager.getBestProvider(criteria, false)
            location = locationManager.getLastKnownLocation(bestProvider!!)
            location
        } else {
            location
        }
    }

    private fun onLocationButtonClick(view: View) {
        requestLocation()
    }

    private fun onProblemDurationChanged(problemDuration: String?) {
        this.problemDuration = problemDuration
    }

    /**
     * The click view is unused. The method acts only on the single dialog built in populateUI, so
     * repeated clicks never build new dialogs.
     */
    private fun openDatePicker(view: View) {
        if (dateDialog != null && dateDialog?.d() == false) {
            dateDialog?.c()
        }
    }

    private fun onDateSelected(binding: FragmentNetworkProblemDemandConsBinding, dialogDate: Date) {
        binding.dateEditText.setText(formatPickerDate(dialogDate))
        selectedProblemDate = dialogDate
    }

    private fun checkExplanation(responseDto: NetworkComplaintResponseDtoV3) {
        // The explanation text box is matched through StringUtils.normalize rather than
        // lowercasing. Only the first match is used.
        val explanation = responseDto.textBoxes.find { textBox -> StringUtils.normalize(textBox.textBoxName) == KEY_EXPLANATION }
        explanation?.let { textbox ->
            with(binding) {
                if (textbox.isTextBoxVisibility) {
                    txtTitle.hint = textbox.textBoxPlaceHolder
                    txtTitle.visibility = View.VISIBLE
                } else {
                    txtTitle.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Formats the date as day.month.year followed by a 24-hour hours:minutes time, using a Turkish
     * locale. A new formatter is created on each call.
     */
    private fun formatPickerDate(date: Date): String {
        return SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("tr", "TR")).format(date)
    }

    /**
     * The floor combo is matched the same way as the voice combo. Unlike the voice spinner, its
     * first entry means no floor.
     */
    private fun checkFloorInfoSpinner(responseDto: NetworkComplaintResponseDtoV3) {
        val floor: ComboBox? = responseDto.combos.firstOrNull { combo -> combo.comboName.toString().toLowerCase() == KEY_FLOOR }
        floor?.let { combo ->
            with(binding) {
                if (floor.isComboVisibility) {
                    spinnerTitle.text = combo.comboPlaceHolder
                    val comboItems = combo.comboBoxValue ?: mutableListOf()
                    val adapter =
                        ComboBoxAdapter(
                            dataSet = comboItems,
                            context = context,
                            textColor = context?.let {
                                ContextCompat.getColor(
                                    it,
                                    R.color.c_2d3c49
                                )
                            } ?: 0,
                            arrowIconRes = R.drawable.ic_arrow_down_blue
                        )
                    binding.spinner.adapter = adapter
                    binding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onNothingSelected(adapterView: AdapterView<*>) {

                        }

                        override fun onItemSelected(parent: AdapterView<*>, view: View, position: Int, id: Long) {
                            // Position 0 clears floorInfo, while position 3, for example, stores
                            // comboItems[3].comboKey.
                            if (position > 0) {
                                floorInfo = comboItems[position].comboKey
                            } else {
                                floorInfo = null
                            }
                        }
                    }
                    binding.layoutSpinner.visibility = View.VISIBLE
                } else {
                    binding.layoutSpinner.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Only visibility and label are set here. The checked state is read later in
     * sendNetworkDemand.
     */
    private fun checkNotExistForOthers(responseDto: NetworkComplaintResponseDtoV3) {
        val notExistForOthers: CheckBox? = responseDto.checkBoxes.firstOrNull { checkBox -> checkBox.checkBoxName.toLowerCase() == KEY_NOT_EXIST_FOR_OTHERS }
        notExistForOthers?.let { checkbox ->
            with(binding) {
                if (checkbox.isCheckBoxVisibility) {
                    checkBoxNotExistForOthers.visibility = View.VISIBLE
                    checkBoxNotExistForOthers.text = checkbox.checkBoxPlaceHolder
                } else {
                    checkBoxNotExistForOthers.visibility = View.GONE
                }
            }
        }
    }

    private fun checkOneLocation(responseDto: NetworkComplaintResponseDtoV3) {
        val oneLocation: CheckBox? = responseDto.checkBoxes.firstOrNull { checkBox -> checkBox.checkBoxName.toLowerCase() == KEY_ONE_LOCATION }
        oneLocation?.let { checkbox ->
            with(binding) {
                if (checkbox.isCheckBoxVisibility) {
                    checkBoxOneLocation.visibility = View.VISIBLE
                    checkBoxOneLocation.text = checkbox.checkBoxPlaceHolder
                } else {
                    checkBoxOneLocation.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The request runs only when fine location permission is already granted, and no permission
     * prompt is made here. Each outcome of the fused lastLocation task ends in exactly one
     * sendNetworkDemand call.
     */
    private fun requestLocation() {
        if (ContextCompat.checkSelfPermission(
                activity!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity!!)
            fusedLocationClient.lastLocation
                .addOnSuccessListener { location: Location? -> onLastLocationResult(location) }
                .addOnFailureListener { exception -> onLocationFailure(exception) }
                .addOnCanceledListener { onLocationCanceled() }
        }
    }

    /**
     * Cancellation and failure (below) both fall back to the LocationManager cache, so the demand
     * is still built, possibly with a null location.
     */
    private fun onLocationCanceled() {
        sendNetworkDemand(getLastKnowLocation())
    }

    private fun onLocationFailure(exception: Exception) {
        sendNetworkDemand(getLastKnowLocation())
    }

    // Falls back to the LocationManager's last known location when the fused provider gives none
    private fun onLastLocationResult(location: Location?) {
        if (location == null) {
            sendNetworkDemand(getLastKnowLocation())
        } else {
            sendNetworkDemand(location)
        }
    }

    /**
     * Nothing happens until a voice item is chosen. The voice comboKey must name a
     * NetworkComplaintCategoryType constant, or valueOf throws.
     */
    private fun sendNetworkDemand(location: Location?) {
        with(binding) {
            val explanation = editTextExplanation.text.toString()
            voiceComboBoxSelectedItem?.let { voiceCombo ->
                val networkProblemDemand = NetworkProblemDemand(
                    categoryDemand = NetworkComplaintCategoryType.valueOf(voiceCombo),
                    explanation = explanation,
                    problemDuration = problemDuration?.let { ProblemDuration.valueOf(it) },
                    floor = floorInfo,
                    latitude = location?.latitude.toString(),
                    longitude = location?.longitude.toString(),
                    isOneLocation = checkBoxOneLocation.isChecked,
                    isExistForOthers = checkBoxNotExistForOthers.isChecked,
                    problemDate = selectedProblemDate,
                    speedValue = txtSpeed.text?.toString()
                )
                // getOffLineMessage acts as a validator: a String result is shown as an error
                // dialog, and any other result counts as valid. A non-null dialog means the demand
                // is not saved.
                val dialog: Dialog? = when (val error = networkProblemDemand.getOffLineMessage()) {
                    is String -> showMessageDialog(getErrorDialogTitle(), error, getDialogButtonTitle())
                    else -> null
                }

                if (dialog == null) {
                    // The demand is saved only after validation passes. The success dialog's
                    // button then closes the whole activity through finishActivity.
                    DemandRepository.saveDemand(networkProblemDemand)
                    showActionDialog(getSuccessDialogTitle(), getSuccessDialogMessage(), getDialogButtonTitle()) { view -> finishActivity(view) }
                }
            }
        }
    }

    private fun finishActivity(view: View) {
        activity?.finish()
    }

    /**
     * This helper and the four below each pick the English string resource when the stored
     * language is ENGLISH, and the default resource for every other language.
     */
    private fun getDialogButtonTitle(): String {
        return when (SearchHistoryStore.getLanguage()) {
            Language.ENGLISH -> getString(R.string.no_internet_connection_network_problem_send_demand_dialog_button_en)
            else -> getString(R.string.no_internet_connection_network_problem_send_demand_dialog_button)
        }
    }

    private fun getErrorDialogTitle(): String {
        return when (SearchHistoryStore.getLanguage()) {
            Language.ENGLISH -> getString(R.string.no_internet_connection_network_problem_send_demand_error_title_en)
            else -> getString(R.string.no_internet_connection_network_problem_send_demand_error_title)
        }
    }

    private fun getSendDemandButtonText(): String {
        return when (SearchHistoryStore.getLanguage()) {
            Language.ENGLISH -> getString(R.string.no_internet_connection_network_problem_send_button_text_en)
            else -> getString(R.string.no_internet_connection_network_problem_send_button_text)
        }
    }

    private fun getSuccessDialogMessage(): String {
        return when (SearchHistoryStore.getLanguage()) {
            Language.ENGLISH -> getString(R.string.no_internet_connection_network_problem_send_demand_succes_en)
            else -> getString(R.string.no_internet_connection_network_problem_send_demand_succes)
        }
    }

    private fun getSuccessDialogTitle(): String {
        return when (SearchHistoryStore.getLanguage()) {
            Language.ENGLISH -> getString(R.string.no_internet_connection_network_problem_send_demand_succes_title_en)
            else -> getString(R.string.no_internet_connection_network_problem_send_demand_succes_title)
        }
    }

    /**
     * Acts on the same dialog instance built in populateUI, and only when that instance exists.
     */
    override fun onPause() {
        super.onPause()
        if (dateDialog != null && dateDialog?.d() == true) {
            dateDialog?.b()
        }
    }
}
