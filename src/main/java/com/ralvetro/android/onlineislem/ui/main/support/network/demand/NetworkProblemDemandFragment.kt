/*
 * Builds a network-problem complaint form from a NetworkComplaintResponseDtoV3 passed in the
 * fragment arguments, sends the filled-in demand through NPDemandViewModel, and shows the server's
 * reply as a popup. populateUI sets up the voice and internet spinners, the date picker and the
 * optional fields, each found by its lowercase server name. Choosing a voice, internet or
 * number-type item asks the view model for sub-categories, and the reply comes back through
 * observeViewModelData into prepareSubComponentList, which re-runs the field checks. The selection
 * fields, the picked date and the map coordinates are shared state that the listeners write and
 * sendNetworkProblemDemand reads at submit time. A send reply may start a second reopen request,
 * whose reply gets its own popup.
 */
package com.ralvetro.android.onlineislem.ui.main.support.network.demand

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.github.florent37.singledateandtimepicker.dialog.SingleDateAndTimePickerDialog
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentNetworkProblemDemandConsBinding
import com.ralvetro.android.onlineislem.ui.adapter.NetworkProblemCategorySpinnerAdapter
import com.ralvetro.android.onlineislem.ui.base.BaseScreenFragment
import com.ralvetro.android.onlineislem.ui.main.support.network.map.NetworkProblemMapActivity
import com.ralvetro.android.onlineislem.ui.main.support.network.online.NetworkProblemViewModel
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.getCellId
import com.ralvetro.core.extension.getCellSignalStrength
import com.ralvetro.core.extension.getLac
import com.ralvetro.core.extension.getNetworkOperatorCode
import com.ralvetro.core.extension.getNetworkOperatorName
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.orZero
import com.ralvetro.core.model.BasePopupDTO
import com.ralvetro.core.model.PopupType
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.network.complaint.enums.NetworkComplaintCategoryType
import com.ralvetro.data.model.network.complaint.enums.ProblemDuration
import com.ralvetro.data.model.problem.NetworkProblemDemand
import com.ralvetro.data.model.request.NetworkComplaintReopenRequestDTO
import com.ralvetro.data.model.response.NetworkComplaintReopenResponseDto
import com.ralvetro.data.model.response.NetworkComplaintResponseDtoV3
import com.ralvetro.data.model.response.NetworkComplaintSendResponseDtoV3
import com.ralvetro.data.network.NetworkUtil
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.base.BaseActivity
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * The combo fields hold the comboKey string of each current spinner choice, not a list position.
 * Parent listeners null out the child fields so that the child spinners are rebuilt on the next
 * sub-category response.
 */
class NetworkProblemDemandFragment :
    BaseScreenFragment(R.layout.fragment_network_problem_demand_cons) {

    val binding by FragmentViewBindingDelegate(FragmentNetworkProblemDemandConsBinding::class.java, this)
    /**
     * Scoped to the host activity, so the view model and its LiveData outlive this fragment's view
     * and are shared with anything else in that activity that asks for NPDemandViewModel.
     */
    private val viewModel: NPDemandViewModel by activityViewModels()
    /**
     * Built lazily from the host activity. It is first read in onAttach after super.onAttach, when
     * activity is already set; read before attachment, it would stay null for the fragment's whole
     * life because lazy keeps the first result.
     */
    private val networkProblemViewModel: NetworkProblemViewModel? by lazy {
        activity?.let {
            NetworkProblemViewModel.create(it)
        }
    }
    /**
     * Built in populateUI and dismissed in onPause if it is still showing.
     */
    private var dateDialog: SingleDateAndTimePickerDialog? = null
    /**
     * Written only by the problemDuration observer set in onAttach. At submit it goes through
     * ProblemDuration.valueOf, so it must hold the exact name of an enum constant.
     */
    private var problemDuration: String? = null
    /**
     * Each combo field holds a raw comboKey. The voice, internet and number-type keys are later
     * converted with NetworkComplaintCategoryType.valueOf, while operator, urgent number and floor
     * are sent as plain strings.
     */
    var operatorComboBox: String? = null
    var voiceComboBox: String? = null
    var internetComboBox: String? = null
    var subVoiceComboBoxSelectedItem: String? = null
    var urgentNumberComboBox: String? = null
    var floorComboBox: String? = null
    /**
     * Stays null until the user confirms a value in the date picker, and is sent as is.
     */
    private var selectedProblemDate: Date? = null
    /**
     * Filled from the map activity's result and passed back into the map intent, so reopening the
     * map starts from the last chosen point. Both stay null until the map returns them.
     */
    private var longitude: String? = null
    private var latitude: String? = null


    /**
     * The whole form setup depends on the argument DTO. If it is missing or of another type, only
     * the observers get registered and the form keeps its layout defaults.
     */
    override fun populateUI(rootView: View) {
        // On API 33 and up, the typed getParcelable overload is used. Older versions fall back to
        // the untyped call plus a safe cast, which yields null instead of throwing on a wrong
        // type.
        val networkProblemResponse =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable(
                    "bundle.key.item",
                    NetworkComplaintResponseDtoV3::class.java
                )
            } else {
                (arguments?.getParcelable<Parcelable>(
                    "bundle.key.item"
                ) as? NetworkComplaintResponseDtoV3)
            }
        networkProblemResponse?.let { response ->
            response.combos.firstOrNull { it.comboName.toString().lowercase() == "voice" }?.also {
                // setRawInputType changes only the content type reported to the keyboard. Together
                // with IME_ACTION_DONE, the explanation field shows a Done key without any other
                // change to the view's text handling.
                binding.editTextNWProblemInfo.imeOptions = EditorInfo.IME_ACTION_DONE
                binding.editTextNWProblemInfo.setRawInputType(InputType.TYPE_CLASS_TEXT)
                binding.textViewNWVoiceSpinnerTitle.text = it.comboPlaceHolder
                // A missing comboBoxValue gives an empty adapter, not a null one.
                val comboBoxList = it.comboBoxValue ?: ArrayList()
                val spinnerAdapter = NetworkProblemCategorySpinnerAdapter(
                    spinnerList = comboBoxList,
                    context = context,
                    textColor = context?.let { ctx -> ContextCompat.getColor(ctx, R.color.c_2d3c49) }.orZero(),
                    dropDownDrawable = R.drawable.ic_arrow_down_blue
                )
                binding.spinnerNWProblemVoice.setAdapter(spinnerAdapter)
                // Preselects the first entry without animation, before the listener below is
                // attached.
                binding.spinnerNWProblemVoice.setSelection(0, false)
                binding.spinnerNWProblemVoice.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        if (position >= 0) {
                            // The key is stored first, then the sub-category request is made with
                            // this combo's name and the key. The reply reaches
                            // prepareSubComponentList through ncSubCategoryResponseDto. A null key
                            // leaves voiceComboBox null and makes no request.
                            voiceComboBox = comboBoxList[position].comboKey
                            comboBoxList[position].comboKey?.let { comboKey ->
                                viewModel.getNetworkProblemSubCategoryList(
                                    it.comboName.toString(),
                                    comboKey
                                )
                            }
                        } else {
                            // Without a voice choice, every voice-dependent section is hidden: the
                            // number-type block, the other-number field and the urgent-number
                            // spinner and title.
                            voiceComboBox = null
                            binding.constraintLayoutSubVoice.visibility = View.GONE
                            binding.textViewVoiceProblem.visibility = View.GONE
                            binding.spinnerNWProblemVoiceSubChildComp.visibility = View.GONE
                            binding.textViewVoiceSubChildComponentTitle.visibility = View.GONE
                        }
                        // Runs in both branches. Clearing the child selections lets
                        // checkNumberTypeSpinner and checkUrgentNumberSpinner rebuild their
                        // spinners, because each one rebuilds only while its field is null.
                        subVoiceComboBoxSelectedItem = null
                        urgentNumberComboBox = null
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>) {
                    }
                }
            }

            // Unlike the voice block, the internet spinner and its title are made visible only
            // when the response contains an "internet" combo.
            response.combos.firstOrNull { it.comboName.toString().lowercase() == "internet" }
                ?.also {
                    binding.textViewNWInternetSpinnerTitle.text = it.comboPlaceHolder
                    val comboBoxList = it.comboBoxValue ?: ArrayList()
                    val spinnerAdapter = NetworkProblemCategorySpinnerAdapter(
                        spinnerList = comboBoxList,
                        context = context,
                        textColor = context?.let { ctx -> ContextCompat.getColor(ctx, R.color.c_2d3c49) }.orZero(),
                        dropDownDrawable = R.drawable.ic_arrow_down_blue
                    )
                    binding.spinnerNWProblemInternet.setAdapter(spinnerAdapter)
                    binding.spinnerNWProblemInternet.setSelection(0, false)
                    binding.spinnerNWProblemInternet.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>,
                            view: View,
                            position: Int,
                            id: Long
                        ) {
                            if (position >= 0) {
                                // Same request pattern as the voice spinner. The operator section
                                // that can follow is configured by checkOperatorSpinner when the
                                // reply arrives.
                                internetComboBox = comboBoxList[position].comboKey
                                comboBoxList[position].comboKey?.let { comboKey ->
                                    viewModel.getNetworkProblemSubCategoryList(
                                        it.comboName.toString(),
                                        comboKey
                                    )
                                }
                            } else {
                                // Hides the operator block. operatorComboBox itself is not cleared
                                // here.
                                internetComboBox = null
                                binding.constraintLayoutSubInternet.visibility = View.GONE
                            }
                        }

                        override fun onNothingSelected(adapterView: AdapterView<*>) {
                        }
                    }
                    binding.textViewNWInternetSpinnerTitle.visibility = View.VISIBLE
                    binding.spinnerNWProblemInternet.visibility = View.VISIBLE
                }



            // Removing the key listener stops typed input, so the field can only be filled by the
            // picker through the click listener below.
            binding.edittextDate.keyListener = null
            binding.textInputLayoutDate.hint =
                getCmsValueAsString("technicalsupport.demand.menu.problemDate.title")
            // One instant serves as both the picker's default and its upper bound, so future times
            // can't be picked.
            val now = Calendar.getInstance().time
            // The problem date can go back at most this many days
            val daysLimit =
                getCmsValueAsInt("technicalsupport.demand.menu.problemDateLimit", 15)
            val calendar = Calendar.getInstance()
            // Subtracting whole days keeps the time of day, and Calendar rolls over month and year
            // edges. With daysLimit 15, for example, the oldest choice is exactly 15 days before
            // now at the same hour and minute.
            calendar.add(Calendar.DATE, -daysLimit)
            val oldestDate = calendar.time
            // The dialog is built once per populateUI call and kept in dateDialog, so onPause can
            // dismiss it.
            dateDialog = SingleDateAndTimePickerDialog.Builder(context)
                .bottomSheet()
                .defaultDate(now)
                .minDateRange(oldestDate)
                .maxDateRange(now)
                .minutesStep(1)
                .listener { selectedDate ->
                    binding.edittextDate.setText(formatPickerDate(selectedDate!!))
                    // The raw Date is kept for submission, since the text in the field is only the
                    // formatted display string.
                    selectedProblemDate = selectedDate
                }
                .build()

            // Checking isDisplaying stops a second tap from showing the bottom sheet a second
            // time.
            binding.edittextDate.setOnClickListener {
                dateDialog?.let {
                    if (!it.isDisplaying) {
                        it.display()
                    }
                }
            }

            // First pass over the optional fields, using the initial response. The same checks run
            // again with each sub-category response, which also adds the urgent-number and
            // other-number fields.
            checkExplanation(response)
            checkFloorInfoSpinner(response)
            checkAddress(response)
            checkNumberTypeSpinner(response)
            checkOperatorSpinner(response)
            checkOneLocation(response)
            checkNotExistForOthers(response)
            checkContactNumber(response)

            binding.buttonSendNWProblemDemand.text =
                getCmsValueAsString("technicalsupport.demand.menu.opendemand.button.title")
            // Taps use the no-argument overload, which gathers the form. The overload that takes a
            // DTO handles the server's reply.
            binding.buttonSendNWProblemDemand.setOnClickListener {
                sendNetworkProblemDemand()
            }

        }
        // Registered outside the let, so error and loading dialogs still work when the arguments
        // had no DTO.
        observeViewModelData()
    }

    /**
     * When no text box is named "explanation", visibility is left as it is. A later response that
     * lacks the entry therefore won't hide a field that an earlier one showed.
     */
    private fun checkExplanation(responseDto: NetworkComplaintResponseDtoV3) {
        responseDto.textBoxes.firstOrNull { it.textBoxName.lowercase() == "explanation" }?.also {
            if (it.isTextBoxVisibility) {
                binding.textViewNWProblemInfoTitle.hint = it.textBoxPlaceHolder
                binding.textViewNWProblemInfoTitle.visibility = View.VISIBLE
            } else {
                binding.textViewNWProblemInfoTitle.visibility = View.GONE
            }
        }
    }

    private fun checkFloorInfoSpinner(responseDto: NetworkComplaintResponseDtoV3) {
        responseDto.combos.firstOrNull { it.comboName.toString().lowercase() == "floor" }?.also {
            // The adapter is built only while no floor has been chosen, so later sub-category
            // responses don't reset an existing choice. If the box is visible and a floor is
            // already set, neither branch runs and nothing changes.
            if (it.isComboVisibility && floorComboBox == null) {
                binding.textViewNWFloorSpinnerTitle.text = it.comboPlaceHolder
                val comboBoxList = it.comboBoxValue ?: ArrayList()
                val spinnerAdapter = NetworkProblemCategorySpinnerAdapter(
                    spinnerList = comboBoxList,
                    context = context,
                    textColor = context?.let { ctx -> ContextCompat.getColor(ctx, R.color.c_2d3c49) }.orZero(),
                    dropDownDrawable = R.drawable.ic_arrow_down_blue
                )
                binding.spinnerNWProblemFloor.setAdapter(spinnerAdapter)
                binding.spinnerNWProblemFloor.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Stores the key of the tapped entry, with no position check.
                        floorComboBox = comboBoxList[position].comboKey
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>) {
                    }
                }
                binding.constraintLayoutFloorCombo.visibility = View.VISIBLE
            } else if (!it.isComboVisibility) {
                // Hiding also clears the key, so a floor chosen under an earlier response is not
                // submitted.
                floorComboBox = null
                binding.constraintLayoutFloorCombo.visibility = View.GONE
            }
        }
    }

    private fun checkAddress(responseDto: NetworkComplaintResponseDtoV3) {
        // Tapping the address block goes through startMapFlow. The address text itself is filled
        // only from the map result in contractMap.
        responseDto.textBoxes.firstOrNull { it.textBoxName.lowercase() == "address" }?.also {
            if (it.isTextBoxVisibility) {
                binding.textViewNWProblemAddressTitle.text = it.textBoxPlaceHolder
                binding.textViewNWProblemAddressMap.text =
                    getCmsValueAsString("technicalsupport.demand.menu.adres.button.description")
                binding.constraintLayoutAddress.setOnClickListener {
                    startMapFlow()
                }
                binding.constraintLayoutAddress.visibility = View.VISIBLE
            } else {
                binding.constraintLayoutAddress.visibility = View.GONE
            }
        }
    }

    private fun checkOneLocation(responseDto: NetworkComplaintResponseDtoV3) {
        // Only shows or hides the box. Its checked state is read at submit whether or not it is
        // visible.
        responseDto.checkBoxes.firstOrNull { it.checkBoxName.lowercase() == "onelocation" }?.also {
            if (it.isCheckBoxVisibility) {
                binding.checkboxOneLocation.visibility = View.VISIBLE
                binding.checkboxOneLocation.text = it.checkBoxPlaceHolder
            } else {
                binding.checkboxOneLocation.visibility = View.GONE
            }
        }
    }

    private fun checkNotExistForOthers(responseDto: NetworkComplaintResponseDtoV3) {
        responseDto.checkBoxes.firstOrNull { it.checkBoxName.lowercase() == "notexistforothers" }?.also {
            if (it.isCheckBoxVisibility) {
                binding.checkboxNotExistForOthers.visibility = View.VISIBLE
                binding.checkboxNotExistForOthers.text = it.checkBoxPlaceHolder
            } else {
                binding.checkboxNotExistForOthers.visibility = View.GONE
            }
        }
    }

    /**
     * When the box is hidden, its text is cleared, because sendNetworkProblemDemand reads
     * edittextAlternativeContact whatever its visibility.
     */
    private fun checkContactNumber(responseDto: NetworkComplaintResponseDtoV3) {
        responseDto.textBoxes.firstOrNull { it.textBoxName.lowercase() == "contactnumber" }?.also {
            if (it.isTextBoxVisibility) {
                binding.textViewAlternativeContactTitle.visibility = View.VISIBLE
                binding.textViewAlternativeContactTitle.hint = it.textBoxPlaceHolder
            } else {
                binding.edittextAlternativeContact.text?.clear()
                binding.textViewAlternativeContactTitle.visibility = View.GONE
            }
        }
    }

    /**
     * On a cellular connection an info dialog comes first, and only its positive button goes on to
     * the permission check. Both buttons dismiss the dialog held in the base class's dialog field.
     * On other connections the permission check runs at once.
     */
    private fun startMapFlow() {
        val infoPositiveListener = View.OnClickListener {
            dialog?.dismiss()
            checkLocationPermission()
        }
        val infoCancelListener = View.OnClickListener {
            dialog?.dismiss()
        }

        // The cellular test is made each time the address block is tapped, not once at setup.
        if (NetworkUtil.isCellular(activity)) {
            dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                context = activity,
                title = getCmsValueAsString("technicalsupport.nwcomplaint.datapermission.required.title"),
                description = getCmsValueAsString("technicalsupport.nwcomplaint.datapermission.required.description"),
                positiveButtonText = getCmsValueAsString("technicalsupport.nwcomplaint.datapermission.required.button.title"),
                onPositiveButtonClickListener = infoPositiveListener,
                negativeButtonText = getCmsValueAsString("technicalsupport.nwcomplaint.datapermission.required.cancel.button.title"),
                onNegativeButtonClickListener = infoCancelListener
            ) {
                dialog?.dismiss()
            }
        } else {
            checkLocationPermission()
        }
    }

    /**
     * With fine location granted, the map opens straight away at the last known coordinates.
     * Otherwise a dialog offers the system settings, and its negative button still opens the map
     * without the permission.
     */
    private fun checkLocationPermission() {
        activity?.let {
            if (ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                contractMap.launch(
                    NetworkProblemMapActivity.newIntent(
                        activity as BaseActivity,
                        latitude,
                        longitude
                    )
                )
            } else {
                dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                    context = activity,
                    title = getCmsValueAsString("technicalsupport.nwcomplaint.address.locationturnedoff.title"),
                    description = getCmsValueAsString("technicalsupport.nwcomplaint.address.locationturnedoff.description"),
                    positiveButtonText = getCmsValueAsString("technicalsupport.nwcomplaint.address.location.required.button.title"),
                    onPositiveButtonClickListener = {
                        contractSettings.launch(Intent(Settings.ACTION_SETTINGS))
                    },
                    negativeButtonText = getCmsValueAsString("technicalsupport.nwcomplaint.address.location.required.cancel.button.title"),
                    onNegativeButtonClickListener = {
                        contractMap.launch(
                            NetworkProblemMapActivity.newIntent(
                                activity as BaseActivity,
                                latitude,
                                longitude
                            )
                        )
                        dialog?.dismiss()
                    }
                ) {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * constructed, which is before it is created, as ActivityResult registration requires.
     * contractMap is declared further down but is only read inside this callback, after
     * construction has finished.
     */
    private val contractSettings =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            activity?.let {
                val status =
                    ContextCompat.checkSelfPermission(
                        it,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                // The map is opened only if the permission was granted in settings. Otherwise the
                // info dialog stays up and the user can choose again.
                if (status == PackageManager.PERMISSION_GRANTED) {
                    dialog?.dismiss()
                    contractMap.launch(
                        NetworkProblemMapActivity.newIntent(
                            activity as BaseActivity,
                            latitude,
                            longitude
                        )
                    )
                }
            }
        }

    /**
     * The result code is not checked, so any returned Intent updates the address and coordinates.
     * getStringExtra returns null for a missing extra, so a reply without latitude clears the
     * stored latitude.
     */
    private val contractMap =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result ->
            result.data?.let {
                binding.textViewNWProblemAddressInfo.text =
                    it.getStringExtra("return.key.nw.problem.map.address")
                longitude = it.getStringExtra("return.key.nw.problem.map.longitude")
                latitude = it.getStringExtra("return.key.nw.problem.map.latitude")
            }
        }

    private fun checkNumberTypeSpinner(responseDto: NetworkComplaintResponseDtoV3) {
        responseDto.combos.firstOrNull { it.comboName.toString().lowercase() == "numbertype" }?.also { comboData ->
            if (comboData.isComboVisibility && subVoiceComboBoxSelectedItem == null) {
                binding.textViewVoiceSubComponentTitle.text = comboData.comboPlaceHolder
                val comboBoxList = comboData.comboBoxValue ?: ArrayList()
                val spinnerAdapter = NetworkProblemCategorySpinnerAdapter(
                    spinnerList = comboBoxList,
                    context = context,
                    textColor = context?.let { ctx -> ContextCompat.getColor(ctx, R.color.c_2d3c49) }.orZero(),
                    dropDownDrawable = R.drawable.ic_arrow_down_blue
                )
                binding.spinnerNWProblemVoiceSubComp.setAdapter(spinnerAdapter)
                binding.spinnerNWProblemVoiceSubComp.setSelection(0, false)
                binding.spinnerNWProblemVoiceSubComp.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        if (position >= 0) {
                            // The chosen key also requests sub-categories with the "numbertype"
                            // combo name, and that reply can bring the urgent-number and
                            // other-number fields.
                            subVoiceComboBoxSelectedItem = comboBoxList[position].comboKey
                            comboBoxList[position].comboKey?.let { comboKey ->
                                viewModel.getNetworkProblemSubCategoryList(
                                    comboData.comboName.toString(),
                                    comboKey
                                )
                            }
                        } else {
                            subVoiceComboBoxSelectedItem = null
                        }
                        // Any number-type change clears the urgent-number choice, so the urgent
                        // spinner is rebuilt from the next response.
                        urgentNumberComboBox = null
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>) {
                    }
                }
                binding.constraintLayoutSubVoice.visibility = View.VISIBLE
            } else if (subVoiceComboBoxSelectedItem == null) {
                binding.constraintLayoutSubVoice.visibility = View.GONE
            }
        }
    }

    /**
     * Configured only from sub-category responses via prepareSubComponentList, never in the
     * initial pass. It uses the same null-selection guard as number type and floor.
     */
    private fun checkUrgentNumberSpinner(responseDto: NetworkComplaintResponseDtoV3) {
        responseDto.combos.firstOrNull { it.comboName.toString().lowercase() == "urgentnumber" }?.also {
            if (it.isComboVisibility && urgentNumberComboBox == null) {
                binding.textViewVoiceSubChildComponentTitle.text = it.comboPlaceHolder
                val comboBoxList = it.comboBoxValue ?: ArrayList()
                val spinnerAdapter = NetworkProblemCategorySpinnerAdapter(
                    spinnerList = comboBoxList,
                    context = context,
                    textColor = context?.let { ctx -> ContextCompat.getColor(ctx, R.color.c_2d3c49) }.orZero(),
                    dropDownDrawable = R.drawable.ic_arrow_down_blue
                )
                binding.spinnerNWProblemVoiceSubChildComp.setAdapter(spinnerAdapter)
                binding.spinnerNWProblemVoiceSubChildComp.setSelection(0, false)
                binding.spinnerNWProblemVoiceSubChildComp.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // A non-negative position stores that entry's key, and anything else
                        // clears the choice.
                        urgentNumberComboBox = if (position >= 0) {
                            comboBoxList[position].comboKey
                        } else {
                            null
                        }
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>) {
                    }
                }
                binding.spinnerNWProblemVoiceSubChildComp.visibility = View.VISIBLE
                binding.textViewVoiceSubChildComponentTitle.visibility = View.VISIBLE
            } else if (urgentNumberComboBox == null) {
                binding.spinnerNWProblemVoiceSubChildComp.visibility = View.GONE
                binding.textViewVoiceSubChildComponentTitle.visibility = View.GONE
            }
        }
    }

    /**
     * Hiding clears editTextVoiceProblem, because its text is always sent as otherNumberTextBox.
     */
    private fun checkOtherNumberTextBox(responseDto: NetworkComplaintResponseDtoV3) {
        responseDto.textBoxes.firstOrNull { it.textBoxName.lowercase() == "othernumber" }?.also {
            if (it.isTextBoxVisibility) {
                binding.textViewVoiceProblem.hint = it.textBoxPlaceHolder
                binding.textViewVoiceProblem.visibility = View.VISIBLE
            } else {
                binding.editTextVoiceProblem.text?.clear()
                binding.textViewVoiceProblem.visibility = View.GONE
            }
        }
    }

    /**
     * There is no selection guard, so every response that carries an "operators" combo replaces
     * the adapter. Hiding leaves operatorComboBox unchanged.
     */
    private fun checkOperatorSpinner(responseDto: NetworkComplaintResponseDtoV3) {
        responseDto.combos.firstOrNull { it.comboName.toString().lowercase() == "operators" }?.also {
            if (it.isComboVisibility) {
                binding.textViewInternetSubComponentTitle.text = it.comboPlaceHolder
                val comboBoxList = it.comboBoxValue ?: ArrayList()
                val spinnerAdapter = NetworkProblemCategorySpinnerAdapter(
                    spinnerList = comboBoxList,
                    context = context,
                    textColor = context?.let { ctx -> ContextCompat.getColor(ctx, R.color.c_2d3c49) }.orZero(),
                    dropDownDrawable = R.drawable.ic_arrow_down_blue
                )
                binding.spinnerNWProblemInternetSubComp.setAdapter(spinnerAdapter)
                binding.spinnerNWProblemInternetSubComp.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>,
                        view: View,
                        position: Int,
                        id: Long
                    ) {
                        // Stores the key of the tapped entry, with no position check.
                        operatorComboBox = comboBoxList[position].comboKey
                    }

                    override fun onNothingSelected(adapterView: AdapterView<*>) {
                    }
                }
                binding.constraintLayoutSubInternet.visibility = View.VISIBLE
            } else {
                binding.constraintLayoutSubInternet.visibility = View.GONE
            }
        }
    }

    /**
     * The fragment itself is the lifecycle owner, so observers stay until the fragment is
     * destroyed and are not tied to the view's lifecycle. nonNull wraps each LiveData before
     * observing.
     */
    private fun observeViewModelData() {
        viewModel.errorInfoLiveData.nonNull().observe(this) {
            TDialogFactoryCommon.showOneButtonErrorDialog(activity)
        }

        // A failed send logs the failure analytics event, then shows the error text from the view
        // model in a one-button dialog.
        viewModel.errorSendDemandLiveData.nonNull().observe(this) {
            context?.let { ctx ->
                AnalyticsUtil.sendGAEvent(
                    ctx.getString(R.string.gtm_event_category_network_problem),
                    ctx.getString(R.string.gtm_event_action_network_problem_send),
                    ctx.getString(R.string.gtm_event_label_network_problem_send_fail)
                )
            }
            TDialogFactoryCommon.showOneButtonErrorDialog(activity, description = it)
        }

        // true shows the loading dialog and false hides it, so the view model controls its display
        // completely.
        viewModel.showLoadingLiveData.nonNull().observe(this) {
            if (it) {
                showLoadingDialog()
            } else {
                hideLoadingDialog()
            }
        }

        // Sub-category replies re-run the field checks, and send and reopen replies go to the
        // DTO-taking handlers below.
        viewModel.ncSubCategoryResponseDto.nonNull().observe(this) {
            it?.let { response ->
                prepareSubComponentList(response)
            }
        }

        viewModel.ncSendDemandResponse.nonNull().observe(this) {
            it?.let { dto ->
                sendNetworkProblemDemand(dto)
            }
        }

        viewModel.reopenDemandResponse.nonNull().observe(this) {
            it?.let { dto ->
                reopenNetworkProblemDemand(dto)
            }
        }
    }

    /**
     * Re-runs every field check against a sub-category response, adding the other-number and
     * urgent-number fields. Spinners guarded by a non-null selection keep their current adapter
     * and choice, while the operator spinner is rebuilt.
     */
    private fun prepareSubComponentList(responseDto: NetworkComplaintResponseDtoV3) {
        checkNumberTypeSpinner(responseDto)
        checkOtherNumberTextBox(responseDto)
        checkExplanation(responseDto)
        checkFloorInfoSpinner(responseDto)
        checkAddress(responseDto)
        checkOperatorSpinner(responseDto)
        checkUrgentNumberSpinner(responseDto)
        checkOneLocation(responseDto)
        checkNotExistForOthers(responseDto)
        checkContactNumber(responseDto)
    }

    /**
     * Reads every input at tap time, whether or not its view is visible, and turns the enum-backed
     * keys into enum values. It then adds device and network details and hands one
     * NetworkProblemDemand to the view model.
     */
    private fun sendNetworkProblemDemand() {
        val otherNumber = binding.editTextVoiceProblem.text.toString()
        val explanation = binding.editTextNWProblemInfo.text.toString()
        // The address comes from the text set by the map result, so it is whatever the map last
        // returned, or the layout's own text if the map was never used.
        val address = binding.textViewNWProblemAddressInfo.text.toString()
        val problemDurationCombo = problemDuration?.let { ProblemDuration.valueOf(it) }
        // Each conversion needs a comboKey that exactly matches a constant name. For example, a
        // voiceComboBox value of "ABC" only works if NetworkComplaintCategoryType has a constant
        // named ABC. A null key gives a null field.
        val category = voiceComboBox?.let { NetworkComplaintCategoryType.valueOf(it) }
        val internet = internetComboBox?.let { NetworkComplaintCategoryType.valueOf(it) }
        // The number-type choice goes to the demand's numberTypeComboBox parameter, and the voice
        // choice goes to its voiceComboBox parameter.
        val voice =
            subVoiceComboBoxSelectedItem?.let { NetworkComplaintCategoryType.valueOf(it) }
        val isOneLocation = binding.checkboxOneLocation.isChecked
        val isNotExistForOthers = binding.checkboxNotExistForOthers.isChecked
        val contactNumber = binding.edittextAlternativeContact.text?.toString()

        // Despite its name, the map holds device, OS, app and cell details under these literal
        // keys. It stays empty if the fragment has no context.
        val appVersionCode = mutableMapOf<String, String>()
        // Inside apply the receiver is the Context, so the getNetworkOperatorName and similar
        // extension calls, and NetworkUtil.getNetworkType(this), all run on that context.
        context?.apply {
            appVersionCode["deviceModel"] = AppUtils.getDeviceModel()
            appVersionCode["OSVersion"] = AppUtils.getAndroidVersionNumber()
            appVersionCode["appVersion"] = AppUtils.getApplicationVersion()
            appVersionCode["networkOperatorName"] =
                getNetworkOperatorName()
            appVersionCode["networkOperatorCode"] =
                getNetworkOperatorCode()
            appVersionCode["networkType"] = NetworkUtil.getNetworkType(this)
            appVersionCode["cellSignalStrength"] = getCellSignalStrength()
            appVersionCode["deviceCode"] = AppUtils.getDeviceCode()
            appVersionCode["cellId"] = getCellId().toString()
            appVersionCode["lac"] = getLac().toString()
        }

        val networkProblemDemand =
            NetworkProblemDemand(
                voiceComboBox = category,
                internetComboBox = internet,
                numberTypeComboBox = voice,
                urgentNumberComboBox = urgentNumberComboBox,
                otherNumberTextBox = otherNumber,
                roamingOperatorComboBox = operatorComboBox,
                explanationTextBoxValue = explanation,
                address = address,
                problemDurationRadioBox = problemDurationCombo,
                floor = floorComboBox,
                latitude = latitude,
                longitude = longitude,
                oneLocation = isOneLocation,
                notExistForOthers = isNotExistForOthers,
                problemDate = selectedProblemDate,
                contactNumber = contactNumber,
                deviceInfoMap = appVersionCode
            )

        // The send is asynchronous. Its reply arrives through ncSendDemandResponse, and failures
        // arrive through errorSendDemandLiveData. The screen-view event is logged straight after
        // the request, whatever its outcome.
        viewModel.sendNetworkProblemDemand(networkProblemDemand)
        val categoryGTM = getString(R.string.gtm_event_arama_ve_baglanti_kontrolu_sikayet_gonder)
        AnalyticsUtil.sendGTMScreenView(categoryGTM)
    }

    /**
     * Handles a send reply: it logs the success event, then either offers a reopen through a
     * two-button popup or shows the server popup with redirect-aware buttons.
     */
    private fun sendNetworkProblemDemand(responseDto: NetworkComplaintSendResponseDtoV3) {
        context?.let { context ->
            AnalyticsUtil.sendGAEvent(
                context.getString(R.string.gtm_event_category_network_problem),
                context.getString(R.string.gtm_event_action_network_problem_send),
                context.getString(R.string.gtm_event_label_network_problem_send_success)
            )
        }
        val popupContent = responseDto.popupContent
        // The listeners close over this variable, which gets its value only after the dialog is
        // built below. Taps therefore always see the dialog that was created.
        var resultDialog: Dialog? = null
        val positiveClick = View.OnClickListener {
            // An empty button URL just closes the popup. Otherwise, any popup type other than
            // CONFIRM finishes the activity before redirecting.
            if (popupContent.popupButtonUrl.isNullOrEmpty()) {
                resultDialog?.dismiss()
            } else {
                if (popupContent.popupType != PopupType.CONFIRM) {
                    requireActivity().finish()
                }
                val redirectResult =
                    RedirectUtil.redirect(
                        activity as BaseActivity,
                        popupContent.popupButtonUrl!!
                    )
                // If RedirectUtil did not handle the URL, it is stored on the application as
                // deeplinkUrl and the activity is finished.
                if (redirectResult.isRedirected.not()) {
                    HesabimApplication.getInstance().deeplinkUrl = popupContent.popupButtonUrl
                    requireActivity().finish()
                }
            }
        }

        val negativeClick = View.OnClickListener {
            // An empty cancel URL only dismisses the popup, and a non-empty one finishes the
            // activity and redirects to that URL.
            if (popupContent.cancelButtonUrl.isNullOrEmpty()) {
                resultDialog?.dismiss()
            } else {
                requireActivity().finish()
                RedirectUtil.redirect(
                    requireActivity() as BaseActivity,
                    popupContent.cancelButtonUrl!!
                )
            }
        }

        // Comparing with true treats a null reopen flag as false.
        if (responseDto.reopen == true) {
            // The reopen description is the explanation text at the moment the reply arrives, sent
            // with the instanceId from the reply.
            val description = binding.editTextNWProblemInfo.text.toString()
            val networkProblemReopenDemand =
                NetworkComplaintReopenRequestDTO().apply {
                    this.description = description
                    this.instanceId = responseDto.instanceId
                }
            resultDialog = showTwoButtonPopUpDialog(
                popupContent!!,
                positiveButtonClickListener = View.OnClickListener {
                    // The popup is closed before the reopen request, and the request's reply
                    // reaches reopenNetworkProblemDemand through reopenDemandResponse.
                    resultDialog?.dismiss()
                    viewModel.reopenNetworkProblemDemand(networkProblemReopenDemand)
                },
                negativeButtonClickListener = negativeClick
            )
        } else {
            resultDialog = showResultDialog(
                popup = popupContent!!,
                positiveButtonClickListener = positiveClick,
                negativeButtonClickListener = negativeClick
            )
        }
    }

    /**
     * This is the first read of networkProblemViewModel, so it gets built here from the
     * now-attached activity. The observer then copies the shared problemDuration into this
     * fragment for submit.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        networkProblemViewModel?.problemDuration?.observe(this) {
            problemDuration = it
        }
    }

    /**
     * Handles a reopen reply. It uses the same positive-button redirect logic as a send reply and
     * shows the popup through showResultDialog.
     */
    private fun reopenNetworkProblemDemand(responseDto: NetworkComplaintReopenResponseDto) {
        var resultDialog: Dialog? = null
        val popupContent = responseDto.popupContent
        val positiveButtonClickListener = View.OnClickListener {
            if (popupContent.popupButtonUrl.isNullOrEmpty()) {
                resultDialog?.dismiss()
            } else {
                if (popupContent.popupType != PopupType.CONFIRM) {
                    requireActivity().finish()
                }
                val redirectResult =
                    RedirectUtil.redirect(
                        activity as BaseActivity,
                        popupContent.popupButtonUrl!!
                    )
                if (redirectResult.isRedirected.not()) {
                    HesabimApplication.getInstance().deeplinkUrl = popupContent.popupButtonUrl
                    requireActivity().finish()
                }
            }
        }

        val negativeButtonClickListener = View.OnClickListener {
            // This branch is chosen by cancelButtonTitle, and the redirect target is
            // cancelButtonUrl.
            if (popupContent.cancelButtonTitle.isNullOrEmpty()) {
                resultDialog?.dismiss()
            } else {
                requireActivity().finish()
                RedirectUtil.redirect(
                    activity as BaseActivity,
                    responseDto.popupContent.cancelButtonUrl!!
                )
            }
        }
        resultDialog = showResultDialog(
            popupContent!!,
            positiveButtonClickListener,
            negativeButtonClickListener
        )
    }

    /**
     * A non-empty cancelButtonUrl gives a two-button dialog chosen by popup type. Otherwise a
     * single-button popup is shown that uses only the positive listener, and the negative listener
     * is not used.
     */
    private fun showResultDialog(
        popup: BasePopupDTO,
        positiveButtonClickListener: View.OnClickListener? = null,
        negativeButtonClickListener: View.OnClickListener? = null
    ): Dialog? =
        if (popup.cancelButtonUrl.isNullOrEmpty().not()) {
            showTwoButtonPopUpDialog(
                popup,
                positiveButtonClickListener,
                negativeButtonClickListener
            )
        } else {
            TDialogFactoryCommon.showPopUpDialog(
                activity = activity,
                popupContent = popup,
                buttonClickListener = positiveButtonClickListener
            )
        }

    /**
     * Header text and the back-button flag are set on every resume, so the shared header shows
     * this screen's texts again after another screen has changed them.
     */
    override fun onResume() {
        super.onResume()
        networkProblemViewModel?.setTitle(getCmsValueAsString("technicalsupport.demand.menu.header.title"))
        networkProblemViewModel?.setDescription(getCmsValueAsString("technicalsupport.demand.menu.header.description"))
        networkProblemViewModel?.setShowBackButtonText(true)
    }

    override fun onPause() {
        // Dismissing the picker before super.onPause keeps the bottom sheet from staying open
        // while the fragment is not in the foreground.
        dateDialog?.let {
            if (it.isDisplaying) {
                it.dismiss()
            }
        }
        super.onPause()
    }

    /**
     * The popup type selects the dialog style: SUCCESS, ERROR, and info for anything else. A null
     * listener defaults to finishing the activity, and a null title falls back to a general info
     * or error title.
     */
    private fun showTwoButtonPopUpDialog(
        popupContent: BasePopupDTO,
        positiveButtonClickListener: View.OnClickListener? = null,
        negativeButtonClickListener: View.OnClickListener? = null
    ): Dialog? {
        return when (popupContent.popupType) {
            PopupType.SUCCESS -> {
                TDialogFactoryCommon.showTwoButtonDialog(
                    activity,
                    0,
                    title = popupContent.popupTitle ?: cmsCommon.getGeneralInfoPopupTitle(),
                    description = popupContent.popupDescription,
                    positiveText = popupContent.popupButtonTitle,
                    positiveClickListener = positiveButtonClickListener ?: View.OnClickListener {
                        activity?.finish()
                    },
                    negativeText = popupContent.cancelButtonTitle,
                    negativeButtonClickListener = negativeButtonClickListener ?: View.OnClickListener {
                        activity?.finish()
                    },
                    onCloseIconClickListener = {
                        dialog?.dismiss()
                    }
                )
            }
            PopupType.ERROR -> {
                TDialogFactoryCommon.showTwoButtonErrorDialog(
                    context = activity,
                    title = popupContent.popupTitle ?: CommonString.generalErrorPopupTitle,
                    description = popupContent.popupDescription,
                    positiveButtonText = popupContent.popupButtonTitle,
                    onPositiveButtonClickListener = positiveButtonClickListener ?: View.OnClickListener {
                        activity?.finish()
                    },
                    negativeButtonText = popupContent.cancelButtonTitle,
                    onNegativeButtonClickListener = negativeButtonClickListener ?: View.OnClickListener {
                        activity?.finish()
                    }
                )
            }
            else -> {
                TDialogFactoryCommon.showTwoButtonInfoDialog(
                    context = activity,
                    title = popupContent.popupTitle ?: cmsCommon.getGeneralInfoPopupTitle(),
                    description = popupContent.popupDescription,
                    positiveButtonText = popupContent.popupButtonTitle,
                    onPositiveButtonClickListener = positiveButtonClickListener ?: View.OnClickListener {
                        activity?.finish()
                    },
                    negativeButtonText = popupContent.cancelButtonTitle,
                    onNegativeButtonClickListener = negativeButtonClickListener ?: View.OnClickListener {
                        activity?.finish()
                    }
                ) {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * Builds a new formatter on each call. The pattern gives a zero-padded day and month, a
     * four-digit year and 24-hour time, so 2:09 in the afternoon shows as 14:09.
     */
    private fun formatPickerDate(date: Date): String {
        val resultFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("tr", "TR"))
        return resultFormat.format(date)
    }

    companion object {
        /**
         * Stores the DTO under the same key that populateUI reads. Changing the key in only one
         * place would leave the form unconfigured.
         */
        fun newInstance(networkComplaintResponse: NetworkComplaintResponseDtoV3) =
            NetworkProblemDemandFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "bundle.key.item",
                        networkComplaintResponse
                    )
                }
            }
    }

    /**
     * The analytics screen name comes from a string resource and is read on every access.
     */
    override val screenName: String get() = getString(R.string.gtm_screen_name_arama_ve_baglanti_kontrolu_sikayet_gonder)

    /**
     * Every instance reports the same fixed page manager.
     */
    override val pageManager: PageManager get() {
        return PageManager.NativeTechnicalSupportPageManager
    }
}
