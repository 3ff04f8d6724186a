/*
 * Response envelope whose content stays untyped, as a plain Object.
 */
package com.sysabex.rbmshine.network.response;

public class GetOffersResponse extends BaseResponse<Object> {
}
