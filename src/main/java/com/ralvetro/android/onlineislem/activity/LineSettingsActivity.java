/*
 * Shows one category of line settings for the signed-in user, chosen by a setting type that comes
 * in through the intent extras or the saved instance state, along with the localized screen title.
 * onCreate reads that type, builds the list header (profile, phone number, line type) and the
 * footer with the product pager, and then starts three independent loads: the profile photo, the
 * settings sections and the product/service cards. The settings response is flattened into header
 * and entry rows for a ListView. The product response fills a ViewPager whose selected page is
 * bound into shared text views in the footer. A result with request code 11 tears down the header
 * and footer and repeats the header build and both service loads.
 */
package com.ralvetro.android.onlineislem.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.comscore.analytics.comScore;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.ProductPagerAdapter;
import com.ralvetro.android.onlineislem.adapter.LineSettingsListAdapter;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.BitmapDownloadTask;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.pojo.LineSettingsEntryItem;
import com.ralvetro.android.onlineislem.pojo.LineSettingsSection;
import com.ralvetro.android.onlineislem.pojo.ProductAndServiceItem;
import com.ralvetro.android.onlineislem.propertyclass.LineSettingsEntryItem2;
import com.ralvetro.android.onlineislem.propertyclass.LineSettingsHeaderItem;
import com.ralvetro.android.onlineislem.propertyclass.LineSettingsListItem;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.request.AyarlarHatRequest;
import com.ralvetro.android.onlineislem.service.request.GetProductAndServicesRequest;
import com.ralvetro.android.onlineislem.service.response.AyarlarHatGResponse;
import com.ralvetro.android.onlineislem.service.response.content.GetProductAndServiceResponse;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Also acts as the click listener for the back arrow and the package info area; onClick reacts
 * only to the back arrow id.
 */
public class LineSettingsActivity extends BaseActivity implements OnClickListener {

	/**
	 * Flat row list that backs the settings adapter: each section adds one header row followed by
	 * its entry rows, and a reload clears it first.
	 */
	private ArrayList<LineSettingsListItem> settingsItems = new ArrayList<LineSettingsListItem>();
	private LineSettingsListAdapter settingsAdapter;
	private String settingType;
	private String title;
	/**
	 * Display density, read once in onCreate and used to turn the 46dp pager overlap into pixels.
	 */
	private float screenDensity;

	private ListView settingsListView;
	private ImageView arrowBackButton;
	private TextView headerTextView;
	private View listHeaderView;
	private View listFooterView;
	private ImageView profileImage;
	private BitmapDownloadTask photoDownloadTask;

	private RatingBar ratingBar;
	private LinearLayout viewPagerContainer;
	private ViewPager productViewPager;
	private CirclePageIndicator pageIndicator;
	private LinearLayout productServiceContainer;
	private FontTextView textPackageName, textPackageInfo1, textPackageInfo2, textSubText, textExplanation;
	private LinearLayout packageInfoContainer;
	/**
	 * Static, so it is shared by every instance of this activity, and initProductServiceViews
	 * replaces it with a new empty list each time the footer is built.
	 */
	private static List<ProductAndServiceItem> productServiceItems;
    

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// readSettingType must run before initHeader because the title fallback there reads
		// settingType, and initHeader must run before the three loads because their callbacks
		// write into views it creates.
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.line_settings_screen);
		
		screenDensity = getResources().getDisplayMetrics().density;

		readSettingType(savedInstanceState);

		initHeader();
		loadProfilePhoto();
		loadLineSettings();
		loadProductServices();
	}

	/**
	 * Looks up the product card views inside the inflated footer and puts a fresh ViewPager into
	 * its container. The pager needs an id set in code because it is built here rather than
	 * inflated, and FragmentPagerAdapter-style adapters key fragments by the pager id.
	 */
	private void initProductServiceViews(View view) {

		productServiceItems = new ArrayList<ProductAndServiceItem>();

		ratingBar = (RatingBar) view.findViewById(R.id.ratingBarHomeLogoutProductService);
		viewPagerContainer = (LinearLayout) view.findViewById(R.id.linearLayoutHomeLogoutProductServiceViewPager);
		productServiceContainer = (LinearLayout) view.findViewById(R.id.linearLayoutHomeLogoutProductService);
		textPackageName = (FontTextView) view.findViewById(R.id.textViewHomeLogoutProductServicePackageName);
		textPackageInfo1 = (FontTextView) view.findViewById(R.id.textViewHomeLogOutProductServicePackageInfo1);
		textPackageInfo2 = (FontTextView) view.findViewById(R.id.textViewHomeLogOutProductServicePackageInfo2);
		textSubText = (FontTextView) view.findViewById(R.id.textViewHomeLogOutProductServiceSubText);
		textExplanation = (FontTextView) view.findViewById(R.id.textViewHomeLogOutProductServicePackageExplaination);
		pageIndicator = (CirclePageIndicator) view.findViewById(R.id.circlePageIndicatorHomeLogoutProductService);
		packageInfoContainer = (LinearLayout) view.findViewById(R.id.linearLayoutHomeLogoutProductServicePackageInfo);
		// Registers a click listener on the package info area; onClick has no case for this id, so
		// the default branch handles it.
		packageInfoContainer.setOnClickListener(this);

		// When an earlier pager exists, the container is emptied before the new one is added.
		if (productViewPager != null) {
			viewPagerContainer.removeAllViews();
		}

		productViewPager = new ViewPager(this);
		productViewPager.setId(R.id.viewpager_productservice_logout);
		int height = (int) getResources().getDimension(R.dimen.viewpager_product_service);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		productViewPager.setLayoutParams(lp);
		viewPagerContainer.addView(productViewPager);
		// A negative page margin makes neighbouring pages overlap so their edges peek in; at
		// density 2.0 this is -(46 × 2.0) = -92 px.
		int pageMargin = (int) (-1 * (46 * screenDensity));
		productViewPager.setPageMargin(pageMargin);
	}

	/**
	 * Fetches product and service cards only when the static list is empty; otherwise it redraws
	 * from that list. On a service code other than 0, or on a network failure, the footer card
	 * area is hidden.
	 */
	private void loadProductServices() {

		if(productServiceItems == null || productServiceItems.isEmpty()) {

			GetProductAndServicesRequest request = new GetProductAndServicesRequest();
			request.setSize("6");
			ServiceClient2.getApi().getProductAndServicesSettings(AppUtils.wrapRequest(request), new ServiceCallback<GetProductAndServiceResponse>() {

				@Override
				public void onSuccess(GetProductAndServiceResponse t,
						retrofit.client.Response response) {

					if (t.getServiceStatus().getCode() == 0) {
						List<ProductAndServiceItem> productServices = (List<ProductAndServiceItem>) t.getContent();
						// A null content leaves the current list untouched, and
						// showProductServices still runs, so an empty list ends up hiding the card
						// area.
						if (productServices != null) {
							productServiceItems.clear();
							productServiceItems.addAll(productServices);
						}
						showProductServices(productServiceItems);
					} else {
						productServiceContainer.setVisibility(View.GONE);
					}
				}

				@Override
				public void onFailure(RetrofitError retrofitError) {
					productServiceContainer.setVisibility(View.GONE);
				}
			});
		} else {
			showProductServices(productServiceItems);
		}
	}

	/**
	 * Rebuilds the pager from scratch on each call so the new adapter never sits on an old pager.
	 * The footer is attached only when there is at least one item, and the first item is bound at
	 * once because onPageSelected does not fire for the initial page.
	 */
	private void showProductServices(List<ProductAndServiceItem> productServiceItems){

		if (productViewPager != null)
			viewPagerContainer.removeAllViews();

		productViewPager = new ViewPager(this);
		productViewPager.setId(R.id.viewpager_productservice_logout);
		int height = (int) getResources().getDimension(R.dimen.viewpager_product_service);
		LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, height);
		productViewPager.setLayoutParams(lp);
		viewPagerContainer.addView(productViewPager);
		int pageMargin = (int) (-1 * (46 * screenDensity));
		productViewPager.setPageMargin(pageMargin);
		// The listener is set on the indicator, not the pager: once setViewPager runs, the
		// indicator takes the pager's page-change events and passes them on to this listener.
		pageIndicator.setOnPageChangeListener(pageChangeListener);

		ProductPagerAdapter adapter = new ProductPagerAdapter(getSupportFragmentManager(), productServiceItems);
		productViewPager.setAdapter(adapter);
		pageIndicator.setViewPager(productViewPager);

		if (productServiceItems.size() > 0) {

			// The footer count check keeps a repeated call from adding the same footer twice.
			if (settingsListView.getFooterViewsCount() < 1 ) {
				settingsListView.addFooterView(listFooterView);
			}

			bindProductServiceItem(productServiceItems, 0);
			productServiceContainer.setVisibility(View.VISIBLE);

		} else {
			if (listFooterView != null) {
				settingsListView.removeFooterView(listFooterView);
			}
			productServiceContainer.setVisibility(View.GONE);
		}

		// The dots appear only for two or more pages. INVISIBLE keeps their space in the layout,
		// so the card height stays the same.
		if (productServiceItems.size() > 1) {
			pageIndicator.setVisibility(View.VISIBLE);
		} else {
			pageIndicator.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Binds the newly selected page's item into the shared footer text views, reading the static
	 * product list.
	 */
	OnPageChangeListener pageChangeListener = new OnPageChangeListener() {

		@Override
		public void onPageSelected(int pos) {
			bindProductServiceItem(productServiceItems, pos);
		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {
		}
	};

	/**
	 * Fills the single set of footer text views for the item at position, so every field,
	 * visibility and colour is reset first; otherwise values from the previous page would remain.
	 * Type 0 is a package, 1 a device with a rating, 2 a price with an optional struck-through
	 * related price, and 3 a free-format or campaign offer. Any other type shows only the title.
	 */
	private void bindProductServiceItem(List<ProductAndServiceItem> productServiceItems, int position) {

		textPackageName.setText("");
		textPackageInfo1.setText("");
		textPackageInfo2.setText("");
		textSubText.setText("");
		textExplanation.setText("");
		textExplanation.setVisibility(View.VISIBLE);
		ratingBar.setVisibility(View.GONE);

		// Grey is the default price colour; free and campaign prices switch to the highlight
		// colour.
		textPackageInfo1.setTextColor(Color.rgb(157, 157, 157));
		textPackageInfo2.setTextColor(Color.rgb(157, 157, 157));
		textSubText.setTextColor(Color.rgb(157, 157, 157));

		ProductAndServiceItem item = productServiceItems.get(position);
		textPackageName.setText(item.getTitle());

		int itemType = item.getType();

		// For type 0, the price line is built only when free text is present. Without free text,
		// only the title and the description are shown.
		if (itemType == 0) {
			textExplanation.setText(item.getSpotDescriptionText());
			if (item.getFreeText() != null && item.getFreeText().length() > 0) {
				if (item.isFree()) {
					textPackageInfo1.setText(AppUtils.getLocalizedString(this, "homeProductServiceFree"));
					textPackageInfo1.setTextColor(Color.rgb(243, 20, 129));
				} else {
					if(item.getPrice() != null && item.getPrice().length() > 0){
						// A price time of "1" or none is left out, so "10.5" TL per "1" month reads "10,5
						// TL/ month".
						String priceTime = (item.getPriceTime() != null && !item.getPriceTime().equalsIgnoreCase("1")) ? item.getPriceTime() : "";
						textPackageInfo1.setText(item.getPrice().replace(".", ",") + " " + item.getPriceUnit() + "/" + priceTime + " "
								+ item.getPriceTimeUnit());
					}
				}
			}
		} else if (itemType == 1) {
			textExplanation.setVisibility(View.GONE);
			ratingBar.setVisibility(View.VISIBLE);
			Double deviceRating = item.getDeviceRating();

			// The rating bar was already made visible above; a null rating hides it again.
			if (deviceRating != null) {
				
				float deviceRatingFloat= deviceRating.floatValue();
				ratingBar.setRating(deviceRatingFloat);
				ratingBar.setVisibility(View.VISIBLE);
			} else {
				ratingBar.setVisibility(View.GONE);
			}

			if(item.getPrice() != null && item.getPrice().length() > 0 ) {
				if (item.getPriceTime() != null && item.getPriceTime().length() > 0) {
					textPackageInfo1.setText(item.getPrice().replace(".", ",") + " " + item.getPriceUnit() + " x "
							+ item.getPriceTime() + " " + item.getPriceTimeUnit());
				} else {
					textPackageInfo1.setText(item.getPrice().replace(".", ",")
							+ " " + item.getPriceUnit());
				}
			}
		} else if (itemType == 2) {
			textExplanation.setText(item.getSpotDescriptionText());
			// The free check reads the free text of the item being bound.
			if (item.isFree() && item.getFreeText() != null && item.getFreeText().length() > 0 ) {
				textPackageInfo1.setText(AppUtils.getLocalizedString(this, "homeProductServiceFree"));
				textPackageInfo1.setTextColor(Color.rgb(243, 20, 129));
			} else {
				// A campaign shows the item's own price in the highlight colour in the first line
				// and the related product's price in the second line with strike-through paint.
				// Both price times drop a value of "1", in the same way as type 0.
				if (item.isHasCampaign()) {
					textPackageInfo1.setTextColor(Color.rgb(243, 20, 129));
					String item1PriceTime = (!item.getPriceTime().equalsIgnoreCase("1")) ? item.getPriceTime() : "";
					textPackageInfo1.setText(item.getPrice().replace(".", ",")
							+ " " + item.getPriceUnit() + "/" + item1PriceTime + " " + item.getPriceTimeUnit());
					String item2PriceTime = (!item.getRelatedProductPriceTime().equalsIgnoreCase("1")) ? item
							.getRelatedProductPriceTime() : "";
					textPackageInfo2.setText(item.getRelatedProductPrice().replace(".", ",")
							+ " " + item.getRelatedProductPriceUnit() + "/" + item2PriceTime + " "
							+ item.getRelatedProductPriceTimeUnit());
					textPackageInfo2.setPaintFlags(textPackageInfo2.getPaintFlags()
							| Paint.STRIKE_THRU_TEXT_FLAG);
				} else {
					String item1PriceTime = (!item.getPriceTime().equalsIgnoreCase("1")) ? item.getPriceTime() : "";
					textPackageInfo1.setText(item.getPrice().replace(".", ",")
							+ " " + item.getPriceUnit() + "/" + item1PriceTime + " " + item.getPriceTimeUnit());
				}
			}
		} else if (itemType == 3) {
			// For type 3, free wins over a free-format description, which wins over the composed
			// price. The campaign sub text is shown in the highlight colour in every case.
			if(item.getFreeText() != null && item.getFreeText().length() > 0 && item.isFree()) {
				textPackageInfo1.setText(AppUtils.getLocalizedString(this, "homeProductServiceFree"));
				textPackageInfo1.setTextColor(Color.rgb(243, 20, 129));
			}else if(item.getPriceFreeFormatDescription() != null && item.getPriceFreeFormatDescription().length() > 0){
				textPackageInfo1.setText(item.getPriceFreeFormatDescription());
			} else {
				String item1PriceTime = (!item.getPriceTime().equalsIgnoreCase("1")) ? item.getPriceTime() : "";
				textPackageInfo1.setText(item.getPrice().replace(".", ",")
						+ " " + item.getPriceUnit() + "/" + item1PriceTime + " " + item.getPriceTimeUnit());
			}
			textSubText.setTextColor(Color.rgb(243, 20, 129));
			textSubText.setText(item.getCampaignSubText());
		}
	}

    @Override
    protected void onRestart() {
        super.onRestart();
    }

	/**
	 * On a fresh start it reads the "settingType" and "title" extras, with both left null if there
	 * are no extras. On re-creation it reads the same keys from the saved bundle. A null title is
	 * later filled from the type in initHeader.
	 */
	private void readSettingType(Bundle savedInstanceState) {
		String tempType = null;

		if (savedInstanceState == null) {
			Bundle extras = getIntent().getExtras();
			if (extras == null) {
				tempType = null;
				title = null;
			} else {
				tempType = extras.getString("settingType");
				title = extras.getString("title");
			}
		} else {
			tempType = (String) savedInstanceState.getSerializable("settingType");
			title = (String) savedInstanceState.getSerializable("title");
		}
		settingType = tempType;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The comScore foreground call here is paired with the exit call in onPause, so each
		// visible period is counted once.
		if (AppConfig.facebookEnabled) {
			AppEventsLogger.activateApp(this, AppConfig.facebookAppId);
		}
        if (AppConfig.comScoreEnabled) {
            comScore.onEnterForeground();
        }

	}

	@Override
	protected void onPause() {
		super.onPause();
		if (AppConfig.comScoreEnabled) {
			comScore.onExitForeground();
		}
	}

	@Override
    protected void onStart() {
        super.onStart();
        AppUtils.log("LineSettingsActivity - onStart");

        if (AppConfig.googleAnalyticsEnabled) {
            AppUtils.trackGoogleAnalyticsScreen(this, "GA_LineSettingsActivity");
        }

		if (AppConfig.comScoreEnabled) {
			AppUtils.trackComScoreView(AppUtils.getLocalizedString(this, "GA_LineSettingsActivity"));
		}

		// Shifts MainActivity's static activity timestamps: the last active time becomes the
		// previous one, and now becomes the last.
		MainActivity.previousActiveTime = MainActivity.lastActiveTime;
		MainActivity.lastActiveTime = System.currentTimeMillis();

    }

    @Override
    protected void onStop() {
        super.onStop();
        AppUtils.log("LineSettingsActivity - onStop");

        if (AppConfig.googleAnalyticsEnabled) {
            // Pairs the Google Analytics screen tracking in onStart with a stop report when the
            // activity leaves the screen.
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
        }
    }

	@SuppressLint("NewApi")
	private void loadProfilePhoto(){
        // The success callback writes into profileImage, which initHeader has already looked up in
        // the list header. A null bitmap leaves the existing image in place.
        photoDownloadTask = new BitmapDownloadTask(this) {

            @Override
            public void onDownloadSuccess(Bitmap bitmap)
            {
                AppUtils.log("LineSettingsActivity - DownloadBitmapFromUrl - onDownloadSuccess");
                if(bitmap != null) {
                    Bitmap downloadedBitmap = AppUtils.processBitmap(LineSettingsActivity.this, bitmap, 100);
                    profileImage.setImageBitmap(downloadedBitmap);
                }
            }

            @Override
            public void onDownloadFailure()
            {
                AppUtils.logError("LineSettingsActivity - DownloadBitmapFromUrl - onDownloadFailure");
            }
        };


		// From Honeycomb on, AsyncTask.execute runs tasks one at a time on a serial executor, so
		// the thread pool executor lets this download run alongside other tasks.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			photoDownloadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR,
					SessionManager.getInstance().getCurrentUser().getPhotoUrl());
		} else {
			photoDownloadTask.execute(SessionManager.getInstance().getCurrentUser().getPhotoUrl());
		}

	}

	/**
	 * Shows a progress dialog, then asks the settings service for the current line's settings of
	 * settingType. The dialog is dismissed on both the success and the failure path, and a failure
	 * or a non-zero status shows a toast instead of a list.
	 */
	private void loadLineSettings(){

		progressDialog = AppUtils.showProgressDialog(this);

		String lineId = SessionManager.getInstance().getCurrentUser().getMsisdn();

		AyarlarHatRequest request = new AyarlarHatRequest(lineId, settingType, Boolean.TRUE, Boolean.TRUE);
		ServiceClient2.getApi().getSettingsAyarlarHat(AppUtils.wrapRequest(request), new ServiceCallback<AyarlarHatGResponse>() {
			@Override
			public void onSuccess(AyarlarHatGResponse t, Response response) {
				if (t.getServiceStatus().getCode() == 0) {
					// A null content becomes an empty list, so buildSettingsList still attaches
					// the header view and an empty adapter.
					List<LineSettingsSection> items = t.getContent() != null ? (List<LineSettingsSection>) t
							.getContent() : new ArrayList<LineSettingsSection>();
					buildSettingsList(items);
				} else {
					Toast.makeText(LineSettingsActivity.this,
							AppUtils.getLocalizedString(LineSettingsActivity.this, "serviceOnFailure"), Toast.LENGTH_LONG).show();
				}

				progressDialog.dismiss();
			}

			@Override
			public void onFailure(RetrofitError retrofitError) {
				progressDialog.dismiss();
				Toast.makeText(LineSettingsActivity.this,
						AppUtils.getLocalizedString(LineSettingsActivity.this, "serviceOnFailure"), Toast.LENGTH_LONG).show();
			}
		});

	}

	/**
	 * Flattens sections into rows: for example, sections with 3 and 0 entries give 5 rows (header,
	 * entry, entry, entry, header). The same adapter data is appended to settingsItems, so callers
	 * must clear it before a reload.
	 */
	private void buildSettingsList(List<LineSettingsSection> list){

		for (int i = 0; i < list.size(); i++) {

            LineSettingsSection lineSettingsSection = list.get(i);

            settingsItems.add(new LineSettingsHeaderItem(lineSettingsSection.getSectionName()));

            int lineSettingsEntryItemsCount = lineSettingsSection.getLineSettingsEntryItems() != null ? lineSettingsSection.getLineSettingsEntryItems().size() : 0;

            for (int j = 0; j < lineSettingsEntryItemsCount; j++) {
                LineSettingsEntryItem entryObject = (LineSettingsEntryItem) lineSettingsSection.getLineSettingsEntryItems().get(j);

                LineSettingsEntryItem2 entryItem = null;

                // Entries with sub-sections use the constructor that also takes the sub-sections;
                // all other fields are passed the same way in both branches.
                if (entryObject.getSubLineSettingsSections() != null) {
                    entryItem = new LineSettingsEntryItem2(entryObject.getEntryItemName(),
                            entryObject.getEntryItemValue(), entryObject.getEntryItemKey(),
                            entryObject.getEntryItemOnMessage(), entryObject.getEntryItemOffMessage(),
                            entryObject.getEntryItemSwitchUrl(), entryObject.getSubLineSettingsSections(),
                            entryObject.getCustomFields(), entryObject.getEntryItemDescription(),
                            entryObject.getEntryItemTooltip(), entryObject.getEntryItemExtraName(),
                            entryObject.getEntryItemExtraUrl(), entryObject.getEntryItemExtraValue(),
                            entryObject.getEntryItemExtraKey(), entryObject.getEntryItemExtraOffMessage(),
                            entryObject.getEntryItemExtraOnMessage(),
                            entryObject.getServicePostfix(), entryObject.getExtraServicePostfix(),
                            entryObject.getOfferDownsell());
                } else {
                    entryItem = new LineSettingsEntryItem2(entryObject.getEntryItemName(),
                            entryObject.getEntryItemValue(), entryObject.getEntryItemKey(),
                            entryObject.getEntryItemOnMessage(), entryObject.getEntryItemOffMessage(),
                            entryObject.getEntryItemSwitchUrl(), entryObject.getCustomFields(),
                            entryObject.getEntryItemDescription(), entryObject.getEntryItemTooltip(),
                            entryObject.getEntryItemExtraName(), entryObject.getEntryItemExtraUrl(),
                            entryObject.getEntryItemExtraValue(), entryObject.getEntryItemExtraKey(),
                            entryObject.getEntryItemExtraOffMessage(), entryObject.getEntryItemExtraOnMessage(),
                            entryObject.getServicePostfix(), entryObject.getExtraServicePostfix(),
                            entryObject.getOfferDownsell());
                }
                settingsItems.add(entryItem);
            }

		}

		settingsAdapter = new LineSettingsListAdapter(this, settingsItems);
        settingsAdapter.setTitle(title);
        // The header is added before setAdapter because ListView on older platform versions
        // rejects addHeaderView after an adapter is set.
        settingsListView.addHeaderView(listHeaderView);
		settingsListView.setAdapter(settingsAdapter);

	}

	/**
	 * Binds the screen title and inflates fresh list header and footer views each time it runs,
	 * then fills the header with the current user's name, phone and line type. Because
	 * onActivityResult calls it again, the old header and footer must be removed from the list
	 * before this runs.
	 */
	private void initHeader(){

		headerTextView = (TextView) findViewById(R.id.textViewLineSettingsHeader);
		arrowBackButton = (ImageView) findViewById(R.id.imageViewLineSettingsArrowLeftBack);
		settingsListView = (ListView) findViewById(R.id.listViewLineSettings);

		LayoutInflater inflater = LayoutInflater.from(this);
		// Inflating with a null parent gives standalone views that the ListView adopts when they
		// are added as header or footer.
		listHeaderView = inflater.inflate(R.layout.line_settings_list_header, null, false);
		listFooterView = inflater.inflate(R.layout.line_settings_list_footer, null, false);
		initProductServiceViews(listFooterView);

		FontTextView userName = null;
		FontTextView userPhone = null;

		profileImage = (ImageView) listHeaderView.findViewById(R.id.imageViewLineSettingsProfilePictureMan);
		userName = (FontTextView) listHeaderView.findViewById(R.id.textViewLineSettingsUserName);

		String fullName = SessionManager.getInstance().getCurrentUser().getFullName();
		if(!TextUtils.isEmpty(fullName)){
			userName.setText(fullName);
		}

		userPhone = (FontTextView) listHeaderView.findViewById(R.id.textViewLineSettingsUserPhone);

		// Expects a non-empty number and prefixes "0" only when it is missing: "123" is shown as
		// "0123", and "0123" stays as it is.
		if("0".equalsIgnoreCase(SessionManager.getInstance().getCurrentUser().getMsisdn().substring(0, 1))){
			userPhone.setText(SessionManager.getInstance().getCurrentUser().getMsisdn());
		}else{
			userPhone.setText("0"+ SessionManager.getInstance().getCurrentUser().getMsisdn());
		}


		// A title from the extras or the saved state wins; otherwise types "1" to "4" map to
		// localized titles, and any other type or a null type gives an empty title.
		if (title == null){

			if(this.settingType != null){
				if("1".equalsIgnoreCase(this.settingType)){
					title = AppUtils.getLocalizedString(this, "settingsCallSettings");
				}else if("2".equalsIgnoreCase(this.settingType)){
					title = AppUtils.getLocalizedString(this, "settingsLineSettings");
				}else if("3".equalsIgnoreCase(this.settingType)){
					title = AppUtils.getLocalizedString(this, "settingsDataSettings");
				}else if("4".equalsIgnoreCase(this.settingType)){
					title = AppUtils.getLocalizedString(this, "settingsSmsSettings");
				}else{
					title = "";
				}
			}else{
				title = "";
			}

		}

		headerTextView.setText(title);

		FontTextView userLineType = (FontTextView) listHeaderView.findViewById(R.id.textViewLineSettingsLineType);

		// The payment type is compared without case; any value other than postpaid or prepaid
		// leaves the line type text as inflated.
		if("postpaid".equalsIgnoreCase(SessionManager.getInstance().getCurrentUser().getPaymentType())){
			userLineType.setText(AppUtils.getLocalizedString(this, "lineTypePostPaid"));
		}else if("prepaid".equalsIgnoreCase(SessionManager.getInstance().getCurrentUser().getPaymentType())){
			userLineType.setText(AppUtils.getLocalizedString(this, "lineTypePrePaid"));
		}

		arrowBackButton.setOnClickListener(this);

	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {
			case R.id.imageViewLineSettingsArrowLeftBack:
				onBackPressed();
				break;
			default:
				break;
		}
	}


	/**
	 * For request code 11 the screen reloads in place: the old header and footer are detached so
	 * the re-inflated ones are not stacked on them, rows are cleared and the adapter notified, and
	 * then both service calls run again. Other request codes go only to the superclass.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		if (requestCode == 11) {

			if (listHeaderView != null) {
				settingsListView.removeHeaderView(listHeaderView);
			}

			if (listFooterView != null) {
				settingsListView.removeFooterView(listFooterView);
			}

			initHeader();
			productServiceContainer.setVisibility(View.GONE);
			settingsItems.clear();
			if(settingsAdapter != null) {
				settingsAdapter.notifyDataSetChanged();
			}
			loadLineSettings();
			loadProductServices();
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
    protected void onDestroy() {
        super.onDestroy();
        if(photoDownloadTask != null) {
            // Passing true interrupts a running download so its callback does not touch views
            // after the activity is destroyed.
            photoDownloadTask.cancel(true);
        }
    }

	/**
	 * Returns a localized tracking name for setting types "1" to "4" and an empty string for any
	 * other value. settingType must be non-null here because equalsIgnoreCase is called on it.
	 */
	@Override
	protected String getOmnitureName() {
		String name = "";

		if(settingType.equalsIgnoreCase("1")){
			name = AppUtils.getLocalizedString(this,"LineSettingsActivityCallSettingsOmniture");
		}else if(settingType.equalsIgnoreCase("2")){
			name = AppUtils.getLocalizedString(this,"LineSettingsActivityLineSettingsOmniture");
		}else if(settingType.equalsIgnoreCase("3")){
			name = AppUtils.getLocalizedString(this,"LineSettingsActivityDataSettingsOmniture");
		}else if(settingType.equalsIgnoreCase("4")){
			name = AppUtils.getLocalizedString(this,"LineSettingsActivitySmsSettingsOmniture");
		}

		return name;
	}

	@Override
	protected String getObsalioName() {
		String name = "";

		if(settingType.equalsIgnoreCase("1")){
			name = AppUtils.getLocalizedString(this,"LineSettingsActivityCallSettingsObsalio");
		}else if(settingType.equalsIgnoreCase("2")){
			name = AppUtils.getLocalizedString(this,"LineSettingsActivityLineSettingsObsalio");
		}else if(settingType.equalsIgnoreCase("3")){
			name = AppUtils.getLocalizedString(this,"LineSettingsActivityDataSettingsObsalio");
		}else if(settingType.equalsIgnoreCase("4")){
			name = AppUtils.getLocalizedString(this,"LineSettingsActivitySmsSettingsObsalio");
		}

		return name;
	}
}
