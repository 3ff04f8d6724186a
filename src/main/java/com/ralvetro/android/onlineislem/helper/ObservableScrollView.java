/*
 * A ScrollView that calls onScrolled on its one registered ScrollCallbacks after every scroll
 * position change, once the normal scroll handling has run; FoldableListView registers itself this
 * way to reposition its items.
 */
package com.ralvetro.android.onlineislem.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class ObservableScrollView extends ScrollView {

    private ScrollCallbacks callbacks;
    private boolean scrollable = true;

    public ObservableScrollView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (callbacks != null) {
            callbacks.onScrolled();
        }
    }


    @Override
    public int computeVerticalScrollRange() {
        return super.computeVerticalScrollRange();
    }

    /**
     * Replaces any earlier callback; passing null stops the notifications.
     */
    public void setCallbacks(ScrollCallbacks callbacks) {
        this.callbacks = callbacks;
    }


    public interface ScrollCallbacks {
        void onScrolled();
    }

}
