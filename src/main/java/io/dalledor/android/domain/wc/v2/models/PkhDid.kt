/*
 * Renders a CAIP account as a did:pkh string, such as did:pkh:eip155:1:0xabc.
 */
package io.dalledor.android.domain.wc.v2.models

class PkhDid(private val caipAccount: CAIPAccount) {
    override fun toString(): String = "did:pkh:$caipAccount"
}
