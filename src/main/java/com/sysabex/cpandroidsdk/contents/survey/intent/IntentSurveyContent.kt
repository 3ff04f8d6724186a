/*
 * Describes a bot-sent chat card that carries one SurveyDataModel and, when the list needs a row,
 * inflates ChatIntentSurveyItemLayoutBinding and wraps it in an IntentSurveyViewHolder. The card's
 * type comes from CardType.SURVEY_INTENT, and each instance passes itself to
 * ContentHandler.register as it is built.
 */
package com.sysabex.cpandroidsdk.contents.survey.intent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.survey.SurveyDataModel
import com.sysabex.cpandroidsdk.databinding.ChatIntentSurveyItemLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

data class IntentSurveyContent(

    val surveyContent: SurveyDataModel

) : Content {

    /**
     * Runs on every construction, including instances made through the data class copy function.
     */
    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = ChatIntentSurveyItemLayoutBinding.inflate(inflater, parent, false)
        return IntentSurveyViewHolder(binding)
    }

    override val sender: ContentSender get() {
        return ContentSender.BOT
    }

    override val type: Int get() {
        return CardType.SURVEY_INTENT.type
    }

}
