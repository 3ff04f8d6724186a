/*
 * Shows one settings sub-screen, chosen by a deep-link enum in the launching intent, and then runs
 * the multi-step add-account and account-info-update flows inside the same activity. onCreate adds
 * the first fragment and pairs it with a new presenter. While the activity is resumed, EventBus
 * events push the next fragment of a flow. A back-stack listener re-labels the section header
 * whenever the top visible fragment changes. The flag fields carry state between listener calls,
 * between event handlers and onBackPressed, so that some header resets, timer cancels and
 * multi-entry back steps happen only when returning from a deeper step.
 */
package com.ralvetro.android.onlineislem.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.ralvetro.android.onlineislem.activity.BaseSectionWithIntroActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.AccountListUpdatedEvent;
import com.ralvetro.android.onlineislem.event.AddAccountListEvent;
import com.ralvetro.android.onlineislem.event.AddAccountOtpEvent;
import com.ralvetro.android.onlineislem.event.BackNavigationEvent;
import com.ralvetro.android.onlineislem.event.BottomButtonEvent;
import com.ralvetro.android.onlineislem.event.ChangeEmailEvent;
import com.ralvetro.android.onlineislem.event.ChangeGsmEvent;
import com.ralvetro.android.onlineislem.event.ChangeGsmOtpEvent;
import com.ralvetro.android.onlineislem.event.FinishActivityEvent;
import com.ralvetro.android.onlineislem.event.NextStepEvent;
import com.ralvetro.android.onlineislem.event.ProgressEvent;
import com.ralvetro.android.onlineislem.event.RefreshAccountInfoEvent;
import com.ralvetro.android.onlineislem.event.SectionAreaEvent;
import com.ralvetro.android.onlineislem.home.HomeActivity;
import com.ralvetro.android.onlineislem.settings.account.AccountPresenter;
import com.ralvetro.android.onlineislem.settings.account.AddAccountCongratFragment;
import com.ralvetro.android.onlineislem.settings.account.AddAccountFinalFragment;
import com.ralvetro.android.onlineislem.settings.account.AddAccountFragment;
import com.ralvetro.android.onlineislem.settings.account.AddAccountOtpFragment;
import com.ralvetro.android.onlineislem.settings.account.AddAccountSecurityQuestionFragment;
import com.ralvetro.android.onlineislem.settings.account.RemoveAccountFragment;
import com.ralvetro.android.onlineislem.settings.account.SecurityQuestionPresenter;
import com.ralvetro.android.onlineislem.settings.account.infoUpdate.AccountInfoPresenterImpl;
import com.ralvetro.android.onlineislem.settings.account.infoUpdate.AccountInfoUpdateFragment;
import com.ralvetro.android.onlineislem.settings.account.infoUpdate.UpdateEmailFragment;
import com.ralvetro.android.onlineislem.settings.account.infoUpdate.UpdateGsmFragment;
import com.ralvetro.android.onlineislem.settings.account.infoUpdate.UpdateGsmOtpFragment;
import com.ralvetro.android.onlineislem.settings.password.ForgetMeFragment;
import com.ralvetro.android.onlineislem.settings.password.ForgetMePresenter;
import com.ralvetro.android.onlineislem.settings.password.MgbProductsFragment;
import com.ralvetro.android.onlineislem.settings.password.MgbProductsPresenter;
import com.ralvetro.android.onlineislem.util.CustomerType;
import com.ralvetro.android.onlineislem.util.DeepLinkNativeScreenEnum;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.sysabex.hesabim.client.dto.account.AccountDto;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SubSettingsActivity extends BaseSectionWithIntroActivity {

    /**
     * Read from the "bundle.key.deeplinkscreen" extra. It stays null when that extra is absent,
     * and then onCreate adds no fragment at all.
     */
    private DeepLinkNativeScreenEnum deepLinkScreen;
    /**
     * Set only by a BackNavigationEvent. onBackPressed uses popCount for UpdateEmailFragment or
     * UpdateGsmOtpFragment only while this is true, and clears it first, so a plain hardware back
     * press on those screens takes the default path.
     */
    private boolean backPressPending = false;
    /**
     * Becomes true once AddAccountOtpFragment is on top. When AddAccountFragment reappears, the
     * timer cancel and header restore run once and the flag is cleared.
     */
    private boolean otpPending = false;
    /**
     * Set when UpdateEmailFragment or UpdateGsmFragment becomes top. AccountInfoUpdateFragment
     * resets its header and may post a refresh only when returning from one of those.
     */
    private boolean infoUpdatePending = false;
    /**
     * Turned false when AddAccountCongratFragment shows. Nothing here sets it back, so every later
     * back press is ignored for the rest of this activity's life.
     */
    private boolean backNavigationEnabled = true;
    /**
     * Last value from a ProgressEvent. It is consumed and cleared when the listener returns to
     * AccountInfoUpdateFragment.
     */
    private boolean refreshAccountInfo = false;
    /**
     * Selects the "sol" variants of the add-account text keys.
     */
    private boolean corporateCustomer = false;

    /**
     * Static and public, so it is shared with any code that assigns it. cancelTimer stops it and
     * nulls it.
     */
    public static CountDownTimer countDownTimer = null;
    /**
     * Number of back steps requested by the latest BackNavigationEvent. It is only read when
     * backPressPending is true.
     */
    private int popCount = 0;


    /**
     * Carries no deep-link extra, so an activity started from this intent alone shows no initial
     * fragment.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, SubSettingsActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getSerializableExtra returns a Serializable, hence the cast to the enum type.
        if (getIntent().hasExtra("bundle.key.deeplinkscreen"))
            deepLinkScreen = (DeepLinkNativeScreenEnum) getIntent().getSerializableExtra("bundle.key.deeplinkscreen");

        String eCorporateCustomer = CustomerType.CORPORATE.getValue();
        AccountDto activeAccountDto = TurkcellimApplication.getInstance().getActiveAccount();

        // A null active account leaves corporateCustomer false. Otherwise the customer type string
        // must equal the CORPORATE value exactly.
        if (activeAccountDto != null && activeAccountDto.getCustomerType().equals(eCorporateCustomer))
            corporateCustomer = true;

        // The listener is attached before the initial fragment is added below, so it is in place
        // for every later back-stack change.
        registerBackStackListener();

        // Clears a reference that an earlier instance may have left in the static field. It does
        // not cancel that timer.
        SubSettingsActivity.countDownTimer = null;

        // Without a target screen there is nothing to show
        if (deepLinkScreen == null)
            return;

        // Each case sets the header texts, adds the fragment and builds a presenter from
        // getService() and that fragment. The presenter is not kept in a field. An enum value with
        // no case here adds nothing.
        switch (deepLinkScreen) {

            case DATASETTINGS:
                setSectionTitle(getPageText("settings.menulist2g3gand4g.title"));
                setSectionSubtitle(getPageText("settings.internet.speed.title"));
                setSectionDescription(getPageText("settings.internet.speed.page.description"));
                InternetSettingsFragment internetSettingsFragment = InternetSettingsFragment.newInstance();
                addFragment(internetSettingsFragment);
                new InternetSettingsPresenter(getService(), internetSettingsFragment);
                break;

            // The section area is hidden on the first add-account step. The listener shows it
            // again with full texts when AddAccountFragment returns after the OTP step.
            case ADDACCOUNT:
                hideSectionArea();
                if (corporateCustomer) {
                    setSectionTitle(getPageText("settings.addaccount.sol.main.category.name"));
                } else {
                    setSectionTitle(getPageText("settings.addaccount.main.category.name"));
                }
                AddAccountFragment addAccountFragment = AddAccountFragment.newInstance();
                addFragment(addAccountFragment);
                new AccountPresenter(getService(), addAccountFragment);
                break;

            case REMOVEACCOUNT:
                hideSectionArea();
                setSectionTitle(getPageText("settings.removeaccount.main.category.name"));
                RemoveAccountFragment removeAccountFragment = RemoveAccountFragment.newInstance();
                addFragment(removeAccountFragment);
                new AccountPresenter(getService(), removeAccountFragment);
                break;

            case UPDATELDAPINFO:
                setSectionTitle(getPageText("updateldapinfo.title"));
                setSectionSubtitle(getPageText("updateldapinfo.subtitle"));
                setSectionDescription(getPageText("updateldapinfo.description"));
                AccountInfoUpdateFragment accountInfoUpdateFragment = AccountInfoUpdateFragment.newInstance();
                addFragment(accountInfoUpdateFragment);
                new AccountInfoPresenterImpl(getService(), accountInfoUpdateFragment);
                break;

            case DATAACCOUNT:
                // This screen uses an empty title and shows only the subtitle and description.
                setSectionTitle("");
                setSectionSubtitle(getPageText("mgb.subtitle"));
                setSectionDescription(getPageText("mgb.description"));
                MgbProductsFragment mgbProductsFragment = MgbProductsFragment.newInstance();
                addFragment(mgbProductsFragment);
                new MgbProductsPresenter(getService(), mgbProductsFragment);
                break;

            case FORGETME:
                setSectionTitle(getPageText("forgetme.title"));
                setSectionSubtitle(getPageText("forgetme.subtitle"));
                setSectionDescription(getPageText("forgetme.description"));
                ForgetMeFragment forgetMeFragment = ForgetMeFragment.newInstance();
                addFragment(forgetMeFragment);
                new ForgetMePresenter(getService(), forgetMeFragment);
                break;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        registerEventBus();
    }

    @Override
    public void onDestroy() {
        // HomeActivity's static presenter is refreshed only if it exists, so closing this screen
        // updates home data.
        if (HomeActivity.homePresenter != null)
            HomeActivity.homePresenter.refresh();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Unregistering before super mirrors onResume. Events posted while paused are not
        // delivered to these handlers.
        unregisterEventBus();
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // When disabled, by the congrats step, the press does nothing, not even the default
        // handling.
        if (backNavigationEnabled) {
            Fragment topFragment = getVisibleFragment();
            // The final list step goes back by two via popBackStack(2), which calls b() twice.
            // Example: after the BackNavigationEvent handler sets popCount to 3 with
            // UpdateEmailFragment visible, popBackStack(3) calls b() three times.
            if (topFragment instanceof AddAccountFinalFragment) {
                popBackStack(2);
            } else if (topFragment instanceof UpdateEmailFragment && backPressPending) {
                backPressPending = false;
                popBackStack(popCount);
            } else if (topFragment instanceof UpdateGsmOtpFragment && backPressPending) {
                backPressPending = false;
                popBackStack(popCount);
            } else {
                // A null top fragment also lands here.
                super.onBackPressed();
            }
        }
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeSettingsPageManager;
    }

    @Override
    protected String getIntroTitle() {
        return "";
    }

    @Override
    protected String getSubtitle() {
        return "";
    }

    @Override
    protected String getDescription() {
        return "";
    }

    @Override
    protected int getIntroResId() {
        return 0;
    }

    @Subscribe
    public void onEventShowHideSectionArea(SectionAreaEvent sectionAreaEvent) {
        if (sectionAreaEvent.isVisible())
            showSectionArea();
        else
            hideSectionArea();

    }

    /**
     * A null button text keeps the previous label. Visibility is applied independently of the
     * text.
     */
    @Subscribe
    public void onEventShowHideBottomButton(BottomButtonEvent bottomButtonEvent) {
        if (bottomButtonEvent.getButtonText() != null)
            setBottomButtonText(bottomButtonEvent.getButtonText());
        if (bottomButtonEvent.isVisible())

        {
            showBottomButton();
        } else {
            hideBottomButton();
        }
    }

    /**
     * Flow step handlers below each build a fragment from the event payload, add it with the true
     * flag and attach a fresh presenter. The back-stack listener then updates the header for the
     * new top fragment.
     */
    @Subscribe
    public void onEventAddAccountOtpFragment(AddAccountOtpEvent addAccountOtpEvent) {
        AddAccountOtpFragment addAccountOtpFragment = AddAccountOtpFragment.newInstance(addAccountOtpEvent.getGsmNumber(), addAccountOtpEvent.getOtpResponse());
        addFragment(addAccountOtpFragment, true);
        new AccountPresenter(getService(), addAccountOtpFragment);
    }

    @Subscribe
    public void onEventAddAccountListFragment(AddAccountListEvent addAccountListEvent) {
        AddAccountFinalFragment addAccountFinalFragment = AddAccountFinalFragment.newInstance(addAccountListEvent.getAccountList());
        addFragment(addAccountFinalFragment, true);
        new AccountPresenter(getService(), addAccountFinalFragment);
    }

    @Subscribe
    public void onEventAddSecurityQuestionFragment(NextStepEvent nextStepEvent) {
        AddAccountSecurityQuestionFragment addAccountSecurityQuestionFragment = AddAccountSecurityQuestionFragment.newInstance();
        addFragment(addAccountSecurityQuestionFragment, true);
        new SecurityQuestionPresenter(getService(), addAccountSecurityQuestionFragment);
    }

    /**
     * The congrats step gets no presenter. The listener disables back navigation when it becomes
     * top.
     */
    @Subscribe
    public void onEventAddCongratFragment(AccountListUpdatedEvent accountListUpdatedEvent) {
        AddAccountCongratFragment addAccountCongratFragment = AddAccountCongratFragment.newInstance();
        addFragment(addAccountCongratFragment, true);
    }

    @Subscribe
    public void onEventAddChangeEmailFragment(ChangeEmailEvent changeEmailEvent) {
        UpdateEmailFragment updateEmailFragment = UpdateEmailFragment.newInstance(changeEmailEvent.getEmail());
        addFragment(updateEmailFragment, true);
        new AccountInfoPresenterImpl(getService(), updateEmailFragment);
    }

    @Subscribe
    public void onEventAddChangeGsmFragment(ChangeGsmEvent changeGsmEvent) {
        UpdateGsmFragment updateGsmFragment = UpdateGsmFragment.newInstance(changeGsmEvent.getGsm());
        addFragment(updateGsmFragment, true);
        new AccountInfoPresenterImpl(getService(), updateGsmFragment);

    }

    @Subscribe
    public void onEventAddChangeGsmOtpFragment(ChangeGsmOtpEvent changeGsmOtpEvent) {
        UpdateGsmOtpFragment updateGsmOtpFragment = UpdateGsmOtpFragment.newInstance(changeGsmOtpEvent.getGsm());
        addFragment(updateGsmOtpFragment, true);
        new AccountInfoPresenterImpl(getService(), updateGsmOtpFragment);
    }

    @Subscribe
    public void onEventFinishActivity(FinishActivityEvent finishActivityEvent) {

        // RESULT_OK is set only when the event asks for it. Otherwise the activity finishes
        // without setting a result here.
        if (finishActivityEvent.isResultOk())
            setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    @Subscribe
    public void onEventCustomBackPressed(BackNavigationEvent pressed) {
        // Both fields must be set before onBackPressed runs, because it reads them to choose the
        // multi-step branch.
        backPressPending = true;
        popCount = pressed.getPopCount();
        onBackPressed();
    }


    @Subscribe
    public void onEventSetRefreshAccountInfo(ProgressEvent progressEvent) {
        // Only records the request. The refresh is posted later, on return to
        // AccountInfoUpdateFragment.
        refreshAccountInfo = progressEvent.isRefreshNeeded();
    }

    private void popBackStack(int num) {
        // Runs num times: i goes 1..num inclusive, so 2 gives two calls. Zero or a negative value
        // makes no call.
        for (int i = 1; i <= num; i++)
            getSupportFragmentManager().b();
    }

    private void cancelTimer() {
        // Nulling after cancel makes repeated calls harmless no-ops until another timer is
        // assigned.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private Fragment getVisibleFragment() {
        List<Fragment> fragments = getFragmentStack();
        Fragment topFragment = null;
        // Scans from the newest entry back, skipping null and invisible ones. Example: [A visible,
        // B hidden, null] checks null, then B, then returns A. If none is visible, the loop ends
        // holding the element at index 0, which may be invisible or null. An empty list returns
        // null.
        for (int index = fragments.size() - 1; index >= 0; index--) {
            topFragment = fragments.get(index);
            if (topFragment != null && topFragment.isVisible())
                break;
        }
        return topFragment;
    }

    private void registerBackStackListener() {

        getSupportFragmentManager().a(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // The keyboard is hidden on every back-stack change, before the header is updated.
                AppUtils.hideKeyboard(SubSettingsActivity.this);

                Fragment topFragment = getVisibleFragment();

                if (topFragment != null) {


                    // Only on return from the OTP step: clears the flag, cancels the shared timer
                    // and restores the full add-account header.
                    if (topFragment instanceof AddAccountFragment && otpPending) {
                        otpPending = false;
                        cancelTimer();
                        if (corporateCustomer) {
                            setSectionTitle(getPageText("settings.addaccount.sol.main.category.name"));
                            setSectionSubtitle(getPageText("settings.addaccount.sol.sub.category.name"));
                            setSectionDescription(getPageText("settings.addaccount.sol.description"));
                        } else {
                            setSectionTitle(getPageText("settings.addaccount.main.category.name"));
                            setSectionSubtitle(getPageText("settings.addaccount.sub.category.name"));
                            setSectionDescription(getPageText("settings.addaccount.description"));
                        }
                        showSectionArea();
                    } else if (topFragment instanceof AddAccountOtpFragment) {
                        // Remembers the OTP step so that returning to AddAccountFragment restores
                        // its header. Here the section area is hidden and only the title is set.
                        otpPending = true;
                        setSectionTitle(getPageText("updateldapinfo.title"));
                        hideSectionArea();
                    } else if (topFragment instanceof AddAccountFinalFragment) {
                        // Entering the account list ends any running OTP countdown.
                        cancelTimer();
                        if (corporateCustomer) {
                            setSectionTitle(getPageText("settings.addaccount.sol.main.category.name"));
                            setSectionSubtitle(getPageText("settings.addaccount.sol.second.sub.category.name"));
                            setSectionDescription(getPageText("settings.addaccount.sol.second.description"));
                        } else {
                            setSectionTitle(getPageText("settings.addaccount.main.category.name"));
                            setSectionSubtitle(getPageText("settings.addaccount.account.list.title"));
                            setSectionDescription(getPageText("settings.addaccount.verfying.title"));
                        }
                        showSectionArea();
                    } else if (topFragment instanceof AddAccountSecurityQuestionFragment) {

                        // These keys are the "sol" variants whatever corporateCustomer holds.
                        setSectionTitle(getPageText("settings.addaccount.sol.main.category.name"));
                        setSectionSubtitle(getPageText("settings.addaccount.sol.security.sub.category.name"));
                        setSectionDescription(getPageText("settings.addaccount.sol.security.description"));
                        showSectionArea();
                    } else if (topFragment instanceof AddAccountCongratFragment) {
                        // The back button is hidden and backNavigationEnabled cleared so the user
                        // cannot step back into the completed flow.
                        backNavigationEnabled = false;
                        hideBackButton();
                        setSectionTitle(getPageText("settings.addaccount.main.category.name"));
                        hideSectionArea();
                    } else if (topFragment instanceof AccountInfoUpdateFragment && infoUpdatePending) {
                        // Clearing the flag first keeps later changes that leave this fragment on
                        // top from resetting again. The refresh is posted at most once per
                        // ProgressEvent that asked for it.
                        infoUpdatePending = false;
                        setSectionSubtitle(getPageText("updateldapinfo.subtitle"));
                        setSectionDescription(getPageText("updateldapinfo.description"));
                        if (refreshAccountInfo) {
                            postEvent(new RefreshAccountInfoEvent());
                            refreshAccountInfo = false;
                        }
                    } else if (topFragment instanceof UpdateEmailFragment) {
                        infoUpdatePending = true;
                        setSectionSubtitle(getPageText("updateldapemail.subtitle"));
                        setSectionDescription(getPageText("updateldapemail.description"));
                    } else if (topFragment instanceof UpdateGsmFragment) {
                        infoUpdatePending = true;
                        // Cancels any running shared timer whenever this fragment becomes top,
                        // including when returning from UpdateGsmOtpFragment.
                        cancelTimer();
                        setSectionSubtitle(getPageText("updateldapgsm.subtitle"));
                        setSectionDescription(getPageText("updateldapgsm.description"));
                        showSectionArea();
                    } else if (topFragment instanceof UpdateGsmOtpFragment) {
                        // Only hides the section area. infoUpdatePending keeps the value set by
                        // the gsm step.
                        hideSectionArea();
                    }
                }
            }
        });
    }


}
