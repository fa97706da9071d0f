/*
 * Contract for sources that supply a list of supported chain slugs.
 */
package io.dalledor.android.domain.chains.common

interface SupportedChainsProvider {
    val supportedChainSlugs: List<String>
}
