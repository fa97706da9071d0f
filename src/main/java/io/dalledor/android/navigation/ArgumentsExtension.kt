/*
 * Reads and writes a chain code in fragment arguments under the "CHAIN_CODE" key.
 */
package io.dalledor.android.navigation

import android.os.Bundle

import androidx.fragment.app.Fragment

import io.dalledor.api.chain.ChainCode

/**
 * Throws when the fragment has no arguments bundle; a missing key yields null.
 */
fun Fragment.argsChainCode(): ChainCode? {
    val chainCodeString = this.requireArguments().getString("CHAIN_CODE")
    return if (chainCodeString != null) ChainCode(chainCodeString) else null
}

fun Bundle.putChainCode(chainCode: ChainCode) {
    this.putString("CHAIN_CODE", chainCode.toString())
}

fun Fragment.hasChainCodeArg(): Boolean {
    return this.requireArguments().containsKey("CHAIN_CODE")
}
