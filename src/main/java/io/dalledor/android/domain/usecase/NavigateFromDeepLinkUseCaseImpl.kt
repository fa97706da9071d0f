/*
 * Turns a deep-link URL into the list of screens to open. invoke starts from DeepLinkParser's
 * screens and replaces them in two cases. A SEND_ASSET action with no own or provider account
 * falls back to the home screen alone. An EIP-681 URL with readable data becomes home followed by
 * a Send exchange screen. When includeHomeScreens is false, a leading home screen is then dropped.
 * The interactor is a dagger Lazy, so it is only created once a call reaches the EIP-681 check.
 */
package io.dalledor.android.domain.usecase

import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import dagger.Lazy
import io.dalledor.android.core.data.model.ui.PositionType
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.domain.interactor.eip681.EIP681Interactor
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.data.model.ui.DeepLinkParser
import io.dalledor.android.domain.accounts.usecases.AccountsUseCases
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.NavigateFromDeepLinkUseCase
import io.dalledor.android.navigation.ScreensImpl
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.api.chain.ChainCode
import io.dalledor.api.chain.ChainNamespace
import javax.inject.Inject

class NavigateFromDeepLinkUseCaseImpl @Inject constructor(
    private val eiP681Interactor: Lazy<EIP681Interactor>,
    private val doesMyOrProviderAccountExistUseCase: AccountsUseCases.DoesMyOrProviderAccountExistUseCase,
    private val experimentsRepository: ExperimentsRepository
) : NavigateFromDeepLinkUseCase {

    override fun invoke(
        url: String,
        includeHomeScreens: Boolean
    ): List<Screen> {
        var newScreens = DeepLinkParser.parse(url, experimentsRepository)
        val action = DeepLinkParser.action(url)
        val fallBack = ScreensImpl.HomeScreen()

        // The account check comes first, so a send link without an account never reaches EIP-681
        // parsing.
        if (action == NotificationActions.SEND_ASSET && !doesMyOrProviderAccountExistUseCase()) {
            newScreens = listOf(fallBack)
        } else if (eiP681Interactor.get().isEIP681(url)) {
            newScreens = getScreensForEIP681(url, fallBack, newScreens)
        }

        if (!includeHomeScreens) {
            // Only index 0 is removed, and only if its screenKey starts with HOME_SCREEN. For
            // example, [Home, Asset] becomes [Asset], while [Asset, Home] is kept whole.
            newScreens = newScreens.filterIndexed { index, it ->
                !(it.screenKey.startsWith("HOME_SCREEN")) || index != 0
            }
        }
        return newScreens
    }

    private fun getScreensForEIP681(
        url: String,
        fallBack: FragmentScreen,
        newScreens: List<Screen>
    ): List<Screen> {
        // When getEIP681Data returns null, the parser's screens are kept. Otherwise amount and
        // chainEvmId are turned into strings, and the chain is always built in the EVM namespace.
        return eiP681Interactor.get().getEIP681Data(url)?.let {
            listOf(
                fallBack,
                ExchangeScreensImpl.ExchangeContainerScreen(
                    exchangeMode = ExchangeMode.Send,
                    assetCode = it.assetCode,
                    address = it.receiver,
                    amount = it.amount.toString(),
                    chainCode = ChainCode(
                        namespace = ChainNamespace.EVM,
                        chainId = it.chainEvmId.toString()
                    ),
                    assetPositionType = PositionType.Asset
                )
            )
        } ?: newScreens
    }

}
