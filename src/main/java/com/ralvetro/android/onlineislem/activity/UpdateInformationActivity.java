/*
 * Hosts the update-information screen: onCreate inflates the layout and places a new
 * UpdateInformationFragment into its frame container through FragmentNavigator. The lifecycle
 * callbacks report to analytics only when each provider is switched on in AppConfig. Facebook and
 * comScore get foreground events on resume and pause, screen views are sent on start, and Google
 * Analytics is told of the stop on stop. onStart also shifts the activity timestamps held in
 * MainActivity's static fields. The back-arrow click and the system back key both run
 * AppUtils.handleBackPressed before the default back handling.
 */
package com.ralvetro.android.onlineislem.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.comscore.analytics.comScore;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.fragment.UpdateInformationFragment;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FragmentNavigator;

public class UpdateInformationActivity extends BaseActivity implements
		OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The frame id used below must exist in this layout, so setContentView has to run before
		// the fragment is shown.
		setContentView(R.layout.update_information);

		FragmentNavigator.showFragment(getSupportFragmentManager(),
				R.id.frameLayoutUpdateInformation,
				UpdateInformationFragment.newInstance());
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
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
		AppUtils.log("UpdateInformationActivity - onStart");
		if (AppConfig.googleAnalyticsEnabled) {
			AppUtils.sendGaScreen(this, "GA_UpdateInformationActivity");
		}
		if (AppConfig.comScoreEnabled) {
			AppUtils.sendComScoreView(AppUtils.getStringByName(this, "GA_UpdateInformationActivity"));
		}
		// previousActiveTime takes the old lastActiveTime before lastActiveTime is set to now;
		// swapping these two lines would leave both fields holding the same value.
		MainActivity.previousActiveTime = MainActivity.lastActiveTime;
		MainActivity.lastActiveTime = System.currentTimeMillis();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (AppConfig.googleAnalyticsEnabled) {
			GoogleAnalytics.getInstance(UpdateInformationActivity.this)
					.reportActivityStop(UpdateInformationActivity.this);
		}
	}

	@Override
	public void onClick(View v) {

		// Only the back-arrow image is handled; a click on any other view id matches no case and
		// does nothing.
		switch (v.getId()) {
		case R.id.imageViewTakePasswordArrowLeftBack:
			onBackPressed();
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// The helper runs first, while the activity is still current, and super.onBackPressed then
		// performs the normal back step.
		AppUtils.handleBackPressed(this);
		super.onBackPressed();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected String getOmniturePageName() {
		return AppUtils.getStringByName(UpdateInformationActivity.this,
				"UpdateInformationActivityOmniture");
	}

	@Override
	protected String getObsalioPageName() {
		return AppUtils.getStringByName(UpdateInformationActivity.this,
				"UpdateInformationActivityObsalio");
	}

}
