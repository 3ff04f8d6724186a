/*
 * Shows a won offer. newInstance packs the offer title and description into the arguments,
 * onCreateView reads them back and populateViews puts them into the views with fixed texts from
 * AppUtils. The button returns to the home screen, and tapping the description opens
 * OfferWebFragment with a configured URL. The activity saved in onAttach drives font loading and
 * navigation.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class ShakeItPlayResultFragment extends BaseFragment implements View.OnClickListener, MainActivity.BackHandler {

    public static String TAG = ShakeItPlayResultFragment.class.getSimpleName();

    @Bind(R.id.textview_shake_success_speech)
    FontTextView textViewShakeSuccessSpeech;

    @Bind(R.id.textview_shake_success_offer_name)
    FontTextView textViewShakeSuccessOfferName;

    @Bind(R.id.textview_shake_success_description)
    FontTextView textViewShakeSuccessDescription;

    @Bind(R.id.button_shake_success)
    Button buttonShakeSuccess;

    private String offerTitle;
    private String offerDescription;
    private Activity activity;

    /**
     * The two keys written here must match the ones read in onCreateView. Because onCreateView
     * reads getArguments() without a null check, the fragment has to be created through this
     * method.
     */
    public static ShakeItPlayResultFragment newInstance(String offerTitle, String offerDescription) {
        ShakeItPlayResultFragment fragment = new ShakeItPlayResultFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key.item.title", offerTitle);
        bundle.putString("key.item.message", offerDescription);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shake_it_play_result, container, false);
        ButterKnife.bind(this, view);

        // The values are read from the arguments bundle each time the view is created, and Android
        // keeps a fragment's arguments across recreation.
        offerTitle = getArguments().getString("key.item.title");
        offerDescription = getArguments().getString("key.item.message");

        populateViews();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    protected String getToolbarTitle() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void populateViews() {
        // Fixed labels come from AppUtils text keys, while the offer name and description come
        // from the arguments.
        textViewShakeSuccessSpeech.setText(AppUtils.getText("dashboard.shakeit.sucsses.speech"));
        textViewShakeSuccessOfferName.setText(offerTitle);
        textViewShakeSuccessDescription.setText(offerDescription);
        buttonShakeSuccess.setText(AppUtils.getText("dashboard.shakeit.sucsses.button.label"));

        // Relies on activity from onAttach, which runs before onCreateView calls this method.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/Sysabex_Satura_Bold.ttf");
        buttonShakeSuccess.setTypeface(tf);
    }

    /**
     * Leaves the result screen through MainActivity rather than through the fragment back stack.
     */
    @OnClick(R.id.button_shake_success)
    public void onClickBackHomePage() {
        ((MainActivity) activity).showHomeFragment();
    }

    @OnClick(R.id.textview_shake_success_description)
    public void onClickDescriptionText() {

        // Navigation here matches the play screen's text link: the URL comes from the same text
        // key, the new fragment is registered as MainActivity.currentCallback, and it replaces
        // R.id.content with commitAllowingStateLoss.
        String url = AppUtils.getText("dashboard.shakeit.offer.sss.url");

        FragmentTransaction ft = ((MainActivity) activity).getSupportFragmentManager()
                .beginTransaction();

        OfferWebFragment offerWebFragment = new OfferWebFragment();
        MainActivity.currentCallback = offerWebFragment;

        Bundle bundle = new Bundle();
        bundle.putString(OfferWebFragment.KEY_URL, url);

        offerWebFragment.setArguments(bundle);

        ft.replace(R.id.content, offerWebFragment).commitAllowingStateLoss();
    }

    /**
     * The body is empty, so a back press sent here does nothing, and onClickBackHomePage is the
     * way to leave.
     */
    @Override
    public void handleBack() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends the screen to AppUtils.trackScreen on every resume.
        AppUtils.trackScreen(activity, "GA_ShakeItShowSuccses");
    }
}
