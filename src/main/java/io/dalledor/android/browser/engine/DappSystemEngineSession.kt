package io.dalledor.android.browser.engine

/**
 * Shared top-level map holding the single X-Requested-With header entry.
 */
val xRequestHeader = mapOf<String, String>("X-Requested-With" to "")
