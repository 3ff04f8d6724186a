package com.sysabex.logtracking.db

/**
 * Registered on the database as its type converter, so Date fields persist through it.
 */
class DateConverter
