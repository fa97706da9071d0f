/*
 * Reports whether an address is already held in the in-memory addresses buffer, using the buffer's
 * own contains check.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.model.buffer.MemoryCashedAddressesBuffer
import javax.inject.Inject

class IsAddressMemoryCachedUseCase @Inject constructor(
    private val memoryCashedAddressesBuffer: MemoryCashedAddressesBuffer
) {

    operator fun invoke(address: String): Boolean {
        return memoryCashedAddressesBuffer.contains(address)
    }
}
