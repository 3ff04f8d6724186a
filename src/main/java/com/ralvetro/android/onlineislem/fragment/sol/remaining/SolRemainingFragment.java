/*
 * Shows a customer's remaining products as swipeable cards, with three tabs for internet, phone
 * and TV that both follow and drive the pager. newInstance packs the product list and a
 * group-to-tab-slot map into the arguments. onCreateView binds the views, and setupViews reads the
 * arguments back and maps each group name to a tab slot. prepareProducts then sorts the list,
 * records the first page of each group and appends a placeholder card for each missing group. Page
 * changes and tab clicks both end in refreshTabs, which restyles the tabs from the current card's
 * group, so the list, slots and page indexes must be set before any listener runs.
 */
package com.ralvetro.android.onlineislem.fragment.sol.remaining;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.sol.ProductPagerAdapter;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.helper.CardPageTransformer;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.pojo.sol.Product;
import com.ralvetro.android.onlineislem.pojo.sol.ProductGroup;
import com.ralvetro.android.onlineislem.service.response.content.sol.GetProductListResponseContent;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SolRemainingFragment extends BaseFragment {

    @Bind(R.id.viewPagerCurrentStatus)
    ViewPager mViewPager;
    @Bind(R.id.pageIndicatorCurrentStatus)
    CirclePageIndicator pageIndicatorCurrentStatus;
    @Bind(R.id.text_view_no_item_message)
    FontTextView textViewNoItemMessage;
    @Bind(R.id.textViewFirst)
    FontTextView textViewFirst;
    @Bind(R.id.textViewSecond)
    FontTextView textViewSecond;
    @Bind(R.id.textVievThird)
    FontTextView textVievThird;
    /**
     * The first three fields are the tab slots (0 to 2) for each group; they default to internet,
     * phone, TV until the map overrides them. internetPageIndex, internetTabIndex and tvTabIndex
     * hold the first pager page of the INTERNET, TELEFON and TV groups, as prepareProducts sets
     * them.
     */
    private int internetPosition = 0, phonePosition = 1, tvPosition = 2, internetTabIndex, tvTabIndex, internetPageIndex;
    private List<Product> products;
    private String internetLabel, tvLabel, phoneLabel, noProductMessage;
    /**
     * Maps a group name to its tab slot, matched case-insensitively against internet, telefon and
     * tv; other keys are ignored.
     */
    private HashMap<String, Integer> productGroupMap;

    /**
     * The list is stored only when present, so a null list reaches setupViews as null and shows
     * the no-item message. The cast requires the content's list to be an ArrayList. setupViews
     * iterates the group map, so the content must supply one.
     */
    public static SolRemainingFragment newInstance(GetProductListResponseContent content) {
        Bundle args = new Bundle();
        List<Product> productList = content.getProductList();
        if (productList != null) {
            args.putParcelableArrayList("key.productList", (ArrayList<? extends Parcelable>) productList);
        }

        if ("" != null) {
            args.putString("key.noProduct", "");
        }

        args.putSerializable("key.productgroup.map", content.getProductGroupMap());
        SolRemainingFragment fragment = new SolRemainingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No title or subtitle is supplied for this screen.
     */
    @Override
    protected String getScreenTitle() {
        return null;
    }

    @Override
    protected String getScreenSubtitle() {
        return null;
    }

    protected int getLayoutResId() {
        return R.layout.fragment_sol_remaining;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        // Binding must come before setupViews, which uses every bound view.
        ButterKnife.bind(this, view);
        setupViews(inflater, view);
        return view;
    }

    /**
     * Slots are read from the map before prepareProducts runs, because prepareProducts ends in
     * refreshTabs, which places the tabs by those slots.
     */
    protected void setupViews(LayoutInflater inflater, View view) {
        Bundle args = getArguments();
        internetLabel = getString(R.string.remaining_internet);
        tvLabel = getString(R.string.remaining_tv);
        phoneLabel = getString(R.string.remaining_phone);

        // The list from the arguments is sorted and extended in place by prepareProducts; a null
        // list skips that step and reaches the empty check below.
        products = args.getParcelableArrayList("key.productList");
        productGroupMap = (HashMap<String, Integer>) args.getSerializable("key.productgroup.map");
        for (Map.Entry<String, Integer> item : productGroupMap.entrySet()) {
            String productGroup = item.getKey();
            Integer position = item.getValue();
            // A group whose key is absent keeps its default slot, which can then coincide with
            // another group's slot taken from the map.
            if (productGroup.equalsIgnoreCase("internet")) {
                internetPosition = position;
            }
            if (productGroup.equalsIgnoreCase("telefon")) {
                phonePosition = position;
            }
            if (productGroup.equalsIgnoreCase("tv")) {
                tvPosition = position;
            }
        }

        if (products != null) prepareProducts();

        noProductMessage = args.getString("key.noProduct");
        // A non-null list, even an empty one, has gained placeholders by now. For example, an
        // empty list becomes three placeholder cards, so this is true only for a null list.
        boolean noRemainingItem = products == null || products.size() == 0;
        if (!noRemainingItem) {

            mViewPager.setPageTransformer(true, new CardPageTransformer());
            // Keeps up to two pages on each side of the current one alive.
            mViewPager.setOffscreenPageLimit(2);
            ProductPagerAdapter productPagerAdapter = new ProductPagerAdapter(getChildFragmentManager(), products, false);
            mViewPager.setAdapter(productPagerAdapter);
            // The indicator tracks the pager's pages. Its own listener forces a layout pass on
            // each selection.
            pageIndicatorCurrentStatus.setViewPager(mViewPager);
            pageIndicatorCurrentStatus.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    refreshPagerLayout();
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            if (products.size() == 1) {
                pageIndicatorCurrentStatus.setVisibility(View.INVISIBLE);
            }

            // Swipes restyle the tabs to match the newly shown card.
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    refreshTabs();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Each tab passes its fixed slot number, and selectTab maps that slot back to a group
            // through the positions.
            textViewFirst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(0);
                }
            });

            textViewSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(1);
                }
            });

            textVievThird.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(2);
                }
            });

        } else {
            // Empty state: shows the message at the big text size and removes both the pager and
            // the indicator from the layout.
            textViewNoItemMessage.setVisibility(View.VISIBLE);
            textViewNoItemMessage.setText(noProductMessage);
            textViewNoItemMessage.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.app_text_size_big));
            pageIndicatorCurrentStatus.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
        }
    }

    /**
     * Compares the clicked slot with each group's position and jumps to that group's first page.
     * For example, with phonePosition 1, clicking the second tab moves to internetTabIndex, the
     * first TELEFON page. The ifs are separate, so if two groups share a slot the last match (TV)
     * wins. The final refreshTabs updates the highlight even when the pager stays on the same
     * page.
     */
    private void selectTab(int selectedTab) {
        if (selectedTab == internetPosition) {
            mViewPager.setCurrentItem(internetPageIndex);
        }

        if (selectedTab == phonePosition) {
            mViewPager.setCurrentItem(internetTabIndex);
        }

        if (selectedTab == tvPosition) {
            mViewPager.setCurrentItem(tvTabIndex);
        }

        refreshTabs();
    }

    /**
     * Sorts before recording page indexes, because those indexes refer to positions in the sorted
     * list. Placeholders are appended after the sort and are not sorted themselves.
     */
    private void prepareProducts() {
        Collections.sort(products, new Comparator() {
            public int compareByOrder(final Product p1, final Product p2) {
                // The result is negative when p1 has the lower order, so orders 5, 2, 9 end up as
                // 2, 5, 9.
                return p1.getOrder() - p2.getOrder();
            }

            public int compare(final Object o1, final Object o2) {
                return compareByOrder((Product) o1, (Product) o2);
            }

        });

        boolean internetExist = false, tvExist = false, phoneExist = false;
        int index = 0;
        // Records the first page of each group; later products of the same group keep the first
        // index, so with TV at 0 and 3, tvTabIndex ends as 0.
        for (Product product : products) {
            // A product whose tab group is none of the three still advances index but sets no
            // flag.
            switch (product.getProductTabGroup()) {
                case "INTERNET":
                    if (!internetExist)
                        internetPageIndex = index;
                    internetExist = true;
                    break;
                case "TELEFON":
                    if (!phoneExist)
                        internetTabIndex = index;
                    phoneExist = true;
                    break;
                case "TV":
                    if (!tvExist)
                        tvTabIndex = index;
                    tvExist = true;
                    break;
            }
            index++;
        }

        // Each tab group without a product gets an empty placeholder page
        if (!internetExist) {
            Product internet = new Product();
            internet.setName("Internet Bulunmamaktad\u0131r.");
            internet.setEmptyProduct(true);
            internet.setPropertiesExist(true);
            internet.setProductTabGroup("INTERNET");
            internet.setGroup(ProductGroup.ADSL);
            internet.setPropertiesExist(true);
            // The placeholder's page is the list size before the add, which is the index it takes
            // when appended. For example, with four real products it lands on page 4.
            internetPageIndex = products.size();
            products.add(internet);
        }

        if (!phoneExist) {
            Product telefon = new Product();
            telefon.setName("Telefon Bulunmamaktad\u0131r.");
            telefon.setEmptyProduct(true);
            telefon.setPropertiesExist(true);
            telefon.setProductTabGroup("TELEFON");
            telefon.setGroup(ProductGroup.VOICE_OR_QUOTA_VOICE);
            internetTabIndex = products.size();
            products.add(telefon);
        }

        if (!tvExist) {
            Product tv = new Product();
            tv.setName("TV Bulunmamaktad\u0131r.");
            tv.setEmptyProduct(true);
            tv.setPropertiesExist(true);
            tv.setProductTabGroup("TV");
            tv.setGroup(ProductGroup.SYSABEX_TV);
            tvTabIndex = products.size();
            products.add(tv);
        }

        // Runs before the adapter is attached, so the pager's current item is still 0 and the
        // first sorted card decides the initial highlight.
        refreshTabs();
    }

    /**
     * Works in two passes. The first three switches give each slotted tab its grey label and icon,
     * then the last switch restyles only the current card's group tab in blue. A slot outside 0 to
     * 2 leaves that group without a tab. For example, a TV card with tvPosition 2 turns
     * textVievThird blue and leaves the other tabs grey.
     */
    private void refreshTabs() {
        Product currentProduct = products.get(mViewPager.getCurrentItem());
        switch (internetPosition) {
            case 0:
                setTabContent(textViewFirst, internetLabel, R.drawable.icon_internet);
                break;
            case 1:
                setTabContent(textViewSecond, internetLabel, R.drawable.icon_internet);
                break;
            case 2:
                setTabContent(textVievThird, internetLabel, R.drawable.icon_internet);
                break;
        }
        switch (phonePosition) {
            case 0:
                setTabContent(textViewFirst, phoneLabel, R.drawable.icon_konusma);
                break;
            case 1:
                setTabContent(textViewSecond, phoneLabel, R.drawable.icon_konusma);
                break;
            case 2:
                setTabContent(textVievThird, phoneLabel, R.drawable.icon_konusma);
                break;
        }
        switch (tvPosition) {
            case 0:
                setTabContent(textViewFirst, tvLabel, R.drawable.icon_tvplus);
                break;
            case 1:
                setTabContent(textViewSecond, tvLabel, R.drawable.icon_tvplus);
                break;
            case 2:
                setTabContent(textVievThird, tvLabel, R.drawable.icon_tvplus);
                break;
        }

        switch (currentProduct.getProductTabGroup()) {
            case "INTERNET":
                switch (internetPosition) {
                    case 0:
                        setTabContentStyled(textViewFirst, internetLabel, R.drawable.icon_internet_blue, true);
                        break;
                    case 1:
                        setTabContentStyled(textViewSecond, internetLabel, R.drawable.icon_internet_blue, true);
                        break;
                    case 2:
                        setTabContentStyled(textVievThird, internetLabel, R.drawable.icon_internet_blue, true);
                        break;
                }
                break;
            case "TELEFON":
                switch (phonePosition) {
                    case 0:
                        setTabContentStyled(textViewFirst, phoneLabel, R.drawable.icon_konusma_blue, true);
                        break;
                    case 1:
                        setTabContentStyled(textViewSecond, phoneLabel, R.drawable.icon_konusma_blue, true);
                        break;
                    case 2:
                        setTabContentStyled(textVievThird, phoneLabel, R.drawable.icon_konusma_blue, true);
                        break;
                }
                break;
            case "TV":
                switch (tvPosition) {
                    case 0:
                        setTabContentStyled(textViewFirst, tvLabel, R.drawable.icon_tvplus_blue, true);
                        break;
                    case 1:
                        setTabContentStyled(textViewSecond, tvLabel, R.drawable.icon_tvplus_blue, true);
                        break;
                    case 2:
                        setTabContentStyled(textVievThird, tvLabel, R.drawable.icon_tvplus_blue, true);
                        break;
                }
                break;
        }
    }

    /**
     * Inactive variant: grey text with the given icon.
     */
    private void setTabContent(TextView view, String title, @DrawableRes int icon) {
        setTabContentStyled(view, title, icon, false);
    }

    /**
     * Puts the icon above the text and uses blue for the active tab and grey otherwise;
     * getColor(int) is the deprecated call the suppression covers.
     */
    @SuppressWarnings("deprecation")
    private void setTabContentStyled(TextView view, String title, @DrawableRes int icon, boolean active) {
        view.setText(title);
        view.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        if (active) {
            view.setTextColor(getResources().getColor(R.color.c_2F98DA));
        } else {
            view.setTextColor(getResources().getColor(R.color.c_3B3B3B));
        }
    }

    /**
     * Called on each page selection through the indicator's listener; asks the pager to measure
     * and redraw itself.
     */
    private void refreshPagerLayout() {
        mViewPager.requestLayout();
        mViewPager.invalidate();
    }
}
