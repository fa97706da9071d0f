/*
 * Defines the closed set of actions an explore-section screen can emit under the shared Action
 * contract; singleton objects carry no data, while the class subtypes carry the id, URL, address
 * or filter payload a handler needs.
 */
package io.dalledor.android.feature.explore.section.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.core.data.model.ui.ExploreSectionFilter
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.ui.components.models.MintsForYouWallet

/**
 * Being sealed, a `when` over these subtypes can be exhaustive without an else branch, so adding a
 * subtype forces every exhaustive `when` to handle it.
 */
sealed class ExploreSectionAction : Action {
    object BackButtonClick : ExploreSectionAction()
    object TabCounterClick : ExploreSectionAction()
    object ConnectWalletClick : ExploreSectionAction()
    object SearchClick : ExploreSectionAction()
    /**
     * Plain classes compare by identity, so two DappClick instances with the same url are not
     * equal, unlike data-class subtypes, which compare by their fields.
     */
    class DappClick(val url: String) : ExploreSectionAction()
    class PopularTokenClick(val id: String) : ExploreSectionAction()
    class PopularWalletClick(val address: String) : ExploreSectionAction()
    data class WalletClick(val accountAddress: String) : ExploreSectionAction()
    object LoadMore : ExploreSectionAction()
    object Refresh : ExploreSectionAction()
    data class QuestClick(val id: String, val kind: QuestKind, val link: String) : ExploreSectionAction()
    data class FilterChanged(val map: Map<Int, List<Int>>) : ExploreSectionAction()
    data class FilterClick(val filter: ExploreSectionFilter) : ExploreSectionAction()
    class TrendingNftCollectionClick(val collectionId: String, val chainSlug: String) : ExploreSectionAction()
    /**
     * wallets is nullable, so null stays distinct from an empty list.
     */
    data class OpenDAppClick(val url: String, val isExclusive: Boolean, val wallets: List<MintsForYouWallet>?) :
        ExploreSectionAction()
    data class DismissMintForYouClick(val mintId: String) : ExploreSectionAction()
    data class RestoreMintForYouClick(val mintId: String) : ExploreSectionAction()
    data class OpenMintDetailsClick(val mintId: String) : ExploreSectionAction()
}
