package com.cylatec.samobilecapture.activity;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import com.cylatec.samobilecapture.helper.SALocalization;

/**
 * Base of the library's screens: strings in the language set on SAConfig.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected String getLocalizedString(@StringRes int id) {
        return SALocalization.getString(this, id);
    }

    protected String getLocalizedFormattedText(@StringRes int id, Object... formatArgs) {
        return SALocalization.getString(this, id, formatArgs);
    }
}
