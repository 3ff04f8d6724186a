/*
 * Runs the chat screen's survey flow as extension functions on ChatBotActivity. Adapter callbacks
 * turn an in-chat survey choice into either a quick-reply request or a save request, and each save
 * result is posted back into the chat as a text bubble. showSurveyPopup fills a full-screen dialog
 * from the conversation-end response and the template, and it enables sending only after a rating
 * arrives through ratingChangeListener. The view model's end-save result then swaps the dialog for
 * the thank-you popup, and its error result clears history and finishes the activity. The
 * thank-you popup closes the chat itself, either after a delay or when tapped.
 */
package com.sysabex.cpandroidsdk.utils.survey

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.lifecycle.Observer
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContent
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndResponseModel
import com.sysabex.cpandroidsdk.data.model.flexbutton.FlexButtonRequest
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.surveysave.SurveySaveRequest
import com.sysabex.cpandroidsdk.databinding.SurveyLayoutBinding
import com.sysabex.cpandroidsdk.databinding.SurveyThxLayoutBinding
import com.sysabex.cpandroidsdk.ui.ChatBotActivity
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import com.sysabex.cpandroidsdk.utils.extensions.toBooleanSafely
import com.sysabex.cpandroidsdk.utils.extensions.toLongSafely

/**
 * A tapped survey option goes to viewModel.getOutput as a quick_reply request, with the option
 * text as its title and its payload passed through unchanged.
 */
fun ChatBotActivity.observeConfirmSurvey() {
    adapter.alternativeSurvey = { text, payload ->
        viewModel.getOutput(
            FlexButtonRequest(
                type = "quick_reply",
                title = text,
                payload = payload
            )
        )
    }
}

fun ChatBotActivity.observeSurvey() {
    // The rating is converted through Float to Int, so a fractional value is truncated toward
    // zero. For example, 3.5 is sent as 3.
    adapter.intentSurvey = { _, surveyRating, message ->
        viewModel.saveSurveyDatabase(
            SurveySaveRequest(
                deviceType = "Android",
                message = message,
                selectedValue = surveyRating.toFloat().toInt(),
                type = "survey"
            )
        )
    }
    // Every save result appends one text bubble. When the result or its msg is null, a fixed
    // fallback message is shown instead.
    viewModel.saveSurveyDatabase.observe(this, Observer { saveSurveyDatabase ->
        adapter.addContent(
            ChatBotTextContent(
                message = saveSurveyDatabase?.msg
                    ?: "Geri bildiriminizi payla\u015ft\u0131\u011f\u0131n\u0131z i\u00e7in te\u015fekk\u00fcr ederiz. Iyi g\u00fcnler dileriz."
            )
        )
        // itemCount - 1 is the index of the last item, which is the bubble just added.
        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
    })
}

/**
 * The dialog is stored in the activity's dialog field, and every listener below dismisses whatever
 * that field holds when it runs. rating stays 0 until the rating listener fires, but Send is
 * disabled until then.
 */
@SuppressLint("InflateParams")
fun ChatBotActivity.showSurveyPopup(
    conversationEndResponseModel: ConversationEndResponseModel,
    template: Template
) {
    var rating = 0
    var displayHeight: Int
    val survey = SurveyLayoutBinding.inflate(layoutInflater)
    dialog = Dialog(this@showSurveyPopup)
    val displayMetrics = survey.root.context.resources.displayMetrics
    displayHeight = displayMetrics.heightPixels

    survey.ratingBar.onCustomRatingBarChangeListener = this@showSurveyPopup
    dialog?.setContentView(survey.root)
    survey.btnSend.configure(template.defaultButton)
    // Send is enabled only inside ratingChangeListener, so it cannot be pressed before a rating is
    // chosen.
    survey.btnSend.isEnabled = false

    // The transparent full-size window lets the layout's own card act as the visible box.
    // ADJUST_PAN pans the window instead of resizing it when the keyboard opens.
    dialog?.window?.let { window ->
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        )
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
    dialog?.show()

    var saveObserversRegistered = false
    // Each item with non-null data overwrites the same views and listeners, so the last such item
    // decides the texts. The save observers keep the first item's popup icon and title.
    conversationEndResponseModel.response?.forEach { responseItem ->
        val response = responseItem?.data
        if (response != null) {
            survey.imgvTitle.loadWithCallback(
                context = binding.root.context,
                url = response.surveyHeaderIcon,
                errorImage = R.drawable.surveyicon
            )
            chatBot.template.chatbotBubble
            // Only the first space becomes a line break, so "Not satisfied at all" becomes
            // "Not\nsatisfied at all".
            survey.txtNotSatisfied.text = response.surveyMinStar.replaceFirst(" ", "\n")
            survey.txtSatisfied.text =
                response.surveyMaxStar?.replaceFirst(" ", "\n")
            survey.txtMessage.text = response.surveyMessageTitle
            survey.edtxMessageBox.hint = response.surveyMessagePlaceholder
            survey.txtTitle.text = response.surveyTitle
            survey.btnCloseSurveyText.text = response.surveyCloseButton

            survey.edtxMessageBox.setTextColor(template.survey?.textArea?.text?.color.preventColorNull())
            survey.edtxMessageBox.setHintTextColor(template.survey?.textArea?.placeholder?.color.preventColorNull())
            survey.btnCloseSurveyText.apply {
                // OR-ing the flag keeps the existing paint flags and adds the underline.
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                setTextColor(template.survey?.closeButtonColor.preventColorNull())
            }

            val messageCharLimit = response.surveyMessageCharLimit
            // For a limit of 150, the label reads "/150". The text watcher below parses the limit
            // back out of this label.
            val text = "/$messageCharLimit"
            survey.txtCounterLimit.text = text
            survey.edittextMaxLength = messageCharLimit?.toInt()
            template.survey?.stars?.popup?.let {
                survey.ratingBar.initRecyclerview(templatePopup = it)
            }

            // Any rating update enables Send, and the value is truncated to Int. For example, 4.5
            // is stored as 4.
            ratingChangeListener = { r ->
                rating = r.toInt()
                survey.btnSend.isEnabled = true
            }

            // These observers are registered only for the first item with non-null data, so one
            // save result runs the dismiss and thank-you popup once.
            if (!saveObserversRegistered) {
                saveObserversRegistered = true
                // On a successful end-of-chat save, the survey dialog is dismissed and the
                // thank-you popup is shown.
                viewModel.saveEndSurveyDatabase.observe(this@showSurveyPopup, Observer {
                    dialog?.dismiss()
                    showSurveyThxPopup(
                        response.surveyPopupIcon,
                        response.surveyPopupTitle
                    )
                })
                // On a save error, no thank-you popup is shown. Chat history and the lead cache
                // are cleared and the activity finishes.
                viewModel.errorSaveSurveyDatabase.observe(this@showSurveyPopup, Observer {
                    dialog?.dismiss()
                    chatBot.history.clearChatHistory()
                    ChatBotHistory.LEAD_SAVE_CACHE_DATA.clear()
                    finish()
                })
            }

            survey.btnSend.setOnClickListener {
                // Send is disabled at once so that repeated taps cannot submit twice. It is not
                // re-enabled here, so the error observer is what ends a failed attempt.
                it.isEnabled = false
                viewModel.saveSurveyDatabase(
                    SurveySaveRequest(
                        deviceType = "Android",
                        message = survey.edtxMessageBox.text.toString(),
                        selectedValue = rating,
                        type = "survey"
                    ), chatEnd = true
                )
                survey.btnSend.hideKeyboard()
            }
        }
    }

    // Back presses and outside taps no longer close the dialog. Only the close controls or the
    // save observers dismiss it.
    dialog?.setCancelable(false)

    // Small screens: tighter card margins and a shorter message box pulled up under the rating bar
    if (displayHeight < 1000) {
        // For example, a 900 px screen gives a 180 px message box. In the else branch, a 2000 px
        // screen gives 600 px, which is 30%.
        displayHeight /= 5
        // If the card or the message box lacks margin params, the function returns here. That
        // skips the height, the text watcher, the scroll and focus listeners, and both close
        // listeners.
        val paramsCardView = survey.cardView.layoutParams as? ViewGroup.MarginLayoutParams
            ?: return
        paramsCardView.setMargins(toDp(16f, this).toInt(), 0, toDp(16f, this).toInt(), 0)
        survey.cardView.layoutParams = paramsCardView
        val edtxMessageBox = survey.edtxMessageBox.layoutParams
        val paramsEdtxNote = edtxMessageBox as? ViewGroup.MarginLayoutParams
            ?: return
        paramsEdtxNote.setMargins(toDp(16f, this).toInt(), -toDp(20f, this).toInt(), toDp(16f, this).toInt(), 0)
        survey.edtxMessageBox.layoutParams = paramsEdtxNote


    } else {
        displayHeight = ((displayHeight * 30) / 100)
    }

    val edtxMessageBox = survey.edtxMessageBox.layoutParams
    edtxMessageBox.height = displayHeight
    survey.edtxMessageBox.layoutParams = edtxMessageBox

    survey.edtxMessageBox.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable) {
            val length = s.length.toString().toInt()
            // txtCounterLimit holds "/<limit>"
            val counterLimit = survey.txtCounterLimit.text
            // The limit is read back from the "/<limit>" label by dropping the first character, so
            // the label starts with one slash. If surveyMessageCharLimit is null the label reads
            // "/null", no limit is parsed and the counter is always updated.
            val parsedLimit = counterLimit.subSequence(1, counterLimit.length).toString().toIntOrNull()
            // With a limit of 150, typing the 151st character leaves the counter showing 150.
            if (parsedLimit == null || length <= parsedLimit) {
                survey.txtCounter.text = s.length.toString()
            }
        }
    })

    // Returning true consumes every touch, so the user cannot scroll this view by hand. Only
    // scrollPopupDown moves it.
    survey.lytScrollView.setOnTouchListener { _, _ -> true }

    survey.edtxMessageBox.apply {
        // Focus fires on the first tap of an unfocused box, and click fires on later taps. Both
        // scroll the form down.
        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                scrollPopupDown(survey)
            }
        }
        setOnClickListener {
            scrollPopupDown(survey)
        }
    }

    // The dialog was shown above, so this check normally passes. Both close controls dismiss the
    // dialog and close the chat.
    if (dialog?.isShowing == true) {
        survey.btnCloseSurvey.setOnClickListener {
            dialog?.dismiss()
            chatBot.closeChat()
        }
    }

    survey.btnCloseSurveyText.setOnClickListener {
        dialog?.dismiss()
        chatBot.closeChat()
    }
}

private fun scrollPopupDown(binding: SurveyLayoutBinding) {
    // The scroll is posted to run 500 ms later and then jumps to the bottom of the scroll view.
    binding.lytScrollView.postDelayed({ binding.lytScrollView.fullScroll(View.FOCUS_DOWN) }, 500)
}

@SuppressLint("ClickableViewAccessibility", "InflateParams")
fun ChatBotActivity.showSurveyThxPopup(thxPopupIconURL: String?, thxPopupTitle: String) {
    val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val popupView = inflater.inflate(R.layout.survey_thx_layout, null)
    // The last argument makes the popup focusable, so it takes input while it is shown over the
    // activity.
    val popupWindow = PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)

    popupWindow.showAtLocation(binding.chatBotActivity, Gravity.CENTER, popupWindow.width, popupWindow.height)
    val survey = SurveyThxLayoutBinding.bind(popupView)
    survey.imgvthxTitle.loadWithCallback(
        context = binding.root.context,
        url = thxPopupIconURL,
        errorImage = R.drawable.surveythxicon
    )
    survey.txtTitle.text = thxPopupTitle
    val surveyObj = chatBot.template.survey
    val isAutoClose = surveyObj?.isAutoClose
    // Auto-close applies when the survey template or its flag is missing, or when toBooleanSafely,
    // given true as its default, returns true.
    if (surveyObj == null || isAutoClose == null || isAutoClose.toBooleanSafely(true)) {
        // The delay falls back to 2000 ms when the survey template or the delay time is missing,
        // and 2000 is also passed as toLongSafely's default.
        val timeLong = chatBot.template.survey?.autoCloseDelayTime?.toLongSafely(2000L) ?: 2000L
        survey.btnCloseSurveyThx.postDelayed(
            { if (popupWindow.isShowing) {
                popupWindow.dismiss()
                chatBot.closeChat()
            } }, timeLong)
    }
    survey.btnCloseSurveyThx.setOnClickListener {
        popupWindow.dismiss()
        chatBot.closeChat()
    }
}



/**
 * Multiplies by the screen density, which turns a dp amount into pixels. For example, 16 at
 * density 2.75 gives 44.
 */
private fun toDp(value: Float, activity: ChatBotActivity): Float {
    val density = activity.resources.displayMetrics.density
    return value * density
}
