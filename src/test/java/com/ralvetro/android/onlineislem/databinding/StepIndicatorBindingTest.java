/*
 * Inflates the step indicator layout, binds it through the generated binding class, sets a step,
 * and checks each step's text and colour and the row's visibility. The bound values only reach the
 * views after pending bindings are executed.
 */
package com.ralvetro.android.onlineislem.databinding;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import com.ralvetro.android.onlineislem.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The digital subscription step indicator, inflated from its layout and bound by its generated
 * binding class: finished steps lose their number, the current one is drawn in white, a negative
 * step hides the row.
 */
@RunWith(RobolectricTestRunner.class)
public class StepIndicatorBindingTest {

    @Test
    public void currentStepIsWhiteFinishedStepsLoseTheirNumberNegativeStepHidesTheRow() {
        // Inflates under an AppCompat light theme so that theme attributes in the layout can
        // resolve.
        Context context = new ContextThemeWrapper(ApplicationProvider.getApplicationContext(),
                androidx.appcompat.R.style.Theme_AppCompat_Light);
        View root = LayoutInflater.from(context)
                .inflate(R.layout.layout_digital_subscription_step_indicator, null, false);
        // The binding is built directly on the inflated root, with no DataBindingComponent.
        LayoutDigitalSubscriptionStepIndicatorBinding binding =
                new LayoutDigitalSubscriptionStepIndicatorBindingImpl(null, root);

        binding.setStep(3);
        // setStep only schedules the update, and this call applies it to the views now.
        binding.executePendingBindings();

        // Steps before the current one show no number.
        assertEquals("", binding.TTextView1.getText().toString());
        assertEquals("", binding.TTextView2.getText().toString());
        assertEquals("3", binding.TTextView3.getText().toString());
        assertEquals("4", binding.TTextView4.getText().toString());
        // The current step is drawn in white.
        assertEquals(ContextCompat.getColor(context, R.color.c_ffffff), binding.TTextView3.getCurrentTextColor());
        // Steps after the current one keep the blue text colour.
        assertEquals(ContextCompat.getColor(context, R.color.c_2855ac), binding.TTextView4.getCurrentTextColor());
        assertEquals(View.VISIBLE, root.getVisibility());

        // A negative step hides the whole row.
        binding.setStep(-1);
        binding.executePendingBindings();
        assertEquals(View.GONE, root.getVisibility());
    }
}
