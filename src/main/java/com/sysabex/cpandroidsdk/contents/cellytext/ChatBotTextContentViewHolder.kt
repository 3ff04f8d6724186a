/*
 * Renders one chat bot text item as a vertical run of TextViews, one per message, inside
 * mainLayout. bind clears the layout and then either fills every view with styled text at once, or
 * creates empty views and reveals the messages one after another in a coroutine. parseMessage
 * turns each message tree into a SpannableString: it styles the node's own text with applyChanges,
 * wraps it according to its tag, and appends its children recursively. bind must run first,
 * because it sets the shared template that all the rendering methods read.
 */
package com.sysabex.cpandroidsdk.contents.cellytext

import android.graphics.Rect
import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.sysabex.cpandroidsdk.R
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.text.bot.MessageModel
import com.sysabex.cpandroidsdk.databinding.TextContentLayoutBinding
import com.sysabex.cpandroidsdk.utils.IRedirectionUtil
import com.sysabex.cpandroidsdk.utils.extensions.getDp
import com.sysabex.cpandroidsdk.utils.extensions.preventColorNull
import com.sysabex.cpandroidsdk.utils.extensions.toFloatSafely
import com.sysabex.cpandroidsdk.utils.textview.ChatBotTextEditor

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ChatBotTextContentViewHolder(
    private val binding: TextContentLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Receives clicks on url spans together with a 500 ms value. While this is null, tapping a
     * link does nothing.
     */
    internal var redirectionListener: IRedirectionUtil? = null
    /**
     * Assigned at the start of bind. Calling parseMessage, applyChanges or the animation before
     * bind throws UninitializedPropertyAccessException.
     */
    private lateinit var template: Template
    /**
     * Holds the running typing animation. bind cancels it so that a coroutine from an earlier bind
     * cannot keep writing into views that have been cleared.
     */
    private var animationJob: Job? = null

    /**
     * The empty views are added before any typing starts, so child index i always matches
     * messages[i], and the full stack is laid out from the beginning. The scope runs on
     * Main.immediate because it touches views, and it is not tied to any lifecycle; only the
     * cancel in bind stops it.
     */
    private fun animateAllMessages(messages: List<MessageModel>) {
        animationJob = CoroutineScope(Dispatchers.Main.immediate).launch {
            messages.forEach { _ ->
                val textView = createTextView(
                    template = template,
                    messageCount = messages.size
                )
                binding.mainLayout.addView(textView)
                textView.text = ""
            }

            animateMessageAtIndex(0, messages)
        }
    }

    // Reveals the message one code point at a time, then continues with the next message.
    private suspend fun animateMessageAtIndex(messageIndex: Int, messages: List<MessageModel>) {
        if (messageIndex >= messages.size) {
            return
        }
        // If the child is missing or is not a TextView, the chain stops instead of failing.
        val textView = binding.mainLayout.getChildAt(messageIndex) as? TextView ?: return

        // trim drops leading and trailing whitespace, such as the newline that a "p", "ul" or "li"
        // tag prepends. Trimming a SpannableStringBuilder keeps its spans.
        val sequence =
            parseMessage(messages[messageIndex]).let(::SpannableStringBuilder).trim()
        val textSpeed = template.chatbotBubble?.textSpeed?.toLong() ?: 0L
        val text = sequence.toString()

        // Counting code points keeps surrogate pairs together. For example, "a😀" has length 3 but
        // 2 code points, so it shows prefixes of 1 and then 3 chars. An empty text gives the range
        // 1..0, which skips straight to the next message.
        for (i in 1..text.codePointCount(0, text.length)) {
            textView.text = sequence.subSequence(0, text.offsetByCodePoints(0, i))
            delay(textSpeed)
        }

        // The recursion is one call deep per message, and each call follows the previous message's
        // last delay.
        animateMessageAtIndex(messageIndex + 1, messages)
    }

    /**
     * Each attribute that is present is passed to ChatBotTextEditor for the whole builder. A
     * message without attributes still receives a text color from the fallback chain below.
     */
    private fun applyChanges(
        spannableStringBuilder: SpannableStringBuilder,
        messageModel: MessageModel
    ) {
        messageModel.attribute?.apply {
            url?.let {
                ChatBotTextEditor.url(spannableStringBuilder, it) {
                    redirectionListener?.onRedirect(it, 500L)
                }
            }
        }

        messageModel.attribute?.apply {
            fontFamily?.let { family ->
                val font = StringBuilder().apply {
                    append(family)
                    fontWeight?.let {
                        append("-$it")
                        fontStyle?.let {
                            append(it)
                        }
                    }
                }.toString()

                ChatBotTextEditor.font(
                    spannableStringBuilder, binding.root.context.assets, font
                )
            }
            // Italic and bold spans are added whether or not a font family was given.
            if (fontStyle == "italic") {
                ChatBotTextEditor.italic(
                    spannableStringBuilder
                )
            }
            if (fontWeight == "bold") {
                ChatBotTextEditor.bold(
                    spannableStringBuilder
                )
            }
        }

        // Values other than the three listed add no decoration.
        messageModel.attribute?.textDecoration?.let {
            when (it) {
                "underline" -> ChatBotTextEditor.underline(
                    spannableStringBuilder
                )

                "overline" -> ChatBotTextEditor.strikethrough(
                    spannableStringBuilder
                )

                "line-through" -> ChatBotTextEditor.strikethrough(
                    spannableStringBuilder
                )
            }
        }

        // Any other value, such as "left" or "justify", gets normal alignment. A missing textAlign
        // adds no alignment span.
        messageModel.attribute?.textAlign?.let {
            when (it) {
                "right" -> ChatBotTextEditor.align(
                    spannableStringBuilder, Layout.Alignment.ALIGN_OPPOSITE
                )

                "center" -> ChatBotTextEditor.align(
                    spannableStringBuilder, Layout.Alignment.ALIGN_CENTER
                )

                else -> ChatBotTextEditor.align(
                    spannableStringBuilder, Layout.Alignment.ALIGN_NORMAL
                )
            }
        }

        // Text color falls back from the message attribute to the template default, then to fixed colors.
        (listOf(
            messageModel.attribute?.color, template.chatbotBubble?.defaultText?.color,
            kotlin.runCatching {
                // Formats the resource color int as #AARRGGBB. runCatching turns a failed lookup
                // into null, and the final literal is never null, so some color is always applied.
                String.format("#%08X", ResourcesCompat.getColor(binding.root.resources, R.color.neutral2_500, null))
            }.getOrNull(), "#253342"
        ).filterNotNull().firstOrNull())?.let {
            ChatBotTextEditor.color(
                spannableStringBuilder,
                it
            )
        }
        // The font size string is passed on exactly as it is stored.
        messageModel.attribute?.fontSize?.let {
            ChatBotTextEditor.size(spannableStringBuilder, it)
        }
    }

    /**
     * The view gets an 8 dp top padding only when the item holds more than one message, which
     * separates the stacked views. The text size falls back to 18 when there is no size, and 18 is
     * also the default handed to toFloatSafely.
     */
    internal fun createTextView(
        template: Template,
        messageCount: Int
    ): TextView {
        val textView = TextView(binding.root.context).apply {
            setTextIsSelectable(true)
            if (messageCount != 1) {
                setPadding(0, 8.getDp(), 0, 0)
            }
            textSize = template.chatbotBubble?.defaultText?.font?.size?.toFloatSafely(
                18F
            ) ?: 18F
            // If there is no font name, or findFont returns null, the bundled greycliff_medium
            // font is used.
            typeface = template.chatbotBubble?.defaultText?.font?.name?.let {
                ChatBotTextEditor.findFont(binding.root.context.assets, it)
            } ?: ResourcesCompat.getFont(binding.root.context, R.font.greycliff_medium)

            includeFontPadding = false
            // The url spans can only be clicked when this movement method is set.
            movementMethod = LinkMovementMethod.getInstance()
            setLineSpacing(0.0f, 1.1f)
        }
        binding.mainLayout.gravity = Gravity.CENTER

        return textView
    }

    /**
     * beforeMessageModel is read only in the "span" case, to find the following sibling. When it
     * is null, that sibling lookup gives null.
     */
    private fun parseMessage(
        messageModel: MessageModel,
        beforeMessageModel: MessageModel? = null
    ): SpannableString {
        val spannableStringBuilder = SpannableStringBuilder()
        messageModel.text?.let {
            spannableStringBuilder.append(it)
        }
        applyChanges(spannableStringBuilder, messageModel)
        val finalSpannableStringBuilder = SpannableStringBuilder()

        when (messageModel.tag) {
            null -> finalSpannableStringBuilder.append(spannableStringBuilder)

            "p" -> {
                finalSpannableStringBuilder.append("\n")
                finalSpannableStringBuilder.append(spannableStringBuilder)
                messageModel.attribute?.backgroundColor ?: finalSpannableStringBuilder.append("")
            }

            "span" -> {
                // A leading space is added only when neither this span nor its parent has a
                // background color, so highlighted boxes are not padded with unstyled spaces.
                messageModel.attribute?.backgroundColor ?: messageModel.parent?.attribute?.backgroundColor
                ?: finalSpannableStringBuilder.append(" ")
                finalSpannableStringBuilder.append(spannableStringBuilder)
                val nextMessage = beforeMessageModel?.children?.let {
                    val index = it.indexOf(messageModel)
                    // This picks the next sibling only if one exists. For example, with 3 children
                    // and index 2, 3 <= 2 is false, so the result is null. An index of -1 (not
                    // found) selects the first child.
                    if (index + 1 <= it.size - 1) {
                        it[index + 1]
                    } else {
                        null
                    }
                }
                // A trailing space is added only when neither this span nor its next sibling has a
                // background.
                messageModel.attribute?.backgroundColor ?: nextMessage?.attribute?.backgroundColor
                ?: finalSpannableStringBuilder.append(" ")
            }

            "ul" -> {
                finalSpannableStringBuilder.append("\n")
                finalSpannableStringBuilder.append(spannableStringBuilder)
                messageModel.attribute?.backgroundColor ?: finalSpannableStringBuilder.append("")
            }

            "li" -> {
                val startSpannableStringBuilder = SpannableStringBuilder()
                val style = messageModel.parent?.attribute?.listStyleType

                // Under "ul", the marker is a small square for the "square" style and a dot for
                // any other style. Under "ol", the marker is the 1-based position, so the third
                // child gets "3. ". Under any other parent, no marker is added.
                if (messageModel.parent?.tag == "ul") {
                    if (style == "square") {
                        startSpannableStringBuilder.append("\u25aa ")
                    } else {
                        startSpannableStringBuilder.append("\u2981 ")
                    }
                } else if (messageModel.parent?.tag == "ol") {
                    val index = messageModel.parent?.children?.indexOf(messageModel) ?: 0
                    startSpannableStringBuilder.append("${index + 1}. ")
                }

                // The marker takes the item's font size, or "18px" if none is set, so that it
                // matches the text beside it.
                ChatBotTextEditor.size(
                    startSpannableStringBuilder, messageModel.attribute?.fontSize ?: "18px"
                )
                finalSpannableStringBuilder.append("\n")
                    .append(startSpannableStringBuilder).append(spannableStringBuilder)
            }

            else -> {
                finalSpannableStringBuilder.append(spannableStringBuilder)
            }
        }

        // Padding and radius are parsed by stripping "px", so "10px" becomes 10f. With no
        // children, the whole built text gets the box, with defaults of 15 dp padding and 4 dp
        // radius.
        if (messageModel.attribute != null && messageModel.attribute?.backgroundColor != null) {
            val background = messageModel.attribute?.backgroundColor
            val textColor = (listOf(
                messageModel.attribute?.color,
                template.chatbotBubble?.defaultText?.color, kotlin.runCatching {
                    String.format("#%08X", ResourcesCompat.getColor(binding.root.resources, R.color.neutral2_500, null))
                }.getOrNull(),
                "#253342"
            ).filterNotNull().firstOrNull())

            val childrens = messageModel.children

            if (childrens.isNullOrEmpty()) {
                ChatBotTextEditor.background(
                    finalSpannableStringBuilder, background!!, textColor,
                    messageModel.attribute?.padding?.replace("px", "")?.toFloat() ?: 15.getDp().toFloat(),
                    messageModel.attribute?.borderRadius?.replace("px", "")?.toFloat() ?: 4.getDp().toFloat()
                )
            } else {
                // Each child is parsed on its own and gets this message's background, with a 5 dp
                // padding default. This message's own text is already in the builder without the
                // box.
                childrens.forEach {
                    val tempSpan = SpannableStringBuilder(parseMessage(it))
                    ChatBotTextEditor.background(
                        tempSpan, background!!, textColor,
                        messageModel.attribute?.padding?.replace("px", "")?.toFloat() ?: 5.getDp().toFloat(),
                        messageModel.attribute?.borderRadius?.replace("px", "")?.toFloat()
                            ?: 4.getDp().toFloat()
                    )
                    finalSpannableStringBuilder.append(tempSpan)
                }
            }
        } else {
            // Without a background, the children are appended as they are. Each one is parsed
            // without sibling context.
            messageModel.children?.forEach {
                finalSpannableStringBuilder.append(
                    parseMessage(
                        it
                    )
                )
            }
        }

        // The last item of a "ul" list gets a trailing newline, so whatever follows the list
        // starts on a new line.
        if (messageModel.parent?.tag == "ul" && messageModel.parent?.children?.last() == messageModel) {
            finalSpannableStringBuilder.append("\n")
        }

        return SpannableString(finalSpannableStringBuilder)
    }

    /**
     * The view model is keyed by content.instanceId, so its animation flag belongs to this content
     * and survives rebinding and recycling. The old job is cancelled and the views are cleared
     * before anything is rebuilt.
     */
    fun bind(
        content: ChatBotTextContent,
        template: Template,
        viewModelStoreOwner: ViewModelStoreOwner,
        shouldAnimate: Boolean,
    ) {
        this.template = template
        val localViewModel =
            ViewModelProvider(viewModelStoreOwner, ViewModelProvider.NewInstanceFactory())[content.instanceId,
                        ChatBotTextViewModel::class.java]
        binding.executePendingBindings()
        animationJob?.cancel()
        animationJob = null
        binding.mainLayout.removeAllViews()

        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            binding.root.run {
                val r = Rect()
                getWindowVisibleDisplayFrame(r)
            }
        }
        if (content.messageModelList.isNotEmpty()) {
            val textSpeed = template.chatbotBubble?.textSpeed?.toLong() ?: 0L
            // The flag is switched off before the animation starts, so the animation plays at most
            // once per content instance. A later bind renders the full text statically, even if
            // the typing never finished.
            if (shouldAnimate && textSpeed > 0L && localViewModel.shouldAnimate()) {
                localViewModel.setShouldAnimate(false)
                animateAllMessages(messages = content.messageModelList)
            } else {
                // The static path uses the same parse and trim as the animation, so the final text
                // is identical in both paths.
                content.messageModelList.forEach { messageModel ->
                    val textView = createTextView(template, content.messageModelList.size)
                    binding.mainLayout.addView(textView)
                    val sequence = parseMessage(messageModel).let(::SpannableStringBuilder).trim()
                    textView.text = sequence
                }
            }
        }

        // This line runs even when the message list is empty. mainLayout must have a background
        // drawable, because it is dereferenced here without a null check.
        binding.mainLayout.background.setTint(
            template.chatbotBubble?.gradientColor?.start.preventColorNull()
        )
    }
}
