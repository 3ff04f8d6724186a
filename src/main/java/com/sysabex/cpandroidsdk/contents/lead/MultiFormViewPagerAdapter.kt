/*
 * Feeds a ViewPager2 with lead form pages, one per Content added through addContent, choosing
 * among six holder types by each content's type code. Binding a page records its holder by
 * position and as the latest holder, then hands that holder its content, the template, a validity
 * callback and the submit callback. Callers must set leadFormCallBack before pages bind, or the
 * holder is recorded but left unbound. cacheLead, onPageChanged and the video controls then act on
 * the recorded holders, and updateMaxHeight measures the layouts the caller lists in addedLayouts.
 */
package com.sysabex.cpandroidsdk.contents.lead

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.sysabex.cpandroidsdk.contents.Content
import com.sysabex.cpandroidsdk.contents.lead.dropdown.LeadFormDropdownContent
import com.sysabex.cpandroidsdk.contents.lead.dropdown.LeadFormDropdownViewHolder
import com.sysabex.cpandroidsdk.contents.lead.image.LeadFormImageTextContent
import com.sysabex.cpandroidsdk.contents.lead.image.LeadFormImageTextViewHolder
import com.sysabex.cpandroidsdk.contents.lead.optional.LeadFormOptionalContent
import com.sysabex.cpandroidsdk.contents.lead.optional.LeadFormOptionalViewHolder
import com.sysabex.cpandroidsdk.contents.lead.textarea.LeadFormTextAreaContent
import com.sysabex.cpandroidsdk.contents.lead.textarea.LeadFormTextAreaViewHolder
import com.sysabex.cpandroidsdk.contents.lead.textbox.LeadFormTextBoxContent
import com.sysabex.cpandroidsdk.contents.lead.textbox.LeadFormTextBoxViewHolder
import com.sysabex.cpandroidsdk.contents.lead.video.LeadFormVideoContent
import com.sysabex.cpandroidsdk.contents.lead.video.LeadFormVideoViewHolder
import com.sysabex.cpandroidsdk.data.model.initconfig.Template
import com.sysabex.cpandroidsdk.data.model.lead.LeadCallBackData
import com.sysabex.cpandroidsdk.databinding.ChatLeadDropdownLayoutBinding
import com.sysabex.cpandroidsdk.databinding.ChatLeadImageLayoutBinding
import com.sysabex.cpandroidsdk.databinding.ChatLeadOptionalLayoutBinding
import com.sysabex.cpandroidsdk.databinding.ChatLeadTextareaLayoutBinding
import com.sysabex.cpandroidsdk.databinding.ChatLeadTextboxLayoutBinding
import com.sysabex.cpandroidsdk.databinding.ChatLeadVideoLayoutBinding

internal class MultiFormViewPagerAdapter(
    private val template: Template,
    private val context: Context? = null
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the most recently bound holder, which is not necessarily the page on screen. cacheLead
     * acts on it.
     */
    private var leadHolder: RecyclerView.ViewHolder? = null

    /**
     * Latest bound video page holder; pause, play and stop act only on it and do nothing while it
     * is null.
     */
    private var videoHolder: LeadFormVideoViewHolder? = null

    private val contentList = mutableListOf<Content>()

    /**
     * Filled only in onBindViewHolder and keyed by adapter position; entries are overwritten on
     * rebind and never removed, so a position that has not been bound yet looks up as null.
     */
    private val viewHolders = hashMapOf<Int, RecyclerView.ViewHolder>()

    /**
     * Receives the submitted lead data; pages are bound only while it is set.
     */
    var leadFormCallBack: ((LeadCallBackData) -> Unit)? = null
    /**
     * Passed through to the image and video pages only.
     */
    var isContractButtonClick: ((String, String) -> Unit)? = null
    /**
     * Called with a page's validity and the holder that reported it; the optional page drops a
     * null validity before calling it.
     */
    var isLeadValid: ((Boolean,RecyclerView.ViewHolder) -> Unit)? = null

    /**
     * Layout resource ids supplied by the caller; updateMaxHeight inflates and measures each one.
     */
    val addedLayouts = mutableListOf<Int>()
    /**
     * Last result of updateMaxHeight; it is kept as is when context is null.
     */
    private var maxHeight: Int = 0

    /**
     * Dispatches to the cache method of whichever of the six holder types it receives; any other
     * holder falls through the when and is ignored.
     */
    private fun cacheLeadUniversal(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is LeadFormTextAreaViewHolder -> {
                holder.textAreaCache()
            }

            is LeadFormTextBoxViewHolder -> {
                holder.textBoxCache()
            }

            is LeadFormDropdownViewHolder -> {
                holder.dropdownCache()
            }

            is LeadFormImageTextViewHolder -> {
                holder.imageTextCache()
            }

            is LeadFormVideoViewHolder -> {
                holder.videoTextCache()
            }

            is LeadFormOptionalViewHolder -> {
                holder.optionalLeadCache()
            }
        }

    }

    private fun getViewHeightFromLayout(layoutResId: Int, context: Context): Int {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(layoutResId, null, false)

        // Both specs are UNSPECIFIED with size 0, so the view measures to its natural size with no
        // width limit, and text that would wrap at the page's width is measured unwrapped, which
        // can give a smaller height than the page shows.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return view.measuredHeight
    }

    /**
     * View type codes; getItemViewType returns each content's own type, so every added content's
     * type must equal one of these or onCreateViewHolder throws.
     */
    companion object {
        const val TEXTAREA = 1
        const val OPTIONAL = 2
        const val TEXTBOX = 3
        const val IMAGE = 4
        const val DROPDOWN = 5
        const val VIDEO = 6
    }

    /**
     * Returns null for a position that has never been bound.
     */
    fun getCurrentViewHolder(position: Int): RecyclerView.ViewHolder? {
        return viewHolders[position]
    }

    fun addContent(content: Content) {
        contentList.add(content)
        // Only the new last position is announced, so pages that are already bound are not
        // rebound.
        notifyItemInserted(contentList.lastIndex)
    }

    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The content's own type doubles as the view type that onCreateViewHolder switches on.
        return contentList[position].type
    }

    /**
     * Each branch casts the content at position to the class matching the holder, so a content
     * whose type code maps to one holder but which is another Content class throws
     * ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is LeadFormTextAreaViewHolder -> {
                viewHolders[position] = holder
                leadHolder = holder
                // Without leadFormCallBack the holder is still recorded, but its bind method is
                // skipped and it keeps whatever it showed before.
                leadFormCallBack?.let { callBack ->
                    holder.bindTextArea(
                        (contentList[position] as LeadFormTextAreaContent),
                        { isValid, viewHolder ->
                            isLeadValid?.let { it(isValid,viewHolder) }
                        },
                        callBack,template
                    )
                }
            }

            is LeadFormOptionalViewHolder -> {
                viewHolders[position] = holder
                leadHolder = holder
                leadFormCallBack?.let { callBack ->

                    holder.bindOptional(
                        template,
                        (contentList[position] as LeadFormOptionalContent),
                        { isValid, viewHolder ->
                            isValid?.let { isValidValue ->
                                isLeadValid?.let { it(isValidValue, viewHolder) }
                            }
                        },
                        callBack
                    )
                }
            }

            is LeadFormImageTextViewHolder -> {
                viewHolders[position] = holder
                leadHolder = holder
                leadFormCallBack?.let { callBack ->
                    holder.bindImage(
                        (contentList[position] as LeadFormImageTextContent),
                        { isValid, viewHolder ->
                            isLeadValid?.let { it(isValid,viewHolder) }

                        },
                        callBack,
                        isContractButtonClick,
                        template
                    )
                }
            }

            is LeadFormTextBoxViewHolder -> {
                viewHolders[position] = holder
                leadHolder = holder
                leadFormCallBack?.let { callBack ->
                    holder.bindTextBox(
                        (contentList[position] as LeadFormTextBoxContent),
                        { isValid, viewHolder ->
                            isLeadValid?.let { it(isValid,viewHolder) }
                        },
                        callBack,template
                    )
                }
            }

            is LeadFormDropdownViewHolder -> {
                viewHolders[position] = holder
                leadHolder = holder
                leadFormCallBack?.let { callBack ->
                    holder.bindDropdown(
                        (contentList[position] as LeadFormDropdownContent),
                        { isValid, viewHolder ->
                            isLeadValid?.let { it(isValid,viewHolder) }
                        },
                        callBack,template
                    )
                }
            }

            is LeadFormVideoViewHolder -> {
                viewHolders[position] = holder
                leadHolder = holder
                // Also kept so the video controls below can reach this page.
                videoHolder = holder
                leadFormCallBack?.let { callBack ->
                    holder.bindVideo(
                        (contentList[position] as LeadFormVideoContent),
                        { isValid, viewHolder -> isLeadValid?.let { it(isValid,viewHolder) } },
                        { telNumber -> callBack(telNumber) },
                        isContractButtonClick,
                        template
                    )
                }
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the six codes throws IllegalArgumentException.
        return when (viewType) {
            TEXTAREA -> {
                val binding = ChatLeadTextareaLayoutBinding.inflate(inflater, parent, false)
                LeadFormTextAreaViewHolder(binding)
            }
            OPTIONAL -> {
                val binding = ChatLeadOptionalLayoutBinding.inflate(inflater, parent, false)
                LeadFormOptionalViewHolder(binding)
            }

            TEXTBOX -> {
                val binding = ChatLeadTextboxLayoutBinding.inflate(inflater, parent, false)
                LeadFormTextBoxViewHolder(binding)
            }
            IMAGE -> {
                val binding = ChatLeadImageLayoutBinding.inflate(inflater, parent, false)
                LeadFormImageTextViewHolder(binding)
            }
            DROPDOWN -> {
                val binding = ChatLeadDropdownLayoutBinding.inflate(inflater, parent, false)
                LeadFormDropdownViewHolder(binding)
            }
            VIDEO -> {
                val binding = ChatLeadVideoLayoutBinding.inflate(inflater, parent, false)
                LeadFormVideoViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }.also {
            // ViewPager2 requires every page to fill it; the layouts themselves wrap their height,
            // as the chat list shows them as single forms too.
            it.itemView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

    }

    /**
     * Caches input from the holder passed in, unlike cacheLead, which always uses the last bound
     * holder.
     */
    fun onPageChanged(viewHolder: RecyclerView.ViewHolder) {
        cacheLeadUniversal(viewHolder)
    }

    /**
     * Does nothing until at least one page has been bound.
     */
    fun cacheLead() {
        leadHolder?.let {
            cacheLeadUniversal(it)
        }
    }

    fun pauseVideoPlayer() {
        // These video calls act on the most recently bound video page.
        videoHolder?.let {
            it.pauseVideoPlayer()
        }
    }

    /**
     * The position is handed to the holder unchanged; nothing happens if no video page has been
     * bound.
     */
    fun playLeadVideoFromPosition(videoPosition: Long) {
        videoHolder?.let {
            it.playFromPosition(videoPosition)
        }
    }

    fun stopVideoPlayer() {
        videoHolder?.let {
            it.stopVideoPlayer()
        }
    }


    /**
     * Measures every layout in addedLayouts and keeps the tallest, and the result is meant for
     * sizing the pager to its largest form.
     */
    fun updateMaxHeight(): Int {
        context?.let { ctx ->
            val heights = addedLayouts.map { layoutResId -> getViewHeightFromLayout(layoutResId, ctx) }
            // For example, heights of 120, 300 and 180 give 300; an empty list gives 0, while a
            // null context skips this step and returns the previous value, which starts at 0.
            maxHeight = heights.maxOrNull() ?: 0
        }
        return maxHeight
    }


}
