/*
 * Dagger module that provides QRReaderActivityViewModel's fully qualified class name as a String
 * binding, used as its key.
 */
package com.ralvetro.android.onlineislem.ui.qrReader;

import dagger.Provides;

@dagger.Module
public final class QRReaderActivityViewModel_HiltModules$KeyModule {
  private QRReaderActivityViewModel_HiltModules$KeyModule() {
  }

  @Provides
  public static String provide() {
    return "com.ralvetro.android.onlineislem.ui.qrReader.QRReaderActivityViewModel";
  }
}
