/*
 * Starts the web login screen. The screen hosts a single WebLoginFragment and hands it the URL
 * that callers put into the launch intent.
 */
package com.sysabex.dssgate.flow.weblogin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;

public class WebLoginActivity extends BaseActivity {

    public static Intent newIntent(final Context context, final String url) {
        // Delegates with startFromHome set to false.
        return newIntent(context, url,false);
    }

    public static Intent newIntent(final Context context, final String url, final boolean startFromHome) {
        Intent intent = new Intent(context, WebLoginActivity.class);
        // The URL travels under "bundle.key.item", the same key onCreate reads back; without the
        // extra, the fragment receives null.
        intent.putExtra("bundle.key.item", url);
        return intent;
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        WebLoginFragment customUrlWebViewFragment = WebLoginFragment.newInstance(getIntent().getStringExtra("bundle.key.item"));
        // The fragment is created on every onCreate call, including recreation after a
        // configuration change.
        replace(customUrlWebViewFragment,false);

    }
}
