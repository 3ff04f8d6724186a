/*
 * Abstract base whose Jackson-read subclasses skip unknown JSON properties.
 */
package com.ralvetro.data.model.base

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
abstract class BaseDto
