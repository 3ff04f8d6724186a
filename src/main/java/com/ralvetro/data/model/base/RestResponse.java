/*
 * Wraps a typed payload with a ResponseStatus; Jackson writes status before content, and instances
 * come either from the public no-argument constructor plus setters or from the Builder.
 */
package com.ralvetro.data.model.base;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.ralvetro.data.model.response.ResponseStatus;

@JsonPropertyOrder({"status", "content"})
public class RestResponse<T> {

    private ResponseStatus status;
    private T content;

    public RestResponse() {
    }

    // Copies the builder's current status and content, so later builder calls do not change an
    // object already built.
    private RestResponse(Builder<T> builder) {
        status = builder.status;
        content = builder.content;
    }


    public T getContent() {
        return content;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public void setStatus(ResponseStatus status) {
        this.status = status;
    }

    public static class Builder<T> {
        private ResponseStatus status;
        private T content;

        /**
         * Can be called more than once; each call makes a new RestResponse from the values set so
         * far, null where unset.
         */
        public RestResponse<T> build() {
            return new RestResponse<T>(this);
        }

        public Builder<T> content(T content) {
            this.content = content;
            return this;
        }

        public Builder<T> status(ResponseStatus val) {
            this.status = val;
            return this;
        }
    }
}
