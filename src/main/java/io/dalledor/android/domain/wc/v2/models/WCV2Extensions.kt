/*
 * Reads the wallet address from the first account of a session's eip155 namespace:
 * "eip155:1:0xabc" gives "0xabc". A missing namespace or account gives null.
 */
package io.dalledor.android.domain.wc.v2.models

import com.reown.sign.client.Sign
import com.reown.walletkit.client.Wallet

import io.dalledor.android.core.domain.model.WCVerifyInfo

private const val NAMESPACE_KEY = "eip155"

internal fun Wallet.Model.Session.addressFromSession(): String? = namespaces[NAMESPACE_KEY]?.accounts?.firstOrNull()?.let {
    CAIPAccount(it).address
}

internal fun Sign.Model.Session.addressFromSession(): String? = namespaces[NAMESPACE_KEY]?.accounts?.firstOrNull()?.let {
    CAIPAccount(it).address
}

/**
 * The scam flag is checked first, so a scam with VALID validation still maps to THREAT.
 */
internal fun Wallet.Model.VerifyContext.toWCVerifyInfo() = when {
    isScam == true -> WCVerifyInfo.THREAT
    validation == Wallet.Model.Validation.VALID -> WCVerifyInfo.DOMAIN_MATCH
    validation == Wallet.Model.Validation.INVALID -> WCVerifyInfo.MISMATCH
    else -> WCVerifyInfo.UNVERIFIED
}
