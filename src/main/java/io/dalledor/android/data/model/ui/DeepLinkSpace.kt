/*
 * Turns an incoming deep-link or notification URL into a Cicerone navigation stack and a
 * NotificationActions value. The base class cleans the URL, then findSpace walks an ordered list
 * of rules and builds one private subclass (a space) for the kind of link; the base parse and
 * action hand off to that subclass, which overrides both. Each space is itself a DeepLinkSpace
 * built from either the full URL or only its path, so inside a space the url field and the path,
 * uri and authority helpers may see just that shorter string. Most stacks start with a home screen
 * and push a detail screen on top.
 */
package io.dalledor.android.data.model.ui

import android.net.Uri
import com.github.terrakok.cicerone.Screen
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressEntityFactory
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.domain.interactor.parser.EIP681Parser
import io.dalledor.android.core.extensions.AppUtils
import io.dalledor.android.core.extensions.UrlExtensions
import io.dalledor.android.data.feature.flags.ExperimentsRepository
import io.dalledor.android.domain.chains.model.ethereumChainCode
import io.dalledor.android.navigation.AppSettingsScreensImpl
import io.dalledor.android.navigation.DAppBrowserScreensImpl
import io.dalledor.android.navigation.ExchangeScreensImpl
import io.dalledor.android.navigation.ExploreScreensImpl
import io.dalledor.android.navigation.NftCollectionScreensImpl
import io.dalledor.android.navigation.PortfolioScreensImpl
import io.dalledor.android.navigation.ReferralScreensImpl
import io.dalledor.android.navigation.ScreensImpl
import io.dalledor.android.navigation.models.NotificationExtras
import io.dalledor.android.navigation.notifications.NotificationActions
import io.dalledor.api.chain.ChainCode
import io.dalledor.utils.nullOnThrow
import java.net.URI

open class DeepLinkSpace(
    notFormattedUrl: String,
    private val experimentsRepository: ExperimentsRepository? = null
) {
    /**
     * Runs for every space too, since each subclass passes its own string through this
     * constructor; spaces never receive experimentsRepository, so it is null inside them.
     */
    val url: String = with(UrlExtensions) { notFormattedUrl.trimmedUrl() }
    private val explorePathPrefixes = listOf("explore", "invest")
    private val favoritesPathPrefixes = listOf("favorites", "favourites")
    protected val nfts = "nfts"
    private val collections = "collections"
    private val quest = "quest"
    private val importPath = "import"
    private val tokens = "tokens"
    private val sendPath = "send"
    protected val invite = "invite"
    private val addressKey = "address"
    private val storyly = "storyly"

    /**
     * Prefixes that belong to in-app spaces; isHandledAppDeepLink checks them so an app-domain
     * link with one of these prefixes skips the dapp browser rule and reaches its own space.
     */
    private val handledDeepLinks = mutableListOf(
        nfts,
        collections,
        quest,
        importPath,
        tokens,
        sendPath,
        invite,
        SettingsSpace.AUTHORITY,
    ).apply {
        addAll(explorePathPrefixes)
        addAll(favoritesPathPrefixes)
    }

    /**
     * Builds a fresh space on every call; every subclass overrides parse and action, so the call
     * does not loop back into findSpace.
     */
    open fun parse(): List<Screen> {
        return findSpace().parse()
    }

    /**
     * Uses startsWith, not equality, so a prefix such as "explorer" also counts as handled because
     * it starts with "explore".
     */
    private fun isHandledAppDeepLink(path: String): Boolean =
        AppUtils.isAppDomain(url) && handledDeepLinks.any { path.startsWith(it) }

    // The first matching rule decides which space handles the link.
    private fun findSpace(): DeepLinkSpace {
        // An invalid URL gets a space whose parse returns only the home screen.
        if (!isValidUrl()) {
            return UnknownSpace(url)
        }
        val spacePath = this.path()
        val pathPrefix = spacePath.substringBefore("/")
        // The upper-case ADDRESS_KEY query wins over address; empty values become null, so they
        // reach neither the address factory nor the referral and quest spaces.
        val addressFromInvite =
            (uri()?.getQueryParameter("ADDRESS_KEY") ?: uri()?.getQueryParameter(addressKey))
                .takeIf { !it.isNullOrEmpty() }
        val assetCodeFromSendDeeplink =
            uri()?.getQueryParameter("ASSET_CODE").takeIf { !it.isNullOrEmpty() }
        // With no address query, the first path segment is tried as an address; a non-null entity
        // can route the link to the wallet branch below.
        val entity: AccountEntity? =
            AddressEntityFactory.createAddressEntity(addressFromInvite ?: pathPrefix)
        return when {
            // Storyly and invite are matched on the URL after UrlExtensions.stripScheme, while the
            // referral rule compares the full URL, so it depends on the https prefix.
            with(UrlExtensions) { url.stripScheme() }.startsWith(storyly) -> StorylySpace(url)
            EIP681Parser.isEIP681(url) -> ActionScreen(url)
            pathPrefix.startsWith(importPath) -> ImportSpace(spacePath)
            url.startsWith("https://link.app.example/referral") -> ReferralSpace(spacePath)
            with(UrlExtensions) { url.stripScheme() }.startsWith(invite) ->
                ReferralSpace(invite, address = addressFromInvite)
            // Swap and bridge are matched on the URI authority, and these checks run before the
            // address rule, so such a link opens the exchange even if its path looks like an
            // address.
            authority().startsWith(ActionScreen.SWAP) -> ActionScreen(url)
            authority().startsWith(ActionScreen.BRIDGE) -> ActionScreen(url)
            // This branch comes after the swap, bridge and referral checks but before the
            // path-prefix spaces, so a first path segment that parses as an address always opens
            // the wallet; a quest, explore or tokens link keeps its own space and address.
            entity != null && pathPrefix != quest && pathPrefix != tokens &&
                !explorePathPrefixes.contains(pathPrefix) -> WalletSpace(
                path = spacePath,
                addressEntity = entity,
                assetCode = assetCodeFromSendDeeplink,
                isTokenDetailsRevampEnabled = experimentsRepository?.showRevampedAssetPage ?: false
            )
            // Reached only when no earlier rule matched; a link not claimed as an app path goes to
            // the dapp browser when DAppBrowserSpace.isValid accepts it, which is why the prefix
            // rules below mostly see app-domain links.
            !isHandledAppDeepLink(pathPrefix) && DAppBrowserSpace.isValid(url) ->
                DAppBrowserSpace(UrlExtensions.prependSchemeIfNeeded(url))
            explorePathPrefixes.contains(pathPrefix) -> ExploreSpace(spacePath)
            favoritesPathPrefixes.contains(pathPrefix) -> FavoritesSpace(spacePath)
            pathPrefix == nfts -> NFTSpace(url)
            pathPrefix == collections -> NftCollection(spacePath)
            pathPrefix == tokens ->
                TokenSpace(spacePath, experimentsRepository?.showRevampedAssetPage ?: false)
            pathPrefix == quest -> QuestSpace(url, addressFromInvite)
            authority().startsWith(SettingsSpace.AUTHORITY) || pathPrefix == SettingsSpace.AUTHORITY ->
                SettingsSpace(url)
            // A send link reuses ActionScreen, whose authority is neither swap nor bridge, so it
            // falls back to SEND_ASSET and the Send mode.
            pathPrefix == sendPath -> ActionScreen(url)
            else -> UnknownSpace(spacePath)
        }
    }

    private fun isValidUrl(): Boolean {
        var isValid = false
        try {
            val constructorUrl = URI.create(url)
            if (!constructorUrl.path.isNullOrBlank() ||
                !constructorUrl.query.isNullOrBlank() ||
                (constructorUrl.scheme == "https" && !constructorUrl.host.isNullOrBlank())) {
                isValid = true
            }
        } catch (e: Exception) {
            // a malformed URL is simply not valid
        }
        return isValid
    }

    /**
     * Gives an empty string when there is no authority or nullOnThrow yields null, so callers can
     * use startsWith without null checks.
     */
    protected fun authority() : String = nullOnThrow { URI(this.url).authority } ?: ""

    open fun action(): NotificationActions {
        return findSpace().action()
    }

    /**
     * Unlike uri, this uses java.net.URI and can throw on malformed text; it strips only the
     * leading slash, so "/a/b" becomes "a/b".
     */
    fun path(): String {
        val arg = URI(this.url).path
        return arg.substringAfter("/")
    }

    /**
     * A parse failure returns null, which makes every later query lookup null as well.
     */
    fun uri(): Uri? {
        return try {
            Uri.parse(url)
        } catch (e: Throwable) {
            null
        }
    }

    /**
     * Built with the full URL, so query parameters stay available; swap, bridge and send links all
     * share one exchange container screen.
     */
    private class ActionScreen(path: String) : DeepLinkSpace(path) {
        override fun action(): NotificationActions =
            when {
                authority().startsWith(SWAP) -> NotificationActions.Swap
                authority().startsWith(BRIDGE) -> NotificationActions.Bridge
                else -> NotificationActions.SEND_ASSET
            }

        override fun parse(): List<Screen> {
            val uri = uri()
            val address: String? = uri?.getQueryParameter("address")
            // "chain" takes precedence over "inputChain" when both are present.
            val inputChain = uri?.getQueryParameter("chain") ?: uri?.getQueryParameter("inputChain")
            val inputChainCode = inputChain?.let { ChainCode.fromChainSlug(it) }
            val outputChain = uri?.getQueryParameter("outputChain")
            val outputChainCode = outputChain?.let { ChainCode.fromChainSlug(it) }
            val spendAssetCode = uri?.getQueryParameter("spendAssetCode")
            val receiveAssetCode = uri?.getQueryParameter("receiveAssetCode")
            val amount = uri?.getQueryParameter("amount")

            // The mode comes from action, so it follows the same authority check: swap, bridge, or
            // Send for everything else.
            val exchangeMode = when (action()) {
                NotificationActions.Swap -> ExchangeMode.Swap
                NotificationActions.Bridge -> ExchangeMode.Bridge
                else -> ExchangeMode.Send
            }
            return listOf(
                ScreensImpl.HomeScreen(),
                ExchangeScreensImpl.ExchangeContainerScreen(
                    exchangeMode = exchangeMode,
                    assetCode = spendAssetCode,
                    address = address,
                    amount = amount,
                    chainCode = inputChainCode,
                    receivedAssetCode = receiveAssetCode,
                    outputChainCode = outputChainCode
                )
            )
        }

        companion object {
            const val BRIDGE = "bridge"
            const val SWAP = "swap"
        }
    }

    /**
     * Built from spacePath, so url holds the path without its leading slash, starting with the
     * address segment.
     */
    private class WalletSpace(
        path: String,
        private val addressEntity: AccountEntity,
        private val assetCode: String?,
        private val isTokenDetailsRevampEnabled: Boolean
    ) : DeepLinkSpace(path) {
        private val nft = "nfts"
        private val overview = "overview"
        private val history = "history"

        override fun action(): NotificationActions {
            // Takes the text after the first slash: "0xabc/history" gives HISTORY and "0xabc/nfts"
            // gives NFT; with no slash substringAfter returns the whole string, which falls to
            // OVERVIEW.
            val arg = url.substringAfter("/")
            return when {
                arg == nft -> NotificationActions.NFT
                arg == history -> NotificationActions.HISTORY
                arg == overview -> NotificationActions.OVERVIEW
                else -> NotificationActions.OVERVIEW
            }
        }

        override fun parse(): List<Screen> {
            val action = action()
            return mutableListOf<Screen>(
                ScreensImpl.HomeScreen(),
                PortfolioScreensImpl.PortfolioScreen(
                    address = addressEntity.address,
                    shouldLoadAccountInfo = true,
                    action = action.value
                )
            ).apply {
                // The token details screen is pushed only when findSpace found an ASSET_CODE query
                // value.
                if (assetCode != null) {
                    add(
                        ExploreScreensImpl.TokenDetailsScreen(
                            assetCode = assetCode,
                        )
                    )
                }
            }
        }
    }

    private class FavoritesSpace(path: String, val pathPrefix: String = "favorites") :
        DeepLinkSpace(path) {
        override fun action(): NotificationActions {
            return NotificationActions.FAVORITES
        }

        override fun parse(): List<Screen> {
            // The favorites target travels only as the action on the home screen.
            return listOf(ScreensImpl.HomeScreen(action()))
        }
    }

    private class ImportSpace(path: String) : DeepLinkSpace(path) {
        override fun action(): NotificationActions {
            return NotificationActions.ImportAccounts
        }

        /**
         * Import opens nothing beyond home; the import step is signalled only through action.
         */
        override fun parse(): List<Screen> {
            return listOf(ScreensImpl.HomeScreen())
        }
    }

    /**
     * Gets the full URL; the segment after "nfts/" is either "contract:tokenId" or
     * "chainSlug/contract:tokenId".
     */
    private class NFTSpace(path: String) : DeepLinkSpace(path) {
        override fun action(): NotificationActions {
            return NotificationActions.DetailNFT
        }

        override fun parse(): List<Screen> {
            val arg = url.substringAfter("$nfts/")
            val pathInfo = arg.split("/")
            // Example: "chainX/0xc:7" splits into two segments, giving slug chainX, contract "0xc"
            // and token "7"; a lone "0xc:7" uses the ethereum chain. Any failure inside the
            // nullOnThrow block ends with just the home screen.
            val (chainCode, contractAddress, tokenId) = nullOnThrow { if (pathInfo.size == 1) {
                val (contractAddress, tokenId) = extractContractAddressAndTokenId(arg)
                Triple(ethereumChainCode, contractAddress, tokenId)
            } else {
                val (contractAddress, tokenId) = extractContractAddressAndTokenId(pathInfo[1])
                Triple(ChainCode.fromChainSlug(pathInfo.first()), contractAddress, tokenId)
            } } ?: return listOf(ScreensImpl.HomeScreen())
            return listOf(
                ScreensImpl.HomeScreen(),
                PortfolioScreensImpl.DetailNFTScreen(
                    tokenId = tokenId, contractAddress = contractAddress, chainCode =
                        chainCode.takeIf { it.slug != "unknown" } ?: ethereumChainCode
                )
            )
        }

        private fun extractContractAddressAndTokenId(assetCode: String): Pair<String, String> {
            // Destructuring needs at least two colon parts and throws otherwise; parts after the
            // second are ignored, so "a:b:c" gives a and b.
            val (contractAddress, tokenId) = assetCode.split(":")
            return Pair(contractAddress, tokenId)
        }
    }

    private class NftCollection(path: String) : DeepLinkSpace(path) {
        override fun action(): NotificationActions {
            return NotificationActions.DetailNftCollection
        }

        override fun parse(): List<Screen> {
            // url is "collections/123", so path returns "123" and the first segment is the id
            // candidate.
            val id = this.path().split("/")[0]
            // Only ids that parse as a Long get the details screen; "collections/abc" yields the
            // home screen alone.
            val isId = try {
                id.toLong()
                true
            } catch (e: NumberFormatException) {
                false
            }
            val screens = mutableListOf<Screen>(ScreensImpl.HomeScreen())
            if (isId) {
                screens.add(
                    NftCollectionScreensImpl.NftCollectionDetailsScreen(
                        collectionId = id,
                        chainCode = ethereumChainCode
                    )
                )
            }
            return screens
        }
    }

    private class StorylySpace(path: String) : DeepLinkSpace(path) {
        override fun action(): NotificationActions {
            return NotificationActions.Storyly
        }

        override fun parse(): List<Screen> {
            val screenParam = uri()?.getQueryParameter("screen")

            // Only screen=settings picks Settings; a missing or any other value gives Explore.
            val screen = if (screenParam == "settings")
                NotificationExtras.Storyly.Screen.Settings
            else
                NotificationExtras.Storyly.Screen.Explore
            val storylyGroupId = uri()?.getQueryParameter("groupId")
            val screens = mutableListOf<Screen>()

            if (screen == NotificationExtras.Storyly.Screen.Explore) {
                // The Explore case passes the whole Storyly URL and action into the home screen
                // instead of pushing another screen.
                screens.add(ScreensImpl.HomeScreen(
                    action = action(),
                    url = url
                ))
            }
            if (screen == NotificationExtras.Storyly.Screen.Settings) {
                screens.add(ScreensImpl.HomeScreen())
                screens.add(AppSettingsScreensImpl.SettingsScreen(storylyGroupId))
            }
            return screens
        }
    }

    private class TokenSpace(
        path: String,
        private val isTokenDetailsRevampEnabled: Boolean
    ) : DeepLinkSpace(path) {
        override fun action(): NotificationActions {
            return NotificationActions.ASSET
        }

        override fun parse(): List<Screen> {
            // url is "tokens/eth-0xabc", so path gives "eth-0xabc": symbol "eth" and, because it
            // contains 0x, address "0xabc" after the last hyphen.
            val path = path()
            val symbol = path.substringBeforeLast("-")
            // Without 0x the split is at the first hyphen: "foo-bar-baz" gives symbol "foo-bar"
            // and address "bar-baz"; with no hyphen both are the whole path.
            val address = if (path.contains("0x")) path.substringAfterLast("-") else path.substringAfter("-")
            return listOf(
                ScreensImpl.HomeScreen(),
                ExploreScreensImpl.TokenDetailsScreen(
                    assetCode = address,
                    assetName = symbol
                )
            )
        }
    }

    private class SettingsSpace(path: String) : DeepLinkSpace(path) {
        private val appearance = "appearance"
        /**
         * Computed once from the full URL; trailing slashes are dropped first, so
         * ".../settings/appearance/" gives "appearance".
         */
        private val pathPostFix = url.trimEnd('/').substringAfterLast("/")

        override fun action(): NotificationActions {
            return when (pathPostFix) {
                appearance -> NotificationActions.SettingsAppearance
                else -> NotificationActions.Settings
            }
        }

        override fun parse(): List<Screen> {
            return when (action()) {
                NotificationActions.SettingsAppearance -> listOf(ScreensImpl.HomeScreen(), AppSettingsScreensImpl.AppearanceScreen())
                NotificationActions.Settings -> listOf(ScreensImpl.HomeScreen(), AppSettingsScreensImpl.SettingsScreen())
                else -> listOf(ScreensImpl.HomeScreen())
            }
        }

        companion object {
            const val AUTHORITY = "settings"
        }
    }

    private class ReferralSpace(path: String, private val address: String? = null) :
        DeepLinkSpace(path) {
        override fun action(): NotificationActions {
            // findSpace passes the literal invite only from the invite rule, so that rule opens
            // the invitation center; the referral rule passes spacePath, which gives ApplyReferral
            // unless the path is exactly "invite".
            return if (url == invite) NotificationActions.InvitationCenter
            else NotificationActions.ApplyReferral
        }

        override fun parse(): List<Screen> {
            return when (action()) {
                NotificationActions.InvitationCenter -> listOf(
                    ScreensImpl.HomeScreen(),
                    ReferralScreensImpl.InvitationCenterScreen(address ?: "")
                )
                else -> listOf(ScreensImpl.HomeScreen())
            }
        }
    }

    private class QuestSpace(path: String, val address: String?) : DeepLinkSpace(path) {
        override fun action(): NotificationActions {
            return NotificationActions.QUESTS
        }

        override fun parse(): List<Screen> {
            // A missing id query becomes an empty quest id; the address comes from findSpace's
            // address lookup.
            val questId = uri()?.getQueryParameter("id") ?: ""
            return listOf(
                ScreensImpl.HomeScreen(),
                ExploreScreensImpl.QuestDetailsScreen(id = questId, address = address)
            )
        }
    }

    private class ExploreSpace(path: String) : DeepLinkSpace(path) {
        private val quests = "quests"

        override fun action(): NotificationActions {
            // url is spacePath: "explore/quests" gives QUESTS, "explore/defi" gives
            // ExploreSection, and a bare "explore" has no slash, so the empty default gives
            // INVEST.
            val section = url.substringAfter("/", "")
            return when {
                section == quests -> NotificationActions.QUESTS
                section.isNotEmpty() -> NotificationActions.ExploreSection
                else -> NotificationActions.INVEST
            }
        }

        override fun parse(): List<Screen> {
            // Used only in the two branches where action found a slash, so the no-slash case of
            // substringAfter never reaches a screen.
            val sectionName = url.substringAfter("/")
            return when (val action = action()) {
                NotificationActions.QUESTS -> listOf(
                    ScreensImpl.HomeScreen(),
                    ExploreScreensImpl.ExploreSectionScreen(sectionId = sectionName)
                )
                NotificationActions.ExploreSection -> listOf(
                    ScreensImpl.HomeScreen(
                        action = action,
                        url = sectionName
                    )
                )
                else -> {
                    listOf(ScreensImpl.HomeScreen(action))
                }
            }
        }
    }

    private class DAppBrowserSpace(url: String) : DeepLinkSpace(url) {
        override fun action(): NotificationActions {
            return NotificationActions.DAPP_BROWSER
        }

        override fun parse(): List<Screen> {
            // For app links carrying a url marker, the target is the url query value, or empty
            // when absent; any other URL is opened as given.
            val pureUrl = if (isDalledorUrl(url)) {
                uri()?.getQueryParameter(URL_QUERY) ?: ""
            } else {
                url
            }
            return listOf(
                ScreensImpl.HomeScreen(action()),
                DAppBrowserScreensImpl.BrowserExploreScreen(pureUrl)
            )
        }

        companion object {
            private const val URL_QUERY = "url"

            fun isValid(url: String?): Boolean {
                // The check runs on the sanitized text, while parse tests the url it was built
                // with, which has its scheme added if needed.
                val path = url?.let { with(UrlExtensions) { it.sanitize() } }
                val containsRequiredPath = path?.startsWith("https://") == true
                return containsRequiredPath || isDalledorUrl(path)
            }

            private fun isDalledorUrl(url: String?): Boolean =
                url != null &&
                    url.startsWith("https://link.app.example") &&
                    url.contains(URL_QUERY)
        }
    }
    private class UnknownSpace(path: String) : DeepLinkSpace(path) {
        override fun action(): NotificationActions {
            return NotificationActions.UNKNOWN
        }

        /**
         * Unknown links fall back to the home screen alone.
         */
        override fun parse(): List<Screen> {
            return listOf(ScreensImpl.HomeScreen())
        }
    }
}
