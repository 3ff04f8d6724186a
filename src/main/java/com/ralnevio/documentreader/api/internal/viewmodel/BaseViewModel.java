package com.ralnevio.documentreader.api.internal.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Base class for ViewModel classes; currently has no common logic.
 */
public class BaseViewModel extends ViewModel {
}
