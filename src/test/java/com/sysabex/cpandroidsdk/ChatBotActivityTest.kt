/*
 * Runs the chat screen against an HTTP server in this process that answers each SDK endpoint with
 * fixed JSON. The tests then check the screen's title, its first answer, the stored token, the
 * survey counter, insertions into the message list, and the lead form. Each chat test first builds
 * a ChatBot and waits until it is initialized, and only then starts the screen. It then registers
 * a network with internet access and fires the screen's network callbacks, which is what lets the
 * screen log in and ask for its first answer. waitFor advances the main looper's clock while it
 * polls, so posted and delayed UI steps run between checks.
 */
package com.sysabex.cpandroidsdk

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.sun.net.httpserver.HttpServer
import com.sysabex.cpandroidsdk.contents.cellytext.ChatBotTextContent
import com.sysabex.cpandroidsdk.contents.chatflexboxbutton.home.HomePageButtonContent
import com.sysabex.cpandroidsdk.contents.customertext.CustomerTextContent
import com.sysabex.cpandroidsdk.contents.lead.MultiformContent
import com.sysabex.cpandroidsdk.contents.lead.MultiformContentViewHolder
import com.sysabex.cpandroidsdk.contents.other.UserIconContent
import com.sysabex.cpandroidsdk.data.model.conversationend.ConversationEndResponseModel
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.data.model.lead.LeadDataModel
import com.sysabex.cpandroidsdk.data.model.text.user.UserTextModel
import com.sysabex.cpandroidsdk.databinding.ChatMultiformLayoutBinding
import com.sysabex.cpandroidsdk.databinding.HomePageButtonLayoutItemBinding
import com.sysabex.cpandroidsdk.databinding.SurveyLayoutBinding
import com.sysabex.cpandroidsdk.ui.ChatBot
import com.sysabex.cpandroidsdk.ui.ChatBotActivity
import com.sysabex.cpandroidsdk.utils.ChatBotStatus
import com.sysabex.cpandroidsdk.utils.chatbot.ChatBotHistory
import com.sysabex.cpandroidsdk.utils.Constants
import com.sysabex.cpandroidsdk.utils.survey.showSurveyPopup
import java.net.InetSocketAddress
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The chat screen built from a template that the test serves, through login and the first answer. */
@RunWith(RobolectricTestRunner::class)
class ChatBotActivityTest {

    /**
     * A new server is started before each test and stopped after it.
     */
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system choose a free port, which is then read back from the bound
        // address to build the host.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        val host = "http://127.0.0.1:${server.address.port}"
        // Maps path fragments to reply bodies; the get-base-url reply points the SDK back at this
        // same server.
        val replies = mapOf(
            "get-base-url" to """{"base_url":"$host"}""",
            "api/init/" to """{"config":{"header":{"title":{"default_value":"Dijital Asistan","color":"#FFFFFF"},"background_color":{"start":"#0C509F","end":"#00ADE8"}},"footer":{"input_area":{"show_mic":"false"}}}}""",
            "init-login" to """{"session_id":"abcdefghijklmnopqrstuvwxyz012345"}""",
            "api/login" to """{"token":"token-1","log_type":"error"}""",
            "api/conversation" to """{"token":"token-1","response":[{"type":"text","data":"Merhaba, size nasıl yardımcı olabilirim?"}],"beforeWait":0,"isFileUpload":false}""",
        )
        server.createContext("/") { exchange ->
            val body = (replies.entries.firstOrNull { exchange.requestURI.path.contains(it.key) }?.value ?: "{}").toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The declared length must equal the body's size, because the body is written in one
            // piece.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // The SDK reads this property as the host of its base-URL lookup.
        System.setProperty("cpandroidsdk.lookupHost", host)
    }

    @After
    fun stopServer() {
        server.stop(0)
        System.clearProperty("cpandroidsdk.lookupHost")
        // A login stores its token in this static field, so it is reset to the default for the
        // next test.
        Constants.CURRENT_ACCESS_TOKEN = "TOKEN_DEFAULT"
    }

    private fun waitFor(condition: () -> Boolean) {
        // Gives up after 30 seconds even if the condition is still false, and the caller's
        // assertions then report the failure.
        val end = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < end) {
            // Advances the main looper's clock too, so delayed steps of the screen run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Lets the server and the network threads run between looper passes.
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheTemplateTitleAndTheFirstAnswerAfterLogin() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val chatBot = ChatBot(context, "channel-a", "uid-a", "salt-a")
        // The screen is started only after the ChatBot is initialized, since it reads the
        // ChatBot's template.
        waitFor { chatBot.getStatus() == ChatBotStatus.INITIALIZED }

        val intent = ChatBotActivity.newIntent(context, "channel-a", "5551234567", null, "salt-a", null, "TR")
        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().get()
        // The screen waits for a network with internet access before it logs in.
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        // Describes a network with internet capability to the connectivity shadow.
        val network = ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivity.setNetworkCapabilities(network, capabilities)
        // The screen registers its callbacks asynchronously, so the test waits until at least one
        // exists before calling onAvailable.
        waitFor { connectivity.networkCallbacks.isNotEmpty() }
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }

        // A bot text in the adapter shows that init-login, login and the first conversation call
        // have all completed.
        waitFor { activity.adapter.contentList.any { it is ChatBotTextContent } }

        assertEquals("Dijital Asistan", activity.viewModel.appBarState.value.title)
        // Opening the screen moves the shared ChatBot from INITIALIZED to OPENED.
        assertEquals(ChatBotStatus.OPENED, chatBot.getStatus())
        val answer = activity.adapter.contentList.filterIsInstance<ChatBotTextContent>().single()
        assertEquals("Merhaba, size nasıl yardımcı olabilirim?", answer.messageModelList.single().text)
        // The token from the login reply is stored in the static Constants field.
        assertEquals("token-1", Constants.CURRENT_ACCESS_TOKEN)
        // The list in the layout uses the same adapter that the activity exposes.
        assertTrue(activity.binding.recyclerView.adapter === activity.adapter)
    }

    @Test
    fun typingInASurveyWithoutACharacterLimitCountsTheLetters() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val chatBot = ChatBot(context, "channel-a", "uid-a", "salt-a")
        waitFor { chatBot.getStatus() == ChatBotStatus.INITIALIZED }
        val intent = ChatBotActivity.newIntent(context, "channel-a", "5551234567", null, "salt-a", null, "TR")
        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().get()
        // The reply gives no survey_message_char_limit.
        val data = ConversationEndResponseModel.Response.Data(null, null, null, null, null, "Yorumunuz",
            "Mesajınız", "Memnun değilim", "Teşekkürler", null, null, null, null, null, null)
        val reply = ConversationEndResponseModel("c-1", listOf(ConversationEndResponseModel.Response(data, "survey")))
        // An extension on the activity; it shows the popup in activity.dialog, using the ChatBot's
        // template.
        activity.showSurveyPopup(reply, activity.chatBot.template)

        // Finds the dialog's card view and takes its parent, which is the root view that carries
        // the survey binding.
        val survey = DataBindingUtil.getBinding<SurveyLayoutBinding>(activity.dialog!!.findViewById<View>(R.id.cardView)!!.parent as View)!!
        survey.edtxMessageBox.setText("Hızlı")
        // The text "Hızlı" has five characters, so the counter shows 5.
        assertEquals("5", survey.txtCounter.text.toString())
    }

    /** Opens the chat as the first test does, up to the first answer. */
    private fun openChat(): ChatBotActivity {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val chatBot = ChatBot(context, "channel-a", "uid-a", "salt-a")
        waitFor { chatBot.getStatus() == ChatBotStatus.INITIALIZED }
        val intent = ChatBotActivity.newIntent(context, "channel-a", "5551234567", null, "salt-a", null, "TR")
        val activity = Robolectric.buildActivity(ChatBotActivity::class.java, intent).setup().get()
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val network = ShadowNetwork.newInstance(1)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        connectivity.setNetworkCapabilities(network, capabilities)
        waitFor { connectivity.networkCallbacks.isNotEmpty() }
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        waitFor { activity.adapter.contentList.any { it is ChatBotTextContent } }
        return activity
    }

    @Test
    fun tappingTheHomePageButtonShowsTheUsersMessageUnderItsIcon() {
        val activity = openChat()
        // Appends a home page button card to the live list.
        activity.adapter.addContent(HomePageButtonContent())
        val last = activity.adapter.contentList.lastIndex
        // The row exists only after the RecyclerView has laid it out, which happens on the looper.
        waitFor { activity.binding.recyclerView.findViewHolderForAdapterPosition(last) != null }

        val card = activity.binding.recyclerView.findViewHolderForAdapterPosition(last)!!.itemView
        DataBindingUtil.getBinding<HomePageButtonLayoutItemBinding>(card)!!.homePageButton.performClick()

        // The click removes the button card and adds the user's message, preceded by an icon row.
        assertTrue(activity.adapter.contentList.none { it is HomePageButtonContent })
        assertEquals(listOf(UserIconContent::class, CustomerTextContent::class), activity.adapter.contentList.takeLast(2).map { it::class })
    }

    @Test
    fun aMessageFromANewSenderReportsItsIconRowAsInsertedToo() {
        val activity = openChat()
        // Starts from the current count and adds or subtracts only what the adapter reports, so it
        // equals itemCount only if every change was reported.
        var reported = activity.adapter.itemCount
        activity.adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { reported += itemCount }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { reported -= itemCount }
        })

        // A customer message that follows the bot's answer comes from a new sender, so an icon row
        // is inserted before it.
        activity.adapter.addContent(CustomerTextContent(UserTextModel("Faturam")))

        assertEquals(listOf(UserIconContent::class, CustomerTextContent::class), activity.adapter.contentList.takeLast(2).map { it::class })
        // If the icon row were inserted without being reported, the two counts would differ by
        // one.
        assertEquals(activity.adapter.itemCount, reported)
    }

    @Test
    fun aTwoPageLeadFormShowsItsPagesAndSendsBothValues() {
        // A plain activity hosts the card, with no chat screen around it.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Two text-box pages under the "multiple" button type.
        val form = LeadDataModel(buttonType = "multiple", formName = "Başvuru", submitButtonLabel = "Gönder",
            formList = listOf(LeadDataModel.Form(formType = "textbox"), LeadDataModel.Form(formType = "textbox")))
        var sent: LeadCallBackData? = null
        // Starts with no saved lead and no pages, whatever an earlier case left behind.
        ChatBotHistory.LEAD_SAVE_CACHE_DATA.clear()
        // The layout is inflated with the app theme so that its themed views can be built.
        val binding = ChatMultiformLayoutBinding.inflate(LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme)))
        activity.setContentView(binding.root)
        val card = MultiformContentViewHolder(binding)
        card.multiFormListClear()
        // The last lambda receives the data that the send button submits.
        card.bindMultiForm(Template(), MultiformContent(form), null, { sent = it })
        // Gives the pager time to create its page rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // The pager's first child is the RecyclerView that holds the pages, and each page row has
        // one text field.
        fun field(page: Int) = (card.multiFormViewPager.getChildAt(0) as RecyclerView)
            .findViewHolderForAdapterPosition(page)!!.itemView.findViewById<EditText>(R.id.comment_edit_text)!!

        field(0).setText("Ayşe")
        // Moves to page two; the value typed on page one must be kept for the send.
        card.itemView.findViewById<View>(R.id.lead_forward_button)!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        field(1).setText("Yılmaz")
        // Sending from the last page passes both pages' values to the callback.
        card.itemView.findViewById<View>(R.id.lead_send_button)!!.performClick()

        // Each form entry carries exactly one selected item, whose text is the value typed on that
        // page.
        assertEquals(listOf("Ayşe", "Yılmaz"), sent!!.formSelected!!.map { it.selected!!.single()!!.text })
    }
}
