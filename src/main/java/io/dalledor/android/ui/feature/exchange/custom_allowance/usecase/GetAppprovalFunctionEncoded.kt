/*
 * Returns the repository's encoded approve call for a spender address and an optional amount.
 */
package io.dalledor.android.ui.feature.exchange.custom_allowance.usecase

import io.dalledor.android.core.data.repository.InteractiveRepository
import java.math.BigInteger
import javax.inject.Inject

class GetAppprovalFunctionEncoded @Inject constructor(
        val interactiveRepository: InteractiveRepository

) {

    /**
     * prepare runs once per instance, at construction, before any invoke can reach the repository.
     */
    init {
        interactiveRepository.prepare()
    }

    fun invoke(spenderAddress: String, value: BigInteger?): String {
        return interactiveRepository.getApproveFunctionEncoded(spenderAddress, value)
    }
}
