/*
 * Base for exchange interactors that read the address from the repository's default public address
 * on every access, and the account for that address. Without a default address they return an
 * empty address and a null account.
 */
package io.dalledor.android.core.domain.interactor.exchange

import com.jakewharton.rxrelay2.BehaviorRelay

import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.interactor.common.BaseAddressInteractor

abstract class ExchangeAddressInteractor(accountRepository: AccountRepository) :
    BaseAddressInteractor(accountRepository) {

    val authenticateEvents: BehaviorRelay<ResultData<AddressName>>
        get() = accountRepository.authenticationAccountEvents

    override val address: String
        get() = accountRepository.getDefaultPublicAddress()?.address ?: ""

    /**
     * True when there is no default address, or the account is missing or its provider is null or
     * blank.
     */
    open fun isNeedAuthenticate(): Boolean {
        return address.isEmpty() || account?.provider.isNullOrBlank()
    }

    override val account: AddressName?
        get() = if (address.isNotEmpty()) accountRepository.getAccount(address) else null
}
