package io.dalledor.android.domain.chains.repository

/**
 * File-private, so it is visible only inside this file.
 */
private const val THETA = "θ"
