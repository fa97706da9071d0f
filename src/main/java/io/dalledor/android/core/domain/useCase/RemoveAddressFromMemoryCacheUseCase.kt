/*
 * Forwards the address unchanged to ClearMemoryCashedAddressDataUseCase and adds no logic of its
 * own.
 */
package io.dalledor.android.core.domain.useCase

import javax.inject.Inject

class RemoveAddressFromMemoryCacheUseCase @Inject constructor(
    private val clearMemoryCashedAddressDataUseCase: ClearMemoryCashedAddressDataUseCase
) {
    operator fun invoke(address: String) {
        clearMemoryCashedAddressDataUseCase(address)
    }
}
