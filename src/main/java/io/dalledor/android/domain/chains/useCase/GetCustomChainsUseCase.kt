/*
 * Contract for reading the custom chain list as stored database records.
 */
package io.dalledor.android.domain.chains.useCase

import io.dalledor.android.core.data.realm.model.chain.ChainInfoDB

interface GetCustomChainsUseCase {

    operator fun invoke(): List<ChainInfoDB>
}
