/*
 * Makes a frame layout whose height follows its measured width at a 9:16 width-to-height ratio,
 * letting the parent measure first and then replacing the height.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

final class SAFrameLayout extends FrameLayout {

    private SAConfig config;

    public SAFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public SAFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SAFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        config = SAConfig.createConfig(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        try {

            int width = getMeasuredWidth();
            // Integer division happens before the multiply, so the height is always a multiple of
            // 16: width 1080 gives 120 * 16 = 1920, and width 1000 gives 111 * 16 = 1776.
            int height = (width / 9) * 16;

            setMeasuredDimension(width, height);
        } catch (Exception e) {

            DebugLogger.logException(config.isDebuggable(), e);
        }
    }
}
