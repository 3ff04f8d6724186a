/*
 * Empty package-private base type for request classes; it declares no members.
 */
package com.sysabex.feedup.network.request;

abstract class BaseRequest {

}
