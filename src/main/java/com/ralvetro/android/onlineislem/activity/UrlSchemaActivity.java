/*
 * Receives a deep link on a new intent and routes it: to DeepLinkParser on the app's current
 * activity when one exists, otherwise into SplashActivity with the link as data. The activity then
 * finishes whatever the outcome.
 */
package com.ralvetro.android.onlineislem.activity;

import android.content.Intent;
import android.net.Uri;

import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.splash.SplashActivity;
import com.ralvetro.android.onlineislem.util.Logger;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;

public class UrlSchemaActivity extends BaseActivity {

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);

        Uri deepLinkDataUri = intent.getData();

		Logger.log("deepLinkDataUri  : " + deepLinkDataUri);

        if (deepLinkDataUri != null) {
			final String url = deepLinkDataUri.toString();
			try {
				final BaseActivity topActivity = TurkcellimApplication.getInstance().getCurrentActivity();

				if (topActivity != null) {
					DeepLinkParser.handle(topActivity, url);
				}
				else {
					// With no activity on top, the app is started through the splash screen and
					// the link is carried along as the intent data.
					intent = SplashActivity.createIntent(this, false);
					intent.setData(deepLinkDataUri);
					startActivity(intent);
				}
			}
			catch (final Exception e) {
				// a deep link that cannot be handled is ignored
			}
		}

		finish();
	}

	@Override
	protected void setupViews() {
	}
}
