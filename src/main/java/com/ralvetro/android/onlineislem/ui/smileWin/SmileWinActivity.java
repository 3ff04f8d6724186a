/*
 * Hosts the Smile and Win screens inside a navigation host from its layout, sends the Up action to
 * that host's controller, and offers a helper that builds the Intent to launch it.
 */
package com.ralvetro.android.onlineislem.ui.smileWin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.ralvetro.android.onlineislem.R;
import com.sysabex.base.BaseActivity;

public final class SmileWinActivity extends BaseActivity {

    public static final Companion companion = new Companion();

    @Override
    public boolean onSupportNavigateUp() {
        // Up is handled by the nav host fragment's controller, so a false result means that
        // controller had nothing to pop.
        return NavHostFragment.findNavController(getSupportFragmentManager().findFragmentById(R.id.nav_client_host_fragment)).navigateUp();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_smilewin;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
    }

    public static final class Companion {
        private Companion() {
        }

        public final Intent createIntent(Context context) {
            return new Intent(context, SmileWinActivity.class);
        }
    }
}
