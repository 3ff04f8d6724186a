/*
 * A tip is set up through a TipBuilder, turned into a TipView by show, and put on screen by
 * display, which waits showDelay on the anchor's queue before showNow places it. TipView builds
 * its content once: a padded text bubble, stacked with an arrow on the anchor side if asked,
 * inside a PopupWindow, plus an optional full-screen overlay view. showNow measures the content to
 * centre the popup over or under the anchor, adds the overlay to the anchor's root view and fades
 * in. hide fades out, then dismisses the popup and removes the overlay. state follows these
 * phases.
 */
package com.cylatec.samobilecapture.tip;

import android.content.Context;
import android.graphics.Path;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cylatec.samobilecapture.config.SATipConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.SAFontType;

/**
 * Tooltips pointing at a view: a rounded bubble above or below its anchor (with an arrow to it,
 * if asked), in SATipConfig's colours and font, shown after a delay over an optional overlay in
 * SATipConfig's overlay colour; it fades in and out, stays for the given time, and closes on a tap
 * on it or outside it as its dismiss behaviour says.
 */
public class TipManager {
    /** The kind of tip last shown by a screen. */
    public static int displayMode;

    /**
     * TOP puts the bubble above the anchor, BOTTOM below it.
     */
    public enum TipAlignment {
        TOP, BOTTOM
    }

    public enum TipStyle {
        DEFAULT
    }

    /**
     * Flags read by TipView: onTap hides the tip on a tap inside it, onOutside on a touch outside
     * it; onOutside also makes the popup outside-touchable so those touches reach it at all.
     */
    public static class TipDismissBehavior {
        boolean onTap;
        boolean onOutside;

        public TipDismissBehavior setOnTap(boolean dismiss, boolean consume) {
            onTap = dismiss;
            return this;
        }

        public TipDismissBehavior setOnOutside(boolean dismiss, boolean consume) {
            onOutside = dismiss;
            return this;
        }
    }

    public static class TipBuilder {
        final int id;
        View anchor;
        TipAlignment alignment = TipAlignment.TOP;
        long showDelay;
        long animationDuration;
        CharSequence text;
        boolean showArrow;
        boolean overlay;
        /**
         * Popup width in pixels when positive; the default WRAP_CONTENT lets the measured content
         * decide.
         */
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        TipStyle style = TipStyle.DEFAULT;
        TipDismissBehavior dismissBehavior = new TipDismissBehavior();
        long duration;

        public TipBuilder(int id) {
            this.id = id;
        }

        public TipBuilder setAnchor(View anchor, TipAlignment alignment) {
            this.anchor = anchor;
            this.alignment = alignment;
            return this;
        }

        /** Milliseconds before the tip appears. */
        public TipBuilder setShowDelay(long showDelay) {
            this.showDelay = showDelay;
            return this;
        }

        /** Fade-in and fade-out time in milliseconds. */
        public TipBuilder setAnimationDuration(long animationDuration) {
            this.animationDuration = animationDuration;
            return this;
        }

        public TipBuilder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        /** A small triangle from the bubble to its anchor. */
        public TipBuilder setShowArrow(boolean showArrow) {
            this.showArrow = showArrow;
            return this;
        }

        /** The screen behind the tip is covered in SATipConfig's overlay colour while it shows. */
        public TipBuilder withOverlay(boolean overlay) {
            this.overlay = overlay;
            return this;
        }

        public TipBuilder setWidth(int width) {
            this.width = width;
            return this;
        }

        public TipBuilder setStyle(TipStyle style) {
            this.style = style;
            return this;
        }

        /** How the tip closes, and after how many milliseconds it closes by itself (0: never). */
        public TipBuilder setDismissBehavior(TipDismissBehavior behavior, long duration) {
            this.dismissBehavior = behavior;
            this.duration = duration;
            return this;
        }

        /**
         * Returns the same builder; it only ends the chain before show.
         */
        public TipBuilder build() {
            return this;
        }
    }

    /**
     * Creates the view only; nothing appears until display is called on the result.
     */
    public static TipView show(Context context, TipBuilder builder) {
        return new TipView(context, builder);
    }

    /** A tip's states: not shown, fading in, shown, fading out. */
    public static final int HIDDEN = 0, APPEARING = 1, SHOWN = 2, DISAPPEARING = 3;

    public static class TipView {
        private final TipBuilder builder;
        private final PopupWindow popup;
        private final TextView text;
        private final View content;
        private View overlayView;
        /**
         * Starts HIDDEN; becomes APPEARING in showNow, SHOWN when the fade-in ends, DISAPPEARING
         * in hide, and HIDDEN again when the fade-out ends.
         */
        private int state = HIDDEN;

        TipView(Context context, final TipBuilder builder) {
            this.builder = builder;
            SATipConfig config = SATipConfig.createTipConfig(context.getApplicationContext());
            SAUIConfig uiConfig = SAUIConfig.createUIConfig(context.getApplicationContext());
            text = new TextView(context);
            text.setText(builder.text);
            text.setTextColor(config.getContentColor());
            text.setGravity(config.getTitleGravity());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, config.getTitleFontSize());
            text.setTypeface(config.getTitleFontType() == SAFontType.Bold ? uiConfig.getBoldFont() : uiConfig.getRegularFont());
            // Padding is 12 dp converted to pixels; the arrow size is derived from it below.
            int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(config.getBackgroundColor());
            background.setCornerRadius(config.getCornerRadius());
            text.setBackground(background);
            if (builder.showArrow) {
                LinearLayout column = new LinearLayout(context);
                column.setOrientation(LinearLayout.VERTICAL);
                column.setGravity(Gravity.CENTER_HORIZONTAL);
                View arrow = new View(context);
                // The path's 2 x 1 box is scaled to the arrow view's size*2 by size pixels,
                // keeping the same proportion; it points down for TOP.
                ShapeDrawable triangle = new ShapeDrawable(new PathShape(arrowPath(builder.alignment == TipAlignment.TOP), 2, 1));
                triangle.getPaint().setColor(config.getBackgroundColor());
                arrow.setBackground(triangle);
                // With 12 dp at density 2 giving 24 px and a ratio of 0.5, the arrow is 24 x 12
                // px; even a tiny ratio gives at least 1 px.
                int size = Math.max(1, Math.round(padding * config.getArrowSizeRatio()));
                LinearLayout.LayoutParams arrowSize = new LinearLayout.LayoutParams(size * 2, size);
                // The arrow goes on the anchor's side of the bubble: below the text for TOP, above
                // it for BOTTOM.
                if (builder.alignment == TipAlignment.TOP) {
                    column.addView(text);
                    column.addView(arrow, arrowSize);
                } else {
                    column.addView(arrow, arrowSize);
                    column.addView(text);
                }
                content = column;
            } else {
                content = text;
            }
            // Content starts fully transparent so showNow can fade it in.
            content.setAlpha(0f);
            if (builder.overlay) {
                overlayView = new View(context);
                overlayView.setBackgroundColor(config.getOverlayColor());
                // The overlay alpha is set on the background drawable, so only the colour is
                // dimmed and the view's own alpha is left alone.
                overlayView.getBackground().setAlpha(config.getOverlayAlpha());
            }
            popup = new PopupWindow(content, builder.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Outside touches reach the interceptor as ACTION_OUTSIDE only when the popup is
            // outside-touchable, which ties outside dismissal to the flag.
            popup.setOutsideTouchable(builder.dismissBehavior.onOutside);
            popup.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE;
                    if (event.getAction() == MotionEvent.ACTION_UP || outside) {
                        if (outside ? builder.dismissBehavior.onOutside : builder.dismissBehavior.onTap)
                            hide();
                    }
                    // Returning false lets the popup handle the event normally after the dismiss
                    // check.
                    return false;
                }
            });
        }

        /** A triangle in a 2 x 1 box, pointing down (to an anchor below the bubble) or up. */
        private static Path arrowPath(boolean pointingDown) {
            Path path = new Path();
            path.moveTo(0, pointingDown ? 0 : 1);
            path.lineTo(2, pointingDown ? 0 : 1);
            path.lineTo(1, pointingDown ? 1 : 0);
            path.close();
            return path;
        }

        /** Shows the tip after its delay. */
        public void display() {
            View anchor = builder.anchor;
            // Without an anchor there is nothing to position against, so display does nothing.
            if (anchor == null) return;
            // Posting on the anchor runs showNow on its UI thread; a showDelay of 0 still defers
            // it to a later pass of the queue.
            anchor.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showNow();
                }
            }, builder.showDelay);
        }

        private void showNow() {
            View anchor = builder.anchor;
            // A detached anchor has no window token and the popup cannot be shown against it, so
            // the tip stays hidden with no error.
            if (anchor.getWindowToken() == null) return;
            if (overlayView != null && anchor.getRootView() instanceof ViewGroup)
                ((ViewGroup) anchor.getRootView()).addView(overlayView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Measuring before showing gives the height needed to place the bubble above the
            // anchor; width is exact when given, otherwise unconstrained.
            content.measure(builder.width > 0 ? View.MeasureSpec.makeMeasureSpec(builder.width, View.MeasureSpec.EXACTLY) : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.UNSPECIFIED);
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // TOP puts the bubble's bottom edge at the anchor's top; BOTTOM puts its top edge at
            // the anchor's bottom.
            int y = builder.alignment == TipAlignment.TOP ? location[1] - content.getMeasuredHeight() : location[1] + anchor.getHeight();
            int width = builder.width > 0 ? builder.width : content.getMeasuredWidth();
            // Centres the bubble on the anchor: an anchor at x 100 and 40 px wide with a 200 px
            // bubble gives 100 + 20 - 100 = 20; negative results are clamped to 0 below.
            int x = location[0] + anchor.getWidth() / 2 - width / 2;
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
            state = APPEARING;
            content.animate().alpha(1f).setDuration(builder.animationDuration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // Moves to SHOWN only if no hide began during the fade-in, so DISAPPEARING is
                    // not overwritten.
                    if (state == APPEARING) state = SHOWN;
                }
            }).start();
            // The timer is not cancelled by an earlier hide; hide itself returns early once the
            // popup is gone.
            if (builder.duration > 0) {
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                }, builder.duration);
            }
        }

        public void hide() {
            // Returns early when the popup is not showing, so calls after dismissal do nothing.
            if (!popup.isShowing()) return;
            state = DISAPPEARING;
            content.animate().alpha(0f).setDuration(builder.animationDuration).withEndAction(new Runnable() {
                @Override
                public void run() {
                    // The popup may already be gone when the fade ends, hence the check before
                    // dismiss.
                    if (popup.isShowing()) popup.dismiss();
                    state = HIDDEN;
                    // Removes the overlay from whatever parent holds it, which showNow set to the
                    // anchor's root view.
                    if (overlayView != null && overlayView.getParent() instanceof ViewGroup)
                        ((ViewGroup) overlayView.getParent()).removeView(overlayView);
                }
            }).start();
        }

        public int getState() {
            return state;
        }

        /**
         * True during both fades, since the popup is dismissed only after the fade-out ends;
         * getState tells the phases apart.
         */
        public boolean isShowing() {
            return popup.isShowing();
        }
    }
}
