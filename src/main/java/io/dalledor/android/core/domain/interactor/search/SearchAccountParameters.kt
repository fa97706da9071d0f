package io.dalledor.android.core.domain.interactor.search

import io.dalledor.api.chain.ChainNamespace

/**
 * A wrapper class for [SearchAccountInteractor] parameters.
 */
data class SearchAccountParameters(
    val shouldCheckIfContractAddress: Boolean,
    val chainNamespace: ChainNamespace? = null,
)
