/*
 * Shows a token's details as a Compose screen backed by a view model built from the fragment
 * arguments, and turns that view model's side effects into Android actions. These actions are
 * sharing text, launching URIs, copying to the clipboard, opening links and showing bottom sheets
 * on the child fragment manager. The Compose screen gets the view model directly and reports user
 * input to it. The fragment sends one result back: an account picked in the wallet selection
 * sheet, which goes to the view model as an action.
 */
package io.dalledor.android.feature.token.details.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.extensions.ClipboardExtensions
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.core.ui.extensions.shareText
import io.dalledor.android.core.ui.extensions.tryOpenLink
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.presentation.components.TokenDetailsScreen
import io.dalledor.android.feature.token.details.state.TokenDetailsState
import io.dalledor.android.feature.token.details.state.TokenDetailsUIState
import io.dalledor.android.feature.wallet.selection.FeatureCreatorWalletSelection
import io.dalledor.android.feature.wallet.selection.presentation.WalletSelectionBottomSheetListener
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.AddWalletMode
import io.dalledor.android.ui.components.legacy.views.AvatarClickableView
import javax.inject.Inject

class TokenDetailsFragment :
    BaseMVIFragment<TokenDetailsState, TokenDetailsSideEffect, TokenDetailsUIState, TokenDetailsAction, TokenDetailsViewModel>() {

    /**
     * No layout resource is used because onCreateView builds the view in code.
     */
    override val layoutRes: Int = 0

    @Inject
    lateinit var appScreens: AppScreens

    @Inject
    lateinit var tokensViewModelFactory: TokenDetailsViewModel.Factory

    /**
     * The view model is built lazily through the assisted factory, so arguments and the injected
     * factory must be present by the first access. The account address and previous screen name
     * may be null, while a missing asset code becomes an empty string instead of null.
     */
    override val viewModel: TokenDetailsViewModel by assistedViewModel {
        tokensViewModelFactory.create(
            requireArguments().getString("ASSET_CODE") ?: "",
            requireArguments().getString("PREVIOUS_SCREEN_NAME", null),
            requireArguments().getString("KEY_ACCOUNT_ADDRESS", null)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view lifecycle, not the fragment's, so the composition is
            // released when the view is destroyed, for example on the back stack, even though the
            // fragment lives on.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                DalledorTheme {
                    TokenDetailsScreen(modifier = Modifier.fillMaxSize(), viewModel = viewModel)
                }
            }
        }
    }

    override fun onSideEffect(sideEffect: TokenDetailsSideEffect) {
        // The base class handles the effect first, then the fragment-specific branches below run.
        super.onSideEffect(sideEffect)
        when (sideEffect) {
            is TokenDetailsSideEffect.ShowShareBottomSheet ->
                shareText(sideEffect.shareUrl)
            is TokenDetailsSideEffect.ReportToken -> context?.launchUri(sideEffect.url)
            is TokenDetailsSideEffect.ShowExplorersBottomSheet -> {
                // A missing account address is passed on as an empty string, since this call takes
                // a non-null value.
                appScreens.TokenExplorersBottomSheet(childFragmentManager, sideEffect.assetCode, sideEffect.accountAddress.orEmpty())
            }
            is TokenDetailsSideEffect.ShowActionDetailsBottomSheet -> {
                appScreens.HistoryActionDetailsBottomSheet(
                    childFragmentManager,
                    sideEffect.actionAsJson,
                    sideEffect.accountAddress,
                    false
                )
            }
            is TokenDetailsSideEffect.CopyChainAddress -> {
                // Nothing is copied or shown when the fragment is no longer attached to a context.
                context?.let {
                    // The full address goes to the clipboard, while the toast shows only the
                    // shortened form.
                    ClipboardExtensions.copyPlainText(context = it, description = "", text = sideEffect.address)
                    Toast.makeText(requireContext(), getString(R.string.address_copied, with(AddressUtil) { sideEffect.address.shorten() }), Toast.LENGTH_SHORT).show()
                }
            }
            is TokenDetailsSideEffect.ShowAccountSwitcherBottomSheet -> {
                FeatureCreatorWalletSelection.show(
                    fragmentManager = childFragmentManager,
                    mode = AvatarClickableView.MODE.TOKEN_HOLDINGS,
                    listener = object : WalletSelectionBottomSheetListener {
                        override fun onAccountSelected(accountAddress: String) {
                            // The chosen account is not applied here; it is forwarded as an action
                            // so the view model decides what the switch changes.
                            action(TokenDetailsAction.AnotherAccountSelected(accountAddress))
                        }
                    },
                    selectedAddress = sideEffect.selectedAccountAddress,
                )
            }
            is TokenDetailsSideEffect.ShowCreateWalletBottomSheet -> {
                appScreens.ShowAddWalletBottomSheet(
                    childFragmentManager,
                    AddWalletMode.SELECT_FLOW
                )
            }
            is TokenDetailsSideEffect.OpenWebLinkInWebBrowserApp -> {
                handleOpenWebLinkInWebBrowserAppClick(sideEffect)
            }
            is TokenDetailsSideEffect.OpenWebLink ->  {
                this.context?.tryOpenLink(Uri.parse(sideEffect.link))
            }
        }
    }

    /**
     * Prefers offering installed browser apps for the link, and falls back to the generic link
     * opener when none is found.
     */
    private fun handleOpenWebLinkInWebBrowserAppClick(sideEffect: TokenDetailsSideEffect.OpenWebLinkInWebBrowserApp) {
        val webUrl = sideEffect.link

        val webLinkIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(webUrl)
        )

        // A bare http intent is used to find installed browser apps
        val prefix = "http://"
        // This intent is only used as a query to list activities that handle view requests for the
        // http scheme.
        val locator = Intent(
            Intent.ACTION_VIEW,
            Uri.parse(prefix)
        )

        // The result is null when the fragment is detached, which leads to the else branch.
        val list = context?.packageManager?.queryIntentActivities(
            locator, 0
        )

        if (list?.isNotEmpty() == true) {
            val openInBrowser =
                Intent.createChooser(webLinkIntent, getString(R.string.open_browser))
            // The view intent is pinned to the first package that the query returned.
            webLinkIntent.setPackage(list.first().activityInfo.packageName)
            startActivity(openInBrowser)
        } else {
            // Reached when no browser handler was found or the list could not be fetched.
            context?.tryOpenLink(Uri.parse(webUrl))
        }
    }

}
