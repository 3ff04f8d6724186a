/*
 * Shows one SolJokerAkkDto item (name, download and upload values, price) and lets the user buy it
 * once both the information and agreement checkboxes are ticked. newInstance packs the item and a
 * product id into the arguments, and initViews reads them back before filling the views. The View2
 * callbacks showInformationDialog and showAgreementDialog display text from a response body, and
 * confirming either dialog is the only place here that ticks the matching box. The bottom button
 * either prompts for the missing box or sends a buy request, after which onBuySuccess or
 * onBuyFailure shows a result dialog and sends an analytics event.
 */
package com.ralvetro.android.onlineislem.jokerakk.selectedjokerakk;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.CardView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralvetro.android.onlineislem.R;
import com.ralvetro.android.onlineislem.dialog.DialogFactory;
import com.ralvetro.android.onlineislem.fragment.BaseFragment;
import com.ralvetro.android.onlineislem.service.RequestFactory;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalitcsEnums;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsEvent;
import com.ralvetro.android.onlineislem.util.Analitcs.AnalyticsTracker;
import com.ralvetro.android.onlineislem.util.AppUtils;
import com.ralvetro.android.onlineislem.util.PageManager;
import com.ralvetro.android.onlineislem.view.TButton;
import com.ralvetro.android.onlineislem.view.TCheckBox;
import com.ralvetro.android.onlineislem.view.TTextView;
import com.sysabex.hesabim.client.dto.request.SolJokerAkkBuyRequestDto;
import com.sysabex.hesabim.client.dto.response.SolJokerAkkBuyResponseDto;
import com.sysabex.hesabim.client.dto.sol.SolJokerAkkDto;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class SelectedJokerAkkFragment extends BaseFragment implements SelectedJokerAkkContract.View2 {

    @BindView(R.id.card_view)
    CardView card_view;
    @BindView(R.id.card_view_outer)
    CardView card_view_outer;
    @BindView(R.id.textviewCampaignName)
    TTextView textviewCampaignName;
    @BindView(R.id.textViewPropertyOneName)
    TTextView textViewPropertyOneName;
    @BindView(R.id.textViewPropertyOneValue)
    TTextView textViewPropertyOneValue;
    @BindView(R.id.textViewPropertyTwoName)
    TTextView textViewPropertyTwoName;
    @BindView(R.id.textViewPropertyTwoValue)
    TTextView textViewPropertyTwoValue;
    @BindView(R.id.textViewAlterationOnePrice)
    TTextView textViewAlterationOnePrice;
    /**
     * Set through setPresenter; every click handler and error path dereferences it, so it must be
     * set before the view can be used.
     */
    private SelectedJokerAkkContract.Presenter presenter;

    @BindView(R.id.cheeckBoxOne)
    TCheckBox cheeckBoxOne;
    @BindView(R.id.cheeckBoxTwo)
    TCheckBox cheeckBoxTwo;

    /**
     * Only when the box reads checked after the tap does this ask the presenter to add the option,
     * with the DTO's option id parsed as an int (a non-numeric id throws NumberFormatException).
     * The box is then reset to unchecked, so it stays ticked only after the information dialog's
     * confirm listener sets it.
     */
    @OnClick(R.id.cheeckBoxOne)
    public void cheeckBoxOneClick(View vie) {
        if (cheeckBoxOne.isChecked()) {
            presenter.addOption(Integer.parseInt(jokerAkkDto.getOptionId()));
        }

        cheeckBoxOne.setChecked(false);
    }

    /**
     * Same pattern as the first box, but calls removeOption; the box stays ticked only after the
     * agreement dialog's confirm listener sets it.
     */
    @OnClick(R.id.cheeckBoxTwo)
    public void cheeckBoxTwoClick(View vie) {
        if (cheeckBoxTwo.isChecked()) {
            presenter.removeOption(Integer.parseInt(jokerAkkDto.getOptionId()));
        }
        cheeckBoxTwo.setChecked(false);
    }

    @BindView(R.id.buttonBottom)
    TButton buttonBottom;

    /**
     * Filled from the arguments in initViews and read by the click, buy and analytics code; it
     * stays null if the bundle.key.item argument was absent.
     */
    private SolJokerAkkDto jokerAkkDto;
    private String productId;
    /**
     * Page names attached to the analytics events from onBuySuccess and onBuyFailure; akkPriceKey
     * is the key for the price value sent on success.
     */
    String successPageName = "SOL Joker AKK Satın Al – Success";
    String failPageName = "SOL Joker AKK Satın Al – Fail";

    String akkPriceKey = "akkPrice";

    /**
     * Checks in order: an unticked first box shows the information prompt, an unticked second box
     * shows the agreement prompt, and only with both ticked is a purchase sent.
     */
    @OnClick(R.id.buttonBottom)
    public void submitBottomButton(View v) {
        if (!cheeckBoxOne.isChecked()) {
            dialog = createDialog(AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.agreement.chechbox.title"),
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.information.chechbox.message"),
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.agreement.chechbox.ok.button.title"));
        } else if (!cheeckBoxTwo.isChecked()) {
            dialog = createDialog(AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.agreement.chechbox.title"),
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.agreement.chechbox.message"),
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.agreement.chechbox.ok.button.title"));
        } else if (cheeckBoxTwo.isChecked() && cheeckBoxOne.isChecked()) {
            // The request carries the product id from the arguments and the DTO's option id as the
            // string it came in.
            SolJokerAkkBuyRequestDto req = RequestFactory.prepare(new SolJokerAkkBuyRequestDto());
            req.setProductId(productId);
            req.setOptionId(jokerAkkDto.getOptionId());
            presenter.buy(req);
        }

    }

    public SelectedJokerAkkFragment() {
        // Required empty public constructor
    }

    @Override
    public void setPresenter(SelectedJokerAkkContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Stores both values under the keys initViews reads back; arguments set here are kept by
     * Android when the fragment is recreated.
     */
    public static SelectedJokerAkkFragment newInstance(SolJokerAkkDto item, String productId) {
        SelectedJokerAkkFragment reg = new SelectedJokerAkkFragment();
        Bundle args = new Bundle();
        args.putSerializable("bundle.key.item", item);
        args.putSerializable("bundle.key.item.second", productId);
        reg.setArguments(args);
        return reg;
    }

    @Override
    protected void initViews(View v) {
        // The DTO and product id are taken only when the item key holds a value; otherwise
        // jokerAkkDto keeps its current value, and the setText calls below need it non-null.
        if (getArguments() != null) {
            if (getArguments().getSerializable("bundle.key.item") != null) {
                jokerAkkDto = (SolJokerAkkDto) getArguments().getSerializable("bundle.key.item");
                productId = getArguments().getString("bundle.key.item.second");
            }

        }
        textviewCampaignName.setText(jokerAkkDto.getName());
        textViewPropertyOneName.setText(AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.saleakk.download.title"));
        textViewPropertyTwoName.setText(AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.saleakk.upload.title"));


        // each value is followed by its unit at half size
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // For upload "50" and unit "GB": temp is "50 " (length 3), the builder holds "50 GB"
        // (length 5), and the span over 3..5 shrinks just "GB"; EXCLUSIVE_EXCLUSIVE keeps text
        // inserted at either edge out of the span.
        String temp = jokerAkkDto.getUpload() + " ";
        ssb.append(temp);
        ssb.append(jokerAkkDto.getUploadUnit());
        ssb.setSpan(new RelativeSizeSpan((float) 0.5), temp.length(), ssb.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewPropertyTwoValue.setText(ssb);


        // Same layout for download, shown beside the download title in the property-one value
        // view.
        SpannableStringBuilder ssb2 = new SpannableStringBuilder();
        String temp2 = jokerAkkDto.getDownload() + " ";
        ssb2.append(temp2);
        ssb2.append(jokerAkkDto.getDownloadUnit());
        ssb2.setSpan(new RelativeSizeSpan((float) 0.5), temp2.length(), ssb2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewPropertyOneValue.setText(ssb2);


        // Same layout for the price and its unit, shown in the price view.
        SpannableStringBuilder ssb3 = new SpannableStringBuilder();
        String temp3 = jokerAkkDto.getPrice() + " ";
        ssb3.append(temp3);
        ssb3.append(jokerAkkDto.getPriceUnit());
        ssb3.setSpan(new RelativeSizeSpan((float) 0.5), temp3.length(), ssb3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textViewAlterationOnePrice.setText(ssb3);

        buttonBottom.setText(AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.solakk.buy.button.title"));
        cheeckBoxOne.setText(AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.upgrade.information.link.title"));
        cheeckBoxTwo.setText(AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.upgrade.agreement.link.title"));


    }

    @Override
    public void onDestroy() {
        // Detaches the presenter only if one was set, before the fragment's own teardown.
        if (presenter != null) {
            presenter.detach();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_selected_jokerakk;
    }

    @Override
    public void onBuySuccess(SolJokerAkkBuyResponseDto response) {

        // Dismisses the success dialog and then finishes the host activity, closing this screen.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                getActivity().finish();
            }
        };
        dialog = createDialogWithAction(AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.solakk.success.title"),
                AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.solakk.success.message"),
                AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.solakk.success.button"),
                listener);


        //omniture event
        AnalyticsEvent event = new AnalyticsEvent();
        event.setState(AnalitcsEnums.OMNITURE_GENERAL_STATE);
        // The price uses a comma as decimal separator, so "12,50" becomes "12.50" and parses to
        // 12.5; any other non-numeric text makes parseDouble throw NumberFormatException.
        event.setValue(Double.parseDouble(jokerAkkDto.getPrice().replaceAll(",", ".")));
        event.setKey(akkPriceKey);
        event.setPageName(successPageName);
        new AnalyticsTracker(event);

    }

    @Override
    public void onBuyFailure(String error) {
        // Hides the progress indicator; the error text itself is not displayed.
        showError(error);

        //omniture event
        AnalyticsEvent event = new AnalyticsEvent();
        event.setState(AnalitcsEnums.OMNITURE_GENERAL_STATE);
        event.setPageName(failPageName);
        new AnalyticsTracker(event);

        // new Handler() binds to the calling thread's looper; the failure dialog is created 100 ms
        // after the progress is hidden and the event is sent.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog = createDialog(AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.solakk.fail.title"),
                        AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.solakk.fail.message"),
                        AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.solakk.fail.button.title"));
            }
        }, 100);
    }

    @Override
    public void showAgreementDialog(Response<ResponseBody> response) {
        // response.body().string() reads the whole body in one go, and an OkHttp body can be
        // consumed only once. On IOException the trace is printed, no dialog appears and the
        // second box stays unticked.
        try {

            // Confirming the agreement dialog is what ticks the second box.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cheeckBoxTwo.setChecked(true);
                }
            };
            dialog = DialogFactory.createDialog(getContext(), R.drawable.tc_icon,
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.solakk.agreement.page.title"),
                    "" + AppUtils.formatText(response.body().string()), false,
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.upgrade.agreement.link.title"),
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.agreement.chechbox.warning"),
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.agreement.submit.button"),
                    listener);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoadError(String error) {
        showError(error);
    }

    @Override
    public void showInformationDialog(Response<ResponseBody> response) {
        try {

            // Confirming the information dialog is what ticks the first box; failure handling
            // matches showAgreementDialog.
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cheeckBoxOne.setChecked(true);
                }
            };
            dialog = DialogFactory.createDialog(getContext(), R.drawable.tc_icon,
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.solakk.agreement.page.title2"),
                    "" + AppUtils.formatText(response.body().string()), false,
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.upgrade.information.link.title"),
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.agreement.chechbox.warning"),
                    AppUtils.getText(PageManager.NativeSolPageManager, "sol.package.agreement.submit.button"),
                    listener);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestError(String error) {
        showError(error);
    }

    /**
     * Every error callback here ends in this method, which ignores the message and only asks the
     * presenter to hide its progress indicator.
     */
    private void showError(String error) {
        presenter.hideProgress();
    }
}
