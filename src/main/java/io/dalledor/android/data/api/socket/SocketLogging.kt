package io.dalledor.android.data.api.socket

import io.socket.client.IO
import io.socket.client.Manager
import java.net.Socket
import java.util.logging.Level
import java.util.logging.Logger

/**
 * Only in debug builds, installs an AndroidLoggingHandler via reset and raises the listed socket
 * loggers to FINE; release builds change nothing.
 */
fun setupSocketLogging(isBuildDebug: Boolean) {
    if (isBuildDebug) {
        AndroidLoggingHandler.reset(AndroidLoggingHandler())
        Logger.getLogger(Socket::class.java.name).level = Level.FINE
        Logger.getLogger(IO::class.java.name).level = Level.FINE
        Logger.getLogger(io.socket.engineio.client.Socket::class.java.name).level = Level.FINE
        Logger.getLogger(Manager::class.java.name).level = Level.FINE
    }
}
