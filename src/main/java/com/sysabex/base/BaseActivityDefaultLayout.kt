/*
 * Declares an abstract BaseActivity subclass that adds no members.
 */
package com.sysabex.base

abstract class BaseActivityDefaultLayout : BaseActivity()
