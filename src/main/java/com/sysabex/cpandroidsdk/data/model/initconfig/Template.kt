package com.sysabex.cpandroidsdk.data.model.initconfig

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// Maps the init config JSON keys to their nested settings models.
@Immutable
data class Template(
    @Json(name = "chatbot_bubble") val chatbotBubble: Bubble? = null,
    @Json(name = "customer_bubble") val customerBubble: Bubble? = null,
    @Json(name = "default_button") val defaultButton: Button? = null,
    @Json(name = "details_button") val detailsButton: Button? = null,
    @Json(name = "document") val document: Document? = null,
    @Json(name = "flex_button") val flexButton: Button? = null,
    @Json(name = "file_upload_limit") val fileUploadLimit: String? = null,
    @Json(name = "fonts") val fonts: Fonts? = null,
    @Json(name = "footer") val footer: Footer? = null,
    @Json(name = "general") val general: General? = null,
    @Json(name = "header") val header: Header? = null,
    @Json(name = "home_page_button") val homePageButton: HomePageButton? = null,
    @Json(name = "screenshot_block_popup") val screenshotBlockPopup: ScreenshotBlockPopup? = null,
    @Json(name = "lead") val lead: Lead? = null,
    @Json(name = "file_upload") val fileUpload: FileUpload? = null,
    @Json(name = "lead_multiform") val leadMultiform: LeadMultiform? = null,
    @Json(name = "error") val error: Error? = null,
    @Json(name = "notification_flex_button") val notificationFlexButton: Button? = null,
    @Json(name = "survey") val survey: Survey? = null,
    @Json(name = "widget") val widget: Widget? = null,
    @Json(name = "conversation_start_button_tooltip") val conversationStartButtonTooltip: ConversationStartButtonTooltip? = null,
    @Json(name = "charts_tooltip") val chartsTooltip: ChartsTooltip? = null,
    @Json(name = "conversation_start_button") val conversationStartButton: ConversationStartButton? = null,
    @Json(name = "live_chat") val liveChat: LiveChat? = null,
    @Json(name = "faq") val faq: Faq? = null,
    @Json(name = "control") val control: Control? = null,
    @Json(name = "critical_chat") val criticalChat: CriticalChat? = null,
    @Json(name = "progress_card") val progressCard: ProgressCard? = null,
    @Json(name = "settings_status") val settingsStatus: SettingsStatus? = null,
    @Json(name = "settings") val settingsSwitch: SettingsSwitch? = null,
    @Json(name = "status_display_and_approve") val statusDisplayAndApprove: StatusDisplayAndApprove? = null,
    @Json(name = "isTutorial") val isTutorial: Boolean = false,
    @Json(name = "disabled") val disabled: Boolean = false,
    @Json(name = "disabled_text") val disabledText: String? = null,
    @Json(name = "screen") val screen: Screen? = null
){
    // Styling for a chat bubble; every field defaults to null, so Moshi accepts a JSON object that
    // omits any key. The JSON key "background_color" maps to gradientColor, and
    // "show_customer_name" arrives as a String rather than a Boolean, so callers must interpret
    // its text themselves. Reused by both chatbot_bubble and customer_bubble in Template.
    data class Bubble(
        @Json(name = "background_color") val gradientColor: GradientColor? = null,
        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "icon_text") val iconText: Text? = null,
        @Json(name = "show_customer_name") val isShowCustomerName: String? = null,
        @Json(name = "default_text") val defaultText: Text? = null,
        @Json(name = "text_speed") val textSpeed: Int? = null
    )

    // Border style with all fields optional and null by default. Width is kept as a String exactly
    // as received, so any numeric parsing, and what happens on empty or malformed text, is left to
    // the code that reads it. A gradient may be given alongside or instead of a plain color.
    data class Border(
        @Json(name = "color") val color: String? = null,
        @Json(name = "gradient") val gradient: GradientColor? = null,
        @Json(name = "width") val width: String? = null,
    )

    /**
     * Every field is nullable with a null default, so Moshi can build a Button when the config
     * leaves keys out; readers must handle null for each state.
     */
    data class Button(
        @Json(name = "corner_radius")
        val cornerRadius: String? = null,
        @Json(name = "disabled")
        val disabled: ButtonStatus? = null,
        @Json(name = "enabled")
        val enabled: ButtonStatus? = null,
        @Json(name = "icon_url")
        val iconUrl: String? = null,
        @Json(name = "pressed")
        val pressed: ButtonStatus? = null,
        @Json(name = "text")
        val text: Text? = null
    ) {
        data class ButtonStatus(
            @Json(name = "background_color")
            val gradientColor: GradientColor? = null,
            @Json(name = "border")
            val border: Border? = null,
            @Json(name = "text_color")
            val textColor: String? = null,
            @Json(name = "color")
            val color: String? = null,
            @Json(name = "header_gradient")
            val headerGradient: GradientColor? = null
        )
    }

    /**
     * The background here is a plain color string, unlike the GradientColor used by buttons and
     * checkboxes.
     */
    data class ChartsTooltip(
        @Json(name = "background_color")
        val backgroundColor: String? = null,
    )

    data class Checkbox(
        @Json(name = "checked")
        val checked: Checked? = null,
        @Json(name = "unchecked")
        val unchecked: Unchecked? = null
    ) {
        /**
         * Checked and Unchecked have identical fields but stay separate types, so each state can
         * be changed on its own.
         */
        data class Checked(
            @Json(name = "background_color")
            val gradientColor: GradientColor? = null,
            @Json(name = "border")
            val border: Border? = null,
            @Json(name = "gradient")
            val gradient: GradientColor? = null,
            @Json(name = "icon_url")
            val iconUrl: String? = null,
            @Json(name = "text_color")
            val textColor: String? = null
        )

        data class Unchecked(
            @Json(name = "background_color")
            val gradientColor: GradientColor? = null,
            @Json(name = "border")
            val border: Border? = null,
            @Json(name = "gradient")
            val gradient: GradientColor? = null,
            @Json(name = "icon_url")
            val iconUrl: String? = null,
            @Json(name = "text_color")
            val textColor: String? = null
        )
    }

    /** Control specific layout models */
    @JsonClass(generateAdapter = true)
    data class Control(
        @Json(name = "header") val header: Header? = null,
        @Json(name = "list") val list: List? = null,
        @Json(name = "footer") val footer: Footer? = null,
    ) {
        /**
         * List models
         */
        @JsonClass(generateAdapter = true)
        data class List(
            @Json(name = "background_color") val backgroundColor: String? = null,
            @Json(name = "title") val title: Text? = null,
            @Json(name = "description") val description: Text? = null,
            @Json(name = "detail_icon") val detailIcon: String? = null,
            @Json(name = "show_more") val showMore: Text? = null,
            @Json(name = "placeholder") val placeholder: String? = null,
        )

        /**
         * Unlike List, which takes a plain string background colour, the control header and footer
         * take a GradientColor, so the same JSON key has a different shape here.
         */
        @JsonClass(generateAdapter = true)
        data class Header(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "title") val title: Text? = null,
            @Json(name = "description") val description: Text? = null,
        )

        @JsonClass(generateAdapter = true)
        data class Footer(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "description") val description: Text? = null,
            @Json(name = "button") val button: Button? = null,
        )
    }

    data class ConversationStartButton(
        @Json(name = "icon_url") val iconUrl: String? = null
    )

    /**
     * The tooltip duration arrives as a string, so a caller has to parse it into a number before
     * use and handle a value that fails to parse.
     */
    data class ConversationStartButtonTooltip(
        @Json(name = "tooltip_duration") val tooltipDuration: String? = null,
        @Json(name = "background_color") val backgroundColor: String? = null,
        @Json(name = "text") val text: Text? = null,
    ) {
        /**
         * This nested Text type shadows any outer Text inside the tooltip, so its colour, default
         * value and font fields apply only here.
         */
        data class Text(
            @Json(name = "color") val color: String? = null,
            @Json(name = "default_value") val defaultValue: String? = null,
            @Json(name = "font") val font: Font? = null,
        ) {
            data class Font(
                @Json(name = "name") val name: String? = null,
                @Json(name = "size") val size: String? = null,
            )
        }
    }

    @JsonClass(generateAdapter = true)
    data class CriticalChat(
        @Json(name="background_color")val backgroundColor: GradientColor?=null,
        @Json(name="border_color")val borderColor: GradientColor?=null)




    data class Faq(
        @Json(name="header")val header:Header?=null
    ){
        /**
         * This Header is separate from Template.Header and shares none of its fields.
         */
        data class Header(
            @Json(name="expanded")val expanded:HeaderState?=null,
            @Json(name="shrinked") val shrinked:HeaderState?=null
        ){
            /**
             * The JSON key "background_gradient" is read into backgroundColor, so the property
             * name and the wire key differ.
             */
            data class HeaderState(
                @Json(name="background_gradient")val backgroundColor: GradientColor?=null,
                @Json(name="text_color")val textColor: String?=null,
                @Json(name="button_icon_url")val buttonIconUrl:String?=null
            )
        }
    }

    data class Document(
        @Json(name="download_icon_url")val downloadIconUrl:String?=null,
        @Json(name="voice")val voice: Voice?=null

    ){
        data class Voice(
            @Json(name="play_icon_url")val playIconUrl:String?=null,
            @Json(name="pause_icon_url")val pauseIconUrl:String?=null,
            @Json(name="slider_icon_url")val sliderIconUrl:String?=null,
            @Json(name="slider_pressed_icon_url")val sliderPressedIconUrl:String?=null,
            @Json(name="slider_color")val sliderColor: GradientColor?=null
        )
    }
    data class Error(
        @Json(name="default_message")val defaultMessage:String?=null
    )

    data class FileUpload(
        //passive icon
        @Json(name = "attach_icon_passive_url")
        val attachIconPassiveUrl: String? = null,

        //active icon
        @Json(name = "attach_icon_active_url")
        val attachIconActiveUrl: String? = null,

        //attach bottomsheet gallery
        @Json(name = "attach_bottomsheet_first_option_text")
        val attachBottomsheetGallery: String? = null,

        //attach bottomsheet document
        @Json(name = "attach_bottomsheet_second_option_text")
        val attachBottomsheetDocument: String? = null,

        //attach bottomsheet cancel
        @Json(name = "attach_bottomsheet_cancel_text")
        val attachBottomsheetCancel: String? = null,

        //attach file uploaded
        @Json(name = "attach_file_uploaded_text")
        val attachFileUploadedText: String? = null,

        @Json(name = "attach_file_uploaded_text_color")
        val attachFileUploadedTextColor: String? = null,

        //attach file uploading
        @Json(name = "attach_file_uploading_text")
        val attachFileUploadingText: String? = null,

        //attach file upload failed
        @Json(name = "attach_file_uploadfail_text")
        val attachFileUploadfailText: String? = null,

        //attach file ready text
        @Json(name = "attach_file_ready")
        val attachFileReady: String? = null,

        //attach file too big text
        @Json(name = "attach_file_toobig")
        val attachFileToobig: String? = null,

        //attach file not supported text
        @Json(name = "attach_file_notsupported")
        val attachFileNotsupported: String? = null,

        //attach loading animation url
        @Json(name = "attach_loading_animation_url")
        val attachLoadingAnimationUrl: String? = null,

        //attach document icon url
        @Json(name = "attach_document_icon_url")
        val attachDocumentIconUrl: String? = null,

        //attach fail icon url
        @Json(name = "attach_fail_icon_url")
        val attachFailIconUrl: String? = null,

        //attach cancel icon url
        @Json(name = "attach_cross_icon_url")
        val attachCrossIconUrl: String? = null,

        //attach retry icon url
        @Json(name = "attach_retry_icon_url")
        val attachRetryIconUrl: String? = null,

        //attach fail left icon url
        @Json(name = "attach_fail_left_icon_url")
        val attachFailLeftIconUrl: String? = null,

        //attach ready left icon url
        @Json(name = "attach_ready_left_icon_url")
        val attachReadyLeftIconUrl: String? = null,

        //attach fail chat bubble background color
        @Json(name = "attach_fail_bubble_background_color")
        val attachFailBubbleBackgroundColor: String? = null
    )

    /**
     * Each weight and italic variant is its own optional string; any subset can be absent.
     */
    data class Fonts(
        @Json(name = "bold") val bold: String? = null,
        @Json(name = "bold_italic") val boldItalic: String? = null,
        @Json(name = "demibold") val demibold: String? = null,
        @Json(name = "demibold_italic") val demiboldItalic: String? = null,
        @Json(name = "extrabold") val extrabold: String? = null,
        @Json(name = "extrabold_italic") val extraboldItalic: String? = null,
        @Json(name = "heavy") val heavy: String? = null,
        @Json(name = "heavy_italic") val heavyItalic: String? = null,
        @Json(name = "light") val light: String? = null,
        @Json(name = "light_italic") val lightItalic: String? = null,
        @Json(name = "medium") val medium: String? = null,
        @Json(name = "medium_italic") val mediumItalic: String? = null,
        @Json(name = "regular") val regular: String? = null,
        @Json(name = "regular_italic") val regularItalic: String? = null,
    )

    data class Footer(
        @Json(name = "input_area") val inputArea: InputArea? = null,
        @Json(name = "send_button") val sendButton: SendButton? = null,
    ) {

        /**
         * showMic is a string rather than a Boolean, so callers must interpret its text
         * themselves.
         */
        data class InputArea(
            @Json(name = "line_color") val lineColor: GradientColor? = null,
            @Json(name = "text_area") val textArea: TextArea? = null,
            @Json(name = "mic_animation_lottie_url") val micAnimURL: String? = null,
            @Json(name = "show_mic") val showMic: String? = null,
            @Json(name = "sound_wave_lottie_url") val sounWaveAnimURL: String? = null,
        )

        /**
         * disabledIconUrl is read from the JSON key "disabled_pressed_url", not a
         * "disabled_icon_url" key.
         */
        data class SendButton(
            @Json(name = "enabled_icon_url") val enabledIconUrl: String? = null,
            @Json(name = "disabled_pressed_url") val disabledIconUrl: String? = null,
        )
    }

    /**
     * The JSON key background_color maps to a GradientColor object here, not a single colour
     * string as in HomePageButton.
     */
    data class General(
        @Json(name = "background_color")
        val gradientColor: GradientColor? = null,
        @Json(name = "background_image_url")
        val backgroundImageUrl: String? = null,
        @Json(name = "typing_json_url")
        val typingJsonUrl: String? = null
    )

    /**
     * start, center and end are each optional, so a gradient may arrive with only some stops set.
     */
    data class GradientColor(
        @Json(name = "center")
        val center: String? = null,
        @Json(name = "end")
        val end: String? = null,
        @Json(name = "start")
        val start: String? = null,
        @Json(name="gradient_colors")val gradientColors: List<String>?=null,
        /** Only the wire key is spelled "opactiy"; renaming it would make every parsed opacity 0. */
        @Json(name="opactiy")val opactiy: Float=0F
    )

    /**
     * The show_minimize_button and is_light_background flags arrive as strings rather than
     * booleans, so callers have to interpret the text themselves.
     */
    data class Header(
        @Json(name = "background_color")
        val gradientColor: GradientColor? = null,
        @Json(name = "close_button_icon_url")
        val closeButtonIconUrl: String? = null,
        @Json(name = "celly_icon_url")
        val iconUrl: String? = null,
        @Json(name = "minimize_button_icon_url")
        val minimizeButtonIconUrl: String? = null,
        @Json(name = "show_minimize_button")
        val isShowMinimizeButton: String? = null,
        @Json(name = "is_light_background")
        val isLightBackground: String? = null,
        @Json(name = "title")
        val title: Text? = null,
        @Json(name = "show_more")
        val moreButton: MoreMenu? = null,
        @Json(name="text_color")val textColor: String?=null,
        @Json(name="rate_button")val rateButton: Boolean=false,
        @Json(name="question_button")val questionButton: Boolean=false,
        @Json(name="call_button")val callButton: Boolean=false,
        @Json(name="rate")val rate: String?=null,
        @Json(name="rate_icon")val rateIcon: RateIcon?=null,
        @Json(name="icons")val icons:kotlin.collections.List<HeaderIcon>?=null
    )

    data class RateIcon(@Json(name = "icon_url") val iconUrl: String? = null)

    data class HeaderIcon(@Json(name = "icon_url") val iconUrl: String? = null)

    data class HomePageButton(
        @Json(name = "text")
        val text: Text? = null,
        @Json(name = "background_color")
        val backgroundColor: String? = null,
        @Json(name = "icon_url")
        val iconUrl: String? = null
    )


    /**
     * @property checkbox: checkbox Lead config
     * @property multiform: multiform Lead config
     */
    data class Lead(
        @Json(name = "checkbox")
        val checkbox: Checkbox? = null,
        @Json(name = "multiform")
        val multiform: Multiform? = null
    ) {

        data class Multiform(
            @Json(name = "disable_page_switch_button")
            val disablePageSwitchButton: Button? = null
        )
    }

    /**
     * Every field defaults to null, so a missing key parses to null and callers must supply their
     * own fallback color.
     */
    data class LeadMultiform(
        @Json(name = "disable_page_switch_button_color") val disablePageSwitchButtonColor: String? = null,
        @Json(name = "enable_page_switch_button_color") val enablePageSwitchButtonColor: String? = null,
    )

    data class LiveChat(
        @Json(name = "bubble_icon_url") val bubbleIconUrl: String? = null,
        @Json(name = "connecting_text") val connectingText: String? = null,
        @Json(name = "connected_text") val connectedText: String? = null,
        @Json(name = "connecting_icon_url") val connectingIconUrl: String? = null,
        @Json(name = "header_title") val headerTitle: String? = null,
        @Json(name = "header_icon_url") val headerIconUrl: String? = null,
        @Json(name = "terminate_text") val terminateText: String? = null,
        @Json(name = "terminating_text") val terminatingText: String? = null,
        @Json(name = "livechat_end_text") val liveChatEndText: String? = null,
    )

    data class MoreMenu(
        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "buttons") val items: List<MoreMenuItem>? = null,
    )

    data class MoreMenuItem(
        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "title") val title: Text? = null,
        @Json(name = "background_color") val backgroundColor: String? = null,
        @Json(name = "detail") val detail: MoreMenuItemDetail? = null,
    )

    data class MoreMenuItemDetail(
        @Json(name = "icon_url") val iconUrl: String? = null,
        @Json(name = "title") val title: Text? = null,
        @Json(name = "content") val content: String? = null,
    )

    /**
     * Moshi codegen builds an adapter for this class; every field defaults to null, so keys
     * missing from the JSON leave the property null rather than failing the parse.
     */
    @JsonClass(generateAdapter = true)
    @StabilityInferred(parameters = 1)
    data class ProgressCard(
        @Json(name = "background_color")
        val backgroundColor: GradientColor? = null,
        @Json(name = "font")
        val font: Font? = null
    ) {
        @JsonClass(generateAdapter = true)
        @StabilityInferred(parameters = 1)
        data class Font(
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "size")
            val size: String? = null,
        )
    }

    @StabilityInferred(parameters = 1)
    data class ScreenshotBlockPopup(
        @Json(name = "send_button")
        val sendButton: String? = null,
        @Json(name = "can_show")
        val canShow: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "description1")
        val firstDescription: String? = null,
        @Json(name = "description2")
        val secondDescription: String? = null,
        @Json(name = "icon_url")
        val iconUrl: String? = null
    )

    
    /**
     * Every field defaults to null, so a missing JSON key leaves that section null and does not
     * fail parsing.
     */
    @JsonClass(generateAdapter = true)
    data class SettingsStatus(
        // Common Sections
        @Json(name = "header") val header: Header? = null,
        @Json(name = "description") val description: Description? = null,
        @Json(name = "list") val list: List? = null,
    ) {
        @JsonClass(generateAdapter = true)
        data class Description(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "color") val color: String? = null,
            @Json(name = "font") val font: Font? = null,
        ) {
            /**
             * Moshi reads size as Int, so a fractional value such as 14.5 fails parsing rather
             * than being rounded.
             */
            @JsonClass(generateAdapter = true)
            data class Font(
                @Json(name = "name") val name: String? = null,
                @Json(name = "size") val size: Int? = null,
            )
        }
        
        @JsonClass(generateAdapter = true)
        data class Header(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "title") val title: Text? = null,
        )
        
        /**
         * Inside SettingsStatus, this class shadows kotlin.collections.List, so a plain List here
         * means this type.
         */
        @JsonClass(generateAdapter = true)
        data class List(
            @Json(name = "background_color_1") val backgroundColor1: GradientColor? = null,
            @Json(name = "background_color_2") val backgroundColor2: GradientColor? = null,
            @Json(name = "title") val title: ListText? = null,
            @Json(name = "status") val status: ListText? = null,
            @Json(name = "border_color") val borderColor: String? = null,
        ) {
            /**
             * ListText is used by both title and status.
             */
            @JsonClass(generateAdapter = true)
            data class ListText(
                @Json(name = "color") val color: String? = null,
                @Json(name = "font") val font: Font? = null,
            ) {
                @JsonClass(generateAdapter = true)
                data class Font(
                    @Json(name = "name") val name: String? = null,
                    @Json(name = "size") val size: Int? = null,
                )
            }
        }
    }
    
    

    /**
     * Every field is nullable with a null default, so a missing JSON key gives null rather than a
     * parse failure. Callers must supply their own fallback colours, fonts and sizes.
     */
    @JsonClass(generateAdapter = true)
    data class SettingsSwitch(
        @Json(name = "header") val header: Header? = null,
        @Json(name = "description") val description: Description? = null,
        @Json(name = "list") val list: List? = null,
        @Json(name = "button") val button: Button? = null
    ) {
        @JsonClass(generateAdapter = true)
        data class Header(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "title") val title: Title? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Title(
                @Json(name = "color") val color: String? = null,
                @Json(name = "font") val font: Font? = null
            ) {
                @JsonClass(generateAdapter = true)
                data class Font(
                    @Json(name = "name") val name: String? = null,
                    @Json(name = "size") val size: Int? = null
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class Description(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "font") val font: Font? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Font(
                @Json(name = "color") val color: String? = null,
                @Json(name = "name") val name: String? = null,
                @Json(name = "size") val size: Int? = null
            )
        }

        @JsonClass(generateAdapter = true)
        data class List(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "title") val title: Title? = null,
            @Json(name = "border_color") val borderColor: String? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Title(
                @Json(name = "color") val color: String? = null,
                @Json(name = "font") val font: Font? = null
            ) {
                @JsonClass(generateAdapter = true)
                data class Font(
                    @Json(name = "name") val name: String? = null,
                    @Json(name = "size") val size: Int? = null
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class Button(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "text") val text: ButtonText? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class ButtonText(
                @Json(name = "color") val color: String? = null,
                @Json(name = "font") val font: Font? = null
            ) {
                @JsonClass(generateAdapter = true)
                data class Font(
                    @Json(name = "name") val name: String? = null,
                    @Json(name = "size") val size: Int? = null
                )
            }
        }
    }

    data class Stars(
        @Json(name = "intent") val intent: Intent?,
        @Json(name = "popup") val popup: Popup?) {
        data class Popup(
            @Json(name = "checked") val checked: Checked?,
            @Json(name = "unchecked") val unchecked: Unchecked?) {
            data class Checked(
                @Json(name = "background_color") val backgroundColor: Any?,
                @Json(name = "border") val border: Any?,
                @Json(name = "icon_url") val iconUrl: String?,
                @Json(name = "text_color") val textColor: String?)
            data class Unchecked(
                @Json(name = "background_color") val backgroundColor: Any?,
                @Json(name = "border") val border: Any?,
                @Json(name = "icon_url") val iconUrl: String?,
                @Json(name = "text_color") val textColor: String?) {
            }
        }
        data class Intent(
            @Json(name = "checked") val checked: Checked?,
            @Json(name = "unchecked") val unchecked: Unchecked?) {
            data class Checked(
                @Json(name = "background_color") val backgroundColor: Any?,
                @Json(name = "border") val border: Any?,
                @Json(name = "icon_url") val iconUrl: String?,
                @Json(name = "text_color") val textColor: String?)
            data class Unchecked(
                @Json(name = "background_color") val backgroundColor: Any?,
                @Json(name = "border") val border: Any?,
                @Json(name = "icon_url") val iconUrl: String?,
                @Json(name = "text_color") val textColor: String?)
        }
    }
    /**
     * Generated adapter; all four parts may be absent and fall back to null.
     */
    @Immutable
    @JsonClass(generateAdapter = true)
    data class OnHoldAndReject(
        @Json(name = "description") val description: StatusDisplayAndApprove.Description?  = null,
        @Json(name = "header") val header: StatusDisplayAndApprove.Header?  = null)

    data class Screen(@Json(name = "background_color") val backgroundColor: GradientColor? = null)

    /**
     * Generated adapter; all four parts may be absent and fall back to null.
     */
    @JsonClass(generateAdapter = true)
    data class StatusDisplayAndApprove(@Json(name = "header") val header: Header? = null,
                                       @Json(name = "description") val description: Description? = null,
                                       @Json(name = "button") val button: Button? = null,
                                       @Json(name = "status") val status: Status? = null) {

        @JsonClass(generateAdapter = true)
        data class Button(
            @Json(name = "background_color") val backgroundColor: GradientColor? = null,
            @Json(name = "text") val text: ButtonText? = null,
            @Json(name = "with_status") val withStatus: WithStatus? = null,
            @Json(name = "without_status") val withoutStatus: WithoutStatus? = null
        ) {
            /**
             * Font is declared separately under WithoutStatusText and WithStatusText, so the two
             * are distinct types even though each carries only a nullable size.
             */
            @JsonClass(generateAdapter = true)
            data class WithoutStatus(@Json(name = "text") val text: WithoutStatusText? = null) {
                @JsonClass(generateAdapter = true)
                data class WithoutStatusText(@Json(name = "font") val font: Font? = null) {
                    @JsonClass(generateAdapter = true)
                    data class Font(@Json(name = "size") val size: Int? = null)
                }
            }

            @JsonClass(generateAdapter = true)
            data class WithStatus(@Json(name = "text") val text: WithStatusText? = null) {
                @JsonClass(generateAdapter = true)
                data class WithStatusText(@Json(name = "font") val font: Font? = null) {
                    @JsonClass(generateAdapter = true)
                    data class Font(@Json(name = "size") val size: Int? = null)
                }
            }

            @JsonClass(generateAdapter = true)
            data class ButtonText(
                @Json(name = "font") val font: Font? = null,
                @Json(name = "color") val color: String? = null
            ) {
                /**
                 * Unlike the with/without status fonts, this one also carries a name; missing keys
                 * become null through the defaults.
                 */
                @JsonClass(generateAdapter = true)
                data class Font(@Json(name = "name") val name: String? = null, @Json(name = "size") val size: Int? = null)
            }
        }

        @JsonClass(generateAdapter = true)
        data class Description(@Json(name = "background_color") val backgroundColor: GradientColor? = null, @Json(name = "font") val font: Font? = null) {
            @JsonClass(generateAdapter = true)
            data class Font(
                @Json(name = "color") val color: String? = null,
                @Json(name = "name") val name: String? = null,
                @Json(name = "size") val size: Int? = null
            )
        }

        @JsonClass(generateAdapter = true)
        data class Header(
            @Json(name = "background_color")
            val backgroundColor: GradientColor? = null,
            @Json(name = "title")
            val title: Title? = null,

        ) {
            @JsonClass(generateAdapter = true)
            data class Title(
                @Json(name = "color")
                val color: String? = null,
                @Json(name = "font")
                val font: Font? = null
            ) {
                /**
                 * A size that is not an integer in the JSON fails parsing of the whole template
                 * rather than becoming null.
                 */
                @JsonClass(generateAdapter = true)
                data class Font(
                    @Json(name = "name")
                    val name: String? = null,
                    @Json(name = "size")
                    val size: Int? = null
                )
            }
        }

        @JsonClass(generateAdapter = true)
        data class Status(
            @Json(name = "font")
            val font: Font? = null
        ) {
            @JsonClass(generateAdapter = true)
            data class Font(
                @Json(name = "name")
                val name: String? = null
            )
        }
    }

    /**
     * Delay, auto-close and hide flags arrive as strings rather than numbers or booleans, so
     * callers must parse them and cope with values that fail to parse.
     */
    data class Survey(
        @Json(name = "close_button_color")
        val closeButtonColor: String? = null,
        @Json(name = "header_image_url")
        val headerImageUrl: String? = null,
        @Json(name = "auto_close_delay")
        val autoCloseDelayTime: String? = null,
        @Json(name = "auto_close")
        val isAutoClose: String? = null,
        @Json(name = "stars")
        val stars: Stars? = null,
        @Json(name = "text_area")
        val textArea: TextArea? = null,
        @Json(name = "timer_after_livechat_start")
        val timerAfterLivechatStart: String? = "60",
        @Json(name = "should_hide_survey_after_live_chat")
        val shouldHideSurveyAfterLiveChat: String? = null,
    )

    data class Text(
        @Json(name = "color")
        val color: String? = null,
        @Json(name = "default_value")
        val defaultValue: String? = null,
        @Json(name = "font")
        val font: Font? = null
    ) {
        /**
         * Here size is a String, unlike the Int size in the header title font, so the two Font
         * types are not interchangeable.
         */
        data class Font(
            @Json(name = "name")
            val name: String? = null,
            @Json(name = "size")
            val size: String? = null
        )
    }

    // Optional character limit, placeholder and text of a text area.
    data class TextArea(
        @Json(name = "max_char_limit") val maxCharLimit: String? = null,
        @Json(name = "placeholder") val placeholder: Text? = null,
        @Json(name = "text") val text: Text? = null
    )

    /**
     * Every section is optional, and a widget without a given key leaves that element's template
     * null.
     */
    data class Widget(
        @Json(name = "badge")
        val badge: Badge? = null,

        @Json(name = "discount_text")
        val discountText: Text? = null,

        // Key: composition for displaying the pie
        @Json(name = "pie")
        val pie: Pie? = null,

        @Json(name = "profile")
        val profile: Profile? = null,

        // Model of the "ribbon" UI element that can take part in widget items
        @Json(name = "ribbon")
        val ribbon: Ribbon? = null,

        @Json(name = "slider_buttons")
        val sliderButtons: SliderButtons? = null,

        @Json(name = "notification")
        val notificationCenter: NotificationCenter? = null
    ) {
        /**
         * The "background_color" key is read as a GradientColor here, not a plain color string.
         */
        data class Badge(
            @Json(name = "background_color")
            val gradientColor: GradientColor? = null,
            @Json(name = "text")
            val text: Text? = null
        )

        data class Pie(
            @Json(name = "subtitle_color")
            val subtitleColor: String? = null,
        )

        data class Profile(
            @Json(name = "header")
            val header: Header? = null,

        ) {
            /**
             * backgroundColor and gradientColor come from separate keys, and both may be present
             * in the same payload.
             */
            data class Header(
                @Json(name = "background_color")
                val backgroundColor: String? = null,
                @Json(name = "gradient")
                val gradientColor: GradientColor? = null,
                @Json(name = "icon_url")
                val iconUrl: String? = null,
                @Json(name = "title")
                val title: Text? = null,
            )
        }

        data class Ribbon(
            @Json(name = "background_color")
            val gradientColor: GradientColor? = null,

            @Json(name = "text")
            val text: Text? = null,

            @Json(name = "triangle_color")
            val triangleColor: String? = null,
        )

        data class SliderButtons(
            @Json(name = "left")
            val left: Button? = null,
            @Json(name = "right")
            val right: Button? = null
        )

        /**
         * extendButtonText and shrinkButtonText have no default, so the constructor needs both
         * arguments, though either may still be null.
         */
        data class NotificationCenter(
            @Json(name = "button")
            val notificationButton: Button? = null,
            @Json(name = "extend_button_text")
            val extendButtonText: String?,
            @Json(name = "shrink_button_text")
            val shrinkButtonText: String?
        )
    }
}

