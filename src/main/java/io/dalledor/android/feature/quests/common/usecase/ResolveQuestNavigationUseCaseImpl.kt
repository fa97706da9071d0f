/*
 * Maps a quest's kind to a screen and pushes it on the Cicerone router: SWAP, BRIDGE, MINT and
 * CALL open the in-app details screen by id, while UNKNOWN opens the quest link in the browser
 * screen with the wallet address injected.
 */
package io.dalledor.android.feature.quests.common.usecase

import com.github.terrakok.cicerone.Router
import io.dalledor.android.feature.quests.common.model.QuestKind
import io.dalledor.android.navigation.AppScreens
import javax.inject.Inject

class ResolveQuestNavigationUseCaseImpl @Inject constructor(
    private val router: Router,
    private val appScreens: AppScreens
) : ResolveQuestNavigationUseCase {
    override operator fun invoke(address: String, id: String, kind: QuestKind, link: String) {
        // The when is an expression, so a new QuestKind value will not compile until it gets a
        // branch here.
        val screen = when (kind) {
            QuestKind.SWAP,
            QuestKind.BRIDGE,
            QuestKind.MINT,
            QuestKind.CALL -> appScreens.QuestDetailsScreen(id)

            QuestKind.UNKNOWN -> appScreens.BrowserExploreScreen(
                link,
                setAndInjectWalletAddress = address
            )
        }
        router.navigateTo(screen)
    }
}
