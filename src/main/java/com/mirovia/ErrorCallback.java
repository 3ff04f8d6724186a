package com.mirovia;

import com.mirovia.turkiye.models.general.ExceptionResponse;
import com.mirovia.turkiye.response.ServiceError;

/**
 * Callback interface for error results.
 */
public interface ErrorCallback {
  /**
   * Overloads carry either a plain message, an exception response, or a service error.
   */
  void onError(String message);

  void onError(ExceptionResponse exceptionResponse);

  void onError(ServiceError serviceError);
}
