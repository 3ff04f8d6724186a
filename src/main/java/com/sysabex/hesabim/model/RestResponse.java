/*
 * Generic response envelope pairing a ResponseStatus with a payload of type T. Instances come
 * either from the no-arg constructor plus setters, or from the nested Builder, whose chained
 * setters collect both values before build copies them into a new object.
 */
package com.sysabex.hesabim.model;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.ralvetro.data.model.response.ResponseStatus;

/**
 * Jackson writes status before content, whatever order the fields are declared in.
 */
@JsonPropertyOrder({"status", "content"})
public class RestResponse<T> {

    public T getContent() {
        return content;
    }

    private T content;

    public ResponseStatus getStatus() {
        return status;
    }

    private ResponseStatus status;

    public void setContent(T content) {
        this.content = content;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    // Jackson can use this constructor when deserializing and then fill the fields through the
    // setters.
    public RestResponse() {
    }

    private RestResponse(Builder<T> responseBuilder) {
        status = responseBuilder.status;
        content = responseBuilder.content;
    }

    public static class Builder<T> {
        private T content;
        private ResponseStatus status;

        /**
         * Each call returns a new response, and a field never set on the builder stays null.
         */
        public RestResponse<T> build() {
            return new RestResponse<>(this);
        }

        public Builder<T> content(T content) {
            this.content = content;
            return this;
        }

        public Builder<T> status(ResponseStatus status) {
            this.status = status;
            return this;
        }
    }
}
