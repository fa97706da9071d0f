/*
 * Reads Ethereum state through a Web3j client: native balances for an address, and a borrow rate
 * computed from a Maker CDP contract fee. Contract wrappers are bound once, at construction, to
 * fixed addresses with the credential and a default gas provider. Each read wraps a blocking
 * send() in Observable.fromCallable, so the call runs only when subscribed, and any thrown
 * exception reaches subscribers as onError.
 */
package io.dalledor.android.core.data.net.crypto

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.dalledor.android.core.data.model.contracts.CurvePoolContract
import io.dalledor.android.core.data.model.contracts.IEthPoolContract
import io.dalledor.android.core.data.model.contracts.MakerCdpContract
import io.dalledor.android.core.data.model.contracts.MakerVaultContract
import io.dalledor.android.core.data.model.contracts.SampleKeys
import io.dalledor.android.core.data.model.contracts.SynthetixContract
import io.dalledor.android.core.data.model.contracts.SynthetixFeePoolContract
import io.dalledor.android.core.data.model.contracts.UniPoolContract
import io.dalledor.android.core.data.realm.model.BorrowApr
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.DefaultBlockParameterName
import org.web3j.protocol.core.methods.response.EthGetBalance
import org.web3j.tx.gas.DefaultGasProvider
import org.web3j.utils.Convert
import timber.log.Timber
import java.math.BigDecimal

class NodeDataSource(private val web3j: Web3j) {

    /**
     * Must stay declared above the contract properties, because Kotlin runs property initializers
     * in order and each load call below reads this value. Reassigning it later does not change
     * contracts already loaded; they keep the credential that was in effect at construction.
     */
    var credential: Credentials = Credentials.create(SampleKeys.KEY_PAIR)
    private val contractVaultAddress = "0x19c0976f590d67707e62397c87829d896dc0f1f1"
    private val contractCdpAddress = "0x448a5065aebb8e423f0896e6c5d525c040f59af3"
    private val contractAdapterAddress = "0xaF51e57D3c78CE8495219Ceb6d559B85E62F680E"
    private val contractSynthetixAddress = "0xC011A72400E58ecD99Ee497CF89E3775d4bd732F"
    private val contractSynthetixPoolAddress = "0xb440DD674e1243644791a4AdfE3A2AbB0A92d309"
    private val contractUniPoolAddress = "0x48d7f315fedcad332f68aafa017c7c158bc54760"
    private val contractUniSxauAddress = "0x8302FE9F0C509a996573D3Cc5B0D5D51e4FDD5eC"
    private val contractBalancerAddress = "0xFBaEdde70732540cE2B11A8AC58Eb2dC0D69dE10"
    private val contractCurveSbtcAddress = "0x13C1542A468319688B89E323fe9A3Be3A90EBb27"
    private val contractCurvePoolAddress = "0xDCB6A51eA3CA5d3Fd898Fd6564757c7aAeC3ca92"
    private val contractIethPoolAddress = "0xC746bc860781DC90BBFCD381d6A058Dc16357F8d"

    private var makerCdpContract = MakerCdpContract.load(
        contractCdpAddress, web3j, credential, DefaultGasProvider()
    )
    private var makerVaultContract = MakerVaultContract.load(
        contractVaultAddress, web3j, credential, DefaultGasProvider()
    )
    private var synthetixContract = SynthetixContract.load(
        contractSynthetixAddress, web3j, credential, DefaultGasProvider()
    )
    private var synthetixFeePoolContract = SynthetixFeePoolContract.load(
        contractSynthetixPoolAddress, web3j, credential, DefaultGasProvider()
    )
    private var curvePoolContract = CurvePoolContract.load(
        contractCurvePoolAddress, web3j, credential, DefaultGasProvider()
    )
    private var curveSBTCContract = CurvePoolContract.load(
        contractCurveSbtcAddress, web3j, credential, DefaultGasProvider()
    )
    private var uniPoolContract = UniPoolContract.load(
        contractUniPoolAddress, web3j, credential, DefaultGasProvider()
    )
    private var uniPoolSxauContract = UniPoolContract.load(
        contractUniSxauAddress, web3j, credential, DefaultGasProvider()
    )
    /**
     * Bound through the UniPoolContract wrapper, like the two Uni pool contracts above, so it
     * exposes only that wrapper's methods.
     */
    private var balancerContract = UniPoolContract.load(
        contractBalancerAddress, web3j, credential, DefaultGasProvider()
    )
    private var iethPoolContract = IEthPoolContract.load(
        contractIethPoolAddress, web3j, credential, DefaultGasProvider()
    )

    /**
     * Returns the raw RPC response for the latest block. subscribeOn(Schedulers.io()) moves the
     * blocking send() off the subscribing thread.
     */
    fun getBalance(address: String): Observable<EthGetBalance> {
        return Observable.fromCallable {
            web3j
                .ethGetBalance(address, DefaultBlockParameterName.LATEST)
                .send()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Unlike getBalance, no scheduler is set here, so fee().send() blocks whichever thread
     * subscribes.
     */
    fun getCdpBorrowApr(): Observable<BigDecimal> {
        val resp = Observable.fromCallable {
            makerCdpContract
                .fee()
                .send()
        }
        // The raw fee value is logged before BorrowApr.calculateApr turns it into the emitted
        // BigDecimal.
        return resp.map {
            Timber.d(it.toString())
            BorrowApr.calculateApr(it)
        }
    }

    /**
     * Makes the same RPC call as getBalance, also without a scheduler, but emits the balance in
     * ether instead of the response object.
     */
    fun getBalanceEth(address: String): Observable<Double> {
        val resp = Observable.fromCallable {
            web3j
                .ethGetBalance(address, DefaultBlockParameterName.LATEST)
                .send()
        }
        return resp.map {
            // fromWei with ETHER divides the wei amount by 10^18, so 2500000000000000000 wei
            // becomes 2.5. The result is then narrowed to Double.
            Convert.fromWei(it.balance.toString(), Convert.Unit.ETHER).toDouble()
        }
    }
}
