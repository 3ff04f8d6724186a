/*
 * Shows the result of a shake-and-win play, built from either a ShakeWinActivateResponseDto or a
 * ShakeDoubleActivateResponseDto. Each newInstance stores its response under its own argument key,
 * and initViews checks both keys. A fragment made by either newInstance with a non-null response
 * therefore has only one of activateResponse and doubleResponse set. initViews fills a headline,
 * offer name, description and optional icon from whichever response is present, and openUrl
 * follows the same choice when the description is tapped. The button label comes from page
 * strings, and the button closes the hosting activity.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.squareup.picasso.Picasso;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.response.ShakeDoubleActivateResponseDto;
import com.sysabex.hesabim.client.dto.response.ShakeWinActivateResponseDto;

public class ShakeWinPlayResultFragment extends BaseFragment2 {

    /**
     * Page-string key used to look up the label of button_shake_success.
     */
    private String successButtonLabelKey = "shakeit.success.button.label";

    @BindView
    ImageView dortbucuk;
    @BindView
    TTextView textview_shake_success_speech;
    @BindView
    ImageView multiplydouble;
    @BindView
    TTextView textview_shake_success_offer_name;
    @BindView
    TTextView textview_shake_success_description;
    @BindView
    TButton button_shake_success;

    /**
     * Filled in initViews from "bundle.key.item"; when it is non-null it takes priority over
     * doubleResponse everywhere.
     */
    private ShakeWinActivateResponseDto activateResponse;
    /**
     * Filled from "bundle.key.item.second" and used only when activateResponse is null.
     */
    private ShakeDoubleActivateResponseDto doubleResponse;


    public static ShakeWinPlayResultFragment newInstance(final ShakeWinActivateResponseDto responseDto) {
        final ShakeWinPlayResultFragment fragment = new ShakeWinPlayResultFragment();
        final Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", responseDto);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Uses a separate key from the other overload so that initViews can tell which response type
     * it received.
     */
    public static ShakeWinPlayResultFragment newInstance(final ShakeDoubleActivateResponseDto responseDto) {
        final ShakeWinPlayResultFragment fragment = new ShakeWinPlayResultFragment();
        final Bundle args = new Bundle();
        args.putSerializable("bundle.key.item.second", responseDto);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Tapping the description opens a URL when the text it shows has one.
     */
    @OnClick
    public void openUrl(final View view) {
        // For a single-play result the description's URL is button2's, matching the text that
        // initViews put there.
        if (activateResponse != null) {
            if (activateResponse.getButton2() != null && !TextUtils.isEmpty(activateResponse.getButton2().getUrl())) {
                DeepLinkParser.openUrl((BaseActivity)getActivity(), activateResponse.getButton2().getUrl());
            }
        }else if (doubleResponse.getShakeWinType() != null) {

            // Assumes doubleResponse is non-null whenever activateResponse is null. A null
            // shake-win type opens nothing.
            switch (doubleResponse.getShakeWinType()) {
                // SHAKE_WIN and SHAKE_DOUBLE each open the URL of their own second text, when that
                // text exists and has a non-empty URL.
                case SHAKE_WIN:
                    if (doubleResponse.getShakeWinText2() != null && !TextUtils.isEmpty(doubleResponse.getShakeWinText2().getUrl())) {
                        DeepLinkParser.openUrl((BaseActivity)getActivity(), doubleResponse.getShakeWinText2().getUrl());
                    }
                    break;
                case SHAKE_DOUBLE:
                    if (doubleResponse.getShakeDoubleText2() != null && !TextUtils.isEmpty(doubleResponse.getShakeDoubleText2().getUrl())) {
                        DeepLinkParser.openUrl((BaseActivity)getActivity(), doubleResponse.getShakeDoubleText2().getUrl());
                    }
                    break;
                // BOTH uses the URL of the text shown in the description: shake-win when present, else shake-double.
                case BOTH:
                    // When the shake-win text2 exists but has an empty URL, nothing opens and the
                    // shake-double URL is not tried.
                    if (doubleResponse.getShakeWinText2() != null) {
                        if (!TextUtils.isEmpty(doubleResponse.getShakeWinText2().getUrl())) {
                            DeepLinkParser.openUrl((BaseActivity)getActivity(), doubleResponse.getShakeWinText2().getUrl());
                        }
                    } else if (doubleResponse.getShakeDoubleText2() != null && !TextUtils.isEmpty(doubleResponse.getShakeDoubleText2().getUrl())) {
                        DeepLinkParser.openUrl((BaseActivity)getActivity(), doubleResponse.getShakeDoubleText2().getUrl());
                    }
                    break;
                // Any other type opens nothing.
                default:
                    break;
            }
        }
    }

    @Override
    protected void initViews(final View view) {
        if (getArguments() != null && getArguments().getSerializable("bundle.key.item") != null) {
            activateResponse = (ShakeWinActivateResponseDto)getArguments().getSerializable("bundle.key.item");
        }
        if (getArguments() != null && getArguments().getSerializable("bundle.key.item.second") != null) {
            doubleResponse = (ShakeDoubleActivateResponseDto)getArguments().getSerializable("bundle.key.item.second");
        }

        // In the activate branch the title goes to the speech text, the button1 title to the offer
        // name, and the button2 title to the description. Each optional part leaves its layout
        // text when absent.
        if (activateResponse != null) {
            textview_shake_success_speech.setText(activateResponse.getTitle());
            if (activateResponse.getButton1() != null) {
                textview_shake_success_offer_name.setText(activateResponse.getButton1().getTitle());
            }
            if (activateResponse.getButton2() != null) {
                textview_shake_success_description.setText(activateResponse.getButton2().getTitle());
            }
            if (!TextUtils.isEmpty(activateResponse.getIconImageUrl())) {
                // The icon loads into multiplydouble only for a non-empty URL, and this branch
                // leaves the view's visibility as the layout set it.
                Picasso.with(getContext()).load(activateResponse.getIconImageUrl()).into(multiplydouble);
            }
        }else {
            textview_shake_success_speech.setText(doubleResponse.getTitle());
            // Shake-double texts are written first and shake-win texts second, so when both are
            // present the shake-win titles win. Example: with ShakeDoubleText1 "A" and
            // ShakeWinText1 "B", the offer name ends as "B". This matches openUrl's BOTH case,
            // which prefers the shake-win text2.
            if (doubleResponse.getShakeDoubleText1() != null) {
                textview_shake_success_offer_name.setText(doubleResponse.getShakeDoubleText1().getTitle());
            }
            if (doubleResponse.getShakeDoubleText2() != null) {
                textview_shake_success_description.setText(doubleResponse.getShakeDoubleText2().getTitle());
            }
            if (doubleResponse.getShakeWinText1() != null) {
                textview_shake_success_offer_name.setText(doubleResponse.getShakeWinText1().getTitle());
            }
            if (doubleResponse.getShakeWinText2() != null) {
                textview_shake_success_description.setText(doubleResponse.getShakeWinText2().getTitle());
            }
            if (!TextUtils.isEmpty(doubleResponse.getIconImageUrl())) {
                Picasso.with(getContext()).load(doubleResponse.getIconImageUrl()).into(multiplydouble);
                // In this branch the icon view is also made visible once a URL is loaded.
                multiplydouble.setVisibility(View.VISIBLE);
            }
        }

        // The label is set the same way for either response.
        button_shake_success.setText(AppUtils.getPageString(PageManager.NativeShakeAndWinPageManager, successButtonLabelKey));
    }


    @OnClick
    public void returnHome(final View view) {
        // Closes the whole hosting activity, not just this fragment.
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shake_it_play_result;
    }

    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.analitcs_screenName_shakeWinActResult);
    }

    @Override
    protected boolean isTrackingEnabled() {
        return false;
    }
}
