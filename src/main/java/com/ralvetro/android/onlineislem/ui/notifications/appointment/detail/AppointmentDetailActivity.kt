/*
 * Shows the details of one dealer appointment that was passed in through the launching Intent.
 * createIntent stores the appointment as an extra under itemKey, and the overridden setUpViews
 * reads it back to fill label and value text views. Labels come from localized string keys, and
 * the back and close views get listeners bound to this activity.
 */
package com.ralvetro.android.onlineislem.ui.notifications.appointment.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.model.PageManagerType
import com.sysabex.base.BaseActivity
import com.sysabex.hesabim.client.dto.store.DealerAppointmentDTO
import kotlinx.android.synthetic.main.activity_appointmentdetail.*

class AppointmentDetailActivity : BaseActivity() {

    companion object {

        /**
         * The same key is used when writing the extra and when reading it, so changing it here
         * changes both ends.
         */
        val itemKey = "bundle.key.item"

        fun createIntent(context: Context, appointmentDTO: DealerAppointmentDTO): Intent {
            val intent = Intent(context, AppointmentDetailActivity::class.java)
            intent.putExtra(itemKey, appointmentDTO)
            return intent
        }

    }

    private lateinit var appointmentDTO: DealerAppointmentDTO

    override fun setUpViews(bundle: Bundle?) {

        // The activity must be started with an Intent from createIntent; if the extra is missing,
        // this non-null cast throws.
        appointmentDTO = intent.getSerializableExtra(itemKey) as DealerAppointmentDTO

        // The back label is looked up under the general page manager, not the support one that
        // getPageManager returns.
        textViewBack.text = getPageValue(pages, PageManagerType.NativeGeneralPageManager)
        textViewBack.setOnClickListener(BackClickListener(this))

        textViewStoreTitleLabel.text = getLocalizedString("support.appointment.dealer.label")
        textViewDateLabel.text = getLocalizedString("support.appointment.time.label")
        textViewReasonLabel.text = getLocalizedString("support.appointment.reason.label")
        textViewDescriptionLabel.text = getLocalizedString("support.appointment.description.label")

        textViewStoreTitle.text = appointmentDTO.dealerNameAddress
        textViewDate.text = appointmentDTO.appointmentDate
        textViewReason.text = appointmentDTO.appointmentReason
        textViewDescription.text = appointmentDTO.description

        textViewSectionTitle.text = getLocalizedString("support.appointment.detail.header.description")
        textViewSectionDescription.text = getLocalizedString("support.appointment.detail.header.subdescription")

        imageViewClose.setOnClickListener(CloseClickListener(this))
    }

    override fun getPageManager(): PageManagerType {
        return PageManagerType.NativeSupportPageManager
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_appointmentdetail
    }

}
