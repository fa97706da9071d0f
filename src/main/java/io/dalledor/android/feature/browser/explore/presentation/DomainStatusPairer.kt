/*
 * Pairs each domain check status with the domain fixed at construction, giving a (domain, status)
 * Pair for later steps.
 */
package io.dalledor.android.feature.browser.explore.presentation

import io.dalledor.android.core.domain.model.DappDomainCheckStatus

private class DomainStatusPairer(private val domain: String) : Function1<DappDomainCheckStatus, Pair<String, DappDomainCheckStatus>> {
    override fun invoke(status: DappDomainCheckStatus): Pair<String, DappDomainCheckStatus> = Pair(domain, status)
}
