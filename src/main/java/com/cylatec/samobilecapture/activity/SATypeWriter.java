/*
 * Shows a string one character at a time in a text view. startTyping stores the text and resets
 * the index, then a Runnable posted on a Handler sets a growing prefix and reposts itself after
 * charDelayMillis until the whole text is shown. setDelay changes the pause for later steps.
 */
package com.cylatec.samobilecapture.activity;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cylatec.samobilecapture.config.SAConfig;
import com.cylatec.samobilecapture.helper.DebugLogger;

/**
 * Harf harf yazdırma efekti.
 */
final class SATypeWriter extends AppCompatTextView {

    /**
     * Used only to read the debug flag when logging failures.
     */
    private SAConfig config;
    // Characters to be typed
    private CharSequence text = null;

    // Index of current character
    private int position = 0;

    // Current character delay
    private long charDelayMillis = 50;

    // Handler for animation
    private Handler handler  = new Handler();

    // Character appender
    private Runnable typeRunnable = new Runnable() {
        public void run() {
            try {
                // The post-increment shows the prefix and then advances. For "abc" it shows "",
                // "a", "ab", "abc", and the chain stops once position reaches 4.
                setText(text.subSequence(0, position++));
                if (position <= text.length()) {
                    handler.postDelayed(typeRunnable, charDelayMillis);
                }
            } catch (Exception e) {
                DebugLogger.logException(config.isDebuggable(), e);
            }
        }
    };

    public SATypeWriter(Context context) {
        super(context);
        config = SAConfig.createConfig(context);
    }

    public SATypeWriter(Context context, AttributeSet attrs) {
        super(context, attrs);
        config = SAConfig.createConfig(context);
    }

    /**
     * Type speed by milisecond
     */
    void setDelay(long millis) {
        charDelayMillis = millis;
    }

    /**
     * Start typing animation
     */
    void startTyping(CharSequence text) {
        try {
            this.text = text;
            this.position = 0;
            setText("");
            // Removing pending callbacks first keeps a restart from running two typing chains over
            // the same text.
            handler.removeCallbacks(typeRunnable);
            handler.postDelayed(typeRunnable, charDelayMillis);
        } catch (Exception e) {
            DebugLogger.logException(config.isDebuggable(),e);
        }
    }
}
