package com.sysabex.dssgate;

public final class R {
    private R() {
    }

    public static final class attr {
        public static int dgTextViewStyle = 2130969035;
        public static int minTextSize = 2130969553;
        public static int precision = 2130969701;
        public static int sizeToFit = 2130969840;

        private attr() {
        }
    }

    public static final class color {
        public static int dg_c_03a0e7 = 2131099928;
        public static int dg_c_0f042c = 2131099929;
        public static int dg_c_0f062a = 2131099930;
        public static int dg_c_0f0729 = 2131099931;
        public static int dg_c_131631 = 2131099932;
        public static int dg_c_1ca1e4 = 2131099933;
        public static int dg_c_e6e6e8 = 2131099934;
        public static int dg_c_fedf32 = 2131099935;
        public static int dg_c_white = 2131099936;
        public static int dg_c_white_30 = 2131099937;
        public static int dg_c_white_60 = 2131099938;

        private color() {
        }
    }

    public static final class dimen {
        /**
         * Default corner
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_button_corner = 2131165461;
        /**
         * Default button height
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_button_height = 2131165462;
        /**
         * Default button width
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_button_min_width = 2131165463;
        /**
         * Divider
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_divider_height = 2131165464;
        /**
         * Default margin
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_margin = 2131165465;
        /**
         * Big margin
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_margin_big = 2131165466;
        /**
         * Huge margin
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_margin_huge = 2131165467;
        /**
         * Small margin
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_margin_small = 2131165468;
        /**
         * Tiny margin
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_margin_tiny = 2131165469;
        /**
         * Ultra tiny margin
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_margin_ultra_tiny = 2131165470;
        /**
         * Default textsize
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_textsize = 2131165471;
        /**
         * Buttons textsize
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_textsize_button = 2131165472;
        /**
         * Huge textsize
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_textsize_huge = 2131165473;
        /**
         * Medium big textsize
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_textsize_medium_big = 2131165474;
        /**
         * Small textsize
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_textsize_small = 2131165475;
        /**
         * Toolbar full height
         * <p>Must be a dimension value, followed by a unit of: px, dp, sp, in, or mm.
         * Example: "<code>14.5sp</code>". Available units are: px (pixels), dp
         * (density-independent pixels), sp (scaled pixels based on preferred font size),
         * in (inches), and mm (millimeters).</p>
         */
        public static int dg_toolbar_height = 2131165476;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int dg_background_dialog = 2131231137;
        public static int dg_bg_blue = 2131231138;
        public static int dg_bg_negative_button = 2131231139;
        public static int dg_bg_negative_button_selected = 2131231140;
        public static int dg_bg_negative_button_selector = 2131231141;
        public static int dg_bg_positive_button = 2131231142;
        public static int dg_bg_positive_button_selected = 2131231143;
        public static int dg_bg_positive_button_selector = 2131231144;
        public static int dg_bg_rectangle = 2131231145;
        public static int dg_bg_rounded = 2131231146;
        public static int dg_bg_rounded_white = 2131231147;
        public static int dg_checkbox_active = 2131231148;
        public static int dg_checkbox_normal = 2131231149;
        public static int dg_icon_bin = 2131231150;
        public static int dg_icon_carpi_sml = 2131231151;
        public static int dg_icon_change_password = 2131231152;
        public static int dg_icon_dialog_emocan = 2131231153;
        public static int dg_icon_dialog_emocan_info = 2131231154;
        public static int dg_icon_forget_password = 2131231155;
        /**
         * Icons to show/hide password.
         */
        public static int dg_icon_pass_hide = 2131231156;
        public static int dg_icon_pass_show = 2131231157;
        public static int dg_icon_refresh = 2131231158;
        public static int dg_icon_register = 2131231159;
        public static int dg_icon_toggleon = 2131231160;
        public static int dg_icon_ustbar_back = 2131231161;
        public static int dg_icon_ustbar_close = 2131231162;
        public static int dg_password_icon_selector = 2131231163;
        public static int dgcheckbox_selector = 2131231164;
        public static int ic_search = 2131231610;

        private drawable() {
        }
    }

    public static final class font {
        /**
         * Sysabex satura Bold
         */
        public static int dg_sysabex_satura_bold = 2131296256;
        /**
         * Sysabex satura Bold Italic
         */
        public static int dg_sysabex_satura_bold_italic = 2131296257;
        /**
         * Sysabex satura Demi
         */
        public static int dg_sysabex_satura_demi = 2131296258;
        /**
         * Sysabex satura Demi Italic
         */
        public static int dg_sysabex_satura_demi_italic = 2131296259;
        /**
         * Sysabex satura Italic
         */
        public static int dg_sysabex_satura_italic = 2131296260;
        /**
         * Sysabex satura Medium
         */
        public static int dg_sysabex_satura_medium = 2131296261;
        /**
         * Sysabex satura Medium Italic
         */
        public static int dg_sysabex_satura_medium_italic = 2131296262;
        /**
         * Sysabex satura Regular
         */
        public static int dg_sysabex_satura_regular = 2131296263;

        private font() {
        }
    }

    public static final class id {
        public static int backgroundDialog = 2131362034;
        public static int buttonBottom = 2131362104;
        public static int buttonCancel = 2131362109;
        public static int buttonConfirm = 2131362112;
        public static int buttonContinue = 2131362114;
        /**
         * Button for continuing with email.
         */
        public static int buttonEmailEntryContinue = 2131362120;
        /**
         * Button for continuing to mclogin page
         */
        public static int buttonMcLogin = 2131362127;
        public static int buttonNewUser = 2131362132;
        public static int buttonPasswordContinue = 2131362141;
        /**
         * Button for login with password.
         */
        public static int buttonPasswordLogin = 2131362142;
        /**
         * Negative button in Popup Flow
         */
        public static int buttonPopupFlowNegative = 2131362143;
        /**
         * Positive button in Popup Flow
         */
        public static int buttonPopupFlowPositive = 2131362144;
        public static int buttonRegisterConfirm = 2131362148;
        public static int buttonRemindMeLater = 2131362149;
        public static int buttonSave = 2131362153;
        public static int coordinatorLayout = 2131362385;
        /**
         * Region
         */
        public static int country_english_name = 2131362390;
        /**
         * Region
         */
        public static int country_name = 2131362391;
        /**
         * Region
         */
        public static int country_region_code = 2131362392;
        public static int dg_login_continue = 2131362440;
        public static int editTextCaptcha = 2131362514;
        public static int editTextCurrentPassword = 2131362515;
        public static int editTextEmail = 2131362519;
        public static int editTextGsm = 2131362521;
        public static int editTextLoginPassword = 2131362524;
        public static int editTextLoginPasswordWrapper = 2131362525;
        public static int editTextPassword = 2131362538;
        public static int editTextPassword2 = 2131362539;
        public static int editTextPasswordRepeat = 2131362540;
        public static int editTextSearch = 2131362542;
        public static int email = 2131362559;
        public static int emailWrapper = 2131362560;
        /**
         * Fragment container.
         */
        public static int frame_layout_container = 2131362679;
        public static int imageViewCaptcha = 2131362785;
        public static int imageViewCaptchaRefresh = 2131362786;
        public static int imageViewClose = 2131362793;
        public static int imageViewHeader = 2131362814;
        public static int imageViewTrash = 2131362876;
        public static int imgSearch = 2131362893;
        public static int input_divider_text = 2131362945;
        public static int item_region_linear_layout = 2131362975;
        public static int layout_password_1 = 2131363059;
        public static int layout_password_2 = 2131363060;
        /**
         * Bottom layout.
         */
        public static int linearLayoutBottom = 2131363106;
        public static int linearLayoutCaptcha = 2131363114;
        public static int linearLayoutChangePasword = 2131363116;
        public static int linearLayoutClick = 2131363118;
        public static int linearLayoutEmailInput = 2131363126;
        public static int linearLayoutForgotPasword = 2131363128;
        public static int linearLayoutGsmInput = 2131363130;
        public static int linearlayoutButton = 2131363163;
        public static int login_title = 2131363177;
        public static int recyclerView = 2131363529;
        /**
         * Region Select Recycler View
         */
        public static int region_select_recycler_view = 2131363562;
        public static int relativeLayout = 2131363565;
        public static int relativeLayoutCaptcha = 2131363569;
        public static int remember_me_checkbox = 2131363587;
        public static int remember_me_hint = 2131363588;
        public static int remember_me_hint_desc = 2131363589;
        public static int selectedImage = 2131363661;
        public static int textInputLayoutCaptcha = 2131363832;
        public static int textInputLayoutCurrentPasswordWrapper = 2131363833;
        public static int textInputLayoutEmailWrapper = 2131363836;
        public static int textInputLayoutGsm = 2131363839;
        public static int textInputLayoutGsmWrapper = 2131363840;
        public static int textInputLayoutPassword = 2131363841;
        public static int textInputLayoutPassword2Wrapper = 2131363842;
        public static int textInputLayoutPasswordRepeatWrapper = 2131363843;
        public static int textInputLayoutPasswordWrapper = 2131363844;
        public static int textInputLayoutSearch = 2131363846;
        public static int textViewChangePassword = 2131363895;
        public static int textViewDescription = 2131363920;
        public static int textViewEmail = 2131363932;
        public static int textViewEmailEntryDescription = 2131363933;
        public static int textViewEmailEntryTitle = 2131363934;
        public static int textViewForgetPassword = 2131363947;
        public static int textViewGsmEntryDescription = 2131363960;
        public static int textViewGsmEntryTitle = 2131363961;
        public static int textViewGsmNo = 2131363963;
        public static int textViewGsmRegion = 2131363964;
        public static int textViewLoginTitle = 2131363991;
        public static int textViewMobileConnectDescription = 2131364009;
        public static int textViewNoAccount = 2131364031;
        public static int textViewOr = 2131364040;
        public static int textViewPasswordDescription = 2131364067;
        /**
         * Description text in popup flow.
         */
        public static int textViewPopupFlowDescription = 2131364080;
        /**
         * Header text in popup flow.
         */
        public static int textViewPopupFlowTitle = 2131364081;
        public static int textViewRegister = 2131364107;
        public static int textViewRegisterRequired = 2131364108;
        public static int textViewRegisterRequiredStar = 2131364109;
        public static int textViewRegisterTitle = 2131364110;
        public static int textViewTitle = 2131364161;
        public static int toolbar = 2131364241;
        public static int webViewContainer = 2131364397;

        private id() {
        }
    }

    public static final class layout {
        /**
         * Base layout.
         */
        public static int dg_activity_base = 2131558550;
        /**
         * Layout for divider view.
         */
        public static int dg_divider = 2131558551;
        public static int dg_fragment_activesessions = 2131558552;
        public static int dg_fragment_changepassword = 2131558553;
        public static int dg_fragment_digitalid = 2131558554;
        public static int dg_fragment_email_entry = 2131558555;
        public static int dg_fragment_gsm_entry = 2131558556;
        /**
         * Login Page fragment.
         */
        public static int dg_fragment_login_page = 2131558557;
        public static int dg_fragment_mc_login = 2131558558;
        public static int dg_fragment_mclogin_options = 2131558559;
        public static int dg_fragment_new_password = 2131558560;
        /**
         * Password fragment of Login.
         */
        public static int dg_fragment_password_login = 2131558561;
        /**
         * Popup Flow fragment.
         */
        public static int dg_fragment_popup_flow = 2131558562;
        public static int dg_fragment_region_select = 2131558563;
        public static int dg_fragment_register = 2131558564;
        public static int dg_fragment_resetemail = 2131558565;
        public static int dg_fragment_updateregisteredemail = 2131558566;
        public static int dg_item_activesessions_account = 2131558567;
        public static int dg_item_region = 2131558568;
        /**
         * Layout for captcha code item.
         */
        public static int dg_layout_captcha = 2131558569;
        /**
         * Layout for one button dialog.
         */
        public static int dg_layout_dialog_onebutton = 2131558570;
        /**
         * Layout for two button dialog.
         */
        public static int dg_layout_dialog_twobutton = 2131558571;
        /**
         * Layout for email input.
         */
        public static int dg_layout_email_input = 2131558572;
        /**
         * Layout for gsm input.
         */
        public static int dg_layout_gsm_input = 2131558573;
        /**
         * Layout for password input.
         */
        public static int dg_layout_password_input = 2131558574;
        /**
         * Layout for general progress dialog.
         */
        public static int dg_layout_progress = 2131558575;
        /**
         * Base toolbar layout.
         */
        public static int dg_layout_toolbar = 2131558576;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131755010;
        public static int ic_launcher_round = 2131755024;

        private mipmap() {
        }
    }

    public static final class string {
        public static int app_name = 2132017455;
        public static int dssgate_error_nowebview_installed = 2132017966;

        private string() {
        }
    }

    public static final class style {
        public static int DGAppTheme_AppBarOverlay = 2132083011;
        public static int DGAppTheme_PopupOverlay = 2132083012;
        public static int DGButton = 2132083013;
        public static int DGButton_Negative = 2132083014;
        public static int DGButton_Positive = 2132083015;
        public static int DGCheckBox = 2132083016;
        public static int DGDialogTheme = 2132083017;
        public static int DGEditText = 2132083018;
        public static int DGTextLabel = 2132083019;
        public static int DGTextView = 2132083020;
        public static int Theme_AppCompat_Transparent_NoActionBar = 2132083416;

        private style() {
        }
    }

    public static final class styleable {
        public static int[] AutofitTextView = {2130969553, 2130969701, 2130969840};
        /**
         * <p>This symbol is the offset where the {@link R.attr#minTextSize}
         * attribute's value can be found in the {@link #AutofitTextView} array.
         *
         * @attr name com.sysabex.dssgate:minTextSize
         */
        public static int AutofitTextView_minTextSize = 0;
        /**
         * <p>This symbol is the offset where the {@link R.attr#precision}
         * attribute's value can be found in the {@link #AutofitTextView} array.
         *
         * @attr name com.sysabex.dssgate:precision
         */
        public static int AutofitTextView_precision = 1;
        /**
         * <p>This symbol is the offset where the {@link R.attr#sizeToFit}
         * attribute's value can be found in the {@link #AutofitTextView} array.
         *
         * @attr name com.sysabex.dssgate:sizeToFit
         */
        public static int AutofitTextView_sizeToFit = 2;
        public static int[] DGTextView = {2130969035};
        /**
         * <p>This symbol is the offset where the {@link R.attr#dgTextViewStyle}
         * attribute's value can be found in the {@link #DGTextView} array.
         *
         * @attr name com.sysabex.dssgate:dgTextViewStyle
         */
        public static int DGTextView_dgTextViewStyle = 0;

        private styleable() {
        }
    }
}
