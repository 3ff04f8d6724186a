/*
 * Empty abstract base type that the response holders in the jira subpackage extend.
 */
package com.sysabex.tbug.network.response;

public abstract class BaseResponse {
}
