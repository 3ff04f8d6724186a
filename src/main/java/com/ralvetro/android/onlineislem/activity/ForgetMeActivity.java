/*
 * Hosts the forget-me flow. onCreate places a new ForgetMeMainFragment in the frame layout, and
 * the activity itself only reports analytics on start, resume, pause and stop and handles going
 * back.
 */
package com.ralvetro.android.onlineislem.activity;

import android.os.Bundle;
import android.view.View;

import com.comscore.analytics.comScore;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.fragment.ForgetMeMainFragment;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.FragmentNavigator;

public class ForgetMeActivity extends BaseActivity implements View.OnClickListener {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forget_me);

		// Runs on every onCreate, so a re-created activity also shows a fresh fragment instance.
		FragmentNavigator.showFragment(getSupportFragmentManager(), R.id.frameLayoutForgetMe, ForgetMeMainFragment.newInstance());
		
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (AppConfig.facebookEnabled)
			AppEventsLogger.activateApp(this, AppConfig.facebookAppId);
		if (AppConfig.comScoreEnabled)
			comScore.onEnterForeground();
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (AppConfig.comScoreEnabled)
			comScore.onExitForeground();
	}

	@Override
	protected void onStart() {
		super.onStart();
		AppUtils.logInfo("UpdateInformationActivity - onStart");
		if (AppConfig.googleAnalyticsEnabled)
			AppUtils.sendGoogleAnalyticsScreen(ForgetMeActivity.this, "GA_ForgetMeActivity");
		if(AppConfig.comScoreEnabled)
			AppUtils.sendComScoreView(AppUtils.getLocalizedText(this, "GA_ForgetMeActivity"));	

		// Same bookkeeping as the other screens: the previous stamp moves to previousActiveTime
		// before the current time is recorded.
		MainActivity.previousActiveTime = MainActivity.lastActiveTime;
		MainActivity.lastActiveTime = System.currentTimeMillis();
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (AppConfig.googleAnalyticsEnabled)
			GoogleAnalytics.getInstance(ForgetMeActivity.this).reportActivityStop(ForgetMeActivity.this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Only the back-arrow id is handled, by calling onBackPressed; other ids do nothing.
		case R.id.imageViewTakePasswordArrowLeftBack:
			onBackPressed();
			break;
		}
	}

	@Override
	public void onBackPressed() {
		// AppUtils runs its back-press handling before the superclass handles the back press.
		AppUtils.onActivityBackPressed(this);
		super.onBackPressed();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

	}

	@Override
	protected String getOmnitureKey() {
		// Both key getters return localized text looked up by this screen's own key names.
		return AppUtils.getLocalizedText(this, "ForgetMeActivityOmniture");
	}

	@Override
	protected String getObsalioKey() {
		return AppUtils.getLocalizedText(this, "ForgetMeActivityObsalio");
	}
}
