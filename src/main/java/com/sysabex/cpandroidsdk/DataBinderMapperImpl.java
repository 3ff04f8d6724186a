/*
 * Maps this module's Android layout resource ids and view tags to the data-binding classes that
 * bind those layouts, and maps its bindable property ids to their names. A static table turns each
 * R.layout id into a private local number from 1 to 73. getDataBinder uses that number to pick one
 * of two helper switches, checks the root view's tag against the single string expected for that
 * layout, and constructs the matching binding object. getLayoutId works the other way, from tag
 * string back to R.layout id through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. The constants, INTERNAL_LAYOUT_ID_LOOKUP, the helper switches and
 * InnerLayoutIdLookup describe the same 73 layouts and have to be changed together when a layout
 * is added, renamed or removed.
 */
package com.sysabex.cpandroidsdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysabex.cpandroidsdk.databinding.ActivityChatBotBindingImpl;
import com.sysabex.cpandroidsdk.databinding.AgentIconContentLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.AgentTextContentLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.AlternativeBarChartLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.AsgardCustomCardviewLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.AsgardCustomDetailButtonLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.BotIconContentLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChartListItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatAlternativeLineChartLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatAlternativeSurveyLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatBarChartLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatCdnVideoCustomPlayerViewBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatCdnVideoLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatCurvedLineChartLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatDocumentLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatFileUploadLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatFlexboxLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatFlexboxLayoutItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatFullScreenVideoCustomPlayerViewBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatFullScreenVideoLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatHorizontalWidgetItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatHorizontalWidgetLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatIntentSurveyItemLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatLeadDropdownLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatLeadImageLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatLeadOptionalItemLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatLeadOptionalLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatLeadTextareaLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatLeadTextboxLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatLeadVideoLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatMultiformLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatPieChartLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatPromotionHorizontalItemLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatPromotionLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatPromotionVerticalItemLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatThirdPartyVideoLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatVoiceLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatWidgetImageLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatWidgetPieLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatWidgetTextButtonItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatWidgetTextButtonItemLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ChatWidgetTextButtonLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.CustomRatingBarBindingImpl;
import com.sysabex.cpandroidsdk.databinding.CustomerBubbleBindingImpl;
import com.sysabex.cpandroidsdk.databinding.DonutPieChartLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.DynamicTooltipLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.FileUploadStatusContentBindingImpl;
import com.sysabex.cpandroidsdk.databinding.FragmentOptionsBindingImpl;
import com.sysabex.cpandroidsdk.databinding.HomeCellyIconTooltipItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.HomePageButtonLayoutItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ImageContentLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ItemChartTooltipBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ItemChatWidgetImageBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ItemChatWidgetPieBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ItemNotificationCenterBindingImpl;
import com.sysabex.cpandroidsdk.databinding.ItemPieChartDescriptionTextBindingImpl;
import com.sysabex.cpandroidsdk.databinding.LayoutCustomMediaPlayerBindingImpl;
import com.sysabex.cpandroidsdk.databinding.LayoutNotificationCenterItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.LayoutWidgetProfileBindingImpl;
import com.sysabex.cpandroidsdk.databinding.LayoutWidgetProfileRvItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.LayoutWidgetTableItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.LayoutWidgetTableListItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.LeadContractPopupLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.LiveChatBubbleLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.OptionRowLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.PopupSliceBindingImpl;
import com.sysabex.cpandroidsdk.databinding.SurveyLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.SurveyThxLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.TextContentLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.TypingLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.UserIconContentLayoutBindingImpl;
import com.sysabex.cpandroidsdk.databinding.VerticalWidgetCardItemBindingImpl;
import com.sysabex.cpandroidsdk.databinding.VerticalWidgetLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper and overrides its lookup methods. All state
 * is static, filled once by the class's static initializers and only read afterwards, so every
 * instance behaves the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as a layout that does not belong here. Numbering
   * from 0 would make the first layout look unknown and unreachable.
   */
  private static final int LAYOUT_ACTIVITYCHATBOT = 1;

  private static final int LAYOUT_AGENTICONCONTENTLAYOUT = 2;

  private static final int LAYOUT_AGENTTEXTCONTENTLAYOUT = 3;

  private static final int LAYOUT_ALTERNATIVEBARCHARTLAYOUT = 4;

  private static final int LAYOUT_ASGARDCUSTOMCARDVIEWLAYOUT = 5;

  private static final int LAYOUT_ASGARDCUSTOMDETAILBUTTONLAYOUT = 6;

  private static final int LAYOUT_BOTICONCONTENTLAYOUT = 7;

  private static final int LAYOUT_CHARTLISTITEM = 8;

  private static final int LAYOUT_CHATALTERNATIVELINECHARTLAYOUT = 9;

  private static final int LAYOUT_CHATALTERNATIVESURVEYLAYOUT = 10;

  private static final int LAYOUT_CHATBARCHARTLAYOUT = 11;

  /**
   * Each layout has its own number, even closely related ones such as this custom player view (12)
   * and the plain video layout (13). They have separate cases, separate tag strings and separate
   * binding classes.
   */
  private static final int LAYOUT_CHATCDNVIDEOCUSTOMPLAYERVIEW = 12;

  private static final int LAYOUT_CHATCDNVIDEOLAYOUT = 13;

  private static final int LAYOUT_CHATCURVEDLINECHARTLAYOUT = 14;

  private static final int LAYOUT_CHATDOCUMENTLAYOUT = 15;

  private static final int LAYOUT_CHATFILEUPLOADLAYOUT = 16;

  private static final int LAYOUT_CHATFLEXBOXLAYOUT = 17;

  private static final int LAYOUT_CHATFLEXBOXLAYOUTITEM = 18;

  private static final int LAYOUT_CHATFULLSCREENVIDEOCUSTOMPLAYERVIEW = 19;

  private static final int LAYOUT_CHATFULLSCREENVIDEOLAYOUT = 20;

  private static final int LAYOUT_CHATHORIZONTALWIDGETITEM = 21;

  private static final int LAYOUT_CHATHORIZONTALWIDGETLAYOUT = 22;

  private static final int LAYOUT_CHATINTENTSURVEYITEMLAYOUT = 23;

  private static final int LAYOUT_CHATLEADDROPDOWNLAYOUT = 24;

  private static final int LAYOUT_CHATLEADIMAGELAYOUT = 25;

  private static final int LAYOUT_CHATLEADOPTIONALITEMLAYOUT = 26;

  private static final int LAYOUT_CHATLEADOPTIONALLAYOUT = 27;

  private static final int LAYOUT_CHATLEADTEXTAREALAYOUT = 28;

  private static final int LAYOUT_CHATLEADTEXTBOXLAYOUT = 29;

  private static final int LAYOUT_CHATLEADVIDEOLAYOUT = 30;

  private static final int LAYOUT_CHATMULTIFORMLAYOUT = 31;

  private static final int LAYOUT_CHATPIECHARTLAYOUT = 32;

  private static final int LAYOUT_CHATPROMOTIONHORIZONTALITEMLAYOUT = 33;

  private static final int LAYOUT_CHATPROMOTIONLAYOUT = 34;

  private static final int LAYOUT_CHATPROMOTIONVERTICALITEMLAYOUT = 35;

  private static final int LAYOUT_CHATTHIRDPARTYVIDEOLAYOUT = 36;

  private static final int LAYOUT_CHATVOICELAYOUT = 37;

  private static final int LAYOUT_CHATWIDGETIMAGELAYOUT = 38;

  private static final int LAYOUT_CHATWIDGETPIELAYOUT = 39;

  private static final int LAYOUT_CHATWIDGETTEXTBUTTONITEM = 40;

  private static final int LAYOUT_CHATWIDGETTEXTBUTTONITEMLAYOUT = 41;

  /**
   * Numbers 1 to 50 are served by internalGetViewDataBinding0 and 51 to 73 by
   * internalGetViewDataBinding1. A constant's value, not its place in this list, decides which
   * helper switch must hold its case.
   */
  private static final int LAYOUT_CHATWIDGETTEXTBUTTONLAYOUT = 42;

  /**
   * CUSTOMERBUBBLE is 44 while CUSTOMRATINGBAR, declared after it, is 43. The code relies only on
   * each number being unique and within 1 to 73, not on the order of these declarations.
   */
  private static final int LAYOUT_CUSTOMERBUBBLE = 44;

  private static final int LAYOUT_CUSTOMRATINGBAR = 43;

  private static final int LAYOUT_DONUTPIECHARTLAYOUT = 45;

  private static final int LAYOUT_DYNAMICTOOLTIPLAYOUT = 46;

  private static final int LAYOUT_FILEUPLOADSTATUSCONTENT = 47;

  private static final int LAYOUT_FRAGMENTOPTIONS = 48;

  private static final int LAYOUT_HOMECELLYICONTOOLTIPITEM = 49;

  /**
   * 50 is the last number handled by the first helper, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_HOMEPAGEBUTTONLAYOUTITEM = 50;

  /**
   * 51 is the first number handled by the second helper, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_IMAGECONTENTLAYOUT = 51;

  private static final int LAYOUT_ITEMCHARTTOOLTIP = 52;

  private static final int LAYOUT_ITEMCHATWIDGETIMAGE = 53;

  private static final int LAYOUT_ITEMCHATWIDGETPIE = 54;

  private static final int LAYOUT_ITEMNOTIFICATIONCENTER = 55;

  private static final int LAYOUT_ITEMPIECHARTDESCRIPTIONTEXT = 56;

  /**
   * The only layout with a case in the View[] overload of getDataBinder. The single-view path
   * builds the same binding class by wrapping its one root view in an array.
   */
  private static final int LAYOUT_LAYOUTCUSTOMMEDIAPLAYER = 57;

  private static final int LAYOUT_LAYOUTNOTIFICATIONCENTERITEM = 58;

  private static final int LAYOUT_LAYOUTWIDGETPROFILE = 59;

  private static final int LAYOUT_LAYOUTWIDGETPROFILERVITEM = 60;

  private static final int LAYOUT_LAYOUTWIDGETTABLEITEM = 61;

  private static final int LAYOUT_LAYOUTWIDGETTABLELISTITEM = 62;

  private static final int LAYOUT_LEADCONTRACTPOPUPLAYOUT = 63;

  private static final int LAYOUT_LIVECHATBUBBLELAYOUT = 64;

  private static final int LAYOUT_OPTIONROWLAYOUT = 65;

  private static final int LAYOUT_POPUPSLICE = 66;

  private static final int LAYOUT_SURVEYLAYOUT = 67;

  private static final int LAYOUT_SURVEYTHXLAYOUT = 68;

  private static final int LAYOUT_TEXTCONTENTLAYOUT = 69;

  private static final int LAYOUT_TYPINGLAYOUT = 70;

  private static final int LAYOUT_USERICONCONTENTLAYOUT = 71;

  private static final int LAYOUT_VERTICALWIDGETCARDITEM = 72;

  /**
   * 73 is the highest number and equals the count of layouts. (73 - 1) / 50 = 1, so two helpers
   * cover every number. A number above 100 would need a third case in getDataBinder's switch and a
   * third helper.
   */
  private static final int LAYOUT_VERTICALWIDGETLAYOUT = 73;

  /**
   * Maps R.layout ids, which are resource values and not dense, onto the dense local numbers above
   * so they can drive the switches. The capacity 73 matches the number of put calls below, so the
   * array does not need to grow while it is filled. Keys never put here read as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(73);

  static {
    // Each R.layout id must be paired with the constant of the same layout. If this id were paired
    // with another layout's constant, getDataBinder would run that other case, its tag comparison
    // would fail for the real view, and it would throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_bot, LAYOUT_ACTIVITYCHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agent_icon_content_layout, LAYOUT_AGENTICONCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.agent_text_content_layout, LAYOUT_AGENTTEXTCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alternative_bar_chart_layout, LAYOUT_ALTERNATIVEBARCHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asgard_custom_cardview_layout, LAYOUT_ASGARDCUSTOMCARDVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.asgard_custom_detail_button_layout, LAYOUT_ASGARDCUSTOMDETAILBUTTONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bot_icon_content_layout, LAYOUT_BOTICONCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chart_list_item, LAYOUT_CHARTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_alternative_line_chart_layout, LAYOUT_CHATALTERNATIVELINECHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_alternative_survey_layout, LAYOUT_CHATALTERNATIVESURVEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_bar_chart_layout, LAYOUT_CHATBARCHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_cdn_video_custom_player_view, LAYOUT_CHATCDNVIDEOCUSTOMPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_cdn_video_layout, LAYOUT_CHATCDNVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_curved_line_chart_layout, LAYOUT_CHATCURVEDLINECHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_document_layout, LAYOUT_CHATDOCUMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_file_upload_layout, LAYOUT_CHATFILEUPLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_flexbox_layout, LAYOUT_CHATFLEXBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_flexbox_layout_item, LAYOUT_CHATFLEXBOXLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_full_screen_video_custom_player_view, LAYOUT_CHATFULLSCREENVIDEOCUSTOMPLAYERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_full_screen_video_layout, LAYOUT_CHATFULLSCREENVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_horizontal_widget_item, LAYOUT_CHATHORIZONTALWIDGETITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_horizontal_widget_layout, LAYOUT_CHATHORIZONTALWIDGETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_intent_survey_item_layout, LAYOUT_CHATINTENTSURVEYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_lead_dropdown_layout, LAYOUT_CHATLEADDROPDOWNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_lead_image_layout, LAYOUT_CHATLEADIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_lead_optional_item_layout, LAYOUT_CHATLEADOPTIONALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_lead_optional_layout, LAYOUT_CHATLEADOPTIONALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_lead_textarea_layout, LAYOUT_CHATLEADTEXTAREALAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_lead_textbox_layout, LAYOUT_CHATLEADTEXTBOXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_lead_video_layout, LAYOUT_CHATLEADVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_multiform_layout, LAYOUT_CHATMULTIFORMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_pie_chart_layout, LAYOUT_CHATPIECHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_promotion_horizontal_item_layout, LAYOUT_CHATPROMOTIONHORIZONTALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_promotion_layout, LAYOUT_CHATPROMOTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_promotion_vertical_item_layout, LAYOUT_CHATPROMOTIONVERTICALITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_third_party_video_layout, LAYOUT_CHATTHIRDPARTYVIDEOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_voice_layout, LAYOUT_CHATVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_widget_image_layout, LAYOUT_CHATWIDGETIMAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_widget_pie_layout, LAYOUT_CHATWIDGETPIELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_widget_text_button_item, LAYOUT_CHATWIDGETTEXTBUTTONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_widget_text_button_item_layout, LAYOUT_CHATWIDGETTEXTBUTTONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_widget_text_button_layout, LAYOUT_CHATWIDGETTEXTBUTTONLAYOUT);
    // custom_rating_bar is paired with 43 and customer_bubble, on the next line, with 44. Reading
    // down this block, the local numbers rise by one per line from 1 to 73.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_rating_bar, LAYOUT_CUSTOMRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_bubble, LAYOUT_CUSTOMERBUBBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.donut_pie_chart_layout, LAYOUT_DONUTPIECHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dynamic_tooltip_layout, LAYOUT_DYNAMICTOOLTIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.file_upload_status_content, LAYOUT_FILEUPLOADSTATUSCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_options, LAYOUT_FRAGMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_celly_icon_tooltip_item, LAYOUT_HOMECELLYICONTOOLTIPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_page_button_layout_item, LAYOUT_HOMEPAGEBUTTONLAYOUTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_content_layout, LAYOUT_IMAGECONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart_tooltip, LAYOUT_ITEMCHARTTOOLTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_widget_image, LAYOUT_ITEMCHATWIDGETIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_widget_pie, LAYOUT_ITEMCHATWIDGETPIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_center, LAYOUT_ITEMNOTIFICATIONCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pie_chart_description_text, LAYOUT_ITEMPIECHARTDESCRIPTIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_custom_media_player, LAYOUT_LAYOUTCUSTOMMEDIAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_center_item, LAYOUT_LAYOUTNOTIFICATIONCENTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widget_profile, LAYOUT_LAYOUTWIDGETPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widget_profile_rv_item, LAYOUT_LAYOUTWIDGETPROFILERVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widget_table_item, LAYOUT_LAYOUTWIDGETTABLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_widget_table_list_item, LAYOUT_LAYOUTWIDGETTABLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lead_contract_popup_layout, LAYOUT_LEADCONTRACTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.live_chat_bubble_layout, LAYOUT_LIVECHATBUBBLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.option_row_layout, LAYOUT_OPTIONROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_slice, LAYOUT_POPUPSLICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_layout, LAYOUT_SURVEYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_thx_layout, LAYOUT_SURVEYTHXLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_content_layout, LAYOUT_TEXTCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.typing_layout, LAYOUT_TYPINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_icon_content_layout, LAYOUT_USERICONCONTENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_widget_card_item, LAYOUT_VERTICALWIDGETCARDITEM);
    // Last entry. After this block the table holds 73 pairs, the same layouts that
    // InnerLayoutIdLookup lists by tag string.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_widget_layout, LAYOUT_VERTICALWIDGETLAYOUT);
  }

  /**
   * Returns a new list on each call holding exactly one mapper, the base adapters mapper from the
   * data binding library. The capacity of 1 matches that single entry, and nothing is cached
   * between calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout whose single root is the given view. Returns null when
   * layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, which tells the caller this mapper has no
   * binding for it. Throws RuntimeException when the root view has no tag, and a helper throws
   * IllegalArgumentException when the tag is not the one expected for the layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that was never put in the static block reads as 0, which fails the test below and
    // leads straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so this method never demands a
      // tag from views of other layouts.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is treated as an error, not as an unknown layout, because the id has
        // already matched one of this module's layouts.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per helper method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: local number 50 gives (50 - 1) / 50 = 0 and goes to the first helper, 51 gives 50
      // / 50 = 1 and goes to the second, and 73 gives 72 / 50 = 1. Subtracting 1 first keeps 50 in
      // block 0, since 50 / 50 alone would be 1.
      switch(methodIndex) {
        case 0: {
          // The tag is passed along, already known to be non-null, so the helpers compare it
          // without reading it again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the id is unknown. With numbers limited to 1 to 73, methodIndex is always 0 or
    // 1, so the switch itself never falls through.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. Example:
   * "layout/typing_layout_0" returns R.layout.typing_layout. Both a null tag and an unknown tag
   * return 0, so 0 means the tag names none of this module's layouts.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the HashMap is consulted.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The check on the next line turns that into 0
    // instead of unboxing null, which would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a bindable property id into its name through InnerBrLookup. Example: 3 gives "maxChar".
   * Ids 0 to 4 have names; any other id, negative ones included, gives null, because
   * SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Variant for a layout whose binding is built over several root views. Only
   * layout_custom_media_player has a case here; every other registered layout returns null, just
   * as an unknown one does. A null or empty array returns null before any id lookup or tag read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below cannot throw on a null or empty array.
    if (views == null || views.length == 0) {
      return null;
    }
    // Uses the same table as the single-view path, so an id missing from the static block also
    // returns null here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked; the tags of later views in the array are
      // not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches on the local number directly, without the block-of-50 split used by the
      // single-view path, because this switch holds only one case.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTCUSTOMMEDIAPLAYER: {
          // Expects the same tag string as the single-view case for this layout, so one tag works
          // for both entry points.
          if ("layout/layout_custom_media_player_0".equals(tag)) {
            return new LayoutCustomMediaPlayerBindingImpl(component, views);
          }
          // A wrong tag on the first view throws instead of returning null, so a caller learns of
          // the mismatch instead of silently getting no binding.
          throw new IllegalArgumentException("The tag for layout_custom_media_player is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids and for known layouts that have no case in this switch.
    return null;
  }

  /**
   * Handles local numbers 1 to 50. Each case compares the root view's tag with the one fixed
   * string for that layout and constructs its binding class. If the tag differs, it throws
   * IllegalArgumentException that names the layout and shows the tag received. equals is called on
   * the string literal, so a tag of any other type simply fails the comparison.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {

      // Each case below follows this pattern: the expected tag is "layout/", then the layout name,
      // then "_0". That is the same string InnerLayoutIdLookup maps back to this layout's R.layout
      // id, so changing the string in one place means changing it in the other.
      case  LAYOUT_ACTIVITYCHATBOT: {
        if ("layout/activity_chat_bot_0".equals(tag)) {
          return new ActivityChatBotBindingImpl(component, view);
        }
        // Throwing here stops a view from another layout, whose tag does not match, from being
        // bound with this layout's class.
        throw new IllegalArgumentException("The tag for activity_chat_bot is invalid. Received: " + tag);
      }

      case  LAYOUT_AGENTICONCONTENTLAYOUT: {
        if ("layout/agent_icon_content_layout_0".equals(tag)) {
          return new AgentIconContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agent_icon_content_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_AGENTTEXTCONTENTLAYOUT: {
        if ("layout/agent_text_content_layout_0".equals(tag)) {
          return new AgentTextContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for agent_text_content_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_ALTERNATIVEBARCHARTLAYOUT: {
        if ("layout/alternative_bar_chart_layout_0".equals(tag)) {
          return new AlternativeBarChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alternative_bar_chart_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_ASGARDCUSTOMCARDVIEWLAYOUT: {
        if ("layout/asgard_custom_cardview_layout_0".equals(tag)) {
          return new AsgardCustomCardviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asgard_custom_cardview_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_ASGARDCUSTOMDETAILBUTTONLAYOUT: {
        if ("layout/asgard_custom_detail_button_layout_0".equals(tag)) {
          return new AsgardCustomDetailButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for asgard_custom_detail_button_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_BOTICONCONTENTLAYOUT: {
        if ("layout/bot_icon_content_layout_0".equals(tag)) {
          return new BotIconContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bot_icon_content_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHARTLISTITEM: {
        if ("layout/chart_list_item_0".equals(tag)) {
          return new ChartListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_list_item is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATALTERNATIVELINECHARTLAYOUT: {
        if ("layout/chat_alternative_line_chart_layout_0".equals(tag)) {
          return new ChatAlternativeLineChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_alternative_line_chart_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATALTERNATIVESURVEYLAYOUT: {
        if ("layout/chat_alternative_survey_layout_0".equals(tag)) {
          return new ChatAlternativeSurveyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_alternative_survey_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATBARCHARTLAYOUT: {
        if ("layout/chat_bar_chart_layout_0".equals(tag)) {
          return new ChatBarChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_bar_chart_layout is invalid. Received: " + tag);
      }

      // Example of the routing: this constant is 12, and (12 - 1) / 50 = 0, so getDataBinder sends
      // it to this helper.
      case  LAYOUT_CHATCDNVIDEOCUSTOMPLAYERVIEW: {
        if ("layout/chat_cdn_video_custom_player_view_0".equals(tag)) {
          return new ChatCdnVideoCustomPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_cdn_video_custom_player_view is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATCDNVIDEOLAYOUT: {
        if ("layout/chat_cdn_video_layout_0".equals(tag)) {
          return new ChatCdnVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_cdn_video_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATCURVEDLINECHARTLAYOUT: {
        if ("layout/chat_curved_line_chart_layout_0".equals(tag)) {
          return new ChatCurvedLineChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_curved_line_chart_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATDOCUMENTLAYOUT: {
        if ("layout/chat_document_layout_0".equals(tag)) {
          return new ChatDocumentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_document_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATFILEUPLOADLAYOUT: {
        if ("layout/chat_file_upload_layout_0".equals(tag)) {
          return new ChatFileUploadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_file_upload_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATFLEXBOXLAYOUT: {
        if ("layout/chat_flexbox_layout_0".equals(tag)) {
          return new ChatFlexboxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_flexbox_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATFLEXBOXLAYOUTITEM: {
        if ("layout/chat_flexbox_layout_item_0".equals(tag)) {
          return new ChatFlexboxLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_flexbox_layout_item is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATFULLSCREENVIDEOCUSTOMPLAYERVIEW: {
        if ("layout/chat_full_screen_video_custom_player_view_0".equals(tag)) {
          return new ChatFullScreenVideoCustomPlayerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_full_screen_video_custom_player_view is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATFULLSCREENVIDEOLAYOUT: {
        if ("layout/chat_full_screen_video_layout_0".equals(tag)) {
          return new ChatFullScreenVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_full_screen_video_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATHORIZONTALWIDGETITEM: {
        if ("layout/chat_horizontal_widget_item_0".equals(tag)) {
          return new ChatHorizontalWidgetItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_horizontal_widget_item is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATHORIZONTALWIDGETLAYOUT: {
        if ("layout/chat_horizontal_widget_layout_0".equals(tag)) {
          return new ChatHorizontalWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_horizontal_widget_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATINTENTSURVEYITEMLAYOUT: {
        if ("layout/chat_intent_survey_item_layout_0".equals(tag)) {
          return new ChatIntentSurveyItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_intent_survey_item_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATLEADDROPDOWNLAYOUT: {
        if ("layout/chat_lead_dropdown_layout_0".equals(tag)) {
          return new ChatLeadDropdownLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_lead_dropdown_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATLEADIMAGELAYOUT: {
        if ("layout/chat_lead_image_layout_0".equals(tag)) {
          return new ChatLeadImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_lead_image_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATLEADOPTIONALITEMLAYOUT: {
        if ("layout/chat_lead_optional_item_layout_0".equals(tag)) {
          return new ChatLeadOptionalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_lead_optional_item_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATLEADOPTIONALLAYOUT: {
        if ("layout/chat_lead_optional_layout_0".equals(tag)) {
          return new ChatLeadOptionalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_lead_optional_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATLEADTEXTAREALAYOUT: {
        if ("layout/chat_lead_textarea_layout_0".equals(tag)) {
          return new ChatLeadTextareaLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_lead_textarea_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATLEADTEXTBOXLAYOUT: {
        if ("layout/chat_lead_textbox_layout_0".equals(tag)) {
          return new ChatLeadTextboxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_lead_textbox_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATLEADVIDEOLAYOUT: {
        if ("layout/chat_lead_video_layout_0".equals(tag)) {
          return new ChatLeadVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_lead_video_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATMULTIFORMLAYOUT: {
        if ("layout/chat_multiform_layout_0".equals(tag)) {
          return new ChatMultiformLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_multiform_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATPIECHARTLAYOUT: {
        if ("layout/chat_pie_chart_layout_0".equals(tag)) {
          return new ChatPieChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_pie_chart_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATPROMOTIONHORIZONTALITEMLAYOUT: {
        if ("layout/chat_promotion_horizontal_item_layout_0".equals(tag)) {
          return new ChatPromotionHorizontalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_promotion_horizontal_item_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATPROMOTIONLAYOUT: {
        if ("layout/chat_promotion_layout_0".equals(tag)) {
          return new ChatPromotionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_promotion_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATPROMOTIONVERTICALITEMLAYOUT: {
        if ("layout/chat_promotion_vertical_item_layout_0".equals(tag)) {
          return new ChatPromotionVerticalItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_promotion_vertical_item_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATTHIRDPARTYVIDEOLAYOUT: {
        if ("layout/chat_third_party_video_layout_0".equals(tag)) {
          return new ChatThirdPartyVideoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_third_party_video_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATVOICELAYOUT: {
        if ("layout/chat_voice_layout_0".equals(tag)) {
          return new ChatVoiceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_voice_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATWIDGETIMAGELAYOUT: {
        if ("layout/chat_widget_image_layout_0".equals(tag)) {
          return new ChatWidgetImageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_widget_image_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATWIDGETPIELAYOUT: {
        if ("layout/chat_widget_pie_layout_0".equals(tag)) {
          return new ChatWidgetPieLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_widget_pie_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATWIDGETTEXTBUTTONITEM: {
        if ("layout/chat_widget_text_button_item_0".equals(tag)) {
          return new ChatWidgetTextButtonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_widget_text_button_item is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATWIDGETTEXTBUTTONITEMLAYOUT: {
        if ("layout/chat_widget_text_button_item_layout_0".equals(tag)) {
          return new ChatWidgetTextButtonItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_widget_text_button_item_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_CHATWIDGETTEXTBUTTONLAYOUT: {
        if ("layout/chat_widget_text_button_layout_0".equals(tag)) {
          return new ChatWidgetTextButtonLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_widget_text_button_layout is invalid. Received: " + tag);
      }

      // Order of cases inside a switch does not affect which one runs. This case for 43 appears
      // before customer_bubble (44), matching the numbers.
      case  LAYOUT_CUSTOMRATINGBAR: {
        if ("layout/custom_rating_bar_0".equals(tag)) {
          return new CustomRatingBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_rating_bar is invalid. Received: " + tag);
      }

      case  LAYOUT_CUSTOMERBUBBLE: {
        if ("layout/customer_bubble_0".equals(tag)) {
          return new CustomerBubbleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_bubble is invalid. Received: " + tag);
      }

      case  LAYOUT_DONUTPIECHARTLAYOUT: {
        if ("layout/donut_pie_chart_layout_0".equals(tag)) {
          return new DonutPieChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for donut_pie_chart_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_DYNAMICTOOLTIPLAYOUT: {
        if ("layout/dynamic_tooltip_layout_0".equals(tag)) {
          return new DynamicTooltipLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dynamic_tooltip_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_FILEUPLOADSTATUSCONTENT: {
        if ("layout/file_upload_status_content_0".equals(tag)) {
          return new FileUploadStatusContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_upload_status_content is invalid. Received: " + tag);
      }

      case  LAYOUT_FRAGMENTOPTIONS: {
        if ("layout/fragment_options_0".equals(tag)) {
          return new FragmentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_options is invalid. Received: " + tag);
      }

      case  LAYOUT_HOMECELLYICONTOOLTIPITEM: {
        if ("layout/home_celly_icon_tooltip_item_0".equals(tag)) {
          return new HomeCellyIconTooltipItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_celly_icon_tooltip_item is invalid. Received: " + tag);
      }

      // Last case of this helper, number 50. A new layout numbered 51 or higher must go into
      // internalGetViewDataBinding1, because getDataBinder routes it there and would otherwise
      // find no case.
      case  LAYOUT_HOMEPAGEBUTTONLAYOUTITEM: {
        if ("layout/home_page_button_layout_item_0".equals(tag)) {
          return new HomePageButtonLayoutItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_page_button_layout_item is invalid. Received: " + tag);
      }
    }
    // Returned for a number in block 0 that has no case here. The caller then gets null, just as
    // it would for an unknown layout.
    return null;
  }

  /**
   * Handles local numbers 51 to 73 with the same tag check and exception as the first helper.
   * getDataBinder sends here every number n for which (n - 1) / 50 equals 1, which is 51 to 100,
   * although only 51 to 73 are in use.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {

      // First case of this block, number 51.
      case  LAYOUT_IMAGECONTENTLAYOUT: {
        if ("layout/image_content_layout_0".equals(tag)) {
          return new ImageContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_content_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_ITEMCHARTTOOLTIP: {
        if ("layout/item_chart_tooltip_0".equals(tag)) {
          return new ItemChartTooltipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chart_tooltip is invalid. Received: " + tag);
      }

      case  LAYOUT_ITEMCHATWIDGETIMAGE: {
        if ("layout/item_chat_widget_image_0".equals(tag)) {
          return new ItemChatWidgetImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_widget_image is invalid. Received: " + tag);
      }

      case  LAYOUT_ITEMCHATWIDGETPIE: {
        if ("layout/item_chat_widget_pie_0".equals(tag)) {
          return new ItemChatWidgetPieBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_widget_pie is invalid. Received: " + tag);
      }

      case  LAYOUT_ITEMNOTIFICATIONCENTER: {
        if ("layout/item_notification_center_0".equals(tag)) {
          return new ItemNotificationCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification_center is invalid. Received: " + tag);
      }

      case  LAYOUT_ITEMPIECHARTDESCRIPTIONTEXT: {
        if ("layout/item_pie_chart_description_text_0".equals(tag)) {
          return new ItemPieChartDescriptionTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pie_chart_description_text is invalid. Received: " + tag);
      }

      // This binding class is constructed from an array of root views. The single view is wrapped
      // in a one-element array, so one constructor serves both this path and the View[] overload
      // of getDataBinder.
      case  LAYOUT_LAYOUTCUSTOMMEDIAPLAYER: {
        if ("layout/layout_custom_media_player_0".equals(tag)) {
          // The tag has already been checked against the expected string, so the wrapped view is
          // the only root that reaches the constructor on this path.
          return new LayoutCustomMediaPlayerBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_custom_media_player is invalid. Received: " + tag);
      }

      case  LAYOUT_LAYOUTNOTIFICATIONCENTERITEM: {
        if ("layout/layout_notification_center_item_0".equals(tag)) {
          return new LayoutNotificationCenterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_notification_center_item is invalid. Received: " + tag);
      }

      case  LAYOUT_LAYOUTWIDGETPROFILE: {
        if ("layout/layout_widget_profile_0".equals(tag)) {
          return new LayoutWidgetProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_profile is invalid. Received: " + tag);
      }

      case  LAYOUT_LAYOUTWIDGETPROFILERVITEM: {
        if ("layout/layout_widget_profile_rv_item_0".equals(tag)) {
          return new LayoutWidgetProfileRvItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_profile_rv_item is invalid. Received: " + tag);
      }

      case  LAYOUT_LAYOUTWIDGETTABLEITEM: {
        if ("layout/layout_widget_table_item_0".equals(tag)) {
          return new LayoutWidgetTableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_table_item is invalid. Received: " + tag);
      }

      case  LAYOUT_LAYOUTWIDGETTABLELISTITEM: {
        if ("layout/layout_widget_table_list_item_0".equals(tag)) {
          return new LayoutWidgetTableListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_widget_table_list_item is invalid. Received: " + tag);
      }

      case  LAYOUT_LEADCONTRACTPOPUPLAYOUT: {
        if ("layout/lead_contract_popup_layout_0".equals(tag)) {
          return new LeadContractPopupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lead_contract_popup_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_LIVECHATBUBBLELAYOUT: {
        if ("layout/live_chat_bubble_layout_0".equals(tag)) {
          return new LiveChatBubbleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_chat_bubble_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_OPTIONROWLAYOUT: {
        if ("layout/option_row_layout_0".equals(tag)) {
          return new OptionRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for option_row_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_POPUPSLICE: {
        if ("layout/popup_slice_0".equals(tag)) {
          return new PopupSliceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_slice is invalid. Received: " + tag);
      }

      case  LAYOUT_SURVEYLAYOUT: {
        if ("layout/survey_layout_0".equals(tag)) {
          return new SurveyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_SURVEYTHXLAYOUT: {
        if ("layout/survey_thx_layout_0".equals(tag)) {
          return new SurveyThxLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for survey_thx_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_TEXTCONTENTLAYOUT: {
        if ("layout/text_content_layout_0".equals(tag)) {
          return new TextContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_content_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_TYPINGLAYOUT: {
        if ("layout/typing_layout_0".equals(tag)) {
          return new TypingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for typing_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_USERICONCONTENTLAYOUT: {
        if ("layout/user_icon_content_layout_0".equals(tag)) {
          return new UserIconContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_icon_content_layout is invalid. Received: " + tag);
      }

      case  LAYOUT_VERTICALWIDGETCARDITEM: {
        if ("layout/vertical_widget_card_item_0".equals(tag)) {
          return new VerticalWidgetCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_widget_card_item is invalid. Received: " + tag);
      }

      // Last case, number 73, the highest local number in use.
      case  LAYOUT_VERTICALWIDGETLAYOUT: {
        if ("layout/vertical_widget_layout_0".equals(tag)) {
          return new VerticalWidgetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vertical_widget_layout is invalid. Received: " + tag);
      }
    }
    // Returned for a number from 51 to 100 that has no case here.
    return null;
  }

  /**
   * Names of the bindable property ids, read by convertBrIdToString. The ids run from 0 to 4, and
   * the capacity of 5 matches them, so the array does not grow while it is filled.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all". The other four ids follow in alphabetical order of their names, so
      // the order of names here matches the order of ids.
      sKeys.put(0, "_all");
      sKeys.put(1, "edittextMaxLength");
      sKeys.put(2, "inputMaxLines");
      sKeys.put(3, "maxChar");
      sKeys.put(4, "surveyMaxCharLimit");
    }

    /**
     * Private constructor, so the class is never instantiated; only its static table is used.
     */
    private InnerBrLookup() {}
  }

  /**
   * Maps a tag string to an R.layout id and is read by getLayoutId. It holds the same 73 layouts
   * as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that the helper switches compare
   * against.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 73 up to a 128-slot table. At the default load
     * factor its resize threshold is 96, above the 73 entries, so filling the map causes no
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(73);

    static {
      // Each key ends in "_0", as in the tag checks. If a key were missing or misspelled here,
      // getLayoutId would return 0 for that tag even though getDataBinder could still build the
      // binding from the layout id.
      sKeys.put("layout/activity_chat_bot_0", R.layout.activity_chat_bot);
      sKeys.put("layout/agent_icon_content_layout_0", R.layout.agent_icon_content_layout);
      sKeys.put("layout/agent_text_content_layout_0", R.layout.agent_text_content_layout);
      sKeys.put("layout/alternative_bar_chart_layout_0", R.layout.alternative_bar_chart_layout);
      sKeys.put("layout/asgard_custom_cardview_layout_0", R.layout.asgard_custom_cardview_layout);
      sKeys.put("layout/asgard_custom_detail_button_layout_0", R.layout.asgard_custom_detail_button_layout);
      sKeys.put("layout/bot_icon_content_layout_0", R.layout.bot_icon_content_layout);
      sKeys.put("layout/chart_list_item_0", R.layout.chart_list_item);
      sKeys.put("layout/chat_alternative_line_chart_layout_0", R.layout.chat_alternative_line_chart_layout);
      sKeys.put("layout/chat_alternative_survey_layout_0", R.layout.chat_alternative_survey_layout);
      sKeys.put("layout/chat_bar_chart_layout_0", R.layout.chat_bar_chart_layout);
      sKeys.put("layout/chat_cdn_video_custom_player_view_0", R.layout.chat_cdn_video_custom_player_view);
      sKeys.put("layout/chat_cdn_video_layout_0", R.layout.chat_cdn_video_layout);
      sKeys.put("layout/chat_curved_line_chart_layout_0", R.layout.chat_curved_line_chart_layout);
      sKeys.put("layout/chat_document_layout_0", R.layout.chat_document_layout);
      sKeys.put("layout/chat_file_upload_layout_0", R.layout.chat_file_upload_layout);
      sKeys.put("layout/chat_flexbox_layout_0", R.layout.chat_flexbox_layout);
      sKeys.put("layout/chat_flexbox_layout_item_0", R.layout.chat_flexbox_layout_item);
      sKeys.put("layout/chat_full_screen_video_custom_player_view_0", R.layout.chat_full_screen_video_custom_player_view);
      sKeys.put("layout/chat_full_screen_video_layout_0", R.layout.chat_full_screen_video_layout);
      sKeys.put("layout/chat_horizontal_widget_item_0", R.layout.chat_horizontal_widget_item);
      sKeys.put("layout/chat_horizontal_widget_layout_0", R.layout.chat_horizontal_widget_layout);
      sKeys.put("layout/chat_intent_survey_item_layout_0", R.layout.chat_intent_survey_item_layout);
      sKeys.put("layout/chat_lead_dropdown_layout_0", R.layout.chat_lead_dropdown_layout);
      sKeys.put("layout/chat_lead_image_layout_0", R.layout.chat_lead_image_layout);
      sKeys.put("layout/chat_lead_optional_item_layout_0", R.layout.chat_lead_optional_item_layout);
      sKeys.put("layout/chat_lead_optional_layout_0", R.layout.chat_lead_optional_layout);
      sKeys.put("layout/chat_lead_textarea_layout_0", R.layout.chat_lead_textarea_layout);
      sKeys.put("layout/chat_lead_textbox_layout_0", R.layout.chat_lead_textbox_layout);
      sKeys.put("layout/chat_lead_video_layout_0", R.layout.chat_lead_video_layout);
      sKeys.put("layout/chat_multiform_layout_0", R.layout.chat_multiform_layout);
      sKeys.put("layout/chat_pie_chart_layout_0", R.layout.chat_pie_chart_layout);
      sKeys.put("layout/chat_promotion_horizontal_item_layout_0", R.layout.chat_promotion_horizontal_item_layout);
      sKeys.put("layout/chat_promotion_layout_0", R.layout.chat_promotion_layout);
      sKeys.put("layout/chat_promotion_vertical_item_layout_0", R.layout.chat_promotion_vertical_item_layout);
      sKeys.put("layout/chat_third_party_video_layout_0", R.layout.chat_third_party_video_layout);
      sKeys.put("layout/chat_voice_layout_0", R.layout.chat_voice_layout);
      sKeys.put("layout/chat_widget_image_layout_0", R.layout.chat_widget_image_layout);
      sKeys.put("layout/chat_widget_pie_layout_0", R.layout.chat_widget_pie_layout);
      sKeys.put("layout/chat_widget_text_button_item_0", R.layout.chat_widget_text_button_item);
      sKeys.put("layout/chat_widget_text_button_item_layout_0", R.layout.chat_widget_text_button_item_layout);
      sKeys.put("layout/chat_widget_text_button_layout_0", R.layout.chat_widget_text_button_layout);
      sKeys.put("layout/custom_rating_bar_0", R.layout.custom_rating_bar);
      sKeys.put("layout/customer_bubble_0", R.layout.customer_bubble);
      sKeys.put("layout/donut_pie_chart_layout_0", R.layout.donut_pie_chart_layout);
      sKeys.put("layout/dynamic_tooltip_layout_0", R.layout.dynamic_tooltip_layout);
      sKeys.put("layout/file_upload_status_content_0", R.layout.file_upload_status_content);
      sKeys.put("layout/fragment_options_0", R.layout.fragment_options);
      sKeys.put("layout/home_celly_icon_tooltip_item_0", R.layout.home_celly_icon_tooltip_item);
      sKeys.put("layout/home_page_button_layout_item_0", R.layout.home_page_button_layout_item);
      sKeys.put("layout/image_content_layout_0", R.layout.image_content_layout);
      sKeys.put("layout/item_chart_tooltip_0", R.layout.item_chart_tooltip);
      sKeys.put("layout/item_chat_widget_image_0", R.layout.item_chat_widget_image);
      sKeys.put("layout/item_chat_widget_pie_0", R.layout.item_chat_widget_pie);
      sKeys.put("layout/item_notification_center_0", R.layout.item_notification_center);
      sKeys.put("layout/item_pie_chart_description_text_0", R.layout.item_pie_chart_description_text);
      // This layout is looked up like any other here. The array form of its binding matters only
      // inside getDataBinder.
      sKeys.put("layout/layout_custom_media_player_0", R.layout.layout_custom_media_player);
      sKeys.put("layout/layout_notification_center_item_0", R.layout.layout_notification_center_item);
      sKeys.put("layout/layout_widget_profile_0", R.layout.layout_widget_profile);
      sKeys.put("layout/layout_widget_profile_rv_item_0", R.layout.layout_widget_profile_rv_item);
      sKeys.put("layout/layout_widget_table_item_0", R.layout.layout_widget_table_item);
      sKeys.put("layout/layout_widget_table_list_item_0", R.layout.layout_widget_table_list_item);
      sKeys.put("layout/lead_contract_popup_layout_0", R.layout.lead_contract_popup_layout);
      sKeys.put("layout/live_chat_bubble_layout_0", R.layout.live_chat_bubble_layout);
      sKeys.put("layout/option_row_layout_0", R.layout.option_row_layout);
      sKeys.put("layout/popup_slice_0", R.layout.popup_slice);
      sKeys.put("layout/survey_layout_0", R.layout.survey_layout);
      sKeys.put("layout/survey_thx_layout_0", R.layout.survey_thx_layout);
      sKeys.put("layout/text_content_layout_0", R.layout.text_content_layout);
      sKeys.put("layout/typing_layout_0", R.layout.typing_layout);
      sKeys.put("layout/user_icon_content_layout_0", R.layout.user_icon_content_layout);
      sKeys.put("layout/vertical_widget_card_item_0", R.layout.vertical_widget_card_item);
      // Last of the 73 entries, the same layout that is numbered 73 in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/vertical_widget_layout_0", R.layout.vertical_widget_layout);
    }

    /**
     * Private constructor, so the class is never instantiated; only the static map is read.
     */
    private InnerLayoutIdLookup() {}
  }
}
