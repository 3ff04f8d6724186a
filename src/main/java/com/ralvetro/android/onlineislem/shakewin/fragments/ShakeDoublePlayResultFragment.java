/*
 * Shows the result screen that ShakeWinActivity opens when a double-shake activation reports the
 * type BOTH. The screen shows the response title, two double-shake texts and two win texts from
 * the ShakeDoubleActivateResponseDto passed through newInstance. initViews reads the response from
 * the arguments and must run before either click handler, since both read the same field. The
 * second text of each pair opens its URL through DeepLinkParser when one is present, and the
 * button finishes the host activity.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.fragment.BaseLayoutFragment;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.response.ShakeDoubleActivateResponseDto;

public class ShakeDoublePlayResultFragment extends BaseLayoutFragment {


    /**
     * Null until initViews reads it back from the arguments.
     */
    private ShakeDoubleActivateResponseDto response;
    /**
     * Looked up in the shake-and-win page strings to label the success button.
     */
    private String buttonLabelKey = "shakeit.success.button.label";

    @BindView
    TButton button_shake_success;
    @BindView
    TTextView shake_double_text_one;
    @BindView
    TTextView shake_double_text_two;
    @BindView
    TTextView shake_win_text_one;
    @BindView
    TTextView shake_win_text_two;
    @BindView
    TTextView textview_shake_success_speech;

    /**
     * The response travels in the arguments bundle under "bundle.key.item", so it survives the
     * framework recreating the fragment; initViews reads it back under the same key.
     */
    public static ShakeDoublePlayResultFragment newInstance(ShakeDoubleActivateResponseDto response) {
        ShakeDoublePlayResultFragment shakeDoublePlayResultFragment = new ShakeDoublePlayResultFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle.key.item", response);
        shakeDoublePlayResultFragment.setArguments(bundle);
        return shakeDoublePlayResultFragment;
    }

    @OnClick
    public void openShakeDoubleTextTwoUrl(View view) {
        // getShakeDoubleText2 may be null, as initViews allows; a link opens only when it has a URL.
        if (response.getShakeDoubleText2() != null && !TextUtils.isEmpty(response.getShakeDoubleText2().getUrl())) {
            DeepLinkParser.openLink((BaseActivity) getActivity(), response.getShakeDoubleText2().getUrl());
        }
    }

    /**
     * Same rule for the second win text: nothing opens when that text is null or its URL is null
     * or empty.
     */
    @OnClick
    public void openShakeWinTextTwoUrl(View view) {
        if (response.getShakeWinText2() != null && !TextUtils.isEmpty(response.getShakeWinText2().getUrl())) {
            DeepLinkParser.openLink((BaseActivity) getActivity(), response.getShakeWinText2().getUrl());
        }
    }

    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.analitcs_screenName_shakeWinActResult);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shake_double_play_result;
    }

    @Override
    protected void initViews(View view) {
        // The lines below dereference response, so the arguments must carry it, as newInstance
        // ensures.
        if (getArguments() != null && getArguments().getSerializable("bundle.key.item") != null) {
            response = (ShakeDoubleActivateResponseDto) getArguments().getSerializable("bundle.key.item");
        }

        textview_shake_success_speech.setText(response.getTitle());
        // Each optional text is set only when the response has it; a missing one leaves that view
        // with its layout text.
        if (response.getShakeDoubleText1() != null) {
            shake_double_text_one.setText(response.getShakeDoubleText1().getTitle());
        }
        if (response.getShakeDoubleText2() != null) {
            shake_double_text_two.setText(response.getShakeDoubleText2().getTitle());
        }
        if (response.getShakeWinText1() != null) {
            shake_win_text_one.setText(response.getShakeWinText1().getTitle());
        }
        if (response.getShakeWinText2() != null) {
            shake_win_text_two.setText(response.getShakeWinText2().getTitle());
        }
        button_shake_success.setText(AppUtils.getPageString(PageManager.NativeShakeAndWinPageManager, buttonLabelKey));
    }

    @Override
    protected boolean showsToolbar() {
        return false;
    }


    @OnClick
    public void returnHome(View view) {

        // Closes the host activity, ending the whole shake flow.
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
