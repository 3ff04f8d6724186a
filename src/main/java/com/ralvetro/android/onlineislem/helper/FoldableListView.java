/*
 * Builds a list whose item views are all stacked in one FrameLayout and moved vertically by
 * translation, driven by an ObservableScrollView over a column of empty spacer views.
 * setHeaderView and addExtraView must come before setAdapter, which calls buildLayout. buildLayout
 * puts the header, one view per adapter item, then the extra views into the frame, and a matching
 * spacer for each into the holder, so index i of views and spacerViews pair up. On each scroll,
 * onScrolled moves every view to its spacer's position relative to scrollY and reports the item
 * that passed the halfway mark.
 */
package com.ralvetro.android.onlineislem.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ralvetro.android.onlineislem.R;

import java.util.ArrayList;

public class FoldableListView extends LinearLayout implements View.OnClickListener, ObservableScrollView.ScrollCallbacks {

    private Context context;
    private FrameLayout listFrame;
    private LinearLayout calculateTopLayout;
    private ArrayAdapter<?> holderAdapter;
    private ArrayAdapter<?> adapter;
    private FrameLayout foldableFrame;
    private LinearLayout holderLayout;
    private ObservableScrollView scrollView;
    protected int slotA = -1;
    protected int slotB = -1;
    protected int slotC = -1;
    protected int slotD = -1;
    /**
     * Adapter item i gets id baseViewId + i, which onClick subtracts back; header and extra views
     * are not given ids here.
     */
    private int baseViewId = 200;
    private ArrayList<View> views;
    private ArrayList<View> spacerViews;
    private int translationOffset;
    private int itemCount = 4;
    /**
     * Height in pixels of each item spacer: 80dp converted with the display density, so 240px at a
     * density of 3.
     */
    private int itemHeight;
    private View headerView;
    private int halfSelectedIndex;
    private HalfItemSelectedListener halfItemSelectedListener;
    private ItemClickListener itemClickListener;
    /**
     * Starts at 0, so no half-item callback fires until some other index is reached first.
     */
    private int lastSelectedIndex = 0;
    private FoldableScrollChangeListener scrollChangeListener;
    private int frameSize = 0;
    private ArrayList<View> extraViews = null;

    public FoldableListView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public FoldableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public void setOnHalfItemSelectedViewListener(HalfItemSelectedListener listener) {
        halfItemSelectedListener = listener;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    /**
     * Called from both constructors: inflates the layout into this view, looks up the frames and
     * registers this as the scroll view's callback so onScrolled runs on every scroll change.
     */
    private void initViews() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.customview_foldablelistview, this);

        calculateTopLayout = (LinearLayout) findViewById(R.id.linearLFoldableCalculateTop);
        listFrame = (FrameLayout) findViewById(R.id.frameLFoldableListView);

        scrollView = (ObservableScrollView) findViewById(R.id.scrollVFoldable);
        scrollView.setCallbacks(this);

        foldableFrame = (FrameLayout) findViewById(R.id.frameLFoldable);

        holderLayout = (LinearLayout) findViewById(R.id.linearLFoldableHolder);

        itemHeight = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 80, getResources()
                        .getDisplayMetrics());

        extraViews = new ArrayList<>();
    }

    /**
     * Needs the adapter to be set, since it reads adapter.getCount. It appends to the existing
     * children, so a second call without clearViews leaves the earlier item views in place. Sizes
     * are applied later, in a one-shot layout listener, because listFrame's height is only known
     * after layout.
     */
    @SuppressLint("NewApi")
    public void buildLayout() {
        views = new ArrayList<>();
        spacerViews = new ArrayList<>();
        itemCount = adapter.getCount();
        int i;

        // The header takes index 0 of views and gets an itemHeight spacer like an item, pushing
        // every item's spacer one slot down.
        if (headerView != null) {
            foldableFrame.addView(headerView);
            headerView.setOnClickListener(this);
            views.add(headerView);

            View spaceView = new View(getContext());
            LayoutParams spaceParams = new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
            spaceView.setLayoutParams(spaceParams);
            spacerViews.add(spaceView);
            holderLayout.addView(spaceView);
        }

        for (i = 0; i < itemCount; i++) {
            addItemView(i);
        }

        // Extra views follow the items with shorter 20dp spacers, so they end up 20dp apart when
        // translated.
        if (extraViews != null && extraViews.size() >= 0) {
            for (i = 0; i < extraViews.size(); i++) {
                View view = extraViews.get(i);
                view.setOnClickListener(this);
                foldableFrame.addView(view);
                views.add(view);

                View spaceView = new View(getContext());
                int size = (int) TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, 20, getResources()
                                .getDisplayMetrics());
                LayoutParams spaceParams = new LayoutParams(LayoutParams.MATCH_PARENT, size);
                spaceView.setLayoutParams(spaceParams);
                spacerViews.add(spaceView);
                holderLayout.addView(spaceView);
            }
        }

        ViewTreeObserver vto = scrollView.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // frameSize only grows here: it takes listFrame's height when that is larger, or
                // 250dp when that height is not positive.
                if (getFrameLSize() < listFrame.getHeight()) {
                    if (listFrame.getHeight() <= 0) {
                        setFrameLSize((int) TypedValue
                                .applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        250,
                                        getResources()
                                                .getDisplayMetrics()));
                    } else {
                        setFrameLSize(listFrame.getHeight());
                    }
                }

                // The multiplication happens before the halving: 6 items at 240px give 720px, plus
                // frameSize, used for both the frame and the spacer column.
                int holderLayoutHeight = (itemHeight * adapter.getCount()
                        / 2) + getFrameLSize();
                FrameLayout.LayoutParams holderParams = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, holderLayoutHeight);
                foldableFrame.setLayoutParams(holderParams);

                FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, getFrameLSize());
                scrollView.setLayoutParams(scrollParams);

                FrameLayout.LayoutParams holderLayoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, holderLayoutHeight);
                holderLayout.setLayoutParams(holderLayoutParams);

                onScrolled();

                // The listener removes itself so the sizing runs once;
                // removeOnGlobalLayoutListener is missing before API 16, so the older name is used
                // when the call throws NoSuchMethodError.
                try {
                    scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } catch (NoSuchMethodError ex) {
                    scrollView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

            }
        });

    }

    /**
     * The adapter builds the view with no recycled view and no parent; the spacer added with it
     * keeps views and spacerViews index-aligned.
     */
    private void addItemView(int index) {
        View item;
        item = adapter.getView(index, null, null);
        item.setId(baseViewId + index);
        item.setOnClickListener(this);
        foldableFrame.addView(item);
        views.add(item);

        View spaceView = new View(getContext());
        LayoutParams spaceParams = new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight);
        spaceView.setLayoutParams(spaceParams);
        spacerViews.add(spaceView);
        holderLayout.addView(spaceView);
    }

    @SuppressLint("NewApi")
    @Override
    public void onScrolled() {
        translationOffset = 0;

        if (views != null) {
            if (scrollChangeListener != null) {
                scrollChangeListener.onScroll(views, scrollView.getScrollY());
            }

            int i;
            for (i = 0; i < views.size(); i++) {

                // Once calculateTopLayout is above the scroll position, views whose spacer top is
                // below twice scrollY are held at offset scrollY and gather in one place, while
                // the rest follow their spacers. With spacers at 0, 80 and 160, scrollY 50 and
                // calculateTopLayout at the top, the first two sit at 50 and the third at 110.
                if (calculateTopLayout.getTop() - scrollView.getScrollY() < 0) {
                    if (spacerViews.get(i).getTop() < scrollView.getScrollY() * 2) {
                        translationOffset = scrollView.getScrollY();
                    } else {
                        translationOffset = spacerViews.get(i).getTop() - scrollView.getScrollY();
                    }
                } else {
                    translationOffset = spacerViews.get(i).getTop() - scrollView.getScrollY();
                }


                // From Honeycomb on, setTranslationY moves the view; earlier releases use a
                // zero-length TranslateAnimation kept in place by setFillAfter. Negative offsets
                // are clamped to 0 so no view moves above the frame's top.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    views.get(i).setTranslationY(Math.max(0, translationOffset));
                } else {
                    TranslateAnimation anim = new TranslateAnimation(0, 0, Math.max(0, translationOffset), Math.max(0, translationOffset));
                    anim.setFillAfter(true);
                    anim.setDuration(0);
                    views.get(i).startAnimation(anim);
                }

                // Lets find out the index which passed half
                if (spacerViews.get(i).getTop() < (scrollView.getScrollY() * 2) + (((itemHeight / 2))))
                    halfSelectedIndex = i;
            }

            // The callback fires only when the index changes, so scrolling within one item reports
            // nothing. With the numbers above and itemHeight 80, the cut-off is 2 * 50 + 40 = 140,
            // the spacers at 0 and 80 pass, and index 1 is reported.
            if (lastSelectedIndex != halfSelectedIndex) {
                if (halfItemSelectedListener != null) {
                    halfItemSelectedListener.onHalfItemSelected(views, views.get(halfSelectedIndex), halfSelectedIndex);
                }
                lastSelectedIndex = halfSelectedIndex;
            }
        }
    }

    public interface FoldableScrollChangeListener {
        void onScroll(ArrayList<View> views, int scrollY);
    }

    public interface HalfItemSelectedListener {
        void onHalfItemSelected(ArrayList<View> views, View selectedView, int selectedIndex);
    }

    public interface ItemClickListener {
        void onItemClick(ArrayList<View> views, View selectedView, int clickedIndex);
    }

    public ArrayAdapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(ArrayAdapter<?> adapter) {
        this.adapter = adapter;
        buildLayout();
    }

    public ObservableScrollView getScrollV() {
        return scrollView;
    }

    public void setScrollV(
            ObservableScrollView scrollV) {
        this.scrollView = scrollV;
    }

    public ArrayAdapter<?> getHolderAdapter() {
        return holderAdapter;
    }

    public void setHolderAdapter(ArrayAdapter<?> holderAdapter) {
        this.holderAdapter = holderAdapter;
    }

    @Override
    public void onClick(View view) {
        // Only ids from baseViewId to baseViewId + views.size() - 1 count. The index passed on is
        // the adapter position taken from the id, which is one less than the position in views
        // when a header was added.
        if (view.getId() >= baseViewId && view.getId() < baseViewId + views.size()) {
            int selectedIndex = view.getId() - baseViewId;
            if (itemClickListener != null) {
                itemClickListener.onItemClick(views, view, selectedIndex);
            }
        }

    }

    /**
     * Does nothing unless the frame has more than one child. Otherwise it drops every frame child
     * but the first, every spacer and the extra views, shrinks the frame and scroll view to 0 by
     * 0, and resets lastSelectedIndex; extra views must be added again before the next setAdapter.
     */
    public void clearViews() {
        // remove every child except the first one
        if (foldableFrame.getChildCount() > 1) {
            foldableFrame.removeViews(1, foldableFrame.getChildCount() - 1);
            holderLayout.removeAllViews();
            holderLayout.refreshDrawableState();
            if (extraViews != null) {
                extraViews.clear();
            }

            FrameLayout.LayoutParams holderParams = new FrameLayout.LayoutParams(0, 0);
            foldableFrame.setLayoutParams(holderParams);

            FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(0, 0);
            scrollView.setLayoutParams(scrollParams);
            lastSelectedIndex = 0;
        }

    }

    /**
     * Read only by buildLayout, so set it before setAdapter.
     */
    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public FoldableScrollChangeListener getOnFoldableScrollChangeListener() {
        return scrollChangeListener;
    }

    public void setOnFoldableScrollChangeListener(
            FoldableScrollChangeListener onFoldableScrollChangeListener) {
        this.scrollChangeListener = onFoldableScrollChangeListener;
    }

    public int getFrameLSize() {
        return frameSize;
    }

    public void setFrameLSize(int frameLSize) {
        this.frameSize = frameLSize;
    }

    /**
     * Only views added before setAdapter are placed, since buildLayout reads the list once.
     */
    public void addExtraView(View view) {
        extraViews.add(view);
    }


}
