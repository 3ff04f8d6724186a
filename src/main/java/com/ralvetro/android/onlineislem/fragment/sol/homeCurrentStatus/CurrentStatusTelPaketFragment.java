/*
 * Shows a package's quota as an arc gauge with an animated remaining count. bindProduct builds on
 * the base binding. It works out the used-to-limit ratio and the remaining amount, colours the
 * remaining figures by that ratio, adds a progress ring and animates the count. A zero or missing
 * limit hides the amount views and shows a blank ring instead. A non-empty sub description is
 * shown in textViewWitAkk with its compound drawables cleared.
 */
package com.ralvetro.android.onlineislem.fragment.sol.homeCurrentStatus;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.helper.ArcGaugeView;
import com.ralvetro.android.onlineislem.helper.FontTextView;
import com.ralvetro.android.onlineislem.pojo.sol.Product;

public class CurrentStatusTelPaketFragment extends CurrentStatusBaseFragment {

    @Bind(R.id.linear_layout_doughnut)
    LinearLayout linearLayoutDoughnut;

    @Bind(R.id.linear_layout_amount)
    LinearLayout linearLayoutAmount;

    @Bind(R.id.textview_remaining_amount)
    FontTextView textViewRemainingAmount;

    @Bind(R.id.textview_remaining_amount_unit)
    FontTextView textViewRemainingAmountUnit;

    @Bind(R.id.sol_textview_remained_text)
    FontTextView textViewRemainedText;

    @Bind(R.id.sol_textview_amount_total_minutes)
    FontTextView textViewTotalText;

    @Bind(R.id.layout_total_time_container)
    LinearLayout layoutTotalTextContainer;

    public static CurrentStatusTelPaketFragment newInstance(Product product, boolean hasInLine) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("key.product", product);
        bundle.putBoolean("key.from.home", hasInLine);
        CurrentStatusTelPaketFragment currentStatusTelPaketFragment = new CurrentStatusTelPaketFragment();
        currentStatusTelPaketFragment.setArguments(bundle);
        return currentStatusTelPaketFragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_currentstatus_telpaket;
    }

    @Override
    protected void bindProduct(Product product) {
        super.bindProduct(product);

        ArcGaugeView arcGaugeView;
        // A missing limit or used value counts as 0.
        Float quota = product.getQuotaLimit() != null ? product.getQuotaLimit().floatValue() : 0;
        Float used = product.getQuotaUsed() != null ? product.getQuotaUsed().floatValue() : 0;
        // Remaining is limit minus used. For example, a limit of 500 with 125 used gives 375.
        Float remaining = quota - used;
        // A limit of 0, including a missing one, takes the blank branch, so the division below
        // never has a zero divisor.
        if (quota != 0) {
            // The used ratio drives both the colour and the ring. For 125 of 500 it is 0.25.
            Float division = used / quota;

            int color = getColorForRatio(division.doubleValue());

            // Shows the whole-number limit, then a space, then the unit. A limit of 500.7 shows as
            // "500 " followed by the unit.
            textViewTotalText.setText("" + quota.intValue() + " " + product.getQuotaLimitUnit());
            textViewRemainingAmount.setTextColor(color);
            textViewRemainingAmountUnit.setText(product.getQuotaLimitUnit());
            textViewRemainingAmountUnit.setTextColor(color);
            arcGaugeView = createProgressRing(division.floatValue(), 30);
            // Animates the remaining text up to remaining.intValue(), which is 375 in the example
            // above. The ratio passed in is computed from the limit and the ring's sweep angle, so
            // the ring has to be built first.
            animateTextCount(textViewRemainingAmount, quota.floatValue(), remaining.intValue(),
                    computeRatio(quota.floatValue(), arcGaugeView.getSweepAngle()), false);
            linearLayoutDoughnut.addView(arcGaugeView);
        } else {
            // With no limit, the remaining label, the amount row and the total row are all hidden,
            // leaving only the blank ring.
            textViewRemainedText.setVisibility(View.GONE);
            linearLayoutAmount.setVisibility(View.GONE);
            layoutTotalTextContainer.setVisibility(View.GONE);
            arcGaugeView = createBlankProgressRing(30);
            linearLayoutDoughnut.addView(arcGaugeView);
        }

        if (!TextUtils.isEmpty(product.getSubDescription())){
            textViewWitAkk.setVisibility(View.VISIBLE);
            textViewWitAkk.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
            textViewWitAkk.setText(product.getSubDescription());
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected String getSubtitle() {
        return null;
    }
}
