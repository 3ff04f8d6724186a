/*
 * Shows the activation failure screen for either flow. newInstance stores a single-shake response
 * under one key or a double-shake response under another, and initViews reads whichever is
 * present. With a single response, the title and the button1 and button2 titles fill the three
 * texts; otherwise the double response's title and its two double texts do. Clicking either text
 * opens its URL through DeepLinkParser, the button finishes the host activity, and showing the
 * screen posts HideBackButtonEvent so the host locks back navigation.
 */
package com.ralvetro.android.onlineislem.shakewin.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.base.BaseActivity;
import com.ralvetro.android.onlineislem.event.HideBackButtonEvent;
import com.ralvetro.android.onlineislem.fragment.BaseLayoutFragment;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.util.deeplink.DeepLinkParser;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.response.ShakeDoubleActivateResponseDto;
import com.sysabex.hesabim.client.dto.response.ShakeWinActivateResponseDto;

import org.greenrobot.eventbus.EventBus;

public class ShakePlayActivateErrorFragment extends BaseLayoutFragment {

    @BindView
    TTextView textview_shake_it_fail_title;
    @BindView
    TTextView textview_shake_it_fail_text1;
    @BindView
    TTextView textview_shake_it_fail_text2;
    @BindView
    TButton button_shake_it_fail;

    /**
     * When the fragment comes from newInstance only one of these two is set; every branch tests
     * activateResponse first and otherwise uses doubleActivateResponse.
     */
    private ShakeWinActivateResponseDto activateResponse;
    private ShakeDoubleActivateResponseDto doubleActivateResponse;

    private String buttonLabelKey = "shakeit.error.button.label";

    /**
     * Single-flow factory, storing the response under "bundle.key.item".
     */
    public static ShakePlayActivateErrorFragment newInstance(ShakeWinActivateResponseDto response) {
        ShakePlayActivateErrorFragment shakeWinActivateFragment = new ShakePlayActivateErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle.key.item", response);
        shakeWinActivateFragment.setArguments(bundle);
        return shakeWinActivateFragment;
    }

    /**
     * The double flow uses a different key, "bundle.key.item.second", so initViews can tell which
     * DTO type it holds from the key alone.
     */
    public static ShakePlayActivateErrorFragment newInstance(ShakeDoubleActivateResponseDto response) {
        ShakePlayActivateErrorFragment doubleActivateFragment = new ShakePlayActivateErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle.key.item.second", response);
        doubleActivateFragment.setArguments(bundle);
        return doubleActivateFragment;
    }

    @Override
    protected String getScreenName() {
        return getResources().getString(R.string.analitcs_screenName_shakeWinActError);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_shake_it_play_activate_fail;
    }

    @OnClick
    public void returnHome(View view) {

        // Finishes the host activity, ending the flow.
        getActivity().finish();
    }

    /**
     * In the single flow the second text maps to button2; in the double flow it maps to the second
     * double text. Each getter is null-checked before getUrl.
     */
    @OnClick
    public void openUrl(View view) {
        if (activateResponse != null) {
            if (activateResponse.getButton2() != null && !TextUtils.isEmpty(activateResponse.getButton2().getUrl())) {
                DeepLinkParser.openLink((BaseActivity) getActivity(), activateResponse.getButton2().getUrl());
            }
        } else {
            if (doubleActivateResponse.getShakeDoubleText2() != null && !TextUtils.isEmpty(doubleActivateResponse.getShakeDoubleText2().getUrl())) {
                DeepLinkParser.openLink((BaseActivity) getActivity(), doubleActivateResponse.getShakeDoubleText2().getUrl());
            }
        }
    }

    /**
     * Handler for the first text: button1 in the single flow, the first double text in the double
     * flow; nothing opens when the source is null or its URL is null or empty.
     */
    @OnClick
    public void openUrlText(View view) {
        if (activateResponse != null) {
            if (activateResponse.getButton1() != null && !TextUtils.isEmpty(activateResponse.getButton1().getUrl())) {
                DeepLinkParser.openLink((BaseActivity) getActivity(), activateResponse.getButton1().getUrl());
            }
        } else {
            if (doubleActivateResponse.getShakeDoubleText1() != null && !TextUtils.isEmpty(doubleActivateResponse.getShakeDoubleText1().getUrl())) {
                DeepLinkParser.openLink((BaseActivity) getActivity(), doubleActivateResponse.getShakeDoubleText1().getUrl());
            }
        }
    }

    @Override
    protected void initViews(View view) {
        // Both keys are checked independently; a fragment built by newInstance has only one, so
        // the other field stays null.
        if (getArguments() != null && getArguments().getSerializable("bundle.key.item") != null) {
            activateResponse = (ShakeWinActivateResponseDto) getArguments().getSerializable("bundle.key.item");
        }
        if (getArguments() != null && getArguments().getSerializable("bundle.key.item.second") != null) {
            doubleActivateResponse = (ShakeDoubleActivateResponseDto) getArguments().getSerializable("bundle.key.item.second");
        }

        // The single response takes precedence; the else branch expects the double response to
        // have been supplied.
        if (activateResponse != null) {
            textview_shake_it_fail_title.setText(activateResponse.getTitle());
            // Optional texts are filled only when present; a missing entry leaves that view's
            // layout text.
            if (activateResponse.getButton1() != null) {
                textview_shake_it_fail_text1.setText(activateResponse.getButton1().getTitle());
            }
            if (activateResponse.getButton2() != null) {
                textview_shake_it_fail_text2.setText(activateResponse.getButton2().getTitle());
            }
        } else {
            textview_shake_it_fail_title.setText(doubleActivateResponse.getTitle());
            if (doubleActivateResponse.getShakeDoubleText1() != null) {
                textview_shake_it_fail_text1.setText(doubleActivateResponse.getShakeDoubleText1().getTitle());
            }
            if (doubleActivateResponse.getShakeDoubleText2() != null) {
                textview_shake_it_fail_text2.setText(doubleActivateResponse.getShakeDoubleText2().getTitle());
            }
        }

        // The button label comes from the shake-and-win page strings under the error key.
        button_shake_it_fail.setText(AppUtils.getPageString(PageManager.NativeShakeAndWinPageManager, buttonLabelKey));

        // Posted as soon as the views are set up so the host hides its back button, ignores back
        // presses and disables its logo; ShakeWinActivity receives it only while resumed and
        // subscribed.
        EventBus.getDefault().post(new HideBackButtonEvent());
    }

    @Override
    protected boolean showsToolbar() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
