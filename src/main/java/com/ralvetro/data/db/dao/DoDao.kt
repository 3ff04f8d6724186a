package com.ralvetro.data.db.dao

import androidx.room.Dao

/**
 * DAO of table_sharepoint_response; the app reads no query of it yet.
 */
@Dao
interface DoDao
