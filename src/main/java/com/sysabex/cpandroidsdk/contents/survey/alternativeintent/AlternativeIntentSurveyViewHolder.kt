/*
 * Styles and wires the two-button alternative intent survey card. bind reads texts, a stroke
 * colour and a send button colour from the survey model and falls back to the template's flex
 * button colours. It applies one text and icon tint and one background tint to both buttons. It
 * then sets click listeners that pass a text and payload pair to the optional alternativeSurvey
 * callback.
 */
package com.sysabex.cpandroidsdk.contents.survey.alternativeintent

import android.content.res.ColorStateList
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChatAlternativeSurveyLayoutBinding
import com.sysabex.cpandroidsdk.utils.extensions.paintBackground
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull

class AlternativeIntentSurveyViewHolder(private val binding: ChatAlternativeSurveyLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        intentSurveyContent: AlternativeIntentSurveyContent,
        template: Template,
        alternativeSurvey: ((String, String) -> Unit)? = null
    ) {

        binding.apply {

            // This one tint is built from the template's enabled text colour, with the flex button
            // text colour or a fixed hex as the second argument. It is later used for both
            // buttons' text and compound drawables.
            val iconColor = ColorStateList.valueOf(
                preventColorNull(
                    template.flexButton?.enabled?.textColor,
                    template.flexButton?.text?.color ?: "#0C509F"
                )
            )

            val surveySendButtonColor = intentSurveyContent.surveyContent.surveySendButtonColor
            // The survey's own send button colour is offered first, and the template's enabled
            // gradient start colour or a fixed hex second.
            val buttonBackground = ColorStateList.valueOf(
                preventColorNull(
                    surveySendButtonColor,
                    template.flexButton?.enabled?.gradientColor?.start ?: "#b0c9e6"
                )
            )

            positiveButton.text = intentSurveyContent.surveyContent.surveyPositiveButtonText
            negativeButton.text = intentSurveyContent.surveyContent.surveyNegativeButtonText
            titleText.text = intentSurveyContent.surveyContent.surveyTitle

            // A survey stroke colour fills both border cards with that flat colour. Without one,
            // both borders are painted from the template's border gradient with a 10f value.
            // Either way, both buttons get the same background tint.
            if (intentSurveyContent.surveyContent.surveySendButtonStroke != null) {
                positiveButtonBorder.setCardBackgroundColor(
                    preventColorNull(intentSurveyContent.surveyContent.surveySendButtonStroke)
                )

                negativeButtonBorder.setCardBackgroundColor(
                    preventColorNull(
                        intentSurveyContent.surveyContent.surveySendButtonStroke
                    )
                )

                positiveButton.backgroundTintList = buttonBackground
                negativeButton.backgroundTintList = buttonBackground
            } else {
                positiveButtonBorder.paintBackground(
                    template.flexButton?.enabled?.border?.gradient,
                    10f
                )

                negativeButtonBorder.paintBackground(
                    template.flexButton?.enabled?.border?.gradient,
                    10f
                )

                positiveButton.backgroundTintList = buttonBackground
                negativeButton.backgroundTintList = buttonBackground
            }

            TextViewCompat.setCompoundDrawableTintList(positiveButton, iconColor)
            TextViewCompat.setCompoundDrawableTintList(negativeButton, iconColor)

            positiveButton.setTextColor(iconColor)
            negativeButton.setTextColor(iconColor)

            // A null button text or payload falls back to a fixed string, so the callback always
            // gets non-null values even when the button itself shows no text. With no callback,
            // clicks do nothing.
            positiveButton.setOnClickListener {
                alternativeSurvey?.invoke(
                    intentSurveyContent.surveyContent.surveyPositiveButtonText ?: "EVET",
                    intentSurveyContent.surveyContent.surveyPositiveButtonPayload ?: "EVET",
                )
            }

            negativeButton.setOnClickListener {
                alternativeSurvey?.invoke(
                    intentSurveyContent.surveyContent.surveyNegativeButtonText ?: "HAYIR",
                    intentSurveyContent.surveyContent.surveyNegativeButtonPayload ?: "HAYIR",
                )
            }
        }
    }
}
