package com.sysabex.cpandroidsdk.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndResponseModel
import com.sysabex.cpandroidsdk.utils.LottieHelper
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import com.sysabex.cpandroidsdk.utils.extensions.configure
import com.sysabex.cpandroidsdk.utils.extensions.paintBackground
import com.sysabex.cpandroidsdk.utils.lead.showLeadContractPopup
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatBotActivity : AppCompatActivity(), CustomRatingBar.OnCustomRatingBarChangeListener {
    private var endResponseModel: ConversationEndResponseModel? = null

    private var maxCharLimit: Int = 350

    private fun observeButtons() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.buttons.collect { buttons ->
                    adapter.addButtons(buttons, viewModel.buttonMessageId) { button ->
                        when {
                            // Branches are checked in order and the first matching scheme wins; a
                            // button with both pass and callData set opens nothing here.
                            button.deeplink?.contains("mailto:") == true -> {
                                if (button.pass == null || button.callData == null) {
                                    // Strips the scheme so only the address part is handed to the
                                    // mail intent.
                                    sendMailIntent(button.deeplink.replace("mailto:", ""))
                                }
                            }

                            button.deeplink?.contains("tel:") == true -> {
                                if (button.pass == null || button.callData == null) {
                                    openPhoneIntent(button.deeplink.replace("tel:", ""))
                                }
                            }

                            button.deeplink?.contains("tel:") == true -> {
                                if (button.pass == null || button.callData == null) {
                                    openSmsIntentWithNumber("sms:numb=${button.deeplink}")
                                }
                            }

                            button.deeplink?.contains("http", ignoreCase = true) == true -> {
                                if (button.pass == null || button.callData == null) {
                                    openUrlsOrDeeplinks(button.deeplink)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun observeChat() {
        binding.chatbotInput.configure(chatBot.template.footer?.inputArea?.textArea)
    }

    private fun observeEndConversation() {
        lifecycleScope.launch {
            viewModel.conversationEndResponse.observe(this@ChatBotActivity) {
                // Keeps the latest end-of-conversation response for later use in this activity.
                endResponseModel = it
            }

            viewModel.errorStateEndConversation.observe(this@ChatBotActivity) {
                // Any error while ending the conversation closes the chat regardless of the
                // response model.
                chatBot.closeChat()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun observeInput() {
        // The character limit is passed as the maximum line count for the input.
        val inputMaxLine = maxCharLimit

        binding.setInputMaxLines(inputMaxLine)
        binding.view.paintBackground(chatBot.template.footer?.inputArea?.lineColor)
        // Starts with the disabled send icon until the button state first emits.
        binding.sendButton.loadWithCallback(
            binding.root.context,
            chatBot.template.footer?.sendButton?.disabledIconUrl,
            R.drawable.ic_send_passive
        )

        val animationUrl = chatBot.template.footer?.inputArea?.sounWaveAnimURL

        // The sound-wave animation is only loaded when the template gives a URL; the raw resource
        // is the fallback passed to the helper.
        if (animationUrl != null) {
            CoroutineScope(Dispatchers.Main).launch {
                LottieHelper.loadAndPlayAnimationFromJson(
                    binding.lottieSpeechAnimation,
                    animationUrl,
                    fallbackAnimRes = R.raw.anim_soundwave
                )
            }
        }

        val micAnimationUrl = chatBot.template.footer?.inputArea?.micAnimURL
        if (micAnimationUrl != null) {
            CoroutineScope(Dispatchers.Main).launch {
                LottieHelper.loadAndPlayAnimationFromJson(
                    binding.lottieMicrophone,
                    micAnimationUrl,
                    fallbackAnimRes = R.raw.anim_microphone
                )
            }
        }

        var typingStarted = false
        val handler = Handler(Looper.getMainLooper())
        // Runs on the main looper, the same thread as afterTextChanged, so typingStarted is only
        // ever touched from one thread.
        val typingStoppedRunnable = Runnable {
            viewModel.sendTypingStoppedMessageToLiveChat()
            typingStarted = false
        }

        binding.chatbotInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Typing notifications are only sent while connected to live chat; text changes
                // outside live chat skip the timer entirely.
                if (viewModel.isConnectedToLiveChat()) {
                    // The started message is sent once per typing burst; the flag is cleared only
                    // by the delayed runnable, so continuous typing produces a single started
                    // message.
                    if (!typingStarted) {
                        viewModel.sendTypingStartedMessageToLiveChat()
                        typingStarted = true
                    }
                    // Each edit resets the one-second timer, so the stopped message goes out only
                    // after 1000 ms with no further edits.
                    handler.removeCallbacks(typingStoppedRunnable)
                    handler.postDelayed(typingStoppedRunnable, 1000)
                }

                // The microphone fades in only when the field becomes empty and fades out on any
                // non-empty text; a null Editable gives a null length and takes the fade-out
                // branch.
                if (chatBot.template.footer?.inputArea?.showMic.toBoolean()) {
                    val length = s?.length

                    if (length == 0) {
                        binding.imgvMicrophone.apply {
                            visibility = View.VISIBLE
                            animate()
                                .alpha(1f)
                                .setDuration(200)
                                .setListener(object : AnimatorListenerAdapter() {})
                        }
                    } else {
                        binding.imgvMicrophone.animate()
                            .alpha(0f)
                            .setDuration(200)
                            .setListener(object : AnimatorListenerAdapter() {
                                // Visibility switches to GONE only after the 200 ms fade finishes,
                                // so the icon does not vanish abruptly.
                                override fun onAnimationEnd(animation: Animator) {
                                    binding.imgvMicrophone.visibility = View.GONE
                                }
                            })
                    }
                }

                // Leaves the send button state untouched while a previous job exists and either
                // the typing animation is running or that job has not completed; with no job yet,
                // the state is always updated.
                if ((viewModel.typingAnimationState.value || viewModel.lastJob == null || !viewModel.lastJob!!.isCompleted) && viewModel.lastJob != null) {
                    return
                }

                val hasInput = !(s == null || s.isEmpty())
                viewModel.setButtonState(hasInput)
            }
        })

        // The send icon follows the view model's button state, whose pair gives the icon URL and
        // the placeholder drawable.
        lifecycleScope.launch {
            viewModel.buttonState.collect { state ->
                binding.sendButton.loadWithCallback(
                    binding.root.context, state.first, state.second
                )
            }
        }

        handleSendButtonClick()

        binding.attachmentButton.setOnClickListener {
            openCustomBottomSheet()
        }
    }

    private fun observeLeadPopup() {
        adapter.setContractButtonClick { title, content ->
            showLeadContractPopup(this@ChatBotActivity, title, content)
        }
    }

}
