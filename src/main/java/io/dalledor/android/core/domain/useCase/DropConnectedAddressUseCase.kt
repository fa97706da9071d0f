/*
 * Contract for dropping a connected address, given as a string.
 */
package io.dalledor.android.core.domain.useCase

interface DropConnectedAddressUseCase {
    operator fun invoke(address: String)
}
