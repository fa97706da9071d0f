package io.refiner.shared.model

/**
 * One state of a call: its [data] once it answered, or the [exception] text when it failed.
 */
data class DataState<T>(
    val data: T?,
    val exception: String?,
    val loading: Boolean,
    val empty: Boolean,
)
