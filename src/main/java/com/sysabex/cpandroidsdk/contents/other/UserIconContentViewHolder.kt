/*
 * Binds a customer-icon row from the customer name and the Template's customerBubble settings. The
 * label text depends on the isShowCustomerName flag, and the image loads from iconUrl with ic_user
 * as the error image.
 */
package com.sysabex.cpandroidsdk.contents.other

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.UserIconContentLayoutBinding
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.toBooleanSafely

internal class UserIconContentViewHolder(
    val binding: UserIconContentLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(customerName: String?, template: Template) {
        binding.senderName.configure(template.customerBubble?.iconText)
        // The customer's own name is shown only when the template enables it
        binding.senderName.text = (template.customerBubble?.isShowCustomerName?.toBooleanSafely(false) == true).let {
            if (it) {
                customerName ?: template.customerBubble?.iconText?.defaultValue
            } else {
                template.customerBubble?.iconText?.defaultValue
            }
        } ?: "Siz"
        binding.senderIcon.loadWithCallback(
            binding.root.context,
            url = template.customerBubble?.iconUrl,
            errorImage = R.drawable.ic_user
        )
    }
}
