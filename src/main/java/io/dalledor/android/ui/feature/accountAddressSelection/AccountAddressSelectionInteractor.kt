/*
 * Builds one stream for the address selection screen from three inputs: the chosen recipient
 * account, whether the address field is focused, and the recipient and suggestion addresses for a
 * chain. combineLatest emits a Triple on every change once all three sources have produced a
 * value.
 */
package io.dalledor.android.ui.feature.accountAddressSelection

import com.gojuno.koptional.None
import com.gojuno.koptional.Optional
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.Function3
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.data.repository.AccountRepository
import io.dalledor.android.core.defi.models.net.ResultData
import io.dalledor.android.core.domain.interactor.GetRecipientsInteractor
import io.dalledor.android.core.domain.model.AccountAddressSelectionAddresses
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class AccountAddressSelectionInteractor @Inject constructor(
    accountRepository: AccountRepository,
    private val getRecipientsInteractor: GetRecipientsInteractor
) {
    /**
     * Holds the relay read from accountRepository.accountsBuffer when the interactor is
     * constructed.
     */
    val accountBuffer: BehaviorRelay<ResultData<AddressName>> =
        accountRepository.accountsBuffer

    fun getInfo(
        addressToSubject: BehaviorRelay<Optional<AccountEntity>>,
        addressToFocusedSubject: BehaviorRelay<Boolean>,
        chainNamespace: ChainNamespace
    ): Flowable<Triple<AccountEntity?, Boolean, AccountAddressSelectionAddresses>> {
        // combineLatest waits for every source, so seeding with None lets the first Triple appear
        // before any recipient is chosen; LATEST keeps only the newest value when downstream lags.
        val addressToFlowable = addressToSubject
            .startWith(None)
            .toFlowable(BackpressureStrategy.LATEST)

        // The field is treated as focused until the relay says otherwise.
        val addressFocusedFlowable = addressToFocusedSubject
            .startWith(true)
            .toFlowable(BackpressureStrategy.LATEST)

        // The recipients query is always the empty string here, so the chain namespace is the only
        // input that varies it.
        return Flowable
            .combineLatest(
                addressToFlowable,
                addressFocusedFlowable,
                getRecipientsInteractor.getRecipientsAndSuggestionAddress("", chainNamespace),
                Function3 { accountEntity, bool, addresses ->
                    Triple(accountEntity.toNullable(), bool, addresses)
                }
            )
    }
}
