/*
 * Bottom sheet that guides the user to a connected Bluetooth hardware wallet and closes itself
 * once the transport reports READY. While the sheet is started, it polls the transport's readiness
 * every 100 ms and copies the transport's connection-status stream into a relay. Each poll calls
 * renderView, which combines the two and shows exactly one of four panels: Bluetooth off, device
 * not bonded, general connection error, or the connecting panel. Both subscriptions are made in
 * onStart and cleared in onStop, so the panels only update while the sheet is started. Connection
 * attempts come from onCreate and from the connect and retry buttons, and go ahead only when
 * Bluetooth is on, permissions are granted and the device is bonded.
 */
package io.dalledor.android.ui.feature.ledger.connecting.presentation

import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.jakewharton.rxrelay2.BehaviorRelay

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.databinding.FragmentLedgerConnectingBottomSheetBinding
import io.dalledor.android.domain.ledger.ble.BleLedgerTransport
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.domain.ledger.ble.ReadinessStatus
import io.dalledor.android.ui.feature.ledger.bonding.presentation.REQUEST_CODE_PERMISSIONS
import io.dalledor.android.utils.android.PermissionTools

import java.util.concurrent.TimeUnit

class LedgerConnectingBottomSheet : RoundedBottomSheet() {

    override val launchExpanded = true

    private val binding by viewBinding(FragmentLedgerConnectingBottomSheetBinding::bind)

    private val ledgerTransport: BleLedgerTransport = BleLedgerTransport.createInstance()

    /**
     * Starts as DISCONNECTED, so renderView can read value!! before observeConnection has emitted
     * anything.
     */
    private val connectionStatusRelay = BehaviorRelay.createDefault(ConnectionStatus.DISCONNECTED)

    /**
     * The two disposables are kept apart so each stream's lifetime is visible, but both are
     * cleared together in onStop.
     */
    private val statusChecksDisposable = CompositeDisposable()
    private val deviceConnectionStatusDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists and before the readiness poll starts; it only needs a
        // context, and it silently does nothing if the preconditions in initiateConnection are not
        // met yet.
        initiateConnection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_ledger_connecting_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            closeDialogButton.setOnClickListener {
                dismiss()
            }

            // This button only launches the system request to turn Bluetooth on; the panel hides
            // itself on a later poll once the readiness state reports Bluetooth on.
            error1Binding.enableBluetoothButton.setOnClickListener {
                startActivity(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }

            error2Binding.launchPairingButton.text = getString(
                R.string.pair_with_wallet,
                getString(R.string.ledger)
            )
            error2Binding.launchPairingButton.setOnClickListener {
                // Bonding needs the Bluetooth permissions, so when any are missing, a tap asks for
                // them instead and the user must tap again after granting.
                if (PermissionTools.getMissingPermissions(requireContext()).isEmpty()) {
                    ledgerTransport.getCurrentDevice()!!.createBond()
                } else {
                    ensureBluetoothPermissions()
                }
            }
            error2Binding.openPairingSettingsButton.setOnClickListener {
                startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS))
            }

            connectingBinding.startConnectingButton.setOnClickListener {
                initiateConnection()
            }

            error3Binding.retryConnectingButton.setOnClickListener {
                initiateConnection()
            }

            // statusTV still receives the connection status name in onStart, but it stays hidden.
            statusTV.visibility = View.GONE

            connectingBinding.startConnectingButton.text =
                getString(R.string.connect_to_wallet, getDeviceName())
        }
    }

    override fun onStart() {
        super.onStart()

        // Zero initial delay, so the first render happens right away and then every 100 ms, all on
        // the main thread, because renderView touches views.
        statusChecksDisposable.add(
            Observable.interval(0, 100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map { ledgerTransport.getReadinessState(requireContext().applicationContext) }
                .subscribe(
                    { renderView(it) },
                    {
                        // In Rx, an error ends the interval stream, so after this branch runs
                        // there is no more polling until the next onStart subscribes again.
                        binding.error3Binding.ledgerBluetoothErrorGeneralLinearLayout.visibility = View.VISIBLE
                    }
                )
        )

        deviceConnectionStatusDisposable.add(
            ledgerTransport.observeConnection().subscribe(
                { deviceConnectionStatus ->
                    connectionStatusRelay.accept(deviceConnectionStatus)
                    binding.statusTV.text = deviceConnectionStatus.name
                }
            )
        )
    }

    override fun onStop() {
        super.onStop()
        // clear() disposes the current subscriptions but keeps the containers usable, which lets
        // onStart add new ones after each restart.
        statusChecksDisposable.clear()
        deviceConnectionStatusDisposable.clear()
    }

    private fun ensureBluetoothPermissions() {
        val missingPermissions = PermissionTools.getMissingPermissions(requireContext())
        if (missingPermissions.isNotEmpty()) {
            requestPermissions(missingPermissions, REQUEST_CODE_PERMISSIONS)
        }

    }

    /**
     * Falls back to the generic model string when permissions are missing, when there is no
     * current device, or when the device has no name.
     */
    private fun getDeviceName(): String {
        return if (PermissionTools.getMissingPermissions(requireContext()).isEmpty()) {
            ledgerTransport.getCurrentDevice()?.name ?: getString(R.string.ledger_nano_x)
        } else {
            getString(R.string.ledger_nano_x)
        }
    }

    private fun renderView(state: ReadinessStatus) {
        // Reads the latest status pushed by observeConnection; the poll itself only supplies the
        // readiness flags.
        val connStatus = connectionStatusRelay.value!!

        if (connStatus == ConnectionStatus.READY) {
            // dismiss() does not return early, so the panels below are still updated once on this
            // tick.
            dismiss()
        }

        binding.error1Binding.bluetoothDisabledLinearLayout.visibility =
            if (state.isBluetoothOn) View.GONE else View.VISIBLE

        // The conditions cascade so the panels never overlap. For example, with isBluetoothOn=true
        // and isAndroidBonded=false, only this panel shows; with Bluetooth off, only the
        // Bluetooth-disabled panel shows.
        binding.error2Binding.ledgerUnbondedLinearLayout.visibility = if (state.isBluetoothOn &&
            !state.isAndroidBonded
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }

        binding.error3Binding.ledgerBluetoothErrorGeneralLinearLayout.visibility =
            if (state.isBluetoothOn &&
                state.isAndroidBonded &&
                state.showConnectionError
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

        if (state.isBluetoothOn && state.isAndroidBonded && !state.showConnectionError) {
            binding.connectingBinding.bluetoothEnabledConstraintLayout.visibility = View.VISIBLE
            when (connStatus) {
                ConnectionStatus.DISCONNECTED -> {
                    binding.connectingBinding.searchTitleTextView.text =
                        getString(R.string.connect_to_wallet, getDeviceName())
                    binding.connectingBinding.startConnectingButton.isEnabled = true
                    binding.connectingBinding.startConnectingButton.visibility = View.VISIBLE
                    binding.connectingBinding.progressBar.visibility = View.GONE
                }

                ConnectionStatus.CONNECTING,
                ConnectionStatus.CONNECTED -> {
                    binding.connectingBinding.searchTitleTextView.text =
                        getString(R.string.connecting_to_wallet, getDeviceName())
                    binding.connectingBinding.startConnectingButton.isEnabled = false
                    binding.connectingBinding.startConnectingButton.visibility = View.GONE
                    binding.connectingBinding.progressBar.visibility = View.VISIBLE
                }

                // While disconnecting, the title already reads "connect", but the button stays
                // hidden behind the progress bar until the status returns to DISCONNECTED.
                ConnectionStatus.DISCONNECTING -> {
                    binding.connectingBinding.searchTitleTextView.text =
                        getString(R.string.connect_to_wallet, getDeviceName())
                    binding.connectingBinding.startConnectingButton.isEnabled = false
                    binding.connectingBinding.startConnectingButton.visibility = View.GONE
                    binding.connectingBinding.progressBar.visibility = View.VISIBLE
                }

                else -> {}
            }
        } else {
            binding.connectingBinding.bluetoothEnabledConstraintLayout.visibility = View.GONE
        }
    }

    private fun initiateConnection() {
        with(ledgerTransport.getReadinessState(requireContext().applicationContext)) {
            // permissionsGranted is checked here but not in renderView, so the connecting panel
            // can show with its button enabled while a tap still does nothing.
            if (isBluetoothOn && this.permissionsGranted && isAndroidBonded) {
                // Both handlers are empty. The result of the attempt reaches the UI only through
                // observeConnection and the relay, and an error here is simply swallowed.
                connect(
                    ledgerTransport.connect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {},
                            {}
                        )
                )
            }
        }
    }

    companion object {
        private const val TAG = "LedgerConnectingBottomSheet"
        fun show(frManager: FragmentManager) {
            // The fixed tag stops a second sheet from being shown while one is already attached to
            // this FragmentManager.
            if (frManager.findFragmentByTag(TAG) == null) {
                LedgerConnectingBottomSheet().show(frManager, TAG)
            }
        }
    }
}
