/*
 * Puts the core and web-wallet init flags into a Pair, in that order, without combining them.
 */
package io.dalledor.android.domain.wc.server.v2

private object InitClientsCombiner : (Boolean, Boolean) -> Pair<Boolean, Boolean> {
    override fun invoke(coreInitialized: Boolean, webWalletInitialized: Boolean) = Pair(
        coreInitialized,
        webWalletInitialized
    )
}
