/*
 * Keeps per-chat state: a deque of earlier statuses, the shown contents, a LiveData go-back flag,
 * and StateFlows for file upload status and the last picked file. Setters write to private
 * MutableStateFlows, while callers read through the read-only StateFlow views. The companion
 * fields are shared by every instance.
 */
package com.sysabex.cpandroidsdk.utils.chatbot

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.video.cdn.CdnVideoContent
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.LinkedBlockingDeque

internal class ChatBotHistory {

    companion object {
        const val VIDEO_ACTIVITY_REQUEST_CODE = 111
        var LAST_SELECTED_CDN_VIDEO_CONTENT: CdnVideoContent? = null
        var LEAD_SAVE_CACHE_DATA: MutableMap<String, LeadCallBackData> = mutableMapOf()
    }

    private val goBackMessageNeeded = MutableLiveData<Boolean>(false)

    /**
     * LinkedBlockingDeque is thread-safe, so statuses can be pushed and popped from different
     * threads.
     */
    internal var oldStatuses: LinkedBlockingDeque<ChatBotStatus> = LinkedBlockingDeque<ChatBotStatus>()
    internal var contents: MutableList<Content> = mutableListOf()

     /**
      * Only empties contents; oldStatuses, the go-back flag and both flows keep their values.
      */
     fun clearChatHistory() {
        contents.clear()
    }

   /**
    * Returns the mutable LiveData itself, so callers can both observe it and set it.
    */
   fun isGoBackMessageNeeded(): MutableLiveData<Boolean> {
        return goBackMessageNeeded
    }

    // Flow objeleri tanımlanıyor
    private val _fileUploadStatus = MutableStateFlow(false)
    val fileUploadStatus: StateFlow<Boolean> = _fileUploadStatus

    private val _lastSelectedFile = MutableStateFlow<Uri?>(null)
    val lastSelectedFile: StateFlow<Uri?> = _lastSelectedFile

    // Yardımcı fonksiyonlar
     fun setFileUploadStatus(status: Boolean) {
        _fileUploadStatus.value = status
    }

     fun setLastSelectedFile(uri: Uri?) {
        _lastSelectedFile.value = uri
    }

}
