package com.sysabex.ms_digital_subscription.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import com.sysabex.ms_digital_subscription.R;
import com.sysabex.ms_digital_subscription.models.MsHeaderInfo;
import com.sysabex.ms_digital_subscription.viewModels.MsDigitalSubscriptionNewLineViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The ms new line layout, inflated through DataBindingUtil (the merged mapper asks the ms mapper):
 * it gets its Impl with the header and step indicator bound, and the view model that the new line
 * screen passes under its binding id fills the header and the current step.
 */
@RunWith(RobolectricTestRunner.class)
public class MsNewLineBindingTest {

    @Test
    public void newLineLayoutBindsThroughTheMsMapperAndShowsTheViewModelsHeaderAndStep() {
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        ViewDataBinding inflated = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.fragment_ms_digital_subscription_new_line, null, false);
        assertTrue(inflated instanceof FragmentMsDigitalSubscriptionNewLineBindingImpl);
        FragmentMsDigitalSubscriptionNewLineBinding binding = (FragmentMsDigitalSubscriptionNewLineBinding) inflated;
        assertTrue(binding.header instanceof LayoutMsDigitalSubscriptionHeaderBindingImpl);

        MsDigitalSubscriptionNewLineViewModel viewModel = new MsDigitalSubscriptionNewLineViewModel();
        viewModel.getMsHeaderInfo().setValue(new MsHeaderInfo("Yeni hat", "Numaranı seç", true));
        // 31 is the bindingVariable of MsDigitalSubscriptionMsLineFragment
        assertTrue(binding.setVariable(31, viewModel));
        binding.executePendingBindings();

        assertEquals("Yeni hat", binding.header.textViewSectionTitle.getText().toString());
        assertEquals("Numaranı seç", binding.header.textViewSectionDescription.getText().toString());
        assertEquals("", binding.header.stepIndicator.TTextView1.getText().toString());
        assertEquals("2", binding.header.stepIndicator.TTextView2.getText().toString());
    }
}
