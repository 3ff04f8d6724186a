/*
 * Drives a looping tilt of a hologram image around its X and/or Y axes, with an overlay view that
 * is stopped alongside it. playAnimation builds a fresh AnimatorSet on each call and keeps it
 * repeating through an end listener while the image stays visible. stopAnimation hides the image,
 * which ends the loop, and resets both rotations. The image's visibility is the signal the two
 * methods share.
 */
package com.ralnevio.documentreader.api.internal.helpers;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Property;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.ralnevio.documentreader.api.internal.utils.HologramRectView;

public final class AnimationHelper$Hologram {

    private final ImageView mHoloAnimationIv;
    private final HologramRectView overlayHologram;
    private AnimatorSet mHoloAnimationSet = new AnimatorSet();

    /**
     * Tilt limits in degrees, since the rotation properties animated here take degrees.
     */
    private final float valueStart = -20, valueStop = 20;
    /**
     * Duration in milliseconds of the middle sweep from one limit to the other.
     */
    private final int time = 1200;

    public AnimationHelper$Hologram(ImageView holoAnimationIv, HologramRectView holoAnimationLayout) {
        mHoloAnimationIv = holoAnimationIv;
        overlayHologram = holoAnimationLayout;
    }

    public void stopAnimation() {
        // The set is cancelled and the image hidden only while it is started; the overlay is
        // stopped either way.
        if (mHoloAnimationSet != null && mHoloAnimationSet.isStarted()) {
            // Hidden before cancelling because cancelling an AnimatorSet also calls
            // onAnimationEnd, and the listener restarts the set only while the image is visible.
            mHoloAnimationIv.setVisibility(View.INVISIBLE);
            mHoloAnimationSet.cancel();
        }

        if (overlayHologram != null) {
            overlayHologram.setVisibility(View.INVISIBLE);
            overlayHologram.stop();
        }

        mHoloAnimationIv.setRotationY(0);
        mHoloAnimationIv.setRotationX(0);

    }

    public void playAnimation(int direction) {
        // Hidden first so that the previous set's end listener, which runs on cancel, sees an
        // invisible image and does not restart the old set.
        mHoloAnimationIv.setVisibility(View.INVISIBLE);
        for (Animator animator : mHoloAnimationSet.getChildAnimations()) {
            animator.cancel();
        }
        mHoloAnimationSet.cancel();
        mHoloAnimationSet = new AnimatorSet();

        // Directions 0 and 4 tilt Y from -20 to 20 while X moves the opposite way, and 8 moves
        // both axes the same way. Directions 1 and 2 use one axis each, and any other value leaves
        // the set empty.
        switch (direction) {
            case 0: {
                mHoloAnimationSet.playTogether(
                        getPairAnimation(mHoloAnimationIv, View.ROTATION_Y, valueStart, valueStop),
                        getPairAnimation(mHoloAnimationIv, View.ROTATION_X, valueStop, valueStart));
                break;
            }
            case 1: {
                mHoloAnimationSet.playTogether(
                        getAnimation(mHoloAnimationIv, View.ROTATION_Y));

                break;
            }
            case 2: {
                mHoloAnimationSet.playTogether(getAnimation(mHoloAnimationIv, View.ROTATION_X));
                break;
            }
            case 4: {
                mHoloAnimationSet.playTogether(
                        getPairAnimation(mHoloAnimationIv, View.ROTATION_Y, valueStart, valueStop),
                        getPairAnimation(mHoloAnimationIv, View.ROTATION_X, valueStop, valueStart));
                break;
            }
            case 8: {
                mHoloAnimationSet.playTogether(
                        getPairAnimation(mHoloAnimationIv, View.ROTATION_Y, valueStart, valueStop),
                        getPairAnimation(mHoloAnimationIv, View.ROTATION_X, valueStart, valueStop));
                break;
            }
        }
        // The 400 ms delay applies to the first run only, because the end listener drops it to
        // zero for later loops.
        mHoloAnimationSet.setStartDelay(400);
        mHoloAnimationSet.start();
        mHoloAnimationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Restarts the set while the image is visible. Both stop paths hide the image
                // first, so an end caused by cancel does not loop.
                if (mHoloAnimationIv.getVisibility() == View.VISIBLE) {
                    mHoloAnimationSet.setStartDelay(0);
                    mHoloAnimationSet.start();
                }
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {

            }
        });
        mHoloAnimationIv.setVisibility(View.VISIBLE);
    }

    /**
     * One cycle on a single axis: 0 to -20 in 600 ms, a 500 ms wait, -20 to 20 in 1200 ms, a 500
     * ms wait, then 20 to 0 in 600 ms, 3400 ms in all. It matches getPairAnimation called with
     * valueStart and valueStop.
     */
    private AnimatorSet getAnimation(View view, Property<View, Float> property) {
        ObjectAnimator start = ObjectAnimator.ofFloat(view, property, 0, valueStart);
        start.setDuration(600);
        start.setInterpolator(new LinearInterpolator());

        ObjectAnimator middle = ObjectAnimator.ofFloat(view, property, valueStart, valueStop);
        middle.setStartDelay(500);
        middle.setDuration(time);
        middle.setInterpolator(new LinearInterpolator());

        ObjectAnimator finish = ObjectAnimator.ofFloat(view, property, valueStop, 0);
        finish.setDuration(600);
        finish.setStartDelay(500);
        finish.setInterpolator(new LinearInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(start, middle, finish);
        return set;
    }

    /**
     * Same three-step cycle and timing as getAnimation, but it sweeps from start to stop, so
     * passing 20 and -20 mirrors the tilt on that axis.
     */
    private AnimatorSet getPairAnimation(View view, Property<View, Float> property, float start, float stop) {
        ObjectAnimator animatorStart = ObjectAnimator.ofFloat(view, property, 0, start);
        animatorStart.setDuration(600);
        animatorStart.setInterpolator(new LinearInterpolator());

        ObjectAnimator mid = ObjectAnimator.ofFloat(view, property, start, stop);
        mid.setStartDelay(500);
        mid.setDuration(time);
        mid.setInterpolator(new LinearInterpolator());

        ObjectAnimator end = ObjectAnimator.ofFloat(view, property, stop, 0);
        end.setDuration(600);
        end.setStartDelay(500);
        end.setInterpolator(new LinearInterpolator());

        AnimatorSet set = new AnimatorSet();
        set.playSequentially(animatorStart, mid, end);
        return set;
    }

}
