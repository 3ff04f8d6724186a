/*
 * Starts the app's splash flow. It stores any deep-link URI from the launch intent as the selected
 * token in the application singleton and starts Crashlytics. If AppUtils reports the app usable,
 * it adds a SplashFragment and constructs SplashPresenterImpl and AgreementPresenter with that
 * fragment as their view. From API 23 this setup waits for the fine-location permission result,
 * and it runs whether or not the permission is granted. When the app is not usable, a close dialog
 * finishes the activity instead.
 */
package com.ralvetro.android.onlineislem.splash;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import butterknife.BindView;

import com.crashlytics.android.Crashlytics;
import com.obsalio.aj;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.AgreementPresenter;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.util.AppUtils;

import io.fabric.sdk.android.Fabric;

public class SplashActivity extends BaseActivity {
	private static Context currentActivity;
	@BindView(R.id.appBarLayout) AppBarLayout appBarLayout;

	/**
	 * The boolean is stored under "bundle.key.item" and read back in onCreate into bundleFlag,
	 * which is passed on to SplashFragment.newInstance. FLAG_ACTIVITY_NEW_TASK allows starting
	 * from a non-activity context, and CLEAR_TOP removes activities above an existing instance.
	 */
	public static Intent createIntent(final Context context, boolean fromBundle) {
		Intent intent = new Intent(context, SplashActivity.class);
		intent.putExtra("bundle.key.item", fromBundle);
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		return intent;
	}

	private boolean bundleFlag;

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// onNewIntent only fires for intents delivered to an existing instance, so the launch
		// intent is passed through it here so that a first-launch deep link is also stored.
		onNewIntent(getIntent());

		Fabric.with(this, new Crashlytics());
		bundleFlag = getIntent().getBooleanExtra("bundle.key.item", false);
		currentActivity = this;
		// lay out the content behind the status bar
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

		if (AppUtils.isAppUsable(this)) {
			// Below API 23, permissions are granted at install, so setup runs at once. From API
			// 23, setup is deferred to onRequestPermissionsResult.
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
				// No explicit part needed here
				setupSensors();
			} else {

				// Request code 123 must match the case in onRequestPermissionsResult, or setup
				// never runs.
				ActivityCompat.requestPermissions(this,
						new String[] {
								Manifest.permission.ACCESS_FINE_LOCATION,
						}, 123);
			}
		} else {
			DialogFactory.showCloseAppDialog(this, new View.OnClickListener() {
				@Override public void onClick(View v) {
					finish();
				}
			});
		}
	}

	@Override protected void onPause() {
		unregisterEventBus();
		super.onPause();
	}

	@Override protected void setupViews() {
		//FIXME remove this line to show the appbarlayout
		appBarLayout.setVisibility(View.GONE);

	}

	/**
	 * The whole URI string is stored as the token. An intent without data leaves the previously
	 * stored token unchanged.
	 */
	@Override protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Uri data = intent.getData();

		if (null != data) {
			String token = data.toString();
			TurkcellimApplication.getInstance().setSelectedToken(token);
		}
	}

	@Override public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		switch (requestCode) {
			case 123: {
				// An empty result array, as when the request is interrupted, counts as denied. The
				// denied branch builds the same fragment and presenters as setupSensors but skips
				// aj.c().
				if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
					setupSensors();
				} else {
					onNewIntent(getIntent());
					SplashFragment splashFragment = SplashFragment.newInstance(bundleFlag);
					addFragment(splashFragment);
					new SplashPresenterImpl(getService(), splashFragment);
					new AgreementPresenter(getService(), splashFragment);
				}

				return;
			}
		}
	}

	/**
	 * Re-stores the intent token, then adds the fragment. The presenters built here are not kept
	 * by the activity; the fragment receives them through its setter callbacks or creates its own.
	 */
	private void setupSensors() {
		aj.c();

		onNewIntent(getIntent());

		SplashFragment splashFragment = SplashFragment.newInstance(bundleFlag);
		addFragment(splashFragment);
		new SplashPresenterImpl(getService(), splashFragment);
		new AgreementPresenter(getService(), splashFragment);
	}
}
