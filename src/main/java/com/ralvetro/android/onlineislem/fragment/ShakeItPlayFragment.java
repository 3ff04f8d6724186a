/*
 * Runs the "play" step of the shake-it offer. On view creation it fills the title, body and button
 * from AppUtils text keys. A button tap sends an activate-offer request through ServiceClient2,
 * and the response chooses the next screen: the shake animation, the fail screen, or a toast on
 * this screen. Tapping the body text opens OfferWebFragment at a configured URL instead.
 * Navigation, fonts and toasts all go through the activity stored in onAttach, and each new screen
 * is put in MainActivity.currentCallback before it replaces R.id.content.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.response.ActivateOfferResponse;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class ShakeItPlayFragment extends BaseFragment implements View.OnClickListener, MainActivity.BackHandler {

    public static String TAG = ShakeItPlayFragment.class.getSimpleName();

    @Bind(R.id.shake_it_play_button)
    Button buttonShakeItPlay;

    @Bind(R.id.textview_shake_it_play_title)
    FontTextView textViewShakeItPlayTitle;

    @Bind(R.id.textview_shake_it_play_text)
    FontTextView textviewShakeItPlayText;

    private String offerTitle;
    private String offerMessage;
    private ShakeItPlayFailFragment.PlayFailStatus failReason;
    /**
     * Set in onAttach and cast to MainActivity for every navigation, so a host of any other
     * activity type makes those casts throw ClassCastException.
     */
    private Activity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shake_it_play, container, false);
        // Binding must come before populateViews, which calls setText on the bound fields straight
        // away.
        ButterKnife.bind(this, view);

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

        textViewShakeItPlayTitle.setText(AppUtils.getText("dashboard.shakeit.play.title"));
        textviewShakeItPlayText.setText(AppUtils.getText("dashboard.shakeit.play.text"));
        buttonShakeItPlay.setText(AppUtils.getText("dashboard.shakeit.play.button.title"));

        // Uses the activity saved in onAttach, which the fragment lifecycle runs before
        // onCreateView. The font file is loaded again each time the view is created.
        Typeface tf = Typeface.createFromAsset(activity.getAssets(), "fonts/Sysabex_Satura_Bold.ttf");
        buttonShakeItPlay.setTypeface(tf);

        // Both offer fields are reset on every view creation, so values from an earlier response
        // are not carried into a new attempt.
        offerTitle = "";
        offerMessage = "";
    }

    @OnClick(R.id.textview_shake_it_play_text)
    public void onClickText() {

        String url = AppUtils.getText("dashboard.shakeit.offer.sss.url");

        FragmentTransaction ft = ((MainActivity) activity).getSupportFragmentManager()
                .beginTransaction();

        OfferWebFragment offerWebFragment = new OfferWebFragment();
        // The web fragment is registered as the current callback before the transaction commits,
        // the same order used for every screen this class opens.
        MainActivity.currentCallback = offerWebFragment;

        Bundle bundle = new Bundle();
        bundle.putString(OfferWebFragment.KEY_URL, url);

        offerWebFragment.setArguments(bundle);

        // replace swaps out whatever sits in R.id.content. commitAllowingStateLoss lets the commit
        // go ahead after the activity state was saved, at the cost of the change possibly not
        // being restored.
        ft.replace(R.id.content, offerWebFragment).commitAllowingStateLoss();
    }

    @OnClick(R.id.shake_it_play_button)
    public void onClickLetsPlay() {

        // Re-enabled only when the request fails
        buttonShakeItPlay.setClickable(false);

        activateOffer2();
    }


    public void activateOffer2() {

        // progressDialog is not declared in this class. It is stored on the instance so both
        // callback branches can dismiss the dialog shown here.
        progressDialog = AppUtils.showProgressDialog(activity);

        // The callback runs after the request completes, so it reads activity and the bound views
        // as they are at that later time.
        ServiceClient2.getInstance().activateOffer(new ServiceCallback<ActivateOfferResponse>() {
            @Override
            public void onSuccess(ActivateOfferResponse activateOfferResponse, Response response) {

                progressDialog.dismiss();

                // Only a service status code of 0 leads to a screen change; any other code
                // dismisses the dialog, re-enables the button and shows a message on this screen.
                if (activateOfferResponse.getServiceStatus().getCode() == 0) {

                    // Both conditions must hold. For example, isSuccess() true with an empty
                    // message still goes to the fail screen with ACTIVATE_OFFER_ERROR.
                    if (activateOfferResponse.getContent().isSuccess() && !TextUtils.isEmpty(activateOfferResponse.getContent().getMessage())) {

                        // The title and message are handed on to
                        // ShakeAnimationFragment.newInstance, which receives the text it needs
                        // through that call.
                        offerTitle = activateOfferResponse.getContent().getTitle();
                        offerMessage = activateOfferResponse.getContent().getMessage();

                        FragmentManager fragmentManager = ((MainActivity) activity).getSupportFragmentManager();
                        ShakeAnimationFragment shakeAnimationFragment = ShakeAnimationFragment.newInstance(offerTitle, offerMessage);
                        MainActivity.currentCallback = shakeAnimationFragment;
                        // Like the link handler this uses commitAllowingStateLoss, so a response
                        // arriving after the activity state was saved does not throw.
                        fragmentManager.beginTransaction().replace(R.id.content, shakeAnimationFragment, ShakeAnimationFragment.TAG).commitAllowingStateLoss();

                    } else {

                        // The fail screen receives its reason as a PlayFailStatus through its
                        // factory method.
                        failReason = ShakeItPlayFailFragment.PlayFailStatus.ACTIVATE_OFFER_ERROR;

                        FragmentManager fragmentManager = ((MainActivity) activity).getSupportFragmentManager();
                        ShakeItPlayFailFragment shakeItPlayFailFragment = ShakeItPlayFailFragment.newInstance(failReason);
                        MainActivity.currentCallback = shakeItPlayFailFragment;
                        fragmentManager.beginTransaction().replace(R.id.content, shakeItPlayFailFragment, ShakeItPlayFailFragment.TAG).commitAllowingStateLoss();
                    }
                } else {

                    buttonShakeItPlay.setClickable(true);

                    Toast.makeText(activity, AppUtils.getString(activity, "serviceOnFailure"), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(RetrofitError error) {

                // This is a transport-level failure, so the button is freed for a retry. The
                // dialog is dismissed only if it exists and is still showing.
                buttonShakeItPlay.setClickable(true);

                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                Toast.makeText(activity, AppUtils.getString(activity, "serviceOnFailure"), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Back from this screen goes directly to the home screen through MainActivity.
     */
    @Override
    public void handleBack() {

        ((MainActivity) activity).showHomeFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The screen is logged on every resume, including returns from the background, not only on
        // first display.
        AppUtils.trackScreen(activity, "GA_ShakeItShowLetplay");
    }
}
