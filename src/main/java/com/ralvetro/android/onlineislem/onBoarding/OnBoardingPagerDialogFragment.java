/*
 * Shows a non-cancelable, full-size dialog that pages through the onboarding items of an
 * OnboardingResponseDto passed in its arguments. onCreate sets style and cancelability before the
 * dialog is built. onViewCreated binds views, sizes the window, and installs an
 * OnBoardingPagerAdapter. With a null or empty item list the pager gets no adapter, and the
 * indicator is only attached for two or more items.
 */
package com.ralvetro.android.onlineislem.onBoarding;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.OnBoardingPagerAdapter;
import com.sysabex.hesabim.client.dto.onboarding.OnboardingItemDto;
import com.sysabex.hesabim.client.dto.response.OnboardingResponseDto;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.List;

public class OnBoardingPagerDialogFragment extends DialogFragment {
    @BindView
    ViewPager viewPagerOnBoarding;
    @BindView
    CirclePageIndicator pageIndicator;
    private OnBoardingPagerAdapter pagerAdapter;
    private OnboardingResponseDto onboardingResponse;

    /**
     * The response goes into the arguments, so a recreated dialog restores the same items.
     */
    public static DialogFragment newInstance(OnboardingResponseDto onboardingresponse) {
        Bundle args = new Bundle();
        args.putSerializable("key.response", onboardingresponse);
        OnBoardingPagerDialogFragment fragment = new OnBoardingPagerDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.TOnBoardingDialog);
        // Back presses and outside touches do not close the dialog; it has to be dismissed in
        // code.
        setCancelable(false);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_onboarding_pager, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field is used below.
        ButterKnife.bind(this, view);
        // -1 is the value of MATCH_PARENT, so the window fills both width and height.
        getDialog().getWindow().setLayout(-1, ViewGroup.LayoutParams.MATCH_PARENT);
        onboardingResponse = (OnboardingResponseDto) getArguments().getSerializable("key.response");
        List<OnboardingItemDto> onboardingitemdto = onboardingResponse.getOnboardingItemList();
        if (onboardingitemdto != null && !onboardingitemdto.isEmpty()) {
            // The child fragment manager is used because each page is a fragment nested inside
            // this dialog.
            pagerAdapter = new OnBoardingPagerAdapter(getChildFragmentManager(), onboardingResponse);
            viewPagerOnBoarding.setAdapter(pagerAdapter);
            // With exactly one item the pager shows it but the indicator stays unattached.
            if (onboardingitemdto.size() > 1) {
                pageIndicator.setViewPager(viewPagerOnBoarding);
            }
        }
    }
}
