/*
 * Exposes the BehaviorRelay held in the account repository's accountsBuffer. Subscribers receive
 * its latest ResultData on subscribe, followed by later values.
 */
package io.dalledor.android.core.domain.useCase

import com.jakewharton.rxrelay2.BehaviorRelay

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.defi.models.net.ResultData

import javax.inject.Inject

class GetAccountBufferUseCase @Inject constructor(private val accountRepository: AccountRepository) {

    operator fun invoke(): BehaviorRelay<ResultData<AddressName>> = accountRepository.accountsBuffer

}
