/*
 * Hosts the appointment screen. createIntent stores an item string under "bundle.key.item".
 * onCreate reads that string back, passes it to a new AppointmentFragment, builds an
 * AppointmentPresenter with the fragment and a schedule provider, and installs the fragment as
 * content. The title, subtitle, description and colour feed the base intro section, and listeners
 * are registered only while the activity is resumed.
 */
package com.ralvetro.android.onlineislem.appointment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.BaseSectionWithIntroActivity;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;

public class AppointmentActivity extends BaseSectionWithIntroActivity {
    /**
     * Stays null when the launching intent is missing or lacks the extra, and the fragment then
     * receives null.
     */
    private String item;

    @Override
    protected String getPageTitle() {
        return AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.page.title");
    }

    public static Intent createIntent(Context context, String item) {
        Intent intent = new Intent(context, AppointmentActivity.class);
        intent.putExtra("bundle.key.item", item);
        return intent;
    }

    @Override
    protected String getSubtitle() {
        return AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.page.sub.title");
    }

    @Override
    protected String getDescription() {
        return AppUtils.getPageString(PageManager.NativeGeneralPageManager, "appointment.page.desc");
    }

    @Override
    protected int getColorRes() {
        return R.color.c_EE6D0C;
    }

    @Override
    protected void setupToolbar() {
        super.setupToolbar();
        // Applies the colour resource that getColorRes returns to the theme, after the base
        // toolbar setup has run.
        setThemeColor(AppUtils.getColor(getApplicationContext(), R.color.c_EE6D0C));
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerListeners();
    }

    @Override
    protected void onPause() {
        // Unregistering happens before super.onPause, which mirrors onResume, where registering
        // happens after super.onResume.
        unregisterListeners();
        super.onPause();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!(getIntent() == null || getIntent().getStringExtra("bundle.key.item") == null)) {
            this.item = getIntent().getStringExtra("bundle.key.item");
        }
        // The possibly null item becomes the fragment's dealer code argument.
        AppointmentFragment appointmentFragment = AppointmentFragment.newInstance(this.item);
        new AppointmentPresenter(appointmentFragment, getScheduleProvider());
        setContentFragment(appointmentFragment);
    }
}
