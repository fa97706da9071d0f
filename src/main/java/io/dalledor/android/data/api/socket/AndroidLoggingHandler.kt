package io.dalledor.android.data.api.socket

import android.util.Log
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.LogRecord

/**
 * A java.util.logging handler that writes records to the Android log, tagged with the logger's
 * name: the socket.io and engine.io clients log through java.util.logging.
 */
class AndroidLoggingHandler : Handler() {

    override fun publish(record: LogRecord) {
        if (!isLoggable(record)) return
        val tag = record.loggerName.orEmpty().substringAfterLast('.').take(MAX_TAG_LENGTH)
        val level = record.level.intValue()
        val priority = when {
            level >= Level.SEVERE.intValue() -> Log.ERROR
            level >= Level.WARNING.intValue() -> Log.WARN
            level >= Level.INFO.intValue() -> Log.INFO
            else -> Log.DEBUG
        }
        Log.println(priority, tag, record.message + (record.thrown?.let { "\n" + Log.getStackTraceString(it) } ?: ""))
    }

    override fun flush() = Unit

    override fun close() = Unit

    companion object {
        private const val MAX_TAG_LENGTH = 23

        /**
         * Makes the handler the root logger's only one, so every logger's records reach the
         * Android log.
         */
        fun reset(rootHandler: Handler) {
            val rootLogger = LogManager.getLogManager().getLogger("")
            rootLogger.handlers.forEach { rootLogger.removeHandler(it) }
            rootLogger.addHandler(rootHandler)
        }
    }
}
