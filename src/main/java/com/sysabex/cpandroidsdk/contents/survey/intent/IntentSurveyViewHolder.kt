/*
 * Binds one intent survey card (star rating bar, comment box, labels and send button), reading
 * from and writing back to the card's SurveyDataModel so a recycled row can restore the user's
 * stars and text. Star changes arrive through this holder as the rating bar listener and go to
 * ratingChangeListener with sendStatus false, which stores the rating. A send click passes true,
 * which forwards to the caller's ratingListener. bind must run before any star change or click,
 * since ratingChangeListener is only set there.
 */
package com.sysabex.cpandroidsdk.contents.survey.intent

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.databinding.ChatIntentSurveyItemLayoutBinding
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import com.sysabex.cpandroidsdk.utils.extensions.ButtonIconPosition
import com.sysabex.cpandroidsdk.utils.extensions.configure

internal class IntentSurveyViewHolder(
    private val binding: ChatIntentSurveyItemLayoutBinding
) : RecyclerView.ViewHolder(binding.root), CustomRatingBar.OnCustomRatingBarChangeListener {

    /**
     * Replaced on each bind so it points at the latest card; false means a rating change to store
     * and true means a send.
     */
    private var ratingChangeListener: ((Boolean, Float) -> Unit)? = null

    /**
     * Kept so the next bind can detach it from the reused EditText.
     */
    private var textWatcher: TextWatcher? = null

    /** Yıldız puanı değiştiğinde gönder butonunu ve puan dinleyicisini günceller */
    override fun onRatingChange(customRatingBar: View, rating: Float) {


        // A rating of zero or below disables the button. A positive rating re-registers the click
        // listener with this rating captured, so a click sends the latest star count.
        if (rating > 0f) {
            binding.sendButtonSurvey.isEnabled = true

            ratingChangeListener?.invoke(false, rating)
            binding.sendButtonSurvey.setOnClickListener {
                ratingChangeListener?.invoke(true, rating)
            }

        } else {
            binding.sendButtonSurvey.isEnabled = false
        }

    }


    fun bind(
        template: Template,
        intentSurveyContent: IntentSurveyContent,
        ratingListener: ((String, Float, String) -> Unit)? = null
    ) {

        with(binding) {

            textWatcher?.let { surveyEdittext.removeTextChangedListener(it) }
            surveyEdittext.setText(intentSurveyContent.surveyContent.writedText)

            // The rating bar is only rebuilt when the template has intent star settings; a card
            // with no stored selection starts at 0 stars.
            template.survey?.stars?.intent?.let { intent ->
                ratingBar.initRecyclerview(
                    templateIntent = intent,
                    selectedStartCount = intentSurveyContent.surveyContent.selectedStarCount ?: 0.0f
                )
            }


            ratingBar.onCustomRatingBarChangeListener = this@IntentSurveyViewHolder


            surveyEdittext.setInputType(InputType.TYPE_CLASS_TEXT + InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            surveyEdittext.setImeOptions(EditorInfo.IME_ACTION_DONE)
            surveyEdittext.setHintTextColor(ContextCompat.getColor(root.context, R.color.survey_input_label_hint_color))


            // A stored star count means the user rated this card before the row was reused, so the
            // button starts enabled. The click lambda reads ratingChangeListener only when tapped,
            // so the assignment below is in place by then.
            if (intentSurveyContent.surveyContent.selectedStarCount != null) {
                binding.sendButtonSurvey.isEnabled = true
                binding.sendButtonSurvey.setOnClickListener {
                    ratingChangeListener?.invoke(true, intentSurveyContent.surveyContent.selectedStarCount ?: 0f)
                }
            } else {
                binding.sendButtonSurvey.isEnabled = false
            }
            ratingChangeListener = { sendStatus, rating ->

                if (sendStatus) {
                    ratingListener?.invoke(
                        binding.sendButtonSurvey.text.toString(),
                        rating,
                        intentSurveyContent.surveyContent.surveySendButton ?: "Gönder"
                    )
                } else {
                    // The stored rating is what the selectedStarCount check above reads when this
                    // card is bound again.
                    intentSurveyContent.surveyContent.selectedStarCount = rating
                }


            }


            titleText.setText(
                intentSurveyContent.surveyContent.surveyTitle ?: "Nova Asistandan aldığınız " +
                        "hizmetten ne derece memnunsunuz?"
            )

            // replaceFirst breaks the label after its first word, so "Çok Memnunum" becomes
            // "Çok\nMemnunum". A label with no space stays on one line.
            ratingLeftText.setText(
                (intentSurveyContent.surveyContent.surveyMinStar
                    ?: "Memnun Değilim")
                    .replaceFirst(" ", "\n")
            )

            ratingRightText.setText(
                (intentSurveyContent.surveyContent.surveyMaxStar
                    ?: "Çok Memnunum")
                    .replaceFirst(" ", "\n")
            )

            // Falls back to 250 when the model gives no limit.
            binding.surveyMaxCharLimit =
                intentSurveyContent.surveyContent.surveyMessageCharLimit?.toInt() ?: 250

            surveyEdittext.setHint(
                intentSurveyContent.surveyContent.surveyMessagePlaceholder
                    ?: "Yorumlarınızı bize iletebilirsiniz."
            )

            sendButtonSurvey.setText(
                intentSurveyContent.surveyContent.surveySendButton ?: "Anketi Gönder"
            )

            sendButtonSurvey.configure(
                intentSurveyContent.surveyContent.surveySendButtonBackground,
                iconPosition = ButtonIconPosition.DISABLE
            )

            // The watcher from the previous bind is removed before setText, so only the current
            // model receives edits.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    intentSurveyContent.surveyContent.writedText = s.toString()
                }
            }
            textWatcher = watcher
            surveyEdittext.addTextChangedListener(watcher)

        }

    }
}
