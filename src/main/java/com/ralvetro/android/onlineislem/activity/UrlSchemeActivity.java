/*
 * Receives a deep-link URI, takes the text after the first '=' up to any '&', and maps it through
 * NavigationMenuGuest.getPushNavigationTarget to a menu target. It then starts MainActivity with
 * that target in the "targetMenu" extra.
 */
package com.ralvetro.android.onlineislem.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.ralvetro.android.onlineislem.pojo.NavigationMenuGuest;

public class UrlSchemeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Uri intentData = getIntent().getData();

		if (intentData != null) {
			String intentUrl = intentData.toString();
			String[] intentUrlSplittedByEquals = intentUrl.split("=");
			if (intentUrlSplittedByEquals.length < 2) return;
			if (intentUrlSplittedByEquals[1] != null
					&& intentUrlSplittedByEquals[1].contains("&")) {
				int index = intentUrlSplittedByEquals[1].indexOf("&");
				intentUrlSplittedByEquals[1] = intentUrlSplittedByEquals[1]
						.substring(0, index);
			}
			String launchTarget = NavigationMenuGuest
					.getPushNavigationTarget(intentUrlSplittedByEquals[1]);
			Intent intent = new Intent(this, MainActivity.class);
			Bundle b = new Bundle();

			b.putString("targetMenu", launchTarget);
			intent.putExtras(b);
			startActivity(intent);
		}
	}
}
