/*
 * Plays an eight-box animation, then swaps in ShakeItPlayResultFragment with the title and message
 * passed to newInstance. onCreateView starts a ShakeDetector and schedules an automatic start
 * after a configurable delay, and either a detected shake or that timer calls startAnimations. The
 * animationPlaying flag is set when the first animation starts and cleared just before navigation;
 * hearShake and scheduleAnimation check it. When animation8 ends, the result fragment replaces
 * this one in R.id.content and becomes MainActivity.currentCallback. onAttach must run before
 * onCreateView, since the stored activity serves the sensor lookup and the accelerometer check.
 */
package com.ralvetro.android.onlineislem.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.squareup.seismic.ShakeDetector;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.activity.MainActivity;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.FontTextView;

public class ShakeAnimationFragment extends BaseFragment implements View.OnClickListener, ShakeDetector.Listener, MainActivity.BackHandler {

    public static String TAG = ShakeAnimationFragment.class.getSimpleName();
    private Activity activity;
    /**
     * True from the start of animation1 until the navigation runnable runs; hearShake and
     * scheduleAnimation check it, scheduleFallbackAnimation does not.
     */
    private boolean animationPlaying;
    private String title;
    private String message;
    private ShakeDetector shakeDetector;

    private Animation animation1, animation2, animation3, animation4;
    private Animation animation5, animation6, animation7, animation8;

    @Bind(R.id.box1)
    ImageView image1;

    @Bind(R.id.box2)
    ImageView image2;

    @Bind(R.id.box3)
    ImageView image3;

    @Bind(R.id.box4)
    ImageView image4;

    @Bind(R.id.box5)
    ImageView image5;

    @Bind(R.id.box6)
    ImageView image6;

    @Bind(R.id.box7)
    ImageView image7;

    @Bind(R.id.box8)
    ImageView image8;

    @Bind(R.id.layout_shakeit_animation_text)
    LinearLayout layoutShakeAnimationTextArea;

    @Bind(R.id.textview_shakeit_animation_text)
    FontTextView textViewShakeItAnimation;

    public static ShakeAnimationFragment newInstance(String title, String message) {

        ShakeAnimationFragment shakeAnimationFragment = new ShakeAnimationFragment();

        Bundle args = new Bundle();
        args.putString("key.item.title", title);
        args.putString("key.item.message", message);
        shakeAnimationFragment.setArguments(args);

        return shakeAnimationFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_shake_animation2, container, false);
        ButterKnife.bind(this, view);

        title = getArguments().getString("key.item.title");
        message = getArguments().getString("key.item.message");

        // Uses the activity stored in onAttach. The detector calls hearShake for each shake it
        // detects until onDestroyView stops it.
        SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
        shakeDetector = new ShakeDetector(this);
        shakeDetector.setSensitivity(11);
        shakeDetector.start(sensorManager);

        // Scheduling happens before the animations are loaded below, yet works because the start
        // is posted to a Handler: even a zero delay runs only after onCreateView returns and the
        // fields are set. This call also sets the prompt text.
        configureAnimationDelay();

        // Boxes 1 to 5 start 1000 ms apart (0, 1000, 2000, 3000, 4000 ms), and boxes 6 to 8 follow
        // every 300 ms (4300, 4600, 4900 ms). linear5 is loaded four times as separate instances
        // so that each keeps its own offset.
        animation1 = AnimationUtils.loadAnimation(getContext(), R.anim.linear1);
        animation2 = AnimationUtils.loadAnimation(getContext(), R.anim.linear2);
        animation2.setStartOffset(1000);
        animation3 = AnimationUtils.loadAnimation(getContext(), R.anim.linear3);
        animation3.setStartOffset(2000);
        animation4 = AnimationUtils.loadAnimation(getContext(), R.anim.linear4);
        animation4.setStartOffset(3000);
        animation5 = AnimationUtils.loadAnimation(getContext(), R.anim.linear5);
        animation5.setStartOffset(4000);
        animation6 = AnimationUtils.loadAnimation(getContext(), R.anim.linear5);
        animation6.setStartOffset(4300);
        animation7 = AnimationUtils.loadAnimation(getContext(), R.anim.linear5);
        animation7.setStartOffset(4600);
        animation8 = AnimationUtils.loadAnimation(getContext(), R.anim.linear5);
        animation8.setStartOffset(4900);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        this.activity = activity;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Stopping the detector unregisters its sensor listener, so no hearShake call arrives
        // after the view is gone.
        shakeDetector.stop();
        super.onDestroyView();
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
    public void hearShake() {

        // Shakes are ignored while a run is playing, so a run in progress is not restarted from
        // the beginning.
        if (!animationPlaying) {
            startAnimations();
        }
    }

    public void startAnimations() {

        image1.startAnimation(animation1);
        image2.startAnimation(animation2);
        image3.startAnimation(animation3);
        image4.startAnimation(animation4);
        image5.startAnimation(animation5);
        image6.startAnimation(animation6);
        image7.startAnimation(animation7);
        image8.startAnimation(animation8);

        // animation1 has no offset, so its start marks the start of the whole run: the prompt
        // hides, the flag is set and the device vibrates for 700 ms.
        animation1.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                layoutShakeAnimationTextArea.setVisibility(View.GONE);
                animationPlaying = true;
                Vibrator vibratorService = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                vibratorService.vibrate(700);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // animation8 has the largest offset (4900 ms), so its end marks the end of the run and
        // triggers the move to the result screen.
        animation8.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                // Posting with a delay of 0 moves the fragment transaction out of the animation
                // callback and onto a later message of the main thread's queue.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        animationPlaying = false;
                        MainActivity mainActivity = (MainActivity) activity;
                        FragmentManager fragmentManager = mainActivity.getSupportFragmentManager();
                        ShakeItPlayResultFragment shakeItPlayResultFragment = ShakeItPlayResultFragment.newInstance(title, message);
                        MainActivity.currentCallback = shakeItPlayResultFragment;
                        fragmentManager.beginTransaction().replace(R.id.content, shakeItPlayResultFragment, ShakeItPlayResultFragment.tag).commit();
                    }
                }, 0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Used when an accelerometer is present. After milis ms the run starts on its own, unless a
     * shake has already started it.
     */
    public void scheduleAnimation(long milis) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!animationPlaying) {
                    startAnimations();
                }
            }
        }, milis);
    }

    /**
     * Used without an accelerometer, where no shake can arrive. It checks isActive from
     * BaseFragment instead of the playing flag, so the run starts only if that check passes when
     * the timer fires.
     */
    public void scheduleFallbackAnimation(long milis) {

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isActive()) {
                    ShakeAnimationFragment.this.startAnimations();
                }
            }
        }, milis);
    }

    public void configureAnimationDelay() {

        // A delay text equal to its own key means none is configured; 5 seconds are used then
        if (!activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)) {

            // Devices without an accelerometer show the second prompt text and get the fallback
            // timer instead of shake detection.
            textViewShakeItAnimation.setText(AppUtils.getText("dashboard.shakeit.animation.text2"));
            String delayString = AppUtils.getText("dashboard.shakeit.nonequip.animation.delay");
            // Example: a text of "3000" gives a 3000 ms delay. A text that is neither the key nor
            // a number makes Long.parseLong throw NumberFormatException.
            long milis = delayString.equalsIgnoreCase("dashboard.shakeit.nonequip.animation.delay") ? 5000 : Long.parseLong(delayString);
            scheduleFallbackAnimation(milis);
        } else {
            textViewShakeItAnimation.setText(AppUtils.getText("dashboard.shakeit.animation.text1"));
            String delayString = AppUtils.getText("dashboard.shakeit.equip.animation.delay");
            long milis = delayString.equalsIgnoreCase("dashboard.shakeit.equip.animation.delay") ? 5000 : Long.parseLong(delayString);
            scheduleAnimation(milis);
        }
    }

    @Override
    public void handleBack() {
    }

    @Override
    public void onResume() {
        // The analytics event is sent on every resume, not once per run.
        super.onResume();

        //Google analytics
        AppUtils.sendGaEvent(activity, "GA_ShakeItShowAnimation");
    }
}
