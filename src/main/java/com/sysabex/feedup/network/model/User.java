package com.sysabex.feedup.network.model;

import com.sysabex.feedup.adapter.UserAutoCompleteAdapter;

import java.io.Serializable;

/**
 * A tracker user that an internal issue can be assigned to.
 */
public class User implements Serializable {

	private String username;
	private String displayName;
	private AvatarUrls avatarUrls;

	public String getUsername() {
		return username;
	}

	public String getDisplayName() {
		return displayName;
	}

	public AvatarUrls getAvatarUrls() {
		return avatarUrls;
	}

	/**
	 * The text that the assignee field shows once the user is picked: "name-username".
	 */
	@Override
	public String toString() {
		return displayName + UserAutoCompleteAdapter.NAME_SPLITTER + username;
	}
}
