package com.sysabex.cpandroidsdk.contents.image

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.databinding.ImageContentLayoutBinding
import com.sysabex.cpandroidsdk.utils.NetworkUtils
import com.sysabex.cpandroidsdk.utils.loadWithCallback

/**
 * An image sent by the bot: its title, the picture (the error image when it fails to load) and,
 * when the file may be downloaded, a button that opens its URL.
 */
internal class ImageContentViewHolder(private val binding: ImageContentLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(content: ImageContent) = with(binding) {
        val file = content.response
        textView.text = file.title
        textView.visibility = if (file.title.isNullOrEmpty()) View.GONE else View.VISIBLE
        progressBar.visibility = View.GONE
        imageView.loadWithCallback(root.context, file.url, errorImage = R.drawable.widget_image_error_placeholder)
        imgvDownloadButton.visibility = if (file.fileCanDownload) View.VISIBLE else View.GONE
        imgvDownloadButton.setOnClickListener { NetworkUtils.openUrl(file.url, root.context) }
    }
}
