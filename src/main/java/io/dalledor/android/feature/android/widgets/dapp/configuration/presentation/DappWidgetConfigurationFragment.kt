/*
 * Shows the dapp widget configuration screen in Compose and turns its side effects into platform
 * actions. onCreateView builds a ComposeView that renders DappWidgetConfigurationScreen with this
 * fragment's viewModel, which is built through viewModelFactory. Side effects are handled in
 * onSideEffect. They either broadcast a refresh to DappWidgetReceiver and close the host activity
 * with RESULT_OK, close it without setting a result, or start the entry-point activity with a
 * link.
 */
package io.dalledor.android.feature.android.widgets.dapp.configuration.presentation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.feature.android.widgets.dapp.DappWidgetAction
import io.dalledor.android.feature.android.widgets.dapp.DappWidgetReceiver
import io.dalledor.android.feature.android.widgets.dapp.configuration.presentation.screen.DappWidgetConfigurationScreen
import io.dalledor.android.feature.android.widgets.dapp.configuration.state.DappWidgetConfigurationState
import io.dalledor.android.feature.android.widgets.dapp.configuration.state.DappWidgetConfigurationUIState
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import javax.inject.Inject

class DappWidgetConfigurationFragment : BaseMVIFragment<
    DappWidgetConfigurationState,
    DappWidgetConfigurationSideEffect,
    DappWidgetConfigurationUIState,
    DappWidgetConfigurationAction,
    DappWidgetConfigurationViewModel
>() {

    // This is injected, and it is read only in the FinishAndOpenBrowser branch. Because it is
    // lateinit, reading it before injection throws.
    @Inject
    lateinit var provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase

    override val layoutRes: Int = 0

    // The view model is created lazily and scoped to this fragment. The factory is read only on
    // first access.
    override val viewModel by viewModels<DappWidgetConfigurationViewModel> { viewModelFactory }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposal follows the view lifecycle rather than the fragment's. A view recreated
            // after returning from the back stack gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            setContent {
                DalledorTheme {
                    DappWidgetConfigurationScreen(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(DalledorTheme.colors.background),
                        viewModel = viewModel,
                    )
                }
            }
        }
    }

    override fun onSideEffect(sideEffect: DappWidgetConfigurationSideEffect) {
        when (sideEffect) {
            DappWidgetConfigurationSideEffect.FinishAndUpdateWidget -> {
                // The explicit Intent goes straight to DappWidgetReceiver with the REFRESH action,
                // so the widget can redraw after configuration. The application context is used as
                // the sender.
                requireContext().applicationContext.sendBroadcast(
                    Intent(
                        context,
                        DappWidgetReceiver::class.java,
                    ).setAction(DappWidgetAction.REFRESH.action),
                )
                requireActivity().apply {
                    // RESULT_OK tells the caller the configuration completed. The plain Finish
                    // branch leaves Activity's default result, RESULT_CANCELED, unless something
                    // else set one.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            DappWidgetConfigurationSideEffect.Finish -> {
                requireActivity().apply {
                    finish()
                }
            }
            DappWidgetConfigurationSideEffect.FinishAndOpenBrowser -> {
                // setFlags replaces any flags the use case put on its intent.
                // FLAG_ACTIVITY_NO_HISTORY keeps the started activity off the back stack once the
                // user leaves it.
                startActivity(
                    provideEntryPointActivityIntentUseCase(requireContext())
                        .setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                        .setData(Uri.parse("https://link.wallet.example?url=app.wallet.example")),
                )
            }
        }
    }

    companion object {

        fun newInstance(): DappWidgetConfigurationFragment = DappWidgetConfigurationFragment()
    }
}
