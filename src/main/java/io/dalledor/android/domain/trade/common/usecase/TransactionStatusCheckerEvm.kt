/*
 * Holds a file-private timeout constant of 240 seconds.
 */
package io.dalledor.android.domain.trade.common.usecase

private const val TIMEOUT_SECONDS = 240L
