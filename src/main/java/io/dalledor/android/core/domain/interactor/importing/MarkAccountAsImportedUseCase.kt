/*
 * Contract for marking a list of addresses as imported, with no result returned.
 */
package io.dalledor.android.core.domain.interactor.importing

interface MarkAccountAsImportedUseCase {
    operator fun invoke(addresses: List<String>)
}
