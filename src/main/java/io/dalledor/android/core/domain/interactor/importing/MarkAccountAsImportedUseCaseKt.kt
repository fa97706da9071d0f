package io.dalledor.android.core.domain.interactor.importing

/**
 * Max amount of addresses sent in one request
 */
internal const val MAX_ADDRESSSES = 100
