/*
 * Single-method interface with no arguments or result, leaving the behaviour to implementers.
 */
package com.sysabex.base

interface CalendarHandler {
    fun addCalendarWhenLaunchReady()
}
