/*
 * Request type that adds no fields to the empty BaseRequest.
 */
package com.sysabex.feedup.network.request;

public class GetJIRAUserListRequest extends BaseRequest {

}
