/*
 * Shows the details of one dealer appointment: newIntent packs a DealerAppointmentDTO into the
 * launching intent under a fixed key, and populateUI, run through BaseScreenActivity, reads it
 * back into appointmentDTO before filling the labels and values. Labels and headers come from CMS
 * lookups, while the four value fields come straight from the DTO. Both the back text and the
 * close icon simply finish the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.appointment.detail

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.ActivityAppointmentdetailBinding
import com.ralvetro.android.onlineislem.ui.base.BaseScreenActivity
import com.ralvetro.android.onlineislem.viewbinding.ActivityViewBindingDelegate
import com.ralvetro.data.model.store.DealerAppointmentDTO
import com.sysabex.local.cms.model.PageManager

class AppointmentDetailActivity : BaseScreenActivity(R.layout.activity_appointmentdetail) {

    /**
     * Set only in populateUI from the intent extra, and it must be assigned before the value
     * fields are filled further down that method.
     */
    private lateinit var appointmentDTO: DealerAppointmentDTO

    override fun getPageManager(): PageManager {
        return PageManager.NativeSupportPageManager
    }

    /**
     * Resolved from string resources on each read, so it follows the current resource
     * configuration.
     */
    override val screenName: String get() {
        return getString(R.string.gtm_screen_name_appointment_detail)
    }

    override fun populateUI(savedInstanceState: Bundle?) {
        // The typed getParcelableExtra overload only exists from API 33 on
        val dto = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("bundle.key.item", DealerAppointmentDTO::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("bundle.key.item") as? DealerAppointmentDTO
        }
        if (dto != null) {
            appointmentDTO = dto
        }

        // Reads the delegated property once into a local, so the following lines share one binding
        // instance.
        val binding = binding

        // The back label is looked up under the general page manager instead of this screen's own.
        binding.textViewBack.text =
            getCmsValueAsString("general.back.title", PageManager.NativeGeneralPageManager)
        binding.textViewBack.setOnClickListener { finish() }

        binding.textViewStoreTitleLabel.text =
            getCmsValueAsString("support.appointment.dealer.label")
        binding.textViewDateLabel.text =
            getCmsValueAsString("support.appointment.time.label")
        binding.textViewReasonLabel.text =
            getCmsValueAsString("support.appointment.reason.label")
        binding.textViewDescriptionLabel.text =
            getCmsValueAsString("support.appointment.description.label")

        binding.textViewStoreTitle.text = appointmentDTO.dealerNameAddress
        binding.textViewDate.text = appointmentDTO.appointmentDate
        binding.textViewReason.text = appointmentDTO.appointmentReason
        binding.textViewDescription.text = appointmentDTO.description

        binding.textViewSectionTitle.text =
            getCmsValueAsString("support.appointment.detail.header.description")
        binding.textViewSectionDescription.text =
            getCmsValueAsString("support.appointment.detail.header.subdescription")

        binding.imageViewClose.setOnClickListener { finish() }
    }

    companion object {
        /**
         * The extra key must stay identical to the one read in populateUI, or the screen gets no
         * appointment to show.
         */
        fun newIntent(context: Context, appointmentDTO: DealerAppointmentDTO): Intent {
            return Intent(context, AppointmentDetailActivity::class.java).apply {
                putExtra("bundle.key.item", appointmentDTO)
            }
        }
    }

    val binding: ActivityAppointmentdetailBinding by ActivityViewBindingDelegate(ActivityAppointmentdetailBinding::class.java)
}
