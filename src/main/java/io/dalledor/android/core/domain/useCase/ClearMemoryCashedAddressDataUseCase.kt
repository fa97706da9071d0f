/*
 * Sends one clear request to every injected ClearAllMemoryCashedAddressAction, in list order.
 */
package io.dalledor.android.core.domain.useCase

import io.dalledor.android.core.data.model.buffer.ClearAllMemoryCashedAddressAction

class ClearMemoryCashedAddressDataUseCase(
    private val clearAllMemoryCashedAddressAction: List<ClearAllMemoryCashedAddressAction>
) {
    /**
     * A null address is passed through as is, and each action decides what null means.
     */
    operator fun invoke(address: String? = null) {
        clearAllMemoryCashedAddressAction.forEach { it.clearMemoryCachedAddressData(address) }
    }
}
