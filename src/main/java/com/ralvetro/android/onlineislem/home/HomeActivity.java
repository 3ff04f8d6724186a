/*
 * Hosts the app's main screen: three tab fragments (home, account, support) share one container,
 * and a search fragment is laid over them on demand. A tab switch sets currentTab, shows that
 * tab's fragment, hides the other two and calls updateBottomBar, which reapplies the theme colors
 * from the application's AppThemeDTO. updateBottomBar also picks the guest or signed-in footer
 * from whether any accounts exist. Clicks, event-bus messages, push actions and stored deep links
 * all reach the same show*Tab methods through openDeepLink and openNativeScreen. A web link a
 * guest tries to open is parked in pendingUrl2 and opened when a successful LoginResponseEvent
 * arrives.
 */
package com.ralvetro.android.onlineislem.home;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.squareup.picasso.Picasso;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.BaseSectionActivity;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.appointment.AppointmentActivity;
import com.ralvetro.android.onlineislem.appointment.myAppointments.MyAppointmentsActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogUtils;
import com.ralvetro.android.onlineislem.event.ActiveAccountChangedEvent;
import com.ralvetro.android.onlineislem.event.AddSearchFragmentEvent;
import com.ralvetro.android.onlineislem.event.HideTooltipEvent;
import com.ralvetro.android.onlineislem.event.UserInteractionEvent;
import com.ralvetro.android.onlineislem.event.LoginResponseEvent;
import com.ralvetro.android.onlineislem.event.NativeUrlOffersEvent;
import com.ralvetro.android.onlineislem.event.OpenAppointmentEvent;
import com.ralvetro.android.onlineislem.event.OpenLoginDialogEvent;
import com.ralvetro.android.onlineislem.event.OpenLoginEvent;
import com.ralvetro.android.onlineislem.event.OpenMyAppointmentsEvent;
import com.ralvetro.android.onlineislem.event.PushActionEvent;
import com.ralvetro.android.onlineislem.event.SearchClickedEvent;
import com.ralvetro.android.onlineislem.event.SearchTextChangedEvent;
import com.ralvetro.android.onlineislem.event.SearchKeywordEvent;
import com.ralvetro.android.onlineislem.event.ShowBillClickedEvent;
import com.ralvetro.android.onlineislem.event.ShowBillSummaryEvent;
import com.ralvetro.android.onlineislem.event.ResumeEvent;
import com.ralvetro.android.onlineislem.event.SingleCardExpandEvent;
import com.ralvetro.android.onlineislem.event.AccountRefreshEvent;
import com.ralvetro.android.onlineislem.event.ProfilePhotoChangedEvent;
import com.ralvetro.android.onlineislem.event.ToolbarChangeEvent;
import com.ralvetro.android.onlineislem.event.DeepLinkEvent;
import com.ralvetro.android.onlineislem.fragment.AccountSwitchDialogFragment;
import com.ralvetro.android.onlineislem.home.home.HomeFragment;
import com.ralvetro.android.onlineislem.home.home.HomePresenterImpl;
import com.ralvetro.android.onlineislem.home.main.HomeActivityPresenter;
import com.ralvetro.android.onlineislem.home.main.HomeContract;
import com.ralvetro.android.onlineislem.home.myAccount.MyAccountFragment;
import com.ralvetro.android.onlineislem.home.myAccount.MyAccountPresenterImpl;
import com.ralvetro.android.onlineislem.home.offers.OffersActivity;
import com.ralvetro.android.onlineislem.home.search.SearchFragment;
import com.ralvetro.android.onlineislem.home.search.SearchPresenter;
import com.ralvetro.android.onlineislem.home.support.SupportFragment;
import com.ralvetro.android.onlineislem.home.support.SupportPresenterImpl;
import com.ralvetro.android.onlineislem.settings.SettingsActivity;
import com.ralvetro.android.onlineislem.tooltip.ViewHolderToolTip;
import com.ralvetro.android.onlineislem.tooltip.SimpleTooltip;
import com.ralvetro.android.onlineislem.topup.TopUpActivty;
import com.ralvetro.android.onlineislem.util.DeepLinkNativeScreenEnum;
import com.ralvetro.android.onlineislem.util.HomeTabPage;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.FragmentNavigator;
import com.ralvetro.android.onlineislem.util.DismissListener;
import com.ralvetro.android.onlineislem.util.LanguageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.BitmapUtils;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkResult;
import com.ralvetro.android.onlineislem.view.TEditText;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.ralvetro.android.onlineislem.webview.WebviewActivity;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.card.PoolCardDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;
import com.sysabex.hesabim.client.dto.login.AppThemeDTO;
import com.sysabex.hesabim.client.dto.offer.OfferDto;
import com.sysabex.hesabim.client.dto.response.OfferResponseDto;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Implements HomeContract.HomeView, so the HomeActivityPresenter built in setupViews can call back
 * into showOffers and showMessage, and hand itself over through setPresenter.
 */
public class HomeActivity extends BaseActivity implements HomeContract.HomeView {

    /**
     * Static, so it is shared across instances of this activity. It is assigned only through
     * setPresenter, used by onClickOfffers to load offers, and told when an activity is destroyed.
     */
    public static HomeContract.HomePresenter homePresenter;
    /**
     * Read from the launching intent in onCreate and passed on only when the home fragment is
     * first created; later visits to the home tab reuse that fragment, not these lists.
     */
    private ArrayList<PoolCardDto> cardList;
    private ArrayList<OfferDto> offerList;

    //fragments
    private HomeFragment homeFragment;
    /**
     * The account and support fragments are created lazily on their first visit and then kept and
     * re-shown. A clear-stack ResumeEvent removes them and sets them to null so that the next
     * visit builds them again.
     */
    private MyAccountFragment myAccountFragment;
    private SupportFragment supportFragment;

    @BindView(R.id.frame_layout_container)
    FrameLayout frame_layout_container;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    @BindView(R.id.textViewSysabexLogo)
    ImageView imageViewturkcellLogo;

    @BindView(R.id.frame)
    FrameLayout frame;

    @BindView(R.id.imageViewProfilIcon)
    ImageView imageViewProfilIcon;

    @BindView(R.id.imageViewProfileOverlay)
    ImageView imageViewProfileOverlay;

    @BindView(R.id.imageViewSearch)
    ImageView imageViewSearch;

    @BindView(R.id.imageViewToolbarBasket)
    ImageView imageViewToolbarBasket;

    @BindView(R.id.editTextSearch)
    TEditText editTextSearch;

    @BindView(R.id.imageViewTopup)
    ImageView imageViewTopup;

    @BindView(R.id.imageViewOffers)
    ImageView imageViewOffers;

    /**
     * Starts at the home tab. The show*Tab methods set it before refreshing, and it later decides
     * label colors, which fragment gets a selected card id, which tab comes back after search, and
     * which fragment refreshes after an appointment screen.
     */
    private HomeTabPage currentTab = HomeTabPage.Anasayfa;

    @BindView(R.id.linearLayoutBottomRootLogin)
    LinearLayout linearLayoutBottomRootLogin;
    @BindView(R.id.linearLayoutBottomRootNonLogin)
    LinearLayout linearLayoutBottomRootNonLogin;

    @BindView(R.id.bottom_bar_login)
    CoordinatorLayout bottomBarLogin;
    @BindView(R.id.bottom_bar_non_login)
    LinearLayout bottomBarNonLogin;

    @BindView(R.id.view_line_support_signed)
    View viewLineSupportSigned;
    @BindView(R.id.view_line_support)
    View viewLineSupport;
    @BindView(R.id.view_line_home)
    View viewLineHome;
    @BindView(R.id.view_line_home_signed)
    View viewLineHomeSigned;
    @BindView(R.id.view_line_msisdn_signed)
    View viewLineMsisdnSigned;

    @BindView(R.id.textViewSupportSigned)
    TTextView textViewSupportSigned;
    @BindView(R.id.textViewHomeSigned)
    TTextView textViewHomeSigned;
    @BindView(R.id.textViewBottomMsisdn)
    TTextView textViewBottomMsisdn;

    @BindView(R.id.textViewHome)
    TTextView textViewHome;
    @BindView(R.id.textViewSupport)
    TTextView textViewSupport;

    @BindView(R.id.linearLayoutBottomBar)
    LinearLayout linearLayoutBottomBar;
    @BindView(R.id.topBarMain)
    LinearLayout topBarMain;
    @BindView(R.id.topBarSearch)
    RelativeLayout topBarSearch;

    @BindView(R.id.tTextViewSignIn)
    TTextView tTextViewSignIn;

    /**
     * Kept so that hideHomeTooltips can dismiss them; offersTooltip stays null until the account
     * tooltip has been clicked.
     */
    private SimpleTooltip offersTooltip;
    private SimpleTooltip accountTooltip;
    /**
     * Web deep link a guest tried to open, stored when they confirm the login dialog; a successful
     * login opens it once and clears it.
     */
    private String pendingUrl2;
    /**
     * Holds the search fragment opened from the search icon; the fragment added by
     * onAddSearchFragmentEvent is kept only in a local variable.
     */
    private SearchFragment searchFragment;

    /**
     * Both lists travel as serializable extras under the keys that onCreate reads back and casts
     * to ArrayList; a missing extra arrives there as null.
     */
    public static Intent createIntent(Context context, ArrayList<PoolCardDto> cardList, ArrayList<OfferDto> offerList) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.putExtra("bundle.key.cardlist", cardList);
        intent.putExtra("bundle.key.offerlist", offerList);
        return intent;
    }

    /**
     * Registers the back-stack listener and both search-field listeners before any fragment work.
     * The new presenter is not stored here; homePresenter is set only when setPresenter is called
     * with it.
     */
    @Override
    protected void setupViews() {

        setupBackStackListener();
        setSearchEditorListener(editTextSearch);

        watchSearchText(editTextSearch);
        new HomeActivityPresenter(getService(), this);
        // The footer labels of the guest layout get their texts here; the signed-in labels are
        // filled in by updateBottomBar each time it runs with accounts present.
        tTextViewSignIn.setText(getPageString("hp.footer.login.title"));
        textViewHome.setText(getPageString("hp.footer.home.title"));
        textViewSupport.setText(getPageString("hp.footer.support.title"));

        // The toolbar icons show images only, so content descriptions give screen readers
        // something to announce.
        imageViewSearch.setContentDescription(getString(R.string.accessibility_search));
        imageViewToolbarBasket.setContentDescription(getString(R.string.accessibility_basket));
        imageViewTopup.setContentDescription(getString(R.string.accessibility_topup));
        imageViewturkcellLogo.setContentDescription(getString(R.string.accessibility_home));
        imageViewOffers.setContentDescription(getString(R.string.accessibility_offers));
    }

    /**
     * The presenter is told before super.onDestroy; the null check covers the case where
     * setPresenter was never called.
     */
    @Override
    public void onDestroy() {
        if (homePresenter != null) {
            homePresenter.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Builds the account tooltip on the profile icon and shows only that one. Clicking it inflates
     * and shows the offers tooltip on the offers icon. Clicking that second tooltip calls
     * LanguageManager.markTooltipShown, which is the only place here that records the tooltips as
     * seen.
     */
    private void showTooltips() {
        // Declared final so the nested click listeners can reuse these colors when they build the
        // second tooltip later.
        final int bgColor = getResources().getColor(R.color.colorPrimaryDark);
        final int textColor = getResources().getColor(R.color.white);

        // All four texts are read up front; the offers pair is captured by the click listener and
        // used only if the account tooltip is clicked.
        final String myAccountTitle = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "tooltip.myaccount.title");
        final String myAccountDescription = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "tooltip.myaccount.description");
        final String offersTitle = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "tooltip.offers.title");
        final String offersDescription = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "tooltip.offers.description");

        View tipView = LayoutInflater.from(HomeActivity.this).inflate(R.layout
                .layout_tooltip_offers, null);
        final ViewHolderToolTip holderToolTip = new ViewHolderToolTip(tipView);
        holderToolTip.textViewDescription.setText(myAccountDescription);
        holderToolTip.textViewTitle.setText(myAccountTitle);
        // The account tooltip points at the profile icon with TOP gravity and the default arrow,
        // and is dismissed by a touch.
        accountTooltip = new SimpleTooltip.SimpleTooltipBuilder(this)
                .anchorView(imageViewProfilIcon)
                .backgroundColor(bgColor)
                .contentView(tipView, 0)
                .textColor(textColor)
                .padding(getResources().getDimension(R.dimen.app_padding_super_tiny))
                .gravity(Gravity.TOP)
                .textColor(AppUtils.getThemeColor(this))
                .maxWidth(R.dimen.simpletooltip_max_width)
                .focusable(false)
                .overlay(false)
                .dismissOnTouch(true)
                .onClick(new SimpleTooltip.OnTooltipClickListener() {
                    @Override
                    public void onTooltipClick(SimpleTooltip tooltip) {
                        // chain the offers tooltip after the account tooltip
                        View tipView = LayoutInflater.from(HomeActivity.this).inflate(R.layout
                                .layout_tooltip_offers, null);
                        final ViewHolderToolTip holderToolTip = new ViewHolderToolTip(tipView);
                        holderToolTip.textViewDescription.setText(offersDescription);
                        holderToolTip.textViewTitle.setText(offersTitle);
                        // Unlike the account tooltip, the offers tooltip gets its own background
                        // drawable, no arrow and BOTTOM gravity.
                        holderToolTip.linearLayoutContent.setBackgroundResource(R.drawable.banaozel_base);

                        offersTooltip = new SimpleTooltip.SimpleTooltipBuilder(HomeActivity.this).anchorView(imageViewOffers)
                                .backgroundColor(bgColor)
                                .contentView(tipView, 0)
                                .showArrow(false)
                                .maxWidth(R.dimen.simpletooltip_offers_width)
                                .textColor(textColor)
                                .padding(getResources().getDimension(R.dimen.app_padding_6))
                                .gravity(Gravity.BOTTOM)
                                .textColor(AppUtils.getThemeColor(HomeActivity.this))
                                .focusable(false)
                                .overlay(false)
                                .dismissOnTouch(true)
                                .onClick(new SimpleTooltip.OnTooltipClickListener() {
                                    @Override
                                    public void onTooltipClick(SimpleTooltip tooltip) {
                                        LanguageManager.markTooltipShown();
                                    }
                                }).build();
                        offersTooltip.show();
                    }
                }).build();
        // Only the first tooltip is shown now; the second exists only after the user clicks this
        // one.
        accountTooltip.show();
    }

    /**
     * Read by onActivityResult to decide which fragment should refresh its cards.
     */
    public HomeTabPage getCurrentTab() {
        return currentTab;
    }

    /**
     * Picks the header colors and logo: the support tab uses the support header values, and every
     * other tab uses the main header values. Each color string may lack its leading '#', so one is
     * added before parsing; for example "1A2B3C" becomes "#1A2B3C". Because the prefix check is
     * inside the try, a null or malformed value is caught and leaves the fallback color in place.
     */
    private void applyThemeColors() {

        AppThemeDTO appThemeDTO = TurkcellimApplication.getInstance().getAppTheme();
        String themeLogoUrl;

        String themeIconColor;
        String themeBackgroundColor;

        switch (currentTab) {
            case Yardım:
                themeBackgroundColor = appThemeDTO.getSupportHeaderBackGroundColor();
                themeIconColor = appThemeDTO.getSupportHeaderIconFillColor();
                themeLogoUrl = appThemeDTO.getSupportLogoUrl();
                break;
            case Anasayfa:
            case Hesabım:
            default:
                themeBackgroundColor = appThemeDTO.getMainHeaderBackGroundColor();
                themeIconColor = appThemeDTO.getMainHeaderIconFillColor();
                themeLogoUrl = appThemeDTO.getMainLogoUrl();
                break;
        }
        // White is the fallback icon tint when the theme value cannot be parsed.
        int iconTintColorRes = ContextCompat.getColor(this, R.color.white);
        try {
            if (!themeIconColor.startsWith("#")) {
                themeIconColor = "#" + themeIconColor;
            }

            iconTintColorRes = Color.parseColor(themeIconColor);

        } catch (Exception ignore) {
        }

        // colorPrimary is the fallback toolbar background for an unparseable theme value.
        int backgroundColor = ContextCompat.getColor(this, R.color.colorPrimary);
        try {
            if (!themeBackgroundColor.startsWith("#")) {
                themeBackgroundColor = "#" + themeBackgroundColor;
            }
            backgroundColor = Color.parseColor(themeBackgroundColor);

        } catch (Exception ignore) {
        }
        animateToolbarColor(backgroundColor);

        // SRC_ATOP keeps each icon's shape and paints it fully in the tint color.
        imageViewSearch.setColorFilter(iconTintColorRes, PorterDuff.Mode.SRC_ATOP);
        imageViewOffers.setColorFilter(iconTintColorRes, PorterDuff.Mode.SRC_ATOP);
        imageViewTopup.setColorFilter(iconTintColorRes, PorterDuff.Mode.SRC_ATOP);
        imageViewToolbarBasket.setColorFilter(iconTintColorRes, PorterDuff.Mode.SRC_ATOP);

        //load theme logo url into img tag
        if (!TextUtils.isEmpty(themeLogoUrl)) {
            Picasso.with(this).load(themeLogoUrl).into(imageViewturkcellLogo);
        }
    }

    /**
     * Central refresh that runs after tab switches, account changes and account-switch dialogs.
     * applyFooterColors first resets every label to the inactive color and hides the underlines.
     * applyThemeColors then recolors the header, and this method gives the current tab's label and
     * underline the active color. It then chooses the guest or signed-in footer, announces the
     * selected tab for accessibility, and restores the bottom bar unless search is open.
     */
    private void updateBottomBar() {

        applyFooterColors();
        applyThemeColors();

        //footer_background_color
        String footerBackgroundColor = TurkcellimApplication.getInstance().getAppTheme().getFooterBackGroundColor();
        // Same '#' normalisation as the header colors; here the prefix is added before the try,
        // and only the parse failure falls back to colorPrimary.
        if (!footerBackgroundColor.startsWith("#")) {
            footerBackgroundColor = "#" + footerBackgroundColor;
        }
        int colorRes;
        try {
            colorRes = Color.parseColor(footerBackgroundColor);
        } catch (Exception ignore) {
            colorRes = ContextCompat.getColor(this, R.color.colorPrimary);
        }
        linearLayoutBottomRootLogin.setBackgroundColor(colorRes);
        linearLayoutBottomRootNonLogin.setBackgroundColor(colorRes);

        //footer_avatar_circle_color
        String colorStateList = TurkcellimApplication.getInstance().getAppTheme().getFooterAvatarCircleColor();
        if (!colorStateList.startsWith("#")) {
            colorStateList = "#" + colorStateList;
        }

        int footerAvatarCircleColor;
        try {
            footerAvatarCircleColor = Color.parseColor(colorStateList);
        } catch (Exception ignore) {
            footerAvatarCircleColor = ContextCompat.getColor(this, R.color.colorPrimary);
        }
        imageViewProfileOverlay.setColorFilter(footerAvatarCircleColor, PorterDuff.Mode.SRC_ATOP);


        //footer_active_label_color
        String footerActiveLabelColor = TurkcellimApplication.getInstance().getAppTheme().getFooterActiveLabelColor();
        if (!footerActiveLabelColor.startsWith("#")) {
            footerActiveLabelColor = "#" + footerActiveLabelColor;
        }

        int labelColor;
        try {
            labelColor = Color.parseColor(footerActiveLabelColor);
        } catch (Exception ignore) {
            labelColor = ContextCompat.getColor(this, R.color.c_FFE100);
        }
        // Every underline gets the active color, but they stay hidden from applyFooterColors; only
        // the switch below makes the current tab's underline visible.
        viewLineSupport.setBackgroundColor(labelColor);
        viewLineSupportSigned.setBackgroundColor(labelColor);
        viewLineMsisdnSigned.setBackgroundColor(labelColor);
        viewLineHome.setBackgroundColor(labelColor);
        viewLineHomeSigned.setBackgroundColor(labelColor);
        switch (currentTab) {
            case Yardım:
                textViewSupport.setTextColor(labelColor);
                textViewSupportSigned.setTextColor(labelColor);
                viewLineSupport.setVisibility(View.VISIBLE);
                viewLineSupportSigned.setVisibility(View.VISIBLE);
                break;
            case Anasayfa:
                textViewHome.setTextColor(labelColor);
                textViewHomeSigned.setTextColor(labelColor);
                viewLineHome.setVisibility(View.VISIBLE);
                viewLineHomeSigned.setVisibility(View.VISIBLE);
                break;
            // The account tab is highlighted only in the signed-in footer, through the msisdn
            // label and its underline; the guest footer's sign-in label keeps the inactive color.
            case Hesabım:
                viewLineMsisdnSigned.setVisibility(View.VISIBLE);
                textViewBottomMsisdn.setTextColor(labelColor);
                break;
        }

        // No accounts, or a null list, means a guest, so the guest footer is shown and the
        // signed-in footer is removed from layout.
        List<AccountDto> accounts = TurkcellimApplication.getInstance().getAccounts();
        if (accounts == null || accounts.isEmpty()) {
            bottomBarNonLogin.setVisibility(View.VISIBLE);
            bottomBarLogin.setVisibility(View.GONE);

            // The announcement reads the guest footer's own label texts; on the account tab it is
            // the sign-in label that gets announced.
            if (currentTab == HomeTabPage.Anasayfa) {
                AppUtils.announceText(this, textViewHome.getText().toString() + getString(R.string.accessibility_tab_selected));
            } else if (currentTab == HomeTabPage.Hesabım) {
                AppUtils.announceText(this, tTextViewSignIn.getText().toString() + getString(R.string.accessibility_tab_selected));
            } else if (currentTab == HomeTabPage.Yardım) {
                AppUtils.announceText(this, textViewSupport.getText().toString() + getString(R.string.accessibility_tab_selected));
            }

        } else {
            // With accounts present, the active account is used without a null check, so one must
            // be set whenever the accounts list is non-empty.
            AccountDto activeAccountDto = TurkcellimApplication.getInstance().getActiveAccount();
            loadProfileImage(activeAccountDto);
            textViewBottomMsisdn.setText(activeAccountDto.getMsisdn());
            // The signed-in labels get their texts again on every refresh, so they follow the
            // current page strings.
            textViewHomeSigned.setText(getPageString("hp.footer.home.title"));
            textViewSupportSigned.setText(getPageString("hp.footer.support.title"));

            bottomBarNonLogin.setVisibility(View.GONE);
            bottomBarLogin.setVisibility(View.VISIBLE);

            if (currentTab == HomeTabPage.Anasayfa) {
                String text = textViewHomeSigned.getText().toString();
                AppUtils.announceText(this, text + getString(R.string.accessibility_tab_selected));
            } else if (currentTab == HomeTabPage.Hesabım) {
                AppUtils.announceText(this, getString(R.string.accessibility_myaccount_selected));
            } else if (currentTab == HomeTabPage.Yardım) {
                String text = textViewSupportSigned.getText().toString();
                AppUtils.announceText(this, text + getString(R.string.accessibility_tab_selected));
            }
        }

        // While search is open, its bar replaces the bottom bar, so the bar is restored only when
        // another fragment is current.
        if (!(getCurrentFragment() instanceof SearchFragment)) {
            showBottomBar();
        }
    }

    /**
     * Loads the account photo into the footer icon, using sol_avatar for SOL accounts and
     * foot_avatar for all others as the fallback images. Glide gets the application context rather
     * than the activity.
     */
    private void loadProfileImage(AccountDto activeAccountDto) {
        String imgUrl = activeAccountDto.getPhotoUrl();

        int dr;
        if (activeAccountDto.getAccountType() == AccountType.SOL) {
            dr = R.drawable.sol_avatar;
        } else {
            dr = R.drawable.foot_avatar;
        }
        Glide.with(getApplicationContext())
                .load(imgUrl)
                .a(dr)
                .b(dr)
                .a(new Transformation[]{new jp.wasabeef.glide.transformations.a_2(getApplicationContext())})
                .into(imageViewProfilIcon);
    }

    /**
     * Reset pass run before the active tab is highlighted: every footer label, including the
     * msisdn, gets the inactive label color (white_40 if the theme value does not parse). Every
     * underline ends up GONE, so none takes space until updateBottomBar makes the active one
     * visible.
     */
    private void applyFooterColors() {
        //footer_label_color
        String footerColor = TurkcellimApplication.getInstance().getAppTheme().getFooterLabelColor();
        if (!footerColor.startsWith("#")) {
            footerColor = "#" + footerColor;
        }

        int labelColor;
        try {
            labelColor = Color.parseColor(footerColor);
        } catch (Exception ignore) {
            labelColor = ContextCompat.getColor(this, R.color.white_40);
        }

        textViewHome.setTextColor(labelColor);
        textViewHomeSigned.setTextColor(labelColor);
        textViewSupport.setTextColor(labelColor);
        textViewSupportSigned.setTextColor(labelColor);
        viewLineHome.setVisibility(View.INVISIBLE);
        viewLineHomeSigned.setVisibility(View.INVISIBLE);
        viewLineSupport.setVisibility(View.INVISIBLE);
        viewLineSupportSigned.setVisibility(View.INVISIBLE);
        textViewBottomMsisdn.setTextColor(labelColor);

        viewLineHomeSigned.setVisibility(View.GONE);
        viewLineHome.setVisibility(View.GONE);
        viewLineSupportSigned.setVisibility(View.GONE);
        viewLineSupport.setVisibility(View.GONE);
        viewLineMsisdnSigned.setVisibility(View.GONE);
    }

    /**
     * After the base class's resume work, openStoredUrl runs last, so a deep link stored on the
     * application opens once this screen is back in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshAfterResume();
        publishPendingEvents();
        openStoredUrl();
    }

    /**
     * handlePause runs before super.onPause.
     */
    @Override
    protected void onPause() {
        handlePause();
        super.onPause();
    }

    /**
     * An open search fragment takes the back press; only when there is none does the default
     * handling run.
     */
    @Override
    public void onBackPressed() {
        if (!handleSearchBack()) {
            super.onBackPressed();
        }
    }

    /**
     * When the search fragment is current, calls b() on the fragment manager and then re-shows the
     * tab that was active before the search, because opening search never changes currentTab. It
     * returns true in that case so onBackPressed skips the default handling.
     */
    private boolean handleSearchBack() {
        boolean handled = false;

        if (getCurrentFragment() instanceof SearchFragment) {
            getSupportFragmentManager().b();

            if (currentTab == HomeTabPage.Anasayfa) {
                showHome();
            } else if (currentTab == HomeTabPage.Hesabım) {
                showMyAccountTab();
            } else if (currentTab == HomeTabPage.Yardım) {
                showSupport();
            }

            handled = true;
        }
        return handled;
    }

    /**
     * Home label of the guest footer: posts the toolbar color for the tab, which
     * onChangeToolbarEvent in this class applies, and then switches to home.
     */
    @OnClick
    public void submitHome(View view) {

        final String colorHex = getHexColorForTab();
        postEvent(new ToolbarChangeEvent(colorHex));
        showHome();
    }

    /**
     * The guest support label takes its toolbar color from getSupportHexColor, whereas the
     * signed-in support label uses the fixed c_EE6D0C resource.
     */
    @OnClick
    public void submitSupport(View view) {

        String colorStateList = getSupportHexColor();
        postEvent(new ToolbarChangeEvent(colorStateList));

        showSupport();
    }

    /**
     * Hides the home and support underlines of the signed-in footer at once, then switches to the
     * account tab, whose updateBottomBar pass sets the full highlight.
     */
    @OnClick
    public void submitAccountPage(View view) {
        viewLineHomeSigned.setVisibility(View.INVISIBLE);
        viewLineSupportSigned.setVisibility(View.INVISIBLE);

        publishLoginSuccess();

    }

    /**
     * Shared by all account-area clicks. If there are no accounts, showMyAccountTabWithUrl sets
     * currentTab to the account tab and returns without showing a fragment or refreshing the
     * footer.
     */
    public void publishLoginSuccess() {
        String colorHex = getHexColorForTab();
        postEvent(new ToolbarChangeEvent(colorHex));
        showMyAccountTab();
    }

    /**
     * A screen capture is passed into the account switcher, which opens only when there is more
     * than one account. When the dialog is dismissed, the footer is refreshed so it shows the
     * account that is now active. Returning true consumes the long press, so no click follows it.
     */
    @OnLongClick
    public boolean proMsisdnLongClick(View view) {

        List<AccountDto> accounts = TurkcellimApplication.getInstance().getAccounts();
        if (accounts.size() > 1) {

            AccountSwitchDialogFragment fragment = AccountSwitchDialogFragment.newInstance(BitmapUtils.captureScreen(this));
            fragment.setDismissListener(new DismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    updateBottomBar();
                }
            });
            fragment.show(getSupportFragmentManager(), "accountSwitcher");
        }
        return true;
    }


    /**
     * The profile picture and its overlay lead to the same account-tab switch as the msisdn label.
     */
    @OnClick
    public void submitAccountPagePr(View view) {

        publishLoginSuccess();

    }

    @OnClick
    public void submitAccountPageOv(View view) {

        publishLoginSuccess();

    }

    /**
     * Sign-in button of the guest footer.
     */
    @OnClick
    public void submit(View view) {
        startLogin();
    }

    /**
     * Signed-in footer actions call resetHomeState first, so open tooltips are dismissed and a
     * UserInteractionEvent is posted.
     */
    @OnClick
    public void submitSignedHome(View view) {
        resetHomeState();
        final String colorHex = getHexColorForTab();

        postEvent(new ToolbarChangeEvent(colorHex));

        showHome();
    }

    /**
     * The signed-in support label uses the fixed c_EE6D0C color for the toolbar rather than a
     * tab-derived one.
     */
    @OnClick
    public void submitSignedSupport(View view) {
        resetHomeState();
        String colorStateList = AppUtils.getHexColor(getApplicationContext(), R.color.c_EE6D0C);
        postEvent(new ToolbarChangeEvent(colorStateList));
        showSupport();
    }

    /**
     * Same account-switcher flow as the msisdn long click, but tooltips are reset first.
     */
    @OnLongClick
    public boolean proOverlayLongClick(View view) {
        resetHomeState();
        List<AccountDto> accounts = TurkcellimApplication.getInstance().getAccounts();
        if (accounts.size() > 1) {
            AccountSwitchDialogFragment fragment = AccountSwitchDialogFragment.newInstance(BitmapUtils.captureScreen(this));
            fragment.setDismissListener(new DismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    updateBottomBar();
                }
            });
            fragment.show(getSupportFragmentManager(), "accountSwitcher");
        }
        return true;
    }


    /**
     * Identical to the overlay long click, bound to the profile icon.
     */
    @OnLongClick
    public boolean proIconLongClick(View view) {
        resetHomeState();
        List<AccountDto> accounts = TurkcellimApplication.getInstance().getAccounts();
        if (accounts.size() > 1) {
            AccountSwitchDialogFragment fragment = AccountSwitchDialogFragment.newInstance(BitmapUtils.captureScreen(this));
            fragment.setDismissListener(new DismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    updateBottomBar();
                }
            });
            fragment.show(getSupportFragmentManager(), "accountSwitcher");
        }
        return true;
    }


    /**
     * The lists are read before showHome, because showHome creates the home fragment on this first
     * call and passes them to it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        cardList = (ArrayList) getIntent().getSerializableExtra("bundle.key.cardlist");
        offerList = (ArrayList) getIntent().getSerializableExtra("bundle.key.offerlist");

        showHome();
    }


    /**
     * Clears the BaseSectionActivity.sectionOpened flag. With a clear-stack request it also
     * removes the account and support fragments and sets them to null, so their next visit starts
     * fresh; the home fragment is kept. Then it closes any open search, refreshes the footer,
     * shows home and lets the home fragment reload its active account.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventHomeFragment(ResumeEvent event) {

        if (BaseSectionActivity.sectionOpened) {
            BaseSectionActivity.sectionOpened = false;
        }

        if (event.shouldClearStack()) {
            if (homeFragment != null) {
            }
            if (myAccountFragment != null) {
                removeFragment(myAccountFragment);
            }
            if (supportFragment != null) {
                removeFragment(supportFragment);
            }

            myAccountFragment = null;
            supportFragment = null;
        }

        if (getCurrentFragment() instanceof SearchFragment) {
            getSupportFragmentManager().b();
        }
        updateBottomBar();
        showHome();
        refreshHomeFragment();
    }

    /**
     * Support tab with no card preselected.
     */
    private void showSupport() {
        showSupportTab(null);
    }

    /**
     * On the first visit this creates the support fragment, attaches its presenter and adds it.
     * Later visits show the existing fragment and post SingleCardExpandEvent 200 ms afterwards.
     * currentTab is set first so that dispatchToFragment sends a card id to this fragment; the
     * other two tabs are hidden before the footer is refreshed.
     */
    private void showSupportTab(String selectedCardId) {
        currentTab = HomeTabPage.Yardım;

        if (supportFragment == null) {
            supportFragment = SupportFragment.newInstance();
            new SupportPresenterImpl(TurkcellimApplication.getInstance().getService(), supportFragment);
            addFragment(supportFragment);
            dispatchToFragment(selectedCardId);
        } else {
            FragmentNavigator.show(getSupportFragmentManager(), supportFragment);
            dispatchToFragment(selectedCardId);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    postEvent(new SingleCardExpandEvent());
                }
            }, 200);

        }
        hideHomeFragment();
        hideMyAccountFragment();

        updateBottomBar();
    }

    /**
     * Only a home fragment that already exists is asked to reload its active account.
     */
    private void refreshHomeFragment() {
        if (homeFragment != null) {
            homeFragment.refreshActiveAccount();
        }
    }

    private void showHome() {
        showHomeTab(null);
    }


    /**
     * Besides the create-or-show switch shared with the other tabs, this may show the tooltips.
     * They appear on each home visit with an active account for as long as LanguageManager reports
     * they should be shown.
     */
    private void showHomeTab(String selectedCardId) {

        // Whenever the saved version string differs from "8.0" (compared ignoring case), "8.0" is
        // stored and tooltips are enabled again, so a change in the saved value brings them back
        // once.
        if (!"8.0".equalsIgnoreCase(LanguageManager.getSavedVersion())) {
            LanguageManager.setSavedVersion("8.0");
            LanguageManager.setTooltipEnabled(true);
        }

        boolean shouldShowTooltip = LanguageManager.shouldShowTooltips();

        if (TurkcellimApplication.getInstance().getActiveAccount() != null && shouldShowTooltip) {
            showTooltips();
        }


        currentTab = HomeTabPage.Anasayfa;

        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance(cardList, offerList);
            new HomePresenterImpl(TurkcellimApplication.getInstance().getService(), homeFragment);
            addFragment(homeFragment);
            dispatchToFragment(selectedCardId);
        } else {
            FragmentNavigator.show(getSupportFragmentManager(), homeFragment);
            dispatchToFragment(selectedCardId);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    postEvent(new SingleCardExpandEvent());
                }
            }, 200);


        }
        hideMyAccountFragment();
        hideSupportFragment();

        updateBottomBar();
    }

    private void showMyAccountTab() {
        showMyAccountTabWithUrl(null);
    }


    /**
     * currentTab is set before the account check, so with no accounts the tab changes while
     * nothing is shown and the footer is not refreshed. The fragment receives the accounts list
     * only when it is created; later visits reuse that instance.
     */
    private void showMyAccountTabWithUrl(String selectedCardId) {

        currentTab = HomeTabPage.Hesabım;

        List<AccountDto> accounts = TurkcellimApplication.getInstance().getAccounts();
        if (accounts == null || accounts.isEmpty()) {
            return;
        }
        if (myAccountFragment == null) {
            myAccountFragment = MyAccountFragment.newInstance(accounts);
            new MyAccountPresenterImpl(TurkcellimApplication.getInstance().getService(), myAccountFragment);
            addFragment(myAccountFragment);
            dispatchToFragment(selectedCardId);

        } else {
            FragmentNavigator.show(getSupportFragmentManager(), myAccountFragment);
            dispatchToFragment(selectedCardId);

            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    postEvent(new SingleCardExpandEvent());
                }
            }, 200);


        }

        hideHomeFragment();
        hideSupportFragment();

        updateBottomBar();

    }

    /**
     * The hide helpers skip fragments not created yet, since all three tab fragments are created
     * lazily.
     */
    private void hideHomeFragment() {
        if (homeFragment != null) {
            FragmentNavigator.hide(getSupportFragmentManager(), homeFragment);
        }
    }

    private void hideMyAccountFragment() {
        if (myAccountFragment != null) {
            FragmentNavigator.hide(getSupportFragmentManager(), myAccountFragment);
        }
    }

    private void hideSupportFragment() {
        if (supportFragment != null) {
            FragmentNavigator.hide(getSupportFragmentManager(), supportFragment);

        }
    }

    /**
     * Does nothing for a null or empty id. Otherwise currentTab picks the target, so callers set
     * currentTab and create the fragment first. For example, openNativeScreen(MYACCOUNT, "42")
     * sets the account tab, creates or shows that fragment, and then
     * myAccountFragment.setSelectedCardId("42") runs here.
     */
    private void dispatchToFragment(String selectedCardId) {
        if (!TextUtils.isEmpty(selectedCardId)) {

            if (currentTab == HomeTabPage.Anasayfa) {
                homeFragment.setSelectedCardId(selectedCardId);
            } else if (currentTab == HomeTabPage.Hesabım) {
                myAccountFragment.setSelectedCardId(selectedCardId);
            } else if (currentTab == HomeTabPage.Yardım) {
                supportFragment.setSelectedCardId(selectedCardId);
            }
        }
    }

    /**
     * Toolbar color events posted by this class's own handlers return through the event bus and
     * are applied here.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onChangeToolbarEvent(ToolbarChangeEvent event) {
        setToolbarColorHex(event.getColorHex());
    }

    @org.greenrobot.eventbus.Subscribe
    public void onOpenLoginSdkEvent(OpenLoginEvent event) {
        startLogin();
    }

    /**
     * Every login entry point in this class goes through this overload with both flags true.
     */
    private void startLogin() {
        startLogin(true, true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.HomePageManager;
    }

    /**
     * Called by the presenter after loadOffers. A non-empty offer list opens OffersActivity; a
     * null or empty one falls back to the response's offer URL, which openDeepLink ignores when it
     * is empty.
     */
    @Override
    public void showOffers(OfferResponseDto offerResponseDto) {

        List<OfferDto> offers = offerResponseDto.getOfferList();

        if (offers != null && !offers.isEmpty()) {
            Intent intent = OffersActivity.createIntent(this, offerResponseDto);
            startActivity(intent);
        } else {
            openDeepLink(offerResponseDto.getOfferUrl());
        }
    }

    @Override
    public void showMessage(String message) {
        DialogUtils.showMessage(this, message);
    }

    /**
     * Failed logins are ignored. On success, a parked web link is opened and cleared before
     * handleSearchBack closes any open search. The footer is then refreshed for the signed-in
     * state, and ActiveAccountChangedEvent lets other subscribers reload.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onLoginResponseEvent(LoginResponseEvent event) {

        if (event.isSuccess()) {
            if (!TextUtils.isEmpty(pendingUrl2)) {
                openDeepLink(pendingUrl2);
                pendingUrl2 = null;
                handleSearchBack();
            }
            updateBottomBar();
            postEvent(new ActiveAccountChangedEvent());
        }

    }

    /**
     * Receives the presenter created in setupViews and stores it in the static field.
     */
    @Override
    public void setPresenter(HomeContract.HomePresenter presenter) {
        homePresenter = presenter;
    }

    @OnClick
    public void onClickTopup() {
        resetHomeState();
        startActivity(TopUpActivty.createIntent(this));
    }

    /**
     * Recolors the toolbar, then posts a non-clearing ResumeEvent that onEventHomeFragment
     * handles: search closes and home is shown and refreshed, and no fragment is removed.
     */
    @OnClick
    public void onClickSysabexLogo() {
        resetHomeState();

        final String colorHex = getHexColorForTab();
        postEvent(new ToolbarChangeEvent(colorHex));

        postEvent(new ResumeEvent(false));
    }

    /**
     * Deep links from other components are routed through the same openDeepLink logic as stored
     * and push links.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onDeepLinkEvent(DeepLinkEvent event) {
        openDeepLink(event.getUrl());
    }

    @org.greenrobot.eventbus.Subscribe
    public void onOpenNativeScreenEvent(PushActionEvent event) {

        // A web link from a push notification is handled just like a web deep link.
        if (event.getResult().isWebLink() == true) {
            openDeepLink(event.getUrl());
        } else {
            String cardId = (String) event.getResult().getParams().get("cardId");

            if (TextUtils.isEmpty(cardId)) {
                cardId = (String) event.getResult().getParams().get("cardid");
            }

            // A native link with no recognised screen is dropped silently, as in openDeepLink.
            if (event.getResult().getScreen() != null) {
                openNativeScreen(event.getResult().getScreen(), cardId);
            }
        }
    }

    /**
     * The photo is reloaded only when there is an active account, because loadProfileImage
     * dereferences it.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onUpdateBottomProfileImageEvent(ProfilePhotoChangedEvent event) {
        AccountDto activeAccountDto = TurkcellimApplication.getInstance().getActiveAccount();
        if (activeAccountDto != null) {
            loadProfileImage(activeAccountDto);
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onUpdateBottomBarEvent(AccountRefreshEvent event) {
        updateBottomBar();
    }

    /**
     * Guests get the login dialog with the basket URL turned into a web deep link: when its first
     * three characters are not "web", it is prefixed, so "shop/cart" becomes "web?data=shop/cart".
     * After login, pendingUrl2 opens it. Signed-in users go straight to the web view with the raw
     * URL and the current header color.
     */
    @OnClick
    public void onClickBasket() {
        resetHomeState();

        if (TurkcellimApplication.getInstance().getActiveAccount() == null) {

            String url = AppUtils.getPageText(PageManager.HomePageManager, "basket.url");
            showLoginErrorDialog(!url.substring(0, 3).equals("web") ? "web?data=" + url : url);

            return;
        }

        this.startActivity(WebviewActivity.createIntent(this, AppUtils.getPageText(PageManager.HomePageManager, "basket.url"), getCurrentHeaderColor()));
    }

    /**
     * SOL accounts get a deep link instead of native search: the configured link is prefixed with
     * "solweb?data=" unless its first six characters are "solweb". All other users get the focused
     * search field, a hint and the keyboard, and a new search fragment added through addFragment's
     * two-argument form. The current tab's fragment is hidden, and the back-stack listener then
     * swaps the top and bottom bars.
     */
    @OnClick
    public void onClickSearch() {

        resetHomeState();

        AccountDto activeAccountDto = TurkcellimApplication.getInstance().getActiveAccount();

        if (activeAccountDto != null && activeAccountDto.getAccountType() == AccountType.SOL) {

            String url = getPageString("header.sol.search.link");
            openDeepLink(!getPageString("header.sol.search.link").substring(0, 6).equals("solweb") ? "solweb?data=" + url : url);

        } else {
            editTextSearch.requestFocus();
            editTextSearch.setHint(getPageString("search.placeholder.text"));
            AppUtils.showKeyboard(this);

            searchFragment = SearchFragment.newInstance(null);
            addFragment(searchFragment, true);
            // The presenter is attached after the fragment is handed to addFragment, the same
            // order used in onAddSearchFragmentEvent.
            new SearchPresenter(getService(), searchFragment);

            if (currentTab == HomeTabPage.Anasayfa) {
                hideHomeFragment();
            } else if (currentTab == HomeTabPage.Hesabım) {
                hideMyAccountFragment();
            } else if (currentTab == HomeTabPage.Yardım) {
                hideSupportFragment();
            }
        }

    }

    /**
     * Hides the keyboard now. After 30 ms it clears and unfocuses the field, lets onBackPressed
     * close the search through handleSearchBack, and re-shows the tab that was active.
     */
    @OnClick
    public void onClickSearchBack() {
        AppUtils.hideKeyboard(this);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                editTextSearch.getText().clear();
                editTextSearch.clearFocus();
                onBackPressed();

                if (currentTab == HomeTabPage.Anasayfa) {
                    showHome();
                } else if (currentTab == HomeTabPage.Hesabım) {
                    showMyAccountTab();
                } else if (currentTab == HomeTabPage.Yardım) {
                    showSupport();
                }

            }
        }, 30);
    }

    /**
     * The result arrives in showOffers, which opens the offers screen or falls back to the offer
     * URL.
     */
    @OnClick
    public void onClickOfffers() {
        resetHomeState();
        homePresenter.loadOffers();
    }


    /**
     * An offers link from elsewhere takes the same path as tapping the offers icon, including the
     * tooltip reset.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onNativeUrlOffers(NativeUrlOffersEvent event) {

        onClickOfffers();

    }


    /**
     * Re-posted with currentTab attached, so receivers of the summary event know which tab the
     * bill came from.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onShowBillClickedEvent(ShowBillClickedEvent event) {
        postEvent(new ShowBillSummaryEvent(event.getBillNumber(), event.getAmount(), currentTab));
    }

    /**
     * Opens search with a preset keyword. Unlike onClickSearch, it neither hides the current tab's
     * fragment nor updates the searchFragment field.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onAddSearchFragmentEvent(AddSearchFragmentEvent event) {
        SearchFragment searchFragment = SearchFragment.newInstance(event.getKeyword());
        addFragment(searchFragment, true);
        new SearchPresenter(getService(), searchFragment);
    }

    /**
     * Focus is cleared before the text is set, so the text watcher's focus check fails and setting
     * the keyword posts no SearchTextChangedEvent.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onSetSearchTextEvent(SearchKeywordEvent event) {
        editTextSearch.clearFocus();
        editTextSearch.setText(event.getKeyword());
    }

    /**
     * Also called directly with null from resetHomeState; the event is never read, so that is
     * allowed.
     */
    @org.greenrobot.eventbus.Subscribe
    public void hideHomeTooltips(HideTooltipEvent event) {
        if (offersTooltip != null) {
            offersTooltip.dismiss();
        }

        if (accountTooltip != null) {
            accountTooltip.dismiss();
        }
    }

    /**
     * On the search action, input of two or more characters is saved as a recent search and posted
     * as SearchClickedEvent, after focus and keyboard are dropped. Shorter input is still consumed
     * without any event, so "a" does nothing and "ab" searches. Other editor actions are not
     * consumed.
     */
    private void setSearchEditorListener(final TEditText editText) {
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                String matchKeyword = editText.getText().toString();
                boolean consumed = false;

                // 3 is the IME search action
                if (actionId == 3) {
                    if (matchKeyword.length() >= 2) {
                        editText.clearFocus();
                        AppUtils.hideKeyboard(HomeActivity.this);
                        SearchFragment.saveRecentSearch(matchKeyword);
                        postEvent(new SearchClickedEvent(matchKeyword));
                    }
                    consumed = true;
                }
                return consumed;
            }
        });
    }

    /**
     * Posts SearchTextChangedEvent only while the field has focus, so text set by code while it is
     * unfocused is ignored. The flag is true from two characters on: "t" posts false and "tv"
     * posts true.
     */
    private void watchSearchText(final TEditText editText) {
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (getCurrentFocus() == editText) {
                    if (s.toString().length() >= 2) {
                        postEvent(new SearchTextChangedEvent(s.toString(), true));
                    } else {
                        postEvent(new SearchTextChangedEvent(s.toString(), false));
                    }
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    //Listen to the backstack changes
    private void setupBackStackListener() {
        // The listener runs after each back-stack change and switches the chrome to match
        // whichever fragment is now current.
        getSupportFragmentManager().a(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // With search on top: on the support tab the toolbar takes the tab color; an empty
                // field is focused; the search bar replaces both bars; and the container loses its
                // bottom margin because the bottom bar is gone.
                Fragment currentFragment = getCurrentFragment();
                if (currentFragment != null && currentFragment instanceof SearchFragment) {

                    if (currentTab == HomeTabPage.Yardım) {
                        final String colorHex1 = getHexColorForTab();
                        postEvent(new ToolbarChangeEvent(colorHex1));
                    }
                    if (editTextSearch.getText().toString().isEmpty()) {
                        editTextSearch.requestFocus();
                    }
                    showSearchBar();
                    setFrameBottomMargin(0);

                } else {

                    // Leaving search: the support tab gets back its fixed c_EE6D0C toolbar color.
                    // The field is cleared before it loses focus, so a focused field still posts
                    // an empty-text event. The bottom margin equal to the bar height keeps content
                    // from sitting under the restored bar.
                    if (currentTab == HomeTabPage.Yardım) {
                        String colorStateList = AppUtils.getHexColor(getApplicationContext(), R.color.c_EE6D0C);
                        postEvent(new ToolbarChangeEvent(colorStateList));
                    }

                    editTextSearch.getText().clear();
                    editTextSearch.clearFocus();
                    showBottomBar();
                    setFrameBottomMargin(getResources().getDimension(R.dimen.bottombar_heigt));
                }
            }
        });
    }

    /**
     * Walks getFragmentStack from the last entry back and stops at the first visible fragment. If
     * none is visible, the value returned is the first entry, visible or not, and an empty stack
     * gives null. For example, [home hidden, search visible] gives search, and [home hidden,
     * support hidden] gives home. Callers only test the result with instanceof, which is false for
     * null.
     */
    public Fragment getCurrentFragment() {
        Fragment currentFragment = null;
        List<Fragment> fragments = getFragmentStack();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            currentFragment = fragments.get(i);
            if (currentFragment != null && currentFragment.isVisible()) {
                break;
            }
        }
        return currentFragment;
    }

    /**
     * Search mode: the bottom bar and main top bar go away and the search top bar takes their
     * place.
     */
    private void showSearchBar() {
        linearLayoutBottomBar.setVisibility(View.GONE);
        topBarMain.setVisibility(View.GONE);
        topBarSearch.setVisibility(View.VISIBLE);
    }

    /**
     * The reverse of showSearchBar: the bottom bar and main top bar come back and the search bar
     * is hidden.
     */
    private void showBottomBar() {
        linearLayoutBottomBar.setVisibility(View.VISIBLE);
        topBarSearch.setVisibility(View.GONE);
        topBarMain.setVisibility(View.VISIBLE);
    }

    /**
     * The margin is truncated to whole pixels; the cast requires the container's parent to be a
     * CoordinatorLayout.
     */
    private void setFrameBottomMargin(final float bottomMargin) {
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) frame_layout_container.getLayoutParams();
        params.setMargins(0, 0, 0, (int) (bottomMargin));
        frame_layout_container.setLayoutParams(params);
    }

    /**
     * The stored link is cleared right after it is opened, so it runs once even though onResume
     * calls this on every resume.
     */
    private void openStoredUrl() {

        if (TurkcellimApplication.getInstance().getPendingDeepLink() != null) {

            openDeepLink(TurkcellimApplication.getInstance().getPendingDeepLink());
            TurkcellimApplication.getInstance().setPendingDeepLink((String) null);

        }
    }

    /**
     * Empty or invalid links are ignored. Web links open in the web view for a signed-in user and
     * ask a guest to log in first. Native links open their screen, with the card id taken from
     * "cardId" or, failing that, "cardid".
     */
    private void openDeepLink(String url) {

        if (TextUtils.isEmpty(url)) {
            return;
        }

        DeepLinkResult deepLinkResult = DeepLinkParser.parse(this, url);

        // An invalid parse result is dropped without feedback.
        if (!deepLinkResult.isInvalid()) {
            if (deepLinkResult.isWebLink() == true) {
                if (TurkcellimApplication.getInstance().getActiveAccount() != null) {
                    // The web view receives the link's "data" parameter and the current header
                    // color.
                    startActivity(WebviewActivity.createIntent(this, deepLinkResult.getParams().get("data"), getCurrentHeaderColor()));
                } else {
                    // A guest's dialog keeps the whole original URL, so it is parsed again once
                    // login succeeds.
                    showLoginErrorDialog(url);
                }
            } else {
                DeepLinkNativeScreenEnum screenEnum = deepLinkResult.getScreen();
                Map<String, String> paramsMap = deepLinkResult.getParams();
                String selectedCardId = paramsMap.get("cardId");
                if (TextUtils.isEmpty(selectedCardId)) {
                    selectedCardId = paramsMap.get("cardid");
                }

                if (screenEnum != null) {
                    openNativeScreen(screenEnum, selectedCardId);
                }
            }
        }
    }

    /**
     * For the three tab screens: closes an open search, posts the toolbar color, shows the tab
     * with the card id and posts SingleCardExpandEvent immediately. A reused fragment also gets
     * the delayed expand event from its show*Tab method. colorHex is computed before the tab
     * changes, and the support case replaces it with c_EE6D0C. TOPUP and SETTINGS start their own
     * activities, and other screen values do nothing.
     */
    private void openNativeScreen(DeepLinkNativeScreenEnum screenEnum, String selectedCardId) {
        String colorHex = getHexColorForTab();
        switch (screenEnum) {

            case HOME:
                if (getCurrentFragment() != null &&
                        getCurrentFragment() instanceof SearchFragment) {
                    getSupportFragmentManager().b();
                }
                postEvent(new ToolbarChangeEvent(colorHex));
                showHomeTab(selectedCardId);
                postEvent(new SingleCardExpandEvent());
                break;
            case MYACCOUNT:
                if (getCurrentFragment() != null &&
                        getCurrentFragment() instanceof SearchFragment) {
                    getSupportFragmentManager().b();
                }
                postEvent(new ToolbarChangeEvent(colorHex));
                showMyAccountTabWithUrl(selectedCardId);
                postEvent(new SingleCardExpandEvent());
                break;
            case SUPPORT:
                if (getCurrentFragment() != null &&
                        getCurrentFragment() instanceof SearchFragment) {
                    getSupportFragmentManager().b();
                }
                colorHex = AppUtils.getHexColor(getApplicationContext(), R.color.c_EE6D0C);
                postEvent(new ToolbarChangeEvent(colorHex));
                showSupportTab(selectedCardId);
                postEvent(new SingleCardExpandEvent());
                break;
            case TOPUP:
                startActivity(TopUpActivty.createIntent(this));
                break;
            case SETTINGS:
                startActivity(SettingsActivity.createIntent(this));
                break;
        }
    }

    /**
     * Dismisses both tooltips; UserInteractionEvent is posted only when a user is signed in.
     */
    private void resetHomeState() {
        hideHomeTooltips(null);
        if (TurkcellimApplication.getInstance().getActiveAccount() != null) {
            postEvent(new UserInteractionEvent());
        }
    }

    /**
     * Confirm stores the URL as pendingUrl2 and starts login, so a successful login opens it;
     * reject only closes the dialog and the URL is dropped. The listeners read currentDialog when
     * clicked, after it has been assigned here.
     */
    private void showLoginErrorDialog(final String url) {
        String pageTitle = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiare.title");
        String pageDescription = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiare.description");
        String pageconfirm = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiarea.button.confirm.text");
        String pageReject = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiarea.button.reject.text");

        this.currentDialog = showDialog(pageTitle, pageDescription, pageconfirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDialog.dismiss();
                pendingUrl2 = url;
                startLogin();
            }
        }, pageReject, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDialog.dismiss();
            }
        });
    }


    @org.greenrobot.eventbus.Subscribe
    public void onEventOpenLoginDialogWithoutDeeplink(OpenLoginDialogEvent event) {
        showLoginDialog();
    }

    /**
     * Same texts and buttons as showLoginErrorDialog, but confirming starts login without storing
     * any link.
     */
    private void showLoginDialog() {
        String pageTitle = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiare.title");
        String pageDescription = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiare.description");
        String pageconfirm = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiarea.button.confirm.text");
        String pageReject = AppUtils.getPageText(PageManager.NativeGeneralPageManager, "error.logiarea.button.reject.text");

        this.currentDialog = showDialog(pageTitle, pageDescription, pageconfirm, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDialog.dismiss();
                startLogin();
            }
        }, pageReject, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentDialog.dismiss();
            }
        });
    }

    /**
     * Both appointment screens use request code 5000, so onActivityResult can refresh cards when
     * they return.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onOpenAppointmentActivityEvent(OpenAppointmentEvent event) {
        startActivityForResult(AppointmentActivity.createIntent(this, event.getAppointmentId()), 5000);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onOpenMyAppointmentsActivityEvent(OpenMyAppointmentsEvent event) {
        startActivityForResult(MyAppointmentsActivity.createIntent(this), 5000);
    }

    /**
     * resultCode and data are not read. For request codes 5000 and 6000 the same check runs: if
     * the application says a refresh is needed, the fragment of the tab that was showing reloads
     * its compliance cards.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 5000:
                if (TurkcellimApplication.getInstance().isRefreshNeeded()) {
                    switch (getCurrentTab()) {
                        case Anasayfa:
                            homeFragment.refreshComplianceCards();
                            break;
                        case Hesabım:
                            myAccountFragment.refreshComplianceCards();
                            break;
                        case Yardım:
                            supportFragment.refreshComplianceCards();
                            break;
                    }
                }
                break;
            case 6000:
                if (TurkcellimApplication.getInstance().isRefreshNeeded()) {
                    switch (getCurrentTab()) {
                        case Anasayfa:
                            homeFragment.refreshComplianceCards();
                            break;
                        case Hesabım:
                            myAccountFragment.refreshComplianceCards();
                            break;
                        case Yardım:
                            supportFragment.refreshComplianceCards();
                            break;
                    }
                }
                break;
        }
    }
}
