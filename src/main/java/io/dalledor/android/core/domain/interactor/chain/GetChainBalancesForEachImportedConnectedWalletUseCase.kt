/*
 * Declares a no-argument use case that returns a list of String and Double pairs.
 */
package io.dalledor.android.core.domain.interactor.chain

interface GetChainBalancesForEachImportedConnectedWalletUseCase {
    operator fun invoke(): List<Pair<String, Double>>
}
