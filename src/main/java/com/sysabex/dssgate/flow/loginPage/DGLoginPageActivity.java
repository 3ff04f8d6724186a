/*
 * Shows the login page: newIntent packs the captcha and error-dialog flags into extras, and
 * onCreate reads them back into a new DGLoginPageFragment, builds both presenters on it, then
 * shows it through replace.
 */
package com.sysabex.dssgate.flow.loginPage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sysabex.dssgate.BaseActivity;
import com.sysabex.dssgate.flow.mcLogin.DGMCLoginPresenter;

public class DGLoginPageActivity extends BaseActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, DGLoginPageActivity.class);
    }

    /**
     * These extra keys must match the ones read in onCreate and by the fragment; a launch through
     * the one-argument newIntent leaves both flags false.
     */
    public static Intent newIntent(Context context, boolean showCaptcha, boolean errorDialog) {
        Intent intent = new Intent(context, DGLoginPageActivity.class);
        intent.putExtra("bundle.key.item", showCaptcha);
        intent.putExtra("bundle.key.item.two", errorDialog);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        DGLoginPageFragment dgLoginPageFragment = DGLoginPageFragment.newInstance(getIntent().getBooleanExtra("bundle.key.item", false), getIntent().getBooleanExtra("bundle.key.item.two", false));

        // The presenters attach themselves to the fragment as its presenter
        new DGLoginPagePresenter(dgLoginPageFragment);

        new DGMCLoginPresenter(dgLoginPageFragment);

        replace(dgLoginPageFragment, false);
    }

}
