/*
 * Runs the Ledger Bluetooth pairing screen as the view side of an MVI loop: user input, system
 * callbacks and polled Bluetooth state become actions sent to the view model, and each UI state it
 * emits is drawn back onto cards, the action button and a progress bar. While the fragment is
 * started, a 100 ms poll reports the adapter state and whether permissions are missing. A
 * StartScan side effect starts a companion-device scan whose chooser is launched through the
 * result launcher. That launcher is registered in onCreate, so it exists before any scan can use
 * it. The chosen device goes back to the view model together with the navigation argument that
 * newInstance stored.
 */
package io.dalledor.android.ui.feature.ledger.bonding.presentation

import android.bluetooth.BluetoothAdapter
import android.companion.CompanionDeviceManager
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.razir.progressbutton.hideProgress
import com.github.razir.progressbutton.isProgressActive
import com.github.razir.progressbutton.showProgress
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.databinding.FragmentLedgerBondingBinding
import io.dalledor.android.domain.ledger.ble.PermissionlessBleDeviceScanner
import io.dalledor.android.extensions.color
import io.dalledor.android.navigation.models.NavigationAfterImport
import io.dalledor.android.ui.feature.ledger.bonding.BLE_BONDING_DURATION_MS
import io.dalledor.android.ui.feature.ledger.bonding.state.LedgerBondingState
import io.dalledor.android.ui.feature.ledger.bonding.state.LedgerBondingUIState
import io.dalledor.android.utils.android.PermissionTools
import java.util.concurrent.TimeUnit

/**
 * Fragment that implements the MVI view for
 * [LedgerBondingState] > [LedgerBondingUIState]
 * > [LedgerBondingAction] > [LedgerBondingSideEffect]
 */
class LedgerBondingFragment :
    BaseMVIFragment<
            LedgerBondingState,
            LedgerBondingSideEffect,
            LedgerBondingUIState,
            LedgerBondingAction,
            LedgerBondingViewModel,
            >() {

    // region MVI

    // MARK: - Public companion object
    companion object {
        /**
         * Factory-method.
         *
         * @param navigation Object that holds information
         *  on what screen to navigate to after the process is complete.
         */
        fun newInstance(navigation: NavigationAfterImport): LedgerBondingFragment {
            // The launcher callback reads this argument back and asserts it is non-null, so the
            // fragment must be created through this method for a device choice to succeed.
            return LedgerBondingFragment().apply {
                arguments = bundleOf(EXTRA_NAVIGATION to navigation)
            }
        }
        private const val EXTRA_NAVIGATION =
            "EXTRA_NAVIGATION"
    }

    // MARK: - UI
    override val layoutRes: Int = R.layout.fragment_ledger_bonding

    // MARK: - ViewModel
    override val viewModel by viewModels<LedgerBondingViewModel> {
        // viewModels scopes the view model to this fragment and builds it with viewModelFactory on
        // first access.
        viewModelFactory
    }

    // endregion


    // region Binding

    // MARK: - Binding
    private val binding: FragmentLedgerBondingBinding by
        viewBinding(FragmentLedgerBondingBinding::bind)
    /**
     * Binds the included toolbar found under R.id.toolbar rather than the fragment's root view.
     */
    private val toolbarWithTitleBinding: ToolbarWithTitleBinding by viewBinding(
        ToolbarWithTitleBinding::bind,
        R.id.toolbar
    )

    // endregion


    // region Props

    // MARK: - Bluetooth
    private fun ensureBluetoothPermissions() {
        // Returns the permissions still to be granted; an empty array means nothing needs asking.
        val missingPermissions =
            PermissionTools.getMissingPermissions(
                requireContext()
            )
        // The outcome arrives in onRequestPermissionsResult under PERMISSIONS_REQUEST.
        if (missingPermissions.isNotEmpty()) {
            requestPermissions(
                missingPermissions,
                PERMISSIONS_REQUEST
            )
        }
    }

    // MARK: - Interoperability with system API components
    private lateinit var launcher:
            ActivityResultLauncher<IntentSenderRequest>
    /**
     * Holds the polling subscription; onStop clears it rather than disposing it, so the same
     * container can take a new subscription on the next onStart.
     */
    private val bluetoothStatusDisposable =
        CompositeDisposable()

    // endregion


    // region LifeCycle

    // MARK: - Interoperability with system API components
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // AndroidX requires result callers to be registered before the fragment is started, which
        // is why this is in onCreate and the field is lateinit.
        launcher = registerForActivityResult(
            ActivityResultContracts
                .StartIntentSenderForResult()
        ) { result ->
            val device =
                PermissionlessBleDeviceScanner
                    .processActivityResult(
                        resultCode = result.resultCode,
                        data = result.data
                    )
            // No device means the chooser returned nothing usable; the view model gets both flags
            // false, the same as the scan failure path.
            if (device == null) {
                viewModel.handle(
                    LedgerBondingAction
                        .ScanStatusRefreshed(
                            false,
                            false
                        )
                )
            } else {
                viewModel.handle(
                    LedgerBondingAction
                        .ScanStatusRefreshed(
                            false,
                            true
                        )
                )

                // API 33 and later use the typed getParcelable; older versions use the deprecated
                // untyped call with a safe cast. In both cases the !! throws if the argument is
                // absent or of another type.
                val navigation: NavigationAfterImport =
                    if (Build.VERSION.SDK_INT >=
                        Build.VERSION_CODES.TIRAMISU
                    ) {
                        requireArguments().getParcelable(
                            EXTRA_NAVIGATION,
                            NavigationAfterImport::class.java,
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        requireArguments().getParcelable<Parcelable>(
                            EXTRA_NAVIGATION,
                        ) as? NavigationAfterImport
                    }!!
                // Sent after the scan status update, so the view model learns the scan has ended
                // before it receives the device.
                viewModel.handle(
                    LedgerBondingAction.DeviceChosen(
                        device,
                        navigation
                    )
                )
            }
        }
    }

    // MARK: - Lifecycle
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(
            view,
            savedInstanceState
        )

        // Set up error view 3
        binding.error3Binding
            .requestPermissionsButton
            .setOnClickListener {
                ensureBluetoothPermissions()
            }
        // Asks for missing permissions and then starts the platform's request-enable Bluetooth
        // activity without waiting for a result; the 100 ms poll picks up the new adapter state.
        binding.error1Binding
            .enableBluetoothButton
            .setOnClickListener {
                ensureBluetoothPermissions()
                startActivity(
                    Intent(
                        "android" +
                                ".bluetooth" +
                                ".adapter.action" +
                                ".REQUEST_ENABLE"
                    )
                )
            }

        // Set up action button
        connect(binding.bondingActionButton.clicks()
            .throttleFirst(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .subscribe {
                // throttleFirst lets through the first click and drops the others for one second,
                // so a double tap sends a single ActionButtonClicked.
                viewModel
                    .handle(
                        LedgerBondingAction
                            .ActionButtonClicked
                    )
            }
        )

        // Set up toolbar
        val activity = requireActivity() as BaseActivity
        // The cast throws if the host activity is not a BaseActivity.
        activity.setSupportActionBar(
            toolbarWithTitleBinding.toolbar
        )
        activity.supportActionBar?.setDisplayShowHomeEnabled(
            true
        )
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(
            true
        )
        // The Ledger name is inserted into the title's format string.
        val title = getString(
            R.string
                .pair_wallet_provider_x_with_dalledor,
            getString(R.string.ledger)
        )
        setTitleToolbar(title)
    }

    override fun onStart() {
        super.onStart()

        // The interval fires at once and then every 100 ms on the main thread, so requireContext
        // is called only while the fragment is started. The empty error handler ignores any error.
        bluetoothStatusDisposable.add(
            Observable.interval(
                0L,
                100L,
                TimeUnit.MILLISECONDS,
                AndroidSchedulers.mainThread()
            ).subscribe(
                {
                    // A missing default adapter is reported as STATE_OFF.
                    val state =
                        BluetoothAdapter
                            .getDefaultAdapter()
                            ?.state
                            ?: BluetoothAdapter.STATE_OFF
                    // Checking permissions on every tick lets the screen notice grants made in
                    // system settings once the user returns.
                    val noMissingPermissions =
                        PermissionTools
                            .getMissingPermissions(
                                requireContext()
                            )
                            .isEmpty()
                    viewModel
                        .handle(
                            LedgerBondingAction
                                .RefreshBluetoothStatus(
                                    state,
                                    noMissingPermissions
                                )
                        )
                },
                {}
            )
        )
    }

    override fun onStop() {
        super.onStop()

        // Stops polling while the fragment is not started; onStart adds a fresh interval.
        bluetoothStatusDisposable.clear()
    }

    override fun setUp(view: View) {
        // Do nothing
    }

    // endregion


    // region Implementation

    // MARK: - Pairing related methods
    private fun delegateScanToDeviceCompanion() {
        // The permission request is not awaited, and the scan starts immediately afterwards.
        ensureBluetoothPermissions()

        val callback =
            object : CompanionDeviceManager.Callback() {
                override fun onDeviceFound(
                    chooserLauncher: IntentSender
                ) {
                    // The chooser is launched only while the fragment is attached and visible.
                    // Otherwise the found device is dropped, and no further scan status is sent
                    // from this branch.
                    if (this@LedgerBondingFragment.isAdded &&
                        this@LedgerBondingFragment.isVisible
                    ) {
                        val request =
                            IntentSenderRequest
                                .Builder(chooserLauncher)
                                .build()
                        launcher.launch(request)
                    }
                }

                override fun onFailure(error: CharSequence?) {
                    viewModel
                        .handle(
                            LedgerBondingAction
                                .ScanStatusRefreshed(
                                    false,
                                    false
                                )
                        )
                }
            }
        // Reports the scan as started (first flag true) before scanning begins. The failure path
        // and both launcher outcomes later send the first flag as false.
        viewModel
            .handle(
                LedgerBondingAction
                    .ScanStatusRefreshed(
                        true,
                        false
                    )
            )
        PermissionlessBleDeviceScanner
            .scanDevices(
                context = requireContext(),
                callback = callback
            )
    }

    private fun refreshButton(
        inProgress: Boolean,
        @StringRes
        textRes: Int,
        isVisible: Boolean
    ) {
        // The four wallet strings are formatted with the Ledger name. Any other id, including the
        // -1 that onState passes for a missing button state, shows the retry text.
        val text = when (textRes) {
            R.string.connect_to_wallet -> {
                getString(
                    R.string.connect_to_wallet,
                    getString(R.string.ledger)
                )
            }
            R.string.connecting_to_wallet -> {
                getString(
                    R.string.connecting_to_wallet,
                    getString(R.string.ledger)
                )
            }
            R.string.pair_with_wallet -> {
                getString(
                    R.string.pair_with_wallet,
                    getString(R.string.ledger)
                )
            }
            R.string.pairing_with_wallet -> {
                getString(
                    R.string.pairing_with_wallet,
                    getString(R.string.ledger)
                )
            }
            else -> {
                getString(R.string.retry)
            }
        }
        binding.bondingActionButton.visibility =
            if (isVisible) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // showProgress is skipped when progress is already showing, so repeated states with
        // inProgress true do not restart it. The button stays disabled for as long as it is in
        // progress.
        if (inProgress) {
            if (!binding.bondingActionButton
                    .isProgressActive()
            ) {
                binding.bondingActionButton.showProgress {
                    progressColor = requireContext().color(
                        R.color.colorActionOnDisabled
                    )
                    buttonText = text
                }
            }
            binding.bondingActionButton.isEnabled = false
        } else {
            // hideProgress restores the label to the chosen text, and the button becomes clickable
            // again.
            binding.bondingActionButton.hideProgress(
                text
            )
            binding.bondingActionButton.isEnabled = true
        }
    }

    // endregion


    // region Override - UI

    // MARK: - Handling UI
    override fun onState(state: LedgerBondingUIState) {
        super.onState(state)

        // Cards that are Linear layouts
        binding.bluetoothBondingInProgressLinearLayout.visibility =
            if (state.bondingInProgressLinearLayoutVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.error1Binding.bluetoothDisabledLinearLayout.visibility =
            if (state.bluetoothDisabledLinearLayoutVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.error3Binding.permissionsNotGrantedLinearLayout.visibility =
            if (state.permissionsNotGrantedLinearLayoutVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }
        binding.bluetoothInstructionsLinearLayout.visibility =
            if (state.bluetoothInstructionsLinearLayoutVisibility) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // Error view 2
        if (state.errorCardUIState == null) {
            // A null error card state hides the card; otherwise its title and description come
            // from the resource ids in that state.
            binding.error2Binding.errorCardView.visibility =
                View.GONE
        } else {
            binding.error2Binding.errorCardView.visibility =
                View.VISIBLE
            binding.error2Binding.errorTitleCardView.setText(
                state.errorCardUIState!!
                    .errorCardTitleRes
            )
            binding.error2Binding.errorSubtitleCardView.setText(
                state.errorCardUIState!!
                    .errorCardDescriptionRes
            )
        }

        // Button
        if (state.buttonUIState == null) {
            // Without a button state the button is hidden, enabled and labelled retry.
            refreshButton(
                false,
                -1,
                false
            )
        } else {
            refreshButton(
                state.buttonUIState!!.inProgress,
                state.buttonUIState!!.textRes,
                state.buttonUIState!!.isVisible
            )
        }

        // Progress bar
        if (state.progressUIState == null) {
            binding.bondingProgressBar.visibility =
                View.GONE
        } else {
            binding.bondingProgressBar.visibility =
                View.VISIBLE
            // The bar's maximum is the bonding duration in milliseconds, so progress must be in
            // milliseconds as well; for example, a maximum of 30000 with a progress of 15000 fills
            // half the bar.
            binding.bondingProgressBar
                .max =
                BLE_BONDING_DURATION_MS
            binding.bondingProgressBar
                .progress =
                state.progressUIState!!.progress
            // secondsLeft both selects the plural form and fills the format argument, so 1 gives
            // the singular text and 5 the plural.
            binding.secondsLeftTextView
                .text = resources
                .getQuantityString(
                    R.plurals
                        .bonding_x_seconds_left,
                    state.progressUIState!!
                        .secondsLeft,
                    state.progressUIState!!
                        .secondsLeft
                )
        }
    }

    // MARK: - Handling side effects
    override fun onSideEffect(
        sideEffect: LedgerBondingSideEffect
    ) {
        super.onSideEffect(sideEffect)

        // Only StartScan is acted on here; every other side effect is left to the base class.
        when (sideEffect) {
            is LedgerBondingSideEffect.StartScan ->
                delegateScanToDeviceCompanion()
            else -> Unit
        }
    }

    // MARK: - Handling events
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )

        when (requestCode) {
            PERMISSIONS_REQUEST -> {
                // all returns true for an empty grantResults array, so an interrupted request does
                // nothing. A single denial opens the app's permission settings.
                if (grantResults.all {
                        it ==
                                PackageManager
                                    .PERMISSION_GRANTED
                    }
                ) {
                    // Do nothing
                } else {
                    PermissionTools
                        .openPermissionSettings(
                            requireContext()
                        )
                }
            }
        }
    }

    // endregion
}

/**
 * A request code that is private to this file and matched in onRequestPermissionsResult.
 */
private const val PERMISSIONS_REQUEST = 7203
