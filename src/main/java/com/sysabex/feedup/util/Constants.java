package com.sysabex.feedup.util;

/**
 * Addresses of the feedback server; all follow the domain that FeedUp.Builder is given.
 */
public final class Constants {

	private Constants() {
	}

	public static final class Url {

		public static String DOMAIN;
		public static String FIND_APPLICATION;
		public static String GET_USERS;
		public static String ADD_ISSUE;

		private Url() {
		}

		public static void setDomain(String domain) {
			DOMAIN = domain;
			FIND_APPLICATION = domain + "/application/find";
			GET_USERS = domain + "/user/list";
			ADD_ISSUE = domain + "/issue/add";
		}
	}
}
