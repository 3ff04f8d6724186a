/*
 * Request body for a web chat token, holding a conversation id, a WebChatType and a chat-bot flag
 * on top of the BaseRequestDto fields.
 */
package com.sysabex.hesabim.client.dto.request;

import com.ralvetro.data.model.base.BaseRequestDto;
import com.ralvetro.data.model.enums.WebChatType;

public class WebChatTokenRequestDTO extends BaseRequestDto {

	private String sysabexBotConversationId;
	private WebChatType webChatType;
	/**
	 * Starts as false, so isChatBot() returns false unless setChatBot(true) is called.
	 */
	private boolean chatBot = false;
	
	

	public String getSysabexBotConversationId() {
		return sysabexBotConversationId;
	}
	public WebChatType getWebChatType() {
		return webChatType;
	}
	public boolean isChatBot() {
		return chatBot;
	}
	public void setChatBot(boolean chatBot) {
		this.chatBot = chatBot;
	}
	public void setSysabexBotConversationId(String sysabexBotConversationId) {
		this.sysabexBotConversationId = sysabexBotConversationId;
	}
	public void setWebChatType(WebChatType webChatType) {
		this.webChatType = webChatType;
	}
	@Override
	public String toString() {
		// Prints only the chat type, e.g. WebChatTokenRequestDTO{webChatType=null} on a new
		// instance; the conversation id and the flag do not appear.
		return "WebChatTokenRequestDTO{webChatType=" + webChatType + "}";
	}
	
	
}
