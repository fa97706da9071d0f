/*
 * Answers, synchronously, whether any imported wallet is stored.
 */
package io.dalledor.android.domain.wallet.management.useCases

interface HasAtLeastOneImportedWalletUseCase {
    operator fun invoke(): Boolean
}
