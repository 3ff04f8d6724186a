/*
 * Builds one bot chat card out of a lead form, turning each known form-field type into its own
 * child content. The child list is built once, when the object is constructed, and every child
 * gets the whole lead model rather than its own form entry. Construction also registers the
 * instance with ContentHandler, and the card's view holder wraps an inflated multiform layout.
 */
package com.sysabex.cpandroidsdk.contents.lead

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.contents.lead.dropdown.LeadFormDropdownContent
import com.sysabex.cpandroidsdk.contents.lead.image.LeadFormImageTextContent
import com.sysabex.cpandroidsdk.contents.lead.optional.LeadFormOptionalContent
import com.sysabex.cpandroidsdk.contents.lead.textarea.LeadFormTextAreaContent
import com.sysabex.cpandroidsdk.contents.lead.textbox.LeadFormTextBoxContent
import com.sysabex.cpandroidsdk.contents.lead.video.LeadFormVideoContent
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.databinding.ChatMultiformLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

internal class MultiformContent(
    val leadFormDataModel: LeadDataModel?
) : Content {

    /**
     * A null model, a null form list or null entries give an empty list, and unknown form types
     * are dropped. For example, the form types [textbox, null, "foo", dropdown] give two children:
     * a text box and then a dropdown.
     */
    val subContents: List<Content> = leadFormDataModel?.formList?.filterNotNull()?.mapNotNull { form ->
        when (form.formType) {
            "video_text" -> LeadFormVideoContent(leadFormDataModel)
            "image_text" -> LeadFormImageTextContent(leadFormDataModel)
            "textbox" -> LeadFormTextBoxContent(leadFormDataModel)
            "textarea" -> LeadFormTextAreaContent(leadFormDataModel)
            "dropdown" -> LeadFormDropdownContent(leadFormDataModel)
            "optional" -> LeadFormOptionalContent(leadFormDataModel)
            else -> null
        }
    }.orEmpty()


    init {
        // Runs once for each new instance, after subContents is filled in.
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        // Passing false leaves attaching the view to the RecyclerView.
        val binding = ChatMultiformLayoutBinding.inflate(inflater, parent, false)
        return MultiformContentViewHolder(binding)
    }

    /**
     * Taken from CardType.MULTIFORM, unlike the child contents.
     */
    override val type: Int
        get() = CardType.MULTIFORM.type

    override val sender: ContentSender
        get() = ContentSender.BOT
}
