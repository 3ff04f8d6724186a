package com.sysabex.cpandroidsdk.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.contents.upload.FileContent
import com.sysabex.cpandroidsdk.utils.LottieHelper
import com.sysabex.cpandroidsdk.utils.customviews.customratingbar.CustomRatingBar
import com.sysabex.cpandroidsdk.utils.extensions.getFileNameFromUri
import com.sysabex.cpandroidsdk.utils.extensions.uriToMultipartBodyPart
import com.sysabex.cpandroidsdk.utils.loadWithCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ChatBotActivity : AppCompatActivity(), CustomRatingBar.OnCustomRatingBarChangeListener {

    lateinit var viewModel: ChatBotViewModel
    private var file: MultipartBody.Part? = null
    private var type: RequestBody? = null
    lateinit var adapter: ChatBotAdapter

    companion object {
        /**
         * These extra keys must match the keys the activity reads back. All values may be null.
         */
        fun newIntent(
            context: Context,
            channelId: String?,
            userId: String?,
            userFullName: String?,
            salt: String?,
            paramList: String?,
            conversationLanguage: String?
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

    // Wires the attachment status views to the upload state and handles close/retry clicks
    private fun observeAttachment() {
        // Retry count per file path
        val fileFailureCount = HashMap<String?, Int>()
        // True shows the attachment status panel and false hides it. Every state handler below
        // sets this flag, and the collector at 91 applies it.
        val isTemplateChangedForAttachment = MutableStateFlow(false)

        lifecycleScope.launch {
            // An upload status of true means the attachment is done or dismissed, so the panel is
            // hidden.
            chatBot.history.fileUploadStatus.collect {
                if (it) {
                    isTemplateChangedForAttachment.value = false
                }
            }
        }
        lifecycleScope.launch {
            // Clearing the selection also drops the prepared part, so a stale file is not sent
            // later.
            chatBot.history.lastSelectedFile.collect { uri ->
                if (uri == null) file = null
            }
        }
        // Initially Animation loading
        CoroutineScope(Dispatchers.Main).launch {
            // The animation loads from the template URL. An empty string is passed when the
            // template has none.
            LottieHelper.loadAndPlayAnimationFromJson(
                binding.fileUploadStatus.progressBar,
                chatBot.template.fileUpload?.attachLoadingAnimationUrl ?: ""
            )
        }
        // Initially Load icons
        binding.fileUploadStatus.closeButton.loadWithCallback(
            binding.root.context,
            chatBot.template.fileUpload?.attachCrossIconUrl,
            R.drawable.ic_file_close
        )
        binding.fileUploadStatus.retryButton.loadWithCallback(
            binding.root.context,
            chatBot.template.fileUpload?.attachRetryIconUrl,
            R.drawable.ic_attachment_retry
        )

        lifecycleScope.launch(Dispatchers.Main) {
            isTemplateChangedForAttachment.collect { isVisible ->
                attachmentVisibility(isVisible)
            }
        }
        lifecycleScope.launch {
            // The same true status also disables the send button. That keeps the button from
            // re-enabling while no file is pending.
            chatBot.history.fileUploadStatus.collect { isUploaded ->
                if (isUploaded) {
                    viewModel.setButtonState(false)
                }
            }
        }

        viewModel.fileReadyState.observe(this) { fileContent ->
            binding.fileUploadStatus.apply {
                // A ready file alone is enough to enable sending, even with empty text input.
                viewModel.setButtonState(true)
                closeButton.visibility = View.VISIBLE
                retryButton.visibility = View.GONE
                progressBar.visibility = View.INVISIBLE
                imageView.visibility = View.VISIBLE
                // The background view carries the stroke and fill, so its drawable changes with
                // the state: loaded here and error at 221.
                background.visibility = View.VISIBLE // For background stroke and fill
                background.loadWithCallback(
                    binding.root.context,
                    chatBot.template.fileUpload?.attachReadyLeftIconUrl,
                    R.drawable.ic_file_background_status_loaded
                )
                description.text =
                    chatBot.template.fileUpload?.attachFileReady
                        ?: getString(R.string.file_status_ready)
                description.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.primary_1_500, null)
                )
                imageView.loadWithCallback(
                    binding.root.context,
                    chatBot.template.fileUpload?.attachDocumentIconUrl,
                    R.drawable.ic_file_status_load_book
                )
                isTemplateChangedForAttachment.value = true

                chatBot.history.lastSelectedFile.value?.let { uri ->
                    title.text = getFileNameFromUri(this@ChatBotActivity, uri)
                    try {
                        // The part and its "file_upload" type are built when the file becomes
                        // ready, so sending can use them without reading the Uri again.
                        file = uriToMultipartBodyPart(
                            this@ChatBotActivity,
                            contentResolver,
                            uri
                        )
                        type = "file_upload".toRequestBody("text/plain".toMediaTypeOrNull())
                    } catch (e: java.lang.Exception) {
                        // If the Uri cannot be read, the selection is cleared and the status is
                        // set to true, which hides the panel and disables sending.
                        chatBot.history.setLastSelectedFile(null)
                        chatBot.history.setFileUploadStatus(true)
                    }
                }
            }
        }
        viewModel.fileLoadingState.observe(this) {
            binding.fileUploadStatus.apply {
                // Loading updates are dropped when no file is selected, so a late emission cannot
                // reopen the panel.
                if (chatBot.history.lastSelectedFile.value == null) return@observe
                isTemplateChangedForAttachment.value = true
                viewModel.setButtonState(false)
                closeButton.visibility = View.VISIBLE
                retryButton.visibility = View.GONE
                // While loading, the background is hidden and the progress animation is shown in
                // its place.
                background.visibility = View.INVISIBLE // For background stroke and fill
                progressBar.visibility = View.VISIBLE
                imageView.visibility = View.VISIBLE
                imageView.loadWithCallback(
                    binding.root.context,
                    chatBot.template.fileUpload?.attachDocumentIconUrl,
                    R.drawable.ic_file_status_load_book
                )
                chatBot.history.lastSelectedFile.value?.let { uri ->
                    title.text = getFileNameFromUri(this@ChatBotActivity, uri)
                    description.text =
                        chatBot.template.fileUpload?.attachFileUploadingText
                            ?: getString(R.string.file_status_loading)
                    description.setTextColor(
                        ResourcesCompat.getColor(resources, R.color.primary_1_500, null)
                    )
                }
            }
        }
        viewModel.fileLoadedState.observe(this) { fileData ->
            chatBot.history.lastSelectedFile.value?.let { uri ->
                fileData?.fileName = getFileNameFromUri(this@ChatBotActivity, uri)
                // The panel is hidden and the status reset before the selection is cleared at 181.
                // Clearing it earlier would make the lastSelectedFile guard above skip this block.
                isTemplateChangedForAttachment.value = false
                chatBot.history.setFileUploadStatus(false)
                // The uploaded file is added to the chat as its own content item, named from the
                // local Uri rather than the server name.
                adapter.addContent(FileContent(file = fileData))
                if (::adapter.isInitialized && adapter.itemCount > 0) {
                    // This scrolls so the newly added file item is visible.
                    binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
                }
                chatBot.history.setLastSelectedFile(null)
                val inputValue = binding.chatbotInput.text
                // After an upload or close, sending depends only on whether the text input holds
                // text.
                if (inputValue.isNotEmpty()) {
                    viewModel.setButtonState(true)
                } else {
                    viewModel.setButtonState(false)
                }
            }
        }
        viewModel.fileErrorState.observe(this) { errorMessage ->
            var errorMsg =
                if (errorMessage?.startsWith("CLIENT: ") == true
                ) {
                    errorMessage
                } else {
                    chatBot.template.fileUpload?.attachFileUploadfailText
                        ?: "Dosya yüklenirken hata oldu."
                }
            binding.fileUploadStatus.apply {
                // The observer ignores error states that arrive after the selection was cleared,
                // such as after close or after a finished upload.
                if (chatBot.history.lastSelectedFile.value == null) return@observe
                isTemplateChangedForAttachment.value = true
                viewModel.setButtonState(false)
                // Only messages with a CLIENT prefix or an ENDPOINT prefix change the close and
                // retry buttons. Any other text, such as the template failure text, leaves them as
                // the previous state set them.
                if (errorMsg.startsWith("CLIENT: ")) {
                    closeButton.visibility = View.VISIBLE
                    retryButton.visibility = View.GONE

                    // The CLIENT prefix only routes the message here. It is stripped so the user
                    // sees plain text, and client errors never offer retry.
                    errorMsg = errorMsg.replace("CLIENT: ", "")
                } else if (errorMsg.startsWith("ENDPOINT: ")) {
                    val attachmentUri = chatBot.history.lastSelectedFile.value
                    val fileFailCount = fileFailureCount[attachmentUri?.path]
                    // Retry stays offered until this file's path has failed three retries; after
                    // that only close is shown. The count is keyed by Uri.path, so every Uri with
                    // a null path shares one counter.
                    if (fileFailCount != null && fileFailCount == 3) {
                        closeButton.visibility = View.VISIBLE
                        retryButton.visibility = View.GONE
                    } else {
                        closeButton.visibility = View.GONE
                        retryButton.visibility = View.VISIBLE
                    }
                }
                progressBar.visibility = View.INVISIBLE
                imageView.visibility = View.VISIBLE
                background.loadWithCallback(
                    binding.root.context,
                    chatBot.template.fileUpload?.attachFailLeftIconUrl,
                    R.drawable.ic_file_background_status_error
                )
                background.visibility = View.VISIBLE

                imageView.loadWithCallback(
                    binding.root.context,
                    chatBot.template.fileUpload?.attachFailIconUrl,
                    R.drawable.ic_file_error_status
                )
                chatBot.history.lastSelectedFile.value?.let { uri ->
                    title.text = getFileNameFromUri(this@ChatBotActivity, uri)
                }
                description.text = errorMsg
                description.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.graphic_5_500, null)
                )
            }
        }
        binding.fileUploadStatus.apply {
            closeButton.setOnClickListener {
                // Close discards the selection and marks the status true, which hides the panel
                // and drops the prepared part.
                isTemplateChangedForAttachment.value = false
                chatBot.history.setLastSelectedFile(null)
                chatBot.history.setFileUploadStatus(true)

                val inputValue = binding.chatbotInput.text
                if (inputValue.isNotEmpty()) {
                    viewModel.setButtonState(true)
                } else {
                    viewModel.setButtonState(false)
                }
            }
            retryButton.setOnClickListener {
                val fileTypeRequestBody =
                    "file_upload".toRequestBody("text/plain".toMediaTypeOrNull())
                chatBot.history.lastSelectedFile.value?.let { uri ->
                    val filePart = uriToMultipartBodyPart(this@ChatBotActivity, contentResolver, uri)
                    if (filePart != null) {
                        viewModel.loadFile(filePart, fileTypeRequestBody)
                    } else {
                        // When the part cannot be built, the template failure text is reported, or
                        // an empty string when the template has none.
                        viewModel.setFileErrorState(chatBot.template.fileUpload?.attachFileUploadfailText ?: "")
                    }
                    val attachmentUri = uri.path
                    val fileFailCount =
                        (fileFailureCount[attachmentUri]) ?: 0
                    // The count goes up on each retry tap, before the upload result comes back.
                    // After the third tap, the next ENDPOINT error hides retry.
                    fileFailureCount[attachmentUri] = fileFailCount + 1
                }
            }
        }
    }
}
