/*
 * Component entry point that injects a QRReaderActivity's dependencies.
 */
package com.ralvetro.android.onlineislem.ui.qrReader;

public interface QRReaderActivity_GeneratedInjector {
  void injectQRReaderActivity(QRReaderActivity qRReaderActivity);
}
