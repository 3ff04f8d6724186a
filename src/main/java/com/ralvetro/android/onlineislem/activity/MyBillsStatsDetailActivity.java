/*
 * Shows the statistics detail screen for one bill: two card carousels of most-called and
 * most-expensive entries, and a bar chart for a chosen period. The intent extras supply the title,
 * type key, invoice id and the carousel lists, which are shown once in onCreate. Chart data comes
 * from the statistics service, first with no period or date bounds and later after each
 * period-button or arrow tap. Each successful response resets the navigation state (periodItems,
 * periodIndex, date text) through selectPeriod before the chart is redrawn or cleared. The chart
 * is three stacked BarChartViews, one each for bars, max/average marks and labels.
 */
package com.ralvetro.android.onlineislem.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chart.bar.BarChartView;
import com.chart.bar.BarSeries;
import com.chart.bar.ChartData;
import com.chart.bar.ChartStyle;
import com.comscore.analytics.comScore;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.obsalio.mobile.p;
import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.adapter.MostCalledAdapter;
import com.ralvetro.android.onlineislem.adapter.MostExpensiveAdapter;
import com.ralvetro.android.onlineislem.helper.AppConfig;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.CardPageTransformer;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.helper.SessionManager;
import com.ralvetro.android.onlineislem.pojo.mybills.ChartFormItem;
import com.ralvetro.android.onlineislem.pojo.mybills.PeriodIntervalItem;
import com.ralvetro.android.onlineislem.propertyclass.MostExpensiveEntry;
import com.ralvetro.android.onlineislem.propertyclass.MostExpensiveItem;
import com.ralvetro.android.onlineislem.propertyclass.MostCalledEntry;
import com.ralvetro.android.onlineislem.propertyclass.MyBillsStatsDetailMostItems;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.request.FaturaIstatistikPostRequest;
import com.ralvetro.android.onlineislem.service.request.FaturaIstatistikRequest;
import com.ralvetro.android.onlineislem.service.response.FaturaIstatistikPostResponse;
import com.ralvetro.android.onlineislem.service.response.content.FaturaIstatistikPostContent;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Implements View.OnClickListener so one onClick handles the back arrow, the three period buttons
 * and both date arrows by view id.
 */
public class MyBillsStatsDetailActivity extends BaseActivity implements View.OnClickListener {

    private FontTextView headerText;
    private FontTextView textMostCalled, textMostExpensive;
    private FontTextView barGraphText;
    private FontTextView emptyText;
    private ImageView backArrow, mostExpensiveLine;
    private ViewPager mostCalledPager;
    private ViewPager expensivePager;
    private LinearLayout drawLayout, maxAverageLayout, labelLayout, barGraphLayout;

    /**
     * Screen title from the "type" extra, shown in the header.
     */
    private String type;
    /**
     * Statistics type sent with every service request; the value "USE_DAYS" also hides the day
     * button in bindViews.
     */
    String typeKey;
    private ArrayList<MostCalledEntry> mostCalledItems;
    private ArrayList<MostExpensiveEntry> mostExpensiveItems;
    /**
     * Sent with the subscriber number in each statistics request, so the chart always refers to
     * the invoice the screen was opened for.
     */
    private String invoiceId = "";

    private Context context;

    private FrameLayout monthFrame;
    private FrameLayout weekFrame;
    private FrameLayout dayFrame;

    private final String monthKey = "MONTH";
    private final String weekKey = "WEEK";
    private final String dayKey = "DAY";
    private FontTextView monthText, weekText, dayText, dateText;
    private ImageView monthImage, weekImage, dayImage;
    /**
     * Currently selected period; it starts as "WEEK", so a first tap on the week button is ignored
     * by onClick.
     */
    private String period = "WEEK";

    private LinearLayout leftArrowLayout;
    private LinearLayout rightArrowLayout;

    /**
     * Interval from the latest response's chart form; its title is what the date text finally
     * shows.
     */
    private PeriodIntervalItem periodInterval;
    /**
     * Navigable intervals from the latest response; the arrows step through this list by
     * periodIndex.
     */
    private List<PeriodIntervalItem> periodItems;
    /**
     * Position of the shown interval in periodItems; onClick moves it by one before a request, and
     * selectPeriod resets it from the response.
     */
    private int periodIndex;

    /**
     * ARGB colours and line width handed to the chart's bar points; the first bar gets both
     * colours, and bars from index 50 on get color2 and lineWidth.
     */
    private int color1 = 0xff3eafe8;
    private int color2 = 0xefff1f81;
    private int lineWidth = 10;

    private float chartOffset = 0f;
    /**
     * Converts dp to pixels at the scale densityDpi / 160. For example, -150 dp on a 480 dpi
     * screen gives -150 × 3 = -450 px.
     */
    public static float dpToPx(float dp, Context context) {
        return dp * (((float) context.getResources().getDisplayMetrics().densityDpi) / 160.0f);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.my_bills_stats_detail);

        // The intent must carry extras: a null bundle throws here, and a missing "typeKey" throws
        // in bindViews when equals is called on it.
        Bundle bun = getIntent().getExtras();
        type = bun.getString("type");
        typeKey = bun.getString("typeKey");
        invoiceId = bun.getString("invoiceId");
        ArrayList<MyBillsStatsDetailMostItems> mostCalledItems = bun.getParcelableArrayList("mostCalledItems");
        ArrayList<MostExpensiveItem> mostExpensiveItems = bun.getParcelableArrayList("mostExpensiveItems");

        // Views must be bound before the carousels and header use them; displayHeader comes last
        // because it starts the first chart request.
        bindViews();
        showMostCalled(mostCalledItems);
        showMostExpensive(mostExpensiveItems);
        displayHeader();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (AppConfig.facebookEnabled) {
            AppEventsLogger.activateApp(this, AppConfig.facebookAppId);
        }

        if (AppConfig.comScoreEnabled) comScore.onEnterForeground();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if ( AppConfig.comScoreEnabled ) comScore.onExitForeground();

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The second statement also records this activity's start in the helper p, and onStop's
        // p.c(this) pairs with it.
        p.b(this);
        AppUtils.log("MyBillsStatsDetailActivity - onStart");
        if ( AppConfig.googleAnalyticsEnabled )
            AppUtils.trackScreen(context,"GA_MyBillsStatsDetailActivity");
        if ( AppConfig.comScoreEnabled )
            AppUtils.trackComScorePage(AppUtils.getText(this,"GA_MyBillsStatsDetailActivity"));

        // Shifts MainActivity's shared activity timestamps: the old last-active time becomes the
        // previous one and the current time becomes the new last-active time.
        MainActivity.previousActiveTime= MainActivity.lastActiveTime;
        MainActivity.lastActiveTime = System.currentTimeMillis();
    }


    @Override
    protected void onStop() {
        super.onStop();
        p.c(this);
        // Analytics stop is reported only when it is enabled, matching the screen tracking in
        // onStart.
        if ( AppConfig.googleAnalyticsEnabled )
            GoogleAnalytics.getInstance(this).reportActivityStop(this);
    }

    /**
     * Looks up every view the other methods use and wires the clickable ones to this activity; it
     * must run before any of them.
     */
    private void bindViews() {
        headerText = (FontTextView) findViewById(R.id.textVStatsDetailHeader);
        textMostCalled = (FontTextView) findViewById(R.id.textVMyBillsStatsDetailMostCalled);
        emptyText = (FontTextView) findViewById(R.id.textVStatsDetailEmpty);
        backArrow = (ImageView) findViewById(R.id.imageVStatsDetailArrowLeftBack);
        drawLayout = (LinearLayout) findViewById(R.id.linearLStatsDetailScreenDraw);
        maxAverageLayout = (LinearLayout) findViewById(R.id.linearLStatsDetailScreenDrawMaxAverage);
        labelLayout = (LinearLayout) findViewById(R.id.linearLStatsDetailScreenDrawLabel);
        barGraphLayout = (LinearLayout) findViewById(R.id.linearLStatsDetailScreenBarGraph);
        barGraphText = (FontTextView) findViewById(R.id.textVStatsDetailScreenBarGraph);
        textMostExpensive = (FontTextView) findViewById(R.id.textVMyBillsStatsDetailMostExpensiveCalled);
        mostExpensiveLine = (ImageView) findViewById(R.id.imageVMyBillsStatsDetailMostExpensiveCalledLine);
        backArrow.setOnClickListener(this);

        mostCalledPager = (ViewPager) findViewById(R.id.viewPStatsDetailMostCalled);
        expensivePager = (ViewPager) findViewById(R.id.viewPStatsDetailExpensiveCalled);

        monthFrame = (FrameLayout) findViewById(R.id.frameLMyBillsStatsDetailMonth);
        monthFrame.setOnClickListener(this);
        weekFrame = (FrameLayout) findViewById(R.id.frameLMyBillsStatsDetailWeek);
        weekFrame.setOnClickListener(this);
        dayFrame = (FrameLayout) findViewById(R.id.frameLMyBillsStatsDetailDay);
        dayFrame.setOnClickListener(this);

        // For the "USE_DAYS" type only month and week can be chosen, so the day button is removed
        // from the layout.
        if(typeKey.equals("USE_DAYS")){
            dayFrame.setVisibility(View.GONE);
        } else {
            dayFrame.setVisibility(View.VISIBLE);
        }


        monthText = (FontTextView) findViewById(R.id.textVMyBillsStatsDetailMonth);
        weekText = (FontTextView) findViewById(R.id.textVMyBillsStatsDetailWeek);
        dayText = (FontTextView) findViewById(R.id.textVMyBillsStatsDetailDay);

        dateText = (FontTextView) findViewById(R.id.textVStatsDetailDate);
        leftArrowLayout = (LinearLayout) findViewById(R.id.linearLStatsDetailLeft);
        leftArrowLayout.setOnClickListener(this);
        rightArrowLayout = (LinearLayout) findViewById(R.id.linearLStatsDetailRight);
        rightArrowLayout.setOnClickListener(this);

        monthImage = (ImageView) findViewById(R.id.imageVMyBillsStatsDetailMonth);
        weekImage = (ImageView) findViewById(R.id.imageVMyBillsStatsDetailWeek);
        dayImage = (ImageView) findViewById(R.id.imageVMyBillsStatsDetailDay);
    }

    /**
     * Passing three nulls makes the first request carry no period type and no date bounds.
     */
    private void displayHeader() {
        headerText.setText(type);

        loadStats(null, null, null);
    }

    /**
     * Finds the interval whose day title matches, ignoring case, the chart form's interval and
     * stores that position; if none matches, the index stays 0. The left arrow is hidden at index
     * 0 and the right arrow at the last index. For example, with three items and a match at index
     * 2, only the left arrow shows; with a single item, both are hidden.
     */
    protected void selectPeriod(List<PeriodIntervalItem> periodItems, ChartFormItem chartForm) {
        this.periodItems = periodItems;
        periodIndex = 0;

        for (int i = 0; i < periodItems.size(); i++) {
            if (periodItems.get(i).getTitleDay().equalsIgnoreCase(chartForm.getPeriodInterval().getTitleDay())) {
                periodIndex = i;
                break;
            }
        }
        if (periodIndex == 0) {
            leftArrowLayout.setVisibility(View.INVISIBLE);
        } else if (periodIndex > 0) {
            leftArrowLayout.setVisibility(View.VISIBLE);
        }

        if (periodIndex == periodItems.size() - 1) {
            rightArrowLayout.setVisibility(View.INVISIBLE);
        } else if (periodIndex < periodItems.size() - 1) {
            rightArrowLayout.setVisibility(View.VISIBLE);
        }

        dateText.setText(periodItems.get(periodIndex).getTitle());
        periodInterval = chartForm.getPeriodInterval();
        // This is an identity comparison. It matches when the day period is selected because
        // period is only assigned the key constants or the equal literal "WEEK".
        if (period == dayKey) {
            String periodTitle = periodInterval.getTitle();
            // For the day period only the text before the first hyphen is shown, so a title "A-B"
            // shows "A"; a title with no hyphen is shown whole.
            String[] arr = periodTitle.split("-");
            if (arr != null && arr.length > 0) {
                periodTitle = arr[0];
                dateText.setText(periodTitle);
            }
        } else {
            dateText.setText(periodInterval.getTitle());
        }
    }

    /**
     * Shows a progress dialog and posts a statistics request for the current user's number, the
     * invoice, typeKey, the period type and optional date bounds. Every callback path dismisses
     * the dialog. A null response, a non-zero status or a transport failure shows the service
     * error and leaves the chart unchanged.
     */
    private void loadStats(String periodType, String minDateFrom, String minDateTo) {
        progressDialog = AppUtils.showProgressDialog(context);

        FaturaIstatistikRequest request = new FaturaIstatistikRequest(SessionManager.getInstance().getUser().getMsisdn(), invoiceId);
        FaturaIstatistikPostRequest faturaIstatistikPostRequest = new FaturaIstatistikPostRequest(typeKey, periodType, minDateFrom, minDateTo);

        ServiceClient2.getInstance().postFaturaIstatistikServices(AppUtils.toJson(request), faturaIstatistikPostRequest, new ServiceCallback<FaturaIstatistikPostResponse>() {
            @Override
            public void success(FaturaIstatistikPostResponse faturaIstatistikPostResponse, Response response) {
                if (faturaIstatistikPostResponse == null) {
                    AppUtils.showServiceError(context);
                    progressDialog.dismiss();
                } else {
                    if (faturaIstatistikPostResponse.getServiceStatus().getCode() == 0) {
                        FaturaIstatistikPostContent content = faturaIstatistikPostResponse.getContent();

                        // Navigation is updated before the emptiness check, so the date and arrows
                        // follow the response even when there is no data to chart.
                        selectPeriod(content.getPeriodIntervalItemList(), content.getChartFormItemList());

                        if (!content.isEmpty()) {
                            drawCharts(content.getChartValues(), content.getChartExceedValues(), content.getChartKeys(), content.getAvarageValue(), content.getMaxValue(), 50);
                            emptyText.setVisibility(View.GONE);
                        } else {
                            // All three chart layers are cleared, so no chart from an earlier
                            // period stays beside the empty message.
                            drawLayout.removeAllViews();
                            maxAverageLayout.removeAllViews();
                            labelLayout.removeAllViews();
                            emptyText.setVisibility(View.VISIBLE);
                        }

                    } else {
                        AppUtils.showServiceError(context);
                    }
                    progressDialog.dismiss();
                }

            }

            @Override
            public void failure(RetrofitError error) {
                AppUtils.showServiceError(context);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Turns each server item into a card entry with a formatted amount, a "phone - call type"
     * subtitle, a "price, on-date text, date" detail line and a 1-based order. It then shows the
     * cards in a pager with overlapping pages. For a null or empty list the heading, its divider
     * line and the pager are hidden instead.
     */
    private void showMostExpensive(ArrayList<MostExpensiveItem> mostExpensiveResponseList) {
        if (mostExpensiveResponseList != null && mostExpensiveResponseList.size() > 0) {
            textMostExpensive.setText(AppUtils.getText(context, "myBillsStatsMostExpensive"));

            mostExpensiveItems = new ArrayList<MostExpensiveEntry>();
            MostExpensiveEntry newItem = new MostExpensiveEntry();
            for (int i = 0; i < mostExpensiveResponseList.size(); i++) {
                newItem = new MostExpensiveEntry();
                newItem.setAmount("" + AppUtils.formatAmount(mostExpensiveResponseList.get(i).getAmount()));
                newItem.setTitle(mostExpensiveResponseList.get(i).getTitle());

                String phone = mostExpensiveResponseList.get(i).getPhone();
                String callCountType = mostExpensiveResponseList.get(i).getCallCountType();
                newItem.setSubtitle(phone + " - "+ callCountType);

                String price = mostExpensiveResponseList.get(i).getPrice();
                newItem.setDetail(new StringBuilder().append(AppUtils.formatPrice(price)).append(" ").append(AppUtils.getText(context, "myBillsExpensiveOnDate")).append(" ").append(AppUtils.formatDate(mostExpensiveResponseList.get(i).getDate())).toString());

                newItem.setOrder(i + 1);
                mostExpensiveItems.add(newItem);
            }
            MostExpensiveAdapter mostExpensiveAdapter = new MostExpensiveAdapter(getSupportFragmentManager(), mostExpensiveItems);
            expensivePager.setAdapter(mostExpensiveAdapter);
            expensivePager.setCurrentItem(0);

            float yOffset = 0;
            // With yOffset 0 this is a margin of -150 dp, so neighbouring cards overlap and peek
            // beside the current one.
            int pageMargin = (int) dpToPx(-1 * (150 - yOffset / 2), context);

            expensivePager.setPageMargin(pageMargin);
            // Keeps three pages on each side of the current one alive, so the overlapping
            // neighbours stay drawn while the transformer moves them.
            expensivePager.setOffscreenPageLimit(3);

            // The true argument draws the pages in reverse order under CardPageTransformer.
            expensivePager.setPageTransformer(true, new CardPageTransformer());
        } else {
            textMostExpensive.setVisibility(View.GONE);
            mostExpensiveLine.setVisibility(View.GONE);
            expensivePager.setVisibility(View.GONE);
        }

    }

    /**
     * Builds most-called card entries with the call count plus " Arama" as the subtitle and a
     * 1-based order. They are shown with the same overlapping-pager setup as the most-expensive
     * cards. A null or empty list hides the heading and the pager.
     */
    private void showMostCalled(ArrayList<MyBillsStatsDetailMostItems> mostCalledResponseList) {
        if (mostCalledResponseList != null && mostCalledResponseList.size() > 0) {
            textMostCalled.setText(AppUtils.getText(context, "myBillsStatsMostCalled"));

            mostCalledItems = new ArrayList<MostCalledEntry>();
            MostCalledEntry newItem = new MostCalledEntry();
            for (int i = 0; i < mostCalledResponseList.size(); i++) {
                MyBillsStatsDetailMostItems item = mostCalledResponseList.get(i);
                newItem = new MostCalledEntry();
                newItem.setSubtitle(item.getCallCount() + " Arama");
                newItem.setTitle(item.getTitle());
                newItem.setOrder(i + 1);
                mostCalledItems.add(newItem);
            }
            MostCalledAdapter mostCalledAdapter = new MostCalledAdapter(getSupportFragmentManager(), mostCalledItems);
            mostCalledPager.setAdapter(mostCalledAdapter);
            mostCalledPager.setCurrentItem(0);
            float yOffset = 0;
            int pageMargin = (int) dpToPx(-1 * (150 - yOffset / 2), context);
            mostCalledPager.setPageMargin(pageMargin);
            mostCalledPager.setOffscreenPageLimit(3);

            mostCalledPager.setPageTransformer(true, new CardPageTransformer());
        } else {
            textMostCalled.setVisibility(View.GONE);
            mostCalledPager.setVisibility(View.GONE);
        }

    }

    /**
     * Draws the same data three times into stacked layouts: bars in drawLayout, max/average marks
     * in maxAverageLayout (maxAverage true) and labels with a black border style in labelLayout
     * (border true). The long argument is not used here.
     */
    private void drawCharts(List<Double> chartValues, List<Double> chartExceedValues, List<String> keys, double average, double maxValue, long period) {
        drawChart(chartValues, chartExceedValues, keys, average, maxValue, drawLayout, false, true, false);
        drawChart(chartValues, chartExceedValues, keys, average, maxValue, maxAverageLayout, true, false, false);
        drawChart(chartValues, chartExceedValues, keys, average, maxValue, labelLayout, false, false, true);

        // Raises the max/average layer above its siblings, so its marks are drawn over the bars.
        maxAverageLayout.bringToFront();
        translateAnimation(drawLayout);
        translateAnimation2(maxAverageLayout);
    }

    /**
     * Slides the view up from one view-height below into place over 500 ms. setFillAfter keeps it
     * at the end position once the animation finishes.
     */
    public void translateAnimation(View view) {
        int fromXdelta = 0;
        int toXdelta = 0;

        int fromYdelta = view.getHeight();
        int toYdelta = 0;

        TranslateAnimation translateAnimation = new TranslateAnimation(fromXdelta, toXdelta, fromYdelta, toYdelta);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);

    }

    /**
     * Mirror of translateAnimation: starts one view-height above and slides down, so the
     * max/average layer moves in from the opposite side to the bars.
     */
    public void translateAnimation2(View view) {
        int fromXdelta = 0;
        int toXdelta = 0;

        int fromYdelta = -view.getHeight();
        int toYdelta = 0;

        TranslateAnimation translateAnimation = new TranslateAnimation(fromXdelta, toXdelta, fromYdelta, toYdelta);
        translateAnimation.setDuration(500);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);

    }

    /**
     * Rebuilds one chart layer in lay from scratch. Each bar gets its value, its exceed part and
     * their sum. The first bar is then replaced by a point that also carries the maximum and
     * average positions with rendered text bitmaps. chartValues, chartExceedValues and keys must
     * be index-aligned, and chartValues must be non-empty because index 0 is read unconditionally.
     */
    private void drawChart(List<Double> chartValues, List<Double> chartExceedValues, List<String> keys, double average, double maxValue, ViewGroup lay, boolean maxAverage, boolean drawLine, boolean border) {

        // Each sum is appended, so sumList follows the order of chartValues.
        // For example, values [1,2,3] with exceeds [0,0,1] give sumList [1,2,4], and bar i
        // receives sumList.get(i).
        ArrayList<Double> sumList = new ArrayList<>();
        for (int i = 0; i < chartValues.size(); i++) {
            sumList.add(chartExceedValues.get(i) + chartValues.get(i));
        }

        // Old chart views are removed first, so repeated loads replace the layer rather than
        // stacking new charts on it.
        lay.removeAllViews();
        // A zero style draws no border; only the label layer gets the opaque black border colour.
        ChartStyle borderColor = new ChartStyle(0, 0, 0);
        if (border)
            borderColor = new ChartStyle(0, 0xff000000, 0);

        // Copies the x-axis keys into the array form the chart view constructor takes, keeping
        // their order.
        String[] s = new String[keys.size()];
        for (int i = 0; i < keys.size(); i++) {
            s[i] = keys.get(i);
        }
        BarChartView view = new BarChartView(this, "", borderColor, s);
        lay.addView(view);

        BarSeries throughSeries = null;
        ChartData.BarPoint[] barSeries = new ChartData.BarPoint[chartValues.size()];

        for (int i = 0; i < chartValues.size(); i++) {
            // Bars before index 50 carry value, exceed and sum; from index 50 on a bar is built
            // with only its value, color2 and lineWidth.
            if (i < 50)
                barSeries[i] = new ChartData.BarPoint(i, chartValues.get(i), chartExceedValues.get(i), sumList.get(i));
            else
                barSeries[i] = new ChartData.BarPoint(i, chartValues.get(i), color2, lineWidth);
        }

        // The first bar also carries the maximum/average lines and their rendered labels
        if (period.equals(dayKey)) {
            // In the day period only the maximum label is rendered; the average position is set to
            // -10 and its label is a blank bitmap.
            barSeries[0] = new ChartData.BarPoint(0, chartValues.get(0), chartExceedValues.get(0), sumList.get(0), color1, color2, lineWidth, maxValue, -1 * 10, renderBitmap(AppUtils.getText(context, "myBillsStatsDetailMaximum") + " : " + AppUtils.formatValue(maxValue) + " " + unit), renderBitmap(" "), maxAverage, border);
        } else {
            if (AppUtils.formatValue(maxValue) == AppUtils.formatValue(average)) {
                // This branch renders the maximum label only, with the average at -10 and a blank
                // label, as in the day case.
                barSeries[0] = new ChartData.BarPoint(0, chartValues.get(0), chartExceedValues.get(0), sumList.get(0), color1, color2, lineWidth, maxValue, -1 * 10, renderBitmap(AppUtils.getText(context, "myBillsStatsDetailMaximum") + " : " + AppUtils.formatValue(maxValue) + " " + unit), renderBitmap(" "), maxAverage, border);
            } else if (Math.abs(average - maxValue) <= maxValue / 12.0) {
                int which = maxValue > 60 ? 12 : (maxValue <= 2 ? 36 : 24);

                barSeries[0] = new ChartData.BarPoint(0, chartValues.get(0), chartExceedValues.get(0), sumList.get(0), color1, color2, lineWidth, maxValue, average - (maxValue / which), renderBitmap(AppUtils.getText(context, "myBillsStatsDetailMaximum") + " : " + AppUtils.formatValue(maxValue) + " " + unit), renderBitmap(AppUtils.getText(context, "myBillsStatsDetailAvrage") + " : " + AppUtils.formatValue(average) + " " + unit), maxAverage, border);
            } else {
                // Average and maximum are far enough apart, so both marks are drawn at their real
                // values.
                barSeries[0] = new ChartData.BarPoint(0, chartValues.get(0), chartExceedValues.get(0), sumList.get(0), color1, color2, lineWidth, maxValue, average, renderBitmap(AppUtils.getText(context, "myBillsStatsDetailMaximum") + " : " + AppUtils.formatValue(maxValue) + " " + unit), renderBitmap(AppUtils.getText(context, "myBillsStatsDetailAvrage") + " : " + AppUtils.formatValue(average) + " " + unit), maxAverage, border);
            }
        }

        // The series is set after the view is added to lay; the same array, including the replaced
        // first bar, becomes the whole series.
        throughSeries = new BarSeries(barSeries);
        view.setSeries(throughSeries);

    }

    /**
     * Renders text to a bitmap through the offscreen barGraphLayout. The text is set, the layout
     * is measured unconstrained and laid out at its measured size, and its drawing cache is built
     * and copied. The copy is taken before the cache is disabled, so the returned bitmap does not
     * depend on the cache released afterwards.
     */
    private Bitmap renderBitmap(String s) {
        barGraphText.setText(s);
        barGraphLayout.setDrawingCacheEnabled(true);
        barGraphLayout.measure(android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED),
                android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED));
        barGraphLayout.layout(0, 0, barGraphLayout.getMeasuredWidth(),
                barGraphLayout.getMeasuredHeight());
        barGraphLayout.buildDrawingCache(true);
        Bitmap bitmap = Bitmap.createBitmap(barGraphLayout.getDrawingCache());
        barGraphLayout.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imageVStatsDetailArrowLeftBack) {
            onBackPressed();
        } else if (v.getId() == R.id.frameLMyBillsStatsDetailMonth) {
            // Reselecting the current period is ignored. Otherwise period is updated first,
            // because selectPeriod reads it when the response arrives, and the request goes out
            // with no date bounds.
            if (!period.equalsIgnoreCase(monthKey)) {
                period = monthKey;
                loadStats("MONTH", null, null);

                // Highlights the chosen button in blue with white text and resets the other two to
                // the plain background with black text; the week and day branches follow the same
                // pattern.
                monthImage.setImageResource(R.drawable.mybills_stats_detail_button_blue);
                weekImage.setImageResource(R.drawable.mybills_stats_detail_day_button_bg);
                dayImage.setImageResource(R.drawable.mybills_stats_detail_day_button_bg);

                monthText.setTextColor(Color.WHITE);
                weekText.setTextColor(Color.BLACK);
                dayText.setTextColor(Color.BLACK);
            }
        } else if (v.getId() == R.id.frameLMyBillsStatsDetailWeek) {
            if (!period.equalsIgnoreCase(weekKey)) {
                period = weekKey;
                loadStats("WEEK", null, null);

                monthImage.setImageResource(R.drawable.mybills_stats_detail_day_button_bg);
                weekImage.setImageResource(R.drawable.mybills_stats_detail_button_blue);
                dayImage.setImageResource(R.drawable.mybills_stats_detail_day_button_bg);

                monthText.setTextColor(Color.BLACK);
                weekText.setTextColor(Color.WHITE);
                dayText.setTextColor(Color.BLACK);
            }
        } else if (v.getId() == R.id.frameLMyBillsStatsDetailDay) {
            if (!period.equalsIgnoreCase(dayKey)) {
                period = dayKey;
                loadStats("DAY", null, null);

                monthImage.setImageResource(R.drawable.mybills_stats_detail_day_button_bg);
                weekImage.setImageResource(R.drawable.mybills_stats_detail_day_button_bg);
                dayImage.setImageResource(R.drawable.mybills_stats_detail_button_blue);

                monthText.setTextColor(Color.BLACK);
                weekText.setTextColor(Color.BLACK);
                dayText.setTextColor(Color.WHITE);
            }


        } else if (v.getId() == R.id.linearLStatsDetailLeft) {
            // The arrows step periodIndex and request that interval's first/last bounds for the
            // current period. They do nothing at either end of the list.
            if (periodIndex != 0) {
                periodIndex--;
                loadStats(period, periodItems.get(periodIndex).getFirst(), periodItems.get(periodIndex).getLast());
            }
        } else if (v.getId() == R.id.linearLStatsDetailRight) {
            if (periodIndex != periodItems.size() - 1) {
                periodIndex++;
                loadStats(period, periodItems.get(periodIndex).getFirst(), periodItems.get(periodIndex).getLast());
            }
        }
    }

    /**
     * Unit text appended after each value in the maximum and average labels. drawChart reads it,
     * but nothing in this class assigns it.
     */
    public static String unit;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Supplies the base activity with this screen's tracking name, looked up as localized text
     * under this activity's key; getObsalioName below does the same under its own key.
     */
    @Override
    protected String getOmnitureName() {
        return AppUtils.getText(this, "MyBillsStatsDetailActivityOmniture");

    }

    @Override
    protected String getObsalioName() {
        return AppUtils.getText(this, "MyBillsStatsDetailActivityObsalio");

    }
}
