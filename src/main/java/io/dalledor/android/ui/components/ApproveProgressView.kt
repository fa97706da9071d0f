/*
 * Shows a two-step approval progress strip, recolors its step labels and icon from an
 * ApproveProgressState, and forwards approval input to an injected presenter. Injection happens on
 * attach, using the injector of the fragment in the activity's fragment container. The presenter
 * and screens fields are therefore usable only between onAttachedToWindow and
 * onDetachedFromWindow. setApproveInfo and approveClicked pass data straight to the presenter,
 * which calls back through ApproveTokenMvpView methods such as showConfirmationDialog. The current
 * state is saved as its string form and replayed through updateApproveProgressState on restore.
 */
package io.dalledor.android.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import by.kirich1409.viewbindingdelegate.viewBinding
import com.tunjid.androidx.core.content.unwrapActivity
import dagger.android.HasAndroidInjector
import io.dalledor.android.core.data.model.ui.ApproveProgressState
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.domain.interactor.wallet.dapp_requests.action.DappActionRequestService
import io.dalledor.android.core.domain.model.DappActionEvent
import io.dalledor.android.core.transactions.RawEthTransactionData
import io.dalledor.android.core.ui.extensions.launchUri
import io.dalledor.android.core.ui.extensions.setDrawableRight
import io.dalledor.android.core.ui.extensions.setDrawableRightAction
import io.dalledor.android.core.ui.extensions.tint
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.databinding.TradeApproveProgressBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.navigation.dapp_requests.DappRequestScreens
import io.dalledor.android.navigation.dapp_requests.models.DappActionResponseMode
import io.dalledor.android.presentation.exchange.ApproveTokenPresenter
import io.dalledor.android.ui.exchange.ApproveTokenMvpView
import java.math.BigInteger
import javax.inject.Inject

class ApproveProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ApproveTokenMvpView {

    @Inject
    lateinit var dappScreensRequests: DappRequestScreens

    @Inject
    lateinit var presenter: ApproveTokenPresenter<ApproveTokenMvpView>

    private val binding by viewBinding(TradeApproveProgressBinding::bind)

    /**
     * Written by updateApproveProgressState and saved as its toString value.
     * onRestoreInstanceState passes that value back to valueOf, so the two forms must stay
     * matching.
     */
    private var approveProgressState: ApproveProgressState = ApproveProgressState.Hidden

    /**
     * Holds the first step's right-hand drawable while the second step is shown, because that step
     * clears it from the label. It stays null until the second step has been entered once.
     */
    private var firstStepHelpIcon: Drawable? = null

    /**
     * Resolved lazily, so the color is looked up only when a step state is first applied.
     */
    private val passiveStepColor by lazy {
        context.color(io.dalledor.android.R.color.colorNeutralTertiery)
    }
    private val currentStepColor by lazy {
        context.color(io.dalledor.android.R.color.colorOnSurface)
    }

    // Injector of the fragment shown in the activity's fragment container
    val application: HasAndroidInjector by lazy {
        (context.unwrapActivity as AppCompatActivity).supportFragmentManager.findFragmentById(io.dalledor.android.R.id.fragment_container) as HasAndroidInjector
    }

    init {
        // Inflates the layout into this view itself; the binding delegate binds against these
        // children.
        inflate(context, io.dalledor.android.R.layout.trade_approve_progress, this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The @Inject fields are set only here. setApproveInfo and approveClicked therefore depend
        // on the view already being attached.
        application.androidInjector().inject(this)
        presenter.onAttach(this)
    }

    override fun showConfirmationDialog(
        dappActionEvent: DappActionEvent,
        mode: DappActionResponseMode?,
        dappActionRequestService: DappActionRequestService
    ) {
        // The bottom sheet is shown through the hosting activity's fragment manager.
        val fm = (context.unwrapActivity as AppCompatActivity).supportFragmentManager
        // A null mode falls back to SIGN_OR_SEND.
        dappScreensRequests.ShowDappActionRequestBottomSheet(
            fm,
            dappActionEvent,
            dappActionRequestService,
            mode ?: DappActionResponseMode.SIGN_OR_SEND
        )
    }

    override fun onFinishInflate() {
        // Tapping the first step's right-hand drawable opens a help article through launchUri.
        binding.firstStep.setDrawableRightAction {
            context.launchUri("https://help.wallet-app.example/en/articles/approve-transaction")
        }
        super.onFinishInflate()
    }

    /**
     * Leaves the view unchanged; step visibility is driven only by updateApproveProgressState.
     */
    override fun hideProgress() {
    }

    fun setApproveInfo(
        assetCode: String,
        addressWallet: String,
        spenderAddress: String,
        chainId: Long,
        contractAddress: String?,
        value: BigInteger?,
        exchangeMode: ExchangeMode,
    ) {
        // The presenter takes the spender address first, then the asset code and the wallet
        // address.
        presenter.init(
            spenderAddress,
            assetCode,
            addressWallet,
            chainId,
            contractAddress,
            exchangeMode
        )
    }

    fun updateApproveProgressState(approveProgressState: ApproveProgressState) {
        this.approveProgressState = approveProgressState
        // Any state other than these three only updates the stored field and leaves the view as it
        // is.
        when (approveProgressState) {
            ApproveProgressState.Hidden -> {
                visible(false)
            }
            ApproveProgressState.FirstStep -> {
                visible(true)
                binding.firstStep.setTextColor(currentStepColor)
                // The icon takes the passive color while the first step is current and the
                // on-surface color at the second step.
                binding.icon.tint(io.dalledor.android.R.color.colorNeutralTertiery)
                binding.secondStep.setTextColor(passiveStepColor)
                firstStepHelpIcon?.let { binding.firstStep.setDrawableRight(it) }
            }
            ApproveProgressState.SecondStep -> {
                visible(true)
                binding.firstStep.setTextColor(passiveStepColor)
                // Leaving the first step removes its help icon; it is kept so that returning to the
                // first step shows it again.
                binding.firstStep.compoundDrawables[2]?.let { firstStepHelpIcon = it }
                binding.firstStep.setDrawableRight(null)
                binding.icon.tint(io.dalledor.android.R.color.colorOnSurface)
                binding.secondStep.setTextColor(currentStepColor)
            }
            else -> Unit
        }
    }

    fun approveClicked(transactionData: RawEthTransactionData, amountToSpend: String) {
        presenter.approveClicked(transactionData, amountToSpend)
    }

    override fun onDetachedFromWindow() {
        // The presenter is released before the view's own detach runs.
        presenter.onDetach()
        super.onDetachedFromWindow()
    }

    override fun onSaveInstanceState(): Parcelable {
        return SavedState(super.onSaveInstanceState()).also { savedState ->
            savedState.progress = this.approveProgressState.toString()
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        // Unwraps SavedState so the superclass receives only the state it wrote; any other
        // Parcelable is passed through unchanged.
        super.onRestoreInstanceState(if (state is SavedState) state.superState else state)
        if (state is SavedState) {
            approveProgressState = ApproveProgressState.valueOf(state.progress)
            // Reapplies visibility and colors for the restored state; the call also reassigns the
            // field set on the line above.
            updateApproveProgressState(approveProgressState)
        }
    }

    fun setFirstStepText(text: CharSequence) {
        binding.firstStep.text = text
    }

    fun setSecondStep(text: CharSequence) {
        binding.secondStep.text = text
    }

    /**
     * Stores the progress string inside a map under the key "progress". The reading constructor
     * and writeToParcel must use the same key.
     */
    private class SavedState : BaseSavedState {
        var progress: String = ApproveProgressState.Hidden.toString()

        constructor(src: Parcel) : super(src) {
            val readMap =
                src.readHashMap(ClassLoader.getSystemClassLoader()) ?: hashMapOf<Any?, Any?>()
            progress = (readMap["progress"] as String?) ?: ApproveProgressState.Hidden.toString()
        }

        /*
         * This constructor is used by onSaveInstanceState
         */
        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(dst: Parcel, flags: Int) {
            super.writeToParcel(dst, flags)
            // The map is written after the super state, which matches the reading order: super
            // fields first, then the map.
            dst.writeMap(
                mutableMapOf(
                    "progress" to progress
                ) as MutableMap<Any?, Any?>
            )
        }

        /**
         * Parcelable requires this CREATOR, which rebuilds the state through the Parcel
         * constructor.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(src: Parcel): SavedState {
                return SavedState(src)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }

}
