/*
 * An EditText that takes its typeface from fonts/ plus the customFontEdit attribute, and passes
 * back-key releases, caught before the input method sees them, to one ImeBackListener with the
 * current text.
 */
package com.ralvetro.android.onlineislem.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.EditText;

public class FontEdittext extends EditText {

    private String fontName;
    private Context context;
    private ImeBackListener imeBackListener;

    /**
     * Built from code this way, the view keeps the default typeface and a null context.
     */
    public FontEdittext(Context context) {
        super(context);
    }

    public FontEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        // Repeats one lookup per attribute with the same result; a missing customFontEdit leaves
        // fontName null, giving the path fonts/null.
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            fontName = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "customFontEdit");
        }

        applyFont();
    }

    public FontEdittext(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            fontName = attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", "customFontEdit");
        }

        applyFont();
    }

    private void applyFont() {
        Typeface tf = FontUtils.getTypeface(context, "fonts/" + fontName);
        setTypeface(tf);
    }

    @Override
    public void setTypeface(Typeface tf) {
        super.setTypeface(tf);
    }


    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only ACTION_UP triggers the listener, once per press. Whether or not a listener is set,
        // the event is handed to the inherited dispatchKeyEvent and its result returned.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && imeBackListener != null) {
                imeBackListener.onImeBack(this, this.getText().toString());
            }
        }
        return super.dispatchKeyEvent(event);
    }


    public void setOnEditTextImeBackListener(ImeBackListener listener) {
        imeBackListener = listener;
    }

    //Listener in order to handle back press event
    public interface ImeBackListener {
        void onImeBack(FontEdittext ctrl, String text);
    }
}
