/*
 * Adds one address to the injected in-memory address buffer through a callable use case, with no
 * checks or transformation.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer

import javax.inject.Inject

class AddAddressToMemoryCacheUseCase @Inject constructor(
    private val memoryCashedAddressesBuffer: MemoryCashedAddressesBuffer
) {
    operator fun invoke(address: String) {
        memoryCashedAddressesBuffer.add(address)
    }
}
