// Stand-in for WalletConnect's CACAO signature kinds (CAIP-74): the header string written into Cacao.Signature.t.
package com.reown.android.cacao.signature

enum class SignatureType(val header: String) {
    EIP191("eip191"),
    EIP1271("eip1271"),
}
