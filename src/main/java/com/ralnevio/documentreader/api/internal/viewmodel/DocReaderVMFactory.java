/*
 * Builds ViewModels for ViewModelProvider, handing the stored DocumentReader to each RfidViewModel
 * it creates and returning a plain BaseViewModel for every other request.
 */
package com.ralnevio.documentreader.api.internal.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.ralnevio.documentreader.api.DocumentReader;
import com.ralnevio.documentreader.api.internal.viewmodel.rfid.RfidViewModel;

/**
 * Custom {@link ViewModelProvider.Factory} implementation in order to create ViewModels with
 * additional params
 */
public class DocReaderVMFactory implements ViewModelProvider.Factory {
    private final DocumentReader documentReader;

    public DocReaderVMFactory(DocumentReader documentReader) {
        this.documentReader = documentReader;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Also true when the requested class is a supertype of RfidViewModel, such as ViewModel
        // itself, so such requests get an RfidViewModel too.
        if (modelClass.isAssignableFrom(RfidViewModel.class)) {
            return (T)new RfidViewModel(documentReader);
        }
        return (T) new BaseViewModel();
    }
}
