package io.dalledor.android.domain.accounts.interactor

import io.reactivex.Observable
import io.dalledor.android.data.api.socket.RequestMeta

/**
 * Use case for both deleting account from a watch list or an owned wallet.
 */
interface DeleteAccountAndWalletUseCase {
    /**
     * Emits true or false per deletion; callers map the emission rather than relying on completion
     * alone.
     */
    operator fun invoke(address: String, meta: RequestMeta): Observable<Boolean>
}
