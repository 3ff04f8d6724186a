/*
 * Shows the outcome message of a GSM number update and leads the user back to the main screen.
 * newInstance stores the message in the fragment arguments, and onCreateView reads it back into
 * the bound text view. Both the on-screen back arrow and the positive button restart MainActivity
 * through navigateToMain. The activity's back handling instead goes through handleBack to a plain
 * onBackPressed.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class UpdateInformationGsmUpdateCompleteFragment extends BaseFragment implements View.OnClickListener, MainActivity.BackHandler {
    public static String TAG = UpdateInformationGsmUpdateCompleteFragment.class.getSimpleName();

    @Bind(R.id.textViewUpdateInfoComplete)
    public FontTextView textViewUpdateInfoComplete;

    @Bind(R.id.buttonCommonPopupPositive)
    public Button buttonCommonPopupPositive;

    private ImageView backButton;

    private Activity activity;

    private float density;

    public UpdateInformationGsmUpdateCompleteFragment() {
        super();
    }

    /**
     * The message travels in the arguments Bundle under "resultMessage", which the framework keeps
     * across fragment recreation; a null message leaves the text view empty.
     */
    public static UpdateInformationGsmUpdateCompleteFragment newInstance(String resultMessage) {
        UpdateInformationGsmUpdateCompleteFragment frag = new UpdateInformationGsmUpdateCompleteFragment();

        Bundle bundle = new Bundle();
        bundle.putString("resultMessage", resultMessage);
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means no container's layout parameters are applied to the
        // layout root.
        View rootView = inflater.inflate(R.layout.update_information_gsm_update_complete, null);
        // Must run before the setText call below, since it is what assigns
        // textViewUpdateInfoComplete.
        ButterKnife.bind(this, rootView);

        // Only instances created by newInstance carry arguments; with the no-argument constructor
        // alone, getArguments is null and this lookup would throw.
        Bundle bundle = getArguments();
        String resultMessage = bundle.getString("resultMessage");

        bindViews(rootView);
        textViewUpdateInfoComplete.setText(resultMessage);
        density = activity.getResources().getDisplayMetrics().density;

        // tracking the GoogleAnalytics
        if (AppConfig.googleAnalyticsEnabled) {
            AppUtils.trackGoogleAnalytics(activity, "GA_UpdateInformationGsmCompleteFragment");
        }

        if (AppConfig.eventTrackingEnabled) {
            AppUtils.trackEvent(AppUtils.getLocalizedText(activity,
                    "GA_UpdateInformationGsmCompleteFragment"));
        }

        return rootView;
    }

    private void bindViews(View v) {
        // The back arrow is wired by hand rather than by annotation, so its clicks arrive through
        // this fragment's onClick.
        backButton = (ImageView) v.findViewById(R.id.imageViewLeftMenuBack);
        backButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.imageViewLeftMenuBack:
            navigateToMain();
            break;
        default:
            break;
        }
    }

    @OnClick(R.id.buttonCommonPopupPositive)
    public void onClickPositiveButton() {
        navigateToMain();
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above an existing MainActivity in the task,
     * and the "targetMenu" extra is handed to it as "1". The hosting activity is then finished
     * explicitly.
     */
    private void navigateToMain() {
        Intent intent = new Intent(getActivity(), MainActivity.class).setFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Bundle bundle = new Bundle();
        bundle.putString("targetMenu", "1");
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().finish();
    }

    /**
     * Unlike the on-screen back arrow, system back is passed straight to the activity's
     * onBackPressed.
     */
    @Override
    public void handleBack() {
        getActivity().onBackPressed();
    }

    /**
     * All four tracking methods use the same localized key for both the page name and the event
     * name.
     */
    @Override
    protected void trackScreenView() {
        AppUtils.trackScreenView(activity, AppUtils.getLocalizedText(activity,
                "UpdateInformationGsmUpdateCompleteFragmentOmniture"));
    }

    @Override
    protected void trackScreenExit() {
        AppUtils.trackScreenExit(activity,
                AppUtils.getLocalizedText(activity, "UpdateInformationGsmUpdateCompleteFragmentOmniture"));
    }

    @Override
    protected String getOmniturePageName() {
        return AppUtils.getLocalizedText(activity,
                "UpdateInformationGsmUpdateCompleteFragmentOmniture");
    }

    @Override
    protected String getOmnitureEventName() {
        return AppUtils.getLocalizedText(activity,
                "UpdateInformationGsmUpdateCompleteFragmentOmniture");
    }

}
