/*
 * Hosts the account-picking step of a home-screen widget setup as a Compose screen, and turns the
 * view model's side effects into activity-level outcomes. The view model is built from three
 * inputs: the widget id from the hosting activity's intent, the widget type from this fragment's
 * arguments, and the parent fragment's router when the parent provides one. Each side effect leads
 * to one outcome: closing the activity, leaving for wallet import, asking for a PIN or
 * fingerprint, or saving the chosen address for the widget and reporting success. The PIN sheet
 * reports back to the view model as a PasswordEntered action, so the view model learns when the
 * user has confirmed.
 */
package io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation

import android.app.Activity.RESULT_OK
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import io.dalledor.android.R
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.feature.android.widgets.WidgetType
import io.dalledor.android.feature.android.widgets.usecase.AccountAddressSelectedForSummaryWidgetUseCase
import io.dalledor.android.feature.android.widgets.usecase.ProvideEntryPointActivityIntentUseCase
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.presentation.widgets.configuration.selectAccount.presentation.screen.SelectAccountForNftWidgetConfigurationScreen
import io.dalledor.android.presentation.widgets.configuration.selectAccount.state.SelectAccountForWidgetConfigurationUIState
import io.dalledor.android.presentation.widgets.configuration.selectAccount.state.SelectAccountWidgetConfigurationState
import io.dalledor.android.ui.pincode.passcode.PincodeBottomSheet
import javax.inject.Inject

class SelectAccountForWidgetConfigurationFragment :
    BaseMVIFragment<SelectAccountWidgetConfigurationState, SelectAccountForWidgetConfigurationSideEffect, SelectAccountForWidgetConfigurationUIState, SelectAccountForWidgetConfigurationAction, SelectAccountForWidgetConfigurationViewModel>() {

    @Inject
    lateinit var provideEntryPointActivityIntentUseCase: ProvideEntryPointActivityIntentUseCase

    /**
     * No layout resource is given, because onCreateView builds and returns a ComposeView instead
     * of inflating a layout.
     */
    override val layoutRes: Int = 0

    @Inject
    lateinit var factory: SelectAccountForWidgetConfigurationViewModel.Factory

    @Inject
    lateinit var accountAddressSelectedForSummaryWidgetUseCase: AccountAddressSelectedForSummaryWidgetUseCase

    // Assisted creation: the view model gets the widget id, the parent's router and the widget type
    override val viewModel: SelectAccountForWidgetConfigurationViewModel by viewModels(
        factoryProducer = {
            object : AbstractSavedStateViewModelFactory(
                this,
                arguments
            ) {
                override fun <T : ViewModel> create(
                    key: String,
                    modelClass: Class<T>,
                    handle: SavedStateHandle
                ): T {
                    // The router is null when there is no parent fragment or the parent does not
                    // implement RouterProvider.
                    val router = (parentFragment as? RouterProvider)?.getRouter()
                    // The widget id and type come from the lazy properties below, not from the
                    // handle, so the view model must first be requested after the fragment is
                    // attached and has its arguments.
                    return factory.create(appWidgetId, router, widgetType) as T
                }
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view lifecycle, so the composition is
            // released when the fragment's view is destroyed even while the fragment itself
            // remains, for example on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(
                    viewLifecycleOwner
                )
            )
            setContent {
                DalledorTheme {
                    SelectAccountForNftWidgetConfigurationScreen(
                        modifier = Modifier.fillMaxSize(),
                        viewModel = viewModel,
                        widgetType = widgetType
                    )
                }
            }
        }
    }

    override fun onSideEffect(sideEffect: SelectAccountForWidgetConfigurationSideEffect) {
        when (sideEffect) {
            SelectAccountForWidgetConfigurationSideEffect.Finish -> {
                requireActivity().finish()
            }
            SelectAccountForWidgetConfigurationSideEffect.ImportWallet -> {
                // The configuration activity is closed before the entry-point activity is started.
                // setFlags replaces any flags the use case set, and NO_HISTORY keeps the launched
                // activity out of the back stack once the user leaves it.
                requireActivity().finish()
                startActivity(
                    provideEntryPointActivityIntentUseCase(requireContext())
                        .setFlags(
                            Intent.FLAG_ACTIVITY_NO_HISTORY
                        )
                        .setData(
                            Uri.parse("https://app.wallet.example/import")
                        )
                )
            }
            SelectAccountForWidgetConfigurationSideEffect.ShowPincodeBottomSheet -> {
                showPincodeBottomSheet()
            }
            else -> {
                // Only this subtype is handled in the fallback branch; any other unmatched side
                // effect does nothing.
                if (sideEffect is SelectAccountForWidgetConfigurationSideEffect.AccountAddressForSummaryWidgetIsCreated) {
                    accountAddressSelectedForSummaryWidgetUseCase(
                        widgetType,
                        appWidgetId,
                        sideEffect.address
                    )
                    // The address is saved for this widget before RESULT_OK is set, because
                    // RESULT_OK tells the widget host that configuration succeeded.
                    requireActivity().setResult(RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    /**
     * Falls back to INVALID_APPWIDGET_ID when the extras lack the id, and to 0 when the intent or
     * its extras are null.
     */
    private val appWidgetId: Int by lazy {
        requireActivity().intent?.extras?.getInt(
            AppWidgetManager.EXTRA_APPWIDGET_ID,
            AppWidgetManager.INVALID_APPWIDGET_ID
        ) ?: 0
    }

    private val widgetType: WidgetType by lazy {
        // This throws when arguments were not set through newInstance, or when the widget type
        // entry is missing and the cast meets null.
        requireArguments().getSerializable(EXTRA_WIDGET_TYPE) as WidgetType
    }

    private fun showPincodeBottomSheet() {
        // Builds an authentication-mode lock screen that shows the fingerprint prompt
        // automatically, and clears the entered code with animation and vibration on error.
        val pinCodeSheet = PincodeBottomSheet()
        val configuration = PFFLockScreenConfiguration.Builder(
            getString(R.string.confirm_using_your_fingerprint)
        )
            .setClearCodeOnError(true)
            .setMode(PFFLockScreenConfiguration.MODE_AUTH)
            .setUseFingerprint(true)
            .setAutoShowFingerprint(true)
            .setTitle(getString(R.string.confirm_using_your_fingerprint))
            .setErrorAnimation(true)
            .setErrorVibration(true)
            .build()
        pinCodeSheet.setConfiguration(configuration)
        // Only the PasswordEntered action is forwarded to the view model; the sheet passes no
        // other result data.
        pinCodeSheet.sendResultAction = {
            action(
                SelectAccountForWidgetConfigurationAction.PasswordEntered
            )
        }
        // Uses the child fragment manager, so the sheet belongs to this fragment rather than to
        // the activity.
        pinCodeSheet.show(childFragmentManager, pinCodeSheet.tag)
    }

    companion object {
        private const val EXTRA_WIDGET_TYPE = "EXTRA_WIDGET_TYPE"

        /**
         * The widget type is kept in the arguments bundle, which is restored when the fragment is
         * recreated, so the lazy widgetType can be read again later.
         */
        fun newInstance(widgetType: WidgetType): SelectAccountForWidgetConfigurationFragment {
            return SelectAccountForWidgetConfigurationFragment().apply {
                arguments = bundleOf(
                    EXTRA_WIDGET_TYPE to widgetType
                )
            }
        }
    }
}
