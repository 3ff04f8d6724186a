/*
 * Wraps a typed payload under a single content property, built either with the no-argument
 * constructor and setter or with the Builder.
 */
package com.ralvetro.data.model.base;

import com.fasterxml.jackson.annotation.JsonPropertyOrder;

@JsonPropertyOrder({"content"})
public class RestResponseMicroService<T> {

    private T content;

    public RestResponseMicroService() {
    }

    // Takes the builder's content at build time; later builder changes do not affect this object.
    private RestResponseMicroService(Builder<T> builder) {
        content = builder.content;
    }

    public T getContent() {
        return content;
    }

    public void setContent(T content) {
        this.content = content;
    }

    public static class Builder<T> {
        private T content;

        public RestResponseMicroService<T> build() {
            return new RestResponseMicroService<T>(this);
        }

        public Builder<T> content(T content) {
            this.content = content;
            return this;
        }
    }
}
