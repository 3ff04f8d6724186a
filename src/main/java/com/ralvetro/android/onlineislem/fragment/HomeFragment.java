/*
 * Builds the logged-in home dashboard: it inflates the home layout, binds and finds its views, and
 * fills the cards for credit, allowances, bills, campaigns, products, roaming, notifications and
 * banners from ServiceClient2 callbacks. onCreateView runs the init steps, which only find views
 * and add empty pagers, and then initLoggedInContent, whose loadAccountData starts the requests
 * that fit the active account's type and payment type. Each callback shows or hides its card and
 * rebuilds that card's ViewPager, while setLoading keeps a shared loadingCount that drives the
 * progress dialog and blocks account swiping. Switching accounts in the top pager takes effect
 * after 100 ms and reloads cards, menu and photo through loadLeftMenu. HeaderScrollListener
 * reshapes the header from the scroll offset, and the optional logo intro locks the controls until
 * it ends.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.internal.zzir;
import com.handmark.pulltorefresh.library.GlobileScrollView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.squareup.picasso.Picasso;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.SingleHubApplication;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.activity.WebviewActivity;
import com.ralvetro.android.onlineislem.adapter.AccountPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.BillsPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.CampaignPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.MenuExpandableAdapter;
import com.ralvetro.android.onlineislem.adapter.NotificationPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.ProductPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.RemainingPagerAdapter;
import com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus.CurrentStatusFragment;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.BitmapDownloadTask;
import com.ralvetro.android.onlineislem.helper.CardPageTransformer;
import com.ralvetro.android.onlineislem.helper.FontEdittext;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.FontUtils;
import com.ralvetro.android.onlineislem.helper.FragmentNavigator;
import com.ralvetro.android.onlineislem.helper.LoaderView;
import com.ralvetro.android.onlineislem.helper.MenuCache;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.helper.ZoomAnimationListener;
import com.ralvetro.android.onlineislem.helper.ZoomOutAnimation;
import com.ralvetro.android.onlineislem.jokerakk.JokerAkkFragment;
import com.ralvetro.android.onlineislem.listener.SwipeTouchListener;
import com.ralvetro.android.onlineislem.pojo.Account;
import com.ralvetro.android.onlineislem.pojo.Campaign;
import com.ralvetro.android.onlineislem.pojo.CheckProfileImageEvent;
import com.ralvetro.android.onlineislem.pojo.NavigationMenuGuest;
import com.ralvetro.android.onlineislem.pojo.Offer;
import com.ralvetro.android.onlineislem.pojo.ProductAndServiceItem;
import com.ralvetro.android.onlineislem.pojo.RoamingImage;
import com.ralvetro.android.onlineislem.pojo.mybills.InvoicesItem;
import com.ralvetro.android.onlineislem.pojo.remaining.HesabimKalanKulllanimItem;
import com.ralvetro.android.onlineislem.pojo.sol.AccountType;
import com.ralvetro.android.onlineislem.pojo.sol.Product;
import com.ralvetro.android.onlineislem.propertyclass.MenuChild;
import com.ralvetro.android.onlineislem.propertyclass.MenuGroup;
import com.ralvetro.android.onlineislem.propertyclass.NotificationGroup;
import com.ralvetro.android.onlineislem.propertyclass.RemainingItem;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.ServiceEndpoints;
import com.ralvetro.android.onlineislem.service.request.GetCampaignsRequest;
import com.ralvetro.android.onlineislem.service.request.GetMenuRequest;
import com.ralvetro.android.onlineislem.service.request.GetProductAndServicesRequest;
import com.ralvetro.android.onlineislem.service.request.LocationBasedRoamingRequest;
import com.ralvetro.android.onlineislem.service.request.MyBillsServiceRequest;
import com.ralvetro.android.onlineislem.service.request.RemainingPrepaidRequest;
import com.ralvetro.android.onlineislem.service.request.RemainingServiceRequest;
import com.ralvetro.android.onlineislem.service.response.GetCampaignResponse;
import com.ralvetro.android.onlineislem.service.response.GetMenuResponse;
import com.ralvetro.android.onlineislem.service.response.LocationBasedRoamingResponse;
import com.ralvetro.android.onlineislem.service.response.MyBillsResponse;
import com.ralvetro.android.onlineislem.service.response.RemainingPrepaidResponse;
import com.ralvetro.android.onlineislem.service.response.RemainingServicesResponse;
import com.ralvetro.android.onlineislem.service.response.Sol.GetProductListResponse;
import com.ralvetro.android.onlineislem.service.response.content.GetMenuResponseContent;
import com.ralvetro.android.onlineislem.service.response.content.GetProductAndServiceResponse;
import com.ralvetro.android.onlineislem.service.response.content.LocationBasedRoamingResponseContent;
import com.ralvetro.android.onlineislem.service.response.content.LoginResponseContent;
import com.ralvetro.android.onlineislem.service.response.content.RemainingPrepaidContent;
import com.ralvetro.android.onlineislem.service.response.content.RemainingServicesContent;
import com.ralvetro.android.onlineislem.widget.SwipeableViewPager;
import com.ralvetro.android.onlineislem.widget.ZoomPageTransformer;
import com.sysabex.tbug.model.TBugReporter;
import com.viewpagerindicator.CirclePageIndicator;

import de.greenrobot.event.EventBus;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

import shared.ui.actionscontentview.ActionsContentView;

/**
 * Listens to clicks on many child views through one onClick that dispatches on view id, receives
 * back presses from MainActivity through handleBack, and receives IME back from the search box
 * through onImeBack. Nearly every method casts activity to MainActivity, so the fragment only
 * works when hosted by MainActivity.
 */
public class HomeFragment extends BaseFragment implements OnClickListener,
        MainActivity.BackHandler, FontEdittext.ImeBackListener {

    /**
     * Static, so it outlives this instance: when true at onCreateView the logo intro runs, and the
     * runnable posted 850 ms after the intro's slide ends sets it back to false. It is also passed
     * to onMenuClosed, which keeps scrolling locked while it is true.
     */
    public static boolean introRunning = false;
    /**
     * Passed to showTopupMain and to PaymentFragment as whereToBack, naming the home screen as the
     * place those screens return to.
     */
    public static String homeNavigationKey = NavigationMenuGuest.navigationKey_Home;
    /**
     * Type tags written into each RemainingItem by showRemainingServices, one per source list:
     * data items get dataType, voice items voiceType, SMS items messageType and the rest
     * otherType. updateExceedText compares the item type with RemainingUsageFragment.DATA_TYPE,
     * not with these fields.
     */
    public static String voiceType = "voice";
    public static String messageType = "message";
    public static String dataType = "3gdata";
    public static String otherType = "other";
    /**
     * Found only in startIntroAnimation, where it is hidden; animateLogoOut makes it visible again
     * when the logo zoom starts. It stays null when no intro runs.
     */
    private RelativeLayout baseHomeLayout;
    /**
     * Created empty in initCampaignViews and refilled in place by loadCampaigns; the same list
     * goes to CampaignPagerAdapter, and campaignPageListener reads it by page index, so its order
     * must match the pager's pages.
     */
    public List<Campaign> campaigns;
    /**
     * Created empty in initNotificationViews and handed to NotificationPagerAdapter;
     * showPushNotifications clears it, copies in the newest entries and builds a new adapter over
     * it.
     */
    public List<NotificationGroup> notifications;
    public boolean firstLoad = true;
    @Bind(R.id.linearLayoutJokerAkk)
    LinearLayout linearLayoutJokerAkk;
    @Bind(R.id.linearLayoutShakeWin)
    LinearLayout linearLayoutShakeWin;
    @Bind(R.id.linearLayoutFourGNew)
    LinearLayout linearLayoutFourGNew;
    @Bind(R.id.textView45gNewText)
    FontTextView textView45GNewText;
    @Bind(R.id.textViewAccountNameMsisdn)
    FontTextView textViewAccountNameMsisdn;
    @Bind(R.id.textViewAccountName)
    FontTextView textViewAccountName;
    @Bind(R.id.textview_my_bills_home_header)
    FontTextView textviewMyBillsHomeHeader;
    @Bind(R.id.textview_my_bills_home_button)
    FontTextView textviewMyBillsHomeButton;
    @Bind(R.id.linearLayoutRemainingAllowanceHomePackageNotifTextAndImage)
    LinearLayout linearLayoutRemainingAllowanceHomePackageNotifTextAndImage;
    @Bind(R.id.textview_remaining_allowence_home_button)
    FontTextView textviewRemainingAllowenceHomeButton;
    @Bind(R.id.layout_remaining_allowence_home_button)
    LinearLayout linearLayoutRemainingAllowanceHomeButton;
    @Bind(R.id.layout_my_bills_home_button)
    LinearLayout linearLayoutMyBillsHomeButton;
    @Bind(R.id.buttonApplyShakeWin)
    Button buttonApplyShakeWin;
    @Bind(R.id.buttonApply45gNew)
    Button buttonApply45gNew;
    @Bind(R.id.textViewShakeWinLabel)
    FontTextView textViewShakeWinLabel;
    /**
     * Made visible in onCreateView only when AppUtils.isChangeEnvEnabled is true; its click runs
     * changeEnvironment through onClickChangeEnvButton.
     */
    @Bind(R.id.imageViewChangEnv)
    ImageView imageViewChangEnv;
    /**
     * Registered on campaignsIndicator in showCampaigns, which forwards page changes from
     * campaignsPager. Each selected page redraws the text views below the pager through
     * showCampaign, because all pages share one set of name, price and explanation views.
     */
    ViewPager.OnPageChangeListener campaignPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            showCampaign(campaigns, position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Registered on billsIndicator by showMyBills; it redraws the header, due date, paid state and
     * pay-now button for the bill at the selected page, reading this.invoices by the same index
     * the adapter uses.
     */
    ViewPager.OnPageChangeListener billsPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {

            InvoicesItem bills = invoices.get(position);
            // An invoice with an empty or null id stands for an entry with no payable bill: no due
            // date, no paid state and no pay-now button, and for corporate customers a warning
            // line instead.
            boolean enableWarningText = TextUtils.isEmpty(bills.getInvoiceId());

            billsHeaderText.setText(bills.getTitle());

            if (enableWarningText) {
                billsUntilDateText.setText("");
                billsPaidStateText.setVisibility(View.GONE);
                myBillsPayNowLayout.setVisibility(View.GONE);

                // Only corporate customers get the warning; for other customer types the warning
                // view keeps whatever visibility it had. This path requires an active account in
                // SessionManager.
                if (SessionManager.getInstance().getAccount().getCustomerType()
                        .equalsIgnoreCase("corporate")) {
                    billsWarningText.setVisibility(View.VISIBLE);
                }

            } else {
                billsWarningText.setVisibility(View.GONE);
                billsUntilDateText.setText(AppUtils.formatDate(bills
                        .getDueDate()));

                // Only PAID, UNPAID and OVERDUE, compared ignoring case, set the text and colour;
                // PAID hides pay-now, the other two show it. The paid status must be non-null for
                // every invoice that has an id, since it is compared without a check.
                if (bills.getPaidStatus().equalsIgnoreCase("PAID")) {
                    billsPaidStateText.setText(AppUtils.getStringByName(
                            activity, "homeMyBillsPaidBill"));
                    billsPaidStateText.setTextColor(Color.rgb(3, 225, 114));
                    myBillsPayNowLayout.setVisibility(View.GONE);
                } else if (bills.getPaidStatus().equalsIgnoreCase("UNPAID")) {
                    billsPaidStateText.setText(AppUtils.getStringByName(
                            activity, "homeMyBillsNotPaidBill"));
                    billsPaidStateText.setTextColor(Color.rgb(255, 1, 1));
                    myBillsPayNowLayout.setVisibility(View.VISIBLE);
                } else if (bills.getPaidStatus().equalsIgnoreCase("OVERDUE")) {
                    billsPaidStateText.setText(AppUtils.getStringByName(
                            activity, "homeMyBillsOverDueBill"));
                    billsPaidStateText.setTextColor(Color.rgb(255, 1, 1));
                    myBillsPayNowLayout.setVisibility(View.VISIBLE);
                }

                billsPaidStateText.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Registered on productServiceIndicator in showProductServices; each page selection redraws
     * the shared product views from productServiceItems at that index.
     */
    ViewPager.OnPageChangeListener productPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            showProductService(productServiceItems, position);
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Registered on remainingIndicator by showRemainingServices. For the selected allowance it
     * fills the package texts, then decides whether the notification row shows a usage warning
     * with a buy button, a transfer button, or nothing, and finally refreshes the exceed note.
     * showRemainingServices repeats these steps for page 0.
     */
    ViewPager.OnPageChangeListener remainingPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            final RemainingItem item = remainingItems.get(position);
            remainingPackageName.setText(item.getPackageName());
            remainingPackageType.setText(item.getPackageType());
            remainingUntilDate.setText(item.getUntilDate());
            packageNotifLayout.setVisibility(View.GONE);

            // An empty detail text marks a limitless item or one without a zone type (see
            // showRemainingServices), and such items never get a warning or transfer button.
            if (!TextUtils.isEmpty(item.getDetailText())) {
                // Remaining share in percent. With balance 250 and granted 1000 the value is 25; a
                // granted balance of 0 keeps the default 100, so the item counts as full and
                // cannot reach the zero branch.
                double percent = 100d;

                if (item.getGrantedBalance() != 0d) {
                    percent = item.getBalance() * 100d / item.getGrantedBalance();

                }

                boolean shown = false;

                // The checks run in this order, so an empty balance always gets the over message
                // even when the thresholds would also match it. With low 10 and high 20: 0 gives
                // over in red, 15 gives little in amber, 5 gives few in red, and 50 reaches the
                // last branch with no warning.
                if (percent == 0) {
                    packageNotifText.setText(AppUtils.getStringByName(
                            activity, "remainingNotifOver"));
                    packageNotifText.setTextColor(Color.rgb(255, 54, 93));
                    // Each branch installs a new listener that captures this page's item, so the
                    // buy button always opens the offer URL of the allowance currently on screen
                    // rather than one from an earlier page.
                    buyPackageButton.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(activity,
                                    WebviewActivity.class);
                            i.putExtra(WebviewActivity.EXTRA_URL,
                                    item.getOfferUrl());
                            startActivity(i);
                        }
                    });
                    packageNotifLayout.setVisibility(View.VISIBLE);
                    shown = true;
                } else if (percent >= item.getLowThreshold()
                        && percent <= item.getHighThreshold()) {
                    packageNotifText.setText(AppUtils.getStringByName(
                            activity, "remainingNotifTextLittle"));
                    packageNotifText.setTextColor(Color.rgb(255, 181, 51));
                    buyPackageButton.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(activity,
                                    WebviewActivity.class);
                            i.putExtra(WebviewActivity.EXTRA_URL,
                                    item.getOfferUrl());
                            startActivity(i);
                        }
                    });
                    packageNotifLayout.setVisibility(View.VISIBLE);
                    shown = true;
                } else if (percent < item.getLowThreshold()) {
                    packageNotifText.setText(AppUtils.getStringByName(
                            activity, "remainingNotifTextFew"));
                    packageNotifText.setTextColor(Color.rgb(255, 54, 93));
                    buyPackageButton.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(activity,
                                    WebviewActivity.class);
                            i.putExtra(WebviewActivity.EXTRA_URL,
                                    item.getOfferUrl());
                            startActivity(i);
                        }
                    });
                    packageNotifLayout.setVisibility(View.VISIBLE);
                    shown = true;
                } else {
                    packageNotifLayout.setVisibility(View.GONE);
                    buyPackageButton.setOnClickListener(null);
                }

                // When no warning was shown, the same row can offer a transfer instead: this needs
                // login content with the transfer flag and a hesabim.internet.transfer.switch
                // config value other than off. The text-and-image part is then hidden and the
                // button is relabelled to open the configured transfer URL.
                if (!shown) {
                    LoginResponseContent loginResponseContent = SessionManager.getInstance().getLoginContent();
                    if (loginResponseContent != null && loginResponseContent.isShowTransferButton() && !AppUtils.getConfigValue("hesabim.internet.transfer.switch").equals("off")) {
                        linearLayoutRemainingAllowanceHomePackageNotifTextAndImage.setVisibility(View.GONE);
                        buyPackageButton.setText(getString(R.string.transfer_from_home));
                        buyPackageButton.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                startActivity(WebviewActivity.newIntent(getActivity(), AppUtils.getConfigValue("hesabim.internet.transfer.url")));
                            }
                        });
                        packageNotifLayout.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                packageNotifLayout.setVisibility(View.GONE);
                buyPackageButton.setOnClickListener(null);
            }

            // Run for every page, including ones with an empty detail text, because the exceed
            // note depends only on the item type, its details flag and its balance.
            updateExceedText(position);

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Host activity saved in onAttach and used by almost every method; getHostActivity refills it
     * from getActivity when it is null.
     */
    private Activity activity;
    /**
     * Pixel distance handed to every SwipeTouchListener created here, shared by the bills,
     * remaining, campaigns, products and notification pagers.
     */
    private final int swipeThreshold = 50;
    private ImageView sysabexLogoSecond;
    private ImageView userLogo;
    private LoaderView loaderView;
    private BitmapDownloadTask photoDownloadTask;
    /**
     * Display density read in onCreateView, used to turn dp sizes into pixels: at density 2.0 the
     * 300 dp pager height becomes 600 px and the 20 dp swipe edge 40 px.
     */
    private float density;
    private ActionsContentView actionsContentView;
    private LinearLayout fourGLayout;
    private FontTextView fourGText;
    private RelativeLayout takeATourPanel;
    private LinearLayout takeATourWhitePanel;
    private Button fourGButton;
    private GlobileScrollView scrollView;
    private LinearLayout scrollContent;
    private LinearLayout myBillsPayNowLayout;
    private LinearLayout myBillsDetailLayout;
    private LinearLayout myBillsInfoLayout;
    private LinearLayout remainingCreditTopupLayout;
    private LinearLayout remainingCreditLayout;
    private LinearLayout myBillsLayout;
    private LinearLayout campaignInfoLayout;
    private LinearLayout locationBasedLayout;
    private LinearLayout remainingAllowanceLayout;
    private LinearLayout specialCampaignsLayout;
    private RelativeLayout headerSmallBackground;
    private RelativeLayout headerSmallLayout;
    private RelativeLayout searchEditPanel;
    private ImageView topUpIconBig;
    private ImageView searchSupportIcon;
    private ImageView searchSupportDeleteIcon;
    /**
     * Account pager taken from the layout in initTopPager; setLoading turns its swiping off while
     * loadingCount is positive and back on when it drops below 1.
     */
    private SwipeableViewPager topPager;


    private ViewPager remainingPager;
    private ViewPager billsPager;
    private ViewPager campaignsPager;
    private CirclePageIndicator topProfileIndicator;
    private CirclePageIndicator remainingIndicator;
    private CirclePageIndicator billsIndicator;
    private CirclePageIndicator campaignsIndicator;
    private LinearLayout remainingPagerContainer;
    private LinearLayout billsPagerContainer;
    private LinearLayout campaignsPagerContainer;
    private ImageView locationMapImage;
    private FontTextView locationHeaderText;
    private LinearLayout locationOfferButton;
    private LinearLayout locationHeaderLayout;
    private LinearLayout productServicePagerContainer;
    private LinearLayout productServiceLayout;
    private FontTextView campaignsHeaderText;
    private FontTextView productServiceName;
    private FontTextView productServiceInfo1Text;
    private FontTextView productServiceInfo2Text;
    private FontTextView productServiceSubText;
    private FontTextView productServiceExplanation;
    private RelativeLayout homeSearchLayout;
    // remaining items pager layout objects
    private FontTextView remainingUntilDate;
    private FontTextView remainingHeaderText;
    private FontTextView remainingPackageName;
    private FontTextView remainingPackageType;
    private TextView remainingExceedText;

    // my bills layout objects
    private FontTextView billsHeaderText;
    private FontTextView billsWarningText;
    private FontTextView billsUntilDateText;
    private FontTextView billsPaidStateText;

    // campaigns pager layout objects

    private FontTextView campaignName;
    private FontTextView campaignInfo1Text;
    private FontTextView campaignExplanation;
    private FontTextView campaignInfo2Text;
    private FontTextView remainingCreditAmount;
    private FontTextView remainingCreditTariff;
    private FontTextView campaignsSubText;
    private FontTextView productServiceHeaderText;
    private FontEdittext homeSearchEditText;
    private ImageView profilePictureSmall;
    private ImageView profileFrame;
    private ImageView leftMenuIconSmall;
    private ImageView leftMenuIconBig;
    private ImageView topUpIconSmall;
    private CirclePageIndicator notificationIndicator;
    private ViewPager notificationPager;
    private NotificationPagerAdapter notificationAdapter;
    private FontTextView notifCountSmall;
    private FontTextView notifCountBig;
    private AccountPagerAdapter accountAdapter;
    private LinearLayout topPagerContainer;
    private CirclePageIndicator productServiceIndicator;
    private LinearLayout productServiceInfoLayout;
    private ViewPager productServicePager;
    private RatingBar productServiceRating;
    private RelativeLayout notificationLayout;
    /**
     * Both start as null; the intro's final runnable makes them visible only when both are set.
     */
    private ImageView introImageFirst = null;
    private ImageView introImageSecond = null;
    private PullToRefreshScrollView pullRefreshScroll;
    /**
     * Measured height of the activity's outmost layout, set by a one-shot layout listener in
     * startIntroAnimation; it is 0 until that listener runs, and the intro then uses half the
     * screen height instead.
     */
    private float outmostHeight;
    /**
     * Start offset of the intro slide: half of outmostHeight, or half of the screen height when
     * that was not measured.
     */
    private float scrollOffset;
    /**
     * Allowance pages built by showRemainingServices in data, voice, SMS, other order;
     * remainingPageListener and updateExceedText index it by pager position, so it must stay in
     * step with remainingAdapter.
     */
    private ArrayList<RemainingItem> remainingItems;
    private RelativeLayout logoDonutLayout;
    private RelativeLayout logoDonutLayout2;
    private RelativeLayout outmostLayout;
    private ImageView sysabexLogo;
    private FontEdittext searchEditText;
    private ImageView mainSearchDeleteIcon;
    private FrameLayout solProductsFrame;
    /**
     * Bills shown by billsPager, replaced by showMyBills; onClick reads it at
     * billsPager.getCurrentItem() for pay-now and detail, so both clicks require showMyBills to
     * have run.
     */
    private List<InvoicesItem> invoices;
    private List<ProductAndServiceItem> productServiceItems;
    private RemainingPagerAdapter remainingAdapter;
    private FontTextView packageNotifText;
    private LinearLayout packageNotifLayout;
    private Button buyPackageButton;
    /**
     * Copied from the active account's isAbroad in initLocationBased and again after each menu
     * load; it decides whether the roaming card is requested and whether it is shown.
     */
    private boolean abroadFlag;
    private View homeView;
    /**
     * Handler and pending runnable for the account switch; keeping the runnable lets
     * onPageSelected cancel a switch that has not yet fired.
     */
    private Handler delayHandler;
    private Runnable delayedRunnable;
    /**
     * Page fragment of the top pager for the selected account; set in accountPageListener and
     * looked up lazily by the scroll listener while still null.
     */
    private PagerHomeTopFragmentNew topFragment;
    /**
     * Index of the account shown in topPager; onEvent compares it with the event's item number.
     */
    private int selectedAccountIndex;
    private LinearLayout notificationPagerContainer;
    private ImageView notificationCountImage;
    /**
     * Measured height of the first logo donut, 0 until its layout listener runs; the intro slide
     * starts half of it above the computed centre.
     */
    private int logoDonutHeight = 0;
    /**
     * Number of requests started through setLoading(true) whose callbacks have not yet called
     * setLoading(false).
     */
    private int loadingCount = 0;
    /**
     * Registered on topProfileIndicator by initTopPager. Dragging between accounts scrolls the
     * dashboard to the top; selecting one updates the name and number at once and activates the
     * account 100 ms later, which then reloads cards, menu and photo.
     */
    ViewPager.OnPageChangeListener accountPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float arg1, int arg2) {
            // The scroll reset only happens when there is more than one account, counted from
            // login content or, when that is absent, from the account response.
            if (SessionManager.getInstance().getLoginContent() != null) {
                if (SessionManager.getInstance().getLoginContent()
                        .getAccountList().size() > 1) {
                    scrollView.scrollTo(0, 0);
                }
            } else {
                if (SessionManager.getInstance().getAccountResponse() != null) {
                    if (SessionManager.getInstance().getAccountResponse() != null && SessionManager.getInstance().getAccountResponse().getAccounts().size() > 1) {
                        scrollView.scrollTo(0, 0);
                    }
                }

            }

        }

        @Override
        public void onPageSelected(final int position) {
            // The SOL products area belongs to the previous account; it stays hidden until
            // loadSolProducts shows it again for the new one.
            solProductsFrame.setVisibility(View.GONE);

            // Unlike onPageScrolled, this reads login content without a null check, so selecting a
            // page requires login content to be present.
            final List<Account> accountList = SessionManager.getInstance()
                    .getLoginContent().getAccountList();


            // Here the number is shown as is, while initTopPager masks it for accounts that are
            // not SOL.
            textViewAccountNameMsisdn.setText(accountList.get(position).getMsisdn());
            textViewAccountName.setText(accountList.get(position).getFullName());
            selectedAccountIndex = topPager.getCurrentItem();

            topFragment = findTopFragment(selectedAccountIndex);

            // Change the active account after a short delay
            if (delayedRunnable != null) {
                delayHandler.removeCallbacks(delayedRunnable);
            }

            delayHandler = new Handler();
            delayedRunnable = new Runnable() {
                @Override
                public void run() {
                    // The current dialog is dismissed before the reload; loadAccountData and
                    // setLoading may then create a new one for the new account's requests.
                    if (!getActivity().isFinishing()) {
                        dismissProgress();
                    }

                    // The active account and index are stored before loadLeftMenu, which reads the
                    // account back from SessionManager for every request it starts.
                    SessionManager.getInstance().setActiveAccount(
                            accountList.get(position));
                    SessionManager.getInstance().setActiveAccountIndex(position);

                    Account currentAccount = SessionManager.getInstance().getAccount();
                    TBugReporter.setData("active_msisdn", currentAccount.getMsisdn());

                    // With the curio flag on, the new account's toska id is passed on; any
                    // exception from that call is swallowed so the switch continues.
                    if (AppConfig.curioEnabled && currentAccount != null) {

                        try {
                            com.sysabex.curio.a_2 curioUser = com.sysabex.curio.a_2.a();

                            curioUser.c(
                                    currentAccount.getToskaId());

                        } catch (Exception e) {
                        }
                    }

                    // Stops the previous account's photo download before loadUserPhoto starts one
                    // for the new account.
                    if (photoDownloadTask != null) {
                        photoDownloadTask.cancel(true);
                    }

                    if (progressDialog == null) {
                        progressDialog = AppUtils.createProgressDialog(activity);
                    }

                    // loadLeftMenu reloads the cards at once and requests the navigation menu one
                    // second later.
                    loadLeftMenu();

                    loadUserPhoto();


                }
            };

            // The 100 ms delay is the window in which a newer page selection replaces this one.
            delayHandler.postDelayed(delayedRunnable, 100L);

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };
    /**
     * Written by fadeTopBarOnScroll when the large top icons are swapped for the small ones and
     * back.
     */
    private boolean topBarVisible = true;
    /**
     * True while the small header is slid into view; slideHeaderIn and slideHeaderOut only animate
     * when this flag changes, and updateHeaderOnScroll reads it to decide whether the header
     * follows the scroll.
     */
    private boolean headerShownFlag = true;

    public HomeFragment() {

    }

    /**
     * Saves the host for all later steps; onCreateView reads its display metrics first.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Builds the dashboard in a fixed order: bind views, find and prepare each card, then start
     * the logged-in requests, so every callback finds its views ready.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        density = metrics.density;

        // A view kept from an earlier onCreateView is detached from its old parent; a fresh layout
        // is inflated right after, so the old view is only returned when inflation fails.
        if (homeView != null) {
            ViewGroup parent = (ViewGroup) homeView.getParent();
            if (parent != null)
                parent.removeView(homeView);
        }

        try {
            homeView = inflater
                    .inflate(R.layout.home_screen, container, false);
        } catch (InflateException e) {
            AppUtils.logError("HomeFragment - InflateException");
            return homeView;
        }


        // Binding comes first because initMyBillsViews styles the bound buttonApply45gNew and
        // later steps read other bound views.
        ButterKnife.bind(this, homeView);


        // Header views come before the cards because later steps and listeners use
        // actionsContentView, the menu icons and the badges found here.
        initHeaderViews(homeView);

        ((MainActivity) activity).resetMenuStates();

        // The scroll view must exist before the pager init steps, which hand it to their
        // SwipeTouchListener.
        initScrollView(homeView);

        initNotificationViews(homeView);

        // Each init step only finds views and adds an empty pager; data arrives later through the
        // load methods.
        initRemainingCreditViews(homeView);
        initRemainingAllowanceViews(homeView);
        initMyBillsViews(homeView);
        initCampaignViews(homeView);
        // Besides the product views this also finds campaignsHeaderText, which loadCampaigns
        // writes, so it must run before any campaign response arrives.
        initProductServiceViews(homeView);
        initSearchSupport(homeView);
        initLocationBased(homeView);


        // The remaining-allowance button label comes from the config key
        // dashboard.client.switch.usage.title.
        this.textviewRemainingAllowenceHomeButton.setText(AppUtils.getConfigValue("dashboard.client.switch.usage.title"));

        updateMyBillsButton();

        // Starts the account requests, or swaps in HomeFragmentLogout when there is no login
        // content.
        initLoggedInContent(homeView);

        // Leaves only the first menu group expanded, with the children of the others deselected.
        resetMenuGroups();

        if (introRunning) {
            startIntroAnimation();
        }

        // Passes the toska id on when the curio flag is on and an account exists; unlike the
        // switch runnable, an exception here is not caught.
        if (AppConfig.curioEnabled
                && SessionManager.getInstance().getAccount() != null) {
            com.sysabex.curio.a_2 curioUser = com.sysabex.curio.a_2.a();
            curioUser.c(
                    SessionManager.getInstance().getAccount().getToskaId());
        }

        ((MainActivity) activity).onHomeViewCreated();

        // Banners are set up once now and again after every dashboard request returns, so the
        // shake-and-win or 4G banner follows the latest login content.
        setupBanners();

        if (AppUtils.isChangeEnvEnabled(getActivity())) {
            imageViewChangEnv.setVisibility(View.VISIBLE);
        }


        return homeView;
    }


    /**
     * Opens the product info screen in the content container and stores it as
     * MainActivity.currentCallback.
     */
    @OnClick(R.id.layout_remaining_allowence_home_button)
    public void RemainingAllowenceButtonClick() {
        ProductInfoFragment fragment = new ProductInfoFragment();
        MainActivity.currentCallback = fragment;

        ((MainActivity) activity)
                .getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.content, fragment, ProductInfoFragment.TAG)
                .commit();
    }

    /**
     * Chooses the bills screen by the active account's payment type: prepaid and postpaid each get
     * their own fragment, and any other payment type does nothing. It requires an active account.
     */
    @OnClick(R.id.layout_my_bills_home_button)
    public void MyBillsButtonClick() {
        FragmentManager fragmentManager = ((MainActivity) activity).getSupportFragmentManager();

        if ("prepaid".equalsIgnoreCase(SessionManager.getInstance()
                .getAccount().getPaymentType())) {

            MyBillsPrepaidFragment fragment = new MyBillsPrepaidFragment();
            MainActivity.currentCallback = fragment;
            fragmentManager.beginTransaction()
                    .replace(R.id.content, fragment, MyBillsPrepaidFragment.TAG)
                    .commit();

        } else if ("postpaid".equalsIgnoreCase(SessionManager.getInstance()
                .getAccount().getPaymentType())) {

            MyBillsPostpaidFragment fragment = new MyBillsPostpaidFragment();
            MainActivity.currentCallback = fragment;
            fragmentManager.beginTransaction()
                    .replace(R.id.content, fragment, MyBillsPostpaidFragment.TAG)
                    .commit();

        }

    }


    /**
     * Runs only while isFragmentActive. The shake-and-win banner wins when login content enables
     * it; otherwise showFourGBanner chooses between the logged-in and pre-login 4G banners.
     */
    public void setupBanners() {
        if (isFragmentActive()) {
            LoginResponseContent loginResponseContent = SessionManager
                    .getInstance().getLoginContent();

            if (loginResponseContent != null
                    && loginResponseContent.isShowShakeAndWinBanner()) {
                String shakeWinBannerLabel = AppUtils.getConfigValue("dashboard.shakeit.banner.title");
                String shakeWinBannerLabelButton = AppUtils.getConfigValue("dashboard.shakeit.banner.button.text");

                textViewShakeWinLabel.setText(shakeWinBannerLabel);
                // Clearing the transformation method keeps the button text in the case given by
                // config instead of the button's default transformation.
                buttonApplyShakeWin.setTransformationMethod(null);
                // The font is loaded from assets on every call; initMyBillsViews loads the same
                // file through FontUtils.
                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Sysabex_Satura_Bold.ttf");
                buttonApplyShakeWin.setTypeface(typeface);
                buttonApplyShakeWin.setText(shakeWinBannerLabelButton);
                linearLayoutShakeWin.setVisibility(View.VISIBLE);

                buttonApplyShakeWin.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((MainActivity) activity).startShakeIt();
                    }
                });

                // Because setupBanners runs after each request callback, this event can be tracked
                // several times for one dashboard load.
                AppUtils.trackGaEvent(activity, "GA_ShakeItShowBanner");
            } else {
                showFourGBanner();
            }

        }

    }


    /**
     * Requires login content with the pre-order 4G flag, and then the hesabim.4g.banner.active
     * config must also be enabled, otherwise no 4G banner appears. Without login content or
     * without the flag, the pre-login banner is used instead.
     */
    private void showFourGBanner() {


        LoginResponseContent loginResponseContent = SessionManager
                .getInstance().getLoginContent();

        if (loginResponseContent != null
                && loginResponseContent.isPreOrderFourG()) {
            if (AppUtils.isConfigEnabled("hesabim.4g.banner.active")) {

                final String fourGbannerLabel = AppUtils.getConfigValue("hesabim.4x4.banner.text");
                final String fourGbannerLabelButton = AppUtils.getConfigValue("hesabim.4x4.banner.button.title");
                final String fourGbannerUrl = AppUtils.getConfigValue("hesabim.4x4.banner.url");

                textView45GNewText.setText(fourGbannerLabel);
                buttonApply45gNew.setTransformationMethod(null);
                buttonApply45gNew.setText(fourGbannerLabelButton);
                linearLayoutFourGNew.setVisibility(View.VISIBLE);

                buttonApply45gNew.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getActivity(),
                                WebviewActivity.class);
                        i.putExtra(WebviewActivity.EXTRA_URL, fourGbannerUrl);
                        getActivity().startActivity(i);

                    }
                });
            }

        } else {
            showPreLoginFourGBanner();
        }
    }

    /**
     * Reads the banner settings from the application's parameter map with a default for each
     * missing key: enabled true, string resources for the two texts and an empty URL.
     */
    private void showPreLoginFourGBanner() {

        Map<String, String> preLoginConfigs = SingleHubApplication
                .getInstance().getParams();

        final String fourGDefaultText = getString(R.string.fourg_desc);
        final String fourGDefaultButtonTitle = getString(R.string.apply);

        // PreLogin
        boolean is4GEnabled = preLoginConfigs.containsKey("hesabim.4g.banner.active") ? Boolean
                .parseBoolean(preLoginConfigs.get("hesabim.4g.banner.active"))
                : true;

        final String fourGBannerText = preLoginConfigs.containsKey("hesabim.4g.banner.text") ? preLoginConfigs
                .get("hesabim.4g.banner.text") : fourGDefaultText;

        final String fourGButtonText = preLoginConfigs
                .containsKey("hesabim.4g.banner.button.title") ? preLoginConfigs
                .get("hesabim.4g.banner.button.title") : fourGDefaultButtonTitle;

        final String fourGurl = preLoginConfigs.containsKey("hesabim.4g.banner.url") ? preLoginConfigs
                .get("hesabim.4g.banner.url") : "";

        // The texts are written even when the banner is disabled; only visibility and the click
        // listener depend on the flag.
        fourGButton.setText(fourGButtonText);
        fourGText.setText(fourGBannerText);

        if (is4GEnabled) {
            fourGLayout.setVisibility(View.VISIBLE);

            fourGButton.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent i = new Intent(getActivity(), WebviewActivity.class);
                    i.putExtra(WebviewActivity.EXTRA_URL, fourGurl);

                    getActivity().startActivity(i);
                }
            });
        }

    }


    /**
     * Plays the logo intro: the menu swipe edge, menu icons and scrolling are switched off, a
     * loader ring runs in the second donut layout, and when it completes the first donut slides
     * up, zooms out, and 850 ms later everything is switched back on. Several of these views
     * belong to the activity, not to this fragment's layout.
     */
    private void startIntroAnimation() {
        actionsContentView.setSwipingEdgeWidth(0);
        leftMenuIconBig.setOnClickListener(null);
        leftMenuIconSmall.setOnClickListener(null);
        baseHomeLayout = (RelativeLayout) homeView
                .findViewById(R.id.baseHomeRelativeLayout);
        baseHomeLayout.setVisibility(View.INVISIBLE);
        scrollView.setIsScrollable(false);
        outmostLayout = (RelativeLayout) activity
                .findViewById(R.id.outmostLayout);
        logoDonutLayout = (RelativeLayout) activity
                .findViewById(R.id.logo_donut_together);
        userLogo = (ImageView) activity.findViewById(R.id.user_logo);
        sysabexLogo = (ImageView) activity.findViewById(R.id.sysabex_logo);
        logoDonutLayout2 = (RelativeLayout) activity
                .findViewById(R.id.logo_donut_together2);
        sysabexLogoSecond = (ImageView) activity
                .findViewById(R.id.sysabex_logo2);
        // Raw display height, kept final for the loader callback, which uses half of it when
        // outmostHeight was never measured.
        final int screenHeight = activity.getWindowManager()
                .getDefaultDisplay().getHeight();

        // MARGINS
        RelativeLayout.LayoutParams logLayoutParams = (LayoutParams) logoDonutLayout
                .getLayoutParams();
        // Places the first donut 20 dp below its parent's top; at density 3 that is 60 px.
        logLayoutParams.setMargins(0, (int) (20 * density), 0, 0);
        logoDonutLayout.setLayoutParams(logLayoutParams);

        outmostLayout.setVisibility(View.VISIBLE);
        logoDonutLayout.setVisibility(View.INVISIBLE);
        userLogo.setVisibility(View.GONE);
        sysabexLogo.setVisibility(View.VISIBLE);
        logoDonutLayout2.setVisibility(View.VISIBLE);
        sysabexLogoSecond.setVisibility(View.VISIBLE);

        // set user logo
        userLogo.setImageResource(R.drawable.homeheaderphotoiconbigwithoutcamwithmansimetri);

        // measure the layout heights once they are laid out
        outmostLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        outmostLayout.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        outmostHeight = outmostLayout.getMeasuredHeight();
                    }
                });

        logoDonutLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {
                        logoDonutLayout.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);
                        logoDonutHeight = logoDonutLayout.getMeasuredHeight();
                    }
                });

        loaderView = new LoaderView(activity) {
            @Override
            public void onLoadingComplete() {

                // Example: outmostHeight 1600 px and logoDonutHeight 300 px give scrollOffset 800,
                // so the donut starts 650 px below its place and slides up to it over one second.
                // logoDonutHeight / 2 is integer division, so 301 becomes 150.
                if (outmostHeight != 0) {
                    scrollOffset = outmostHeight / 2;
                } else {
                    scrollOffset = screenHeight / 2;
                }

                // Create a new TranslateAnimation object
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        0, 0, scrollOffset - logoDonutHeight / 2, 0);
                translateAnimation.setDuration(1000);
                translateAnimation.setFillAfter(false);
                translateAnimation.setFillEnabled(false);

                // Add an AnimationListener to the animation
                translateAnimation.setAnimationListener(new AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The loader leaves the first donut before the zoom, and the first
                        // account's top layout is hidden so only the zooming logo is seen.
                        logoDonutLayout.removeView(loaderView);

                        PagerHomeTopFragmentNew homeTopFragment = findTopFragment(0);

                        RelativeLayout relativeLayoutHomeTop;
                        if (homeTopFragment != null) {
                            View view = getTopFragmentView(homeTopFragment);

                            if (view != null) {
                                relativeLayoutHomeTop = (RelativeLayout) view
                                        .findViewById(R.id.relativeLayoutHomeTopBase);

                                relativeLayoutHomeTop
                                        .setVisibility(View.INVISIBLE);
                            } else {
                                AppUtils.logInfo("startLoaderAnimation - animation view is null");
                            }

                        } else {
                            AppUtils.logInfo("startLoaderAnimation - homeTopFragment view is null");
                        }

                        // Starts the 250 ms zoom, which also makes the dashboard visible.
                        animateLogoOut(0, 90);

                        // 850 ms after the slide ends, the controls disabled at the start of the
                        // intro are restored, introRunning is cleared and the registered callback
                        // is told.
                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {

                                if (introImageFirst != null
                                        && introImageSecond != null) {
                                    introImageFirst
                                            .setVisibility(View.VISIBLE);
                                    introImageSecond
                                            .setVisibility(View.VISIBLE);
                                }

                                scrollView.setIsScrollable(true);
                                actionsContentView
                                        .setSwipingEdgeWidth((int) (20 * density));
                                leftMenuIconBig.setOnClickListener(HomeFragment.this);
                                leftMenuIconSmall.setOnClickListener(HomeFragment.this);
                                introRunning = false;

                                if (callback != null) {
                                    callback.onIntroFinished();
                                }
                            }
                        }, 850);
                    }
                });

                // Start the animation on the Child View
                logoDonutLayout.startAnimation(translateAnimation);

                // The loader moves from the second donut to the first; it is removed first because
                // a view can have only one parent and addView throws otherwise.
                logoDonutLayout2.setVisibility(View.GONE);
                logoDonutLayout2.removeView(loaderView);
                logoDonutLayout.addView(loaderView);
                logoDonutLayout.setVisibility(View.VISIBLE);

            }
        };

        // A full 360 degree ring from angle 0 with stroke width 4 and margin 10, drawn in the two
        // colours set here.
        loaderView.setStartAngle(0);
        loaderView.setColorFront(Color.rgb(232, 232, 232));
        loaderView.setSweepAngle(360);
        loaderView.setStrokeWidth(4);
        loaderView.setMarginAll(10);
        loaderView.setColorBack(Color.rgb(63, 176, 232));

        // Started and added to the second donut, so the ring shows first in logo_donut_together2;
        // onLoadingComplete moves it.
        loaderView.start(0);

        logoDonutLayout2.addView(loaderView);

    }

    /**
     * Zooms the first donut around its measured centre over 250 ms with acceleration;
     * ZoomAnimationListener receives the logo views, loader and outmost layout. The dashboard base
     * layout becomes visible at the start of the zoom, not at its end.
     */
    private void animateLogoOut(float from, float to) {
        float centerX = logoDonutLayout.getMeasuredWidth() / 2.0f;
        float centerY = logoDonutLayout.getMeasuredHeight() / 2.0f;

        ZoomOutAnimation rotation = new ZoomOutAnimation(from, to, centerX,
                centerY);
        rotation.setFillAfter(false);
        rotation.setFillEnabled(false);
        rotation.setDuration(250);
        rotation.setInterpolator(new AccelerateInterpolator());
        rotation.setAnimationListener(new ZoomAnimationListener(logoDonutLayout, sysabexLogo, userLogo, loaderView, outmostLayout));

        logoDonutLayout.startAnimation(rotation);

        baseHomeLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Requests push messages, passing RICH, STANDARD, URLPUSH and NEW. The list callback logs how
     * many arrived and hands them to showPushNotifications; the error callback only logs.
     */
    private void loadPushNotifications() {

        com.obsalio.mobile.ae.a(new com.obsalio.mobile.af.a_2[]{com.obsalio.mobile.af.a_2.RICH,
                        com.obsalio.mobile.af.a_2.STANDARD, com.obsalio.mobile.af.a_2.URLPUSH},
                new com.obsalio.mobile.af.b_2[]{com.obsalio.mobile.af.b_2.NEW}, null,
                new com.obsalio.mobile.m<List<com.obsalio.mobile.af>>() {
                    @Override
                    public void a(List<com.obsalio.mobile.af> arg0) {
                        AppUtils.logInfo("Total unread Push count :" + arg0.size());
                        showPushNotifications(arg0);
                    }

                    @Override
                    public void a(com.obsalio.mobile.q error) {
                        AppUtils.logError("Obsalio got error on callNotifications Error: " + error.getMessage());
                    }
                });
    }

    /**
     * Turns the raw push list into NotificationGroup items, then updates the two badges, the
     * notification card and the home entries of the left menu with the count.
     */
    private void showPushNotifications(List<com.obsalio.mobile.af> pushArray) {

        List<NotificationGroup> allGroups = new ArrayList<>();

        for (com.obsalio.mobile.af rawPush : pushArray) {
            NotificationGroup group = new NotificationGroup();
            group.setTitle(rawPush.e());
            group.setId(rawPush.a());
            group.setMessage(rawPush.f());
            group.setDate(rawPush.h());
            group.setBody(rawPush.g());
            group.setCategory(rawPush.d());

            if (group.getType().equals(com.obsalio.mobile.af.a_2.URLPUSH)) {
                group.setUrl(((com.obsalio.mobile.ah) rawPush).k());
            }
            // A target is set only when rawPush.c() has a non-null t entry; it is mapped through
            // NavigationMenuGuest.getPushNavigationTarget.
            if (rawPush.c() != null && rawPush.c().get("t") != null) {
                group.setTarget(NavigationMenuGuest.getPushNavigationTarget((String) rawPush.c().get("t")));
            }

            // The group type is the first NotificationGroupType whose name equals rawPush.j()
            // ignoring case; with no match it stays unset.
            for (NotificationGroup.NotificationGroupType type : NotificationGroup.NotificationGroupType.values()) {
                if (type.getName().equalsIgnoreCase(rawPush.j())) {
                    group.setGroupType(type);
                    break;
                }
            }

            allGroups.add(group);
        }


        // An empty list changes nothing: badges, counter and card keep their previous state.
        if (!allGroups.isEmpty()) {
            // The static counter is also read by fadeTopBarOnScroll to decide whether the badges
            // are swapped.
            SingleHubApplication.counter = allGroups.size();
            notifCountSmall.setText(String
                    .valueOf(SingleHubApplication.counter));
            notifCountBig.setText(String.valueOf(SingleHubApplication.counter));
            notifCountSmall.setVisibility(View.VISIBLE);
            notifCountBig.setVisibility(View.VISIBLE);

            // Sorts newest first by comparing the second date with the first; if that comparison
            // throws, for example on a null date, the pair counts as equal.
            Collections.sort(allGroups, new Comparator() {
                @Override
                public int compare(Object arg0, Object arg1) {
                    return compareByDate((NotificationGroup) arg0, (NotificationGroup) arg1);
                }

                public int compareByDate(NotificationGroup arg0, NotificationGroup arg1) {

                    int val = 0;
                    try {
                        val = arg1.getDate().compareTo(arg0.getDate());
                    } catch (Exception ex) {

                    }
                    return val;


                }
            });

            // The limit comes from config, and Integer.valueOf throws if it is not a number.
            // Example: 12 pushes with limit 5 keep the 5 newest, while the badges still show 12
            // because the counter was set before trimming.
            int topCount = Integer.valueOf(AppUtils.getConfigValue("pushhome.display.limit"));


            if (allGroups.size() > topCount) {
                // subList is a view on allGroups; its elements are copied into notifications
                // below.
                List<NotificationGroup> latest = allGroups.subList(0, topCount);
                allGroups = latest;
            }

            notifications.clear();
            notifications.addAll(allGroups);

            // The image text is the full counter followed by the localized label, not the trimmed
            // count.
            Bitmap bitmap = AppUtils.createNotificationBitmap(activity,
                    R.drawable.notificationcount, SingleHubApplication.counter
                            + " "
                            + AppUtils.getStringByName(activity,
                            "notificationNewNotificaion"));
            notificationCountImage.setImageBitmap(bitmap);

            // A new adapter is built instead of notifying the old one, and the pager goes back to
            // the first, newest entry.
            notificationAdapter = new NotificationPagerAdapter(activity,
                    getChildFragmentManager(), notifications);
            notificationPager.setAdapter(notificationAdapter);
            notificationPager.setCurrentItem(0);
            notificationLayout.setVisibility(View.VISIBLE);

            // The left menu adapter is reached through the activity's list view; the home group
            // and its notification child both get the same count.
            ExpandableListView menuList = (ExpandableListView) ((MainActivity) activity)
                    .findViewById(R.id.leftListView);
            MenuExpandableAdapter adapter = (MenuExpandableAdapter) menuList
                    .getExpandableListAdapter();

            for (MenuGroup group : adapter.getGroups()) {
                if (group.getKey().equalsIgnoreCase(
                        NavigationMenuGuest.navigationKey_Home)) {
                    group.setCount(SingleHubApplication.counter);

                    for (MenuChild child : group.getChildren()) {
                        if (child.getKey().equalsIgnoreCase(
                                NavigationMenuGuest.navigationKey_Notification)) {
                            child.setCount(SingleHubApplication.counter);
                            break;
                        }
                    }
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the small placeholder, then downloads the active account's photo; a returned bitmap is
     * rounded with radius 38 and replaces the placeholder, while a null bitmap or a failure only
     * logs. The task is kept so the account switch and onDestroyView can cancel it.
     */
    @SuppressLint("NewApi")
    private void loadUserPhoto() {

        profilePictureSmall
                .setImageResource(R.drawable.homeheaderphotoiconsmall);

        photoDownloadTask = new BitmapDownloadTask(activity) {
            @Override
            public void onDownloaded(Bitmap bitmap) {
                AppUtils.logInfo("HomeFragment - DownloadBitmapFromUrl is Success");
                if (bitmap != null) {
                    Bitmap roundedBitmap = AppUtils.roundBitmap(activity,
                            bitmap, 38);
                    profilePictureSmall.setImageBitmap(roundedBitmap);

                } else {
                    AppUtils.logInfo("User photo is null");
                }

            }

            @Override
            public void onDownloadFailed() {
                AppUtils.logError("HomeFragment - DownloadBitmapFromUrl is not Success");
            }
        };

        // From Honeycomb on, execute runs AsyncTasks one at a time, so the thread pool is used to
        // let the download run beside other tasks such as RefreshTask.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            photoDownloadTask.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    SessionManager.getInstance().getAccount().getPhotoUrl());
        } else {
            photoDownloadTask.execute(SessionManager.getInstance().getAccount()
                    .getPhotoUrl());
        }

    }

    /**
     * With login content, fills the account pager, photo and all cards and marks the activity as
     * logged in; without it, shows a service error toast and replaces itself with
     * HomeFragmentLogout.
     */
    private void initLoggedInContent(View v) {

        if (SessionManager.getInstance().getLoginContent() != null) {
            initTopPager(v, SessionManager.getInstance().getLoginContent());
            loadUserPhoto();
            final Account currentAccount = SessionManager.getInstance()
                    .getAccount();

            // The Joker area stays hidden until loadSolProducts finds a product that asks for it.
            linearLayoutJokerAkk.setVisibility(View.GONE);
            loadAccountData(currentAccount);

            loadPushNotifications();
            loadCampaigns();

            // With no active account the customer type counts as individual, so product services
            // load only for corporate accounts.
            String customerType = SessionManager.getInstance().getAccount() != null ?
                    SessionManager
                            .getInstance().getAccount().getCustomerType()
                    : "individual";

            if (customerType.equalsIgnoreCase("corporate")) {
                loadProductServices();

            }

            ((MainActivity) activity).updateSignInButton(true);
            // RefreshTask reads this static flag before reloading.
            MainActivity.loggedIn = true;
        } else {
            Toast.makeText(activity,
                    AppUtils.getStringByName(activity, "serviceOnFailure"),
                    Toast.LENGTH_SHORT).show();

            HomeFragmentLogout fragment = new HomeFragmentLogout();
            ((MainActivity) activity).getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragment)
                    .commit();
        }
    }

    /**
     * Returns the saved host, taking it from getActivity when it was not set; it can still be null
     * while detached.
     */
    protected Activity getHostActivity() {
        if (activity == null) {
            activity = getActivity();
        }
        return activity;
    }

    /**
     * Hides the credit, allowance and bills cards, then starts the requests that fit the account
     * type and payment type; each callback shows its card again on success. Nothing is requested
     * while MainActivity.permissionPopupShowing is true. currentAccount must be non-null.
     */
    private void loadAccountData(final Account currentAccount) {

        // The visibility changes go through a UI-thread helper.
        zzir.runOnUiThread(new Thread(new Runnable() {
            @Override
            public void run() {
                // Exceptions from the visibility changes are printed, not rethrown, so loading
                // continues.
                try {
                    remainingCreditLayout.setVisibility(View.GONE);
                    remainingAllowanceLayout.setVisibility(View.GONE);
                    myBillsLayout.setVisibility(View.GONE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }));

        // Only ON, ignoring case, counts as on; loadCampaigns runs only for OFF, so any other
        // value turns off both the shake branch here and the campaigns.
        Boolean shakeItSwitch = AppUtils.getConfigValue("dashboard.shakeit.switch").equalsIgnoreCase("ON");


        if (!MainActivity.permissionPopupShowing)

        {
            // With the shake switch off a dialog is created at once on the UI thread; setLoading
            // only creates one when none exists.
            if (!shakeItSwitch) {
                getHostActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog = AppUtils.createProgressDialog(activity);
                    }
                });
            }
            // Request plan: SOL loads products and bills. SYSABEX with the shake switch on shows
            // the remaining button, plus the bills button for postpaid with no request, or only
            // the balance for prepaid. SYSABEX with the switch off loads balance and allowances
            // for prepaid, allowances and bills for postpaid, and hides both buttons. Example:
            // postpaid with the switch off raises loadingCount to 2.
            switch (currentAccount.getAccountType()) {
                case SOL:
                    loadSolProducts();
                    loadMyBills();
                    linearLayoutRemainingAllowanceHomeButton.setVisibility(View.GONE);
                    linearLayoutMyBillsHomeButton.setVisibility(View.GONE);
                    break;
                case SYSABEX:

                    if (shakeItSwitch) {
                        linearLayoutRemainingAllowanceHomeButton.setVisibility(View.VISIBLE);

                        if ("postpaid".equalsIgnoreCase(currentAccount.getPaymentType())) {
                            linearLayoutMyBillsHomeButton.setVisibility(View.VISIBLE);
                        } else if ("prepaid".equalsIgnoreCase(currentAccount.getPaymentType())) {
                            loadPrepaidRemaining();
                            linearLayoutMyBillsHomeButton.setVisibility(View.GONE);
                        }
                    } else {
                        String customerType = currentAccount.getCustomerType();
                        if ("prepaid".equalsIgnoreCase(currentAccount.getPaymentType())) {
                            loadPrepaidRemaining();
                            loadRemainingServices();
                        } else if ("postpaid".equalsIgnoreCase(currentAccount.getPaymentType())) {
                            loadRemainingServices();
                            loadMyBills();
                        }
                        linearLayoutRemainingAllowanceHomeButton.setVisibility(View.GONE);
                        linearLayoutMyBillsHomeButton.setVisibility(View.GONE);
                    }
                    break;
                case NONE:
                    // NONE starts no request; a matched pair closes the dialog opened above without
                    // moving the count.
                    setLoading(true);
                    setLoading(false);
                    break;
            }
        }

    }

    /**
     * Loads SOL products. On success with code 0 it shows the Joker area if any product asks for
     * it and puts a CurrentStatusFragment with the response content into the SOL frame; on failure
     * only the count and banners are updated and the frame stays hidden.
     */
    private void loadSolProducts() {
        setLoading(true);
        ServiceClient2.getInstance().getSolProductListForDashboard(
                new ServiceCallback<GetProductListResponse>() {
                    @Override
                    public void onSuccess(
                            GetProductListResponse getProductListResponse,
                            Response response) {
                        setLoading(false);
                        setupBanners();
                        // setLoading and setupBanners run before the status check, so a non-zero
                        // status still releases its share of the loading count.
                        if (getProductListResponse.getServiceStatus().getCode() == 0) {

                            List<Product> products = getProductListResponse.getContent().getProductList();

                            // The scan stops at the first product with the flag, since one is
                            // enough to show the area.
                            for (Product product : products) {
                                if (product.isShowJokerAkkArea()) {
                                    linearLayoutJokerAkk.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }

                            if (getActivity() != null && !getActivity().isFinishing()) {
                                FragmentNavigator.replaceFragment(
                                        getChildFragmentManager(),
                                        R.id.framrLayoutSolProducts,
                                        CurrentStatusFragment
                                                .newInstance(getProductListResponse
                                                        .getContent()));


                                solProductsFrame.setVisibility(View.VISIBLE);
                            }


                        }

                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        setLoading(false);
                        String msg = error.getMessage();
                        setupBanners();


                    }
                });
    }

    /**
     * For postpaid accounts sets the bills header and button label from resources and config; for
     * prepaid it hides the bills button. Without an active account nothing changes.
     */
    public void updateMyBillsButton() {

        Account account = SessionManager.getInstance().getAccount();

        if (account != null) {

            if ("postpaid".equalsIgnoreCase(account.getPaymentType())) {
                textviewMyBillsHomeHeader.setText(AppUtils.getStringByName(
                        activity,
                        "homeMyBillsHeaderLastBill"));
                textviewMyBillsHomeButton.setText(AppUtils.getConfigValue("dashboard.client.switch.bill.title"));
            } else {
                if ("prepaid".equalsIgnoreCase(SessionManager.getInstance()
                        .getAccount().getPaymentType())) {
                    linearLayoutMyBillsHomeButton.setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Finds header views in this fragment's layout and shared views in the activity, then listens
     * to the side menu: when content is shown again the menu-closed steps run and the keyboard
     * hides, and when the menu opens the dashboard locks.
     */
    private void initHeaderViews(View v) {

        solProductsFrame = (FrameLayout) v
                .findViewById(R.id.framrLayoutSolProducts);
        notifCountSmall = (FontTextView) v
                .findViewById(R.id.textViewLeftMenuIconHomeSmallNotifCount);

        notifCountBig = (FontTextView) v
                .findViewById(R.id.textViewLeftMenuIconHomeBigNotifCount);
        takeATourPanel = (RelativeLayout) activity
                .findViewById(R.id.relativeLTakeATourPanelBase);
        takeATourWhitePanel = (LinearLayout) activity
                .findViewById(R.id.linearLTakeATourPanelWhiteBase);
        headerSmallLayout = (RelativeLayout) v
                .findViewById(R.id.relativeLayoutHeaderHomeSmall);
        leftMenuIconSmall = (ImageView) v
                .findViewById(R.id.imageViewLeftMenuIconHomeSmall);
        leftMenuIconBig = (ImageView) v
                .findViewById(R.id.imageViewLeftMenuIconHomeBig);

        topUpIconSmall = (ImageView) v
                .findViewById(R.id.imageViewTopUpIconHomeSmall);
        topUpIconBig = (ImageView) v
                .findViewById(R.id.imageViewTopUpIconHomeBig);
        searchEditText = (FontEdittext) activity
                .findViewById(R.id.editTextSearch);
        mainSearchDeleteIcon = (ImageView) activity
                .findViewById(R.id.imageVMainSearchDeleteIcon);

        actionsContentView = (ActionsContentView) activity
                .findViewById(R.id.actionsContentView);
        // A 20 dp edge from which the side menu can be swiped open; the intro sets it to 0 and
        // later restores it.
        actionsContentView
                .setSwipingEdgeWidth((int) (20 * density));
        actionsContentView
                .setOnActionsContentListener(new ActionsContentView.OnActionsContentListener() {
                    @Override
                    public void onContentStateChanged(ActionsContentView view,
                                                      boolean isContentShown) {
                        if (isContentShown) {
                            // introRunning is passed so that closing the menu during the intro
                            // does not unlock scrolling.
                            onMenuClosed(introRunning);
                            AppUtils.hideKeyboard(activity, searchEditText);
                        } else {
                            onMenuOpened();
                        }

                    }

                    @Override
                    public void onContentStateInAction(ActionsContentView view,
                                                       boolean isContentStateInAction) {
                        AppUtils.logInfo("onContentStateInAction");
                    }
                });
        takeATourWhitePanel.bringToFront();

    }




    /**
     * Sets up pull-to-refresh and keeps the inner scroll view, which the header listener and the
     * pager swipe listeners use.
     */
    private void initScrollView(View v) {
        scrollContent = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeScreenInScrollView);
        // The content gets this click listener but stays non-clickable; onMenuOpened makes it
        // clickable so a tap on the dashboard reaches onClick, whose first branch closes the menu.
        scrollContent.setOnClickListener(this);
        scrollContent.setClickable(false);

        // Find scroll view
        pullRefreshScroll = (PullToRefreshScrollView) v
                .findViewById(R.id.pullRefreshScrollviewHome);
        // Handle pulling for refresh
        pullRefreshScroll
                .setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<GlobileScrollView>() {
                    @Override
                    public void onRefresh(
                            PullToRefreshBase<GlobileScrollView> refreshView) {
                        // Execute task to refresh the items shown
                        new RefreshTask().execute();
                    }
                });

        // The header listener is attached to the refreshable inner view, so it reacts to every
        // scroll of the dashboard.
        scrollView = (GlobileScrollView) pullRefreshScroll.getRefreshableView();
        scrollView.setOnScrollListener(new HeaderScrollListener());
    }

    /**
     * Finds the roaming card and, only for an active account that is abroad, starts the roaming
     * request; without an account abroadFlag is false.
     */
    private void initLocationBased(View v) {

        locationBasedLayout = (LinearLayout) v
                .findViewById(R.id.linearLLocationBased);
        locationHeaderLayout = (LinearLayout) v
                .findViewById(R.id.linearLLocationBasedHeaderText);

        // View alpha is not a view property below API 11, so AppUtils.setViewAlpha applies 0.85
        // there.
        if (Build.VERSION.SDK_INT < 11) {
            AppUtils.setViewAlpha(locationHeaderLayout, 0.85f);
        }

        if (SessionManager.getInstance().getAccount() != null) {
            abroadFlag = SessionManager.getInstance().getAccount().isAbroad();
        } else {
            abroadFlag = false;
        }

        if (abroadFlag) {
            loadLocationBasedRoaming(v);
        } else {
            AppUtils.logInfo("isAbroad false");
        }
    }

    /**
     * Requests the location-based roaming offer for the active number. The card shows only when
     * status is 0 and the offer URL is non-empty; the image is optional. This request does not use
     * setLoading, so it never holds the progress dialog.
     */
    private void loadLocationBasedRoaming(View v) {
        locationMapImage = (ImageView) v
                .findViewById(R.id.imageVLocationBasedMap);
        locationHeaderText = (FontTextView) v
                .findViewById(R.id.textVLocationBasedHeaderText);
        locationOfferButton = (LinearLayout) v
                .findViewById(R.id.linearLayoutButtonGetOffer);

        LocationBasedRoamingRequest locationBasedRoamingRequest = new LocationBasedRoamingRequest(
                SessionManager.getInstance().getAccount()
                        .getMsisdn());

        // The request object is serialized to JSON and passed to the service client as a string,
        // as in the other loaders.
        String data = AppUtils.toJson(locationBasedRoamingRequest);

        ServiceClient2.getInstance().getRoaming(data,
                new ServiceCallback<LocationBasedRoamingResponse>() {
                    @Override
                    public void onSuccess(LocationBasedRoamingResponse LBResponse,
                                          Response response) {

                        if (LBResponse.getServiceStatus().getCode() == 0) {
                            final LocationBasedRoamingResponseContent LBroamingResponseContent = LBResponse
                                    .getContent();
                            final Offer LBOffer = LBroamingResponseContent.getOffer();
                            final RoamingImage LBImage = LBroamingResponseContent.getImage();

                            // A missing offer URL hides the card; the image URL check only decides
                            // whether Picasso loads a picture.
                            if (LBOffer.getOfferUrl() != null &&
                                    !LBOffer.getOfferUrl().equalsIgnoreCase("")) {

                                if (LBImage.getImageUrl() != null && !LBImage.getImageUrl().equalsIgnoreCase("")) {

                                    Picasso.with(activity)
                                            .load(LBImage.getImageUrl())
                                            .into(locationMapImage);

                                } else {
                                    AppUtils.logError("initLocationBasedViewWithServices - image url null");
                                }

                                locationHeaderText.setText(LBImage
                                        .getAlternateText());

                                // The map image and the offer button both open the offer URL in
                                // WebviewActivity, checking it again at click time.
                                locationMapImage.setOnClickListener(new OnClickListener() {

                                    @Override
                                    public void onClick(View v) {

                                        if (LBOffer.getOfferUrl() != null &&
                                                !LBOffer.getOfferUrl().equalsIgnoreCase("")) {
                                            Intent i = new Intent(activity,
                                                    WebviewActivity.class);
                                            i.putExtra(WebviewActivity.EXTRA_URL,
                                                    LBOffer.getOfferUrl());
                                            startActivity(i);

                                            AppUtils.logInfo("location_Based_Roaming.getOfferUrl: " + LBOffer.getOfferUrl());
                                        }
                                    }
                                });

                                locationOfferButton
                                        .setOnClickListener(new OnClickListener() {

                                            @Override
                                            public void onClick(View v) {
                                                if (LBOffer.getOfferUrl() != null &&
                                                        !LBOffer.getOfferUrl().equalsIgnoreCase("")) {
                                                    Intent i = new Intent(
                                                            activity,
                                                            WebviewActivity.class);
                                                    i.putExtra(WebviewActivity.EXTRA_URL,
                                                            LBOffer.getOfferUrl());
                                                    startActivity(i);

                                                    AppUtils.logInfo("location_Based_Roaming.getOfferUrl: " + LBOffer.getOfferUrl());
                                                }
                                            }
                                        });

                                locationBasedLayout.setVisibility(View.VISIBLE);
                            } else {
                                locationBasedLayout.setVisibility(View.GONE);
                                AppUtils.logError("initLocationBasedViewWithServices - offer url null");
                            }


                        } else {
                            locationBasedLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        locationBasedLayout.setVisibility(View.GONE);

                    }
                });
    }

    /**
     * Finds the remaining credit card; its top-up row opens top-up through onClick.
     */
    private void initRemainingCreditViews(View v) {

        remainingCreditAmount = (FontTextView) v
                .findViewById(R.id.textViewHomeRemainingCreditAmount);
        remainingCreditTariff = (FontTextView) v
                .findViewById(R.id.textViewHomeRemainingCreditTariff);
        remainingCreditTopupLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeRemainingCreditTopup);
        remainingCreditLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeRemainingCredit);

        remainingCreditTopupLayout.setOnClickListener(this);
    }

    /**
     * Requests the prepaid balance for the active number. On status 0 the balance is stored in
     * SessionManager as a string, shown, and sent to MainActivity; otherwise, or on failure, the
     * credit card is hidden. Requires an active account.
     */
    private void loadPrepaidRemaining() {
        String msisdn = SessionManager.getInstance().getAccount().getMsisdn();

        RemainingPrepaidRequest mRemainingPrePaidRequest = new RemainingPrepaidRequest();
        mRemainingPrePaidRequest.setMsisdn(msisdn);

        setLoading(true);
        ServiceClient2.getInstance().getPrepaidRemaining(
                AppUtils.toJson(mRemainingPrePaidRequest),
                new ServiceCallback<RemainingPrepaidResponse>() {
                    @Override
                    public void onSuccess(
                            RemainingPrepaidResponse remainingPrePaidResponse,
                            Response response) {
                        setLoading(false);
                        setupBanners();
                        if (remainingPrePaidResponse.getServiceStatus()
                                .getCode() == 0) {

                            RemainingPrepaidContent content = remainingPrePaidResponse
                                    .getContent();
                            // The balance is read once and used for storage, display and the
                            // balance event.
                            final double balance = content.getBalanceTL();

                            SessionManager.getInstance().setBalance(
                                    String.valueOf(balance));
                            updateBalance(content);
                            remainingCreditLayout.setVisibility(View.VISIBLE);

                            ((MainActivity) activity).sendBalanceEvent(balance);

                        } else {
                            remainingCreditLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        setLoading(false);
                        setupBanners();
                        remainingCreditLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * String.valueOf on the double gives a dot decimal, turned into a comma: 12.5 shows as 12,5
     * and 10.0 as 10,0.
     */
    private void updateBalance(RemainingPrepaidContent content) {
        // update balance text
        String balanceText = String.valueOf(content.getBalanceTL()).replace(
                ".", ",");
        remainingCreditAmount.setText(balanceText);
        remainingCreditTariff.setText(content.getTariff());
    }

    /**
     * Finds the allowance card and its warning row, sets the bold font on the buy button and puts
     * an empty 300 dp pager into the container; showRemainingServices later replaces that pager.
     */
    private void initRemainingAllowanceViews(View v) {
        packageNotifText = (FontTextView) v
                .findViewById(R.id.textViewRemainingAllowanceHomePackageNotif);
        packageNotifLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutRemainingAllowanceHomePackageNotif);
        buyPackageButton = (Button) v
                .findViewById(R.id.buttonRemainingAllowanceHomeBuyPackage);


        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Sysabex_Satura_Bold.ttf");
        buyPackageButton.setTypeface(typeface);

        remainingPagerContainer = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeRemaingAllowanceViewPager);
        remainingAllowanceLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeRemaingAllowance);
        remainingHeaderText = (FontTextView) v
                .findViewById(R.id.textViewHomeRemainingAllowanceHeader);
        remainingPackageName = (FontTextView) v
                .findViewById(R.id.textViewHomeRemainingAllowancePackageName);
        remainingPackageType = (FontTextView) v
                .findViewById(R.id.textViewHomeRemainingAllowancePackageType);
        remainingExceedText = (TextView) v
                .findViewById(R.id.textViewHomeRemainingAllowancePackageExceed);
        remainingUntilDate = (FontTextView) v
                .findViewById(R.id.textViewHomeRemainingAllowanceUntilDate);
        remainingIndicator = (CirclePageIndicator) v
                .findViewById(R.id.circlePageIndicatorHomeRemainingAllowance);

        // Tapping the header opens ProductInfoFragment through onClick.
        remainingHeaderText.setOnClickListener(this);

        // then attach the viewPager to it
        if (remainingPager != null) {
            remainingPagerContainer.removeAllViews();
        }
        // A fixed id is set because fragment-based pager adapters attach their pages to the pager
        // by its id.
        remainingPager = new ViewPager(activity);
        remainingPager.setId(R.id.viewpager_remaining);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) (300 * density));
        remainingPager.setLayoutParams(layoutParams);
        remainingPagerContainer.addView(remainingPager);
    }

    /**
     * Builds one RemainingItem per data, voice, SMS and other entry, in that order, then rebuilds
     * the pager and shows page 0's texts and warning. Example: two data entries and one voice
     * entry give pages 0 and 1 for data and page 2 for voice. With no items the card is hidden.
     */
    private void showRemainingServices(RemainingServicesContent content) {
        // update pager contents from dataList, voiceList, smsList and otherList
        if (remainingItems != null) {
            remainingItems.clear();
        }
        remainingItems = new ArrayList<>();

        // A null list from the service counts as empty.
        List<HesabimKalanKulllanimItem> dataList = null;
        List<HesabimKalanKulllanimItem> voiceList = null;
        List<HesabimKalanKulllanimItem> smsList = null;
        List<HesabimKalanKulllanimItem> otherList = null;

        if (content.getDataList() != null) {
            dataList = content.getDataList();
        } else {
            dataList = new ArrayList<>();
        }

        if (dataList.size() > 1) {
        }
        for (int i = 0; i < dataList.size(); i++) {
            RemainingItem ri = new RemainingItem();
            HesabimKalanKulllanimItem item = dataList.get(i);
            ri.setRefreshDate(item.getRefreshDate());
            // Limitless items and items without a zone type get an empty detail text, which later
            // suppresses the warning. Otherwise it is zone, rounded granted amount and unit: zone
            // Z, granted 1024.6 and unit MB give Z - 1025 MB, and a granted amount of 0 gives just
            // Z.
            if (!item.isLimitLess()
                    && item.getZoneType() != null
                    && item.getZoneType().length() > 0) {
                if (item.getGrantedBalance() != 0) {
                    ri.setDetailText(item.getZoneType()
                            + " - "
                            + String.valueOf(Math.round(item.getGrantedBalance()))
                            + " " + item.getUnitType());
                } else {
                    ri.setDetailText(item.getZoneType());
                }
            } else {
                ri.setDetailText("");
            }
            ri.setPackageName(item.getBalancePackageName());
            ri.setGrantedBalance(item.getGrantedBalance());

            // The used amount is derived: granted 1000 and balance 250 give 750 used.
            ri.setUsedBalance(item.getGrantedBalance() - item.getBalance());

            ri.setBalance(item.getBalance());
            ri.setUnitType(item.getUnitType());
            ri.setBalancePercentage(item.getBalancePercentage());
            ri.setLimitLess(item.isLimitLess());
            ri.setSpeedLimit(item.isSpeedLimit());
            ri.setAbroad(item.isAbroad());
            ri.setFreePackage(item.isFreePackage());
            // Labels come from the response, one per list, so each item carries the label of its
            // own list.
            ri.setLabel(content.getDataLabel());
            ri.setUnitLeftLabel(content.getUnitLeftLabel());
            ri.setLimitlessLabel(content.getLimitlessLabel());
            ri.setAbroad(item.isAbroad());
            ri.setPositiveColorMin(item.getPositiveColorMin());
            ri.setNegativeColorMax(item.getNegativeColorMax());
            ri.setOfferUrl(item.getPackageOfferUrl());

            // The type tag later decides whether updateExceedText shows a note.
            ri.setType(dataType);
            ri.setSelectable(true);
            ri.setHasDetails(true);

            remainingItems.add(ri);
        }

        // Voice, SMS and other items are built like data items, except that the abroad flag is not
        // copied and each uses its own list label and type tag.
        if (content.getVoiceList() != null) {
            voiceList = content.getVoiceList();
        } else {
            voiceList = new ArrayList<>();
        }

        for (int i = 0; i < voiceList.size(); i++) {
            RemainingItem ri = new RemainingItem();
            HesabimKalanKulllanimItem item = voiceList.get(i);
            ri.setRefreshDate(item.getRefreshDate());
            if (!item.isLimitLess()
                    && item.getZoneType() != null
                    && item.getZoneType().length() > 0) {
                if (item.getGrantedBalance() != 0) {
                    ri.setDetailText(item.getZoneType()
                            + " - "
                            + String.valueOf(Math.round(item.getGrantedBalance()))
                            + " " + item.getUnitType());
                } else {
                    ri.setDetailText(item.getZoneType());
                }
            } else {
                ri.setDetailText("");
            }
            ri.setPackageName(item.getBalancePackageName());
            ri.setGrantedBalance(item.getGrantedBalance());

            ri.setUsedBalance(item.getGrantedBalance() - item.getBalance());

            ri.setBalance(item.getBalance());
            ri.setUnitType(item.getUnitType());
            ri.setBalancePercentage(item.getBalancePercentage());
            ri.setLimitLess(item.isLimitLess());
            ri.setFreePackage(item.isFreePackage());
            ri.setLabel(content.getVoiceLabel());
            ri.setUnitLeftLabel(content.getUnitLeftLabel());
            ri.setLimitlessLabel(content.getLimitlessLabel());
            ri.setSpeedLimit(item.isSpeedLimit());

            ri.setType(voiceType);
            ri.setSelectable(true);
            ri.setHasDetails(true);
            ri.setPositiveColorMin(item.getPositiveColorMin());
            ri.setNegativeColorMax(item.getNegativeColorMax());
            ri.setOfferUrl(item.getPackageOfferUrl());
            remainingItems.add(ri);

        }

        if (content.getSmsList() != null) {
            smsList = content.getSmsList();
        } else {
            smsList = new ArrayList<>();
        }

        for (int i = 0; i < smsList.size(); i++) {
            RemainingItem ri = new RemainingItem();
            HesabimKalanKulllanimItem item = smsList.get(i);
            ri.setRefreshDate(item.getRefreshDate());
            if (!item.isLimitLess()
                    && item.getZoneType() != null
                    && item.getZoneType().length() > 0) {
                if (item.getGrantedBalance() != 0) {
                    ri.setDetailText(item.getZoneType()
                            + " - "
                            + String.valueOf(Math.round(item.getGrantedBalance()))
                            + " " + item.getUnitType());
                } else {
                    ri.setDetailText(item.getZoneType());
                }
            } else {
                ri.setDetailText("");
            }
            ri.setPackageName(item.getBalancePackageName());
            ri.setGrantedBalance(item.getGrantedBalance());

            ri.setUsedBalance(item.getGrantedBalance() - item.getBalance());

            ri.setBalance(item.getBalance());
            ri.setUnitType(item.getUnitType());
            ri.setBalancePercentage(item.getBalancePercentage());
            ri.setLimitLess(item.isLimitLess());
            ri.setFreePackage(item.isFreePackage());
            ri.setLabel(content.getSmsLabel());
            ri.setUnitLeftLabel(content.getUnitLeftLabel());
            ri.setLimitlessLabel(content.getLimitlessLabel());
            ri.setSpeedLimit(item.isSpeedLimit());
            ri.setType(messageType);
            ri.setSelectable(true);
            ri.setHasDetails(true);
            ri.setPositiveColorMin(item.getPositiveColorMin());
            ri.setNegativeColorMax(item.getNegativeColorMax());
            ri.setOfferUrl(item.getPackageOfferUrl());

            remainingItems.add(ri);

        }

        if (content.getOtherList() != null) {
            otherList = content.getOtherList();
        } else {
            otherList = new ArrayList<>();
        }

        for (int i = 0; i < otherList.size(); i++) {
            RemainingItem ri = new RemainingItem();
            HesabimKalanKulllanimItem item = otherList.get(i);
            ri.setRefreshDate(item.getRefreshDate());
            if (!item.isLimitLess()
                    && item.getZoneType() != null
                    && item.getZoneType().length() > 0) {
                if (item.getGrantedBalance() != 0) {
                    ri.setDetailText(item.getZoneType()
                            + " - "
                            + String.valueOf(Math.round(item.getGrantedBalance()))
                            + " " + item.getUnitType());
                } else {
                    ri.setDetailText(item.getZoneType());
                }
            } else {
                ri.setDetailText("");
            }
            ri.setPackageName(item.getBalancePackageName());
            ri.setGrantedBalance(item.getGrantedBalance());

            ri.setUsedBalance(item.getGrantedBalance() - item.getBalance());

            ri.setBalance(item.getBalance());
            ri.setUnitType(item.getUnitType());
            ri.setBalancePercentage(item.getBalancePercentage());
            ri.setLimitLess(item.isLimitLess());
            ri.setFreePackage(item.isFreePackage());
            ri.setLabel(content.getOtherLabel());
            ri.setUnitLeftLabel(content.getUnitLeftLabel());
            ri.setLimitlessLabel(content.getLimitlessLabel());
            ri.setSpeedLimit(item.isSpeedLimit());
            ri.setType(otherType);
            ri.setSelectable(true);
            ri.setHasDetails(true);
            ri.setPositiveColorMin(item.getPositiveColorMin());
            ri.setNegativeColorMax(item.getNegativeColorMax());
            ri.setOfferUrl(item.getPackageOfferUrl());
            remainingItems.add(ri);

        }

        // then attach the viewPager to it
        if (remainingPager != null) {
            remainingPagerContainer.removeAllViews();
        }
        remainingPager = new ViewPager(activity);
        remainingPager.setId(R.id.viewpager_remaining);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) (300 * density));
        remainingPager.setLayoutParams(layoutParams);
        remainingPagerContainer.addView(remainingPager);
        // SwipeTouchListener receives the pager, the scroll view and the 50 px threshold.
        remainingPager.setOnTouchListener(new SwipeTouchListener(
                remainingPager, scrollView, swipeThreshold));

        // Pages are drawn with CardPageTransformer in reverse drawing order.
        remainingPager.setPageTransformer(true, new CardPageTransformer());

        // The listener goes on the indicator, which forwards page changes once setViewPager links
        // it below.
        remainingIndicator.setOnPageChangeListener(remainingPageListener);

        remainingAdapter = new RemainingPagerAdapter(getChildFragmentManager(),
                remainingItems);
        remainingPager.setAdapter(remainingAdapter);
        remainingPager.setCurrentItem(0);

        remainingIndicator.setViewPager(remainingPager);

        // Page 0 is drawn here directly with the same rules as remainingPageListener, since the
        // pager already starts on that page and the listener is not relied on for it.
        if (remainingItems.size() > 0) {
            final RemainingItem ri = remainingItems.get(0);

            // update text about notification situation
            packageNotifLayout.setVisibility(View.GONE);

            // The default of 100 means full; it changes only when there is a detail text and a
            // non-zero granted balance.
            double percent = 100d;
            boolean shown = false;
            if (!TextUtils.isEmpty(ri.getDetailText())) {
                if (ri.getGrantedBalance() != 0d) {
                    percent = ri.getBalance() * 100d / ri.getGrantedBalance();

                }

                if (percent == 0) {
                    packageNotifText.setText(AppUtils.getStringByName(activity,
                            "remainingNotifOver"));
                    packageNotifText.setTextColor(Color.rgb(255, 54, 93));
                    buyPackageButton.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(activity,
                                    WebviewActivity.class);
                            i.putExtra(WebviewActivity.EXTRA_URL, ri.getOfferUrl());
                            startActivity(i);
                        }
                    });
                    packageNotifLayout.setVisibility(View.VISIBLE);

                    shown = true;
                } else if (percent >= ri.getLowThreshold()
                        && percent <= ri.getHighThreshold()) {
                    packageNotifText.setText(AppUtils.getStringByName(activity,
                            "remainingNotifTextLittle"));
                    packageNotifText.setTextColor(Color.rgb(255, 181, 51));
                    buyPackageButton.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(activity,
                                    WebviewActivity.class);
                            i.putExtra(WebviewActivity.EXTRA_URL, ri.getOfferUrl());
                            startActivity(i);
                        }
                    });
                    packageNotifLayout.setVisibility(View.VISIBLE);

                    shown = true;
                } else if (percent < ri.getLowThreshold()) {
                    packageNotifText.setText(AppUtils.getStringByName(activity,
                            "remainingNotifTextFew"));
                    packageNotifText.setTextColor(Color.rgb(255, 54, 93));
                    buyPackageButton.setOnClickListener(new OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(activity,
                                    WebviewActivity.class);
                            i.putExtra(WebviewActivity.EXTRA_URL, ri.getOfferUrl());
                            startActivity(i);
                        }
                    });
                    packageNotifLayout.setVisibility(View.VISIBLE);

                    shown = true;
                } else {
                    packageNotifLayout.setVisibility(View.GONE);
                    buyPackageButton.setOnClickListener(null);
                }

            } else {
                packageNotifLayout.setVisibility(View.GONE);
                buyPackageButton.setOnClickListener(null);
            }

            // Here the transfer button needs only the login flag; remainingPageListener also
            // checks hesabim.internet.transfer.switch.
            if (!shown) {
                LoginResponseContent loginResponseContent = SessionManager.getInstance().getLoginContent();
                if (loginResponseContent != null && loginResponseContent.isShowTransferButton()) {
                    linearLayoutRemainingAllowanceHomePackageNotifTextAndImage.setVisibility(View.GONE);
                    buyPackageButton.setText(getString(R.string.transfer_from_home));
                    buyPackageButton.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(WebviewActivity.newIntent(getActivity(), AppUtils.getConfigValue("hesabim.internet.transfer.url")));
                        }
                    });
                    packageNotifLayout.setVisibility(View.VISIBLE);
                }


            }

            remainingPackageName.setText(ri.getPackageName());
            remainingPackageType.setText(ri.getPackageType());

            remainingUntilDate.setText(ri.getUntilDate());

            updateExceedText(0);

        } else {
            // The callback has just made the card visible; an empty item list hides it again and
            // clears the texts.
            remainingAllowanceLayout.setVisibility(View.GONE);
            remainingPackageName.setText("");
            remainingPackageType.setText("");

            remainingUntilDate.setText("");
            remainingExceedText.setText("");
        }

        // The dots show only for two or more pages; INVISIBLE keeps their space in the layout.
        if (remainingItems.size() > 1) {
            remainingIndicator.setVisibility(View.VISIBLE);
        } else {
            remainingIndicator.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Requests the allowances for the active number. The card is shown and filled only when status
     * is 0 and content is present; otherwise, or on failure, it is hidden. Requires an active
     * account.
     */
    private void loadRemainingServices() {

        setLoading(true);
        String msisdn = SessionManager.getInstance().getAccount().getMsisdn();

        RemainingServiceRequest remainingServiceRequest = new RemainingServiceRequest(
                msisdn);

        String data = AppUtils.toJson(remainingServiceRequest);

        ServiceClient2.getInstance().getRemainingServices(data,
                new ServiceCallback<RemainingServicesResponse>() {
                    @Override
                    public void onSuccess(
                            RemainingServicesResponse remainingServiceResponse,
                            Response response) {
                        setLoading(false);
                        setupBanners();
                        if (remainingServiceResponse.getServiceStatus().getCode() == 0
                                && remainingServiceResponse.getContent() != null) {
                            RemainingServicesContent mPaketlerimKalanlarContent = remainingServiceResponse
                                    .getContent();

                            remainingAllowanceLayout
                                    .setVisibility(View.VISIBLE);
                            showRemainingServices(mPaketlerimKalanlarContent);
                        } else {
                            remainingAllowanceLayout.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        setLoading(false);
                        setupBanners();
                        remainingAllowanceLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Sets the exceed note below the allowance: only items whose type equals
     * RemainingUsageFragment.DATA_TYPE and that have details get one. A positive balance fills the
     * {0} placeholder of minidashboard.data.limitliss.notice with the formatted amount and unit;
     * zero or less shows the no-limit notice. pos must be a valid index into remainingItems.
     */
    private void updateExceedText(int pos) {

        final RemainingItem item = remainingItems.get(pos);

        String exceedText = "";
        if (RemainingUsageFragment.DATA_TYPE.equalsIgnoreCase(item.getType())) {
            if (item.hasDetails()) {
                if (item.getBalance() > 0) {
                    remainingExceedText.setVisibility(View.VISIBLE);

                    String balanceValueText = AppUtils.formatAmount(item
                            .getBalance()) + " " + item.getUnitType();

                    // replaceAll takes a regular expression, so the braces are escaped to match
                    // the literal {0}.
                    String balanceText = AppUtils.getConfigValue("minidashboard.data.limitliss.notice").replaceAll("\\{0\\}", balanceValueText);
                    exceedText = balanceText;
                } else {

                    remainingExceedText.setVisibility(View.VISIBLE);
                    exceedText = AppUtils.getConfigValue("minidashboard.data.limitliss.nolimit.notice");
                }

            } else {
                remainingExceedText.setVisibility(View.INVISIBLE);
                exceedText = "";
            }
        } else {
            remainingExceedText.setVisibility(View.INVISIBLE);
            exceedText = "";
        }

        remainingExceedText.setText(exceedText);
    }

    /**
     * Fills the account pager with the login content's accounts, shows the active account's name
     * and number, attaches the dot indicator with accountPageListener and wires the header icons
     * to onClick. The active index from SessionManager must lie within the account list.
     */
    private void initTopPager(View v, LoginResponseContent loginResponseContent) {
        headerSmallBackground = (RelativeLayout) v
                .findViewById(R.id.relativeLayoutHeaderHomeSmallBackground);
        profilePictureSmall = (ImageView) v
                .findViewById(R.id.imageViewHomeHeaderProfilePictureSmall);
        profileFrame = (ImageView) v
                .findViewById(R.id.imageViewHomeHeaderProfilePictureSmallCerceve);

        headerSmallLayout.setOnClickListener(this);
        leftMenuIconSmall.setOnClickListener(this);
        leftMenuIconBig.setOnClickListener(this);
        topUpIconSmall.setOnClickListener(this);
        topUpIconBig.setOnClickListener(this);

        // The large icons and badge are raised to the top of their parents' drawing order.
        leftMenuIconBig.bringToFront();
        topUpIconBig.bringToFront();

        leftMenuIconBig.bringToFront();
        notifCountBig.bringToFront();

        // create adapter and set list to swipeable pager

        topPagerContainer = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeTopViewPager);

        if (topPager != null) {
            topPagerContainer.removeAllViews();
        }
        topPager = (SwipeableViewPager) v
                .findViewById(R.id.topSwipeablePager);

        // ZoomPageTransformer is applied with reverse drawing order.
        topPager.setPageTransformer(true, new ZoomPageTransformer());

        final List<Account> accountList = loginResponseContent
                .getAccountList();
        accountAdapter = new AccountPagerAdapter(getChildFragmentManager(),
                accountList);
        topPager.setAdapter(accountAdapter);

        // The pager starts on the account SessionManager marks active, which the account switch
        // stores each time.
        int index = SessionManager.getInstance().getActiveAccountIndex();


        topPager.setCurrentItem(index);

        String msisdn = accountList.get(index).getMsisdn();


        // SOL accounts show the full number; others show the masked form from AppUtils.maskMsisdn.
        if (isSolAccount()) {
            textViewAccountNameMsisdn.setText(msisdn);
        } else {
            textViewAccountNameMsisdn.setText(AppUtils.maskMsisdn(msisdn));
        }
        textViewAccountName.setText(accountList.get(index).getFullName());

        // attach indicator to the ViewPager
        topProfileIndicator = (CirclePageIndicator) v
                .findViewById(R.id.circlePageIndicatorHomeTopProfile);
        topProfileIndicator.setViewPager(topPager);
        topProfileIndicator.setOnPageChangeListener(accountPageListener);

        // The dots appear only with more than one account.
        if (accountList.size() > 1) {
            topProfileIndicator.setVisibility(View.VISIBLE);
        } else {
            topProfileIndicator.setVisibility(View.INVISIBLE);
        }

        // When the adapter reports a change, the indicator redraws its dots.
        accountAdapter.setPagerListener(new AccountPagerAdapter.AccountPagerListener() {
            @Override
            public void onPagerUpdated() {
                topProfileIndicator.notifyDataSetChanged();
            }
        });

        accountAdapter.notifyDataSetChanged();
    }

    /**
     * Finds the bills card and the 4G banner views, sets the bold font on both 4G buttons and puts
     * an empty 300 dp pager into the bills container; showMyBills replaces it.
     */
    private void initMyBillsViews(View v) {

        billsPagerContainer = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeMyBillsViewPager);

        myBillsLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeMyBills);

        myBillsPayNowLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeMyBillsPayNow);

        fourGLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutFourG);
        fourGText = (FontTextView) v
                .findViewById(R.id.textView45g);
        fourGButton = (Button) v
                .findViewById(R.id.buttonApply45g);
        Typeface typeface = FontUtils.getTypeface(getActivity(), "fonts/Sysabex_Satura_Bold.ttf");
        fourGButton.setTypeface(typeface);
        buttonApply45gNew.setTypeface(typeface);

        myBillsDetailLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeMyBillsDetail);

        billsHeaderText = (FontTextView) v
                .findViewById(R.id.textViewHomeMyBillsHeader);
        billsUntilDateText = (FontTextView) v
                .findViewById(R.id.textViewHomeMyBillsUntilDate);
        billsPaidStateText = (FontTextView) v
                .findViewById(R.id.textViewHomeMyBillsPaidState);
        billsWarningText = (FontTextView) v
                .findViewById(R.id.textViewHomeMyBillsWarning);


        myBillsInfoLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeMyBillsInfo);

        // Pay-now, detail and info rows all go through onClick.
        myBillsPayNowLayout.setOnClickListener(this);
        myBillsDetailLayout.setOnClickListener(this);
        myBillsInfoLayout.setOnClickListener(this);

        billsIndicator = (CirclePageIndicator) v
                .findViewById(R.id.circlePageIndicatorHomeMyBills);

        // then attach the viewPager to it
        if (billsPager != null) {
            billsPagerContainer.removeAllViews();
        }
        billsPager = new ViewPager(activity);
        billsPager.setId(R.id.viewpager_bills);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) (300 * density));
        billsPager.setLayoutParams(layoutParams);
        billsPagerContainer.addView(billsPager);
    }

    /**
     * Requests the invoices for the active number. Status 0 with at least one invoice shows the
     * card through showMyBills; a null or empty list, another status or a failure hides it.
     * Requires an active account.
     */
    private void loadMyBills() {
        setLoading(true);
        MyBillsServiceRequest myBillsServiceRequest = new MyBillsServiceRequest(
                SessionManager.getInstance().getAccount().getMsisdn());

        String data = AppUtils.toJson(myBillsServiceRequest);
        ServiceClient2.getInstance().getMyBillsServices(data,
                new ServiceCallback<MyBillsResponse>() {
                    @Override
                    public void onSuccess(MyBillsResponse response,
                                          Response response2) {
                        setLoading(false);
                        setupBanners();
                        if (response.getServiceStatus().getCode() == 0) {
                            List<InvoicesItem> invoices = null;
                            if (response.getContent() != null) {
                                invoices = response.getContent();
                            } else {
                                invoices = new ArrayList<>();
                            }

                            if (invoices.isEmpty()) {
                                myBillsLayout.setVisibility(View.GONE);
                            } else {
                                showMyBills(invoices);
                                myBillsLayout.setVisibility(View.VISIBLE);
                            }

                        } else {
                            myBillsLayout.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onFailure(RetrofitError error) {
                        setLoading(false);
                        setupBanners();
                        myBillsLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Takes the given list as this.invoices, rebuilds the pager with a BillsPagerAdapter over it,
     * links indicator and listener, and draws page 0 by nearly the same rules as
     * billsPageListener.
     */
    private void showMyBills(List<InvoicesItem> invoices) {


        // The previous list is emptied before being replaced.
        if (this.invoices != null) {
            this.invoices.clear();
        }
        this.invoices = invoices;

        // then attach the viewPager to it
        if (billsPager != null) {
            billsPagerContainer.removeAllViews();
        }
        billsPager = new ViewPager(activity);
        billsPager.setId(R.id.viewpager_bills);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) (300 * density));
        billsPager.setLayoutParams(layoutParams);
        billsPagerContainer.addView(billsPager);

        billsPager.setOnTouchListener(new SwipeTouchListener(billsPager,
                scrollView, swipeThreshold));

        BillsPagerAdapter adapter = new BillsPagerAdapter(
                getChildFragmentManager(), this.invoices);
        billsPager.setAdapter(adapter);

        // go to first item
        billsPager.setCurrentItem(0);
        // Notified right after setAdapter, with the pager already on page 0.
        adapter.notifyDataSetChanged();

        // update circle indicators with new dataset
        billsIndicator.setViewPager(billsPager);

        billsPager.setPageTransformer(true, new CardPageTransformer());

        billsIndicator.setOnPageChangeListener(billsPageListener);

        if (this.invoices.size() > 0) {
            // update header and related text for first item
            InvoicesItem bills = this.invoices.get(0);
            boolean enableWarningText = TextUtils.isEmpty(bills.getInvoiceId());

            billsHeaderText.setText(bills.getTitle());

            // For an invoice without id the warning text comes from dashboard.bills.warning and is
            // shown only to corporate customers.
            if (enableWarningText) {
                billsUntilDateText.setText("");
                billsPaidStateText.setText("");

                if (SessionManager.getInstance().getAccount().getCustomerType()
                        .equalsIgnoreCase("corporate")) {
                    String warningText = AppUtils.getConfigValue("dashboard.bills.warning");
                    billsWarningText.setText(warningText);

                    billsWarningText.setVisibility(View.VISIBLE);
                }

                myBillsPayNowLayout.setVisibility(View.GONE);

            } else {
                billsUntilDateText.setText(AppUtils.formatDate(bills.getDueDate()));
                if (bills.getPaidStatus().equalsIgnoreCase("PAID")) {
                    billsPaidStateText.setText(AppUtils.getStringByName(
                            activity,
                            "homeMyBillsPaidBill"));
                    billsPaidStateText.setTextColor(Color.rgb(3, 225, 114));
                    myBillsPayNowLayout.setVisibility(View.GONE);
                } else if (bills.getPaidStatus().equalsIgnoreCase("UNPAID")) {
                    billsPaidStateText.setText(AppUtils.getStringByName(
                            activity,
                            "homeMyBillsNotPaidBill"));
                    billsPaidStateText.setTextColor(Color.rgb(255, 1, 1));
                    myBillsPayNowLayout.setVisibility(View.VISIBLE);
                } else {
                    billsPaidStateText.setText(AppUtils.getStringByName(
                            activity,
                            "homeMyBillsOverDueBill"));
                    billsPaidStateText.setTextColor(Color.rgb(255, 1, 1));
                    myBillsPayNowLayout.setVisibility(View.VISIBLE);
                }
                billsPaidStateText.setVisibility(View.VISIBLE);
            }


        } else {
            myBillsLayout.setVisibility(View.GONE);
        }

        if (this.invoices.size() > 1) {
            billsIndicator.setVisibility(View.VISIBLE);
        } else {
            billsIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sets up the home search box: a delete icon that appears with text, colours that change with
     * focus, and the keyboard search action that runs the search.
     */
    private void initSearchSupport(View v) {
        homeSearchLayout = (RelativeLayout) v
                .findViewById(R.id.relativeLayoutHomeSearchSupport);
        searchEditPanel = (RelativeLayout) v
                .findViewById(R.id.relativeLayoutHomeSearchSupportEditPanel);
        searchSupportIcon = (ImageView) v
                .findViewById(R.id.imageViewHomeSearchSupportSearchIcon);

        homeSearchEditText = (FontEdittext) v
                .findViewById(R.id.editTextHomeSearchSupport);
        searchSupportDeleteIcon = (ImageView) v
                .findViewById(R.id.imageViewHomeSearchSupportDelete);

        resetSearchBackground();

        searchSupportDeleteIcon.setOnClickListener(this);
        searchSupportIcon.setOnClickListener(this);

        homeSearchEditText.setOnEditTextImeBackListener(this);
        homeSearchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                if (s.length() > 0) {
                    searchSupportDeleteIcon.setVisibility(View.VISIBLE);
                } else {
                    searchSupportDeleteIcon.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        homeSearchEditText.setOnFocusChangeListener(new OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchEditPanel
                            .setBackgroundResource(R.drawable.searchsupportwhitebackground);
                    homeSearchEditText.setTextColor(Color.rgb(157, 157, 157));
                    searchSupportIcon
                            .setImageResource(R.drawable.searchsupportsearchicongrey);

                } else {
                    // Losing focus restores the orange look and clears the typed text; onImeBack
                    // clears focus, so the IME back key ends here as well.
                    searchEditPanel
                            .setBackgroundResource(R.drawable.searchsupportorangebackground);
                    homeSearchEditText.setTextColor(Color.rgb(255, 255, 255));
                    searchSupportIcon
                            .setImageResource(R.drawable.searchsupportsearchiconwhite);

                    searchSupportDeleteIcon.setVisibility(View.GONE);

                    homeSearchEditText.setText("");

                }

            }
        });
        homeSearchEditText
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId,
                                                  KeyEvent event) {
                        // Only the search action is consumed. SOL accounts open a web page built
                        // from the configured prefix, the query and the search suffix, passing
                        // both the encoded and the raw URL; others open SearchResultsFragment with
                        // the query under SEARCH_PARAM and empty the box.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            if (isSolAccount()) {
                                String url = AppUtils
                                        .getConfigValue("search.support.url.for.accounttype.sol")
                                        + homeSearchEditText.getText()
                                        .toString()
                                        + ServiceEndpoints.SEARCH_SUFFIX;

                                ((MainActivity) activity).showWebUrl(7,
                                        AppUtils.encodeUrl(url), url);
                            } else {
                                SearchResultsFragment fragment = new SearchResultsFragment();
                                MainActivity.currentCallback = fragment;
                                Bundle args = new Bundle();
                                args.putString("SEARCH_PARAM", homeSearchEditText
                                        .getText().toString());
                                fragment.setArguments(args);
                                homeSearchEditText.setText("");
                                ((MainActivity) activity)
                                        .getSupportFragmentManager()
                                        .beginTransaction()
                                        .replace(R.id.content, fragment,
                                                SearchResultsFragment.TAG)
                                        .commit();

                            }
                            return true;
                        }
                        return false;
                    }
                });
    }

    /**
     * Restores both search backgrounds; it also runs after each menu load.
     */
    private void resetSearchBackground() {
        homeSearchLayout
                .setBackgroundResource(R.drawable.homesearchsupportbackground);
        searchEditPanel
                .setBackgroundResource(R.drawable.searchsupportorangebackground);

    }

    /**
     * Finds the campaign card views and puts an empty pager, sized by
     * viewpager_homelogout_explore_buy, into its container. campaignsHeaderText is found in
     * initProductServiceViews instead.
     */
    private void initCampaignViews(View v) {

        campaigns = new ArrayList<>();
        campaignsPagerContainer = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeCampaignsViewPager);

        specialCampaignsLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutSpecialCampaigns);
        campaignName = (FontTextView) v
                .findViewById(R.id.textViewHomeSpecialsCampaignsPackageName);
        campaignInfo1Text = (FontTextView) v
                .findViewById(R.id.textViewHomeSpecialsCampaignsPackageInfo1);
        campaignInfo2Text = (FontTextView) v
                .findViewById(R.id.textViewHomeSpecialsCampaignsPackageInfo2);
        campaignExplanation = (FontTextView) v
                .findViewById(R.id.textViewHomeSpecialsCampaignsPackageExplaination);
        campaignsIndicator = (CirclePageIndicator) v
                .findViewById(R.id.circlePageIndicatorHomeCampaigns);

        campaignInfoLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeSpecialsCampaignPackageInfo);

        campaignInfoLayout.setOnClickListener(this);

        campaignsSubText = (FontTextView) v
                .findViewById(R.id.textViewHomeSpecialsCampaignsSubText);
        campaignsIndicator = (CirclePageIndicator) v
                .findViewById(R.id.circlePageIndicatorHomeCampaigns);

        // then attach the viewPager to it
        if (campaignsPager != null) {
            campaignsPagerContainer.removeAllViews();
        }
        campaignsPager = new ViewPager(activity);
        campaignsPager.setId(R.id.viewpager_campaigns);

        int height = (int) activity.getResources().getDimension(
                R.dimen.viewpager_homelogout_explore_buy);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, height);
        campaignsPager.setLayoutParams(layoutParams);
        campaignsPagerContainer.addView(campaignsPager);

    }


    /**
     * Runs only when dashboard.shakeit.switch is OFF, ignoring case. It asks for 6 campaigns, with
     * the active number when the account type is not NONE; status 0 shows the card and refills
     * campaigns, while a failure or another status hides it.
     */
    private void loadCampaigns() {

        if (AppUtils.getConfigValue("dashboard.shakeit.switch").equalsIgnoreCase("OFF")) {
            GetCampaignsRequest request = new GetCampaignsRequest();

            Account account = SessionManager.getInstance().getAccount();
            AccountType accountType = account != null ? account.getAccountType() : AccountType.NONE;

            if (!accountType.equals(AccountType.NONE)) {
                request.setMsisdn(SessionManager.getInstance().getAccount().getMsisdn());
            }

            // The size is sent as the string 6.
            request.setSize("6");

            setLoading(true);

            ServiceClient2.getInstance().getCampaigns(
                    AppUtils.toJson(request),
                    new ServiceCallback<GetCampaignResponse>() {
                        @Override
                        public void onSuccess(GetCampaignResponse campaignResponse,
                                              Response response) {
                            setLoading(false);
                            if (campaignResponse.getServiceStatus().getCode() == 0) {
                                List<Campaign> list = campaignResponse
                                        .getContent();

                                // A null list keeps the earlier campaigns, which are then shown
                                // again.
                                if (list != null) {
                                    campaigns.clear();
                                    campaigns.addAll(list);
                                }

                                specialCampaignsLayout
                                        .setVisibility(View.VISIBLE);

                                SingleHubApplication app = SingleHubApplication
                                        .getInstance();

                                String customerType = SessionManager.getInstance().getAccount() != null ?
                                        SessionManager
                                                .getInstance().getAccount().getCustomerType()
                                        : "individual";

                                // For non-corporate customers the header uses the
                                // homepage.popular.recommendedOffers parameter, and when the key
                                // is missing the key text itself is shown. Corporate headers are
                                // left as they were.
                                if (!customerType
                                        .equalsIgnoreCase("corporate")) {
                                    if (app.getParams()
                                            .containsKey(
                                                    "homepage.popular.recommendedOffers")) {
                                        campaignsHeaderText.setText(app.getParams()
                                                .get("homepage.popular.recommendedOffers"));
                                    } else {
                                        campaignsHeaderText.setText("homepage.popular.recommendedOffers");
                                    }
                                }
                                showCampaigns(campaigns);
                            } else {
                                specialCampaignsLayout.setVisibility(View.GONE);
                            }

                        }


                        @Override
                        public void onFailure(RetrofitError error) {
                            setLoading(false);
                            specialCampaignsLayout.setVisibility(View.GONE);
                        }
                    });

        }
    }

    /**
     * Draws the shared campaign texts for one page. Price texts are written only when strike2 is
     * set; otherwise both price lines stay empty.
     */
    private void showCampaign(List<Campaign> list, int itemIndex) {
        Campaign camp = list.get(itemIndex);

        campaignName.setText(camp.getTitle());

        // update color and subText accordingly
        campaignExplanation.setText(camp.getSpotDescriptionText());
        campaignsSubText.setText(camp.getCampaignSubText());
        campaignsSubText.setTextColor(Color.rgb(243, 20, 129));

        campaignInfo1Text.setText("");
        campaignInfo2Text.setText("");

        // Both strike flags are refreshed on the campaign right before they are read.
        camp.setStrike();
        camp.setStrike2();

        if (camp.strike2) {

            String FreeFormatDescription = camp.getPriceFreeFormatDescription();

            // Free campaigns show the free label in pink; otherwise a free-format description
            // wins, and only without one is the price assembled from its parts.
            if (camp.isPriceless()) {
                campaignInfo1Text.setText(AppUtils.getStringByName(activity,
                        "homeCampaingsFree"));
                campaignInfo1Text.setTextColor(Color.rgb(243, 20, 129));
            } else {
                if (!TextUtils.isEmpty(FreeFormatDescription)) {
                    campaignInfo1Text.setText(FreeFormatDescription);
                    campaignInfo1Text.setTextColor(Color.rgb(0, 0, 0));

                } else {
                    // Example: price 9.90, unit U, time 3 and time unit T give 9,90 U/3 T; a time
                    // of 1 is left out, giving 9,90 U/T. Each empty part is skipped.
                    StringBuilder priceText = new StringBuilder();

                    String price = camp.getDisplayPrice();
                    String priceUnit = camp.getPriceUnit();
                    String pTime = camp.getPriceTime();
                    String pTimeUnit = camp.getPriceTimeUnit();

                    if (!TextUtils.isEmpty(price)) {
                        priceText.append(price.replace(".", ","));
                    }

                    priceText.append(" ");

                    if (!TextUtils.isEmpty(priceUnit)) {
                        priceText.append(priceUnit).append("/");
                    }

                    if (!TextUtils.isEmpty(pTime)
                            && !pTime.equalsIgnoreCase("1")) {
                        priceText.append(pTime).append(" ");
                    }

                    if (!TextUtils.isEmpty(pTimeUnit)) {
                        priceText.append(pTimeUnit);
                    }

                    String priceFinal = priceText.toString();

                    if (priceFinal.trim().equals("/")) {
                        priceFinal = "";
                    }
                    campaignInfo1Text.setText(priceFinal);

                    if (!camp.isStrike()) {
                        campaignInfo1Text.setTextColor(Color.rgb(0, 0, 0));
                    } else {
                        campaignInfo1Text.setTextColor(Color.rgb(243, 20, 129));
                    }
                }
            }

            // The second, struck price is built only when the campaign is struck and its
            // free-format description is non-null; unlike the first price its dot is not turned
            // into a comma.
            if (camp.isStrike() && FreeFormatDescription != null) {
                StringBuilder priceText2 = new StringBuilder();

                String price2 = camp.getRelatedProductPrice();
                String priceUnit2 = camp.getRelatedProductPriceUnit();
                String pTime2 = camp.getRelatedProductPriceTime();
                String pTimeUnit2 = camp.getRelatedProductPriceTimeUnit();

                if (!TextUtils.isEmpty(price2)) {
                    priceText2.append(price2);
                }

                priceText2.append(" ");

                if (!TextUtils.isEmpty(priceUnit2)) {
                    priceText2.append(priceUnit2).append("/");
                }

                if (!TextUtils.isEmpty(pTime2)
                        && !pTime2.equalsIgnoreCase("1")) {
                    priceText2.append(pTime2).append(" ");
                }

                if (!TextUtils.isEmpty(pTimeUnit2)) {
                    priceText2.append(pTimeUnit2);
                }

                String priceFinal2 = priceText2.toString();

                if (priceFinal2.trim().equals("/")) {
                    priceFinal2 = "";
                }

                campaignInfo2Text.setText(priceFinal2);
            }

        }

        // The strike-through flag is added on every call, so the second price line is always drawn
        // struck through.
        campaignInfo2Text.setPaintFlags(campaignInfo2Text.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Rebuilds the campaign pager over the given list with CampaignPagerAdapter, links the
     * indicator and draws page 0; an empty list hides the card.
     */
    private void showCampaigns(List<Campaign> list) {
        // then attach the viewPager to it
        if (campaignsPager != null) {
            campaignsPagerContainer.removeAllViews();
        }
        campaignsPager = new ViewPager(activity);
        campaignsPager.setId(R.id.viewpager_campaigns);

        int height = (int) activity.getResources().getDimension(
                R.dimen.viewpager_homelogout_explore_buy);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, height);
        campaignsPager.setLayoutParams(layoutParams);
        campaignsPagerContainer.addView(campaignsPager);

        // A negative page margin makes neighbouring pages overlap into view; at density 2 it is
        // -92 px.
        int marginRemaining = -1 * (int) (46 * density);
        campaignsPager.setPageMargin(marginRemaining);
        campaignsPager.setOnTouchListener(new SwipeTouchListener(
                campaignsPager, scrollView, swipeThreshold));

        campaignsIndicator.setOnPageChangeListener(campaignPageListener);

        CampaignPagerAdapter adapter = new CampaignPagerAdapter(
                getChildFragmentManager(), list);
        campaignsPager.setAdapter(adapter);
        campaignsIndicator.setViewPager(campaignsPager);

        // update header and related text for first item
        if (list.size() > 0) {
            showCampaign(list, 0);
        } else {
            // no data
            specialCampaignsLayout.setVisibility(View.GONE);
        }

        if (list.size() > 1) {
            campaignsIndicator.setVisibility(View.VISIBLE);
        } else {
            campaignsIndicator.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Finds the product and service views, plus campaignsHeaderText used by loadCampaigns, and
     * adds an empty pager with the same negative margin as the campaigns. productServiceItems
     * starts empty.
     */
    private void initProductServiceViews(View v) {
        productServiceItems = new ArrayList<>();

        productServiceRating = (RatingBar) v
                .findViewById(R.id.ratingBarHomeProductService);
        productServicePagerContainer = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeProductServiceViewPager);
        campaignsHeaderText = (FontTextView) v
                .findViewById(R.id.textVSpecialsCampaignsHeaderText);
        productServiceHeaderText = (FontTextView) v
                .findViewById(R.id.textViewHomeProductServiceHeader);
        productServiceLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeProductService);

        productServiceName = (FontTextView) v
                .findViewById(R.id.textViewHomeProductServicePackageName);
        productServiceInfo1Text = (FontTextView) v
                .findViewById(R.id.textViewHomeProductServicePackageInfo1);
        productServiceInfo2Text = (FontTextView) v
                .findViewById(R.id.textViewHomeProductServicePackageInfo2);
        productServiceSubText = (FontTextView) v
                .findViewById(R.id.textViewHomeProductServiceSubText);
        productServiceExplanation = (FontTextView) v
                .findViewById(R.id.textViewHomeProductServicePackageExplaination);
        productServiceIndicator = (CirclePageIndicator) v
                .findViewById(R.id.circlePageIndicatorHomeProductService);
        productServiceInfoLayout = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeProductServicePackageInfo);

        productServiceInfoLayout.setOnClickListener(this);

        // then attach the viewPager to it
        if (productServicePager != null) {
            productServicePagerContainer.removeAllViews();
        }
        productServicePager = new ViewPager(activity);
        productServicePager.setId(R.id.viewpager_productservice);

        int height = (int) activity.getResources().getDimension(
                R.dimen.viewpager_product_service);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, height);
        productServicePager.setLayoutParams(layoutParams);
        productServicePagerContainer.addView(productServicePager);

        int marginRemaining = -1 * (int) (46 * density);
        productServicePager.setPageMargin(marginRemaining);

    }

    /**
     * Requests up to 6 products and services for the active number. Status 0 refills
     * productServiceItems, where a null list keeps the old items, and shows them; anything else
     * hides the card. Only corporate accounts call this, and it requires an active account.
     */
    private void loadProductServices() {
        setLoading(true);
        GetProductAndServicesRequest request = new GetProductAndServicesRequest();
        request.setMsisdn(SessionManager.getInstance().getAccount().getMsisdn());
        request.setSize("6");

        ServiceClient2.getInstance().getProductAndServices(
                AppUtils.toJson(request),
                new ServiceCallback<GetProductAndServiceResponse>() {

                    @Override
                    public void onSuccess(GetProductAndServiceResponse response,
                                          Response response2) {
                        setLoading(false);
                        if (response.getServiceStatus().getCode() == 0) {
                            List<ProductAndServiceItem> prodServices = response
                                    .getContent();

                            if (prodServices != null) {
                                productServiceItems.clear();
                                productServiceItems.addAll(prodServices);
                            }
                            showProductServices(productServiceItems);

                        } else {
                            productServiceLayout.setVisibility(View.GONE);

                        }

                    }


                    @Override
                    public void onFailure(RetrofitError error) {
                        setLoading(false);
                        productServiceLayout.setVisibility(View.GONE);

                    }
                });

    }

    /**
     * Chooses the corporate or general header, rebuilds the pager over productServiceItems rather
     * than the argument, and draws page 0; the card shows only when there are items.
     */
    private void showProductServices(
            List<ProductAndServiceItem> productServices) {

        if (SessionManager.getInstance().getAccount() != null) {
            if (SessionManager.getInstance().getAccount().getCustomerType()
                    .equalsIgnoreCase("corporate")) {
                productServiceHeaderText
                        .setText(AppUtils.getStringByName(activity,
                                "homeLogoutProductServiceCorporate"));

            } else {
                productServiceHeaderText.setText(AppUtils.getStringByName(
                        activity, "homeLogoutProductService"));
            }
        } else {
            productServiceHeaderText.setText(AppUtils.getStringByName(activity,
                    "homeLogoutProductService"));
        }

        if (productServicePager != null) {
            productServicePagerContainer.removeAllViews();
        }
        productServicePager = new ViewPager(activity);
        productServicePager.setId(R.id.viewpager_productservice);

        int height = (int) activity.getResources().getDimension(
                R.dimen.viewpager_product_service);

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, height);
        productServicePager.setLayoutParams(layoutParams);
        productServicePagerContainer.addView(productServicePager);

        int marginRemaining = -1 * (int) (46 * density);
        productServicePager.setPageMargin(marginRemaining);

        productServicePager.setOnTouchListener(new SwipeTouchListener(
                productServicePager, scrollView, swipeThreshold));
        productServiceIndicator.setOnPageChangeListener(productPageListener);

        ProductPagerAdapter adapter = new ProductPagerAdapter(
                getChildFragmentManager(), productServiceItems);
        productServicePager.setAdapter(adapter);
        productServiceIndicator.setViewPager(productServicePager);

        if (productServiceItems.size() > 0) {
            showProductService(productServiceItems, 0);
            productServiceLayout.setVisibility(View.VISIBLE);
        } else {
            productServiceLayout.setVisibility(View.GONE);
        }

        if (productServiceItems.size() > 1) {
            productServiceIndicator.setVisibility(View.VISIBLE);
        } else {
            productServiceIndicator.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * Draws one item on the shared views. Every field is reset first because the views still hold
     * the previous page's values. The item's type picks one of four layouts, 0 to 3; any other
     * value shows only the title.
     */
    private void showProductService(List<ProductAndServiceItem> list, int position) {

        productServiceName.setText("");
        productServiceInfo1Text.setText("");
        productServiceInfo2Text.setText("");
        productServiceSubText.setText("");
        productServiceExplanation.setText("");
        productServiceExplanation.setVisibility(View.VISIBLE);
        productServiceRating.setVisibility(View.GONE);
        productServiceInfo1Text.setTextColor(Color.rgb(157, 157, 157));
        productServiceInfo2Text.setTextColor(Color.rgb(157, 157, 157));
        productServiceSubText.setTextColor(Color.rgb(157, 157, 157));

        ProductAndServiceItem prodServiceItem = list.get(position);

        productServiceName.setText(prodServiceItem.getTitle());

        int type = prodServiceItem.getType();

        // Type 0 shows a price only when a free text is present: free items get the free label,
        // others the price. Example: price 19.90, unit U, time 1, time unit T give 19,90 U/ T,
        // since a time of 1 becomes empty.
        if (type == 0) {
            productServiceExplanation.setText(prodServiceItem
                    .getSpotDescriptionText());

            if (prodServiceItem.getFreeText() != null && prodServiceItem.getFreeText().length() > 0) {
                if (prodServiceItem.isFree()) {
                    productServiceInfo1Text.setText(AppUtils.getStringByName(activity, "homeProductServiceFree"));
                    productServiceInfo1Text.setTextColor(Color.rgb(243, 20, 129));
                } else if (prodServiceItem.getPrice() != null && prodServiceItem.getPrice().length() > 0) {
                    String temp;


                    if (prodServiceItem.getPriceTime() != null && !prodServiceItem.getPriceTime()
                            .equalsIgnoreCase("1")) {
                        temp = prodServiceItem.getPriceTime();
                    } else {
                        temp = "";
                    }

                    productServiceInfo1Text
                            .setText(prodServiceItem.getPrice().replace(".", ",") + " "
                                    + prodServiceItem.getPriceUnit() + "/"
                                    + temp + " "
                                    + prodServiceItem.getPriceTimeUnit());

                }
            }
        } else if (type == 1) {
            // Type 1 hides the explanation and shows a five-star rating when one is given.
            // Example: price 49.90, unit U, time 24, time unit T give 49,90 U x 24 T; without a
            // time just 49,90 U.
            productServiceExplanation.setVisibility(View.GONE);

            if (prodServiceItem.getDeviceRating() != null) {
                productServiceRating.setVisibility(View.VISIBLE);
                productServiceRating.setMax(5);
                productServiceRating.setNumStars(5);
                productServiceRating.setRating(prodServiceItem.getDeviceRating().floatValue());
            } else {
                productServiceRating.setVisibility(View.GONE);
            }

            if (prodServiceItem.getPrice() != null && prodServiceItem.getPrice().length() > 0) {

                if (prodServiceItem.getPriceTime() != null && prodServiceItem.getPriceTime().length() > 0) {
                    productServiceInfo1Text.setText(prodServiceItem.getPrice().replace(".", ",") + " "
                            + prodServiceItem.getPriceUnit() + " x "
                            + prodServiceItem.getPriceTime()
                            + " "
                            + prodServiceItem.getPriceTimeUnit());
                } else {
                    productServiceInfo1Text.setText(prodServiceItem.getPrice().replace(".", ",") + " "
                            + prodServiceItem.getPriceUnit());
                }
            }
        } else if (type == 2) {
            productServiceExplanation.setText(prodServiceItem
                    .getSpotDescriptionText());

            // Type 2 reads price time and, with a campaign, the related product's price fields
            // without checks, so they must be non-null. With a campaign the own price is pink and
            // the related price appears struck through on the second line.
            if (prodServiceItem.isFree() && prodServiceItem.getFreeText() != null
                    && prodServiceItem.getFreeText().length() > 0) {
                productServiceInfo1Text.setText(AppUtils.getStringByName(
                        activity, "homeProductServiceFree"));
                productServiceInfo1Text.setTextColor(Color.rgb(243, 20, 129));

            } else {

                if (prodServiceItem.isHasCampaign()) {
                    // if has campaign, set special colors
                    productServiceInfo1Text
                            .setTextColor(Color.rgb(243, 20, 129));

                    String temp;

                    if (!prodServiceItem.getPriceTime()
                            .equalsIgnoreCase("1")) {
                        temp = prodServiceItem.getPriceTime();
                    } else {
                        temp = "";
                    }

                    productServiceInfo1Text
                            .setText(prodServiceItem.getPrice().replace(".", ",") + " "
                                    + prodServiceItem.getPriceUnit() + "/"
                                    + temp + " "
                                    + prodServiceItem.getPriceTimeUnit());

                    String temp2;

                    if (!prodServiceItem.getRelatedProductPriceTime()
                            .equalsIgnoreCase("1")) {
                        temp2 = prodServiceItem.getRelatedProductPriceTime();
                    } else {
                        temp2 = "";
                    }

                    productServiceInfo2Text.setText(prodServiceItem
                            .getRelatedProductPrice().replace(".", ",")
                            + " "
                            + prodServiceItem.getRelatedProductPriceUnit()
                            + "/"
                            + temp2
                            + " "
                            + prodServiceItem
                            .getRelatedProductPriceTimeUnit());

                    // add strike
                    productServiceInfo2Text
                            .setPaintFlags(productServiceInfo2Text
                                    .getPaintFlags()
                                    | Paint.STRIKE_THRU_TEXT_FLAG);
                } else {
                    String temp;

                    if (!prodServiceItem.getPriceTime()
                            .equalsIgnoreCase("1")) {
                        temp = prodServiceItem.getPriceTime();
                    } else {
                        temp = "";
                    }

                    productServiceInfo1Text
                            .setText(prodServiceItem.getPrice().replace(".", ",") + " "
                                    + prodServiceItem.getPriceUnit() + "/"
                                    + temp + " "
                                    + prodServiceItem.getPriceTimeUnit());
                }
            }

        } else if (type == 3) {
            // Type 3 shows the free label when free text and isFree hold, then a free-format
            // description, else the price; the campaign sub text is always shown in pink.
            if (prodServiceItem.getFreeText() != null
                    && prodServiceItem.getFreeText().length() > 0
                    && prodServiceItem.isFree()) {

                productServiceInfo1Text.setText(AppUtils.getStringByName(
                        activity, "homeProductServiceFree"));
                productServiceInfo1Text
                        .setTextColor(Color.rgb(243, 20, 129));
            } else if (prodServiceItem.getPriceFreeFormatDescription() != null
                    && prodServiceItem.getPriceFreeFormatDescription()
                    .length() > 0) {
                productServiceInfo1Text
                        .setText(prodServiceItem
                                .getPriceFreeFormatDescription());
            } else {

                String temp;

                if (!prodServiceItem.getPriceTime().equalsIgnoreCase(
                        "1")) {
                    temp = prodServiceItem.getPriceTime();
                } else {
                    temp = "";
                }

                productServiceInfo1Text.setText(prodServiceItem
                        .getPrice().replace(".", ",")
                        + " "
                        + prodServiceItem.getPriceUnit()
                        + "/"
                        + temp
                        + " "
                        + prodServiceItem.getPriceTimeUnit());
            }

            // show subtext

            productServiceSubText.setTextColor(Color.rgb(243, 20, 129));
            productServiceSubText.setText(prodServiceItem.getCampaignSubText());
        }

    }

    /**
     * Any click while the side menu is open only closes it, so every later branch runs with the
     * menu closed and the two menu icon branches therefore always open it.
     */
    @Override
    public void onClick(View v) {
        if (actionsContentView.isActionsShown()) {
            searchEditText.setCursorVisible(false);
            actionsContentView.showContent();
        } else if (v.getId() == R.id.relativeLayoutHeaderHomeSmall) {
            // nothing to do for the small header
        } else if (v.getId() == R.id.imageViewLeftMenuIconHomeSmall) {
            if (actionsContentView.isActionsShown()) {
                actionsContentView.showContent();
            } else {
                actionsContentView.showActions();
            }
        } else if (v.getId() == R.id.imageViewLeftMenuIconHomeBig) {
            if (actionsContentView.isActionsShown()) {
                actionsContentView.showContent();
            } else {
                actionsContentView.showActions();
            }
        } else if (v.getId() == R.id.imageViewTopUpIconHomeSmall) {
            AppUtils.hideKeyboard(activity, homeSearchEditText);
            ((MainActivity) activity).showTopupMain(
                    homeNavigationKey, false);
        } else if (v.getId() == R.id.imageViewTopUpIconHomeBig) {
            AppUtils.hideKeyboard(activity, homeSearchEditText);
            ((MainActivity) activity).showTopupMain(
                    homeNavigationKey, false);
        } else if (v.getId() == R.id.linearLayoutHomeMyBillsPayNow) {
            // go to payment with current bill's layout information
            int ind = billsPager.getCurrentItem();
            // Pays the bill under the pager's current page; an empty id shows an error toast
            // instead. PaymentFragment is added on top rather than replacing, so the dashboard
            // stays beneath it. The amount passes through a float cast before becoming a string.
            InvoicesItem currentBill = invoices.get(ind);
            String invId = currentBill.getInvoiceId();

            if (!"".equalsIgnoreCase(invId)) {
                PaymentFragment fragment = new PaymentFragment();
                MainActivity.currentCallback = fragment;
                Bundle args = new Bundle();
                args.putString("invoiceId", invId);
                args.putString("amount", String.valueOf((float) currentBill.getTotalAmount()));
                args.putString("dueDate",
                        AppUtils.formatDate(currentBill.getDueDate()));
                args.putString("whereToBack", homeNavigationKey);
                fragment.setArguments(args);
                ((MainActivity) activity).getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.content, fragment, PaymentFragment.TAG)
                        .commit();
            } else {
                Toast.makeText(
                        activity,
                        AppUtils.getStringByName(activity,
                                "homegopaybillerror"), Toast.LENGTH_SHORT)
                        .show();
            }

        } else if (v.getId() == R.id.linearLayoutHomeMyBillsDetail) {
            // go to my bills with index & bills
            MyBillsPostpaidFragment fragment = new MyBillsPostpaidFragment();
            // The selected invoice id and page index are passed under selectedInvoiceId and
            // selectedFaturaIndex.
            MainActivity.currentCallback = fragment;
            Bundle args = new Bundle();
            args.putString("selectedInvoiceId", invoices.get(billsPager.getCurrentItem()).getInvoiceId());
            args.putInt("selectedFaturaIndex", billsPager.getCurrentItem());

            fragment.setArguments(args);

            ((MainActivity) activity)
                    .getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragment,
                            MyBillsPostpaidFragment.TAG).commit();
        } else if (v.getId() == R.id.imageViewHomeSearchSupportDelete) {
            AppUtils.hideKeyboard(activity, homeSearchEditText);

            homeSearchEditText.setText("");
        } else if (v.getId() == R.id.imageViewHomeSearchSupportSearchIcon) {

            // Same routing as the keyboard search action in initSearchSupport.
            if (isSolAccount()) {
                String url = AppUtils
                        .getConfigValue("search.support.url.for.accounttype.sol")
                        + homeSearchEditText.getText().toString()
                        + ServiceEndpoints.SEARCH_SUFFIX;

                ((MainActivity) activity).showWebUrl(7,
                        AppUtils.encodeUrl(url), url);
            } else {
                SearchResultsFragment fragment = new SearchResultsFragment();
                MainActivity.currentCallback = fragment;
                Bundle args = new Bundle();
                args.putString("SEARCH_PARAM", homeSearchEditText
                        .getText().toString());
                fragment.setArguments(args);
                homeSearchEditText.setText("");
                ((MainActivity) activity)
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.content, fragment,
                                SearchResultsFragment.TAG).commit();

            }
        } else if (v.getId() == R.id.linearLayoutHomeRemainingCreditTopup) {
            ((MainActivity) activity).showTopupMain(
                    homeNavigationKey, false);
        } else if (v.getId() == R.id.textViewHomeRemainingAllowanceHeader) {
            // go to Packages detail fragment
            ProductInfoFragment fragment = new ProductInfoFragment();
            MainActivity.currentCallback = fragment;
            ((MainActivity) activity).getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.content, fragment).commit();
        } else if (v.getId() == R.id.linearLayoutHomeMyBillsInfo) {
            // go to my bills fragment
            MyBillsPostpaidFragment fragment = new MyBillsPostpaidFragment();
            MainActivity.currentCallback = fragment;
            ((MainActivity) activity).getSupportFragmentManager()
                    .beginTransaction().replace(R.id.content, fragment)
                    .commit();

        }
    }

    /**
     * Looks up the top pager's page fragment by a tag made of a fixed prefix and the page index;
     * returns null when no fragment with that tag is attached.
     */
    private PagerHomeTopFragmentNew findTopFragment(
            int ind) {

        PagerHomeTopFragmentNew homeTopfragment = (PagerHomeTopFragmentNew) getChildFragmentManager()
                .findFragmentByTag(
                        "android:switcher:2131689492:" + ind);

        return homeTopfragment;
    }

    /**
     * Returns the fragment's view, or null when the fragment or its view is missing.
     */
    private View getTopFragmentView(PagerHomeTopFragmentNew homeTopfragment) {
        View view = null;

        if (homeTopfragment != null && homeTopfragment.getView() != null) {
            view = homeTopfragment.getView();
        }
        return view;
    }

    /**
     * While the menu is open the dashboard stops scrolling and its content becomes clickable, so a
     * tap on it closes the menu through onClick.
     */
    private void onMenuOpened() {
        AppUtils.hideKeyboard(activity, homeSearchEditText);
        scrollView.setIsScrollable(false);
        scrollContent.setClickable(true);
    }

    /**
     * Clears the menu search state, makes the content non-clickable again and resets the groups;
     * scrolling comes back only outside the intro.
     */
    private void onMenuClosed(boolean isFirstRun) {
        searchEditText.setCursorVisible(false);
        searchEditText.setText("");
        ((MainActivity) activity).findViewById(R.id.listViewMenuSearchResults)
                .setVisibility(View.GONE);
        mainSearchDeleteIcon.setVisibility(View.GONE);
        AppUtils.logInfo("leftMenuIsClose");
        scrollContent.setClickable(false);

        if (!isFirstRun) {
            scrollView.setIsScrollable(true);
        }
        resetMenuGroups();
    }

    /**
     * The first group stays expanded; every other group is collapsed with all its children
     * deselected. Children of the first group keep their selection.
     */
    private void resetMenuGroups() {
        for (int i = 0; i < ((MainActivity) activity).menuGroups.size(); i++) {
            if (i == 0) {
                ((MainActivity) activity).menuGroups.get(i).setExpanded(true);
            } else {
                for (int j = 0; j < ((MainActivity) activity).menuGroups
                        .get(i).getChildren().size(); j++) {
                    ((MenuChild) ((MainActivity) activity).menuGroups.get(i)
                            .getChildren().get(j)).setSelected(false);
                }
                ((MainActivity) activity).menuGroups.get(i).setExpanded(false);
            }
        }
        ((MainActivity) activity).menuAdapter.notifyDataSetChanged();
    }

    /**
     * Back first closes an open side menu and clears its search; otherwise it clears
     * MainActivity.currentCallback and finishes the activity. Nothing happens when the fragment is
     * not active.
     */
    @Override
    public void handleBack() {
        if (isFragmentActive()) {
            AppUtils.logInfo("HomeFragment - onBackPressedCallback");
            if (actionsContentView != null) {
                if (actionsContentView.isActionsShown()) {
                    searchEditText.setCursorVisible(false);
                    searchEditText.setText("");
                    ((MainActivity) activity).findViewById(
                            R.id.listViewMenuSearchResults).setVisibility(View.GONE);
                    actionsContentView.showContent();
                } else {
                    MainActivity.currentCallback = null;
                    activity.finish();
                }
            } else {
                MainActivity.currentCallback = null;
                activity.finish();
            }

        }
    }

    /**
     * Reloads the dashboard for the newly active account at once through loadAccountData, then
     * after 1000 ms fetches the navigation menu. The request marks SOL accounts and picks the
     * prepaid or postpaid menu; the activity's profile images and edit row are hidden for SOL and
     * shown otherwise.
     */
    private void loadLeftMenu() {

        AppUtils.logInfo("getLeftMenuAndAppTour");

        final Account account = SessionManager.getInstance()
                .getAccount();

        linearLayoutJokerAkk.setVisibility(View.GONE);
        loadAccountData(account);

        Handler refreshHandler = new Handler();
        final Runnable refreshRunnable = new Runnable() {
            @Override
            public void run() {
                GetMenuRequest mGetMenuRequest = new GetMenuRequest();

                if (account != null) {

                    AccountType accountType = account.getAccountType();

                    if (accountType.equals(AccountType.SOL)) {
                        mGetMenuRequest.setSol(true);
                    }

                    String paymentType = account.getPaymentType();

                    if (!TextUtils.isEmpty(paymentType)) {
                        if (paymentType.equalsIgnoreCase("prepaid")) { // pre-paid
                            mGetMenuRequest
                                    .setMenuType(NavigationMenuGuest.prepaidMenu);
                        }

                        if (paymentType.equalsIgnoreCase("postpaid")) { // post-paid
                            mGetMenuRequest
                                    .setMenuType(NavigationMenuGuest.postpaidMenu);
                        }
                    }

                    switch (accountType) {
                        case SOL:
                            ((MainActivity) activity).linerLayoutBireyselKurumsalImages.setVisibility(View.GONE);
                            ((MainActivity) activity).linearLayoutEdit.setVisibility(View.GONE);
                            break;
                        default:
                            ((MainActivity) activity).linerLayoutBireyselKurumsalImages.setVisibility(View.VISIBLE);
                            ((MainActivity) activity).linearLayoutEdit.setVisibility(View.VISIBLE);
                            break;
                    }

                }

                // The menu request is sent even without an account, then with its default fields.
                ServiceClient2.getInstance().getNavigationMenu(AppUtils.toJson(mGetMenuRequest),
                        new ServiceCallback<GetMenuResponse>() {
                            @Override
                            public void onSuccess(GetMenuResponse menuResponse,
                                                  Response response2) {
                                // The response is ignored once the fragment is no longer active.
                                if (isFragmentActive()) {
                                    if (menuResponse.getServiceStatus().getCode() == 0) {
                                        GetMenuResponseContent content = menuResponse
                                                .getContent();

                                        // On success the dashboard scrolls to the top and the
                                        // campaign and SOL areas are hidden before being refilled
                                        // below.
                                        scrollView.scrollTo(0, 0);

                                        specialCampaignsLayout.setVisibility(View.GONE);

                                        solProductsFrame.setVisibility(View.GONE);

                                        // Both menus are cached when present; only the one
                                        // matching the customer type is shown.
                                        if (content.getCorporateMenuList() != null) {
                                            MenuCache.getInstance().put(
                                                    NavigationMenuGuest.corporate,
                                                    content.getCorporateMenuList());
                                        }

                                        if (content.getIndividualMenuList() != null) {
                                            MenuCache.getInstance().put(
                                                    NavigationMenuGuest.individual,
                                                    content.getIndividualMenuList());
                                        }

                                        // The activity's groups and group map are cleared before
                                        // populateMenu fills them, and every group is then
                                        // collapsed.
                                        ArrayList<MenuGroup> mGroups = ((MainActivity) activity).menuGroups;

                                        mGroups.clear();
                                        ((MainActivity) activity).menuGroupMap.clear();

                                        if (account != null && account.getCustomerType().equalsIgnoreCase("corporate")) {
                                            ((MainActivity) activity)
                                                    .populateMenu(
                                                            content.getCorporateMenuList());
                                        } else {
                                            ((MainActivity) activity)
                                                    .populateMenu(
                                                            content.getIndividualMenuList());
                                        }


                                        ((MainActivity) activity).menuAdapter.notifyDataSetChanged();

                                        if (((MainActivity) getActivity()).leftListView != null) {
                                            for (int i = 0; i < mGroups.size(); i++) {
                                                ((MainActivity) getActivity()).leftListView.collapseGroup(i);
                                            }
                                        }

                                        // The roaming card only changes visibility here; its
                                        // content is not requested again. The account must be
                                        // non-null at this point.
                                        abroadFlag = account.isAbroad();

                                        if (abroadFlag) {
                                            locationBasedLayout
                                                    .setVisibility(View.VISIBLE);
                                        } else {
                                            locationBasedLayout
                                                    .setVisibility(View.GONE);
                                        }

                                        // get campaigns and product services
                                        loadCampaigns(); // get campaigns

                                        String customerType = SessionManager.getInstance().getAccount() != null ?
                                                SessionManager
                                                        .getInstance().getAccount().getCustomerType()
                                                : "individual";

                                        // request corporate product services
                                        if (customerType
                                                .equalsIgnoreCase("corporate")) {
                                            loadProductServices();
                                        }

                                        resetSearchBackground();
                                    } else {
                                        // A non-zero status, like a failure, dismisses the
                                        // progress and shows an error dialog whose button finishes
                                        // the activity.
                                        if (!getActivity().isFinishing()) {
                                            dismissProgress();
                                            AppUtils.showErrorDialog(AppUtils.dialogType,
                                                    getString(R.string.serviceOnFailure),
                                                    getContext(),
                                                    new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            activity.finish();
                                                        }
                                                    });
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(RetrofitError error) {
                                if (isFragmentActive()) {
                                    if (!getActivity().isFinishing()) {
                                        dismissProgress();
                                        AppUtils.showErrorDialog(AppUtils.dialogType,
                                                getString(R.string.serviceOnFailure),
                                                getContext(),
                                                new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        activity.finish();
                                                    }
                                                });
                                    }
                                }
                            }
                        });
            }
        };

        // The menu request starts one second after the card reload.
        refreshHandler.postDelayed(refreshRunnable, 1000);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The pending photo download is cancelled together with the view.
        if (photoDownloadTask != null) {
            photoDownloadTask.cancel(true);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers for EventBus events, handled by onEvent, while started; onStop unregisters, so
        // events only arrive between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onImeBack(FontEdittext editText, String text) {
        // Clearing focus triggers the focus listener from initSearchSupport, which restores the
        // colours and empties the box.
        editText.clearFocus();
    }

    /**
     * Drives the header from the scroll position: each scroll event scales the top account card,
     * moves or slides the small header and swaps the large and small top icons.
     */
    private class HeaderScrollListener extends com.handmark.pulltorefresh.library.a_2 {
        private RelativeLayout headerLayout;
        /**
         * Own copy of the density, read from resources when the listener is created.
         */
        private float density = getResources().getDisplayMetrics().density;
        private float lastScrollY = 0;
        private float fadeState = 1.0f;
        private int pendingTopMargin = Integer.MIN_VALUE;
        /**
         * Integer.MIN_VALUE means not yet captured; the first call that needs it stores the
         * header's current top margin once.
         */
        private int lastTopMargin = Integer.MIN_VALUE;
        private int initialTopMargin = Integer.MIN_VALUE;

        @Override
        public void a(int dx, int dy, int oldX, int oldY) {
            // oldY is stored before the three steps run, so updateHeaderOnScroll compares the
            // previous offset with the new dy to tell the direction.
            lastScrollY = oldY;

            scaleHeaderBackground(dy);
            updateHeaderOnScroll(dy);
            fadeTopBarOnScroll(dy);
        }

        /**
         * Puts the small header back at its captured initial margin; the change takes effect on
         * the next requestLayout.
         */
        void resetHeaderMargin() {
            RelativeLayout.LayoutParams lParams = (LayoutParams) headerSmallLayout
                    .getLayoutParams();

            if (initialTopMargin == Integer.MIN_VALUE) {
                initialTopMargin = lParams.topMargin;
            }

            lParams.topMargin = initialTopMargin;
        }

        /**
         * Animates the header down from one header height above its margin over 300 ms, only if it
         * was out; fillAfter keeps it at the end position.
         */
        void slideHeaderIn() {
            if (!headerShownFlag) {
                headerShownFlag = true;
                resetHeaderMargin();

                TranslateAnimation trans = new TranslateAnimation(0, 0,
                        initialTopMargin - headerSmallLayout.getHeight(),
                        initialTopMargin);
                trans.setFillAfter(true);
                trans.setDuration(300);
                headerSmallLayout.setAnimation(trans);
            }
        }

        /**
         * Reverse of slideHeaderIn, moving the header up out of view over 300 ms, only if it was
         * in.
         */
        void slideHeaderOut() {
            if (headerShownFlag) {
                headerShownFlag = false;
                resetHeaderMargin();

                TranslateAnimation trans = new TranslateAnimation(0, 0,
                        initialTopMargin, initialTopMargin
                        - headerSmallLayout.getHeight());
                trans.setFillAfter(true);
                trans.setDuration(300);
                headerSmallLayout.setAnimation(trans);

            }
        }

        /**
         * Shrinks the active account card as the page scrolls: dy 36 gives percent 20 and scale
         * 0.8, dy 90 clamps to 40 and scale 0.6, and dy at or below 0 gives about 1.0. The card
         * never shrinks below 60 percent.
         */
        private void scaleHeaderBackground(float dy) {
            float percent = dy * 100.0f / 180.0f;
            if (percent > 40.0f)
                percent = 40.0f;
            else if (percent < 0.01)
                percent = 0.01f;

            // Since percent is at least 0.01, multiplying and dividing by it cancel out and the
            // result is 100 minus percent.
            float invPercent = (100.0f - percent) * percent / percent;

            if (topFragment == null) {
                selectedAccountIndex = topPager.getCurrentItem();
                topFragment = findTopFragment(selectedAccountIndex);
            }

            // The card scaled is the adapter's fragment at the current page, not the cached
            // topFragment.
            PagerHomeTopFragmentNew activeFragment = accountAdapter
                    .getItemFragment(topPager.getCurrentItem());

            View view = null;

            if (activeFragment != null) {
                view = getTopFragmentView(activeFragment);

                if (view != null) {
                    headerLayout = (RelativeLayout) view
                            .findViewById(R.id.relativeLayoutHomeTopBase);
                    if (headerLayout != null) {
                        ViewCompat.setScaleX(headerLayout, invPercent / 100.0f);
                        ViewCompat.setScaleY(headerLayout, invPercent / 100.0f);
                    }
                }
            }
        }

        /**
         * If header scrolled away enough, toggle visibility so left and right
         * buttons can be accessed
         */
        private void updateHeaderOnScroll(float dy) {
            int scrollViewHeight = scrollView.getHeight();
            int scrollContentHeight = scrollContent.getHeight();
            // maxDy is the largest offset, reached at the bottom of the content.
            int maxDy = scrollContentHeight - scrollViewHeight;
            // Bands of dy: within 1 px of maxDy the header is slid in; below 151 dp it sits at its
            // initial margin and the small avatar shows only from 52 dp; up to 220 dp it follows
            // the scroll; beyond that it slides out when scrolling down and in when scrolling up.
            float logoTopMargin = 151 * density; // logo margin height
            float headerMinTopMargin = 52 * density; // min height for header in
            // scroll to stick to
            // top

            if (dy > maxDy - 1 && dy < maxDy + 1) {
                AppUtils.logInfo("Dipteyim Sondayim Depresyondayim");
                // At the bottom the small header and avatar are made visible and slid in, and the
                // method returns early after its own requestLayout.
                headerSmallBackground.setVisibility(View.VISIBLE);
                profilePictureSmall.setVisibility(View.VISIBLE);
                profileFrame.setVisibility(View.VISIBLE);
                slideHeaderIn();

                headerSmallLayout.requestLayout();
                return;
            } else if (dy < logoTopMargin) {
                headerSmallLayout.setClickable(false);
                resetHeaderMargin(); // reset margins to their initial state

                if (dy < headerMinTopMargin) {
                    if (profilePictureSmall.getVisibility() == View.VISIBLE) {
                        profilePictureSmall.setVisibility(View.INVISIBLE);
                        profileFrame.setVisibility(View.INVISIBLE);
                        headerSmallBackground.setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (profilePictureSmall.getVisibility() == View.INVISIBLE) {
                        profilePictureSmall.setVisibility(View.VISIBLE);
                        profileFrame.setVisibility(View.VISIBLE);
                        headerSmallBackground.setVisibility(View.VISIBLE);
                    }
                }
                // Marks the header as not shown, so entering the next band makes it follow the
                // scroll.
                headerShownFlag = false;
            } else if (dy < 220 * density) { // header moving with scroll, between limits
                headerSmallLayout.setClickable(true);

                if (!headerShownFlag) {
                    RelativeLayout.LayoutParams lParams = (LayoutParams) headerSmallLayout
                            .getLayoutParams();
                    if (initialTopMargin == Integer.MIN_VALUE) {
                        initialTopMargin = lParams.topMargin;
                    }
                    // Example at density 2 with an initial margin of 0: dy 350 gives a top margin
                    // of -350 + 302 = -48 px, so the header moves up as the page scrolls.
                    float headerTopMargin = initialTopMargin - dy;

                    lParams.topMargin = (int) (headerTopMargin + logoTopMargin);
                }

            } else { // beyond margin
                headerSmallLayout.setClickable(true);

                // Movements of 2 px or less change nothing, so small jitters do not toggle the
                // header.
                if (lastScrollY < dy - 2) {
                    slideHeaderOut();
                } else if (lastScrollY > dy + 2) {
                    slideHeaderIn();
                }

            }
            headerSmallLayout.requestLayout();
        }

        /**
         * Fade show of top bar if scrolled up, others on down
         */
        private void fadeTopBarOnScroll(float dy) {

            // Swaps the top controls once each time dy crosses 0: the first positive offset hides
            // the large icons and shows the small ones and the small header, and returning to 0 or
            // below reverses it. fadeState keeps the swap from repeating on every event.
            if (dy > 0) {
                if (fadeState == 1.0f) {
                    fadeState = 0.0f;

                    // The indicator fades only with more than one account, matching initTopPager,
                    // which hides the dots for a single account.
                    if (SessionManager.getInstance().getLoginContent() != null) {
                        if (SessionManager.getInstance().getLoginContent()
                                .getAccountList().size() > 1) {
                            final Animation fadeOutAnimation = new AlphaAnimation(
                                    1f, 0f);
                            fadeOutAnimation.setFillAfter(true);
                            fadeOutAnimation.setDuration(300);
                            topProfileIndicator.startAnimation(fadeOutAnimation);
                        }
                    }

                    if (topFragment == null) {
                        selectedAccountIndex = topPager.getCurrentItem();
                        topFragment = findTopFragment(selectedAccountIndex);
                    }

                    // invisible views
                    topBarVisible = false;
                    leftMenuIconBig.setVisibility(View.INVISIBLE);

                    leftMenuIconSmall.setVisibility(View.VISIBLE);
                    // Badges are swapped only when there are notifications, so a zero count never
                    // shows one.
                    if (SingleHubApplication.counter > 0) { // status for
                        // notification
                        notifCountSmall.setVisibility(View.VISIBLE);
                        notifCountBig.setVisibility(View.INVISIBLE);
                    }

                    topUpIconBig.setVisibility(View.INVISIBLE);
                    topUpIconSmall.setVisibility(View.VISIBLE);

                    // header show
                    headerSmallLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (fadeState == 0.0f) {
                    fadeState = 1.0f;

                    if (SessionManager.getInstance().getLoginContent() != null) {
                        if (SessionManager.getInstance().getLoginContent()
                                .getAccountList().size() > 1) {
                            final Animation fadeInAnimation = new AlphaAnimation(
                                    0.0f, 1.0f);
                            fadeInAnimation.setFillAfter(true);
                            fadeInAnimation.setDuration(300);
                            topProfileIndicator.startAnimation(fadeInAnimation);
                        }
                    }

                    // shown views
                    topBarVisible = true;

                    if (topFragment == null) {
                        selectedAccountIndex = topPager.getCurrentItem();
                        topFragment = findTopFragment(selectedAccountIndex);
                    }

                    leftMenuIconBig.setVisibility(View.VISIBLE);
                    leftMenuIconSmall.setVisibility(View.INVISIBLE);

                    if (SingleHubApplication.counter > 0) { // status for
                        // notifications
                        notifCountSmall.setVisibility(View.INVISIBLE);
                        notifCountBig.setVisibility(View.VISIBLE);
                    }

                    topUpIconBig.setVisibility(View.VISIBLE);
                    topUpIconSmall.setVisibility(View.INVISIBLE);

                    // header hide
                    headerSmallLayout.setVisibility(View.INVISIBLE);
                }

            }
        }

    }

    /**
     * After detach, the Fragment's private mChildFragmentManager field is set to null by
     * reflection, so getChildFragmentManager builds a new child manager on the next attach. If the
     * support library has no field with this name or denies access, detach throws a
     * RuntimeException.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        try {
            Field childFragmentManager = Fragment.class
                    .getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);
        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * Clears MainActivity.launchTarget and tracks the screen when the matching AppConfig flags are
     * on.
     */
    @Override
    public void onResume() {
        super.onResume();

        MainActivity.launchTarget = null;

        if (AppConfig.gaScreenEnabled) {// GA
            AppUtils.trackGaEvent(activity, "GA_HomeFragment");
        }

        if (AppConfig.omnitureEnabled) {// Omniture
            AppUtils.trackScreen(AppUtils.getStringByName(activity,
                    "GA_HomeFragment"));
        }
    }

    /**
     * Pull-to-refresh task: the background step only posts the account reload to the UI thread and
     * returns null at once, so the refresh indicator closes without waiting for the posted
     * requests' callbacks.
     */
    private class RefreshTask extends
            AsyncTask<Void, Void, String[]> {
        @Override
        protected String[] doInBackground(Void... params) {
            return loadAccountInBackground(params);
        }

        @Override
        protected void onPostExecute(String[] result) {
            onRefreshFinished(result);
        }

        /**
         * Runs on a worker thread; the account reload touches views, so it is posted to the UI
         * thread.
         */
        protected String[] loadAccountInBackground(Void... params) {

            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Reloads only while logged in. A missing account clears the flag and calls
                    // showFragment with 0; accounts of type NONE are not reloaded.
                    if (MainActivity.loggedIn) {

                        final Account currentAccount = SessionManager.getInstance()
                                .getAccount();

                        if (currentAccount == null) {
                            MainActivity.loggedIn = false;
                            ((MainActivity) activity).showFragment(0, false, "");
                        } else {
                            if (!currentAccount.getAccountType().equals(AccountType.NONE)) {
                                loadAccountData(currentAccount);
                            }

                        }
                    }
                }
            });

            return null;
        }

        /**
         * Called from onPostExecute on the UI thread, where runOnUiThread runs the action at once;
         * the indicator is closed only while the fragment is active.
         */
        protected void onRefreshFinished(String[] result) {

            if (isFragmentActive()) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        pullRefreshScroll.onRefreshComplete();
                    }
                });
            }
            super.onPostExecute(result);
        }
    }

    @Override
    public void onStop() {
        // Unregisters before super.onStop, pairing the register in onStart.
        EventBus.getDefault().unregister(this);
        super.onStop();

    }

    /**
     * Told once when the intro has ended and the controls are restored; set through
     * setIntroFinishedCallback.
     */
    public interface IntroFinishedCallback {
        public void onIntroFinished();
    }

    /**
     * Page name read from the string resource with this name.
     */
    @Override
    protected String getOmniturePageName() {
        return AppUtils.getStringByName(activity, "HomeFragmentOmniture");
    }

    @Override
    protected String getObsalioPageName() {
        return AppUtils.getStringByName(activity, "HomeFragmentObsalio");
    }


    /**
     * Finds the notification card, starts with an empty list and a count image reading 0 plus the
     * new-notification label, and sets up a 90 dp pager with its adapter and indicator;
     * showPushNotifications later refills it.
     */
    private void initNotificationViews(View v) {

        notificationLayout = (RelativeLayout) v
                .findViewById(R.id.relativeLayoutHomeNotification);
        notificationPagerContainer = (LinearLayout) v
                .findViewById(R.id.linearLayoutHomeNotificationViewPager);
        notificationCountImage = (ImageView) v
                .findViewById(R.id.imageViewHomeNotificationCount);
        notificationIndicator = (CirclePageIndicator) v
                .findViewById(R.id.circlePageIndicatorHomeNotification);

        notifications = new ArrayList<>();

        Bitmap bitmap = AppUtils.createNotificationBitmap(activity,
                R.drawable.notificationcount, notifications.size() + " "
                        + AppUtils.getStringByName(activity,
                        "notificationNewNotificaion"));
        notificationCountImage.setImageBitmap(bitmap);

        // then attach the viewPager to it
        if (notificationPager != null) {
            notificationPagerContainer.removeAllViews();
        }
        notificationPager = new ViewPager(activity);
        notificationPager.setId(R.id.viewpager_notification);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, (int) (90 * density));
        notificationPager.setLayoutParams(layoutParams);
        notificationPagerContainer.addView(notificationPager);

        notificationAdapter = new NotificationPagerAdapter(activity,
                getChildFragmentManager(), notifications);
        notificationPager.setAdapter(notificationAdapter);
        notificationPager.setCurrentItem(0);

        notificationPager.setOnTouchListener(new SwipeTouchListener(
                notificationPager, scrollView, swipeThreshold));

        notificationIndicator.setViewPager(notificationPager);

    }

    /**
     * Counts pending requests. Example: a postpaid account with the shake switch off calls this
     * with true twice; the first response leaves the count at 1 and the dialog open, and the
     * second brings it to 0, dismisses the dialog and lets the account pager swipe again. Any
     * count below 1, negative included, is treated as idle.
     */
    private void setLoading(boolean show) {
        if (show) {
            loadingCount++;
        } else {
            loadingCount--;
        }

        if (loadingCount < 1) {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (progressDialog != null) {
                    dismissProgress();
                }
            }

            topPager.setCanSwipe(true);
        } else {
            // While the permission popup shows, no dialog is created, but swiping is still locked.
            if (!MainActivity.permissionPopupShowing) {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    if (progressDialog == null) {
                        progressDialog = AppUtils
                                .createProgressDialog(activity);
                    }
                }

            }

            topPager.setCanSwipe(false);
        }

    }

    @OnClick(R.id.imageViewChangEnv)
    public void onClickChangeEnvButton() {
        changeEnvironment();
    }

    /**
     * Receives CheckProfileImageEvent through EventBus while started; only the event for the
     * selected account calls showFragment with 5 and the logged-in flag.
     */
    public void onEvent(CheckProfileImageEvent event) {
        if (event.getItemNum() == selectedAccountIndex) {
            ((MainActivity) activity).showFragment(5, MainActivity.loggedIn,
                    "");
        }
    }

    /**
     * Intro listener; when null the intro ends without notifying anyone.
     */
    private IntroFinishedCallback callback;

    /**
     * Opens JokerAkkFragment through openFragment from BaseFragment.
     */
    @OnClick(R.id.linearLayoutJokerAkk)
    public void onClickJokrAkk() {
        JokerAkkFragment jokerAkkFragment = new JokerAkkFragment();
        openFragment(jokerAkkFragment);
    }

    /**
     * Must be set before the intro's final runnable runs for the callback to be told.
     */
    public void setIntroFinishedCallback(IntroFinishedCallback callback) {
        this.callback = callback;
    }
}
