/*
 * Drives voice input for the chat screen: it creates a platform SpeechRecognizer, listens in
 * English or Turkish, and sends the recognized text as a customer message. The expected order is
 * startSpeechToText or onResumeSTT to build the recognizer and its listener, then askForPermission
 * to start listening once RECORD_AUDIO is granted, and destroySTT to release it. While listening,
 * the listener swaps the microphone icon for animations, collapses the attachment button and
 * disables the text input. It saves the earlier enabled state in a field that the result and error
 * paths restore. Final results are cut to maxCharLimit, added to the adapter and routed to live
 * chat or the bot.
 */
package com.sysabex.cpandroidsdk.utils.speechtotext

import android.Manifest
import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.sysabex.cpandroidsdk.contents.customertext.CustomerTextContent
import com.sysabex.cpandroidsdk.data.model.sendmessage.SendMessageRequest
import com.sysabex.cpandroidsdk.data.model.text.user.UserTextModel
import com.sysabex.cpandroidsdk.databinding.ActivityChatBotBinding
import com.sysabex.cpandroidsdk.ui.ChatBotAdapter
import com.sysabex.cpandroidsdk.ui.ChatBotViewModel
import com.sysabex.cpandroidsdk.utils.extensions.dp

/**
 * The binding, adapter and viewModel belong to the hosting chat screen. The context must be an
 * Activity, because askForPermission casts it to one.
 */
internal class SpeechToTextUtil(
    private var binding: ActivityChatBotBinding,
    private var context : Context,
    private var adapter: ChatBotAdapter,
    private var viewModel: ChatBotViewModel,
    private var clickableView : View,
    private var conversationLanguage : String?,
    private var maxCharLimit : Int
) : AppCompatActivity() {
    companion object {
        private const val RECORD_REQUEST_CODE = 101
    }
    /**
     * Set in onReadyForSpeech before the input is disabled. The default of true means a result
     * that arrives without that callback leaves the input enabled.
     */
    private var wasInputEnabledBeforeSpeech: Boolean = true
    /**
     * Stays null until startSpeechToText or onResumeSTT runs, and again after destroySTT. Every
     * use is null-safe, so calls in between do nothing.
     */
    var speechRecognizer: SpeechRecognizer? = null

    /**
     * Rewrites the view's layout width on each frame for 200 ms. The end listener hides the view
     * when it shrinks to 0 and shows it otherwise.
     */
    private fun animateWidth(view: View, start: Int, end: Int) {
        val animator = ValueAnimator.ofInt(start, end)
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.width = value
            view.layoutParams = layoutParams
        }
        animator.duration = 200
        animator.start()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = if (end == 0) View.GONE else View.VISIBLE
            }
            override fun onAnimationStart(animation: Animator) {
            }
            override fun onAnimationCancel(animation: Animator) {
            }
            override fun onAnimationRepeat(animation: Animator) {
            }
        })
    }
    private fun askSpeechInput() {
        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)

        // Configuration for free-form language model
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)

        // English when the conversation language is EN, Turkish otherwise
        val languageTag = if (conversationLanguage == "EN") "en-US" else "tr-TR"
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageTag)

        // Enable partial results (interim results)
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true)

        // If no recognizer has been created yet, this does nothing and no listening starts.
        speechRecognizer?.startListening(intent)
    }

    internal fun askForPermission() {
        // When permission is already granted, listening starts at once. Otherwise the request goes
        // out, and onRequestPermissionsResult starts listening after a grant.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED
        ) {
            // Request permission to record audio.
            ActivityCompat.requestPermissions(
                context as Activity,
                arrayOf(android.Manifest.permission.RECORD_AUDIO),
                RECORD_REQUEST_CODE
            )
        } else {
            askSpeechInput()
        }
    }

    fun destroySTT(){
        speechRecognizer?.destroy()
        speechRecognizer = null
    }

    /**
     * Hides the soft keyboard for the window this view belongs to.
     */
    fun View.hidekeyboard() {
        val inputMethodManager = this.context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(this.windowToken, 0)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECORD_REQUEST_CODE) {
            // Listening starts only for this class's request code with a non-empty grant array. A
            // denial leaves everything unchanged.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                askSpeechInput()
            }
        }
    }

    private fun handleOnResult(results: Bundle) {
        val result = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
        result?.let {
            // Only the top hypothesis is used. With maxCharLimit 100, a 130-character result keeps
            // its first 100 characters, while a 40-character result is kept whole.
            val space = maxCharLimit.coerceAtMost(it[0].length)
            val value = it[0].substring(0 , space)
            // The input has to be enabled again before sending, because sendMessageFromSTT sends
            // only when it is enabled. If it was disabled before speech, the result is dropped.
            binding.chatbotInput.isEnabled = wasInputEnabledBeforeSpeech
            sendMessageFromSTT(value)
        }
        // The microphone icon comes back whether or not any text was recognized.
        stopListeningStates()
    }

    fun startSpeechToText(){
        setSpeechToText()
    }

    /**
     * This creates a new recognizer each time and replaces any earlier one without destroying it.
     * The listener then drives every UI change for one listening session.
     */
    private fun setSpeechToText() {
        with(binding) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
            speechRecognizer?.setRecognitionListener(object : RecognitionListener {
                override fun onReadyForSpeech(params: Bundle) {
                    imgvMicrophone.visibility = View.GONE
                    lottieMicrophone.visibility = View.VISIBLE
                    lottieSpeechAnimation.visibility = View.VISIBLE
                    // The attachment button collapses from 32dp to 0 and is hidden once the
                    // animation ends. onError and onResults make it visible and grow it back.
                    animateWidth(attachmentButton, 32.dp, 0)

                    wasInputEnabledBeforeSpeech = chatbotInput.isEnabled
                    chatbotInput.isEnabled = false

                    clickableView.hidekeyboard()
                }
                override fun onBeginningOfSpeech() {}
                override fun onRmsChanged(rmsdB: Float) {}
                override fun onBufferReceived(buffer: ByteArray) {}
                override fun onEndOfSpeech() {}
                override fun onError(error: Int) {
                    // Any error ends listening, so the animation and the input state are restored.
                    chatbotInput.isEnabled = wasInputEnabledBeforeSpeech
                    stopListeningStates()
                    // The button is made visible before growing from width 0, so the growth can be
                    // seen.
                    binding.attachmentButton.visibility = View.VISIBLE
                    animateWidth(binding.attachmentButton, 0, 32.dp)
                }
                override fun onResults(results: Bundle) {
                    handleOnResult(results)
                    binding.attachmentButton.visibility = View.VISIBLE
                    animateWidth(binding.attachmentButton, 0, 32.dp)
                }
                override fun onPartialResults(partialResults: Bundle) {
                    val result = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
                    result?.let {
                        // Reaching the limit in an interim result stops listening early. The
                        // recognizer then delivers final results, which handleOnResult truncates.
                        if (it[0].length >= maxCharLimit){
                            speechRecognizer?.stopListening()
                        }
                    }
                }
                override fun onEvent(eventType: Int, params: Bundle) {}
            })
        }
    }

    /**
     * Rebuilds the recognizer and listener only when destroySTT has cleared them. It leaves an
     * existing one alone.
     */
    fun onResumeSTT(){
        if (speechRecognizer == null) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context)
            setSpeechToText()
        }
    }

    fun stopListeningStates(){
        with(binding) {
            imgvMicrophone.visibility = View.VISIBLE
            lottieMicrophone.visibility = View.GONE
            lottieSpeechAnimation.visibility = View.GONE
        }
    }

    private fun sendMessageFromSTT(input: String){
        with(binding) {
            // Empty recognized text is ignored, as is any text when the input is disabled.
            if (input.isNotEmpty() && chatbotInput.isEnabled) {
                adapter.addContent(CustomerTextContent(UserTextModel(input)))
                // Messages go to the live agent while a live-chat session is connected. Otherwise
                // they go to the bot as a "text" request.
                if (viewModel.isConnectedToLiveChat()) {
                    viewModel.sendMessageToLiveChat(input)
                } else {
                    viewModel.getOutput(SendMessageRequest("text", input))
                }

                chatbotInput.text.clear()
                imgvMicrophone.visibility = View.VISIBLE
                lottieMicrophone.visibility = View.GONE
                chatbotInput.isEnabled = true
                // This scrolls to the last item, which is the customer message just added.
                recyclerView.scrollToPosition(adapter.itemCount - 1)
            }
        }
    }
}
