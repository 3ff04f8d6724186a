/*
 * The login reply as Gson parses it. The session's name and value are joined as "name=value" into
 * the Cookie header of later calls.
 */
package com.sysabex.tbug.network.response.jira;

import com.sysabex.tbug.network.response.BaseResponse;

/**
 * The session cookie that later calls send.
 */
public class JiraLoginResponse extends BaseResponse {
    /**
     * Null when the reply has no session object; no cookie is then kept.
     */
    private Session session;

    public static class Session {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public Session getSession() {
        return session;
    }
}
