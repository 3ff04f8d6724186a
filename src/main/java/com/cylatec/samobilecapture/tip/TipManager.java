package com.cylatec.samobilecapture.tip;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cylatec.samobilecapture.config.SATipConfig;
import com.cylatec.samobilecapture.config.SAUIConfig;
import com.cylatec.samobilecapture.helper.SAFontType;

/**
 * Tooltips pointing at a view: a rounded bubble above or below its anchor, in SATipConfig's
 * colours and font, that fades in, stays for the given time and fades out, and closes on a tap on
 * it or outside it as its dismiss behaviour says.
 */
public class TipManager {
    /** The kind of tip last shown by a screen. */
    public static int displayMode;

    public enum TipAlignment {
        TOP, BOTTOM
    }

    public enum TipStyle {
        DEFAULT
    }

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
        long showDuration;
        long hideDelay;
        CharSequence text;
        boolean dismissible = true;
        boolean outsideTouchable;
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

        /** Fade-in time in milliseconds. */
        public TipBuilder setShowDuration(long showDuration) {
            this.showDuration = showDuration;
            return this;
        }

        /** Fade-out time in milliseconds. */
        public TipBuilder setHideDelay(long hideDelay) {
            this.hideDelay = hideDelay;
            return this;
        }

        public TipBuilder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public TipBuilder setDismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public TipBuilder setOutsideTouchable(boolean outsideTouchable) {
            this.outsideTouchable = outsideTouchable;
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

        public TipBuilder build() {
            return this;
        }
    }

    public static TipView show(Context context, TipBuilder builder) {
        return new TipView(context, builder);
    }

    public static class TipView {
        private final TipBuilder builder;
        private final PopupWindow popup;
        private final TextView text;
        private final View content;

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
            int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
            text.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            background.setColor(config.getBackgroundColor());
            background.setCornerRadius(config.getCornerRadius());
            text.setBackground(background);
            content = text;
            content.setAlpha(0f);
            popup = new PopupWindow(content, builder.width, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(builder.outsideTouchable && builder.dismissBehavior.onOutside);
            popup.setTouchInterceptor(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    boolean outside = event.getAction() == MotionEvent.ACTION_OUTSIDE;
                    if (event.getAction() == MotionEvent.ACTION_UP || outside) {
                        if (builder.dismissible && (outside ? builder.dismissBehavior.onOutside : builder.dismissBehavior.onTap))
                            hide();
                    }
                    return false;
                }
            });
        }

        public void display() {
            View anchor = builder.anchor;
            if (anchor == null || anchor.getWindowToken() == null) return;
            content.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.UNSPECIFIED);
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            int y = builder.alignment == TipAlignment.TOP ? location[1] - content.getMeasuredHeight() : location[1] + anchor.getHeight();
            int width = builder.width > 0 ? builder.width : content.getMeasuredWidth();
            int x = location[0] + anchor.getWidth() / 2 - width / 2;
            popup.showAtLocation(anchor, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
            content.animate().alpha(1f).setDuration(builder.showDuration).start();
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
            if (!popup.isShowing()) return;
            content.animate().alpha(0f).setDuration(builder.hideDelay).withEndAction(new Runnable() {
                @Override
                public void run() {
                    if (popup.isShowing()) popup.dismiss();
                }
            }).start();
        }

        public boolean isShowing() {
            return popup.isShowing();
        }
    }
}
