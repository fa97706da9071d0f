package io.refiner.shared.model

/**
 * The settings the host app initialized the SDK with, and the status bar height reported with requests.
 */
data class RefinerConfigs(
    val projectId: String,
    val debugMode: Boolean,
    val statusBarHeight: Int,
)
