/*
 * Top-level chain code shortcuts: three are taken from ChainInfo, and Base is built from its slug.
 */
package io.dalledor.android.domain.chains.model

import io.dalledor.api.chain.ChainCode

val ethereumChainCode = ChainInfo.eth.chainCode

val AllChainCode = ChainInfo.all.chainCode

val BaseChainCode = ChainCode.fromChainSlug("base")

val unknownChainCode = ChainInfo.unknown.chainCode
