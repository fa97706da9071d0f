/*
 * Declares the reauthentication contract: a mutable adapter slot, status flags, a chain check, and
 * reconnect and login-state streams.
 */
package io.dalledor.android.core.domain.interactor.common.adapters

import io.reactivex.Observable

interface ReauthenticateInteractor {

    var isReauthenticateLoaded: Boolean

    var isNeedReauthenticate: Boolean

    fun isChainSupported(evmId: Long?): Boolean

    fun reauthenticate(): Observable<Boolean>

    fun fetchLoginState(): Observable<Boolean>

    var adapter: WalletAdapter?
}
