// Stand-in for the Fotoapparat camera library (io.fotoapparat, not on Maven Central): called members only.
package io.fotoapparat.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FocusView extends FrameLayout {
    public FocusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
