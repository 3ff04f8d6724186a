/*
 * Empty abstract base whose only content is the exception type parameter its service subclasses
 * declare.
 */
package com.ralnevio.documentreader.api.internal.service;

abstract class BaseService<E extends Exception> {
}
