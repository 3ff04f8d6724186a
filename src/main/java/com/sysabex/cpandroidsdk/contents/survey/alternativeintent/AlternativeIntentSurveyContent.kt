/*
 * Wraps a SurveyDataModel as a bot-sent chat Content item. It registers itself with ContentHandler
 * on creation and inflates ChatAlternativeSurveyLayoutBinding into an
 * AlternativeIntentSurveyViewHolder.
 */
package com.sysabex.cpandroidsdk.contents.survey.alternativeintent

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.ContentHandler
import com.sysabex.cpandroidsdk.contents.ContentSender
import com.sysabex.cpandroidsdk.data.model.survey.SurveyDataModel
import com.sysabex.cpandroidsdk.databinding.ChatAlternativeSurveyLayoutBinding
import com.sysabex.cpandroidsdk.ui.CardType

/**
 * Used to set ViewHolder of Alternative Intent Survey Content.
 */
data class AlternativeIntentSurveyContent(val surveyContent: SurveyDataModel) : Content {
    /**
     * In a data class this also runs for instances made by copy(), since copy calls the primary
     * constructor, so each copy registers too.
     */
    init {
        ContentHandler.register(this)
    }

    override fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): RecyclerView.ViewHolder {
        val binding = ChatAlternativeSurveyLayoutBinding.inflate(inflater, parent, false)
        return AlternativeIntentSurveyViewHolder(binding)
    }

    override val type: Int get() = CardType.SURVEY_ALTERNATIVE_INTENT.type

    override val sender: ContentSender get() = ContentSender.BOT
}
