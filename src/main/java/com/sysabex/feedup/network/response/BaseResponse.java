/*
 * Empty abstract base for response types; it declares no members.
 */
package com.sysabex.feedup.network.response;

public abstract class BaseResponse {

}
