/*
 * Models a customer-sent file upload as a chat content item that carries an optional
 * FileUploadModel. createViewHolder inflates the upload layout into a FileContentViewHolder, whose
 * bind later reads fileUploadModel, and the item always reports the customer as sender and
 * FILE_UPLOAD as its card type.
 */
package com.sysabex.cpandroidsdk.contents.upload

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.upload.FileUploadModel
import com.sysabex.cpandroidsdk.databinding.ChatFileUploadLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class FileContent (
    val fileUploadModel: FileUploadModel?,
) :
    Content {

    /**
     * Registration with ContentHandler runs in init, so it happens for every constructed instance.
     */
    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ChatFileUploadLayoutBinding.inflate(inflater, parent, false)
        return FileContentViewHolder(binding)
    }

    override val sender: ContentSender get() = ContentSender.CUSTOMER

    override val type: Int get() = CardType.FILE_UPLOAD.type
}
