/*
 * Shows the outcome of a shake-and-win check that did not allow play: a title and up to two
 * tappable texts, each of which may open a deep-link URL. The check response travels as a
 * Serializable under "bundle.key.item" from newInstance into the fragment arguments. initViews
 * reads it back into checkResponse before filling the views. The click handlers and getScreenName
 * read that same field, so they rely on initViews having run first.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.fragment.BaseFragment2;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.enums.ShakeWinStatus;
import com.sysabex.hesabim.client.dto.response.ShakeWinCheckResponseDto;

public class ShakePlayCheckErrorFragment extends BaseFragment2 {

    @BindView
    TTextView textview_shake_it_fail_title;
    @BindView
    TTextView textview_shake_it_fail_text1;
    @BindView
    TTextView textview_shake_it_fail_text2;

    /**
     * Set only in initViews from the fragment arguments, and stays null if the arguments lack the
     * key.
     */
    private ShakeWinCheckResponseDto checkResponse;

    /**
     * Stores the response under the same key that initViews reads, so the data stays with the
     * fragment's arguments.
     */
    public static ShakePlayCheckErrorFragment newInstance(final ShakeWinCheckResponseDto responseDto) {
        final ShakePlayCheckErrorFragment fragment = new ShakePlayCheckErrorFragment();
        final Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", responseDto);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * This runs when the first text view is tapped. Like initViews, it null-checks getButton1().
     */
    @OnClick
    public void openUrlText1(final View view) {
        if (checkResponse.getButton1() != null && !TextUtils.isEmpty(checkResponse.getButton1().getUrl())) {
            DeepLinkParser.openUrl((BaseActivity)getActivity(), checkResponse.getButton1().getUrl());
        }
    }

    @OnClick
    public void openUrlText2(final View view) {
        // Mirrors openUrlText1 for the second button, so a missing button2 or an empty URL does
        // nothing.
        if (checkResponse.getButton2() != null && !TextUtils.isEmpty(checkResponse.getButton2().getUrl())) {
            DeepLinkParser.openUrl((BaseActivity)getActivity(), checkResponse.getButton2().getUrl());
        }
    }

    @Override
    protected void initViews(final View view) {
        if (getArguments() != null && getArguments().getSerializable("bundle.key.item") != null) {
            checkResponse = (ShakeWinCheckResponseDto)getArguments().getSerializable("bundle.key.item");
        }
        textview_shake_it_fail_title.setText(checkResponse.getTitle());
        // Each text is set only when its button exists; otherwise it keeps the text from the
        // layout.
        if (checkResponse.getButton1() != null) {
            textview_shake_it_fail_text1.setText(checkResponse.getButton1().getTitle());
        }
        if (checkResponse.getButton2() != null) {
            textview_shake_it_fail_text2.setText(checkResponse.getButton2().getTitle());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shake_it_check_fail;
    }

    @Override
    protected String getScreenName() {
        // Status NOTELIGIBLE picks the not-eligible screen name, and any other status, null
        // included, picks the used one.
        return checkResponse.getStatus() == ShakeWinStatus.NOTELIGIBLE
                ? getResources().getString(R.string.analitcs_screenName_shakeWinNotEligible)
                : getResources().getString(R.string.analitcs_screenName_shakeWinUsed);
    }

    @Override
    protected boolean isTrackingEnabled() {
        return false;
    }
}
