/*
 * Renders a file upload card. bind shows the file name, paints the main layout as a rounded
 * customer bubble with a pointer triangle, and sets the uploaded-status subtitle from the
 * template.
 */
package com.sysabex.cpandroidsdk.contents.upload

import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChatFileUploadLayoutBinding
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import com.sysabex.cpandroidsdk.utils.extensions.setBackgroundWithRoundedCornersAndTriangle

internal class FileContentViewHolder(private val binding: ChatFileUploadLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Ten density-independent pixels are converted to pixels once per holder, so 10 at density 2.0
     * becomes 20 px.
     */
    val cornerRadius = toDp(10f)

    private fun toDp(dp: Float): Float {
        val density = binding.root.resources.displayMetrics.density
        return dp * density
    }

    fun bind(template: Template, fileContent: FileContent) {
        binding.title.text = fileContent.fileUploadModel?.fileName

        binding.mainLayout.setBackgroundWithRoundedCornersAndTriangle(
            template.customerBubble?.gradientColor,
            cornerRadius,
            binding.viewTriange
        )

        // Subtitle text and colour are set only when a file name exists. Otherwise whatever the
        // recycled view held is left unchanged.
        if (fileContent.fileUploadModel?.fileName != null) {
            binding.subTitle.text = template.fileUpload?.attachFileUploadedText
            binding.subTitle.setTextColor(
                template.fileUpload?.attachFileUploadedTextColor.preventColorNull()
            )
        }
    }

}
