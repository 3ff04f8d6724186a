/*
 * Builds the home screen shown before sign-in. onCreateView inflates the layout and binds the
 * header, notifications, login, campaign, product/service, form and search sections in a fixed
 * order, because later binders reuse views found by earlier ones. It then starts two guest
 * requests whose callbacks rebuild the campaign and product pagers. Scroll events from the main
 * scroll view feed HeaderScrollListener, which shrinks the profile header, swaps the big and small
 * icons and slides the small header. When the static isTourActive flag is set, a logo intro plays
 * first and then sets up a four-step tour driven by one shared click listener and the tourStep
 * counter.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.GlobileScrollView;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.SingleHubApplication;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.activity.WebviewActivity;
import com.ralvetro.android.onlineislem.adapter.CampaignPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.MenuExpandableAdapter;
import com.ralvetro.android.onlineislem.adapter.NotificationPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.ProductPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.ProfilePagerAdapter;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.BitmapDownloadTask;
import com.ralvetro.android.onlineislem.helper.FontEdittext;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.FontUtils;
import com.ralvetro.android.onlineislem.helper.LoaderView;
import com.ralvetro.android.onlineislem.helper.PreferenceUtils;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.helper.ZoomAnimationListener;
import com.ralvetro.android.onlineislem.helper.ZoomOutAnimation;
import com.ralvetro.android.onlineislem.listener.SwipeTouchListener;
import com.ralvetro.android.onlineislem.pojo.Account;
import com.ralvetro.android.onlineislem.pojo.Campaign;
import com.ralvetro.android.onlineislem.pojo.NavigationMenuGuest;
import com.ralvetro.android.onlineislem.pojo.ProductAndServiceItem;
import com.ralvetro.android.onlineislem.pojo.mybills.InvoicesItem;
import com.ralvetro.android.onlineislem.propertyclass.MenuChild;
import com.ralvetro.android.onlineislem.propertyclass.MenuGroup;
import com.ralvetro.android.onlineislem.propertyclass.NotificationGroup;
import com.ralvetro.android.onlineislem.propertyclass.ProfileItem;
import com.ralvetro.android.onlineislem.propertyclass.RemainingItem;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.request.GetCampaignsRequest;
import com.ralvetro.android.onlineislem.service.request.GetProductAndServicesRequest;
import com.ralvetro.android.onlineislem.service.response.GetCampaignResponse;
import com.ralvetro.android.onlineislem.service.response.content.GetProductAndServiceResponse;
import com.ralvetro.android.onlineislem.task.DataLoadTask;
import com.ralvetro.android.onlineislem.tour.HowToUseTourListener;
import com.viewpagerindicator.CirclePageIndicator;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit.RetrofitError;
import retrofit.client.Response;

import shared.ui.actionscontentview.ActionsContentView;

public class HomeFragmentLogout extends BaseFragment implements  View.OnClickListener, MainActivity.BackHandler, FontEdittext.ImeBackListener {

	/**
	 * Static, so it is shared by every instance. onCreateView reads it to start the logo intro and
	 * bindScrollViews reads it to lock scrolling. It is also passed to resetSearch as
	 * keepScrollLocked. The intro's delayed runnable clears it.
	 */
	public static boolean isTourActive;
	/**
	 * Static listener set through setTourListener. It is called with onIntroFinished once the logo
	 * intro's delayed restore step has run, and only if it is non-null at that moment.
	 */
	private static HomeFragment.TourListener tourListener;
	public static String TAG = HomeFragmentLogout.class.getSimpleName();
	/**
	 * When true, the delayed step after the intro leaves the first profile page's picture and
	 * overlay hidden instead of revealing them.
	 */
	public static boolean skipProfileReveal = false;

	@Bind(R.id.textViewHowToUse) FontTextView textViewHowToUse;
	@Bind(R.id.linear_layout_top) LinearLayout linearLayoutTop;
	@Bind(R.id.imageViewChangEnv) ImageView imageViewChangEnv;
	@Bind(R.id.imageViewLogo) ImageView imageViewLogo;

	private Activity activity;
	private View rootView;
	/**
	 * Screen density, read first in onCreateView because the binders and the intro turn dp values
	 * into pixels with it. For example, at density 3 the 20dp swipe edge becomes 60 pixels.
	 */
	private float density;

	private GlobileScrollView scrollView;
	private LinearLayout scrollContent;
	private RelativeLayout baseHomeLogout;
	private ActionsContentView actionsContent;

	private LinearLayout exploreBuyLayout;
	private LinearLayout exploreBuyInfoLayout;
	private LinearLayout campaignPagerContainer;
	private ViewPager campaignPager;
	private CirclePageIndicator campaignIndicator;
	private FontTextView campaignTitle;
	private FontTextView campaignInfo1;
	private FontTextView campaignInfo2;
	private FontTextView campaignSubText;
	private FontTextView campaignExplanation;
	/**
	 * Created empty in bindExploreBuy and refilled in place by loadCampaigns. campaignPageListener
	 * and onClick index it by the campaign pager's current position, so its order must match the
	 * adapter built from it.
	 */
	private List<Campaign> campaigns;

	private RelativeLayout headerLayout;
	private RelativeLayout headerSmallBackground;
	private ImageView leftMenuSmallIcon;
	private ImageView leftMenuBigIcon;
	private ImageView topUpSmallIcon;
	private ImageView topUpBigIcon;
	private ImageView profilePictureSmall;
	private ImageView profilePictureSmallFrame;
	private FontTextView smallNotifCount;
	private FontTextView bigNotifCount;
	private ViewPager topProfilePager;
	private CirclePageIndicator topProfileIndicator;
	private ProfilePageFragment topProfileFragment;
	private int currentProfileIndex;

	private RelativeLayout searchPanel;
	private FontEdittext searchEditText;
	private ImageView searchClearIcon;
	private FontEdittext searchSupportEditText;
	private ImageView searchDeleteIcon;
	private ImageView searchIcon;

	private LinearLayout loginLayout;
	private LinearLayout loginButtonLayout;

	private FontTextView packageTitle;
	private FontTextView packageSubtitle;
	private FontTextView limitNotice;
	private FontTextView packageDescription;
	private ArrayList<RemainingItem> packages;
	private FontTextView remainingNotifText;
	private LinearLayout remainingNotifLayout;
	private Button remainingNotifButton;

	private TextView billHeaderText;
	private TextView billDueDateText;
	private TextView billStatusText;
	private List<InvoicesItem> invoices;

	private RelativeLayout tourBase;
	private RelativeLayout tourLeftMenu;
	private ImageView tourLeftMenuButton;
	private RelativeLayout tourRightTopup;
	private RelativeLayout tourSignIn;
	private RelativeLayout tourSignInInternal;
	private LinearLayout tourSignInButton;
	private RelativeLayout tourMiddle;
	private ImageView leftMenuCloseIcon;
	private ImageView rightTopupCloseIcon;
	private ImageView signInCloseIcon;
	private ImageView middleCloseIcon;
	private ImageView leftMenuNextIcon;
	private ImageView rightTopupNextIcon;
	private ImageView rightTopupButtonIcon;
	private ImageView signInNextIcon;
	private ImageView rightTopupPreviousIcon;
	private ImageView signInPreviousIcon;
	private ImageView middlePreviousIcon;
	private View.OnClickListener tourClickListener;
	/**
	 * Tour step counter, starting at 0. setupTourAnimations raises it to 1 before the first step
	 * is shown, and next and previous clicks move it by one. showTourStep and hideTourStep act
	 * only on 1 to 4; hideTourStep treats any other value as closing the whole tour.
	 */
	private int tourStep;
	private RelativeLayout tourPanelBase;
	private LinearLayout linearLTakeATourPanelWhiteBase;

	private LinearLayout productServicePagerContainer;
	private LinearLayout productServiceLayout;
	private FontTextView productServiceHeader;
	private FontTextView productServiceName;
	private FontTextView productServiceInfo1;
	private FontTextView productServiceInfo2;
	private FontTextView productServiceSubText;
	private FontTextView productServiceExplanation;
	private CirclePageIndicator productServiceIndicator;
	private LinearLayout productServiceInfoLayout;
	private ViewPager productServicePager;
	private RatingBar ratingBar;
	private List<ProductAndServiceItem> productServices;

	private TextView mntFormHeader;
	private Button openMntFormButton;
	private LinearLayout mntFormLayout;

	private LinearLayout fourGLayout;
	private FontTextView fourGText;
	private Button fourGApplyButton;

	private RelativeLayout notificationLayout;
	private LinearLayout notificationPagerContainer;
	private ImageView notificationCountIcon;
	private CirclePageIndicator notificationIndicator;
	private ViewPager notificationPager;
	private NotificationPagerAdapter notificationAdapter;
	private List<NotificationGroup> notifications;

	private WebView webView;
	private BitmapDownloadTask limitLoadTask;
	private DataLoadTask productLoadTask;

	/**
	 * Measured height of the activity's outer logo layout. It stays 0 until the first global
	 * layout after the intro starts; in that case the intro falls back to half the screen height.
	 */
	private float headerHeight;
	private float headerTranslateY;
	private RelativeLayout logoDonutTogether;
	private RelativeLayout logoDonutTogether2;
	private RelativeLayout outmostLayout;
	private ImageView brandLogo;
	private ImageView userLogo;
	private ImageView brandLogo2;
	private LoaderView loadingView;

	/**
	 * isHeaderVisible lets showHeader and hideHeader run their slide only on a real change.
	 * handleScroll also clears it without animating while the header is near the top.
	 */
	public boolean isVisibleToUser = true;
	boolean isHeaderVisible = true;
	/**
	 * Measured height of the first logo container, captured once after layout. The intro subtracts
	 * half of it from the start offset of the header slide.
	 */
	private int profileHeight = 0;
	/**
	 * Null until the intro's end finds the picture views in the first profile page. When a later
	 * onCreateView sees both set, it makes them visible again.
	 */
	private ImageView profilePicture = null;
	private ImageView profilePictureOverlay = null;
	/**
	 * Passed to every SwipeTouchListener built here, together with the pager and the scroll view
	 * it shares touches with.
	 */
	private int swipeThreshold = 50;
	private boolean isBigHeader = true;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Every binder uses this activity reference, and the HeaderScrollListener field
		// initializer reads it too. The fragment lifecycle calls onAttach before onCreateView, so
		// it is set in time.
		this.activity = activity;
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// Registers this fragment as MainActivity.currentCallback each time it starts. The search
		// and form handlers below replace it with the fragment they open.
		MainActivity.currentCallback = this;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		density = activity.getResources().getDisplayMetrics().density;

		// A root view kept from an earlier creation is detached from its old parent. The field is
		// then replaced by a fresh inflation.
		if (rootView != null) {
			ViewGroup parent = (ViewGroup) rootView.getParent();
			if (parent != null) {
				parent.removeView(rootView);
			}
		}

		try {
			// If inflation fails, the error is logged and whatever rootView held before is
			// returned: either the detached earlier view or null on the first creation.
			rootView = inflater.inflate(R.layout.home_screen_logout, container, false);
		} catch (InflateException e) {
            String className = HomeFragmentLogout.class.getSimpleName();
			AppUtils.logError(className + " - InflateException");
			return rootView;
		}

		// Fills the @Bind fields and wires the @OnClick methods. It must run before
		// textViewHowToUse, linearLayoutTop, imageViewChangEnv or imageViewLogo are touched below.
		ButterKnife.bind(this, rootView);
		
		// View creation
		bindHeaderViews(rootView);
		((MainActivity) activity).resetMenuStates();
		// bindScrollViews must run before bindNotifications and bindHeaderSmall, because both give
		// scrollView to their SwipeTouchListener instances.
		bindScrollViews(rootView);

		bindNotifications(rootView);
		
		bindLoginViews(rootView);

		bindExploreBuy(rootView);
		bindProductService(rootView);
		// When the form is disabled, its fields stay null and its layout keeps the visibility set
		// in the XML.
		if (!AppUtils.isMntFormDisabled(activity)) {
			bindMntForm(rootView);
		}
		bindSearchPanel(rootView);

		// Resets the activity's menu selection so the first group is selected when the home screen
		// appears.
		resetTourItems();

		// userLogo was found in the activity layout by bindHeaderViews, not in this fragment's
		// root.
		userLogo.setImageResource(R.drawable.homelogouttopiconsimetri);
		
		// Both requests are asynchronous. Their callbacks show or hide sections and rebuild pagers
		// using views bound above.
		loadCampaigns();
		loadProductServices();
		// Header animation related code
		bindHeaderSmall(rootView);

		// handleScroll shows the small profile frame only while MainActivity.loginInProgress is
		// true, so clearing it here keeps the frame hidden on this screen.
		MainActivity.loginInProgress = false;

		// Runs after bindHeaderSmall because the intro clears listeners on the menu icons bound
		// there and locks scrollView.
		if (isTourActive) {
			startLogoAnimation();
		}
		// These fields can still hold picture views from an earlier intro, which hid them. They
		// are shown again on re-creation.
		if (profilePicture != null && profilePictureOverlay != null) {
			profilePicture.setVisibility(View.VISIBLE);
			profilePictureOverlay.setVisibility(View.VISIBLE);
		}

		setup4gBanner();

		// The how-to-use link stays visible until the preference records that it has been seen.
		// onClickHowToUse sets that preference.
		if( PreferenceUtils.isHowToUseSeen( getActivity() ) ) {
			textViewHowToUse.setVisibility( View.GONE );
			hideHowToUse();
		} else {
			textViewHowToUse.setVisibility( View.VISIBLE );
		}

		// The environment switch icon is only ever made visible here. When the feature is off, it
		// keeps its XML visibility.
		if( AppUtils.isEnvironmentChangeEnabled( getActivity() ) ) {
			imageViewChangEnv.setVisibility( View.VISIBLE );
		}

		return rootView;
	}

	private void setup4gBanner() {
		// Each banner setting starts from a default and is replaced only when its remote parameter
		// key exists.
		Map<String, String> appParams = SingleHubApplication.getInstance().getParams();

		String banner4GDefaultDescription = getString(R.string.fourg_desc);
		String banner4GDefaultApplyButtonTitle = getString(R.string.apply);

		boolean  is4gBannerActive         = true;
		String   fourGDescription         = banner4GDefaultDescription;
		String   fourGApplyButtonTitle    = banner4GDefaultApplyButtonTitle;
		String   fourGApplyButtonClickUrl = "";

		if( appParams.containsKey("hesabim.4g.banner.active") ) {
			// Boolean.parseBoolean returns true only for "true" in any letter case. Any other
			// value, such as "yes" or "1", turns the banner off.
			is4gBannerActive = Boolean.parseBoolean( appParams.get( "hesabim.4g.banner.active" ) );
		}

		if( appParams.containsKey( "hesabim.4g.banner.text" )) {
			fourGDescription = appParams.get( "hesabim.4g.banner.text" );
		}

		if( appParams.containsKey( "hesabim.4g.banner.button.title" )) {
			fourGApplyButtonTitle = appParams.get( "hesabim.4g.banner.button.title" );
		}

		if( appParams.containsKey( "hesabim.4g.banner.url" )) {
			fourGApplyButtonClickUrl = appParams.get( "hesabim.4g.banner.url" );
		}

		// When the banner is inactive, its layout keeps the XML visibility and the apply button
		// gets no listener.
		if( is4gBannerActive ) {
			fourGLayout.setVisibility( View.VISIBLE );

			// A final copy is needed so the anonymous listener can capture it. If the url key was
			// absent, the intent carries an empty string.
			final String clickUrl = fourGApplyButtonClickUrl;

			fourGApplyButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent = new Intent( getActivity(), WebviewActivity.class );
					intent.putExtra( WebviewActivity.extraWebviewUrl, clickUrl );
					getActivity().startActivity( intent );
				}
			});
		}
	}

	private void setupTourAnimations() {
		// Tour views live in the activity layout, so they are looked up through the activity
		// rather than rootView. The base is then shown and all four step panels start hidden.
		tourBase = (RelativeLayout)activity.findViewById(R.id.relativeLayoutAppTourAnimBase);
		tourBase.setOnClickListener(this);
		tourLeftMenu = (RelativeLayout)activity.findViewById(R.id.relativeLayoutAppTourAnimLeftMenu);
		tourLeftMenuButton = (ImageView)activity.findViewById(R.id.imageViewLeftMenuCeloCanMenuButton);
		leftMenuNextIcon = (ImageView)activity.findViewById(R.id.imageViewLeftMenuCeloCanNext);
		leftMenuCloseIcon = (ImageView)activity.findViewById(R.id.imageViewLeftMenuCeloCanClose);

		//Right Menu Tour - Top Up
		tourRightTopup = (RelativeLayout)activity.findViewById(R.id.relativeLayoutAppTourAnimRightTopup);
		rightTopupCloseIcon = (ImageView)activity.findViewById(R.id.imageViewRightTopupCeloCanClose);
		rightTopupNextIcon = (ImageView)activity.findViewById(R.id.imageViewRightTopupCeloCanNext);
		rightTopupPreviousIcon = (ImageView)activity.findViewById(R.id.imageViewRightTopupCeloCanPrevious);
		rightTopupButtonIcon = (ImageView)activity.findViewById(R.id.imageViewRightTopupCeloCanTopupButton);

		tourSignIn = (RelativeLayout)activity.findViewById(R.id.relativeLayoutAppTourAnimSignIn);
		tourSignInInternal = (RelativeLayout)activity.findViewById(R.id.relativeLayoutAppTourAnimSignInInternal);

		signInCloseIcon = (ImageView)activity.findViewById(R.id.imageViewSignInCeloCanClose);
		signInNextIcon = (ImageView)activity.findViewById(R.id.imageViewSignInCeloCanNext);
		signInPreviousIcon = (ImageView)activity.findViewById(R.id.imageViewSignInCeloCanPrevious);

		tourSignInButton = (LinearLayout)activity.findViewById(R.id.linearLayoutAppTourAnimCeloSignInButton);
		// Sets the sign-in button to 80 percent of the display width; for example, a
		// 1080-pixel-wide display gives 864. It then asks the enclosing panel to lay out again so
		// the new width is applied.
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)tourSignInButton.getLayoutParams();
		layoutParams.width = activity.getWindowManager().getDefaultDisplay().getWidth() * 80 / 100;
		tourSignIn.requestLayout();

		tourMiddle = (RelativeLayout)activity.findViewById(R.id.relativeLayoutAppTourAnimMiddle);
		middleCloseIcon = (ImageView)activity.findViewById(R.id.imageViewMiddleCeloCanClose);
		middlePreviousIcon = (ImageView)activity.findViewById(R.id.imageViewMiddleCeloCanPrevious);

		tourBase.setVisibility(View.VISIBLE);
		tourLeftMenu.setVisibility(View.GONE);
		tourRightTopup.setVisibility(View.GONE);
		tourSignIn.setVisibility(View.GONE);
		tourMiddle.setVisibility(View.GONE);

		// One listener serves every tour icon. Next icons raise tourStep, previous icons lower it,
		// and any close icon ends the tour through hideTourStep(-1). The current step is always
		// hidden before the counter changes. For example, pressing previous on step 2 hides panel
		// 2, sets tourStep to 1 and replays panel 1. Step 1 has no previous icon and step 4 has no
		// next icon, so clicks keep the counter within 1 to 4.
		tourClickListener = new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(v.getId() == R.id.imageViewLeftMenuCeloCanNext) {
					hideTourStep(tourStep);
					tourStep++;
					showTourStep(tourStep);
				} else if(v.getId() == R.id.imageViewRightTopupCeloCanNext) {
					hideTourStep(tourStep);
					tourStep++;
					showTourStep(tourStep);
				} else if(v.getId() == R.id.imageViewSignInCeloCanNext) {
					hideTourStep(tourStep);
					tourStep++;
					showTourStep(tourStep);
				} else if(v.getId() == R.id.imageViewRightTopupCeloCanPrevious) {
					hideTourStep(tourStep);
					tourStep--;
					showTourStep(tourStep);
				} else if(v.getId() == R.id.imageViewSignInCeloCanPrevious) {
					hideTourStep(tourStep);
					tourStep--;
					showTourStep(tourStep);
				} else if(v.getId() == R.id.imageViewMiddleCeloCanPrevious) {
					hideTourStep(tourStep);
					tourStep--;
					showTourStep(tourStep);
				} else if(v.getId() == R.id.imageViewLeftMenuCeloCanClose || 
						v.getId() == R.id.imageViewRightTopupCeloCanClose ||
						v.getId() == R.id.imageViewSignInCeloCanClose || 
						v.getId() == R.id.imageViewMiddleCeloCanClose) {
					hideTourStep(-1);
				}
			}
		};
		// These attachments are repeated inside each step's final animation, because hideTourStep
		// removes the listeners of the step it hides.
		leftMenuCloseIcon.setOnClickListener(tourClickListener);
		rightTopupCloseIcon.setOnClickListener(tourClickListener);
		signInCloseIcon.setOnClickListener(tourClickListener);
		middleCloseIcon.setOnClickListener(tourClickListener);

		leftMenuNextIcon.setOnClickListener(tourClickListener);
		rightTopupNextIcon.setOnClickListener(tourClickListener);
		signInNextIcon.setOnClickListener(tourClickListener);

		rightTopupPreviousIcon.setOnClickListener(tourClickListener);
		signInPreviousIcon.setOnClickListener(tourClickListener);
		middlePreviousIcon.setOnClickListener(tourClickListener);

		// From the initial 0 this makes step 1, the left-menu panel.
		tourStep++;
		showTourStep(tourStep);
	}

	private AnimationSet createTourAnimationSet() {
		// Both scales share the set's interpolator and 400 ms duration and multiply together,
		// pivoting at the view's top-left corner. Halfway through, the factors are 1.25 and 0.83,
		// about 1.04 overall. At the end they reach 1.5 × 0.66 = 0.99, so the view pulses slightly
		// and settles near its original size.
		AnimationSet animationSet = new AnimationSet(true);
		animationSet.setDuration(400);
		ScaleAnimation scaleDown1 = new ScaleAnimation(1.0f, 1.5f, 1.0f, 1.5f);
		ScaleAnimation scaleDown2 = new ScaleAnimation(1.0f, 0.66f, 1.0f, 0.66f);
		animationSet.addAnimation(scaleDown1);
		animationSet.addAnimation(scaleDown2);
		return animationSet;

	}
	
	private void showTourStep(int step) {
		// Each step runs in stages. The step's controls are hidden, the panel slides in, the
		// highlighted button pulses, and then the navigation icons pulse in. The click listeners
		// are attached only when those icons appear, so they cannot be pressed while still hidden.
		if(step == 1) {
			tourLeftMenuButton.setVisibility(View.INVISIBLE);
			leftMenuNextIcon.setVisibility(View.INVISIBLE);
			leftMenuCloseIcon.setVisibility(View.INVISIBLE);
			Animation comeFromLeftAnim = AnimationUtils.loadAnimation(activity, R.anim.come_from_left_cross);
			comeFromLeftAnim.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					tourLeftMenu.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					// A fresh set is built for every stage. The same instance is then started on
					// each icon of that stage, so they pulse together.
					final AnimationSet animationSet = createTourAnimationSet();
					animationSet.setAnimationListener(new Animation.AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
							tourLeftMenuButton.setVisibility(View.VISIBLE);
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {
							AnimationSet animSetNew = createTourAnimationSet();
							animSetNew.setAnimationListener(new Animation.AnimationListener() {
								
								@Override
								public void onAnimationStart(Animation animation) {
									leftMenuCloseIcon.setVisibility(View.VISIBLE);
									leftMenuNextIcon.setVisibility(View.VISIBLE);
									leftMenuNextIcon.setOnClickListener(tourClickListener);
									leftMenuCloseIcon.setOnClickListener(tourClickListener);
								}
								
								@Override
								public void onAnimationRepeat(Animation animation) {
								}
								
								@Override
								public void onAnimationEnd(Animation animation) {
								}
							});
							leftMenuCloseIcon.startAnimation(animSetNew);
							leftMenuNextIcon.startAnimation(animSetNew);
						}
					});
					tourLeftMenuButton.startAnimation(animationSet);
				}
			});
			tourLeftMenu.startAnimation(comeFromLeftAnim);
		} else if(step == 2) {
			rightTopupButtonIcon.setVisibility(View.INVISIBLE);
			rightTopupNextIcon.setVisibility(View.INVISIBLE);
			rightTopupCloseIcon.setVisibility(View.INVISIBLE);
			rightTopupPreviousIcon.setVisibility(View.INVISIBLE);
			Animation comeFromRightAnim = AnimationUtils.loadAnimation(activity, R.anim.come_from_right_cross);
			comeFromRightAnim.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					tourRightTopup.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					final AnimationSet animationSet = createTourAnimationSet();
					animationSet.setAnimationListener(new Animation.AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
							rightTopupButtonIcon.setVisibility(View.VISIBLE);
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {
							AnimationSet animSetNew = createTourAnimationSet();
							animSetNew.setAnimationListener(new Animation.AnimationListener() {
								
								@Override
								public void onAnimationStart(Animation animation) {
									rightTopupCloseIcon.setVisibility(View.VISIBLE);
									rightTopupNextIcon.setVisibility(View.VISIBLE);
									rightTopupPreviousIcon.setVisibility(View.VISIBLE);
									rightTopupCloseIcon.setOnClickListener(tourClickListener);
									rightTopupNextIcon.setOnClickListener(tourClickListener);
									rightTopupPreviousIcon.setOnClickListener(tourClickListener);
								}
								
								@Override
								public void onAnimationRepeat(Animation animation) {
								}
								
								@Override
								public void onAnimationEnd(Animation animation) {
								}
							});
							rightTopupCloseIcon.startAnimation(animSetNew);
							rightTopupNextIcon.startAnimation(animSetNew);
							rightTopupPreviousIcon.startAnimation(animSetNew);
						}
					});
					rightTopupButtonIcon.startAnimation(animationSet);
				}
			});
			tourRightTopup.startAnimation(comeFromRightAnim);
		} else if(step == 3) {
			// Step 3 calls actionsContent.b() before its panel slides in from the bottom.
			// hideTourStep for this step calls d() when a() returns true.
			actionsContent.b();
			signInCloseIcon.setVisibility(View.INVISIBLE);
			signInNextIcon.setVisibility(View.INVISIBLE);
			signInPreviousIcon.setVisibility(View.INVISIBLE);
			tourSignInButton.setVisibility(View.INVISIBLE);
			Animation comeFromBottomAnim = AnimationUtils.loadAnimation(activity, R.anim.come_from_bottom);
			comeFromBottomAnim.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					tourSignIn.setVisibility(View.VISIBLE);
					tourSignInButton.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					final AnimationSet animationSet = createTourAnimationSet();
					animationSet.setAnimationListener(new Animation.AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
							
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {
							AnimationSet animSetNew = createTourAnimationSet();
							animSetNew.setAnimationListener(new Animation.AnimationListener() {
								
								@Override
								public void onAnimationStart(Animation animation) {
									signInCloseIcon.setVisibility(View.VISIBLE);
									signInNextIcon.setVisibility(View.VISIBLE);
									signInPreviousIcon.setVisibility(View.VISIBLE);
									signInCloseIcon.setOnClickListener(tourClickListener);
									signInNextIcon.setOnClickListener(tourClickListener);
									signInPreviousIcon.setOnClickListener(tourClickListener);
								}
								
								@Override
								public void onAnimationRepeat(Animation animation) {
								}
								
								@Override
								public void onAnimationEnd(Animation animation) {
								}
							});
							signInCloseIcon.startAnimation(animSetNew);
							signInNextIcon.startAnimation(animSetNew);
							signInPreviousIcon.startAnimation(animSetNew);
						}
					});
					tourSignInButton.startAnimation(animationSet);
				}
			});
			tourSignIn.startAnimation(comeFromBottomAnim);
		} else if(step == 4) {
			// Step 4 has only two stages. Its close and previous icons become visible and
			// clickable as soon as their pulse starts.
			middleCloseIcon.setVisibility(View.INVISIBLE);
			middlePreviousIcon.setVisibility(View.INVISIBLE);
			Animation comeFromLeftSiteAnim = AnimationUtils.loadAnimation(activity, R.anim.come_from_left);
			comeFromLeftSiteAnim.setAnimationListener(new Animation.AnimationListener() {
				
				@Override
				public void onAnimationStart(Animation animation) {
					tourMiddle.setVisibility(View.VISIBLE);
				}
				
				@Override
				public void onAnimationRepeat(Animation animation) {
				}
				
				@Override
				public void onAnimationEnd(Animation animation) {
					final AnimationSet animationSet = createTourAnimationSet();
					animationSet.setAnimationListener(new Animation.AnimationListener() {
						
						@Override
						public void onAnimationStart(Animation animation) {
							middleCloseIcon.setVisibility(View.VISIBLE);
							middlePreviousIcon.setVisibility(View.VISIBLE);
							middleCloseIcon.setOnClickListener(tourClickListener);
							middlePreviousIcon.setOnClickListener(tourClickListener);
						}
						
						@Override
						public void onAnimationRepeat(Animation animation) {
							
						}
						
						@Override
						public void onAnimationEnd(Animation animation) {
						}
					});
					middleCloseIcon.startAnimation(animationSet);
					middlePreviousIcon.startAnimation(animationSet);
				}
			});
			tourMiddle.startAnimation(comeFromLeftSiteAnim);
		}
	}

	private void hideTourStep(int step) {
		// Listeners are removed before a panel is hidden. Taps on its icons therefore cannot move
		// tourStep again while the next panel animates.
		if(step == 1) {
			leftMenuNextIcon.setOnClickListener(null);
			leftMenuCloseIcon.setOnClickListener(null);
			tourLeftMenu.setVisibility(View.GONE);
		} else if(step == 2) {
			rightTopupCloseIcon.setOnClickListener(null);
			rightTopupNextIcon.setOnClickListener(null);
			rightTopupPreviousIcon.setOnClickListener(null);
			tourRightTopup.setVisibility(View.GONE);
		} else if(step == 3) {
			signInCloseIcon.setOnClickListener(null);
			signInNextIcon.setOnClickListener(null);
			signInPreviousIcon.setOnClickListener(null);
			tourSignIn.setVisibility(View.GONE);
			if( actionsContent.a() ) {
				actionsContent.d();
			}
		} else if(step == 4) {
			middleCloseIcon.setOnClickListener(null);
			middlePreviousIcon.setOnClickListener(null);
			tourMiddle.setVisibility(View.GONE);
		} else {
			((MainActivity)activity).saveAppTourSeen(false);
			tourBase.setVisibility(View.GONE);
			tourLeftMenu.setVisibility(View.GONE);
			tourRightTopup.setVisibility(View.GONE);
			tourSignIn.setVisibility(View.GONE);
			tourMiddle.setVisibility(View.GONE);
			actionsContent.setSwipingEnabled(true);
		}
	}

	private void startLogoAnimation() {
		// Sets up the intro. The fragment content and the tour base are hidden, edge swiping is
		// set to zero width, menu icon clicks are removed and scrolling is locked. The delayed
		// runnable at the end of the intro restores all of these.
		tourBase = (RelativeLayout)activity.findViewById(R.id.relativeLayoutAppTourAnimBase);
		tourBase.setVisibility(View.INVISIBLE);
		tourBase.setOnClickListener(this);
		actionsContent.setSwipingEdgeWidth(0);
		leftMenuBigIcon.setOnClickListener(null);
		leftMenuSmallIcon.setOnClickListener(null);
		baseHomeLogout = (RelativeLayout)rootView.findViewById(R.id.baseHomeLogout);
		baseHomeLogout.setVisibility(View.INVISIBLE);
		scrollView.setIsScrollable(false);

		outmostLayout = (RelativeLayout)activity.findViewById(R.id.outmostLayout);
		logoDonutTogether = (RelativeLayout)activity.findViewById(R.id.logo_donut_together);
		userLogo = (ImageView)activity.findViewById(R.id.user_logo);
		brandLogo = (ImageView)activity.findViewById(R.id.sysabex_logo);
		logoDonutTogether2 = (RelativeLayout)activity.findViewById(R.id.logo_donut_together2);
		brandLogo2 = (ImageView)activity.findViewById(R.id.sysabex_logo2);

		final int screenHeight = activity.getWindowManager().getDefaultDisplay().getHeight();

		RelativeLayout.LayoutParams animations_center_paramsUp = (RelativeLayout.LayoutParams) logoDonutTogether.getLayoutParams();
		// Gives the first logo container a 20dp top margin; for example, 60 pixels at density 3.
		animations_center_paramsUp.setMargins(0, (int)(20 * density), 0, 0);
		logoDonutTogether.setLayoutParams(animations_center_paramsUp);

		outmostLayout.setVisibility(View.VISIBLE);
		logoDonutTogether.setVisibility(View.INVISIBLE);
		userLogo.setVisibility(View.GONE);
		brandLogo.setVisibility(View.VISIBLE);
		logoDonutTogether2.setVisibility(View.VISIBLE);
		brandLogo2.setVisibility(View.VISIBLE);

		// Each layout listener removes itself after the first global layout, so the heights are
		// captured once. If the loader finishes before layout, both stay 0 and the screen-height
		// fallback is used.
		ViewTreeObserver vto = outmostLayout.getViewTreeObserver();
	    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
	        @Override 
	        public void onGlobalLayout() { 
	        	outmostLayout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	        	headerHeight = outmostLayout.getMeasuredHeight();
	        } 
	    });
	    
	    vto = logoDonutTogether.getViewTreeObserver();
	    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() { 
	        @Override 
	        public void onGlobalLayout() { 
	        	logoDonutTogether.getViewTreeObserver().removeGlobalOnLayoutListener(this);
	        	profileHeight = logoDonutTogether.getMeasuredHeight();
	        } 
	    });


		// When the loader finishes, it moves from the second logo container to the first. That
		// container then slides from near the middle of the header up to its laid-out position.
		loadingView = new LoaderView(activity) {
			@Override
			public void onLoadingFinished() {
				if(headerHeight != 0) {
					headerTranslateY = (headerHeight / 2);
				} else {
					headerTranslateY = (screenHeight / 2);
				}
				// The slide starts headerTranslateY minus half the profile height below its final
				// place. For example, headerHeight 600 and profileHeight 200 give 300 − 100 = 200
				// pixels. profileHeight is an int, so the half uses integer division.
				Animation headerAnim = new TranslateAnimation(0, 0, headerTranslateY - profileHeight / 2, 0);
				headerAnim.setDuration(1000);
				headerAnim.setFillAfter(false);
				headerAnim.setFillEnabled(false);
				headerAnim.setAnimationListener(new Animation.AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						// At the end of the slide, the loader is removed, the first profile page's
						// picture and overlay are hidden if that page exists, and the rotating
						// zoom starts.
						logoDonutTogether.removeView(loadingView);
						ProfilePageFragment pageFragment = getProfileFragment(0);
						if(pageFragment != null) {
							View pageView = getProfileView(pageFragment);
							if(pageView != null) {
								profilePicture = (ImageView)pageView.findViewById(R.id.imageViewHomeHeaderProfilePicture);
								profilePictureOverlay = (ImageView)pageView.findViewById(R.id.imageViewHomeHeaderProfilePictureOverlay);
								profilePicture.setVisibility(View.INVISIBLE);
								profilePictureOverlay.setVisibility(View.INVISIBLE);
							}
						}
						animateLogo(0f, 90f);

						// Waits 850 ms, longer than the 250 ms zoom, before restoring scrolling,
						// swipe edges and menu clicks. It then sets up the tour, clears the static
						// intro flag and notifies tourListener.
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								if(profilePicture != null && profilePictureOverlay != null && !skipProfileReveal) {
									profilePicture.setVisibility(View.VISIBLE);
									profilePictureOverlay.setVisibility(View.VISIBLE);
								}

								scrollView.setIsScrollable(true);
								setupTourAnimations();
								// Runs after setupTourAnimations has made tourBase visible and
								// started step 1. The base is hidden again and its click listener
								// removed.
								tourBase.setOnClickListener(null);
								tourBase.setVisibility(View.GONE);
								actionsContent.setSwipingEdgeWidth((int)(20 * density));
								leftMenuBigIcon.setOnClickListener(HomeFragmentLogout.this);
								leftMenuSmallIcon.setOnClickListener(HomeFragmentLogout.this);
								isTourActive = false;
								if(tourListener != null) {
									tourListener.onIntroFinished();
								}
							}
						}, 850);
					}
				});
				logoDonutTogether.startAnimation(headerAnim);
				// The second container is hidden and the loader is moved into the first container,
				// which becomes visible while its slide runs.
				logoDonutTogether2.setVisibility(View.GONE);
				logoDonutTogether2.removeView(loadingView);
				logoDonutTogether.addView(loadingView);
				logoDonutTogether.setVisibility(View.VISIBLE);
			}
		};

		loadingView.setStartAngle(0f);
		loadingView.setColorFront(Color.rgb(232, 232, 232));
		loadingView.setSweepAngle(360f);
		loadingView.setStrokeWidth(4f);
		loadingView.setMarginAll(10);
		loadingView.setColorBack(Color.rgb(63, 176, 232));
		// The loader is configured as a full 360-degree ring and added to the second container,
		// where it runs until onLoadingFinished.
		loadingView.start(0);
		logoDonutTogether2.addView(loadingView);

	}
	
	private void animateLogo(float fromDegrees, float toDegrees) {
    	// The pivot is the container's measured centre; for example, a 300 × 300 container pivots
    	// at (150, 150). The zoom runs for 250 ms with acceleration and does not keep its end
    	// state. Its listener receives the logo views and the loader.
    	ZoomOutAnimation animation = new ZoomOutAnimation(fromDegrees, toDegrees, 
	    		logoDonutTogether.getMeasuredWidth() / 2.0f, logoDonutTogether.getMeasuredHeight() / 2.0f);
    	animation.setFillAfter(false);
    	animation.setFillEnabled(false);
    	animation.setDuration(250);
		animation.setInterpolator(new AccelerateInterpolator());
	    animation.setAnimationListener(new ZoomAnimationListener(logoDonutTogether, brandLogo, userLogo, loadingView, outmostLayout));
	    logoDonutTogether.startAnimation(animation);
		// The fragment content becomes visible as soon as the zoom starts, not when it ends.
		baseHomeLogout.setVisibility(View.VISIBLE);
    }
	
	private void bindHeaderViews(View rootView) {
		fourGLayout = (LinearLayout) rootView.findViewById(R.id.linearLayoutFourG );
		fourGText = (FontTextView) rootView.findViewById( R.id.textView45g );
		fourGApplyButton = (Button) rootView.findViewById( R.id.buttonApply45g );
		Typeface tf=  FontUtils.getTypeface(getActivity() , "fonts/Sysabex_Satura_Bold.ttf");
		fourGApplyButton.setTypeface(tf);
		smallNotifCount = (FontTextView)rootView.findViewById(R.id.textViewLeftMenuIconHomeLogoutSmallNotifCount);
		bigNotifCount = (FontTextView)rootView.findViewById(R.id.textViewLeftMenuIconHomeLogoutBigNotifCount);
		profilePictureSmallFrame = (ImageView)rootView.findViewById(R.id.imageViewHomeLogoutHeaderProfilePictureSmallCerceve);

		// The search field, clear icon, actions content view and tour panel are looked up through
		// the activity because they sit outside this fragment's layout.
		userLogo = (ImageView)activity.findViewById(R.id.user_logo);
		
		// Search items
		searchEditText = (FontEdittext)activity.findViewById(R.id.editTextSearch);
		searchClearIcon = (ImageView)activity.findViewById(R.id.imageVMainSearchDeleteIcon);
		
		actionsContent = (ActionsContentView) activity.findViewById(R.id.actionsContentView);
		// Sets a 20dp swipe edge, the same width the intro restores after setting it to 0.
		actionsContent.setSwipingEdgeWidth((int)(20 * density));
		actionsContent.setOnActionsContentListener(new ActionsContentView.b_2() {
			
			@Override
			public void a(ActionsContentView content, boolean isHiding) {
                String className = HomeFragmentLogout.class.getSimpleName();
				AppUtils.log(className + " - OnActionsContentListener");
				// When isHiding is true, the search is reset and the keyboard hidden; scrolling
				// stays locked while the tour flag is set. Otherwise the keyboard is hidden and
				// scrolling is locked.
				if(isHiding) {
					resetSearch(isTourActive);
					AppUtils.hideKeyboard(activity, searchEditText);
				} else {
					hideKeyboardAndLockScroll();
				}
			}
			
			@Override
			public void b(ActionsContentView content, boolean isShown) {
				AppUtils.log("onContentStateInAction");			
			}
		});
		tourPanelBase = (RelativeLayout)activity.findViewById(R.id.relativeLTakeATourPanelBase);
		linearLTakeATourPanelWhiteBase = (LinearLayout)activity.findViewById(R.id.linearLTakeATourPanelWhiteBase);
		linearLTakeATourPanelWhiteBase.bringToFront();
		// handleBack calls webView.goBack only while this field is non-null.
		webView = null;
	}
	
	private void bindScrollViews(View rootView) {
		scrollContent = (LinearLayout)rootView.findViewById(R.id.linearLayoutHomeScreenLogoutInScrollView);
		// The content starts non-clickable. hideKeyboardAndLockScroll makes it clickable, so a tap
		// on it reaches onClick's first branch. resetSearch makes it non-clickable again.
		scrollContent.setOnClickListener(this);
		scrollContent.setClickable(false);

		scrollView = (GlobileScrollView)rootView.findViewById(R.id.globileScrollViewHomeLogout);
		// HeaderScrollListener's field initializer reads activity resources, so it can only be
		// built after onAttach.
		scrollView.setOnScrollListener(new HeaderScrollListener());
		if(isTourActive) {
			scrollView.setIsScrollable(false);
		}
	}

	private ProfilePageFragment getProfileFragment(int position) {
	    // Looks up a page by the "android:switcher:<pager id>:<position>" tag that
	    // FragmentPagerAdapter gives its pages. It returns null if no fragment with that tag has
	    // been added yet.
	    return (ProfilePageFragment) getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPagerHomeTopProfileLogout + ":" + position);
	}
	
	private View getProfileView(ProfilePageFragment pageFragment) {
		// Returns null both for a missing fragment and for a fragment whose view has not been
		// created, so callers need one null check.
		if(pageFragment != null) {
			if(pageFragment.getView() != null) {
				return pageFragment.getView();
			}
		}
		return null;
	}
	
	
	private void bindHeaderSmall(View rootView) {
		headerSmallBackground = (RelativeLayout)rootView.findViewById(R.id.relativeLayoutHeaderHomeLogoutSmallBackground);
		profilePictureSmall = (ImageView)rootView.findViewById(R.id.imageViewHomeLogoutHeaderProfilePictureSmall);
		topUpBigIcon = (ImageView)rootView.findViewById(R.id.imageViewTopUpIconHomeLogoutBig);
		topUpSmallIcon = (ImageView)rootView.findViewById(R.id.imageViewTopUpIconHomeLogoutSmall);
		leftMenuBigIcon = (ImageView)rootView.findViewById(R.id.imageViewLeftMenuIconHomeLogoutBig);
		leftMenuSmallIcon = (ImageView)rootView.findViewById(R.id.imageViewLeftMenuIconHomeLogoutSmall);
		headerLayout = (RelativeLayout)rootView.findViewById(R.id.relativeLayoutHeaderHomeLogoutSmall);
		topProfilePager = (ViewPager)rootView.findViewById(R.id.viewPagerHomeTopProfileLogout);


		// Every header icon and the small header itself route clicks through onClick. bringToFront
		// keeps the big icons and the notification count drawn above their siblings.
		profilePictureSmall.setImageResource(R.drawable.homelogouttopiconsmall);

		headerLayout.setOnClickListener(this);
		leftMenuSmallIcon.setOnClickListener(this);
		leftMenuBigIcon.setOnClickListener(this);
		topUpSmallIcon.setOnClickListener(this);
		topUpBigIcon.setOnClickListener(this);
		leftMenuBigIcon.bringToFront();
		topUpBigIcon.bringToFront();
		bigNotifCount.bringToFront();
		ArrayList<ProfileItem> profileList = new ArrayList<ProfileItem>();
		// The loop runs once, for i = 0, so the profile pager holds a single welcome page.
		for(int i = 0; i < 1; i++) {
			ProfileItem item = new ProfileItem();
			item.setIcon("sysabex_icon");
			item.setTitle(AppUtils.getText(activity, "homeLogoutWellcome"));
			item.setSubtitle("");
			profileList.add(item);
		}
		ProfilePagerAdapter profileAdapter = new ProfilePagerAdapter(getChildFragmentManager(), profileList);
		// Failing to set the adapter is only logged, so view creation carries on with an empty
		// pager.
		try {
			topProfilePager.setAdapter(profileAdapter);
		} catch(IllegalStateException e) {
			e.printStackTrace();
			AppUtils.logError("Exception: " + e.toString());
		}
		topProfilePager.setCurrentItem(0);
		topProfilePager.setOnTouchListener(new SwipeTouchListener(topProfilePager, scrollView, swipeThreshold));

		topProfileIndicator = (CirclePageIndicator)rootView.findViewById(R.id.circlePageIndicatorHomeTopProfileLogout);
		topProfileIndicator.setViewPager(topProfilePager);
		topProfileIndicator.setOnPageChangeListener(envPageListener);
		// The indicator starts hidden. fadeHeader fades it in or out only when the logged-in
		// response lists more than one account.
		topProfileIndicator.setVisibility(View.INVISIBLE);
	}
	
	ViewPager.OnPageChangeListener envPageListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrollStateChanged(int arg0) {
        	// Reacts to any scroll state change of the profile pager. It starts login with the
        	// home target only when a login response exists with more than one account; otherwise
        	// it does nothing.
        	if( SessionManager.getInstance().getLoginResponse() != null ) {
				if( SessionManager.getInstance().getLoginResponse().getAccountList().size() > 1 ) {
					((MainActivity)activity).loginWithTarget( HomeFragment.homeNavigationKey );
				}
			}
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int arg0) {
        }
    };

	ViewPager.OnPageChangeListener invoicePageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			// Updates the bill header, due date and status for the selected page. An invoice with
			// an empty id is shown as the current bill, with no date and no status. Page 1 is
			// labelled the last bill and every other page a previous bill.
			InvoicesItem item = invoices.get(position);
			if (TextUtils.isEmpty(item.getInvoiceId())) {
				billHeaderText.setText(AppUtils.getText(activity, "homeMyBillsHeaderCurrentBill"));
				billDueDateText.setText("");
				billStatusText.setVisibility(View.GONE);
			} else {
				if (position == 1) {
					billHeaderText.setText(AppUtils.getText(activity, "homeMyBillsHeaderLastBill"));
				} else {
					billHeaderText.setText(AppUtils.getText(activity, "homeMyBillsHeaderPreviousBill"));
				}
				billDueDateText.setText(AppUtils.formatDate(item.getDueDate()));
				// A status other than PAID, UNPAID or OVERDUE keeps the previous text and colour,
				// but the status view is still made visible.
				if (item.getPaidStatus().equalsIgnoreCase("PAID")) {
					billStatusText.setText(AppUtils.getText(activity, "homeMyBillsPaidBill"));
					billStatusText.setTextColor(Color.rgb(3, 225, 114));
				} else if (item.getPaidStatus().equalsIgnoreCase("UNPAID")) {
					billStatusText.setText(AppUtils.getText(activity, "homeMyBillsNotPaidBill"));
					billStatusText.setTextColor(Color.rgb(255, 1, 1));
				} else if (item.getPaidStatus().equalsIgnoreCase("OVERDUE")) {
					billStatusText.setText(AppUtils.getText(activity, "homeMyBillsOverDueBill"));
					billStatusText.setTextColor(Color.rgb(255, 1, 1));
				}
				billStatusText.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};

	ViewPager.OnPageChangeListener packagePageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageSelected(int position) {
			// Starts at a full 360 degrees and is recomputed as 360 × remaining / total. For
			// example, 250 remaining out of 1000 gives 90. A total of 0 skips the division and
			// keeps 360, which falls through to hiding the notice.
			double usageAngle = 360.0;
			final RemainingItem item = packages.get(position);
			packageTitle.setText(item.getTitle());
			packageSubtitle.setText(item.getSubtitle());
			packageDescription.setText(item.getDescription());
			if (item.getType().equalsIgnoreCase(HomeFragment.remainingPackageType) && !item.isUnlimited()) {
				if (item.getTotalAmount() != 0.0) {
					usageAngle = 360.0 * item.getRemainingAmount() / item.getTotalAmount();
				}
				// A zero angle is tested before the thresholds, so an empty package shows the
				// "over" notice even if the few threshold is also 0. The "little" range includes
				// both of its bounds, and anything under the few threshold shows the "few" notice.
				// Each notice opens the item's buy URL.
				if (usageAngle == 0.0) {
					remainingNotifText.setText(AppUtils.getText(activity, "remainingNotifOver"));
					remainingNotifText.setTextColor(Color.rgb(255, 54, 93));
					remainingNotifButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Intent intent = new Intent(activity, WebviewActivity.class);
							intent.putExtra(WebviewActivity.extraWebviewUrl, item.getBuyUrl());
							startActivity(intent);
						}
					});
					remainingNotifLayout.setVisibility(View.VISIBLE);
				} else if (usageAngle >= item.getFewThreshold() && usageAngle <= item.getLittleThreshold()) {
					remainingNotifText.setText(AppUtils.getText(activity, "remainingNotifTextLittle"));
					remainingNotifText.setTextColor(Color.rgb(255, 181, 51));
					remainingNotifButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Intent intent = new Intent(activity, WebviewActivity.class);
							intent.putExtra(WebviewActivity.extraWebviewUrl, item.getBuyUrl());
							startActivity(intent);
						}
					});
					remainingNotifLayout.setVisibility(View.VISIBLE);
				} else if (usageAngle < item.getFewThreshold()) {
					remainingNotifText.setText(AppUtils.getText(activity, "remainingNotifTextFew"));
					remainingNotifText.setTextColor(Color.rgb(255, 54, 93));
					remainingNotifButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							Intent intent = new Intent(activity, WebviewActivity.class);
							intent.putExtra(WebviewActivity.extraWebviewUrl, item.getBuyUrl());
							startActivity(intent);
						}
					});
					remainingNotifLayout.setVisibility(View.VISIBLE);
				} else {
					remainingNotifLayout.setVisibility(View.GONE);
					remainingNotifButton.setOnClickListener(null);
				}
			} else {
				remainingNotifLayout.setVisibility(View.GONE);
				remainingNotifButton.setOnClickListener(null);
			}
			// The limit notice is updated on every page selection, whether or not the
			// remaining-amount notice was shown.
			updateLimitNotice(position);
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	};
	
   private void updateLimitNotice(int selectedPage) 
   {
			String limitDisplay=null;
			RemainingItem remainingItem = packages.get(selectedPage);
			// display the limitless data notice
			if(RemainingAllowanceFragment.dataPackageType.equalsIgnoreCase(remainingItem.getType() )) {				
				if(remainingItem.isLimitless()) {
					if(remainingItem.getRemainingAmount() > 0.0) {
						limitNotice.setVisibility( View.VISIBLE);
						
						String limitAmount = AppUtils.formatAmount ( remainingItem.getRemainingAmount() ) + " " + remainingItem.getUnit();							
						limitDisplay = AppUtils.getParamText("minidashboard.data.limitliss.notice").replaceAll("\\{0\\}", limitAmount );										
					}
					else {
						limitNotice.setVisibility( View.VISIBLE);
						limitDisplay = AppUtils.getParamText("minidashboard.data.limitliss.nolimit.notice");
					}
				}
				else {
					// INVISIBLE rather than GONE keeps the notice's space reserved, so the layout
					// does not jump between pages.
					limitNotice.setVisibility ( View.INVISIBLE);
					limitDisplay = "";
				}
			}
			else {
				limitNotice.setVisibility ( View.INVISIBLE);
				limitDisplay = "";
			}			
			limitNotice.setText(limitDisplay);
	}
	
	private void bindLoginViews(View rootView) {
		loginLayout = (LinearLayout)rootView.findViewById(R.id.linearLayoutHomeLogoutLogin);
		loginButtonLayout = (LinearLayout)rootView.findViewById(R.id.linearLayoutHomeLogoutLoginButton);
		// The login button routes through onClick, which starts login with the home navigation
		// target.
		loginButtonLayout.setOnClickListener(this);
	}

	private void bindExploreBuy(View rootView) {
		campaigns = new ArrayList<>();
		campaignPagerContainer = (LinearLayout)rootView.findViewById(R.id.linearLayoutHomeLogoutExploreBuyViewPager);
		exploreBuyLayout = (LinearLayout)rootView.findViewById(R.id.linearLayoutHomeLogoutExploreBuy);
		campaignTitle = (FontTextView)rootView.findViewById(R.id.textViewHomeLogoutExploreBuyPackageName);
		campaignInfo1 = (FontTextView)rootView.findViewById(R.id.textViewHomeLogOutSpecialsCampaignsPackageInfo1);
		campaignInfo2 = (FontTextView)rootView.findViewById(R.id.textViewHomeLogOutSpecialsCampaignsPackageInfo2);
		campaignSubText = (FontTextView)rootView.findViewById(R.id.textViewHomeLogOutSpecialsCampaignsSubText);
		campaignExplanation = (FontTextView)rootView.findViewById(R.id.textViewHomeLogOutSpecialsCampaignsPackageExplaination);
		campaignIndicator = (CirclePageIndicator)rootView.findViewById(R.id.circlePageIndicatorHomeLogoutExploreBuy);

		exploreBuyInfoLayout = (LinearLayout)rootView.findViewById(R.id.linearLayoutHomeLogoutExploreBuyPackageInfo);
		exploreBuyInfoLayout.setOnClickListener(this);
		
		
		// campaignPager is a field that can outlive a destroyed view. A leftover pager is cleared
		// from the container before a new one with the same id is added.
		if(campaignPager != null) {
			campaignPagerContainer.removeAllViews();
		}
		campaignPager = new ViewPager(activity);
		campaignPager.setId(R.id.viewpager_campaigns_logout );
		int height = (int) activity.getResources().getDimension(R.dimen.viewpager_homelogout_explore_buy);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, height);
		campaignPager.setLayoutParams(param);
		campaignPagerContainer.addView(campaignPager);
		// A negative page margin of −46dp makes neighbouring pages overlap the current one; for
		// example, −92 pixels at density 2. setupCampaignPager builds this same pager again once
		// the campaigns arrive.
		int pageMargin = (int) (-1.0f * (46.0f * density));
		campaignPager.setPageMargin(pageMargin);
	}

	private void loadCampaigns() {
		GetCampaignsRequest campaignsRequest = new GetCampaignsRequest();
		// Asks for at most six campaigns; the size is sent as a string.
		campaignsRequest.setSize("6");
		ServiceClient2.getInstance().getGuestCampaigns(AppUtils.buildRequest(campaignsRequest), new ServiceCallback<GetCampaignResponse>() {
			@Override
			public void onSuccess(GetCampaignResponse campaignResponse, Response response) {
					// A status code of 0 counts as success: the section is shown and the pager
					// rebuilt from the list. Any other code, or a transport failure, hides the
					// whole section.
					if(campaignResponse.getServiceStatus().getCode()==0) {
						List<Campaign> newCampaigns = campaignResponse.getContent();
						if(newCampaigns!=null){
							campaigns.clear();
							campaigns.addAll(newCampaigns);
						}
						exploreBuyLayout.setVisibility(View.VISIBLE);
						setupCampaignPager(campaigns);
					}
					else{
						exploreBuyLayout.setVisibility(View.GONE);
					}

			}

			@Override
			public void onFailure(RetrofitError error) {
				exploreBuyLayout.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * Registered on the indicator, which passes the pager's page changes on to this listener once
	 * setViewPager has run.
	 */
	ViewPager.OnPageChangeListener campaignPageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrollStateChanged(int paramInt) {
		}

		@Override
		public void onPageScrolled(int paramInt1, float paramFloat,
				int paramInt2) {
		}

		@Override
		public void onPageSelected(int paramInt) {
			campaignTitle.setText(campaigns.get(paramInt).getTitle() );
			bindCampaign(campaigns, paramInt);
		}
	};

	private void bindCampaign(List<Campaign> campaigns, int position){
		Campaign campaign = campaigns.get(position);
		// setStrike and setStrike2 run before the strike and strike2 fields are read below.
		campaign.setStrike();
		campaign.setStrike2();

		StringBuilder price = new StringBuilder();

		String priceString = campaign.getDisplayPrice();
		String priceUnitString = campaign.getPriceUnit();
		String priceTimeString = campaign.getPriceTime();
		String priceTimeUnitString = campaign.getPriceTimeUnit();

		// The price is built as "price unit/time timeunit". The decimal point becomes a comma, the
		// unit is followed by "/", and a time of "1" is left out. For example, "9.90", "USD", "3",
		// "months" gives "9,90 USD/3 months", while time "1" gives "9,90 USD/months". A result
		// that trims to just "/" is blanked.
		if (!TextUtils.isEmpty(priceString)) {
			price.append(priceString.replace(".", ","));
		}
		price.append(" ");
		if (!TextUtils.isEmpty(priceUnitString)) {
			price.append(priceUnitString);
			price.append("/");
		}
		if (!TextUtils.isEmpty(priceTimeString)
				&& !priceTimeString.equalsIgnoreCase("1")) {
			price.append(priceTimeString);
			price.append(" ");
		}
		if (!TextUtils.isEmpty(priceTimeUnitString)) {
			price.append(priceTimeUnitString);
		}
		String priceValue = price.toString();
		if(priceValue.trim().equals("/"))
			priceValue = "";


		// The related product price follows the same pattern, but without the point-to-comma
		// change.
		StringBuilder relatedProductPriceBuilder = new StringBuilder();

		String rpPrice      = campaign.getRelatedProductPrice();
		String rpPurchaseType = campaign.getRelatedProductPriceUnit();
		String rpTime       = campaign.getRelatedProductPriceTime();
		String rpTimeUnit   = campaign.getRelatedProductPriceTimeUnit();

		if( ! TextUtils.isEmpty( rpPrice )){
			relatedProductPriceBuilder.append( rpPrice );
		}
		relatedProductPriceBuilder.append(" ");
		if(!TextUtils.isEmpty(rpPurchaseType)) {
			relatedProductPriceBuilder.append(rpPurchaseType);
			relatedProductPriceBuilder.append("/");
		}
		if( ! TextUtils.isEmpty( rpTime) && ! rpTime.equalsIgnoreCase("1") ) {
			relatedProductPriceBuilder.append(rpTime);
			relatedProductPriceBuilder.append(" ");
		}
		if( ! TextUtils.isEmpty( rpTimeUnit )){
			relatedProductPriceBuilder.append(rpTimeUnit);
		}

		String relatedProductPrice = relatedProductPriceBuilder.toString();
		if(relatedProductPrice.trim().equals("/"))
			relatedProductPrice = "";

		campaignTitle.setText( campaign.getTitle() );
		campaignExplanation.setText(campaign.getSpotDescriptionText());
		campaignSubText.setText(campaign.getCampaignSubText());
		campaignSubText.setTextColor(Color.rgb(243, 20, 129));
		// Both price lines are cleared first, because the views are reused for every page. When
		// strike2 is false they stay empty.
		campaignInfo1.setText("");
		campaignInfo2.setText( "" );

		if( campaign.strike2 == true ) {
			// A priceless campaign shows the free label in the accent colour. Otherwise, a
			// free-format description is shown in black, or else the built price: in the accent
			// colour when strike is set and in black when it is not.
			if( campaign.isPriceless() ){
				campaignInfo1.setText(AppUtils.getText(activity, "homeCampaingsFree"));
				campaignInfo1.setTextColor(Color.rgb(243, 20, 129));
			} else {

				if(!TextUtils.isEmpty( campaign.getPriceFreeFormatDescription() )) {
					campaignInfo1.setText(campaign.getPriceFreeFormatDescription());
					campaignInfo1.setTextColor( Color.BLACK);
				} else {
					campaignInfo1.setText( priceValue );
					if( campaign.strike == true )
						campaignInfo1.setTextColor( Color.rgb(243, 20, 129));
					else
						campaignInfo1.setTextColor( Color.BLACK);
				}
			}
			if( campaign.strike == true ){
				// The crossed-out related price appears only when strike is set and the
				// free-format description is null. An empty description does not block it.
				if( campaign.getPriceFreeFormatDescription() == null ) {
					campaignInfo2.setText( relatedProductPrice );
				}
			}
		}

		// OR-ing the strike-through flag is harmless to repeat, so every bind keeps the second
		// line crossed out.
		campaignInfo2.setPaintFlags(campaignInfo2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
	}

	private void setupCampaignPager(List<Campaign> campaigns) {
		if (campaignPager != null) {
			campaignPagerContainer.removeAllViews();
		}
		// Each successful load replaces the pager with a new one that has the same id and layout,
		// then attaches a fresh adapter over the campaign list.
		campaignPager = new ViewPager(activity);
		campaignPager.setId(R.id.viewpager_campaigns_logout);
		int height = (int) activity.getResources().getDimension(
				R.dimen.viewpager_homelogout_explore_buy);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, height);
		campaignPager.setLayoutParams(param);
		campaignPagerContainer.addView(campaignPager);
		int pageMargin = (int) (-1.0f * (46.0f * density));
		campaignPager.setPageMargin(pageMargin);

		campaignPager.setOnTouchListener(new SwipeTouchListener(campaignPager,
				scrollView, swipeThreshold));

		// The listener is set before setViewPager so the indicator forwards page changes from the
		// start.
		campaignIndicator.setOnPageChangeListener(campaignPageListener);
		CampaignPagerAdapter adapter = new CampaignPagerAdapter(
				getChildFragmentManager(), campaigns);
		campaignPager.setAdapter(adapter);
		campaignIndicator.setViewPager(campaignPager);
		// ViewPager does not report a page selection for the initial page, so page 0 is bound by
		// hand. An empty list hides the section.
		if (campaigns.size() > 0){
			campaignTitle.setText(campaigns.get(0).getTitle());
			bindCampaign(campaigns, 0);
		} else
			exploreBuyLayout.setVisibility(View.GONE);

		// The dot indicator is shown only for two or more campaigns.
		if (campaigns.size() > 1)
			campaignIndicator.setVisibility(View.VISIBLE);
		else
			campaignIndicator.setVisibility(View.INVISIBLE);
	}

	private void bindProductService(View rootView) {
		// Mirrors bindExploreBuy for the product and service section: it builds an empty list and
		// a placeholder pager that setupProductPager replaces.
		productServices = new ArrayList<ProductAndServiceItem>();
		ratingBar = (RatingBar) rootView.findViewById(R.id.ratingBarHomeLogoutProductService);
		productServicePagerContainer = (LinearLayout) rootView.findViewById(R.id.linearLayoutHomeLogoutProductServiceViewPager);
		productServiceHeader = (FontTextView) rootView.findViewById(R.id.textViewHomeLogoutProductServiceHeader);
		productServiceLayout = (LinearLayout)rootView.findViewById(R.id.linearLayoutHomeLogoutProductService);
		productServiceName = (FontTextView)rootView.findViewById(R.id.textViewHomeLogoutProductServicePackageName);
		productServiceInfo1 = (FontTextView)rootView.findViewById(R.id.textViewHomeLogOutProductServicePackageInfo1);
		productServiceInfo2 = (FontTextView)rootView.findViewById(R.id.textViewHomeLogOutProductServicePackageInfo2);
		productServiceSubText = (FontTextView)rootView.findViewById(R.id.textViewHomeLogOutProductServiceSubText);
		productServiceExplanation = (FontTextView)rootView.findViewById(R.id.textViewHomeLogOutProductServicePackageExplaination);
		productServiceIndicator = (CirclePageIndicator)rootView.findViewById(R.id.circlePageIndicatorHomeLogoutProductService);

		productServiceInfoLayout = (LinearLayout)rootView.findViewById(R.id.linearLayoutHomeLogoutProductServicePackageInfo);
		productServiceInfoLayout.setOnClickListener(this);
		
		if(productServicePager != null) {
			productServicePagerContainer.removeAllViews();
		}
		productServicePager = new ViewPager(activity);
		productServicePager.setId(R.id.viewpager_productservice_logout );
		int height = (int) activity.getResources().getDimension(R.dimen.viewpager_product_service);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
		productServicePager.setLayoutParams(param);
		productServicePagerContainer.addView(productServicePager);
		int pageMargin = (int) (-1.0f * (46.0f * density));
		productServicePager.setPageMargin(pageMargin);
	}

	private void loadProductServices() {
		GetProductAndServicesRequest productAndServicesRequest = new GetProductAndServicesRequest();
		// Asks for at most six items, sent as a string, as the campaign request does.
		productAndServicesRequest.setSize("6");
		ServiceClient2.getInstance().getProductAndServicesGuest(AppUtils.buildRequest(productAndServicesRequest), new ServiceCallback<GetProductAndServiceResponse>() {
			@Override
			public void onSuccess(GetProductAndServiceResponse productAndServicesResponse, Response response) {
				// As with campaigns, a null content list keeps the earlier items but still rebuilds
				// the pager.
				if(productAndServicesResponse.getServiceStatus().getCode()==0) {
					List<ProductAndServiceItem> newProductServices = productAndServicesResponse.getContent();
					if(newProductServices != null) {
						productServices.clear();
						productServices.addAll(newProductServices);
					}
					setupProductPager(productServices);
				}
				else{
					productServiceLayout.setVisibility(View.GONE);
				}
			}

			@Override
			public void onFailure(RetrofitError error) {
				productServiceLayout.setVisibility(View.GONE);
			}
		});
	}

	private void setupProductPager(List<ProductAndServiceItem> productAndServiceItems) {
		// The header uses the corporate text only when a login response exists and its first
		// account has customer type "corporate", in any letter case. Otherwise it uses the general
		// text.
		if(SessionManager.getInstance().getLoginResponse()!=null && SessionManager.getInstance().getLoginResponse().getAccountList().get(0)!=null &&
				((Account) SessionManager.getInstance().getLoginResponse().getAccountList().get(0)).getCustomerType().equalsIgnoreCase("corporate"))
			productServiceHeader.setText(AppUtils.getText(activity, "homeLogoutProductServiceCorporate"));
		else
			productServiceHeader.setText(AppUtils.getText(activity, "homeLogoutProductService"));
		if(productServicePager != null) {
			productServicePagerContainer.removeAllViews();
		}
		productServicePager = new ViewPager(activity);
		productServicePager.setId(R.id.viewpager_productservice_logout );
		int height = (int) activity.getResources().getDimension(R.dimen.viewpager_product_service);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
		productServicePager.setLayoutParams(param);
		productServicePagerContainer.addView(productServicePager);
		int pageMargin = (int) (-1.0f * (46.0f * density));
		productServicePager.setPageMargin(pageMargin);

		productServicePager.setOnTouchListener(new SwipeTouchListener(productServicePager, scrollView, swipeThreshold));

		productServiceIndicator.setOnPageChangeListener(productPageListener);
		ProductPagerAdapter adapter = new ProductPagerAdapter(getChildFragmentManager(), productAndServiceItems);
		productServicePager.setAdapter(adapter);
		productServiceIndicator.setViewPager(productServicePager);

		// Unlike campaigns, this section is made visible here, only when there is at least one
		// item. Page 0 is bound by hand because no initial selection event fires.
		if(productAndServiceItems.size() > 0) {
			bindProductItem(productAndServiceItems, 0);
			productServiceLayout.setVisibility(View.VISIBLE);
		} else {
			productServiceLayout.setVisibility(View.GONE);
		}
		if(productAndServiceItems.size() > 1) {
			productServiceIndicator.setVisibility(View.VISIBLE);
		} else {
			productServiceIndicator.setVisibility(View.INVISIBLE);
		}
	}

	ViewPager.OnPageChangeListener productPageListener = new ViewPager.OnPageChangeListener() {
		@Override
		public void onPageScrollStateChanged(int paramInt) {
		}

		@Override
		public void onPageScrolled(int paramInt1, float paramFloat,
				int paramInt2) {
		}

		@Override
		public void onPageSelected(int paramInt) {
			bindProductItem(productServices, paramInt);
		}
	};

	private void bindProductItem(List<ProductAndServiceItem> productAndServiceItems, int position){
		// Every field is reset before binding: texts cleared, grey colours, explanation visible
		// and rating hidden. Otherwise values from a page of another type would remain.
		productServiceName.setText("");
		productServiceInfo1.setText( "" );
		productServiceInfo2.setText( "" );
		productServiceSubText.setText( "" );
		productServiceExplanation.setText("");
		productServiceExplanation.setVisibility( View.VISIBLE);
		ratingBar.setVisibility( View.GONE );

		productServiceInfo1.setTextColor( Color.rgb( 157,157,157));
		productServiceInfo2.setTextColor( Color.rgb( 157,157,157));
		productServiceSubText.setTextColor( Color.rgb( 157,157,157));

		ProductAndServiceItem item = productAndServiceItems.get(position);

		productServiceName.setText(item.getTitle());

		int type = item.getType();

		// Type 0 shows its price only when freeText is non-empty. It then shows either the free
		// label or "price unit/time timeunit", leaving out a time of "1". For example, "5.5",
		// "USD", "1", "month" gives "5,5 USD/ month".
		if( type == 0 ){
			productServiceExplanation.setText(item.getSpotDescriptionText());
			if( item.getFreeText() != null && item.getFreeText().length() > 0 ) {
				if(item.isFree()){
					productServiceInfo1.setText(AppUtils.getText(activity, "homeProductServiceFree"));
					productServiceInfo1.setTextColor(Color.rgb(243, 20, 129));
				} else {
					if( item.getPrice() != null && item.getPrice().length() > 0 ) {
						String pltext = "";
						if( item.getPriceTime() != null && ! item.getPriceTime().equalsIgnoreCase("1") )
							pltext = item.getPriceTime();
						productServiceInfo1.setText( item.getPrice().replace(".", ",") + " " + item.getPriceUnit() + "/" + pltext+ " " +item.getPriceTimeUnit());
					}
				}
			}
		} else if( type == 1 ){
			productServiceExplanation.setVisibility( View.GONE);

			if( item.getDeviceRating() != null ) {
				ratingBar.setVisibility( View.VISIBLE);
				float rating = item.getDeviceRating().floatValue();
				ratingBar.setRating( rating);
			} else {
				ratingBar.setVisibility( View.GONE);
			}

			if( item.getPrice() != null && item.getPrice().length() > 0 ) {
				if( item.getPriceTime() != null && item.getPriceTime().length() > 0 ) {
					productServiceInfo1.setText( item.getPrice().replace(".", ",") + " " + item.getPriceUnit() + " x " + item.getPriceTime() + " " + item.getPriceTimeUnit());
				} else {
					productServiceInfo1.setText( item.getPrice().replace(".", ",") + " " + item.getPriceUnit());
				}

			}


		} else if( type == 2 ){
			productServiceExplanation.setText( item.getSpotDescriptionText() );

			if( item.isFree() == true && item.getFreeText() != null && item.getFreeText().length() > 0 ) {
				productServiceInfo1.setText(AppUtils.getText(activity, "homeProductServiceFree"));
				productServiceInfo1.setTextColor(Color.rgb(243, 20, 129));
			} else {
					if(item.isHasCampaign()){
						productServiceInfo1.setTextColor( Color.rgb(243, 20, 129));
						String pltext = "";
						if( ! item.getPriceTime().equalsIgnoreCase("1") )
							pltext = item.getPriceTime();

						productServiceInfo1.setText( item.getPrice().replace(".", ",") + " " + item.getPriceUnit() + "/" + pltext+ " " +item.getPriceTimeUnit());

						String pltext2 = "";
						if( ! item.getRelatedProductPriceTime().equalsIgnoreCase("1") )
							pltext2 = item.getRelatedProductPriceTime();
						productServiceInfo2.setText( item.getRelatedProductPrice().replace(".", ",") + " " + item.getRelatedProductPriceUnit() + "/" + pltext2+ " " +item.getRelatedProductPriceTimeUnit());
						productServiceInfo2.setPaintFlags(productServiceInfo2.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
					} else {

						String pltext = "";
						if( ! item.getPriceTime().equalsIgnoreCase("1") )
							pltext = item.getPriceTime();
						productServiceInfo1.setText( item.getPrice().replace(".", ",") + " " + item.getPriceUnit() + "/" + pltext+ " " +item.getPriceTimeUnit());
					}
			}
		} else if( type == 3 ){
			if( item.getFreeText() != null && item.getFreeText().length() > 0 && item.isFree() ) {
				productServiceInfo1.setText(AppUtils.getText(activity, "homeProductServiceFree"));
				productServiceInfo1.setTextColor(Color.rgb(243, 20, 129));
			} else {
				if( item.getPriceFreeFormatDescription() != null && item.getPriceFreeFormatDescription().length() > 0 ) {
					productServiceInfo1.setText( item.getPriceFreeFormatDescription());
				} else {
					String pltext = "";
					if( ! item.getPriceTime().equalsIgnoreCase("1") )
						pltext = item.getPriceTime();
					productServiceInfo1.setText( item.getPrice().replace(".", ",") + " " + item.getPriceUnit() + "/" + pltext +" "+ item.getPriceTimeUnit());
				}
			}

			productServiceSubText.setTextColor( Color.rgb( 243, 20, 129));
			productServiceSubText.setText( item.getCampaignSubText () );
		}
	}

	private void bindMntForm(View rootView) {
		mntFormLayout = (LinearLayout)rootView.findViewById(R.id.linearLayoutHomeLogoutMNTForm);
		mntFormHeader = (TextView)rootView.findViewById(R.id.textViewHomeLogouttMNTFormHeader);
		openMntFormButton = (Button)rootView.findViewById(R.id.buttonOpenMntForm);
		Typeface tf=  Typeface.createFromAsset (activity .getAssets (), "fonts/Sysabex_Satura_Bold.ttf");
		openMntFormButton.setTypeface( tf );
		// The form section is made visible only through this binder. The button and the header
		// both open the form through onClick.
		mntFormLayout.setVisibility(View.VISIBLE);

		openMntFormButton.setOnClickListener(this);
		mntFormHeader.setOnClickListener(this);
	}
	
	private void bindSearchPanel(View rootView) {
		searchPanel = (RelativeLayout)rootView.findViewById(R.id.relativeLayoutHomeLogoutSearchSupportEditPanel);
		searchIcon = (ImageView)rootView.findViewById(R.id.imageViewHomeLogoutSearchSupportSearchIcon);
		searchSupportEditText = (FontEdittext)rootView.findViewById(R.id.editTextHomeLogoutSearchSupport);
		searchDeleteIcon = (ImageView)rootView.findViewById(R.id.imageViewHomeLogoutSearchSupportDelete);
		
		searchDeleteIcon.setOnClickListener(this);
		searchIcon.setOnClickListener(this);

		searchSupportEditText.setOnEditTextImeBackListener(this);
		
		// Shows the delete icon whenever the field holds any text and hides it when the field is
		// empty.
		searchSupportEditText.addTextChangedListener(new TextWatcher() {
            
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length() > 0){
                	searchDeleteIcon.setVisibility(View.VISIBLE);
                }                
                else {
                	searchDeleteIcon.setVisibility(View.INVISIBLE);
                }
               
            }
            
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
 
            }
            
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
		
		searchSupportEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// A focused field gets a white panel, grey text and a grey icon. Losing focus
				// restores the orange panel, white text and white icon, hides the delete icon and
				// empties the field.
				if(hasFocus) {
					searchPanel.setBackgroundResource(R.drawable.searchsupportwhitebackground);
					searchSupportEditText.setTextColor(Color.rgb(157, 157, 157));
					searchIcon.setImageResource(R.drawable.searchsupportsearchicongrey);
				} else {
					searchPanel.setBackgroundResource(R.drawable.searchsupportorangebackground);
					searchSupportEditText.setTextColor(Color.rgb(255, 255, 255));
					searchIcon.setImageResource(R.drawable.searchsupportsearchiconwhite);
					searchDeleteIcon.setVisibility(View.GONE);
					searchSupportEditText.setText("");
				}
			}
		});
		
		searchSupportEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// The keyboard's search action does the same as tapping the search icon. It opens
				// SearchResultsFragment with the typed text under "SEARCH_PARAM", clears the field
				// and makes the new fragment the current callback. It returns true to consume the
				// action.
				if ( actionId == EditorInfo.IME_ACTION_SEARCH ) {
					SearchResultsFragment searchResultsFragment = new SearchResultsFragment();
					MainActivity.currentCallback = searchResultsFragment;
					Bundle args = new Bundle();
					args.putString("SEARCH_PARAM", searchSupportEditText.getText().toString() );
					searchResultsFragment.setArguments(args);
					searchSupportEditText.setText("");
					((MainActivity)activity).getSupportFragmentManager().beginTransaction()
					                     .replace(R.id.content, searchResultsFragment, SearchResultsFragment.TAG)
					                     .commit();
					return true;
				}
				return false;
			}
		});
		
	}

	@Override
	public void onClick(View v) {
		// This check comes before any id test. While actionsContent.a() returns true, a click on
		// any wired view only resets the search and calls d(), unless the tour base is visible, in
		// which case the click does nothing.
		if(actionsContent.a()) {
			if(tourBase == null || tourBase.getVisibility() != View.VISIBLE) {
				resetSearch(isTourActive);
				actionsContent.d();	
			}
		} else if(v.getId() == R.id.relativeLayoutHeaderHomeLogoutSmall) {
			AppUtils.log("relativeLayoutHeaderHomeLogoutSmall onClick");	
		} else if(v.getId() == R.id.imageViewLeftMenuIconHomeLogoutSmall) {
			if(actionsContent.a()) {
				resetSearch(isTourActive);
				actionsContent.d();
			} else {
				hideKeyboardAndLockScroll();
				actionsContent.b();
			}
		} else if(v.getId() == R.id.imageViewLeftMenuIconHomeLogoutBig) {
			if(actionsContent.a()) {
				resetSearch(isTourActive);
				actionsContent.d();
			} else {
				hideKeyboardAndLockScroll();
				actionsContent.b();
			}
		} else if(v.getId() == R.id.imageViewTopUpIconHomeLogoutSmall) {
			AppUtils.hideKeyboard(activity, searchSupportEditText);
			((MainActivity)activity).showTopupMain(TAG, false);
		} else if(v.getId() == R.id.imageViewTopUpIconHomeLogoutBig) {
			AppUtils.hideKeyboard(activity, searchSupportEditText);
			((MainActivity)activity).showTopupMain(TAG, false);
		} else if(v.getId() == R.id.imageViewHomeLogoutSearchSupportSearchIcon) {
			SearchResultsFragment searchResultsFragment = new SearchResultsFragment();
			MainActivity.currentCallback = searchResultsFragment;
			Bundle args = new Bundle();
			args.putString("SEARCH_PARAM", searchSupportEditText.getText().toString() );
			searchResultsFragment.setArguments(args);
			searchSupportEditText.setText("");
			((MainActivity)activity).getSupportFragmentManager().beginTransaction()
			                     .replace(R.id.content, searchResultsFragment, SearchResultsFragment.TAG)
			                     .commit();
		} else if(v.getId() == R.id.imageViewHomeLogoutSearchSupportDelete) {
			AppUtils.hideKeyboard(activity, searchSupportEditText);
			searchSupportEditText.setText("");
		} else if(v.getId() == R.id.linearLayoutHomeLogoutExploreBuyPackageInfo) {
			Intent i = new Intent(activity, WebviewActivity.class);
			// Opens the detail URL of the campaign at the pager's current position. This relies on
			// the campaigns list matching the adapter's order.
			i.putExtra(WebviewActivity.extraWebviewUrl, campaigns.get(campaignPager.getCurrentItem()).getDetailUrl());
			startActivity(i);
		} else if(v.getId() == R.id.buttonOpenMntForm || v.getId() == R.id.textViewHomeLogouttMNTFormHeader) {
			MntFormFragment mntFormFragment = new MntFormFragment();
			// The form fragment becomes the current callback before it replaces the content area,
			// the same way the search results fragment does.
			MainActivity.currentCallback = mntFormFragment;
			((MainActivity)activity).getSupportFragmentManager().beginTransaction().replace(R.id.content, mntFormFragment).commit();
		} else if(v.getId() == R.id.linearLayoutHomeLightRemainingCreditTopup) {
			((MainActivity)activity).showTopupMain(TAG, false);
		} else if(v.getId() == R.id.textViewHomeLightRemainingAllowanceHeader) {
			((MainActivity) activity).loginWithTarget(NavigationMenuGuest.navigationKey_Remainingallowance);
		} else if (v.getId() == R.id.linearLayoutHomeLightMyBillsDetail || v.getId() == R.id.linearLayoutHomeLightMyBillsInfo) {
			((MainActivity) activity).loginWithTarget(NavigationMenuGuest.navigationKey_Bills);
		} else if(v.getId() == R.id.linearLayoutHomeLogoutLoginButton) {
			((MainActivity)activity).loginWithTarget(HomeFragment.homeNavigationKey);
		}
	}

	private void hideKeyboardAndLockScroll() {
		AppUtils.hideKeyboard(activity, searchSupportEditText);
		// Making the content clickable lets a tap anywhere on it reach onClick, which then closes
		// the side content. Scrolling stays locked until resetSearch runs.
		scrollContent.setClickable(true);
		scrollView.setIsScrollable(false);
	}

	private void resetSearch(boolean keepScrollLocked) {
		// Undoes hideKeyboardAndLockScroll: it clears the activity's search field, icon and
		// results list and makes the content non-clickable again. Scrolling is restored only when
		// keepScrollLocked is false; callers pass the tour flag.
		searchEditText.setCursorVisible(false);
		searchEditText.setText("");
		searchClearIcon.setVisibility(View.GONE);
		((MainActivity) activity).findViewById(R.id.listViewMenuSearchResults).setVisibility(View.GONE);
		scrollContent.setClickable(false);
		if (!keepScrollLocked) {
			scrollView.setIsScrollable(true);
		}
		resetTourItems();
	}

	// Selects the first menu group and clears the selection of all other groups and their children.
	private void resetTourItems() {
		ArrayList<MenuGroup> menuGroups = ((MainActivity) activity).menuGroups;
		if (menuGroups != null) {
			for (int i = 0; i < menuGroups.size(); i++) {
				if (i == 0) {
					menuGroups.get(i).setSelected(true);
				} else {
					// Groups whose children list is null keep their current selected state.
					ArrayList<MenuChild> children = menuGroups.get(i).getChildren();
					if (children != null) {
						for (int j = 0; j < children.size(); j++) {
							children.get(j).setSelected(false);
						}
						menuGroups.get(i).setSelected(false);
					}
				}
			}
		}
		MenuExpandableAdapter menuAdapter = ((MainActivity) activity).menuAdapter;
		if (menuAdapter != null) {
			// The menu list is notified so it redraws with the new selection.
			menuAdapter.notifyDataSetChanged();
		}
	}

	private class HeaderScrollListener extends com.handmark.pulltorefresh.library.a_2 {
		/**
		 * Per-scroll header state. The three MIN_VALUE fields are sentinels for sizes and a margin
		 * that are captured lazily on first use, once the views have real measurements.
		 */
		private float density = activity.getResources().getDisplayMetrics().density;
		private float previousScroll = 0;
		private float scaleState = 1;
		private RelativeLayout scalingView;
		private float previousHeight, previousWidth;
		private int scaledHeight = Integer.MIN_VALUE;
		private int scaledWidth = Integer.MIN_VALUE;
		private int defaultTopMargin = Integer.MIN_VALUE;

		@Override
		public void a(int l, int t, int oldl, int oldt) {
			// Stores the old offset first, because handleScroll compares it with the new one to
			// find the scroll direction. Scaling, positioning and fading then run in that order on
			// every scroll event.
			previousScroll = oldt;
			scaleHeader(t);
			handleScroll(t);
			fadeHeader(t);
		}

		void resetHeaderMargin() {
			try {
				RelativeLayout.LayoutParams  layoutParams = (RelativeLayout.LayoutParams )headerLayout.getLayoutParams();
				// The header's original top margin is captured on first use. Every later call puts
				// that margin back, undoing the shift handleScroll makes in its middle band.
				if (defaultTopMargin == Integer.MIN_VALUE) {
					defaultTopMargin = layoutParams.topMargin;
				}
				layoutParams.topMargin = defaultTopMargin;
			} catch(Exception e) {
				((MainActivity)activity).showErrorMessage(0, MainActivity.loggedIn, "");
			}
		}

		void showHeader() {
			if(!isHeaderVisible) {
				isHeaderVisible = true;
				resetHeaderMargin();
				// Slides the header down from one header height above its default margin. For
				// example, with margin 0 and height 150 the header moves from −150 to 0 over 300
				// ms. The slide stays applied afterwards because of fillAfter.
				Animation anim = new TranslateAnimation(0, 0, defaultTopMargin - headerLayout.getHeight(), defaultTopMargin);
				anim.setFillAfter(true);
				anim.setDuration(300);
				headerLayout.setAnimation(anim);
			}
		}

		void hideHeader() {
			if(isHeaderVisible) {
				isHeaderVisible = false;
				resetHeaderMargin();
				// The reverse slide moves the header up by its own height and keeps it there.
				Animation anim = new TranslateAnimation(0, 0, defaultTopMargin, defaultTopMargin - headerLayout.getHeight());
				anim.setFillAfter(true);
				anim.setDuration(300); 
				headerLayout.setAnimation(anim);
			}
		}


        private void scaleHeader(float t) {
            // The shrink percentage is t × 100 / 180, kept between 0.01 and 40, and the size
            // percentage is 100 minus that. For example, t = 36 gives 20 and a size of 80 percent;
            // any t of 72 or more gives 40 and a floor of 60 percent.
            float scale = t * 100 / 180;
            // shrink by at most 40 percent
            if (scale > 40) {
                scale = 40;
            } else if (scale < 0.01) {
                scale = 0.01f;
            }
            scale = 100 - scale;
            if (topProfileFragment == null && topProfilePager != null) {
                currentProfileIndex = topProfilePager.getCurrentItem();
                topProfileFragment = getProfileFragment(currentProfileIndex);
            }
            if (topProfileFragment != null) {
                scalingView = (RelativeLayout) getProfileView(topProfileFragment).findViewById(R.id.relativeLayoutHomeHeaderProfileScaling);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) scalingView.getLayoutParams();
                // The natural size is read from the view the first time and reused as the base, so
                // repeated scaling does not compound.
                if( scaledHeight == Integer.MIN_VALUE || scaledWidth == Integer.MIN_VALUE) {
                    scaledHeight = scalingView.getHeight();
                    scaledWidth = scalingView.getWidth();
                }
                previousHeight = layoutParams.height;
                previousWidth = layoutParams.width;
                layoutParams.height = (int) (scaledHeight * (scale / 100));
                layoutParams.width = (int) (scaledWidth * (scale / 100));
                // Layout is requested only when both dimensions changed, which avoids a layout
                // pass for each pixel that leaves the size unchanged.
                if (previousHeight != layoutParams.height && previousWidth != layoutParams.width) {
                    scalingView.requestLayout();
                }
            }
            ViewCompat.setScaleX(imageViewLogo, scale / 100);
            ViewCompat.setScaleY(imageViewLogo, scale / 100);
        }

        private void handleScroll(float t) {
			// The first band matches the bottom of the scroll range, where the offset is within 1
			// pixel of content height minus viewport height. For example, 3000 − 1800 = 1200
			// matches offsets strictly between 1199 and 1201. There the small header is shown and
			// the method returns early.
			if(t > (scrollContent.getHeight() - scrollView.getHeight() - 1) && t < (scrollContent.getHeight() - scrollView.getHeight() + 1)) {
				AppUtils.log("Dipteyim Sondayim Depresyondayim");
				headerSmallBackground.setVisibility(View.VISIBLE);
				profilePictureSmall.setVisibility(View.VISIBLE);
				if( MainActivity.loginInProgress )
					profilePictureSmallFrame.setVisibility(View.VISIBLE);
				showHeader();
				headerLayout.requestLayout();
				return;
			} else if(t < 151 * density) {
				if(headerLayout != null) {
					headerLayout.setClickable(false);
				}
				resetHeaderMargin();
				if(t < 52 * density) {
					if(profilePictureSmall.getVisibility() == View.VISIBLE) {
						profilePictureSmall.setVisibility(View.INVISIBLE);
						if( MainActivity.loginInProgress )
							profilePictureSmallFrame.setVisibility(View.INVISIBLE);
						headerSmallBackground.setVisibility(View.INVISIBLE);
					}					
				} else {
					if(profilePictureSmall.getVisibility() == View.INVISIBLE) {
						profilePictureSmall.setVisibility(View.VISIBLE);
						if( MainActivity.loginInProgress )
							profilePictureSmallFrame.setVisibility(View.VISIBLE);
						headerSmallBackground.setVisibility(View.VISIBLE);
					}
				}
				isHeaderVisible = false;
			} else if(t < 220 * density) {
				if(headerLayout != null) {
					headerLayout.setClickable(false);
				}
				if(!isHeaderVisible) {
					RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)headerLayout.getLayoutParams();
					if(defaultTopMargin == Integer.MIN_VALUE) {
						defaultTopMargin = layoutParams.topMargin;
					}
					
					// Between 151dp and 220dp a hidden header follows the scroll one pixel per
					// pixel. Its margin is set to 151dp + default margin − t; for example, density
					// 2, margin 0 and t = 350 give 302 − 350 = −48.
					float offset = defaultTopMargin - t;
					layoutParams.topMargin = (int) (151 * density + offset);
				}				
			} else {
				if(headerLayout != null) {
					headerLayout.setClickable(false);
				}
				// Beyond 220dp the direction decides, with a 2-pixel dead zone: scrolling down by
				// more than 2 pixels hides the header, and scrolling up by more than 2 pixels
				// shows it.
				if(previousScroll < t - 2) {
					hideHeader();
				} else if(previousScroll > t + 2) {
					showHeader();
				}	
			}
			headerLayout.requestLayout();
		}




		private void fadeHeader(float t) {
			topProfilePager.getCurrentItem();
			// scaleState works as a one-bit latch, 1 for the big header. Any positive offset
			// switches to the small icons once, and returning to 0 or above the top switches back
			// once. Repeated events in the same state change nothing.
			if(t > 0) {
				if(scaleState == 1) {
					scaleState = 0;
					if(SessionManager.getInstance().getLoginResponse() != null) {
						if(SessionManager.getInstance().getLoginResponse().getAccountList().size() > 1) {
							AlphaAnimation fadeAnimation = new AlphaAnimation(1, 0);
							fadeAnimation.setFillAfter(true);
							fadeAnimation.setDuration(300);
							topProfileIndicator.startAnimation(fadeAnimation);
						}
					}
					if(topProfileFragment == null) {
						int currentItem = topProfilePager.getCurrentItem();
						topProfileFragment = getProfileFragment(currentItem);
					}

					isBigHeader = false;

					leftMenuBigIcon.setVisibility(View.INVISIBLE);
					leftMenuSmallIcon.setVisibility(View.VISIBLE);

					// The notification count appears next to whichever menu icon is visible, and
					// only when the application counter is above 0.
					if(SingleHubApplication.counter > 0){
						smallNotifCount.setVisibility(View.VISIBLE);
						bigNotifCount.setVisibility(View.INVISIBLE);
					} else {
						smallNotifCount.setVisibility(View.INVISIBLE);
						bigNotifCount.setVisibility(View.INVISIBLE);
					}

					topUpBigIcon.setVisibility(View.INVISIBLE);
					topUpSmallIcon.setVisibility(View.VISIBLE);
					headerLayout.setVisibility(View.VISIBLE);
				}
			} else {
				if(scaleState == 0) {
					scaleState = 1;

					if(SessionManager.getInstance().getLoginResponse() != null) {
						if(SessionManager.getInstance().getLoginResponse().getAccountList().size() > 1) {
							AlphaAnimation fadeAnimation = new AlphaAnimation(0, 1);
							fadeAnimation.setFillAfter(true);
							fadeAnimation.setDuration(300);
							topProfileIndicator.startAnimation(fadeAnimation);
						}
					}
					isBigHeader = true;

					if(topProfileFragment == null) {
						int currentItem = topProfilePager.getCurrentItem();
						topProfileFragment = getProfileFragment(currentItem);
					}

					leftMenuBigIcon.setVisibility(View.VISIBLE);
					leftMenuSmallIcon.setVisibility(View.INVISIBLE);
					if(SingleHubApplication.counter > 0){
						smallNotifCount.setVisibility(View.INVISIBLE);
						bigNotifCount.setVisibility(View.VISIBLE);
					} else {
						smallNotifCount.setVisibility(View.INVISIBLE);
						bigNotifCount.setVisibility(View.INVISIBLE);
					}
					topUpBigIcon.setVisibility(View.VISIBLE);
					topUpSmallIcon.setVisibility(View.INVISIBLE);
					headerLayout.setVisibility(View.INVISIBLE);
				}
			}
		}
	}

	@Override
	public void handleBack() {
		// Back presses are handled in priority order: a visible tour panel, then a visible tour
		// base (which ends the tour), then the side content when a() returns true, then web
		// history. Only when none of these applies is the activity finished. Without a tour panel
		// view, it only closes the side content and otherwise does nothing.
		if(canHandleBack()) {
            String className = HomeFragmentLogout.class.getSimpleName();
            AppUtils.log(className + " - onBackPressedCallback");
            if(tourPanelBase != null) {
                if(tourPanelBase.getVisibility() == View.VISIBLE){
                	if(activity != null) {
						((MainActivity)activity).hideTourPanel();
					}
                } else if(tourBase != null && tourBase.getVisibility() == View.VISIBLE){
					hideTourStep(-1);
                } else if(actionsContent != null && actionsContent.a()) {
					resetSearch(isTourActive);
					actionsContent.d();
				} else if(webView != null && webView.canGoBack()) {
                	webView.goBack();
				} else {
					if(activity != null) {
						activity.finish();
					}
				}
            } else if(actionsContent != null) {
				if(actionsContent.a()) {
					resetSearch(isTourActive);
					actionsContent.d();
				}
			} else if(activity != null) {
				activity.finish();
			}
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Pending background tasks are cancelled when the view goes away, with interruption
		// allowed, and only if they were ever created.
		if(limitLoadTask != null) {
			limitLoadTask.cancel(true);
		}
		if(productLoadTask != null) {
			productLoadTask.cancel(true);
		}
	}

	@Override
	public void onImeBack(FontEdittext editText, String text) {
		// Clearing focus triggers the focus listener in bindSearchPanel, which restores the idle
		// style and empties the field.
		editText.clearFocus();
	}
	
	@Override
	public void onDetach() {
	    super.onDetach();
	    // Drop the child fragment manager so a re-attached fragment gets a fresh one.
	    try {
	        // Uses reflection on the support Fragment's private field. If the field is missing or
	        // access is denied, the error is rethrown as a RuntimeException.
	        Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
	        childFragmentManager.setAccessible(true);
	        childFragmentManager.set(this, null);

	    } catch (NoSuchFieldException e) {
	        throw new RuntimeException(e);
	    } catch (IllegalAccessException e) {
	        throw new RuntimeException(e);
	    }
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Clears any pending launch target each time this screen resumes, then reports the screen
		// and the event only when the matching tracking flags are on.
		MainActivity.launchTarget = null;

		String className = HomeFragmentLogout.class.getSimpleName();
		AppUtils.log(className + " Resume");
		if( AppConfig.trackingEnabled ) {
			AppUtils.trackScreen( activity, "GA_HomeFragmentLogout" );
		}
		if( AppConfig.eventTrackingEnabled ) {
			AppUtils.trackEvent( AppUtils.getText(activity, "GA_HomeFragmentLogout") );
		}
	}

	@Override
	protected String getOmniturePageName() {
        // The page name is read from the app's text table under a fixed key; the same is done for
        // the other page-name method.
        String key = "HomeFragmentLogoutOmniture";
		return AppUtils.getText(activity, key);
	}
	
	@Override
	protected String getObsalioPageName() {
        String key = "HomeFragmentLogoutObsalio";
		return AppUtils.getText(activity, key);
	}

	private void bindNotifications(View rootView) {
		notificationLayout = (RelativeLayout)rootView.findViewById(R.id.relativeLayoutHomeLogoutNotification);
		notificationPagerContainer = (LinearLayout) rootView.findViewById(R.id.linearLayoutHomeLogoutNotificationViewPager);
		notificationCountIcon = (ImageView) rootView.findViewById(R.id.imageViewHomeLogoutNotificationCount);
		notificationIndicator = (CirclePageIndicator) rootView
				.findViewById(R.id.circlePageIndicatorHomeLogoutNotification);

		// Starts with an empty list that the adapter shares. The count badge is drawn once here
		// from the list size, which is 0 at this point.
		notifications = new ArrayList<NotificationGroup>();

		Bitmap tempBitmap = AppUtils.createTextBitmap(activity, R.drawable.notificationcount, notifications.size() + " Yeni");
		notificationCountIcon.setImageBitmap(tempBitmap);

		if (notificationPager != null) {
			notificationPagerContainer.removeAllViews();
		}
		notificationPager = new ViewPager(activity);
		notificationPager.setId(R.id.viewpager_notification_logout);
		// The pager is 90dp tall; for example, 180 pixels at density 2. A pager left from an
		// earlier view is removed from the container first.
		int height = (int) (90 * density);
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, height);
		notificationPager.setLayoutParams(param);
		notificationPagerContainer.addView(notificationPager);
		notificationPager.setOnTouchListener(new SwipeTouchListener(notificationPager, scrollView, swipeThreshold));
		notificationAdapter = new NotificationPagerAdapter(activity,
				getChildFragmentManager(), notifications);

		notificationPager.setAdapter(notificationAdapter);
		notificationPager.setCurrentItem(0);
		notificationIndicator.setViewPager(notificationPager);
	}

	@OnClick( 2131690046 )
	public void onClickHowToUse() {
		// Installs a new how-to-use listener as the static tour listener, hides the link and
		// records in preferences that it has been seen, so later views keep it hidden.
		setTourListener( new HowToUseTourListener() );
		textViewHowToUse.setVisibility( View.GONE );
		hideHowToUse();
		PreferenceUtils.setHowToUseSeen( getActivity() );
	}

	private void hideHowToUse() {
		linearLayoutTop.getLayoutParams();
	}

	@OnClick( 2131689943 )
	public void onClickChangeEnvButton() {
		changeEnvironment();
	}

	/**
	 * Static, so the listener outlives any one fragment instance. Each call replaces the previous
	 * listener.
	 */
	public static void setTourListener( HomeFragment.TourListener listener) {
		tourListener = listener;
	}
}
