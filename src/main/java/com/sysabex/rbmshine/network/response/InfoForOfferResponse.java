/*
 * Response envelope whose content is parsed as an InfoForOfferResponseContent.
 */
package com.sysabex.rbmshine.network.response;

import com.sysabex.rbmshine.network.response.content.InfoForOfferResponseContent;

public class InfoForOfferResponse extends BaseResponse<InfoForOfferResponseContent> {
}
