/*
 * Shows one level of line settings: onCreate reads the sections and title passed in the launching
 * intent, fills a list header with the signed-in user's name, phone number and line type, starts a
 * background profile photo download, and flattens the sections into rows for
 * LineSettingsListAdapter. The order of calls in onCreate matters. readExtras must set
 * subSettingsHeader and sections before initViews and populateList read them. initViews must
 * create listView and profileImage before populateList and the download callback use them.
 * onDestroy cancels the photo task when the screen goes away.
 */
package com.ralvetro.android.onlineislem.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.LineSettingsListAdapter;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.BitmapDownloadTask;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.pojo.LineSettingsEntryItem;
import com.ralvetro.android.onlineislem.pojo.LineSettingsSection;
import com.ralvetro.android.onlineislem.propertyclass.LineSettingsEntryItem2;
import com.ralvetro.android.onlineislem.propertyclass.LineSettingsHeaderItem;
import com.ralvetro.android.onlineislem.propertyclass.LineSettingsListItem;

import java.util.ArrayList;

public class LineSettingsSubSettingsActivity extends BaseActivity implements View.OnClickListener{

	/**
	 * Flat rows handed to the adapter: each section adds one LineSettingsHeaderItem followed by
	 * its entries, in the order received.
	 */
	private ArrayList<LineSettingsListItem> listItems = new ArrayList<LineSettingsListItem>();

	private ListView listView;
	private LineSettingsListAdapter adapter;
	private View headerView;

	private ImageView arrowBackImage;

	private ImageView profileImage;


	private BitmapDownloadTask photoTask;

	private String subSettingsHeader;

	private TextView headerTextView;

	/**
	 * Set only from the "subSettings" intent extra; stays null when that extra is absent.
	 */
	private ArrayList<LineSettingsSection> sections;
	
	@Override
	protected void onPreInit() {
	}

	@Override
	protected void onPostInit() {
        
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.line_settings_subsettings_screen);
		readExtras();
		initViews();
		loadProfilePhoto();
		populateList(sections);
	}

	/**
	 * Each extra is optional on its own, and a missing one leaves its field untouched.
	 */
	private void readExtras() {
		Bundle extras = getIntent().getExtras();
		if (extras.get("subSettings") != null) {
			// Unchecked cast: the extra is taken to be a list of LineSettingsSection.
			sections = (ArrayList<LineSettingsSection>) extras.get("subSettings");
		}
		if (extras.getString("subSettingsHeader") != null) {
			subSettingsHeader = extras.getString("subSettingsHeader");
		}

	}

	private void initViews() {
		listView = (ListView) findViewById(R.id.listViewLineSubSettingsSubSettings);
		// The header is inflated without a parent and added before populateList calls setAdapter,
		// as older ListView versions require; its user views are looked up through headerView, not
		// the activity layout.
		headerView = LayoutInflater.from(LineSettingsSubSettingsActivity.this).inflate(R.layout.line_settings_list_header, null, false);
		listView.addHeaderView(headerView);

		arrowBackImage = (ImageView) findViewById(R.id.imageViewLineSettingsSubSettingsArrowLeftBack);
		arrowBackImage.setOnClickListener(this);
		
		headerTextView = (TextView) findViewById(R.id.textViewLineSettingsSubSettingsHeader);
		if (subSettingsHeader != null) {
			headerTextView.setText(subSettingsHeader);
		}

		// Profile picture view, filled once the photo is downloaded
		profileImage = (ImageView) headerView.findViewById(R.id.imageViewLineSettingsProfilePictureMan);

		// Set User Name
		FontTextView userNameTextView = (FontTextView) headerView.findViewById(R.id.textViewLineSettingsUserName);
		userNameTextView.setText(SessionManager.getInstance().getUser().getFullName());

		//Set Phone Number
		FontTextView phoneNumberTextView = (FontTextView) headerView.findViewById(R.id.textViewLineSettingsUserPhone);
		// The displayed number always starts with a zero: an MSISDN "123" is shown as "0123",
		// while "0123" is shown unchanged.
		if("0".equalsIgnoreCase(SessionManager.getInstance().getUser().getMsisdn().substring(0, 1))) {
			phoneNumberTextView.setText(SessionManager.getInstance().getUser().getMsisdn());
		} else {
			phoneNumberTextView.setText("0"+SessionManager.getInstance().getUser().getMsisdn());
		}

		//Set Line Type
		FontTextView lineTypeTextView = (FontTextView) headerView.findViewById(R.id.textViewLineSettingsLineType);
		// The payment type is compared ignoring case; any value other than postpaid or prepaid
		// leaves the text as the layout set it.
		if("postpaid".equalsIgnoreCase(SessionManager.getInstance().getUser().getPaymentType())) {
			lineTypeTextView.setText(AppUtils.getLocalizedString(LineSettingsSubSettingsActivity.this, "lineTypePostPaid"));
		} else if("prepaid".equalsIgnoreCase(SessionManager.getInstance().getUser().getPaymentType())) {
			lineTypeTextView.setText(AppUtils.getLocalizedString(LineSettingsSubSettingsActivity.this, "lineTypePrePaid"));
		}

	}

	@SuppressLint("NewApi")
	private void loadProfilePhoto() {
		// The callbacks write into profileImage, so initViews must have assigned it before this
		// task can finish.
		photoTask = new BitmapDownloadTask(LineSettingsSubSettingsActivity.this) {
			@Override
			public void onDownloadSuccess(Bitmap bitmap) {
				AppUtils.logDebug("LineSettingsActivity - DownloadBitmapFromUrl - onDownloadSuccess");

				// A null bitmap reported as a success leaves the current image in place.
				if (bitmap != null) {
					Bitmap processedBitmap;
					processedBitmap = AppUtils.processBitmap( LineSettingsSubSettingsActivity.this, bitmap, 100);
					profileImage.setImageBitmap(processedBitmap);

				}
			}

			@Override
			public void onDownloadFailure() {
				AppUtils.logError("LineSettingsActivity - DownloadBitmapFromUrl - onDownloadFailure");
			}
		};

		// From Honeycomb on, plain execute runs AsyncTasks one at a time on a single background
		// thread, so the thread pool lets this download run alongside other tasks; older versions
		// fall back to execute.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			photoTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, SessionManager.getInstance().getUser().getPhotoUrl());
		} else {
			photoTask.execute(SessionManager.getInstance().getUser().getPhotoUrl());
		}

	}

	
	/**
	 * Two sections A (entries A1, A2) and B (entry B1) give the rows [header A, A1, A2, header B,
	 * B1].
	 */
	private void populateList(ArrayList<LineSettingsSection> listItems2) {

		for(int i = 0; i < listItems2.size(); i++) {
			listItems.add(new LineSettingsHeaderItem(listItems2.get(i).getSectionName()));

			for(int j = 0; j < listItems2.get(i).getLineSettingsEntryItems().size(); j++) {
				// Each entry is cast to LineSettingsEntryItem and copied field by field into a
				// LineSettingsEntryItem2 row.
				LineSettingsEntryItem lineSettingsEntryItem = (LineSettingsEntryItem) listItems2.get(i).getLineSettingsEntryItems().get(j);
				LineSettingsEntryItem2 lineSettingsEntryItem2;

				// Items with sub sections use the constructor that takes them
				if(lineSettingsEntryItem.getSubLineSettingsSections() != null) {
					lineSettingsEntryItem2 = new LineSettingsEntryItem2(lineSettingsEntryItem.getEntryItemName(), lineSettingsEntryItem.getEntryItemValue(),
							lineSettingsEntryItem.getEntryItemKey(), lineSettingsEntryItem.getEntryItemOnMessage(), lineSettingsEntryItem.getEntryItemOffMessage(),
							lineSettingsEntryItem.getEntryItemSwitchUrl(), lineSettingsEntryItem.getSubLineSettingsSections(), lineSettingsEntryItem.getCustomFields(),
							lineSettingsEntryItem.getEntryItemDescription(), lineSettingsEntryItem.getEntryItemTooltip(), lineSettingsEntryItem.getEntryItemExtraName(),
							lineSettingsEntryItem.getEntryItemExtraUrl(), lineSettingsEntryItem.getEntryItemExtraValue(), lineSettingsEntryItem.getEntryItemExtraKey(),
							lineSettingsEntryItem.getEntryItemExtraOffMessage(), lineSettingsEntryItem.getEntryItemExtraOnMessage(), lineSettingsEntryItem.getServicePostfix(),
							lineSettingsEntryItem.getExtraServicePostfix(), lineSettingsEntryItem.getOfferDownsell());
				} else {
					// Without sub sections, the other constructor gets the same fields in the same
					// order, just leaving out the sub sections.
					lineSettingsEntryItem2 = new LineSettingsEntryItem2(lineSettingsEntryItem.getEntryItemName(), lineSettingsEntryItem.getEntryItemValue(),
							lineSettingsEntryItem.getEntryItemKey(), lineSettingsEntryItem.getEntryItemOnMessage(), lineSettingsEntryItem.getEntryItemOffMessage(),
							lineSettingsEntryItem.getEntryItemSwitchUrl(), lineSettingsEntryItem.getCustomFields(), lineSettingsEntryItem.getEntryItemDescription(),
							lineSettingsEntryItem.getEntryItemTooltip(), lineSettingsEntryItem.getEntryItemExtraName(), lineSettingsEntryItem.getEntryItemExtraUrl(),
							lineSettingsEntryItem.getEntryItemExtraValue(), lineSettingsEntryItem.getEntryItemExtraKey(), lineSettingsEntryItem.getEntryItemExtraOffMessage(),
							lineSettingsEntryItem.getEntryItemExtraOnMessage(), lineSettingsEntryItem.getServicePostfix(), lineSettingsEntryItem.getExtraServicePostfix(),
							lineSettingsEntryItem.getOfferDownsell());
				}

				listItems.add(lineSettingsEntryItem2);
			}
		}
		
		// The adapter is created once, after every row has been added to listItems.
		adapter = new LineSettingsListAdapter(LineSettingsSubSettingsActivity.this, listItems);
		
		listView.setAdapter(adapter);
	}

	@Override
	protected String getScreenName() {
		return "";
	}

	@Override
	protected String getScreenTitle() {
		return "";
	}

	@Override
	public void onClick(View v) {
		// The back arrow is the only view registered with this listener, and tapping it closes the
		// screen.
		if(v == arrowBackImage) {
			finish();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// photoTask is null only if loadProfilePhoto never ran; cancel(true) also lets the running
		// download thread be interrupted.
		if(photoTask != null) {
			photoTask.cancel(true);
		}
	}

}
