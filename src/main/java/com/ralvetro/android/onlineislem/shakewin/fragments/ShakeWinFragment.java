/*
 * Shows the screen where a user who passed the shake-and-win check can start playing: a title, one
 * tappable text that may open a deep link, and a play button. The check response is passed through
 * the arguments under "bundle.key.item" and read back in initViews, which the click handlers rely
 * on. Tapping play does not act locally. It disables the button and posts a
 * ShakeWinButtonClickedEvent on the default EventBus for a subscriber to handle.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.event.ShakeWinButtonClickedEvent;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.response.ShakeWinCheckResponseDto;

public class ShakeWinFragment extends BaseFragment2 {

    /**
     * Key passed with NativeShakeAndWinPageManager to AppUtils.getPageString; the returned string
     * labels the play button.
     */
    private static String playButtonTitleKey = "shakeit.play.button.title";

    @BindView
    TTextView textview_shake_it_play_text;
    @BindView
    TTextView textview_shake_it_play_title;
    @BindView
    TButton shake_it_play_button;

    private ShakeWinCheckResponseDto checkResponse;

    public static ShakeWinFragment newInstance(final ShakeWinCheckResponseDto responseDto) {
        final ShakeWinFragment fragment = new ShakeWinFragment();
        final Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", responseDto);
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick
    public void submitShakeItButton(final View view) {
        // Clickability is turned off before posting, and nothing in this class turns it back on,
        // so only the first tap posts an event.
        shake_it_play_button.setClickable(false);
        EventBus.getDefault().post(new ShakeWinButtonClickedEvent());
    }

    /**
     * A missing button1 or an empty URL is ignored.
     */
    @OnClick
    public void openUrlText1(final View view) {
        if (checkResponse.getButton1() != null && !TextUtils.isEmpty(checkResponse.getButton1().getUrl())) {
            DeepLinkParser.openUrl((BaseActivity)getActivity(), checkResponse.getButton1().getUrl());
        }
    }

    @Override
    protected void initViews(final View view) {
        if (getArguments() != null && getArguments().getSerializable("bundle.key.item") != null) {
            checkResponse = (ShakeWinCheckResponseDto)getArguments().getSerializable("bundle.key.item");
        }

        textview_shake_it_play_title.setText(checkResponse.getTitle());
        // Only button1 is shown here, and the play text keeps its layout text when button1 is
        // missing.
        if (checkResponse.getButton1() != null) {
            textview_shake_it_play_text.setText(checkResponse.getButton1().getTitle());
        }


        // The label comes from page strings rather than from the response.
        shake_it_play_button.setText(AppUtils.getPageString(PageManager.NativeShakeAndWinPageManager
                , ShakeWinFragment.playButtonTitleKey));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shake_it;
    }

    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.analitcs_screenName_shakeWinActivate);
    }

    @Override
    protected boolean isTrackingEnabled() {
        return false;
    }
}
