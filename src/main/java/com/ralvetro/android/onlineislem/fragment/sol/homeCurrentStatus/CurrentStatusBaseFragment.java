/*
 * Base fragment for product status screens: a subclass names its layout, and this class inflates
 * it, binds the shared footer views and fills them from a Product. In onAttach the product is read
 * from the "key.product" argument. If it has no properties yet, its details are fetched from the
 * service, and the answer fades the content in over a spinning loader. In onViewCreated either
 * that loader is shown or the product is bound at once, depending on the shared productLoaded
 * flag. The other helpers turn a ratio into colours, progress drawables and arc gauges, and count
 * text down to a target.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.helper.AppUtils;
import com.ralvetro.android.onlineislem.helper.ArcGaugeView;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.pojo.sol.Product;
import com.ralvetro.android.onlineislem.service.ServiceCallback;
import com.ralvetro.android.onlineislem.service.ServiceClient2;
import com.ralvetro.android.onlineislem.service.request.sol.ProductDetailRequest;
import com.ralvetro.android.onlineislem.service.response.Sol.GetProductDetailResponse;
import com.ralvetro.android.onlineislem.service.response.content.sol.GetProductDetailResponseContent;

import retrofit.RetrofitError;
import retrofit.client.Response;

public abstract class CurrentStatusBaseFragment extends BaseFragment {

    /**
     * Starts as the argument product and is replaced by the fetched one in bindProduct.
     */
    protected Product product;

    @Bind(R.id.layout_outer_container)
    LinearLayout mLayoutContentContainer;

    @Bind(R.id.relative_layout_root)
    RelativeLayout mLayoutRoot;

    @Bind(R.id.textview_footer_title)
    FontTextView textViewTitle;

    @Bind(R.id.textview_footer_description)
    FontTextView textViewDescription;

    @Bind(R.id.textview_footer_witakk)
    FontTextView textViewWitAkk;

    @Bind(R.id.textview_footer_date)
    FontTextView textViewFooterDate;

    private ImageView loadingImage;
    /**
     * Becomes true once a product with properties is known, so a later attach skips the request
     * and onViewCreated binds directly.
     */
    private boolean productLoaded = false;
    /**
     * Host captured in onAttach and used as the context for the loader image and the gauges.
     */
    private Activity activity;

    private boolean fromHome;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View inflatedView = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, inflatedView);
        return inflatedView;
    }

    @LayoutRes protected abstract int getLayoutResId();

    @Override
    public void onAttach(final Activity hostActivity) {
        super.onAttach(hostActivity);

        this.activity = hostActivity;

        if(!productLoaded){
            product = getArguments().getParcelable("key.product");
            // Products that already carry properties need no network call.
            if(!product.isPropertiesExist()){
                ProductDetailRequest productDetailRequest = new ProductDetailRequest(product.getId());
                ServiceClient2.getService().getSolProductDetail(AppUtils.buildRequest(productDetailRequest), new ServiceCallback<GetProductDetailResponse>() {
                    @Override
                    public void onSuccess(GetProductDetailResponse getProductDetailResponse, Response response) {
                        // Only status code 0 counts as success; any other code leaves the loader
                        // spinning and the content hidden.
                        if (getProductDetailResponse.getServiceStatus().getCode() == 0) {
                            // Set before binding, so an attach or view creation that follows will
                            // not request or show the loader again.
                            productLoaded = true;

                            GetProductDetailResponseContent content = getProductDetailResponse.getContent();
                            bindProduct(content.getProduct());

                            // The loader fades out and the content fades in. The content was left
                            // INVISIBLE by onViewCreated.
                            loadingImage.startAnimation(AnimationUtils.loadAnimation(hostActivity, R.anim.abc_fade_out));
                            loadingImage.setVisibility(View.GONE);

                            mLayoutContentContainer.startAnimation(AnimationUtils.loadAnimation(hostActivity, R.anim.abc_fade_in));
                            mLayoutContentContainer.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(RetrofitError retrofitError) {
                        // loadingImage exists only after showLoader has run, so it is checked
                        // before use.
                        if (loadingImage != null) {
                            loadingImage.clearAnimation();
                            loadingImage.setVisibility(View.GONE);
                        }
                        Toast.makeText(hostActivity, "Ürün bilgileri yüklenemedi.", Toast.LENGTH_LONG).show();
                    }
                });
            } else {
                productLoaded = true;
            }
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read here rather than in onAttach, but before any bind in this method, so bindProduct
        // sees the right value.
        fromHome = getArguments().getBoolean("key.from.home");

        // INVISIBLE keeps the container's space in the layout while the centred loader spins over
        // it.
        if(!productLoaded){
            mLayoutContentContainer.setVisibility(View.INVISIBLE);
            showLoader();
        } else {
            bindProduct(product);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    protected void bindProduct(Product product) {
        this.product = product;

        textViewTitle.setText(product.getName());

        // Baslangic/bitis tarihi ve urun durumu
        StringBuilder date = new StringBuilder();
        // With start S and end E the text is "BAŞLANGIÇ: S - BİTİŞ: E". With only an end date it
        // begins with " - ".
        if(!TextUtils.isEmpty(product.getStartDateStr())){
            date.append("BAŞLANGIÇ: " + product.getStartDateStr());
        }
        if(!TextUtils.isEmpty(product.getEndDateStr())){
            date.append(" - ");
            date.append("BİTİŞ: " + product.getEndDateStr());
        }

        // The active/passive status line is added only off the home screen, and only for products
        // that are not empty.
        if(!fromHome && !product.isEmptyProduct()){
            date.append("\n ÜRÜN STATÜSÜ : ");
            date.append(product.getActive() ? "AKTİF" : "PASİF");
        }


        // The footer date is made visible only when some text was built. Otherwise its visibility
        // is left as the layout set it.
        if(!TextUtils.isEmpty(date.toString())){
            textViewFooterDate.setText(date.toString());
            textViewFooterDate.setVisibility(View.VISIBLE);
        }


        textViewDescription.setText(product.getDescription());
        if(product.isShowAkkIco()){
            textViewWitAkk.setVisibility(View.VISIBLE);
        }
        else
            textViewWitAkk.setVisibility(View.INVISIBLE);

    }


    /**
     * -1 means there is no value and gives light grey. Above 0.8 gives red, below 0.5 gives green,
     * and anything else gives orange. So 0.8 and 0.5 both come out orange.
     */
    protected int getColorForRatio(double ratio){
        int color = Color.rgb(232, 232, 232);
        if(ratio != -1) {
            if (ratio > 0.8)
                color = Color.rgb(208, 0, 0);
            else if (ratio < 0.5)
                color = Color.rgb(54, 221, 123);
            else
                color = Color.rgb(255, 181, 51);
        }
        return color;
    }

    /**
     * Uses the same thresholds as getColorForRatio but has no -1 case, so a ratio of -1 falls
     * below 0.5 and gets the green drawable.
     */
    protected void styleProgressBar(ProgressBar progressBar, double ratio) {
        if(ratio > 0.8){
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progress_bar_red));
        } else if(ratio < 0.5){
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progress_bar_green));
        } else {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.layer_list_progress_bar_orange));
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * A ratio of -1 gives an all-grey full ring. Any other ratio gives a coloured ring of stroke
     * width 20.
     */
    protected ArcGaugeView createProgress(double ratio){
        ArcGaugeView arcGaugeView;

        if(ratio == -1) {
            arcGaugeView = createEmptyProgress();
        } else {
            arcGaugeView = createProgressRing(ratio, 20.0f);
        }

        return arcGaugeView;
    }

    protected ArcGaugeView createProgressRing(double ratio, float strokeWidth) {
        ArcGaugeView arcGaugeView = new ArcGaugeView(activity);
        arcGaugeView.setStartAngle(0.0f);
        arcGaugeView.setColorFront(Color.rgb(232, 232, 232));
        int color = getColorForRatio(ratio);

        arcGaugeView.setColorBack(color);
        arcGaugeView.setStrokeWidth(strokeWidth);
        // The sweep is proportional to the ratio. For example, 0.25 gives 90 degrees and 1.0 gives
        // a full circle.
        arcGaugeView.setSweepAngle((float) (360.0 * ratio));
        arcGaugeView.animateArc(0L);
        return arcGaugeView;
    }


    /**
     * Front and back are the same grey with a full 360-degree sweep, so the ring reads as empty.
     */
    protected ArcGaugeView createBlankProgressRing(float strokeWidth) {
        ArcGaugeView arcGaugeView = new ArcGaugeView(activity);
        arcGaugeView.setStartAngle(0.0f);
        arcGaugeView.setColorFront(Color.rgb(232, 232, 232));
        arcGaugeView.setColorBack(Color.rgb(232, 232, 232));
        arcGaugeView.setStrokeWidth(strokeWidth);
        arcGaugeView.setSweepAngle(360f);
        arcGaugeView.animateArc(0L);
        return arcGaugeView;
    }

    protected ArcGaugeView createEmptyProgress() {
        return createBlankProgressRing(20.0f);
    }

    /**
     * Shorthand for animateTextCount with decimal formatting.
     */
    protected void animateText(final TextView textView, final double currentValue, final double targetValue, final double step){
        animateTextCount(textView, currentValue, targetValue, step, true);
    }

    /**
     * Counts down from currentValue by step, posting each step through a Handler with zero delay,
     * until the value is at or below targetValue. That final call then shows the target exactly.
     * Example: 10 to 7.5 with step 1 shows 9, 8 and 7, then 7.5. A start at or below the target
     * shows the target at once. step must be positive, or the countdown never reaches the target.
     */
    protected void animateTextCount(final TextView textView, final double currentValue, final double targetValue, final double step, final boolean isDecimalFormatting){
        if (currentValue <= targetValue) {
            textView.setText(isDecimalFormatting ? AppUtils.formatDecimal(targetValue) :  AppUtils.formatNumber(targetValue));
        } else {

            int delay = 0;

        /* post the next step to the handler (delay in milliseconds) */
            new Handler().postDelayed(new Runnable() {
                public void run() {

                    double updatedValue = currentValue - step;
                    textView.setText(isDecimalFormatting ? AppUtils.formatDecimal(updatedValue) :  AppUtils.formatNumber(updatedValue));
                    animateTextCount(textView, updatedValue, targetValue, step, isDecimalFormatting);
                }
            }, delay);
        }
    }

    /**
     * Returns value divided by one sixth of totalValue, which is 6 × value / totalValue. For
     * example, value 10 with total 60 gives 10 / 10 = 1.0, which is red and a full ring.
     */
    protected double computeRatio(double value, double totalValue) {

        double valueSum = totalValue / 6;

        double ratio = value / valueSum;

        return ratio;

    }

    /**
     * Adds a centred image to the root layout that keeps rotating until the load callback removes
     * it.
     */
    private void showLoader() {
        loadingImage = new ImageView(activity);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which switches the centring rule on.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, -1);

        loadingImage.setLayoutParams(layoutParams);
        loadingImage.setImageDrawable(getResources().getDrawable(R.drawable.loadercircle));
        mLayoutRoot.addView(loadingImage);

        loadingImage.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_indefinitely));
    }
}
