// Stand-in for the DecoView arc chart library (com.hookedonplay.decoviewlib, not on Maven Central):
// the view that the balance and usage layouts hold; the code calls none of its members.
package com.hookedonplay.decoviewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class DecoView extends View {
    public DecoView(Context context) {
        super(context);
    }

    public DecoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
