package com.sysabex.logtracking.db

import androidx.room.Dao

/**
 * Room DAO for the logging database; Room generates its implementation.
 */
@Dao interface GAEventTrackingDao
