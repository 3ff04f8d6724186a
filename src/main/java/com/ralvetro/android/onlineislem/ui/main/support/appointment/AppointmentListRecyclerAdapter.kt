/*
 * Binds dealer appointments into cards whose labels come from CMS keys on the native support page
 * and whose text comes from each DealerAppointmentDTO. The cancel button hands the chosen
 * appointment to the activity-scoped AppointmentViewModel, so its observers in the same activity
 * handle cancellation. The detail button opens AppointmentDetailActivity for the item. The context
 * passed in is used for inflation, for the ViewModel lookup and for starting the activity.
 */
package com.ralvetro.android.onlineislem.ui.main.support.appointment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralvetro.android.onlineislem.databinding.ItemMyAppointmentBinding
import com.ralvetro.android.onlineislem.ui.main.support.appointment.detail.AppointmentDetailActivity
import com.ralvetro.data.model.store.DealerAppointmentDTO
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.model.PageManager

/**
 * The list is read as given, and the adapter has no method to replace it, so showing a new list
 * needs a new adapter.
 */
class AppointmentListRecyclerAdapter(private val itemList: List<DealerAppointmentDTO>, private val context: Context?
) : RecyclerView.Adapter<AppointmentListRecyclerAdapter.AppointmentItemViewHolder>() {

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppointmentItemViewHolder {
        // Inflates with the adapter's context rather than parent.context. attachToParent is false
        // because RecyclerView adds the view itself.
        val binding = ItemMyAppointmentBinding.inflate(LayoutInflater.from(context), parent, false)
        return AppointmentItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: AppointmentItemViewHolder,
        position: Int) {
        val item = itemList[position]
        val binding = holder.binding
        binding.let {

            // Label texts are looked up from the CMS on every bind through the application-wide
            // CmsHelper.
            it.textViewSellerTitle.text = HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager, "support.appointment.dealer.label")
            it.textViewDateTitle.text = HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager, "support.appointment.time.label")
            it.textViewReasonTitle.text = HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager, "support.appointment.reason.label")
            it.buttonCancel.text = HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager, "support.appointment.cancel.label")
            it.buttonDetail.text = HesabimApplication.getInstance().cmsHelper.getCmsValueAsString(
                PageManager.NativeSupportPageManager, "support.appointment.detail.button.label")

            var nameAddress: String? = item.dealerNameAddress
            // A null address counts as length 0 and is shown as null. An address longer than 50
            // characters is cut to its first 49 and given "...", so a 60-character address shows
            // as 52 characters, while one of exactly 50 is left whole.
            if (nameAddress?.length ?: 0 > 50) {
                nameAddress = nameAddress?.substring(0, 49)
                nameAddress += "..."
            }
            it.textViewSellerDescription.text = nameAddress

            it.textViewDateDescription.text = item.appointmentDate
            it.textViewReasonDescription.text = item.appointmentReason
            // The adapter does not remove the item. It only sets the cancel target on the
            // ViewModel that ViewModelProvider returns for the hosting activity, which requires
            // the context to be a FragmentActivity.
            it.buttonCancel.setOnClickListener {
                AppointmentViewModel.create(context as FragmentActivity).setCancelAppointmentDto(item)

            }
            it.buttonDetail.setOnClickListener {
                // The whole DTO goes into the intent built by AppointmentDetailActivity.newIntent,
                // and nothing starts if the context is null.
                context?.startActivity(AppointmentDetailActivity.newIntent(context, item))
            }
        }

    }

    /**
     * Keeps the view binding so onBindViewHolder can reach views without lookups.
     */
    class AppointmentItemViewHolder(val binding: ItemMyAppointmentBinding) : RecyclerView.ViewHolder(binding.root)
}
