/*
 * Shows the user's dealer appointments in a list and reacts to the results of cancelling one.
 * setupViews decides when loading starts: at once through the presenter when no pager position was
 * given, otherwise when the activity-scoped NotificationsViewModel emits. It also starts an
 * AppointmentsLoader whose data is watched for errors. Presenter callbacks update a single backing
 * list, the adapter, the loading overlay and the error text. The list instance is handed to the
 * adapter once, so every later update changes it in place and then notifies the adapter.
 */
package com.ralvetro.android.onlineislem.ui.notifications.appointment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.model.PageManagerType
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsViewModel
import com.ralvetro.android.onlineislem.ui.notifications.smsMessages.SmsMessagesAdapter
import com.ralvetro.android.onlineislem.util.DialogButtonStrings
import com.sysabex.hesabim.client.dto.response.StoreCancelAppointmentResponseDTO
import com.sysabex.hesabim.client.dto.response.StoreGetMyAppointmentsResponseDTO
import com.sysabex.hesabim.client.dto.store.DealerAppointmentDTO
import kotlinx.android.synthetic.main.fragment_appointment.*

class AppointmentFragment : BaseFragment(), AppointmentView {

    private lateinit var mAdapter: SmsMessagesAdapter

    // This is the adapter's backing list. It is only cleared and refilled, never replaced, so the
    // adapter always sees current data.
    private val appointments = mutableListOf<DealerAppointmentDTO>()

    // This is the entry dropped from the list after a successful cancellation. While it is null, a
    // successful cancel leaves the list unchanged.
    private var selectedAppointment: DealerAppointmentDTO? = null

    // showAppointments sets this flag. ensureAppointmentsLoaded checks it so a later trigger does
    // not request the list a second time.
    private var isAppointmentsReceived = false

    // Int.MIN_VALUE means no pager position was passed in the arguments.
    private var pagerPosition = Int.MIN_VALUE

    // The presenter is created on first access, with this fragment as its view.
    private val mPresenter: AppointmentContract.Presenter by lazy {
        AppointmentPresenter(this)
    }

    private val notificationsViewModel: NotificationsViewModel by lazy {
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this instance.
        ViewModelProviders.of(requireActivity()).get(NotificationsViewModel::class.java)
    }

    override fun onDestroy() {
        // The presenter is released before the base class finishes destroying the fragment.
        mPresenter.onDestroy()
        super.onDestroy()
    }

    override val pageType: PageManagerType
        get() = PageManagerType.NativeSupportPageManager

    override val layout: Int
        get() = R.layout.fragment_appointment

    override fun setupViews(rootView: View) {
        arguments?.let {
            pagerPosition = it.getInt("position.in.pager", Int.MIN_VALUE)
        }

        // Without a pager position the appointments are loaded right away,
        // otherwise loading waits for the pager to report this page.
        when (pagerPosition) {
            Int.MIN_VALUE -> {
                ensureAppointmentsLoaded()
            }
            else -> {
                // This observer is bound to the fragment's lifecycle, not to viewLifecycleOwner.
                notificationsViewModel.getAppointments().observe(this, AppointmentsObserver(this))
            }
        }

        recyclerView.layoutManager = LinearLayoutManager(context)
        // updateAppointmentList calls mAdapter, so results must not arrive before this lateinit is
        // assigned.
        mAdapter = SmsMessagesAdapter(appointments, context)
        recyclerView.adapter = mAdapter

        // Casting the context assumes the host is a FragmentActivity; any other host throws
        // ClassCastException. Errors are observed for this fragment's view only.
        val loader: AppointmentsLoader = AppointmentsLoader.create(context as FragmentActivity)
        loader.load(null)
        loader.data.observe(viewLifecycleOwner, ErrorObserver(this))
    }

    override fun showAppointments(responseDto: StoreGetMyAppointmentsResponseDTO) {
        isAppointmentsReceived = true
        updateAppointmentList(responseDto.dealerAppointments)
    }

    private fun updateAppointmentList(list: List<DealerAppointmentDTO>) {
        // Clearing and then adding keeps the same list instance that the adapter holds.
        appointments.clear()
        appointments.addAll(list)
        // An empty result shows the empty-table message and hides the list.
        mAdapter.notifyDataSetChanged()
        // For example, cancelling the only remaining appointment filters the list down to empty,
        // and this branch then shows the empty-table message.
        if (appointments.isEmpty()) {
            textViewError.text = localize("support.appointment.empty.table")
            textViewError.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            recyclerView.visibility = View.VISIBLE
        }
    }

    override fun showErrorDialog(cause: String) {
        // The cause is ignored; the dialog always shows the same localized failure text.
        showDialog(msg = localize(key = "support.appointment.fail.label"))
    }

    override fun onAppointmentCancelled(responseDTO: StoreCancelAppointmentResponseDTO) {
        // A false result keeps the list as it is and shows the failure dialog.
        if (responseDTO.appointmentCancelResult) {
            selectedAppointment?.let { selected ->
                updateAppointmentList(appointments.filter { it.appointmentId != selected.appointmentId })
            }
            // The success texts are looked up for the NativeSupportPageManager page.
            showSuccessDialog(
                    title = DialogButtonStrings.getString(PageManagerType.NativeSupportPageManager, "support.appointment.success.title.label"),
                    msg = DialogButtonStrings.getString(PageManagerType.NativeSupportPageManager, "support.appointment.success.label"),
                    buttonText = DialogButtonStrings.getString(PageManagerType.NativeSupportPageManager, "support.appointment.success.button.label"))
        } else {
            showDialog(
                    msg = localize(key = "support.appointment.fail.label")
            )
        }
    }

    override fun showLoading() {
        relativeLayoutContentLoadingRoot.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        relativeLayoutContentLoadingRoot.visibility = View.GONE
    }

    private fun ensureAppointmentsLoaded() {
        if (!isAppointmentsReceived) {
            mPresenter.loadAppointments()
        }
    }

    override fun showError(cause: String) {
        // The failure text is shown over whatever list is already displayed; the list's visibility
        // is left unchanged here.
        with(textViewError) {
            text = localize("support.appointment.fail.label")
            visibility = View.VISIBLE
        }
    }

    companion object {
        fun newInstance(position: Int): AppointmentFragment {
            // The position is stored under the key setupViews reads. Any value other than
            // Int.MIN_VALUE makes the fragment wait for the view model before loading.
            val bundle = Bundle()
            bundle.putInt("position.in.pager", position)
            val fragment = AppointmentFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
