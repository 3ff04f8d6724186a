/*
 * Shows the user's dealer appointments in a list and lets them cancel one after confirming in a
 * dialog. populateUI asks the view model for the list once, binds an adapter to
 * dealerAppointmentList, and observes a confirmation trigger plus the view model's loading, result
 * and error LiveData. A confirmed cancel stores the chosen appointment in tempAppointmentDTO
 * before the request. A successful response then removes that appointment by id and refreshes the
 * same list instance the adapter reads.
 */
package com.ralvetro.android.onlineislem.ui.main.support.appointment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentAppointmentBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.nonNull
import com.ralvetro.data.model.response.StoreCancelAppointmentResponseDTO
import com.ralvetro.data.model.response.StoreGetMyAppointmentsResponseDTO
import com.ralvetro.data.model.store.DealerAppointmentDTO
import com.sysabex.local.cms.model.PageManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AppointmentFragment : Hilt_AppointmentFragment(R.layout.fragment_appointment) {

    val binding by dataBinding<FragmentAppointmentBinding>()
    private val viewModel: MyAppointmentViewModel by viewModels()
    private lateinit var mAdapter: AppointmentListRecyclerAdapter
    /**
     * The adapter keeps this exact list instance, so setList must change it in place; assigning a
     * new list here would leave the adapter showing stale rows.
     */
    private var dealerAppointmentList: MutableList<DealerAppointmentDTO> = ArrayList()
    /**
     * Holds the appointment whose cancel request is in flight. A second confirmation before the
     * first response arrives overwrites it, so only the latest one is removed.
     */
    private var tempAppointmentDTO: DealerAppointmentDTO? = null
    /**
     * Becomes true only after a successful list response. A view recreated on the same fragment
     * instance skips the fetch, while a failed fetch is retried on the next populateUI.
     */
    private var isContentload = false

    companion object {

        fun newInstance(): AppointmentFragment {
            val args = Bundle()
            val fragment = AppointmentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun populateUI(rootView: View) {
        loadContent()
        with(binding) {
            recyclerView.layoutManager = LinearLayoutManager(context)
            mAdapter = AppointmentListRecyclerAdapter(dealerAppointmentList, context)
            recyclerView.adapter = mAdapter
        }

        // Shared activity-scoped model that carries the appointment picked for cancellation
        val model = activity?.let { AppointmentViewModel.create(it) }
        // LiveData gives its latest value to each new observer, so clearing it stops an
        // appointment left over from an earlier view from reopening the dialog.
        model?.setCancelAppointmentDto(null)
        model?.cancelAppointmentDto?.observe(viewLifecycleOwner) { clickedAppointmentDTO ->
            if (clickedAppointmentDTO != null) {
                // Only the confirm callback sends a request. The cancel button and the trailing
                // lambda just close the dialog.
                dialog = TDialogFactoryCommon.showTwoButtonInfoDialog(
                    activity,
                    getCmsValueAsString("support.appointment.cancel.popup.title"),
                    getCmsValueAsString("support.appointment.cancel.popup.description"),
                    getCmsValueAsString("support.appointment.cancel.popup.button.ok"),
                    {
                        dialog?.dismiss()
                        // Stored before the request so onCancelAppointment knows which row to drop
                        // once the response arrives.
                        tempAppointmentDTO = clickedAppointmentDTO
                        viewModel.cancelAppointment(clickedAppointmentDTO)
                    },
                    getCmsValueAsString("support.appointment.cancel.popup.button.cancel"),
                    {
                        dialog?.dismiss()
                    }
                ) {
                    dialog?.dismiss()
                }
            }
        }

        viewLifecycleOwner.apply {
            // nonNull filters out null values, so the flag!! calls in these observers do not meet
            // null.
            viewModel.showLoadingLiveData.nonNull().observe(this) { flag ->
                if (flag!!) {
                    showLoadingDialog()
                } else {
                    hideLoadingDialog()
                }
            }

            // The inner overlay covers only the card content, unlike the full loading dialog
            // above.
            viewModel.showInnerLoadingLiveData.nonNull().observe(this) { flag ->
                if (flag!!) {
                    showInnerLoading()
                } else {
                    hideInnerLoading()
                }
            }

            viewModel.getMyAppointmentsResponseDTO.nonNull().observe(this) { responseDto ->
                if (responseDto != null) {
                    onGetMyAppointments(responseDto)
                }
            }

            viewModel.getMyAppointmentsError.nonNull().observe(this) { error ->
                if (error != null) {
                    onErrorGetMyAppointmentsList()
                }
            }

            viewModel.cancelAppointmentResponseDTO.nonNull().observe(this) { responseDTO ->
                if (responseDTO != null) {
                    onCancelAppointment(responseDTO)
                }
            }

            viewModel.cancelAppointmentError.nonNull().observe(this) { error ->
                if (error != null) {
                    onErrorCancelAppointment()
                }
            }
        }
    }

    private fun loadContent() {
        if (!isContentload) {
            viewModel.getMyAppointments()
        }
    }

    private fun onGetMyAppointments(responseDto: StoreGetMyAppointmentsResponseDTO) {
        // Set before the list is applied, so later view recreations reuse the list already held in
        // dealerAppointmentList.
        isContentload = true
        val appList: MutableList<DealerAppointmentDTO> = responseDto.dealerAppointments as MutableList<DealerAppointmentDTO>
        setList(appList)
    }

    private fun setList(appointmentList: MutableList<DealerAppointmentDTO>) {
        // Copies the entries into the adapter's list instead of replacing it. The callers pass
        // either a response list or a freshly built one.
        dealerAppointmentList.clear()
        dealerAppointmentList.addAll(appointmentList)
        // The empty branch shows the message but leaves recyclerView visible. For example,
        // cancelling the only appointment shows the empty-table text above an empty list.
        if (dealerAppointmentList.isEmpty()) {
            with(binding) {
                textViewError.text = getCmsValueAsString("support.appointment.empty.table")
                textViewError.visibility = View.VISIBLE
                mAdapter.notifyDataSetChanged()
            }
        } else {
            mAdapter.notifyDataSetChanged()
            binding.recyclerView.visibility = View.VISIBLE
        }
    }

    private fun onErrorGetMyAppointmentsList() {
        binding.textViewError.text = getCmsValueAsString("support.appointment.fail.label")
        binding.textViewError.visibility = View.VISIBLE
    }

    private fun onCancelAppointment(responseDTO: StoreCancelAppointmentResponseDTO) {
        // Only an explicit true counts as success. A null or false result shows the failure dialog
        // instead.
        if (responseDTO.appointmentCancelResult != null && responseDTO.appointmentCancelResult == true) {
            val newList: MutableList<DealerAppointmentDTO> = ArrayList()
            if (tempAppointmentDTO != null) {
                // Keeps every row whose id differs from the cancelled one. For example, ids 5, 7,
                // 9 with 7 cancelled become 5, 9, and any rows sharing id 7 are all dropped.
                for (appointmentDTO in dealerAppointmentList) {
                    if (appointmentDTO.appointmentId != tempAppointmentDTO!!.appointmentId) {
                        newList.add(appointmentDTO)
                    }
                }
                setList(newList)
            }
            // Shown even when tempAppointmentDTO is null, in which case the list is left
            // unchanged. These texts are read from the same page that pageManager returns.
            TDialogFactoryCommon.showOneButtonSuccessDialog(
                activity,
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager, "support.appointment.success.title.label"
                ),
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager, "support.appointment.success.label"
                ),
                cmsHelper.getCmsValueAsString(
                    PageManager.NativeSupportPageManager, "support.appointment.success.button.label"
                )
            )
        } else {
            // Uses the same failure text as a failed list load.
            TDialogFactoryCommon.showOneButtonErrorDialog(
                activity,
                description = getCmsValueAsString("support.appointment.fail.label")
            )
        }
    }

    private fun showInnerLoading() {
        binding.layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.VISIBLE
    }

    private fun hideInnerLoading() {
        binding.layoutCardContentLoading.relativeLayoutContentLoadingRoot.visibility = View.GONE
    }

    /**
     * Handles a request that failed outright, as opposed to a response whose result was not true.
     * The user sees the same message in both cases.
     */
    private fun onErrorCancelAppointment() {
        TDialogFactoryCommon.showOneButtonErrorDialog(
            activity,
            description = getCmsValueAsString("support.appointment.fail.label")
        )
    }

    /**
     * Fixes the support page as this fragment's CMS page.
     */
    override val pageManager: PageManager get() {
        return PageManager.NativeSupportPageManager
    }
}
