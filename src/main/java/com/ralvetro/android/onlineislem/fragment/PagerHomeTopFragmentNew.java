/*
 * Shows the top part of a home pager page for one Account. The account and the page index arrive
 * through the argument Bundle filled by newInstance, and onCreateView reads them back after
 * ButterKnife has bound the views. It then loads the account's photo into the user image with
 * Picasso when a URL exists, and shows a brand drawable for SOL accounts. Taps on the base layout
 * reach openSettingsPage, which acts only for certain account types.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.pojo.Account;
import com.ralvetro.android.onlineislem.pojo.CheckProfileImageEvent;
import com.ralvetro.android.onlineislem.pojo.sol.AccountType;

public class PagerHomeTopFragmentNew extends BaseFragment {

    @Bind(R.id.imageViewUser)
    ImageView imageViewUser;

    @Bind(R.id.imageViewCompany)
    ImageView imageViewCompany;

    @Bind(R.id.relativeLayoutHomeTopBase)
    RelativeLayout relativeLayoutHomeTopBase;

    private Account account;
    private Integer itemNum;
    private Activity activity;

    /**
     * The keys written here are the ones onCreateView reads. A null itemNum throws
     * NullPointerException when it is unboxed for putInt.
     */
    public static PagerHomeTopFragmentNew newInstance(Account item, Integer itemNum) {
        PagerHomeTopFragmentNew f = new PagerHomeTopFragmentNew();
        Bundle args = new Bundle();
        args.putParcelable("key.item", item);
        args.putInt("key.num", itemNum);
        f.setArguments(args);

        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.pager_home_top_layout_new, null);
        ButterKnife.bind(this, view);

        // Relies on the Bundle set by newInstance; a fragment created without it has null
        // arguments and fails on these reads.
        account = getArguments().getParcelable("key.item");
        itemNum = getArguments().getInt("key.num");

        String photoUrl = account.getPhotoUrl();
        // A null or empty URL skips the load and leaves whatever image the layout gives the user
        // view.
        if (!TextUtils.isEmpty(photoUrl)) {
            Picasso.with(getActivity()).load(photoUrl).transform(new b.a.a.a.a_2()).into(imageViewUser);
        }

        // Only SOL changes the company image; every other account type keeps the drawable defined
        // in the layout.
        switch (account.getAccountType()) {
            case SOL:
                imageViewCompany.setImageResource(R.drawable.brand_fiber);
                break;
            default:
                break;
        }
        return view;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    /**
     * Clicks do nothing for NONE accounts, and only SYSABEX accounts post the event carrying this
     * page's index.
     */
    @OnClick(R.id.relativeLayoutHomeTopBase)
    public void openSettingsPage() {
        if (getCurrentAccountType() == AccountType.NONE) {
            return;
        }

        if (getCurrentAccountType() == AccountType.SYSABEX) {
            CheckProfileImageEvent event = new CheckProfileImageEvent();
            event.setItemNum(this.itemNum);

            de.a.a.c_2.a().d(event);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }
}
