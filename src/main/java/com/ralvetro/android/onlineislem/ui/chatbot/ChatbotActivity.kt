/*
 * Hosts a single ChatbotFragment, handing it an optional process result, an optional source type
 * and two boolean flags taken from the launching intent. createIntent writes these values under
 * the same string keys that onCreate reads. It puts the two nullable values only when they are
 * present, so onCreate's hasExtra checks give null otherwise. On a fresh start onCreate builds and
 * adds the fragment; on recreation it looks up the restored one instead. A back press, whether
 * from the system or the toolbar home item, first asks the fragment to release the chat.
 */
package com.ralvetro.android.onlineislem.ui.chatbot


import com.ralvetro.core.util.addFragment
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.compose.runtime.internal.StabilityInferred

import com.ralvetro.data.model.request.ProcessResult
import com.ralvetro.data.model.request.SourceType

@StabilityInferred(parameters = 0)
class ChatbotActivity : BaseChatbotActivity() {

    /**
     * Null until onCreate runs. It stays null on recreation if the fragment manager holds no
     * ChatbotFragment, and then the back handler skips releaseChat.
     */
    private var fragment: ChatbotFragment? = null

    /**
     * Content setup is left empty here; all of the screen's setup happens in onCreate.
     */
    override fun onInitContent(savedInstanceState: Bundle?) = Unit

    override fun onBackPressed() {
        fragment?.releaseChat()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val processResult: ProcessResult? =
            if(intent.hasExtra("bundle.key.item.process_result")) {
                // The cast assumes the extra under this key is a ProcessResult, which is the only
                // type createIntent ever puts there.
                intent.getSerializableExtra("bundle.key.item.process_result") as ProcessResult
            }
            else {
                null
            }

        val sourceType: SourceType? =
            if(intent.hasExtra("bundle.key.item.source_type")) {
                intent.getSerializableExtra("bundle.key.item.source_type") as SourceType
            }
            else {
                null
            }

        // Both flags default to false when the intent does not carry them.
        val isFromOffer: Boolean = intent.getBooleanExtra("bundle.key.item.is_from_offer", false)
        val isGoBack: Boolean = intent.getBooleanExtra("bundle.key.item.is_go_back", false)

        // The fragment is built on a fresh start from whatever extras the launching intent
        // carries; on recreation the fragment restored by the fragment manager is reused.
        if (savedInstanceState != null) {
            fragment = supportFragmentManager.fragments.filterIsInstance<ChatbotFragment>().firstOrNull()
            return
        }
        fragment = ChatbotFragment.newInstance(processResult, sourceType, isFromOffer, isGoBack)

        fragment?.let { addFragment(it) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routes the toolbar up arrow through onBackPressed, so the chat is released the same
            // way as on a system back press.
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        fun createIntent(
            context: Context,
            processResult: ProcessResult? = null,
            sourceType: SourceType? = null,
            isFromOffer: Boolean = false,
            isGoBack: Boolean = false
        ): Intent {

            val intent = Intent(context, ChatbotActivity::class.java)

            if (processResult != null) {
                intent.putExtra("bundle.key.item.process_result", processResult)
            }

            if (sourceType != null) {
                intent.putExtra("bundle.key.item.source_type", sourceType)
            }

            intent.putExtra("bundle.key.item.is_from_offer", isFromOffer)
            intent.putExtra("bundle.key.item.is_go_back", isGoBack)

            return intent
        }
    }
}
