/*
 * Shows one of two failure screens for the shake game, chosen by the PlayFailStatus passed to
 * newInstance. NOT_ELIGIBLE hides the button and links the offer page from the first text.
 * ACTIVATE_OFFER_ERROR shows a labelled button and links the offer page from the second text.
 * onCreateView reads the status and calls populateViews, and the click handlers and onResume
 * branch on that same field. The button and back both return home through MainActivity, while the
 * offer page replaces this fragment in R.id.content.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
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

public class ShakeItPlayFailFragment extends BaseFragment implements View.OnClickListener, MainActivity.BackHandler {

    /**
     * Passed through the argument Bundle as a Serializable and cast back in onCreateView.
     */
    public enum PlayFailStatus {
        NOT_ELIGIBLE, ACTIVATE_OFFER_ERROR
    }

    public static String TAG = ShakeItPlayFailFragment.class.getSimpleName();
    private Activity activity;

    @Bind(R.id.textview_shake_it_fail_title)
    FontTextView textviewShakeItFailTitle;

    @Bind(R.id.textview_shake_it_fail_text1)
    FontTextView textViewShakeItFailText1;

    @Bind(R.id.textview_shake_it_fail_text2)
    FontTextView textViewShakeItFailText2;

    @Bind(R.id.button_shake_it_fail)
    Button buttonFailScreen;

    /**
     * Read in onCreateView. A null status matches neither branch, so the texts stay as the layout
     * defines them and no text tap opens the offer page.
     */
    private PlayFailStatus status;

    public static ShakeItPlayFailFragment newInstance(PlayFailStatus status) {

        ShakeItPlayFailFragment shakeItPlayFailFragment = new ShakeItPlayFailFragment();

        Bundle args = new Bundle();
        args.putSerializable("key.item.status", status);
        shakeItPlayFailFragment.setArguments(args);

        return shakeItPlayFailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shake_it_play_fail, container, false);
        ButterKnife.bind(this, view);

        // The status must be read before populateViews, which branches on it.
        status = (PlayFailStatus) getArguments().getSerializable("key.item.status");
        populateViews();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void populateViews() {

        // The font is applied for every status, including NOT_ELIGIBLE, where the button is then
        // hidden.
        Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), "fonts/Sysabex_Satura_Bold.ttf");
        buttonFailScreen.setTypeface(typeface);

        if (status == PlayFailStatus.NOT_ELIGIBLE) {

            String title, text1, text2;

            String noteligibleTitle = AppUtils.getText("dashboard.shakeit.noteligible.title");
            String noteligibleText1 = AppUtils.getText("dashboard.shakeit.noteligible.text1");
            String noteligibleText2 = AppUtils.getText("dashboard.shakeit.noteligible.text2");

            // A text equal to its own key has no translation and is shown empty
            title = noteligibleTitle.equals("dashboard.shakeit.noteligible.title") ? "" : noteligibleTitle;
            text1 = noteligibleText1.equals("dashboard.shakeit.noteligible.text1") ? "" : noteligibleText1;
            text2 = noteligibleText2.equals("dashboard.shakeit.noteligible.text2") ? "" : noteligibleText2;

            textviewShakeItFailTitle.setText(title);
            textViewShakeItFailText1.setText(text1);
            textViewShakeItFailText2.setText(text2);

            // Users who are not eligible get no button; their ways out are back or a tap on the
            // first text.
            buttonFailScreen.setVisibility(View.GONE);
        }

        if (status == PlayFailStatus.ACTIVATE_OFFER_ERROR) {

            String title, text1, text2, buttonLabel;

            String activationErrorTitle = AppUtils.getText("dashboard.shakeit.activationerror.title");
            String activationErrorText1 = AppUtils.getText("dashboard.shakeit.activationerror.text1");
            String activationErrorText2 = AppUtils.getText("dashboard.shakeit.activationerror.text2");
            String activationErrorButtonLabel = AppUtils.getText("dashboard.shakeit.activationerror.button.label");

            // The same rule as above applies: a text equal to its key becomes an empty string, so
            // an untranslated label gives a button with no text.
            title = activationErrorTitle.equals("dashboard.shakeit.activationerror.title") ? "" : activationErrorTitle;
            text1 = activationErrorText1.equals("dashboard.shakeit.activationerror.text1") ? "" : activationErrorText1;
            text2 = activationErrorText2.equals("dashboard.shakeit.activationerror.text2") ? "" : activationErrorText2;
            buttonLabel = activationErrorButtonLabel.equals("dashboard.shakeit.activationerror.button.label") ? "" : activationErrorButtonLabel;

            textviewShakeItFailTitle.setText(title);
            textViewShakeItFailText1.setText(text1);
            textViewShakeItFailText2.setText(text2);
            buttonFailScreen.setText(buttonLabel);

            Typeface buttonTypeface = Typeface.createFromAsset(activity.getAssets(), "fonts/Sysabex_Satura_Bold.ttf");
            buttonFailScreen.setTypeface(buttonTypeface);
        }
    }

    @OnClick(R.id.textview_shake_it_fail_text1)
    public void onClickText1() {
        // Only the not-eligible screen links its first text to the offer page; on the error screen
        // the second text does this.
        if (status == PlayFailStatus.NOT_ELIGIBLE) {
            openOfferPage();
        }
    }

    @OnClick(R.id.textview_shake_it_fail_text2)
    public void onClickText2() {

        if (status == PlayFailStatus.ACTIVATE_OFFER_ERROR) {
            openOfferPage();
        }
    }

    @OnClick(R.id.button_shake_it_fail)
    public void onClickFailScreenButton() {
        // Assumes the hosting activity is MainActivity; the cast throws ClassCastException
        // otherwise.
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.showHomeFragment();
    }

    /**
     * Back does the same as the fail button, for either status.
     */
    @Override
    public void handleBack() {
        MainActivity mainActivity = (MainActivity) activity;
        mainActivity.showHomeFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

        //Google analytics
        if (status == PlayFailStatus.NOT_ELIGIBLE) {
            AppUtils.sendGaEvent(activity, "GA_ShakeItShowNonOffer");
        } else if (status == PlayFailStatus.ACTIVATE_OFFER_ERROR) {
            AppUtils.sendGaEvent(activity, "GA_ShakeItShowActError");
        }
    }

    public void openOfferPage() {

        String url = AppUtils.getText("dashboard.shakeit.offer.sss.url");

        MainActivity mainActivity = (MainActivity) activity;
        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // The new fragment becomes MainActivity.currentCallback and receives its URL through the
        // argument Bundle under OfferWebFragment.urlKey.
        OfferWebFragment offerWebViewFragment = new OfferWebFragment();
        MainActivity.currentCallback = offerWebViewFragment;
        Bundle args = new Bundle();
        args.putString(OfferWebFragment.urlKey, url);
        offerWebViewFragment.setArguments(args);

        // commitAllowingStateLoss lets the replace go through even after the activity's state has
        // been saved, at the cost of losing the change if the activity is later restored from that
        // state.
        transaction.replace(R.id.content, offerWebViewFragment).commitAllowingStateLoss();
    }
}
