package com.sysabex.cpandroidsdk.ui

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.text.InputType
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.core.view.WindowCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.compose.component.CBAppBar
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.FlexboxButtonContent
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.home.HomePageButtonContent
import com.sysabex.cpandroidsdk.contents.lead.MultiformContent
import com.sysabex.cpandroidsdk.contents.survey.alternativeintent.AlternativeIntentSurveyContent
import com.sysabex.cpandroidsdk.contents.survey.intent.IntentSurveyContent
import com.sysabex.cpandroidsdk.ui.bottomSheet.CustomBottomSheetFragment
import com.sysabex.cpandroidsdk.ui.util.NoRecyclerViewPool
import com.sysabex.cpandroidsdk.utils.ImageStorage
import com.sysabex.cpandroidsdk.utils.bottomSheet.CustomBottomSheetClickListener
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import com.sysabex.cpandroidsdk.utils.extensions.makeGradientDrawable
import com.sysabex.cpandroidsdk.utils.extensions.openDocumentPicker
import com.sysabex.cpandroidsdk.utils.extensions.openGallery
import com.sysabex.cpandroidsdk.utils.extensions.toBooleanSafely
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatBotActivity : AppCompatActivity(), CustomRatingBar.OnCustomRatingBarChangeListener {

    companion object {
        /**
         * Every argument may be null; the extras are stored under these keys for the activity to
         * read back.
         */
        fun newIntent(
            context: Context,
            channelId: String?,
            userId: String?,
            userFullName: String?,
            salt: String?,
            paramList: String?,
            conversationLanguage: String?,
        ): Intent {
            val intent = Intent(context, ChatBotActivity::class.java)

            intent.putExtra("channelId", channelId)
            intent.putExtra("userId", userId)
            intent.putExtra("userFullName", userFullName)
            intent.putExtra("salt", salt)
            intent.putExtra("paramList", paramList)
            intent.putExtra("conversationLanguage", conversationLanguage)

            return intent
        }
    }

    /**
     * Must be assigned before any setup or observer method runs, since they all read
     * chatBot.template.
     */
    lateinit var chatBot: ChatBot

    lateinit var viewModel: ChatBotViewModel

    lateinit var adapter: ChatBotAdapter

    private fun observeToolbar() {
        binding.toolbar.setContent {
            val appBarState by viewModel.appBarState.collectAsStateWithLifecycle()

            CBAppBar(
                modifier = Modifier.fillMaxWidth(),
                header = chatBot.template.header,
                appBarState = appBarState,
                onEvent = remember(viewModel) {
                    { event: ChatBotViewModel.AppBarEvent -> viewModel.onAppBarEvent(event) }
                }
            )
        }
    }

    private fun observeProgressCardPollingState() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED, stops when it goes
            // below, and restarts when it comes back.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                progressCardPollingCollector(chatBotActivity = this@ChatBotActivity)
            }
        }
    }

    private fun observeStatusBar() {
        val startColor = chatBot.template?.header?.gradientColor?.start
        val centerColor = chatBot.template?.header?.gradientColor?.center
        val endColor = chatBot.template?.header?.gradientColor?.end


        val gradientDrawable = makeGradientDrawable(
            startColor,
            centerColor,
            endColor,
            context = this
        )

        window.setBackgroundDrawable(gradientDrawable)

        // The animation starts from whatever colour the status bar has now, so it does not jump on
        // the first frame.
        val currentColor = window.statusBarColor

        // Fade the status bar out so the gradient background shows through
        val fadeOutAnimator = ValueAnimator.ofArgb(currentColor, Color.TRANSPARENT)
        fadeOutAnimator.duration = 500
        fadeOutAnimator.addUpdateListener { animator ->
            window.statusBarColor = animator.animatedValue as Int
        }

        val windowInsetsController = WindowCompat.getInsetsController(window, window.decorView)

        // Light status bar icons are chosen only when isLightBackground parses to true; a missing
        // or unparsable value gives dark content off.
        windowInsetsController.isAppearanceLightStatusBars =
            chatBot.template.header?.isLightBackground?.toBooleanSafely(false) == true

        // Started last, after the icon appearance is set, so the fade shows the right icon colour
        // from the first frame.
        fadeOutAnimator.start()
    }

    private fun openCustomBottomSheet() {
        // Turkish fallback labels are used when the template gives no file upload texts.
        val customBottomSheetList: Array<String> = arrayOf(
            chatBot.template.fileUpload?.attachBottomsheetGallery ?: "Resim Kütüphanesi",
            chatBot.template.fileUpload?.attachBottomsheetDocument ?: "Belgeler"
        )

        val customBottomSheetFragment = CustomBottomSheetFragment()

        val listener = object : CustomBottomSheetClickListener {
            override fun onClick(text: String, position: Int) {
                // Positions follow the order of customBottomSheetList: 0 is the gallery entry and
                // 1 the document entry.
                when (position) {
                    0 -> {
                        openGallery()
                    }

                    1 -> {
                        openDocumentPicker()
                    }


                    else -> {}
                }
            }

            override fun onNegativeButtonClick() {}

        }

        customBottomSheetFragment.showOptions(supportFragmentManager, customBottomSheetList, chatBot.template.fileUpload?.attachBottomsheetCancel ?: "İptal", listener)

    }

    private fun removeTemporaryContent() {
        // Iterates over a copy because removeItem changes adapter.contentList; removing while
        // iterating the live list would throw or skip items.
        val list = ArrayList(adapter.contentList)

        // Only button, survey and multiform contents count as temporary; every other content type
        // stays in the list.
        for (item in list) {
            when (item) {
                is FlexboxButtonContent -> adapter.removeItem(item)
                is IntentSurveyContent -> adapter.removeItem(item)
                is AlternativeIntentSurveyContent -> adapter.removeItem(item)
                is HomePageButtonContent -> adapter.removeItem(item)
                is MultiformContent -> adapter.removeItem(item)
            }
        }
    }

    private fun scrollRecyclerViewToBottom() {
        lifecycleScope.launch {
            // The short delay lets the adapter lay out newly added items before scrolling, so the
            // last position exists when the scroll starts.
            delay(100)
            try {
                // The adapter may not be set up yet when this runs; an empty list has no last
                // position to scroll to.
                if (this@ChatBotActivity::adapter.isInitialized && adapter.itemCount > 0) {
                    binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
                }
            } catch (_: Throwable) {
                // Scrolling is best effort
            }
        }
    }

    internal fun setUserInteractionEnabled(enabled: Boolean) {
        binding.apply {
            chatbotInput.isEnabled = enabled
            if (enabled) {
               // Input type and focus are restored only on enable; disabling leaves them as they
               // were and relies on isEnabled alone.
               chatbotInput.setInputType(
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                )
               chatbotInput.isFocusable = true
               chatbotInput.isFocusableInTouchMode = true
            }
            // The send button is enabled only when input is allowed and the field holds at least
            // one character.
            viewModel.setButtonState( (enabled && chatbotInput.text.length > 0) )
            imgvMicrophone.isEnabled = enabled
            imgvMicrophone.isClickable = enabled
            attachmentButton.isEnabled = enabled
            attachmentButton.isClickable = enabled
            // Returning true consumes every touch, so the list cannot be scrolled or tapped while
            // interaction is disabled.
            recyclerView.setOnTouchListener { _, _ -> !enabled }
        }
        viewModel.setMinimizeButtonEnabled(enabled)
    }


    private fun setupAdapter(userFullName: String?){
        adapter = ChatBotAdapter(viewModel = viewModel,
            template = chatBot.template,
            chatBotHistory = chatBot.history,
            chatBot = chatBot) { chatBotContentList ->
            CoroutineScope(Dispatchers.Main).launch {
                chatBotSetupAdapterRoutine(chatBotContentList, activity = this@ChatBotActivity)
            }
        }
        adapter.setUserFullName(userFullName)
        binding.recyclerView.adapter = adapter
    }

    private fun setupBackgroundImage(){
        val imageUrl = chatBot.template.general?.backgroundImageUrl
        val downloadedImage = ImageStorage.getDownloadedBitmap(imageUrl)
        val drawable = ImageStorage.drawable

        binding.chatBotActivity.viewTreeObserver.addOnGlobalLayoutListener {
            val r = Rect()
            binding.chatBotActivity.getWindowVisibleDisplayFrame(r);
            val keyboardHeight = binding.shapeableImageView.getMeasuredHeight()
            val layoutParams = binding.shapeableImageView.layoutParams
            layoutParams.height = keyboardHeight
        }

        // A downloaded bitmap for the template URL wins; the stored drawable resource is the
        // fallback, and with neither the image is left as it is.
        if (downloadedImage != null) {
            binding.shapeableImageView.setImageBitmap(downloadedImage)
        } else if (drawable != null) {
            binding.shapeableImageView.setImageDrawable(AppCompatResources.getDrawable(this,drawable))
        }

    }

    private fun setupMinimalUI() {
        binding.apply {
            recyclerView.layoutManager = LinearLayoutManager(this@ChatBotActivity)
            val drawable = ImageStorage.drawable
            if (drawable != null) {
                shapeableImageView.setImageDrawable(AppCompatResources.getDrawable(this@ChatBotActivity,drawable))
            }
            hardcodedTopbar.visibility = View.VISIBLE
        }
    }

    private fun setupObservers() {
        // Observers start in this order; the status bar and toolbar read chatBot.template, so
        // chatBot must be set first.
        observeStatusBar()
        flexButtonObserve()
        observeToolbar()
        observeLiveChat()
        observeInput()
        observeEndConversation()
        observeChat()
    }

    private fun setupRecycler() {
        binding.recyclerView.apply {
            // A pool that keeps no views means item views are not reused between positions.
            setRecycledViewPool(NoRecyclerViewPool())
            setHasFixedSize(true)

            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(rv, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val layoutManager = rv.layoutManager as LinearLayoutManager
                        // The position and pixel offset are stored on chatBot only once scrolling
                        // settles, so the list can later return to where the user stopped.
                        chatBot.scrollPosition = layoutManager.findFirstVisibleItemPosition()
                        // If the first visible view cannot be found, the offset falls back to 0.
                        chatBot.scrollOffset = layoutManager.findViewByPosition(chatBot.scrollPosition)?.top ?: 0
                    }
                }
            })
        }
    }

}
