/*
 * Talks to an app running on a Ledger device through a LedgerTransport. Most operations follow the
 * same path: LedgerEncoder builds a request, the transport sends it, and LedgerDecoder turns the
 * reply into a Result that is passed to the caller's callback. Before address listing and the
 * three signing calls send anything, the code asks which app is in the foreground and checks that
 * it is the expected app at a high enough version. A range of addresses is read one request at a
 * time: each reply's callback starts the next request and adds to a shared list. Transport
 * failures reach the caller as failures, unchanged.
 */
package io.dalledor.android.domain.ledger.apdu

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.annotations.CheckReturnValue
import io.dalledor.android.core.defi.models.entity.LedgerEthSignature
import io.dalledor.android.domain.ledger.LedgerDerivationPathOption
import io.dalledor.android.domain.ledger.bip44
import io.dalledor.android.domain.ledger.ledgerLive
import io.dalledor.android.domain.ledger.legacy
import io.dalledor.android.domain.ledger.ble.ConnectionStatus
import io.dalledor.android.domain.ledger.ble.LedgerTransport
import io.dalledor.android.domain.ledger.model.DerivationPath
import io.dalledor.android.domain.ledger.model.DerivationPathFactory
import io.dalledor.android.domain.ledger.model.LedgerAddressEntity
import io.dalledor.android.domain.ledger.model.LedgerApp
import io.dalledor.android.domain.ledger.model.LedgerAppInfo
import io.dalledor.android.domain.ledger.model.LedgerEthAppConfig
import io.dalledor.android.domain.ledger.model.LedgerException

import java.nio.ByteBuffer
import java.util.LinkedList

/**
 * ledgerApp is the app that checkAppPrerequisites expects to find in the foreground. It defaults
 * to ETH.
 */
open class LedgerDevice(
    internal val transport: LedgerTransport,
    private val ledgerApp: LedgerApp = LedgerApp.ETH
) {

    /**
     * This is the lowest accepted app version (1.9.0). Because it is compared with >=,
     * LedgerAppInfo must be comparable. Any lower version fails with OutdatedLedgerAppException.
     */
    val minSupportedAppInfo = LedgerAppInfo(LedgerApp.ETH.appId, 1, 9, 0)

    @CheckReturnValue fun connect(): Single<Boolean> = transport.connect()

    fun getConnectionStatus(): ConnectionStatus = transport.getConnectionStatus()

    fun observeConnection(): Observable<ConnectionStatus> = transport.observeConnection()

    private fun getAddress(
        path: DerivationPath,
        display: Boolean,
        chaincode: Boolean,
        doOnResponse: (Result<LedgerAddressEntity>) -> Unit
    ) {
        // The path goes to the decoder as well as the encoder, so the decoded entity can carry the
        // path it was derived from.
        val encodedRequest = LedgerEncoder.encodeAddressRequest(path, display, chaincode)
        transport.send(encodedRequest) { rawResult ->
            rawResult.decodeSuccessOrPassErrorUp(doOnResponse) { byteBuffer ->
                doOnResponse(LedgerDecoder.decodeAddress(byteBuffer, path))
            }
        }
    }

    fun getAddressesInRange(
        range: IntRange,
        pathType: LedgerDerivationPathOption,
        doOnResponse: (Result<List<LedgerAddressEntity>>) -> Unit
    ) {
        // The app check runs once for the whole range, not once per address.
        checkAppPrerequisites(doOnResponse) {
            getAddresses(range, LinkedList(), pathType, doOnResponse)
        }
    }

    private fun getAddresses(
        range: IntRange,
        linkedList: LinkedList<LedgerAddressEntity>,
        pathType: LedgerDerivationPathOption,
        doOnResponse: (Result<List<LedgerAddressEntity>>) -> Unit
    ) {
        // This is where the recursion stops. For 0..2, addresses 0, 1 and 2 are requested, then
        // 3..2 is empty, so the callback receives a list of three. An empty input range still runs
        // the app check and then delivers an empty list.
        if (range.isEmpty()) {
            doOnResponse(Result.success(linkedList))
            return
        }

        // The path type picks the derivation scheme. range.first picks the index within it.
        val derivationPath = when (pathType) {
            LedgerDerivationPathOption.LEDGER_LIVE -> DerivationPathFactory.ledgerLive(range.first)
            LedgerDerivationPathOption.LEDGER_BIP44 -> DerivationPathFactory.bip44(range.first)
            LedgerDerivationPathOption.LEDGER_LEGACY -> DerivationPathFactory.legacy(range.first)
        }

        // The address is requested without showing it on the device and without a chain code. The
        // first failure ends the walk, and any addresses already collected are dropped.
        getAddress(derivationPath, false, false) { result ->
            result.exceptionOrNull()?.let {
                doOnResponse(Result.failure(it))
            } ?: run {
                linkedList.add(result.getOrThrow())
                // The next request is only started from inside this callback. This keeps the
                // requests strictly in order and keeps the list in index order.
                getAddresses(IntRange(range.first + 1, range.last), linkedList, pathType, doOnResponse)
            }
        }
    }

    fun signTransaction(
        path: DerivationPath,
        unsignedTrxBytes: ByteArray,
        doOnResponse: (Result<LedgerEthSignature>) -> Unit
    ) {

        checkAppPrerequisites(doOnResponse) {
            // The transaction goes through the app check before it is encoded.
            val encodedRequest = LedgerEncoder.encodeSignTrxRequest(path, unsignedTrxBytes)
            transport.send(encodedRequest) { rawResult ->
                rawResult.decodeSuccessOrPassErrorUp(doOnResponse) { byteBuffer ->
                    val signature = LedgerDecoder.decodeSignature(byteBuffer, unsignedTrxBytes)
                    doOnResponse(signature)
                }
            }
        }
    }

    fun signPersonalMessage(
        path: DerivationPath,
        message: ByteArray,
        doOnResponse: (Result<LedgerEthSignature>) -> Unit
    ) {

        checkAppPrerequisites(doOnResponse) {
            val encodedRequest = LedgerEncoder.encodeSignMessageRequest(path, message)
            transport.send(encodedRequest) { rawResult ->
                rawResult.decodeSuccessOrPassErrorUp(doOnResponse) { rawBytes ->
                    val signature = LedgerDecoder.decodeMessageSignature(rawBytes)
                    doOnResponse(signature)
                }
            }
        }
    }

    fun signTypedData(
        path: DerivationPath,
        domainSeparator: ByteArray,
        message: ByteArray,
        doOnResponse: (Result<LedgerEthSignature>) -> Unit
    ) {
        checkAppPrerequisites(doOnResponse) {
            // The domain separator and the message are passed as separate byte arrays, and the
            // encoder combines them into a single request.
            val encodedRequest = LedgerEncoder.encodeSignTypedDataMessageRequest(path, domainSeparator, message)
            transport.send(encodedRequest) { rawResult ->
                rawResult.decodeSuccessOrPassErrorUp(doOnResponse) { rawBytes ->
                    val signature = LedgerDecoder.decodeMessageSignature(rawBytes)
                    doOnResponse(signature)
                }
            }
        }
    }

    /**
     * No app check runs here, so this can be sent whichever app is open.
     */
    fun getAppConfig(doOnResponse: (Result<LedgerEthAppConfig>) -> Unit) {

        val encodedRequest = LedgerEncoder.encodeAppConfigRequest()
        transport.send(encodedRequest) { rawResult ->
            rawResult.decodeSuccessOrPassErrorUp(doOnResponse) { rawBytes ->
                val ledgerEthAppConfig = LedgerDecoder.decodeAppConfig(rawBytes)
                doOnResponse(ledgerEthAppConfig)
            }
        }
    }

    /**
     * The generic T lets each caller's own callback receive the failure with its own result type.
     * doOnSuccess runs only when the foreground app matches ledgerApp and its version is at least
     * minSupportedAppInfo.
     */
    private fun <T> checkAppPrerequisites(doOnError: (Result<T>) -> Unit, doOnSuccess: () -> Unit) {
        getForegroundAppInfo { result ->
            result.exceptionOrNull()?.let {
                doOnError(Result.failure(it))
            } ?: run {
                val appInfo = result.getOrThrow()

                // The reply's appId is turned into a string and looked up by name.
                val activeLedgerApp = LedgerApp.getByName(appInfo.appId.toString())

                when {
                    activeLedgerApp == ledgerApp -> {
                        if (appInfo >= minSupportedAppInfo) {
                            doOnSuccess()
                        } else {
                            doOnError(Result.failure(LedgerException.OutdatedLedgerAppException(minSupportedAppInfo, appInfo)))
                        }
                    }

                    // When the device reports BOLOS or OLOS, the exception carries null instead of
                    // app info.
                    activeLedgerApp == LedgerApp.BOLOS || activeLedgerApp == LedgerApp.OLOS -> {
                        doOnError(Result.failure(LedgerException.WrongAppLaunchedException(null)))
                    }

                    else -> {
                        // Any other app is reported together with the info of the app that is
                        // actually open.
                        doOnError(Result.failure(LedgerException.WrongAppLaunchedException(appInfo)))
                    }
                }
            }
        }
    }

    fun getForegroundAppInfo(doOnResponse: (Result<LedgerAppInfo>) -> Unit) {
        val encodedRequest = LedgerEncoder.encodeGetActiveAppInfoRequest()
        // This sends its request straight away, with no app check. checkAppPrerequisites relies on
        // it.
        transport.send(encodedRequest) { rawResult ->
            rawResult.decodeSuccessOrPassErrorUp(doOnResponse) { rawBytes ->
                val appInfo = LedgerDecoder.decodeAppInfo(rawBytes)
                doOnResponse(appInfo)
            }
        }
    }

    @Deprecated("Unfortunately, straight after we call this command, Ledger disconnects.")
    fun openApp(ledgerApp: LedgerApp, doOnResponse: (Result<Unit>) -> Unit) {
        // The app to open is encoded into the request.
        val encodedRequest = LedgerEncoder.encodeOpenAppRequest(ledgerApp)
        transport.send(encodedRequest) { rawResult ->
            rawResult.decodeSuccessOrPassErrorUp(doOnResponse) { rawBytes ->
                doOnResponse(LedgerDecoder.decodeOpenAppResponse(rawBytes))
            }
        }
    }

    @Deprecated("Unfortunately, straight after we call this command, Ledger disconnects.")
    fun quitApp(doOnResponse: (Result<Unit>) -> Unit) {
        val encodedRequest = LedgerEncoder.encodeQuitAppRequest()
        // The reply is decoded the same way as the reply to openApp.
        transport.send(encodedRequest) { rawResult ->
            rawResult.decodeSuccessOrPassErrorUp(doOnResponse) { rawBytes ->
                doOnResponse(LedgerDecoder.decodeOpenAppResponse(rawBytes))
            }
        }
    }

    fun disconnect() {
        transport.disconnect()
    }

    /**
     * Every send callback in this class passes through the one extension function here.
     */
    companion object HANDLERS {
        private fun <T> Result<Any>.decodeSuccessOrPassErrorUp(
            doOnError: (Result<T>) -> Unit,
            doOnSuccess: (byteBuffer: ByteBuffer) -> Unit
        ) {
            // On failure, the exception is re-wrapped so that it fits the caller's result type T.
            exceptionOrNull()?.let {
                doOnError(Result.failure(it))
            } ?: run {
                // A successful transport result must hold a ByteArray. Anything else makes this
                // cast throw. ByteBuffer.wrap shares the array, starts at position 0 and reads
                // big-endian by default.
                val byteBuffer = ByteBuffer.wrap(getOrThrow() as ByteArray)
                doOnSuccess(byteBuffer)
            }
        }
    }
}
