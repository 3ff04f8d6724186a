/*
 * Base for top-up package screens that show one or two payment-method pages in a ViewPager with
 * tabs. setupViews reads the category from the arguments and builds the pages through
 * configurePager, which relies on the subclass's getProductType. On each page change it updates
 * the header through an InvoicePeriodEvent and records a page-start analytics event and the
 * payment method on the host TopUpActivty. The category must be read before configurePager,
 * because that method checks category.isTabbed().
 */
package com.ralvetro.android.onlineislem.topup.packagelist;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.TopUpPagerAdapter;
import com.ralvetro.android.onlineislem.core.TurkcellimApplication;
import com.ralvetro.android.onlineislem.event.InvoicePeriodEvent;
import com.ralvetro.android.onlineislem.topup.BaseTopUpFragment;
import com.ralvetro.android.onlineislem.topup.TopUpActivty;
import com.ralvetro.android.onlineislem.topup.packagelist.creditCard.CreditCardPackageListPresenter;
import com.ralvetro.android.onlineislem.topup.packagelist.creditCard.TopUpPackageListCreditCardFragment;
import com.ralvetro.android.onlineislem.topup.packagelist.tlCreditt.TlCreditPackageListPresenter;
import com.ralvetro.android.onlineislem.topup.packagelist.tlCreditt.TopUpPackageListTLCreditFragment;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.sysabex.hesabim.client.dto.topup.TopUpCategoryDto;
import com.sysabex.hesabim.client.dto.topup.TopUpProductDto;

public abstract class TopupBasePackageListFragment extends BaseTopUpFragment {

    /**
     * Read from the arguments under "bundle.key.item" in setupViews; its product type drives the
     * header texts, while getProductType decides which pages exist.
     */
    private TopUpCategoryDto category;
    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    String pageTitleSuffix = " Seçim Ekranı ";


    @Override
    protected void setupViews(View view) {
        // This must run before configurePager, which reads category.isTabbed().
        category = (TopUpCategoryDto) getArguments().getSerializable("bundle.key.item");
        configurePager(viewPager);
        tablayout.setupWithViewPager(viewPager);
        viewPager.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The header uses the category's product type, not getProductType().
                updateHeader(position, category.getProductType());

                AnalyticsEvent event = new AnalyticsEvent();
                event.setType(AnalitcsEnums.PAGESTART);
                // The name is prefix + " -" + pageTitleSuffix + "- " + c(position) + " - " +
                // suffix, and the same c(position) value also becomes the payment method.
                event.setName(((TopUpActivty) getActivity()).getAnalyticsPrefix() + " -" + pageTitleSuffix + "- " + viewPager.getAdapter().c(position) + " - " + ((TopUpActivty) getActivity()).getAnalyticsSuffix());
                AnalyticsTracker tracker = new AnalyticsTracker(event);
                ((TopUpActivty) getActivity()).setPaymentMethod(String.valueOf(viewPager.getAdapter().c(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_topup_package_list;
    }

    /**
     * Pages depend on the product type. HOME_TO_MOBILE gives a single TL-credit page with tabs
     * hidden and records no analytics event here. Any other type gives the credit card page first,
     * plus a second TL-credit page with tabs shown only when the category is tabbed. In those
     * cases the page-start event and payment method are recorded for page 0 here, before any page
     * change happens.
     */
    private void configurePager(ViewPager viewPager) {
        TopUpPagerAdapter adapter = new TopUpPagerAdapter(getChildFragmentManager());


        TopUpProductDto.ProductType productType = getProductType();

        TopUpPackageListCreditCardFragment CreditCardFragment = TopUpPackageListCreditCardFragment.newInstance(productType);
        // Each presenter is constructed with the service and its fragment, and no reference to it
        // is stored here.
        new CreditCardPackageListPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), CreditCardFragment);

        if (productType.equals(TopUpProductDto.ProductType.HOME_TO_MOBILE)) {
            TopUpPackageListTLCreditFragment TLCreditFragment = TopUpPackageListTLCreditFragment.newInstance(productType);
            new TlCreditPackageListPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), TLCreditFragment);

            adapter.addFragment(TLCreditFragment, getContentString("topup.paymentmethod2"));

            // A single page needs no tab strip.
            tablayout.setVisibility(View.GONE);
        } else {
            adapter.addFragment(CreditCardFragment, getContentString("topup.paymentmethod1"));
            // category.isTabbed() decides the page count: two pages when true, one when false.
            if (category.isTabbed()) {
                TopUpPackageListTLCreditFragment TLCreditFragment = TopUpPackageListTLCreditFragment.newInstance(productType);
                new TlCreditPackageListPresenter(TurkcellimApplication.getInstance().getTurkcellimService(), TLCreditFragment);
                adapter.addFragment(TLCreditFragment, getContentString("topup.paymentmethod2"));


                AnalyticsEvent event = new AnalyticsEvent();
                event.setType(AnalitcsEnums.PAGESTART);
                event.setName(((TopUpActivty) getActivity()).getAnalyticsPrefix() + " -" + pageTitleSuffix + "- " + adapter.c(0) + " - " + ((TopUpActivty) getActivity()).getAnalyticsSuffix());
                AnalyticsTracker tracker = new AnalyticsTracker(event);
                ((TopUpActivty) getActivity()).setPaymentMethod(String.valueOf(adapter.c(0)));


            } else {
                tablayout.setVisibility(View.GONE);

                AnalyticsEvent event = new AnalyticsEvent();
                event.setType(AnalitcsEnums.PAGESTART);
                event.setName(((TopUpActivty) getActivity()).getAnalyticsPrefix() + " -" + pageTitleSuffix + "- " + adapter.c(0) + " - " + ((TopUpActivty) getActivity()).getAnalyticsSuffix());
                AnalyticsTracker tracker = new AnalyticsTracker(event);
                ((TopUpActivty) getActivity()).setPaymentMethod(String.valueOf(adapter.c(0)));
            }
        }
        // The adapter is set only after all pages are added, and setupViews links the tabs
        // afterwards, so the tabs are built from the finished page list.
        viewPager.setAdapter(adapter);
    }

    /**
     * The returned type is passed to each page's newInstance and decides which pages
     * configurePager adds.
     */
    protected abstract TopUpProductDto.ProductType getProductType();

    /**
     * Chooses page-content keys for the header. Page 0 uses a type-specific pair for NAR,
     * PC_INTERNET, TL and MOBILE_INTERNET, and the generic pair for any other type or for null.
     * Every other page uses the title2/description2 pair whatever the type, so position 1 with
     * type NAR still gets topup.package.title2. The chosen pair is posted as an
     * InvoicePeriodEvent.
     */
    private void updateHeader(int position, TopUpProductDto.ProductType type) {
        String title;
        String message = null;
        if (position == 0) {
            // Null is handled separately because a switch on a null enum throws
            // NullPointerException.
            if (type != null) {
                switch (type) {
                    case NAR:
                        title = getContentString("topup.package.hazirkart.title1");
                        message = getContentString("topup.package.hazirkart.description1");
                        break;
                    case PC_INTERNET:
                        title = getContentString("topup.package.computer.title1");
                        message = getContentString("topup.package.computer.description1");
                        break;
                    case TL:
                        title = getContentString("topup.package.tl.title1");
                        message = getContentString("topup.package.tl.description1");
                        break;
                    case MOBILE_INTERNET:
                        title = getContentString("topup.package.mobile.title1");
                        message = getContentString("topup.package.mobile.description1");
                        break;
                    default:
                        title = getContentString("topup.package.title1");
                        message = getContentString("topup.package.description1");
                        break;
                }
            } else {
                title = getContentString("topup.package.title1");
                message = getContentString("topup.package.description1");
            }

        } else {
            title = getContentString("topup.package.title2");
            message = getContentString("topup.package.description2");
        }
        postEvent(new InvoicePeriodEvent(title, message));
    }
}
