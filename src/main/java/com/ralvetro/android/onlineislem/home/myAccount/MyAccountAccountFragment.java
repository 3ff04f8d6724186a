/*
 * Shows one page of the account pager, with an account's photo, name and phone number. newInstance
 * puts the account and its pager position into the arguments, and setupViews reads them, loads the
 * photo and fills the texts. Only position 0 starts with its name, number and change-photo button
 * visible. While the fragment is started, PageSelectedEvent toggles those views for the current
 * page, and AccountChangedEvent rebinds this page's account. The add-account button appears only
 * when exactly one account exists and the login response allows it.
 */
package com.ralvetro.android.onlineislem.home.myAccount;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.AccountChangedEvent;
import com.ralvetro.android.onlineislem.event.PageSelectedEvent;
import com.ralvetro.android.onlineislem.event.PhotoPickerEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.view.TAutoFitTextView;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.account.AccountDto;
import com.sysabex.hesabim.client.dto.enums.AccountType;

import org.greenrobot.eventbus.Subscribe;

public class MyAccountAccountFragment extends BaseFragment {

    /**
     * The account is replaced when an AccountChangedEvent arrives for this page's position.
     */
    private AccountDto account;
    /**
     * This index is compared against event positions to decide whether an event concerns this
     * page.
     */
    private int position;

    @BindView(R.id.textViewName)
    TAutoFitTextView textViewName;

    @BindView(R.id.textViewMsisdn)
    TTextView textViewMsisdn;

    @BindView(R.id.imageViewChangePhoto)
    ImageView imageViewChangePhoto;

    @BindView(R.id.imageViewprofilePic)
    ImageView imageViewprofilePic;

    @BindView(R.id.imageViewAddAccount)
    ImageView imageViewAddAccount;

    public static MyAccountAccountFragment newInstance(AccountDto account, int position) {
        MyAccountAccountFragment fragment = new MyAccountAccountFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", account);
        args.putInt("bundle.key.position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Registration in onStart and unregistration in onStop limit event delivery to the time the
     * fragment is started.
     */
    @Override
    public void onStart() {
        super.onStart();
        registerEventBus();
    }

    @Override
    public void onStop() {
        unregisterEventBus();
        super.onStop();
    }


    @Override
    protected void setupViews(View view) {
        account = (AccountDto) getArguments().getSerializable("bundle.key.item");
        position = getArguments().getInt("bundle.key.position");
        loadProfilePhoto();
        bindAccountInfo();
        // Name and number start hidden on every page, and only page 0 reveals them here. Other
        // pages wait for a PageSelectedEvent with their position.
        textViewName.setVisibility(View.INVISIBLE);
        textViewMsisdn.setVisibility(View.INVISIBLE);
        if (position == 0) {

            // INVISIBLE rather than GONE keeps the button's space in the layout when photo updates
            // are not allowed.
            if (account.isAllowedForPhotoUpdate()) {
                imageViewChangePhoto.setVisibility(View.VISIBLE);
            } else {
                imageViewChangePhoto.setVisibility(View.INVISIBLE);
            }
            textViewMsisdn.setVisibility(View.VISIBLE);
            textViewName.setVisibility(View.VISIBLE);
        }

        // The null check comes first so size() is never called on a missing list. With 2 accounts,
        // for example, the button is GONE. The "Shown" analytics event fires each time setupViews
        // shows the button.
        if (TurkcellimApplication.getInstance().getAccounts() != null && TurkcellimApplication.getInstance().getAccounts().size() == 1 && TurkcellimApplication.getInstance().getLoginResponse().isShowAddAccountButton()) {
            imageViewAddAccount.setVisibility(View.VISIBLE);

            AnalyticsEvent event = new AnalyticsEvent();
            event.setType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
            event.setLabel("Hesabım/Hesap Ekle/Shown");
            new AnalyticsTracker(event);
        } else {
            imageViewAddAccount.setVisibility(View.GONE);
        }
    }

    /**
     * An empty name or number leaves the view's previous text in place, so a rebind with a blank
     * field keeps the old value.
     */
    private void bindAccountInfo() {
        String title = account.getFullName();
        if (!TextUtils.isEmpty(title)) {
            textViewName.setText(title);
        }

        String msisdn = account.getMsisdn();
        if (!TextUtils.isEmpty(msisdn)) {
            textViewMsisdn.setText(msisdn);
        }
    }

    /**
     * The fallback avatar depends on the account type: sol_avatar for SOL accounts and foot_avatar
     * for every other type.
     */
    private void loadProfilePhoto() {
        String imageUrl = account.getPhotoUrl();
        int defalutImage;
        if (account.getAccountType() == AccountType.SOL) {
            defalutImage = R.drawable.sol_avatar;
        } else {
            defalutImage = R.drawable.foot_avatar;
        }
        Glide.with(getContext()).load(imageUrl)
                .a(defalutImage)
                .b(defalutImage)
                .a(new Transformation[]{new jp.wasabeef.glide.transformations.a_2(getContext())})
                .a(true)
                .into(imageViewprofilePic);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_layout_myaccount_account;
    }

    @OnClick({R.id.imageViewChangePhoto})
    public void onClickChangePhoto() {
        postEvent(new PhotoPickerEvent());
    }

    @OnClick({R.id.imageViewAddAccount})
    public void onClickAddAccountIcon() {
        // The cast requires the host activity to be a BaseActivity.
        DeepLinkParser.open((BaseActivity) getActivity(), "addaccount");

        AnalyticsEvent event = new AnalyticsEvent();
        event.setType(AnalitcsEnums.OMNITURE_GENERAL_ACTION);
        event.setLabel("Hesabım/Hesap Ekle/Click");
        new AnalyticsTracker(event);
    }


    /**
     * The page whose position matches shows its name, number and, if allowed, the change-photo
     * button. Every other page hides all three.
     */
    @Subscribe
    public void onEventShowHideChangePhotoButtonEvent(PageSelectedEvent event) {

        if (event.getPosition() == position) {
            if (this.account.isAllowedForPhotoUpdate()) {
                imageViewChangePhoto.setVisibility(View.VISIBLE);
            } else {
                imageViewChangePhoto.setVisibility(View.INVISIBLE);
            }
            textViewMsisdn.setVisibility(View.VISIBLE);
            textViewName.setVisibility(View.VISIBLE);

        } else {
            imageViewChangePhoto.setVisibility(View.INVISIBLE);
            textViewMsisdn.setVisibility(View.INVISIBLE);
            textViewName.setVisibility(View.INVISIBLE);
        }

    }


    /**
     * A non-null account is applied only to the page with the matching position. A null account
     * makes every started page reload its photo from the account it already holds.
     */
    @Subscribe
    public void onEventMyAccountPagerUpdateImageEvent(AccountChangedEvent event) {
        AccountDto account = event.getAccount();
        if (account != null) {
            if (event.getPosition() == position) {
                this.account = account;
                bindAccountInfo();
                loadProfilePhoto();
            }
        } else {
            loadProfilePhoto();
        }
    }

}
