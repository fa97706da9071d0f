package io.dalledor.android

import org.junit.runner.notification.RunListener

/**
 * Every unit test class runs in one JVM (surefire's default-test execution). The app's Crashlytics, which Robolectric
 * tests start with the app, ends the process with System.exit(1) on an uncaught exception when the JVM has no default
 * handler, as a phone's process ends. An exception left on a background thread of one test class then ended the whole
 * run in a later one. This listener, which surefire makes before the first test, sets a default handler that prints
 * the exception as the JVM's own does, so Crashlytics hands such exceptions on to it and the run goes on.
 */
class PrintUncaughtExceptionsListener : RunListener() {
    init {
        Thread.setDefaultUncaughtExceptionHandler { thread, e ->
            System.err.print("Exception in thread \"${thread.name}\" ")
            e.printStackTrace()
        }
    }
}
