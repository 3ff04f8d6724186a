/*
 * Forwards each message from OkHttp's HttpLoggingInterceptor to the shared app logger as a debug
 * entry tagged "TNetwork", through the single INSTANCE.
 */
package com.ralvetro.android.onlineislem.network;

import com.ralvetro.android.onlineislem.util.AppLogger;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.logging.HttpLoggingInterceptor;

final class OmccLogger implements HttpLoggingInterceptor.Logger {
   public static final OmccLogger INSTANCE = new OmccLogger();

   @Override
   public final void log(String message) {
      AppLogger logger = AppLogger.INSTANCE;
      Intrinsics.h(message, "message");
      logger.d("TNetwork", message);
   }
}
