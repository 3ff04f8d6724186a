/*
 * Runs the top-up screen: a row of tabs (mobile, Nar, PC data, 3G and an internet-transfer entry)
 * above a swipeable pager of amount circles, with an optional kk/tl payment switch. onCreateView
 * binds the views and reads the arguments. It then loads the CMS texts and properties if they are
 * missing, and openInitialTopUp picks the first tab. Each tab calls a show* method with a type
 * code and a payment method. That method either reuses a cached list or calls the logged-in or
 * guest service, whose callback converts the items, stores a copy in the matching cache and
 * rebuilds the pager through refreshAmounts. Page swipes copy the selected item's texts into the
 * amount circle, and playTopUpTransition animates into the package screen.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.SingleHubApplication;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.adapter.TopUpPagerAdapter;
import com.ralvetro.android.onlineislem.listener.ViewPagerTouchListener;
import com.ralvetro.android.onlineislem.helper.AnalyticsAction;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.ClosableScrollView;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.helper.SlideAnimation;
import com.ralvetro.android.onlineislem.pojo.Account;
import com.ralvetro.android.onlineislem.pojo.NavigationMenuGuest;
import com.ralvetro.android.onlineislem.pojo.topup.TopUpItem;
import com.ralvetro.android.onlineislem.propertyclass.TopUpAmount;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.request.CmsBulkRequest;
import com.ralvetro.android.onlineislem.service.request.TopUpGuestRequest;
import com.ralvetro.android.onlineislem.service.request.TopUpRequest;
import com.ralvetro.android.onlineislem.service.response.CmsBulkResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpGuestResponse;
import com.ralvetro.android.onlineislem.service.response.TopUpResponse;
import com.ralvetro.android.onlineislem.service.response.content.CmsBulkResponseContent;
import com.ralvetro.android.onlineislem.service.response.content.TopUpContent;
import com.ralvetro.android.onlineislem.service.response.content.TopUpGuestContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

import shared.ui.actionscontentview.ActionsContentView;

public class TopupMainFragment extends BaseFragment implements View.OnClickListener, MainActivity.BackHandler {
	
	public static String TAG = TopupMainFragment.class.getName();

	/**
	 * Comes from the "whereToBack" argument. handleBack compares it with known keys and tags and
	 * falls back to a home screen when nothing matches or it is null.
	 */
	private String backTarget;
	
	/**
	 * Comes from the optional "pushTopupType" argument. openInitialTopUp matches it against
	 * navigation keys to choose the starting tab.
	 */
	private String pushType;
	
	/**
	 * Comes from the "paymentCaution" argument. It is cleared once the postpaid toast has been
	 * shown.
	 */
	public boolean showPaymentCaution;
	
	/**
	 * Type code of the list on screen. showMobileAmounts sets "1", the Nar methods "7",
	 * showPcAmounts "2" and both 3G methods "4". The page listener and the payment buttons branch
	 * on this value.
	 */
	private String selectedType;
	
	/**
	 * Either "kk" or "tl". onCreateView, the mobile tab and the PC tab reset it to "kk", the
	 * payment buttons set it, and it decides which cache a tab or the page listener reads.
	 */
	public String paymentMethod;
	
	/**
	 * Backs the current pager adapter. The loaders replace it with a new list before each request,
	 * and the cached show* paths clear and refill it.
	 */
	public List<TopUpAmount> currentItems; 
	
	/**
	 * Caches for "kk" payment, one per type. Each is a separate copy of currentItems made after a
	 * load, so later clear() calls on currentItems leave it intact. A null or empty cache counts
	 * as missing and triggers a new request.
	 */
	public List<TopUpAmount> tlItems; 
	public List<TopUpAmount> narItems;
	public List<TopUpAmount> pcItems;
	public List<TopUpAmount> threeGItems;
	 
	/**
	 * Caches for "tl" payment. Only types "4" and "7" have one.
	 */
	public List<TopUpAmount> threeGTlItems;
	public ArrayList<TopUpAmount> narTlItems;
	
	
	private Activity activity;
	
	private ActionsContentView actionsContentView;
	
	private ClosableScrollView scrollView;
	
	private LinearLayout mobileLayout;
	private LinearLayout narLayout;
	private LinearLayout pcDataLayout;
	private LinearLayout threeGLayout;

	/**
	 * Filled by the generated binder, which also routes this row's clicks to
	 * onClickInternetTransfer. onCreateView hides it when the transfer switch property is "off".
	 */
	@Bind(R.id.linearLayoutTopupInterntTransfer) LinearLayout linearLayoutTopupInterntTransfer;

	private ImageView mobileImage;
	private ImageView narImage;
	private ImageView pcDataImage;
	private ImageView threeGImage;
	@Bind(R.id.imageViewTopupInterntTransfer) ImageView imageViewTopupInterntTransfer;

	
	private FontTextView mobileLabel;
	private FontTextView narLabel;
	private FontTextView pcDataLabel;
	private FontTextView threeGLabel;
	@Bind(R.id.textViewTopupInterntTransfer) FontTextView textViewTopupInterntTransfer;

	
	/**
	 * Overlay used by playTopUpTransition. It is moved over the pager, shown, animated and hidden
	 * again, and amountCircle inside it takes the chosen item's drawable.
	 */
	private LinearLayout animatingCircleBase;
	private LinearLayout amountCircle;
	
	private ViewPager amountPager;
	private FontTextView amountInfoText;
	private FontTextView amountText;
	private FontTextView amountUnitText;
	
	private RelativeLayout outmostLayout;
	private ImageView upArrowImage;
	private TextView headerText;
	
	private Button creditCardButton;
	private Button tlButton;
	
	/**
	 * A new adapter is built on every refreshAmounts.
	 */
	private TopUpPagerAdapter pagerAdapter;
	
	/**
	 * Static, so every instance shares it. onCreateView and refreshAmounts reset it to 0, and
	 * onPageSelected sets it to each newly selected position.
	 */
	public static int currentPage;
	
	/**
	 * Passed to ViewPagerTouchListener together with the pager and the enclosing scroll view.
	 */
	private int swipeThreshold = 50;
	
	private LinearLayout paymentSectionLayout;
	
	/**
	 * Static. It is set from the "topup.native.weburl.tl" property after a successful CMS load
	 * here.
	 */
	public static String topupWebUrl;
	
	/**
	 * Static gate checked by onClick, and onCreateView sets it back to true. Clicks on the
	 * transfer row reach onClickInternetTransfer through the binder and are not gated by it.
	 */
	public static boolean clickEnabled = true;

	
	/**
	 * Reads from the cache that matches selectedType and paymentMethod rather than from
	 * currentItems. Example: type "7" with method "tl" at position 2 shows narTlItems.get(2). Type
	 * "1" always clears the info line.
	 */
	ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {			
		@Override
		public void onPageSelected(int pos) {
			AppUtils.logDebug("OnPageChangeListener - onPageSelected");
			currentPage = pos;
			amountUnitText.setText("TL");
			if ("1".equalsIgnoreCase(selectedType)) {
				amountInfoText.setText("");
				amountText.setText(tlItems.get(pos).getDisplayAmount());
			}else if ("7".equalsIgnoreCase(selectedType)) {
				// Any method other than "kk" reads the TL cache for this type.
				if (paymentMethod.equalsIgnoreCase("kk")) {
					amountInfoText.setText(narItems.get(pos).getDisplayInfo());
					amountText.setText(narItems.get(pos).getDisplayAmount());
				}else{
					amountInfoText.setText(narTlItems.get(pos).getDisplayInfo());
					amountText.setText(narTlItems.get(pos).getDisplayAmount());
				}
			}else if ("2".equalsIgnoreCase(selectedType)) {
				amountInfoText.setText(pcItems.get(pos).getDisplayInfo());
				amountText.setText(pcItems.get(pos).getDisplayAmount());
			}else if ("4".equalsIgnoreCase(selectedType)) {
				if (paymentMethod.equalsIgnoreCase("kk")) {
					amountInfoText.setText(threeGItems.get(pos).getDisplayInfo());
					amountText.setText(threeGItems.get(pos).getDisplayAmount());
				}else{
					amountInfoText.setText(threeGTlItems.get(pos).getDisplayInfo());
					amountText.setText(threeGTlItems.get(pos).getDisplayAmount());
				}
			}
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {
			AppUtils.logDebug("OnPageChangeListener - onPageScrolled");
		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
			AppUtils.logDebug("OnPageChangeListener - onPageScrollStateChanged");
		}
	};
	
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
	 * Builds the view and opens the initial tab. Depends on onAttach having stored the activity,
	 * which bindViews and the toasts use.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		
		// Marks the top-up screen as the activity's launch target before any tab selection changes
		// it to a more specific key.
		MainActivity.launchTarget = NavigationMenuGuest.navigationKey_topup;
		
		View view = inflater.inflate(R.layout.topup_main, null);
		// Binding must run before bindViews and the tab methods, because they use the three
		// annotated fields.
		ButterKnife.bind(this, view);
		readArguments();
		// paymentMethod, clickEnabled and currentPage are reset on every new view. The last two
		// are static and would otherwise keep values from an earlier instance.
		paymentMethod = "kk";
		clickEnabled = true;
		currentPage = 0;

		
		bindViews(view);

		// Only the exact value "off" hides the transfer entry. Any other value leaves it visible.
		if(AppUtils.getProperty("hesabim.internet.transfer.switch").equals("off")) {
			linearLayoutTopupInterntTransfer.setVisibility(View.GONE);
		}
		// The payment switch starts hidden. Only the Nar and 3G tabs make it visible again,
		// depending on the account.
		paymentSectionLayout.setVisibility(View.INVISIBLE);
		
		// When the CMS data is not cached, the first tab opens later from the service callback,
		// not before this method returns.
		loadCmsThenShow();

		
		// The toast shows only for a postpaid current account, and the flag is then cleared. With
		// no current account the type is "" and no toast appears.
		if(showPaymentCaution)
		{
			String paymentType = SessionManager.getInstance().getCurrentAccount() == null ? "" : SessionManager.getInstance().getCurrentAccount().getPaymentType();
			if("postpaid".equals(paymentType))
			{
				Toast.makeText(activity, AppUtils.getCmsText(activity, "topupMainPaymentTypeCaution"), Toast.LENGTH_LONG).show();
				showPaymentCaution = false;
			}
		}
		
		AppUtils.trackAction(AnalyticsAction.TLYUKLE);
		
		return view;
	}
	
	/**
	 * Without arguments, backTarget and pushType stay null. handleBack then goes to a home screen
	 * and openInitialTopUp loads the mobile amounts.
	 */
	private void readArguments()
	{
		Bundle bundleParameter = getArguments();
	    if (bundleParameter != null) {
	    	backTarget = bundleParameter.getString("whereToBack");
	    	showPaymentCaution = bundleParameter.getBoolean("paymentCaution");
			// pushType is assigned only when the argument exists, so an earlier value is not
			// overwritten with null.
			if(bundleParameter.getString("pushTopupType") != null){
				pushType = bundleParameter.getString("pushTopupType");
			}
	    } 
	    else 
	    {
	    	AppUtils.logError("TopupMainFragment - bundleParameter is null");
	    }
	}
	
	// Loads the CMS texts and properties when they are not cached yet, then opens the initial tab
	private void loadCmsThenShow()
	{
		// The request is skipped only when both parameter maps are already non-empty.
		if(!AppUtils.isNullOrEmpty(SingleHubApplication.getInstance().getParams()) && !AppUtils.isNullOrEmpty(SingleHubApplication.getInstance().getOtherParams()))
		{
			openInitialTopUp();
			return;
		}
		
		
		// The dialog is dismissed in both callbacks before the first tab opens, so the tab loader
		// can show its own dialog.
		progressDialog = AppUtils.showProgressDialog(activity);
		String token = AppUtils.encodeRequest(new CmsBulkRequest("true"));
		
		ServiceClient2
		.getService()
		.getCmsBulk(
				        token, 
						new ServiceCallback<CmsBulkResponse>() {
							@Override
							public void onSuccess(CmsBulkResponse result,
									Response response) {
								progressDialog.dismiss();
								// Only status 0 merges the property and CMS maps. Any other code,
								// and a failure, still open the first tab using whatever texts are
								// already cached.
								if (result.getServiceStatus().getCode() == 0) {
									CmsBulkResponseContent content = result
											.getContent();
									Map<String, String> propertyMap = content
											.getPropertyMap();
									Map<String, String> cmsMap = content
											.getCmsMap();
									SingleHubApplication.getInstance().addOtherParams(
											propertyMap);
									SingleHubApplication.getInstance().addParams(cmsMap);
									// Read after the merge, so it picks up the freshly loaded
									// properties.
									topupWebUrl = AppUtils.getProperty("topup.native.weburl.tl");
									
								}
								openInitialTopUp();

							}

							@Override
							public void onFailure(
									RetrofitError cause) {
								progressDialog.dismiss();
								openInitialTopUp();

							}
						});
	}
	
	/**
	 * A push type equal to the Nar, 3G or PC key goes through the matching select* method, which
	 * also sets highlights, analytics and the payment section. Any other push type, or none, only
	 * loads the mobile amounts and leaves the tab visuals as they are.
	 */
	private void openInitialTopUp()
	{
		if(pushType!= null && pushType.length()>0)
		{
			if(pushType.equalsIgnoreCase(NavigationMenuGuest.navigationKey_topupNar))
			{
				selectNarTab();
			}
			else if(pushType.equalsIgnoreCase(NavigationMenuGuest.navigationKey_topupCepten))
			{
				selectCeptenTab();
				
				
			}
			else if(pushType.equalsIgnoreCase(NavigationMenuGuest.navigationKey_topupPC))
			{
				selectPcTab();
			}	
			else
			{
				showMobileAmounts();
			}
		}
		else
			showMobileAmounts();
		
	}

	/**
	 * Screen events are sent only when the matching AppConfig flag is on.
	 */
	@Override
	public void onResume() {
		super.onResume();

		
		if (AppConfig.analyticsEnabled) {
			AppUtils.sendAnalyticsScreen(activity, "GA_TopupMainFragment");
		}

		if (AppConfig.screenTrackingEnabled) {
			AppUtils.trackScreen(AppUtils.getCmsText(activity, "GA_TopupMainFragment"));
		}
		
	}
	
	/**
	 * Looks up views in both the activity and the inflated layout, so the activity must already be
	 * attached. It also wires all click and page listeners to this fragment.
	 */
	private void bindViews(View view)
	{
		actionsContentView = (ActionsContentView) activity.findViewById(R.id.actionsContentView);
		actionsContentView.setSwipingEdgeWidth(0);
		actionsContentView.setOnActionsContentListener(new ActionsContentView.OnActionsContentListener() {
			
			@Override
			public void a(ActionsContentView v, boolean toOpen) {
			}
			
			@Override
			public void b(ActionsContentView v, boolean toOpen) {
				AppUtils.logDebug("onContentStateInAction");
			}
		});
		outmostLayout = (RelativeLayout) activity.findViewById(R.id.outmostLayout);
		// The activity's outer layout is hidden while this screen is shown.
		outmostLayout.setVisibility(View.GONE);
		
		scrollView = (ClosableScrollView) view.findViewById(R.id.scrollViewTopupMain);
		

		
		mobileLayout = (LinearLayout) view.findViewById(R.id.linearLayoutTopupMobile);
		narLayout = (LinearLayout) view.findViewById(R.id.linearLayoutTopupNar);
		pcDataLayout = (LinearLayout) view.findViewById(R.id.linearLayoutTopupPcData);
		threeGLayout = (LinearLayout) view.findViewById(R.id.linearLayoutTopup3g);
		
		mobileImage = (ImageView) view.findViewById(R.id.imageViewTopupMobile);
		narImage = (ImageView) view.findViewById(R.id.imageViewTopupNar);
		pcDataImage = (ImageView) view.findViewById(R.id.imageViewTopupPcData);
		threeGImage = (ImageView) view.findViewById(R.id.imageViewTopup3g);
		
		mobileLabel = (FontTextView) view.findViewById(R.id.textViewTopupMobile);
		narLabel = (FontTextView) view.findViewById(R.id.textViewTopupNar);
		pcDataLabel = (FontTextView) view.findViewById(R.id.textViewTopupPcData);
		threeGLabel = (FontTextView) view.findViewById(R.id.textViewTopup3g);
		
		animatingCircleBase = (LinearLayout) view.findViewById(R.id.linearLayoutTopUpMainAnimatingCircleBase);
		amountCircle = (LinearLayout) view.findViewById(R.id.linearLayoutTopUpMainAmountCircle);
		
		amountPager = (ViewPager) view.findViewById(R.id.viewPagerTopupAmounts);
		amountInfoText = (FontTextView) view.findViewById(R.id.textViewTopupAmountsInfo1);
		amountText = (FontTextView) view.findViewById(R.id.textViewTopUpMainAmountAmount);
		amountUnitText = (FontTextView) view.findViewById(R.id.textViewTopUpMainAmountUnit);
		
		creditCardButton = (Button) view.findViewById(R.id.buttonTopUpPaymentSectionCreditCard);
		tlButton = (Button) view.findViewById(R.id.buttonTopUpPaymentSectionTl);
		paymentSectionLayout = (LinearLayout) view.findViewById(R.id.linearLayoutTopUpPaymentSection);
		
		creditCardButton.setOnClickListener(this);
		tlButton.setOnClickListener(this);
		mobileLayout.setOnClickListener(this);
		narLayout.setOnClickListener(this);
		pcDataLayout.setOnClickListener(this);
		threeGLayout.setOnClickListener(this);
		
		amountPager.setOnPageChangeListener(pageChangeListener);
		
		// The touch listener gets the scroll view and threshold so horizontal swipes on the pager
		// are handled separately from the surrounding scroll.
		View.OnTouchListener amountListener = new ViewPagerTouchListener(amountPager, scrollView, swipeThreshold);
		amountPager.setOnTouchListener(amountListener);
		// Keeps two pages on each side of the current one alive, which the overlapping margin
		// below makes visible.
		amountPager.setOffscreenPageLimit(2);
		
		// A negative margin of 38% of the screen width pulls neighbouring pages into view.
		// Example: width 1080 gives 1080 * 38 / 100 = 410 in integer math, so the margin is -410.
		int display = activity.getWindowManager().getDefaultDisplay().getWidth();
		int pageMargin = display * 38 / 100;
		pageMargin *= -1;
		amountPager.setPageMargin(pageMargin );
		
		upArrowImage = (ImageView) view.findViewById(R.id.imageViewUpTopupMain);
		headerText = (TextView) view.findViewById(R.id.textVHistoryHeaderTopupMain);
		upArrowImage.setImageResource(R.drawable.notificationarrowtoleft);
		headerText.setTextColor(Color.rgb(255, 255, 255));
		headerText.setText(AppUtils.getCmsText(activity, "topupHeaderMain"));
		headerText.setText(activity.getApplicationContext().getResources().getString(R.string.topupHeaderMain));
		upArrowImage.setOnClickListener(this);
		
	}
	
	/**
	 * Uses the logged-in request only when there is also a current account; otherwise it falls
	 * back to the guest request. It always asks for the "kk" list.
	 */
	public void showMobileAmounts()
	{
		selectedType = "1";
		
		if (tlItems != null && tlItems.size() > 0) {
			// currentItems is non-null here, because a cache is filled only by a loader that first
			// assigned currentItems.
			currentItems.clear();
			currentItems.addAll(tlItems);
			refreshAmounts();
		}else{
			if (MainActivity.loggedIn && SessionManager.getInstance().getCurrentAccount() != null) {
				 loadTopUpItems(SessionManager.getInstance().getCurrentAccount().getMsisdn(), "1", "kk");
			}else{
				loadGuestTopUpItems("1", "kk");
			}
			
		}
		
	}
	
	/**
	 * Same pattern for type "7" with kk payment. The logged-in branch reads the current account's
	 * MSISDN.
	 */
	public void showNarAmounts()
	{
		selectedType = "7";
		
		
		
		if (narItems != null && narItems.size() > 0) {
			currentItems.clear();
			currentItems.addAll(narItems);
			refreshAmounts();
		}else{
			if(MainActivity.loggedIn)
				loadTopUpItems(SessionManager.getInstance().getCurrentAccount().getMsisdn(), "7", "kk");
			else
				loadGuestTopUpItems("7", "kk");
				
		}
			
	}
	
	public void showPcAmounts()
	{
		selectedType = "2";
		
		if (pcItems != null && pcItems.size() > 0) {
			currentItems.clear();
			currentItems.addAll(pcItems);
			refreshAmounts();
		}else{
			if(MainActivity.loggedIn)
				loadTopUpItems(SessionManager.getInstance().getCurrentAccount().getMsisdn(), "2", "kk");
			else
				loadGuestTopUpItems("2", "kk");
		}
	}
	
	public void show3gAmounts()
	{
		selectedType = "4";

		if (threeGItems != null && threeGItems.size() > 0) {
			currentItems.clear();
			currentItems.addAll(threeGItems);
			refreshAmounts();
		}else{
			AppUtils.getProperty("topup.native.webview");
			if(MainActivity.loggedIn)
				loadTopUpItems(SessionManager.getInstance().getCurrentAccount().getMsisdn(), "4", "kk");
			else
				loadGuestTopUpItems("4", "kk");
		}
	}
	
	/**
	 * Shares type "4" with show3gAmounts. paymentMethod is what makes the page listener read
	 * threeGTlItems instead.
	 */
	public void show3gTlAmounts()
	{
		selectedType = "4";

		
		if (threeGTlItems != null && threeGTlItems.size() > 0) {
			currentItems.clear();
			currentItems.addAll(threeGTlItems);
			refreshAmounts();
		}else{
			if(MainActivity.loggedIn)
				loadTopUpItems(SessionManager.getInstance().getCurrentAccount().getMsisdn(), "4", "tl");
			else
				loadGuestTopUpItems("4", "tl");
		}
	}
	
	/**
	 * TL counterpart of showNarAmounts, also type "7". Its results are cached in narTlItems.
	 */
	public void showNarTlAmounts()
	{
		selectedType = "7";
	
		
		
		if (narTlItems != null && narTlItems.size() > 0) {
			currentItems.clear();
			currentItems.addAll(narTlItems);
			refreshAmounts();
		}else{
			if(MainActivity.loggedIn)
				loadTopUpItems(SessionManager.getInstance().getCurrentAccount().getMsisdn(), "7", "tl");
			else
				loadGuestTopUpItems("7", "tl");
		}
	}
	
	/**
	 * Runs from service callbacks, so it returns without touching views when the fragment has no
	 * activity or the activity is finishing. Otherwise it swaps in a new adapter and shows the
	 * first item's texts.
	 */
	private void refreshAmounts() {
		if(getActivity() == null || getActivity().isFinishing()) return;
		
		pagerAdapter = new TopUpPagerAdapter(getChildFragmentManager(), currentItems);
		amountPager.setAdapter(pagerAdapter);
		currentPage = 0;
		if (currentItems.size() > 0) {
			// Type "1" items never show an info line. Every other type shows the first item's
			// info.
			if (!selectedType.equalsIgnoreCase("1")) {
				amountInfoText.setText(currentItems.get(0).getDisplayInfo());
			}
			else{
				amountInfoText.setText("");
			}
			amountText.setText(currentItems.get(0).getDisplayAmount());
			amountUnitText.setText("TL");

		}else{
			amountText.setText("");
			amountUnitText.setText("");
			amountInfoText.setText("");
		}
	}
	
	/**
	 * Assigns a new currentItems before the request, so the callback fills a fresh list. The
	 * native-webview property and the type's web URL are read once and stamped onto every item.
	 * Unknown type codes get a null URL.
	 */
	private void loadTopUpItems(String msisdn, final String type, final String paymentType) {
		progressDialog = AppUtils.showProgressDialog(activity);
		currentItems = new ArrayList<TopUpAmount>();
		TopUpRequest topUpRequest = new TopUpRequest(msisdn, type, paymentType);
		String token = AppUtils.encodeRequest(topUpRequest);
		
		final String nativeWebview = AppUtils.getProperty("topup.native.webview");
		final String webUrl;
		if ("1".equalsIgnoreCase(type)) {
			webUrl = AppUtils.getProperty("topup.native.weburl.tl");

		}else if ("7".equalsIgnoreCase(type)) {
			webUrl = AppUtils.getProperty("topup.native.weburl.nar");
		}else if ("2".equalsIgnoreCase(type)) {
			webUrl = AppUtils.getProperty("topup.native.weburl.pc");
		}else if ("4".equalsIgnoreCase(type)) {
			webUrl = AppUtils.getProperty("topup.native.weburl.3g");
		}else {
			webUrl = null;
		}
		
		ServiceClient2
		.getService()
		.getTopUp(token,
				new ServiceCallback<TopUpResponse>() {									
					@Override
					public void onSuccess(TopUpResponse result,
							Response response) {
						AppUtils.logDebug("Topup - onOperationSuccess");
						// A non-zero status shows the error and an empty pager. The dialog is
						// dismissed after the branch either way.
						if(result.getServiceStatus().getCode() != 0){
								AppUtils.showServiceError(activity);
								currentItems = new ArrayList<TopUpAmount>();
								refreshAmounts();
							}else{
								List<TopUpItem> items = ((TopUpContent)result.getContent()).getTopUpItemList();
								// A null item list is treated like a service error: an empty pager
								// and no cache update.
								if(items == null)
								{
									AppUtils.logDebug("Topup - onOperationFailure");
									AppUtils.showServiceError(activity);
									currentItems = new ArrayList<TopUpAmount>();
									refreshAmounts();
									progressDialog.dismiss();

								}
								else
								{
								int size = items.size();

								for(int i=0; i < size; i++)
								{
									// Each server item becomes a TopUpAmount carrying its position
									// as index plus the request's type and payment type. Example:
									// position 16 gives 16 % 15 = 1, so it gets topupcircle2.
									TopUpAmount item = new TopUpAmount();
									item.setWebUrl(webUrl);
									item.setNativeWebview(nativeWebview);
									TopUpItem content = items.get(i);
									item.setCounterKey(content.getCounterKey());
									item.setCounterPrice(content.getCounterPrice());
									item.setPackageName(content.getPackageName());
									item.setType(type);
									item.setPaymentType(paymentType);
									item.setIndex(i);
									item.setCatalogId(content.getCatalogId());
									// circle backgrounds repeat every 15 items
									if(i%15==0)
									{
										item.setCircleDrawable(R.drawable.topupcircle1);
									}
									else if(i%15==1)
									{
										item.setCircleDrawable(R.drawable.topupcircle2);
									}
									else if(i%15==2)
									{
										item.setCircleDrawable(R.drawable.topupcircle3);
									}
									else if(i%15==3)
									{
										item.setCircleDrawable(R.drawable.topupcircle4);
									}
									else if(i%15==4)
									{
										item.setCircleDrawable(R.drawable.topupcircle5);
									}
									else if(i%15==5)
									{
										item.setCircleDrawable(R.drawable.topupcircle6);
									}
									else if(i%15==6)
									{
										item.setCircleDrawable(R.drawable.topupcircle7);
									}
									else if(i%15==7)
									{
										item.setCircleDrawable(R.drawable.topupcircle8);
									}
									else if(i%15==8)
									{
										item.setCircleDrawable(R.drawable.topupcircle9);
									}
									else if(i%15==9)
									{
										item.setCircleDrawable(R.drawable.topupcircle10);
									}
									else if(i%15==10)
									{
										item.setCircleDrawable(R.drawable.topupcircle11);
									}
									else if(i%15==11)
									{
										item.setCircleDrawable(R.drawable.topupcircle12);
									}
									else if(i%15==12)
									{
										item.setCircleDrawable(R.drawable.topupcircle13);
									}
									else if(i%15==13)
									{
										item.setCircleDrawable(R.drawable.topupcircle14);
									}
									else if(i%15==14)
									{
										item.setCircleDrawable(R.drawable.topupcircle15);
									}
									currentItems.add(item);
								}
								// Copies the filled list into the cache for this type and payment.
								// kk has a cache for each of the four types, and tl only for "4"
								// and "7".
								if ("kk".equalsIgnoreCase(paymentType)) {
									if ("1".equalsIgnoreCase(type)) {
										tlItems = new ArrayList<TopUpAmount>();
										tlItems.addAll(currentItems);
										refreshAmounts();
										
									}else if ("7".equalsIgnoreCase(type)) {
										narItems = new ArrayList<TopUpAmount>();
										narItems.addAll(currentItems);
										refreshAmounts();
										
									}else if ("2".equalsIgnoreCase(type)) {
										pcItems = new ArrayList<TopUpAmount>();
										pcItems.addAll(currentItems);
										refreshAmounts();
									}else if ("4".equalsIgnoreCase(type)) {
										threeGItems = new ArrayList<TopUpAmount>();
										threeGItems.addAll(currentItems);
										refreshAmounts();
										
									}
								}else{
									if ("4".equalsIgnoreCase(type)) {
										threeGTlItems = new ArrayList<TopUpAmount>();
										threeGTlItems.addAll(currentItems);
										refreshAmounts();
										
									}else if ("7".equalsIgnoreCase(type)) {
										narTlItems = new ArrayList<TopUpAmount>();
										narTlItems.addAll(currentItems);
										refreshAmounts();
										
									}
								}
								}
							}
						// Dismisses the dialog at the end of every success path.
						progressDialog.dismiss();
					}

					// A transport failure also ends with an error message and an empty pager.
					@Override
					public void onFailure(RetrofitError cause) {
						AppUtils.showServiceError(activity);
						currentItems = new ArrayList<TopUpAmount>();
						refreshAmounts();
						progressDialog.dismiss();

					}
				});	
	}
	
	/**
	 * Guest variant of loadTopUpItems. It has the same caching rules, and a missing item list
	 * shows a service error and an empty pager.
	 */
	private void loadGuestTopUpItems(final String type, final String paymentType) {
		progressDialog = AppUtils.showProgressDialog(activity);
		currentItems = new ArrayList<TopUpAmount>();
		final String nativeWebview = AppUtils.getProperty("topup.native.webview");
		
		final String webUrl;
		if ("1".equalsIgnoreCase(type)) {
			webUrl = AppUtils.getProperty("topup.native.weburl.tl");
		}else if ("7".equalsIgnoreCase(type)) {
			webUrl = AppUtils.getProperty("topup.native.weburl.nar");
		}else if ("2".equalsIgnoreCase(type)) {
			webUrl = AppUtils.getProperty("topup.native.weburl.pc");
		}else if ("4".equalsIgnoreCase(type)) {
			webUrl = AppUtils.getProperty("topup.native.weburl.3g");
		}else{
			webUrl = null;
		}

		// The guest request carries only the type and payment type, with no MSISDN.
		TopUpGuestRequest guestRequest = new TopUpGuestRequest(type, paymentType);
		String token = AppUtils.encodeRequest(guestRequest);
		
		ServiceClient2
		.getService()
		.getTopUpGuest(token,
				new ServiceCallback<TopUpGuestResponse>() {									
					@Override
					public void onSuccess(TopUpGuestResponse result,
							Response response) {
						AppUtils.logDebug("Topup_NonLogin - onOperationSuccess");
						if(result.getServiceStatus().getCode() != 0){
								AppUtils.showServiceError(activity);
								currentItems = new ArrayList<TopUpAmount>();
								refreshAmounts();
							}else{
								List<TopUpItem> contentItems = ((TopUpGuestContent)result.getContent()).getTopUpItemList();
								if(contentItems == null)
								{
									AppUtils.logDebug("Topup_NonLogin - onOperationFailure");
									AppUtils.showServiceError(activity);
									// Using an empty list lets the loop and caching run. An empty
									// list is then cached, and the next tap on that tab requests
									// again because empty caches count as missing.
									contentItems = new ArrayList<TopUpItem>();
								}
								int size = contentItems.size();

								for(int i=0; i < size; i++)
								{
									TopUpAmount item = new TopUpAmount();
									TopUpItem content = contentItems.get(i);
									item.setWebUrl(webUrl);
									item.setNativeWebview(nativeWebview);
									item.setCounterKey(content.getCounterKey());
									item.setCounterPrice(content.getCounterPrice());
									item.setPackageName(content.getPackageName());
									item.setType(type);
									item.setCatalogId(content.getCatalogId());
									item.setIndex(i);
									item.setPaymentType(paymentType);
									// Circles here follow i % 12. Example: index 13 gives 13 % 12
									// = 1 and topupcircle2.
									if(i%12==0)
									{
										item.setCircleDrawable(R.drawable.topupcircle1);
									}
									else if(i%12==1)
									{
										item.setCircleDrawable(R.drawable.topupcircle2);
									}
									else if(i%12==2)
									{
										item.setCircleDrawable(R.drawable.topupcircle3);
									}
									else if(i%12==3)
									{
										item.setCircleDrawable(R.drawable.topupcircle4);
									}
									else if(i%12==4)
									{
										item.setCircleDrawable(R.drawable.topupcircle5);
									}
									else if(i%12==5)
									{
										item.setCircleDrawable(R.drawable.topupcircle6);
									}
									else if(i%12==6)
									{
										item.setCircleDrawable(R.drawable.topupcircle7);
									}
									else if(i%12==7)
									{
										item.setCircleDrawable(R.drawable.topupcircle8);
									}
									else if(i%12==8)
									{
										item.setCircleDrawable(R.drawable.topupcircle9);
									}
									else if(i%12==9)
									{
										item.setCircleDrawable(R.drawable.topupcircle10);
									}
									else if(i%12==10)
									{
										item.setCircleDrawable(R.drawable.topupcircle11);
									}
									else if(i%12==11)
									{
										item.setCircleDrawable(R.drawable.topupcircle12);
									}
									else if(i%15==12)
									{
										item.setCircleDrawable(R.drawable.topupcircle13);
									}
									else if(i%15==13)
									{
										item.setCircleDrawable(R.drawable.topupcircle14);
									}
									else if(i%15==14)
									{
										item.setCircleDrawable(R.drawable.topupcircle15);
									}
									currentItems.add(item);
								}
								// Same cache split as in loadTopUpItems: four kk caches, and tl
								// caches only for "4" and "7".
								if ("kk".equalsIgnoreCase(paymentType)) {
									if ("1".equalsIgnoreCase(type)) {
										tlItems = new ArrayList<TopUpAmount>();
										tlItems.addAll(currentItems);

										refreshAmounts();
										
									}else if ("7".equalsIgnoreCase(type)) {
										narItems = new ArrayList<TopUpAmount>();
										narItems.addAll(currentItems);
										refreshAmounts();
										
									}else if ("2".equalsIgnoreCase(type)) {
										pcItems = new ArrayList<TopUpAmount>();
										pcItems.addAll(currentItems);
										refreshAmounts();
									}else if ("4".equalsIgnoreCase(type)) {
										threeGItems = new ArrayList<TopUpAmount>();
										threeGItems.addAll(currentItems);
										refreshAmounts();
									}
								}else{
									if ("4".equalsIgnoreCase(type)) {
										threeGTlItems = new ArrayList<TopUpAmount>();
										threeGTlItems.addAll(currentItems);

										refreshAmounts();
									}else if ("7".equalsIgnoreCase(type)) {
										narTlItems = new ArrayList<TopUpAmount>();
										narTlItems.addAll(currentItems);
										refreshAmounts();
									}
								}
							}
						progressDialog.dismiss();
					}

					@Override
					public void onFailure(RetrofitError cause) {
						AppUtils.logDebug("Topup_NonLogin - onOperationFailure");
						AppUtils.showServiceError(activity);
						currentItems = new ArrayList<TopUpAmount>();
						refreshAmounts();
						progressDialog.dismiss();

					}
				});	
	}
	

	
	/**
	 * Fades the pager out, then tells MainActivity to show the package screen with the given
	 * texts. Meanwhile the overlay circle, filled with the item's drawable, shrinks to 60% and
	 * slides away.
	 */
	public void playTopUpTransition(final String title, final String subTitle, final String topupInfo1, final String topupInfo2, final String topupAmount, final String topupUnit, final int drawableId, final int contentType)
	{		
		amountCircle.setBackgroundResource(drawableId);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) animatingCircleBase.getLayoutParams();

		int[] outLocationOnScreen = new int[2];
		amountPager.getLocationOnScreen(outLocationOnScreen);
		final float dens = activity.getResources().getDisplayMetrics().density;
		// Density-specific offsets in dp, and any density not listed keeps 20. Example: density 2
		// uses 16, so a pager at screen y 600 gives a topMargin of 600 - 32 = 568.
		int mar = 20;
		AppUtils.logDebug("density = "+dens);
		if(dens==3f)
		{
			mar=14;
		}
		else if(dens==2f)
		{
			mar=16;
		}
		else if(dens==1.5f)
		{
			mar=20;
		}
		else if(dens==1f)
		{
			mar=25;
		}
		else if(dens==0.75f)
		{
			mar=27;
		}
		params.topMargin = (int) (outLocationOnScreen[1] - (mar * dens));
		animatingCircleBase.setLayoutParams(params);
		
		// The overlay is shown only after its position is set, so it appears directly over the
		// pager.
		animatingCircleBase.setVisibility(View.VISIBLE);
		

		final AlphaAnimation fadeOut;
		fadeOut = new AlphaAnimation(1, 0);
		fadeOut.setDuration(300);
		// Fill-after keeps the pager fully transparent once the fade ends.
		fadeOut.setFillAfter(true);
		
		// With the example above, endPosition is -568 + 75 * 2 = -418.
		final int endPosition = (int) (-params.topMargin + 75*dens);

		fadeOut.setAnimationListener(new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				
				((MainActivity) activity).showPackageFragment(title, subTitle, topupInfo1, topupInfo2, topupAmount, topupUnit, drawableId, contentType);
				
				AnimationSet animSet = new AnimationSet(true);
				// Duration scales with density, e.g. 480 ms at density 2.
				animSet.setDuration((long) (240*dens));
				
				ScaleAnimation scaleAnim = new ScaleAnimation(1f, 0.6f, 1f, 0.6f);
				animSet.addAnimation(scaleAnim);
				
				animSet.addAnimation(new SlideAnimation(0, 240*dens, 0, endPosition));
				
				// Without fill-after the overlay snaps back when the set ends, and the end
				// listener then hides it.
				animSet.setFillAfter(false);

				animSet.setAnimationListener(new Animation.AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
						
						
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
						
						
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						
						animatingCircleBase.setVisibility(View.INVISIBLE);
					}
				});
				
				animatingCircleBase.startAnimation(animSet);
			}
		});
		
		amountPager.startAnimation(fadeOut);
	}
	
	/**
	 * Each select* method resets all five tab icons, label colours and arrow backgrounds,
	 * highlights its own tab, then loads its amounts. The PC tab also forces kk payment and hides
	 * the payment switch.
	 */
	private void selectPcTab()
	{
		MainActivity.launchTarget = NavigationMenuGuest.navigationKey_topupPC;
		
		AppUtils.sendOmnitureEvent(activity, AppUtils.getCmsText(activity, "TopupCepten3gYukleOmniture"));
		AppUtils.sendObsalioEvent(activity, AppUtils.getCmsText(activity, "TopupCepten3gYukleNetmera"));
		
		AppUtils.trackAction(AnalyticsAction.BILGISAYARDANINTERNET);
		paymentMethod = "kk";
		paymentSectionLayout.setVisibility(View.INVISIBLE);
		amountInfoText.setVisibility(View.VISIBLE);
		mobileImage.setImageResource(R.drawable.topupmobiliconnavyblue);
		narImage.setImageResource(R.drawable.topupnariconnavyblue);
		pcDataImage.setImageResource(R.drawable.topuppcdataiconblue);
		threeGImage.setImageResource(R.drawable.topup3giconnavyblue);
		imageViewTopupInterntTransfer.setImageResource(R.drawable.icon_evcep);

		mobileLabel.setTextColor(Color.rgb(38, 105, 139));
		narLabel.setTextColor(Color.rgb(38, 105, 139));
		pcDataLabel.setTextColor(Color.rgb(63, 176, 232));
		threeGLabel.setTextColor(Color.rgb(38, 105, 139));
		textViewTopupInterntTransfer.setTextColor(Color.rgb(38, 105, 139));

		pcDataLayout.setBackgroundResource(R.drawable.topupdownarrow);
		mobileLayout.setBackgroundResource(0);
		narLayout.setBackgroundResource(0);
		threeGLayout.setBackgroundResource(0);
		linearLayoutTopupInterntTransfer.setBackgroundResource(0);
		showPcAmounts();
	}
	
	/**
	 * paymentMethod is not reset here, so an earlier TL choice loads the TL 3G list.
	 */
	private void selectCeptenTab()
	{
		MainActivity.launchTarget = NavigationMenuGuest.navigationKey_topupCepten;
		AppUtils.sendOmnitureEvent(activity, AppUtils.getCmsText(activity, "Topup3gYukleOmniture"));
		AppUtils.sendObsalioEvent(activity, AppUtils.getCmsText(activity, "Topup3gYukleNetmera"));

		
		AppUtils.trackAction(AnalyticsAction.CEPTENINTERNET);
		
		amountInfoText.setVisibility(View.VISIBLE);
		mobileImage.setImageResource(R.drawable.topupmobiliconnavyblue);
		narImage.setImageResource(R.drawable.topupnariconnavyblue);
		pcDataImage.setImageResource(R.drawable.topuppcdataiconnavyblue);
		threeGImage.setImageResource(R.drawable.topup3giconblue);
		imageViewTopupInterntTransfer.setImageResource(R.drawable.icon_evcep);

		mobileLabel.setTextColor(Color.rgb(38, 105, 139));
		narLabel.setTextColor(Color.rgb(38, 105, 139));
		pcDataLabel.setTextColor(Color.rgb(38, 105, 139));
		threeGLabel.setTextColor(Color.rgb(63, 176, 232));
		textViewTopupInterntTransfer.setTextColor(Color.rgb(38, 105, 139));

		threeGLayout.setBackgroundResource(R.drawable.topupdownarrow);
		mobileLayout.setBackgroundResource(0);
		narLayout.setBackgroundResource(0);
		pcDataLayout.setBackgroundResource(0);
		linearLayoutTopupInterntTransfer.setBackgroundResource(0);

		if ("tl".equalsIgnoreCase(paymentMethod)) {
			show3gTlAmounts();
		}else{
			show3gAmounts();
		}
		
		
		// Logged-in users see the payment switch only for a prepaid current account. Guests always
		// see it.
		if(MainActivity.loggedIn)
		{
			if("prepaid".equalsIgnoreCase(SessionManager.getInstance().getCurrentAccount().getPaymentType()))
				paymentSectionLayout.setVisibility(View.VISIBLE);
			else
				paymentSectionLayout.setVisibility(View.INVISIBLE);
		}
		else
			paymentSectionLayout.setVisibility(View.VISIBLE);
		
	}
	
	/**
	 * The info line is removed because type "1" items show no info text anyway.
	 */
	private void selectMobileTab()
	{
		MainActivity.launchTarget = NavigationMenuGuest.navigationKey_topup;

		AppUtils.sendObsalioEvent(activity, AppUtils.getCmsText(activity, "TopupTlYukleObsalio"));
		AppUtils.sendOmnitureEvent(activity, AppUtils.getCmsText(activity, "TopupTlYukleOmniture"));
		

		
		AppUtils.trackAction(AnalyticsAction.TLYUKLE);
		paymentMethod = "kk";
		paymentSectionLayout.setVisibility(View.INVISIBLE);
		amountInfoText.setVisibility(View.GONE);
		mobileImage.setImageResource(R.drawable.topupmobiliconblue);
		narImage.setImageResource(R.drawable.topupnariconnavyblue);
		pcDataImage.setImageResource(R.drawable.topuppcdataiconnavyblue);
		threeGImage.setImageResource(R.drawable.topup3giconnavyblue);
		imageViewTopupInterntTransfer.setImageResource(R.drawable.icon_evcep);

		mobileLabel.setTextColor(Color.rgb(63, 176, 232));
		narLabel.setTextColor(Color.rgb(38, 105, 139));
		pcDataLabel.setTextColor(Color.rgb(38, 105, 139));
		threeGLabel.setTextColor(Color.rgb(38, 105, 139));
		textViewTopupInterntTransfer.setTextColor(Color.rgb(38, 105, 139));

		mobileLayout.setBackgroundResource(R.drawable.topupdownarrow);
		narLayout.setBackgroundResource(0);
		threeGLayout.setBackgroundResource(0);
		pcDataLayout.setBackgroundResource(0);
		linearLayoutTopupInterntTransfer.setBackgroundResource(0);


		showMobileAmounts();
	}
	
	private void selectNarTab()
	{
		MainActivity.launchTarget = NavigationMenuGuest.navigationKey_topupNar;

		AppUtils.sendObsalioEvent(activity, AppUtils.getCmsText(activity, "TopupNarYukleObsalio")); 	
		AppUtils.sendOmnitureEvent(activity, AppUtils.getCmsText(activity, "TopupNarYukleOmniture"));
		
		
		AppUtils.trackAction(AnalyticsAction.NARYUKLE);
		amountInfoText.setVisibility(View.VISIBLE);

		mobileImage.setImageResource(R.drawable.topupmobiliconnavyblue);
		narImage.setImageResource(R.drawable.topupnariconblue);
		pcDataImage.setImageResource(R.drawable.topuppcdataiconnavyblue);
		threeGImage.setImageResource(R.drawable.topup3giconnavyblue);
		imageViewTopupInterntTransfer.setImageResource(R.drawable.icon_evcep);

		mobileLabel.setTextColor(Color.rgb(38, 105, 139));
		narLabel.setTextColor(Color.rgb(63, 176, 232));
		pcDataLabel.setTextColor(Color.rgb(38, 105, 139));
		threeGLabel.setTextColor(Color.rgb(38, 105, 139));
		textViewTopupInterntTransfer.setTextColor(Color.rgb(38, 105, 139));

		narLayout.setBackgroundResource(R.drawable.topupdownarrow);
		mobileLayout.setBackgroundResource(0);
		threeGLayout.setBackgroundResource(0);
		pcDataLayout.setBackgroundResource(0);
		linearLayoutTopupInterntTransfer.setBackgroundResource(0);

		if ("tl".equalsIgnoreCase(paymentMethod)) {
			showNarTlAmounts();
		}else{
			showNarAmounts();
		}
		
		
		if(MainActivity.loggedIn)
		{
			if("prepaid".equalsIgnoreCase(SessionManager.getInstance().getCurrentAccount().getPaymentType()))
				paymentSectionLayout.setVisibility(View.VISIBLE);
			else
				paymentSectionLayout.setVisibility(View.INVISIBLE);
		}
		else
		{
			// While login is still in progress, the customer's first account decides whether the
			// switch is shown.
			if(MainActivity.loginInProgress)
			{
				if("prepaid".equalsIgnoreCase(((Account) SessionManager.getInstance().getCustomer().getAccounts().get(0)).getPaymentType()))
					paymentSectionLayout.setVisibility(View.VISIBLE);
				else
					paymentSectionLayout.setVisibility(View.INVISIBLE);
			}
			else
				paymentSectionLayout.setVisibility(View.VISIBLE);
		}
		
	}

	/**
	 * Reached through the generated binder, so clickEnabled does not gate it. It replaces the
	 * pager content with one item marked as internet transfer, priced "1", pointing at the
	 * transfer URL property. selectedType and the caches stay as they were.
	 */
	@OnClick(R.id.linearLayoutTopupInterntTransfer)
	public void onClickInternetTransfer() {

		paymentSectionLayout.setVisibility(View.INVISIBLE);
		amountInfoText.setVisibility(View.GONE);
		mobileImage.setImageResource(R.drawable.topupmobiliconnavyblue);
		narImage.setImageResource(R.drawable.topupnariconnavyblue);
		pcDataImage.setImageResource(R.drawable.topuppcdataiconnavyblue);
		threeGImage.setImageResource(R.drawable.topup3giconnavyblue);
		imageViewTopupInterntTransfer.setImageResource(R.drawable.icon_evcep_active);

		textViewTopupInterntTransfer.setTextColor(Color.rgb(63, 176, 232));
		mobileLabel.setTextColor(Color.rgb(38, 105, 139));
		narLabel.setTextColor(Color.rgb(38, 105, 139));
		pcDataLabel.setTextColor(Color.rgb(38, 105, 139));
		threeGLabel.setTextColor(Color.rgb(38, 105, 139));

		linearLayoutTopupInterntTransfer.setBackgroundResource(R.drawable.topupdownarrow);
		mobileLayout.setBackgroundResource(0);
		narLayout.setBackgroundResource(0);
		threeGLayout.setBackgroundResource(0);
		pcDataLayout.setBackgroundResource(0);

		// Clearing currentItems here leaves the caches intact, because they hold their own copies.
		currentItems.clear();

		TopUpAmount item = new TopUpAmount();
		item.setInternetTransfer(true);
		item.setCounterPrice("1");
		item.setCircleDrawable(R.drawable.topupcircle1);
		item.setWebUrl(AppUtils.getProperty("hesabim.internet.transfer.url"));
		currentItems.add(item);
		refreshAmounts();

	}

	/**
	 * Ignores every listed view while clickEnabled is false. Tab rows, payment buttons and the
	 * back arrow are told apart by id.
	 */
	@Override
	public void onClick(View v) {
		if(clickEnabled)
		{
			if(v.getId()==R.id.linearLayoutTopupMobile)
			{
				selectMobileTab();
			}
			else if(v.getId()==R.id.linearLayoutTopupNar)
			{
				selectNarTab();
			}
			else if(v.getId()==R.id.linearLayoutTopupPcData)
			{
				selectPcTab();
			}
			else if(v.getId()==R.id.linearLayoutTopup3g)
			{
				selectCeptenTab();
			}
			else if(v.getId() == R.id.buttonTopUpPaymentSectionCreditCard)
			{
				// Switching back to kk reloads the current type's kk list, from cache when one is
				// filled.
				paymentMethod = "kk";
				creditCardButton.setTextColor(Color.rgb(62, 177, 232));
				creditCardButton.setBackgroundResource(R.drawable.topupsectionwhiteback); 
				tlButton.setTextColor(Color.rgb(255, 255, 255));
				tlButton.setBackgroundResource(R.drawable.topupsectionbluerightback); 
				if ("1".equalsIgnoreCase(selectedType)) {
					showMobileAmounts();
				}else if ("7".equalsIgnoreCase(selectedType)) {
					showNarAmounts();
				}else if ("4".equalsIgnoreCase(selectedType)) {
					show3gAmounts();
				}else if ("2".equalsIgnoreCase(selectedType)) {
					showPcAmounts();
				}
				
			}
			else if(v.getId() == R.id.buttonTopUpPaymentSectionTl)
			{
				// Only types "4" and "7" have TL lists. On any other type, TL switches to the Nar
				// TL list and re-highlights the Nar tab by hand.
				paymentMethod = "tl";
				tlButton.setTextColor(Color.rgb(62, 177, 232));
				tlButton.setBackgroundResource(R.drawable.topupsectionwhiteback); ;
				creditCardButton.setTextColor(Color.rgb(255, 255, 255));
				creditCardButton.setBackgroundResource(R.drawable.topupsectionbluerightback); ;
				if ("4".equalsIgnoreCase(selectedType)) {
					show3gTlAmounts();
				}else{
					showNarTlAmounts();
					mobileImage.setImageResource(R.drawable.topupmobiliconnavyblue);
					narImage.setImageResource(R.drawable.topupnariconblue);
					pcDataImage.setImageResource(R.drawable.topuppcdataiconnavyblue);
					threeGImage.setImageResource(R.drawable.topup3giconnavyblue);
					mobileLabel.setTextColor(Color.rgb(38, 105, 139));
					narLabel.setTextColor(Color.rgb(63, 176, 232));
					pcDataLabel.setTextColor(Color.rgb(38, 105, 139));
					threeGLabel.setTextColor(Color.rgb(38, 105, 139));
					narLayout.setBackgroundResource(R.drawable.topupdownarrow);
					pcDataLayout.setBackgroundResource(0);
					threeGLayout.setBackgroundResource(0);
					mobileLayout.setBackgroundResource(0);
				}
				
			}		
			else if(v.getId()==R.id.imageViewUpTopupMain)
			{
				handleBack();
			}
		}
		
		
	}

	/**
	 * The first matching backTarget wins. For the search and options screens, the new fragment is
	 * set as MainActivity.currentCallback before the replace is committed.
	 */
	@Override
	public void handleBack()
	{
		
		if(NavigationMenuGuest.navigationKey_Remainingallowance.equalsIgnoreCase(backTarget))
		{
			((MainActivity)activity).showFragment(1, true, NavigationMenuGuest.navigationKey_Remainingallowance);
		}
		else if(SearchResultsFragment.TAG.equalsIgnoreCase(backTarget))
		{
			SearchResultsFragment fragment = new SearchResultsFragment();
			MainActivity.currentCallback = fragment;
			
			((MainActivity)activity).getSupportFragmentManager().beginTransaction().replace(R.id.content, fragment, SearchResultsFragment.TAG).commit();
		}
		else if(TopUpOptionsFragment.TAG.equalsIgnoreCase(backTarget))
		{
			FragmentTransaction transaction = ((MainActivity)activity).getSupportFragmentManager().beginTransaction();
			TopUpOptionsFragment fragment = new TopUpOptionsFragment();
			MainActivity.currentCallback = fragment;
			transaction.replace(R.id.content, fragment, TopUpOptionsFragment.TAG).commit();
		}
		else 
		{
			if(MainActivity.loggedIn)
				((MainActivity)activity).showHomeFragment();
			else
				((MainActivity)activity).showHomeLogoutFragment();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	
	/**
	 * These tracking hooks always report the TL top-up names, whichever tab is selected.
	 */
	@Override
	protected void trackOmniture() {
		AppUtils.sendOmnitureEvent(activity, AppUtils.getCmsText(activity, "TopupTlYukleOmniture"));
	}

	@Override
	protected void trackObsalio() {
		AppUtils.sendObsalioEvent(activity, AppUtils.getCmsText(activity, "TopupTlYukleObsalio"));
		
	}

	
	@Override
	protected String getOmnitureScreenName() {
		return AppUtils.getCmsText(activity, "TopupMainFragmentOmniture");
	}

	@Override
	protected String getObsalioScreenName() {
		return AppUtils.getCmsText(activity, "TopupMainFragmentObsalio");
	}
}
