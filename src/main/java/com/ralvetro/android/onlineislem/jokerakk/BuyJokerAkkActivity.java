/*
 * Hosts the two steps of buying a joker akk: a list fragment shown first, then a
 * SelectedJokerAkkFragment shown when a BuyJokerAkkSelectEvent arrives. The item string passed to
 * createIntent is read in onCreate and handed to both fragments, and each fragment gets its own
 * presenter right after it is shown. The description texts follow whichever fragment is on top,
 * updated on each switch and on back-stack changes, while toolbar changes arrive as
 * ToolbarChangeEvent. Events are received only between onResume and onPause.
 */
package com.ralvetro.android.onlineislem.jokerakk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.BaseSectionWithIntroActivity;
import com.ralvetro.android.onlineislem.event.BuyJokerAkkSelectEvent;
import com.ralvetro.android.onlineislem.event.ToolbarChangeEvent;
import com.ralvetro.android.onlineislem.jokerakk.selectedjokerakk.SelectedJokerAkkFragment;
import com.ralvetro.android.onlineislem.jokerakk.selectedjokerakk.SelectedJokerAkkPresenter;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BuyJokerAkkActivity extends BaseSectionWithIntroActivity {

    private String jokerAkkItem;

    /**
     * The item travels under "bundle.key.item", the same key onCreate reads back.
     */
    public static Intent createIntent(Context context , String item){
        Intent intent = new Intent(context, BuyJokerAkkActivity.class);
        intent.putExtra("bundle.key.item" , item);
        return intent;
    }

    @Override
    protected String getTitleText() {
        return AppUtils.getContentText(PageManager.NativeSolPageManager, "sol.package.saleakk.page.title");
    }

    @Override
    protected String getDescriptionText() {
        return AppUtils.getContentText(PageManager.NativeSolPageManager, "sol.package.saleakk.description");
    }

    @Override
    protected String getDetailDescriptionText() {
        return AppUtils.getContentText(PageManager.NativeSolPageManager, "sol.package.saleakk.detail.description");
    }

    @Override
    protected int getToolbarColorResId() {
        return R.color.colorPrimary;
    }

    @Override
    protected void setupViews() {
        super.setupViews();
        changeToolbar(getToolbarType());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering in onResume and unregistering in onPause means that selection and toolbar
        // events posted while the activity is paused are not received here.
        registerEventBus();
    }

    @Override
    protected void onPause() {
        unregisterEventBus();
        super.onPause();
    }

    @Subscribe
    public void onBuyJokerAkkSelectEvent(BuyJokerAkkSelectEvent event) {
        // The chosen entry from the event and the item from the intent both go to the second-step
        // fragment; as in onCreate, its presenter is built after it is shown.
        SelectedJokerAkkFragment fragment = SelectedJokerAkkFragment.newInstance(event.getJokerAkk(),jokerAkkItem);
        showFragment(fragment, true);
        updateToolbarForFragment(fragment);

        new SelectedJokerAkkPresenter(getTurkcellimService(), fragment);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An absent or empty extra leaves jokerAkkItem null, and the list fragment then receives
        // null.
        if (getIntent() != null && !TextUtils.isEmpty(getIntent().getStringExtra("bundle.key.item"))) jokerAkkItem = getIntent().getStringExtra("bundle.key.item");
        BuyJokerAkkFragment fragment = BuyJokerAkkFragment.newInstance(jokerAkkItem);
        showFragment(fragment, false);
        updateToolbarForFragment(fragment);
        // start corresponding presenter over fragment.
        new BuyJokerAkkPresenter(getTurkcellimService(), fragment);

        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Picks the last non-null fragment in the list as the one on top; with an empty or
                // all-null list, f stays null and updateToolbarForFragment changes nothing.
                final List<Fragment> fragmentList = getFragmentList();

                Fragment f = null;
                if (fragmentList != null && fragmentList.size() > 0) {
                    for (int i = fragmentList.size() - 1; i >= 0; i--) {
                        f = fragmentList.get(i);
                        if (f != null) break;
                    }
                }

                updateToolbarForFragment(f);
            }
        });
    }

    /**
     * Only the two fragment types of this flow change the texts; any other fragment, or null,
     * leaves the current description and detail description as they are.
     */
    public void updateToolbarForFragment(Fragment fragment){
        if (fragment instanceof BuyJokerAkkFragment) {
            setDescription(AppUtils.getContentText(PageManager.NativeSolPageManager, "sol.package.saleakk.description"));
            setDetailDescription(AppUtils.getContentText(PageManager.NativeSolPageManager, "sol.package.saleakk.detail.description"));

        } else if (fragment instanceof SelectedJokerAkkFragment) {
            setDescription(AppUtils.getContentText(PageManager.NativeSolPageManager, "sol.package.saleakk.second.description"));
            setDetailDescription(AppUtils.getContentText(PageManager.NativeSolPageManager, "sol.package.solakk.second.small.title"));
        }
    }

    @Subscribe
    public void onChangeToolbarEvent(ToolbarChangeEvent event){
        changeToolbar(event.getToolbarType());
    }

}
