/*
 * One chatbot log line with its type.
 */
package com.sysabex.logtracking.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.sysabex.logtracking.db.model.ChatBotLogType

/**
 * Timestamp is a raw Long, not a Date, so it skips DateConverter; id 0 lets Room generate one.
 */
@Entity(tableName = "chatbot_logs")
data class ChatBotLog(
    @PrimaryKey(autoGenerate = true)
    private var id: Int = 0,
    @ColumnInfo(name = "type")
    val type: ChatBotLogType,
    @ColumnInfo(name = "log")
    val log: String,
    @ColumnInfo(name = "timestamp")
    val timestamp: Long
)
