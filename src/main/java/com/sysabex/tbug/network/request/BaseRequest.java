/*
 * Empty abstract base type that the request holders in this package extend.
 */
package com.sysabex.tbug.network.request;

public abstract class BaseRequest {
}
