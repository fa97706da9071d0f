/*
 * Holds one process-wide adapter slot and forwards every reauthentication query to whatever
 * WalletAdapter is stored in it. With no adapter set, each call falls back: chain support is
 * false, login state is false and reauthenticate completes empty.
 */
package io.dalledor.android.core.domain.interactor.common.adapters

import io.reactivex.Observable

object ExchangeReauthenticateInteractor : ReauthenticateInteractor {

    override var adapter: WalletAdapter? = null

    private var needReauthenticate = adapter?.isNeedReauthenticate ?: false

    override var isReauthenticateLoaded: Boolean = true

    /**
     * Read straight from the adapter, so a value set while adapter is null reads back as false.
     */
    override var isNeedReauthenticate: Boolean
        get() = adapter?.isNeedReauthenticate ?: false
        set(value) {
            needReauthenticate = value
            adapter?.isNeedReauthenticate = value
        }

    override fun isChainSupported(evmId: Long?): Boolean =
        adapter?.isChainSupported(evmId) ?: false

    override fun reauthenticate(): Observable<Boolean> {
        // Empty completes without emitting, so subscribers waiting for a result get none when
        // adapter is null.
        return adapter?.reconnect() ?: Observable.empty()
    }

    override fun fetchLoginState(): Observable<Boolean> {
        return adapter?.fetchLoginState() ?: Observable.just(false)
    }
}
