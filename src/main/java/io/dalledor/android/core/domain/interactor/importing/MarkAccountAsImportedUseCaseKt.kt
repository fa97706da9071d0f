package io.dalledor.android.core.domain.interactor.importing

/**
 * Max amount of addresses sent in one request
 */
private const val MAX_ADDRESSSES = 100
