package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class GlobileScrollView extends ScrollView {

    ScrollListener scrollListener = null;
	private boolean scrollable = true;

    public GlobileScrollView(final Context context) {
        super(context);
    }

    public GlobileScrollView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(final int l, final int t, final int oldl, final int oldt) {
    	if (scrollListener != null) {
            scrollListener.onScrollChanged(l, t, oldl, oldt);
    	}
        super.onScrollChanged(l, t, oldl, oldt);
    }

    public void setOnScrollListener(final ScrollListener listener) {
        this.scrollListener = listener;
    }
    
    /**
	 * switch on/off scrolling.
	 * 
	 * @param isScrollable
	 */
    public void setIsScrollable(final boolean isScrollable){
    	this.scrollable = isScrollable;
    }
    
    /**
	 * tells if view is enabled to scroll
	 * 
	 * @return
	 */
    public boolean getIsScrollable(){
    	return this.scrollable;
    }
    
    /**
	 * Overrides the onTouchEvent method.
	 * 
	 * returns false on ACTION_DOWN if view is not scrollable.
	 */
    @Override
    public boolean onTouchEvent(final MotionEvent ev) {
    	
    	switch (ev.getAction()) {
    	case MotionEvent.ACTION_DOWN: {
    		
            return scrollable ? super.onTouchEvent(ev) : scrollable;
    	}
        default: {
        	
        	return super.onTouchEvent(ev);
        }
    	}
    }
    
    /**
	 * Overrides the onInterceptTouchEvent method.
	 * 
	 * returns false if view is not scrollable.
	 */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev){
    	
    	return !scrollable ? false : super.onInterceptTouchEvent(ev);
    }
}
