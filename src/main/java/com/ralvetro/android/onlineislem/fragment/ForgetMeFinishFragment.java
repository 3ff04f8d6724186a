/*
 * Shows a completion message passed in through newInstance and offers two ways out: the back image
 * finishes the hosting activity, and the button opens MainActivity with "1". onAttach stores the
 * activity that onCreateView and the tracking methods use for display metrics, page names and
 * events, so those methods depend on onAttach having run first. The two analytics events sent on
 * view creation are each switched on or off by an AppConfig flag.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class ForgetMeFinishFragment extends BaseFragment implements MainActivity.BackHandler {
    public static String TAG = ForgetMeFinishFragment.class.getSimpleName();

    /**
     * Set in onAttach and used in place of getActivity() in most methods of this class.
     */
    private Activity activity;

    @Bind(R.id.imageViewLeftMenuBack)
    ImageView imageViewLeftMenuBack;
    @Bind(R.id.textViewForgetMeComplete)
    FontTextView textViewForgetMeComplete;

    private float density;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.forget_me_finish, null);
        ButterKnife.bind(this, view);

        // Reads the key written by newInstance. setText receives whatever string was passed in.
        String message = getArguments().getString("message");
        textViewForgetMeComplete.setText(message);

        density = activity.getResources().getDisplayMetrics().density;

        // Each event is sent only when its AppConfig flag is on, and the two flags are
        // independent.
        if (AppConfig.analyticsEnabled) {
            AppUtils.sendGaEvent(activity, "GA_ForgetMeFinish");
        }

        if (AppConfig.obsalioEnabled) {
            final String obsalioEvent = AppUtils.buildOmniturePageName(activity, "GA_ForgetMeFinish");
            AppUtils.sendObsalioEvent(obsalioEvent);
        }

        return view;
    }

    @OnClick(R.id.imageViewLeftMenuBack)
    public void onClickImageViewLeftMenuBack() {
        // Finishes the whole hosting activity rather than popping back within it.
        activity.finish();
    }

    @Override
    public void handleBack() {
        AppUtils.logDebug("UpdateInformationFragment - onBackPressedCallback");
        getActivity().onBackPressed();
    }

    @Override
    protected void trackOmnitureView() {
        AppUtils.trackOmnitureView(activity, AppUtils.buildOmniturePageName(activity, "UpdateInformationFragmentOmniture"));
    }

    @Override
    protected void trackOmnitureEvent() {
        AppUtils.trackOmnitureEvent(activity, AppUtils.buildOmniturePageName(activity, "UpdateInformationFragmentOmniture"));
    }

    @Override
    protected String getPageTitle() {
        return AppUtils.buildOmniturePageName(activity, "UpdateInformationFragmentOmniture");
    }

    @Override
    protected String getPageName() {
        return AppUtils.buildOmniturePageName(activity, "UpdateInformationFragmentOmniture");
    }

    @OnClick(R.id.linearLayoutForgotMeButton)
    public void onClickApprove() {
        startActivity(MainActivity.newIntent(getContext(), "1"));
    }

    /**
     * Stores the message under the key that onCreateView reads.
     */
    public static ForgetMeFinishFragment newInstance(String message) {

        final Bundle args = new Bundle();
        args.putString("message", message);
        ForgetMeFinishFragment fragment = new ForgetMeFinishFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
