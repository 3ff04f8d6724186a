/*
 * Books an appointment at one store: the dealer code from the arguments drives a calendar request
 * through the view model, and the response fills the date, time and reason choices.
 * `handleCalendar` fills `slotDays`, `dateList` and `reasonList`. The date picker then sets
 * `selectedDay` and rebuilds `timeList`, the time picker sets `selectedTime`, and the spinner sets
 * `selectedReason`, so a time can only be chosen after a date whose slots gave times.
 * `submitAppointment` checks these fields before calling `makeAppointment`, and
 * `handleAppointment` shows the outcome. Result, error and failure dialogs all finish the activity
 * when confirmed.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.appointment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.AdapterView
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentNewAppointmentBinding
import com.ralvetro.android.onlineislem.ui.adapter.TcellSpinnerAdapter
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.response.StoreGetAppointmentCalendarResponseDTO
import com.ralvetro.data.model.response.StoreMakeAppointmentResponseDTO
import com.ralvetro.data.model.store.AvailableSlotDayDTO
import dagger.hilt.android.AndroidEntryPoint
import com.ralvetro.core.customview.WheelPicker
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.hideKeyboard
import com.ralvetro.core.extension.nonNull as toLiveData
import com.ralvetro.core.extension.safeLet
import com.ralvetro.core.util.ValidUtil as CardValidator
import com.ralvetro.data.util.AccountUtils
import com.sysabex.pagemanager.cms.PageTextProvider

@AndroidEntryPoint
class AppointmentFragment : Hilt_AppointmentFragment(R.layout.fragment_new_appointment) {

    val binding: FragmentNewAppointmentBinding by FragmentViewBindingDelegate(
        FragmentNewAppointmentBinding::class.java,
        this
    )

    /**
     * Read from the arguments in populateUI; while it is null no calendar is requested and the
     * form stays hidden.
     */
    private var dealerCode: String? = null
    /**
     * One entry of slotDays, picked by index in the date picker; its hour list feeds timeList.
     */
    private var selectedDay: AvailableSlotDayDTO? = null
    /**
     * Holds the chosen slot's scheduleId as a string, not the time text shown in the field; it is
     * sent as the schedule id.
     */
    private var selectedTime: String? = null
    /**
     * A reason id as a string, or null while the spinner's label row (position 0) is selected.
     */
    private var selectedReason: String? = null
    override val pageManager: PageManager
        get() = PageManager.NativeGeneralPageManager

    private val viewModel: AppointmentViewModel by viewModels()

    /**
     * The date picker's index is used on both this list and slotDays, so the two are read in
     * parallel.
     */
    private var dateList = ArrayList<String>()

    /**
     * Rebuilt on every date pick from the chosen day's slot times.
     */
    private var timeList = ArrayList<String>()

    /**
     * Spinner rows: a label at index 0, then the reason descriptions.
     */
    private var reasonList = ArrayList<String>()
    private lateinit var spinnerAdapter: TcellSpinnerAdapter

    private var slotDays: List<AvailableSlotDayDTO> = mutableListOf()


    companion object {
        // Stores the dealer code under "bundle.key.item", the same key populateUI reads back.
        fun newInstance(dealerCode: String): AppointmentFragment = AppointmentFragment().apply {
            arguments = Bundle().apply {
                putString("bundle.key.item", dealerCode)
            }
        }

        /** Keeps the reason that [ReasonSelectionListener] picked, as the spinner's own listener does. */
        fun setSelectedReasonId(fragment: AppointmentFragment, reasonId: String) {
            fragment.selectedReason = reasonId
        }
    }

    override fun populateUI(rootView: View) {
        // Kept hidden until a calendar response arrives in handleCalendar.
        binding.relativeLayoutContent.visibility = View.GONE
        arguments?.getString("bundle.key.item")?.let {
            dealerCode = it
        }

        // Phone number and name come from the active account and cannot be edited; the alpha of
        // 0.5 marks them as read-only.
        binding.editTextGsmNo.setText(AccountUtils.getActiveAccount()?.msisdn)
        binding.editTextNameSurname.setText(AccountUtils.getActiveAccount()?.fullName)
        binding.inputLayoutEmail.hint = getPageText("appointment.email.label")
        binding.inputLayoutGsmNo.hint = getPageText("appointment.gsm.label")
        binding.inputLayoutNameSurname.hint = getPageText("appointment.name.label")
        binding.inputLayoutDate.hint = getPageText("appointment.day.label")
        binding.inputLayoutTime.hint = getPageText("appointment.time.label")
        binding.inputLayoutDescription.hint = getPageText("appointment.description.label")
        binding.textViewReasonTitle.text = getPageText("appointment.reason.label")
        binding.buttonBottom.text = getPageText("appointment.take.appointment.button.label")
        binding.editTextGsmNo.isEnabled = false
        binding.editTextNameSurname.isEnabled = false
        binding.editTextGsmNo.alpha = 0.5f
        binding.editTextNameSurname.alpha = 0.5f
        // Stays disabled until a picked date yields at least one slot time.
        binding.editTextTime.isEnabled = false

        // The loading overlay is shown before the request; the loadingState observer or
        // handleCalendar hides it again.
        dealerCode?.let {
            showLoading()
            viewModel.fetchCalendar(it)
        }
        binding.editTextDate.setOnClickListener {
            showDatePicker()
        }
        binding.editTextTime.setOnClickListener {
            showTimePicker()
        }
        binding.buttonBottom.setOnClickListener {
            submitAppointment()
        }
        // The observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.loadingState().toLiveData().observe(viewLifecycleOwner) {
            if (it) showLoading() else hideLoading()
        }
        viewModel.calendarState().toLiveData().observe(viewLifecycleOwner) {
            it?.let { dto -> handleCalendar(dto) }
        }
        viewModel.errorState().toLiveData().observe(viewLifecycleOwner) {
            it?.let { message -> showError(message) }
        }
        viewModel.appointmentState().toLiveData().observe(viewLifecycleOwner) {
            it?.let { dto -> handleAppointment(dto) }
        }
        // Any non-null failure value shows the same generic failure text, whatever it holds.
        viewModel.failureState().toLiveData().observe(viewLifecycleOwner) {
            if (it != null) showFailure()
        }

    }


    private fun showLoading() {
        binding.layoutContentLoading.root.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding.layoutContentLoading.root.visibility = View.GONE
    }

    /**
     * Errors leave the screen: confirming the dialog finishes the activity.
     */
    private fun showError(message: String) {
        showMessageDialog(message = message) {
            activity?.finish()
        }
    }

    private fun showFailure() {
        showMessageDialog(message = getPageText("appointment.fail.label")) {
            activity?.finish()
        }
    }

    /**
     * Shows the form and fills the pickers. A closed calendar instead shows a dialog that finishes
     * the activity, though the spinner adapter is still set up.
     */
    private fun handleCalendar(dto: StoreGetAppointmentCalendarResponseDTO) {
        hideLoading()
        binding.relativeLayoutContent.visibility = View.VISIBLE
        // A null slot list is treated as no slots, so slotDays is never null.
        slotDays = if (dto.availableSlotList == null) mutableListOf() else dto.availableSlotList!!
        // Only an explicit false counts as closed; a null slotAvailable is handled as open.
        if (dto.slotAvailable == false) {
            showDialog(
                title = getPageText("appointment.cloesedslot.title.label"),
                message = dto.slotAvailableMessage,
                buttonText = getPageText("appointment.cloesedslot.button.label"),
                delegate = { activity?.finish() }
            )
        } else {
            slotDays.forEach { day ->
                day.date?.let {
                    dateList.add(it)
                }
            }
            // Example: reasons A("X"), B(null description), C("Y") give rows ["label", "X", "Y"];
            // an empty reason list adds no label either.
            dto.appointmentReasonList?.let {
                if (it.isNotEmpty()) {
                    reasonList.add(
                        0,
                        PageTextProvider.getText(
                            PageManager.NativeGeneralPageManager,
                            "appointment.reason.label"
                        )
                    )
                    it.forEach { reason ->
                        reason.reasonDescription?.let {
                            reasonList.add(it)
                        }
                    }
                }
            }
            // Prefills the email only when the response carries one; otherwise the field is left
            // as it is.
            if (!TextUtils.isEmpty(dto.email)) {
                binding.editTextEmail.setText(dto.email)
            }
        }
        activity?.let {
            // Built on each calendar response with the current reasonList.
            spinnerAdapter = TcellSpinnerAdapter(reasonList, it, textColor = ContextCompat.getColor(it, R.color.c_56636f), dropDownDrawable = R.drawable.ic_arrow_down_gray_2)
            binding.spinnerAppointmentReason.adapter = spinnerAdapter
        }
        binding.spinnerAppointmentReason.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // reasonList has a label prepended at index 0 and skips reasons with no
                // description, so the position is shifted by one over the described reasons.
                selectedReason = if (position == 0) null else dto.appointmentReasonList?.filter { it.reasonDescription != null }?.getOrNull(position - 1)?.reasonId?.toString()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }
    }

    /**
     * Only a result of true counts as success; false or null shows the plain message dialog, and
     * both finish the activity.
     */
    private fun handleAppointment(dto: StoreMakeAppointmentResponseDTO) {
        if (dto.makeAppointmentResult != null && dto.makeAppointmentResult == true) {
            showSuccessDialog(
                getPageText("appointment.success.title.label"),
                dto.resultMessage,
                getPageText("appointment.success.button.label")
            ) { activity?.finish() }
        } else {
            showMessageDialog(message = dto.resultMessage) {
                activity?.finish()
            }
        }

    }


    /**
     * Checks run in a fixed order (email present, email format, reason, day, time, description),
     * and only the first failure is warned about.
     */
    private fun submitAppointment() {
        val email = binding.editTextEmail.text.toString()
        val reason = selectedReason
        if (TextUtils.isEmpty(email))
            showWarning(getPageText("appointment.email.warning.label"))
        else if (!CardValidator.isValidEmail(email))
            showWarning(getPageText("appointment.email.not.valid.warning.label"))
        else if (TextUtils.isEmpty(reason)
            || reason.equals("0", ignoreCase = true)
        )
            showWarning(getPageText("appointment.reason.warning.label"))
        else if (selectedDay == null)
            showWarning(getPageText("appointment.day.warning.label"))
        else if (selectedTime == null)
            showWarning(getPageText("appointment.time.warning.label"))
        else if (TextUtils.isEmpty(binding.editTextDescription.text.toString()))
            showWarning(getPageText("appointment.description.warning.label"))
        // The warnings above show only the first failed check; this repeats the checks so a
        // request is sent only when all pass.
        if (selectedDay != null && selectedTime != null && reason != null && !reason.equals("0", ignoreCase = true) && !TextUtils.isEmpty(
                email
            ) && CardValidator.isValidEmail(email) && !TextUtils.isEmpty(binding.editTextDescription.text.toString())
        ) {
            // selectedTime holds the schedule id, so it goes to makeAppointment as scheduleId, and
            // the spinner's reason id goes as reasonId.
            safeLet(
                selectedTime,
                reason
            ) { scheduleId, reasonId ->
                viewModel.makeAppointment(
                    email,
                    reasonId,
                    scheduleId,
                    binding.editTextDescription.text.toString()
                )
            }
        }
    }

    /**
     * Hides the keyboard first so the wheel is not covered.
     */
    private fun showDatePicker() {
        activity?.let {
            it.hideKeyboard()
        }
        var picker: WheelPicker? = null
        picker = context?.let {
            WheelPicker.Builder(it, object : WheelPicker.OnItemSelectedListener {
                override fun onItemSelected(year: String) {
                    // The picker reports the chosen row as its index in string form, which is
                    // parsed to index dateList and slotDays.
                    binding.editTextDate.setText(dateList[year.toInt()])
                    selectedDay = slotDays[year.toInt()]
                    // Clearing the previous time and schedule id stops an old day's slot from
                    // being submitted with the new day.
                    timeList.clear()
                    selectedTime = null
                    binding.editTextTime.setText(null)
                    selectedDay?.let { day ->
                        day.hour?.forEach { hour ->
                            hour.availableSlotTime?.let { time ->
                                timeList.add(time)
                            }
                        }
                    }
                    // The time field is enabled only when the new day has at least one slot time.
                    if (timeList.isNotEmpty() && timeList.size > 0) binding.editTextTime.isEnabled = true
                }
            }).setTitle(getPageText("appointment.date.picker.label"))
                .setTextSize(16)
                .setItemHeight(25)
                .setSelectedTextColor(ContextCompat.getColor(it, R.color.c_009900))
                .setItems(dateList)
        }

        // With the title, cancel and confirm views hidden, the choice is taken only through
        // onItemSelected.
        picker?.titleView()?.visibility = View.GONE
        picker?.cancelView()?.visibility = View.GONE
        picker?.confirmView()?.visibility = View.GONE
        picker?.show(activity)
    }

    private fun showTimePicker() {
        activity?.let {
            it.hideKeyboard()
        }
        var picker: WheelPicker? = null
        picker = context?.let {
            WheelPicker.Builder(it, object : WheelPicker.OnItemSelectedListener {
                override fun onItemSelected(year: String) {
                    binding.editTextTime.setText(timeList[year.toInt()])
                    // Looks the slot up by the same index in the day's hour list; if that entry or
                    // its scheduleId is null, selectedTime keeps its current value.
                    selectedDay?.hour?.get(year.toInt())?.scheduleId?.let {
                        selectedTime = it.toString()
                    }
                }
            })
                .setTitle(
                    PageTextProvider.getText(
                        PageManager.NativeGeneralPageManager,
                        "appointment.time.picker.label"
                    )
                )
                .setTextSize(16)
                .setItemHeight(25)
                .setSelectedTextColor(ContextCompat.getColor(it, R.color.c_009900))
                .setItems(timeList)
        }
        picker?.titleView()?.visibility = View.GONE
        picker?.cancelView()?.visibility = View.GONE
        picker?.confirmView()?.visibility = View.GONE
        picker?.show(activity)
    }



    // The screen's one-button dialogs, drawn by the shared dialog factory; each closes itself
    // before running its action.
    private fun showMessageDialog(message: String?, delegate: () -> Unit) {
        dialog = TDialogFactoryCommon.showOneButtonInfoDialog(activity, description = message,
            onPositiveButtonClickListener = { dialog?.dismiss(); delegate() })
    }

    /**
     * Used for a closed calendar, with a title and button text taken from page texts.
     */
    private fun showDialog(title: String?, message: String?, buttonText: String?, delegate: () -> Unit) {
        dialog = TDialogFactoryCommon.showOneButtonInfoDialog(activity, title, message, buttonText,
            onPositiveButtonClickListener = { dialog?.dismiss(); delegate() })
    }

    /**
     * Same one-button flow as showMessageDialog, but uses the factory's success dialog.
     */
    private fun showSuccessDialog(title: String?, message: String?, buttonText: String?, delegate: () -> Unit) {
        dialog = TDialogFactoryCommon.showOneButtonSuccessDialog(activity, title, message, buttonText,
            onPositiveButtonClickListener = { dialog?.dismiss(); delegate() })
    }

    /**
     * Validation warnings leave the form open: the dialog closes and nothing else runs.
     */
    private fun showWarning(message: String) {
        showMessageDialog(message) {}
    }
}
