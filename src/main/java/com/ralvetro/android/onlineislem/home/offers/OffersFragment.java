/*
 * Shows the offer list of an OfferResponseDto in a vertical RecyclerView, with a "view all" button
 * below it. newInstance stores the DTO in the arguments. setupViews reads it back, fills the
 * adapter from getOfferList and sets the button label, and onClickViewAll later opens the matching
 * link. Both the label and the link come from the DTO's show-all button when that value is
 * non-empty. Otherwise they come from the page texts "offers.allcampaigns.text" and
 * "offers.allcampaigns.link" of the NativeGeneralPageManager.
 */
package com.ralvetro.android.onlineislem.home.offers;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.adapter.OfferListRecyclerAdapter;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.view.TButton;
import com.sysabex.hesabim.client.dto.common.ButtonDto;
import com.sysabex.hesabim.client.dto.response.OfferResponseDto;

public class OffersFragment extends BaseFragment2 {

    /**
     * Used only for the fallback label and link. It is the same value that getPageManager returns.
     */
    private static final PageManager pageManager = PageManager.NativeGeneralPageManager;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.buttonViewAll)
    TButton buttonViewAll;



    OfferListRecyclerAdapter adapter;


    private OfferResponseDto offer;



    /**
     * The key must match the one read back in setupViews.
     */
    public static OffersFragment newInstance(OfferResponseDto offer){


        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", offer);
        OffersFragment fragment = new OffersFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected void setupViews(View rootView) {


        // Read from the arguments set in newInstance. Argument bundles are kept when the framework
        // recreates the fragment, so the offer survives that.
        offer = (OfferResponseDto) getArguments().getSerializable("bundle.key.item");


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // false lets changes in adapter content alter the RecyclerView's own size.
        recyclerView.setHasFixedSize(false);

        // The adapter needs the hosting BaseActivity, so this cast requires the fragment to be
        // attached to one.
        adapter = new OfferListRecyclerAdapter((BaseActivity) getActivity(),offer.getOfferList());
        recyclerView.setAdapter(adapter);

        // use the server-provided title, falling back to the page text
        ButtonDto showAllButton = offer.getShowAllButton();
        if (showAllButton != null && !TextUtils.isEmpty(showAllButton.getTitle())) {
            buttonViewAll.setText(showAllButton.getTitle());
        } else {
            // Reached when the DTO has no show-all button, or its title is null or empty.
            buttonViewAll.setText(AppUtils.getPageText(pageManager, "offers.allcampaigns.text"));

        }




    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offers;
    }

    @Override
    protected PageManager getPageManager() {
        return PageManager.NativeGeneralPageManager;
    }

    @Override
    protected String getAnalyticsScreenName() {
        return getResources().getString(R.string.analitcs_screenName_offers);
    }

    /**
     * The label and link are chosen separately. A show-all button with a title but an empty url
     * shows the server title yet opens the page-text link.
     */
    @OnClick
    public void onClickViewAll() {

        ButtonDto showAllButton = offer.getShowAllButton();
        String link;
        if (showAllButton != null && !TextUtils.isEmpty(showAllButton.getUrl())) {
            link = showAllButton.getUrl();
        } else {
            link = AppUtils.getPageText(pageManager, "offers.allcampaigns.link");
        }
        // Uses the same BaseActivity cast as setupViews and hands the chosen link to
        // DeepLinkParser.
        DeepLinkParser.open((BaseActivity) getActivity(), link);
    }
}
