/*
 * Opens the network fee sheet at most once per fragment manager, passing address, chain, gas
 * limit, extra estimation, encoded transaction and a resize flag in its arguments. On view
 * creation those arguments go to presenter.init, then the close button and list are set up, and
 * only then is the presenter attached. It is detached when the view is destroyed. From then on the
 * presenter drives the sheet through GasPriceSettingsMvpView: rows, clearing focus, the change
 * signal, the custom fee sheet, dismissal and info dialogs.
 */
package io.dalledor.android.ui.exchange.settings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.OnItemClickListener
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet
import io.dalledor.android.databinding.FragmentBsNetworkFeeBinding
import io.dalledor.android.feature.trade.common.models.SpeedSettingModel
import io.dalledor.android.navigation.Extra
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.presentation.exchange.settings.GasPriceSettingsPresenter
import io.dalledor.android.ui.base.RoundedBottomSheetListFragment
import io.dalledor.android.ui.exchange.items.SpeedOptionGroupieItem
import io.dalledor.api.chain.ChainCode
import javax.inject.Inject

/**
 * Network fee sheet: lists the gas speeds of one chain with their time and fee; a preset pick is
 * saved and reported to the parent under KEY_GAS_PRICE_TYPE_CHANGED, Custom opens the custom fee
 * sheet on the same parent manager, so its result reaches the same listener.
 */
class GasPriceSettingsFragment : RoundedBottomSheetListFragment<SpeedSettingModel>(), GasPriceSettingsMvpView {

    @Inject
    lateinit var presenter: GasPriceSettingsPresenter<GasPriceSettingsMvpView>

    private val binding by viewBinding(FragmentBsNetworkFeeBinding::bind)

    /**
     * The sheet opens fully expanded instead of peeking.
     */
    override val launchExpanded = true

    /**
     * Read from the arguments on each access, and false when the flag is absent.
     */
    override val enforceToResize: Boolean
        get() = requireArguments().getBoolean(SOFT_INPUT_MODE_KEY)

    companion object {
        private const val TAG = "GasPriceSettingsFragment"
        private const val GAS_LIMIT_KEY = "GAS_LIMIT"
        private const val ADDITIONAL_ESTIMATION_KEY = "ADDITIONAL_ESTIMATION"
        private const val ENCODED_TRANSACTION_KEY = "ENCODED_TRANSACTION_KEY"
        private const val SOFT_INPUT_MODE_KEY = "SOFT_INPUT_MODE_KEY"

        fun show(
            fragmentManager: FragmentManager,
            address: String,
            chainCode: ChainCode,
            gas: Long?,
            additionalEstimationValue: Long?,
            encodedTransaction: String,
            shouldSetSoftInputMode: Boolean,
        ) {
            // A second call is ignored while a sheet with this tag is still in the manager.
            if (fragmentManager.findFragmentByTag(TAG) != null) return
            GasPriceSettingsFragment().apply {
                // Gas and additional estimation may be null. Such values are stored as nulls and
                // read back as null in onViewCreated.
                arguments = bundleOf(
                    "ADDRESS" to address,
                    "CHAIN_CODE" to chainCode.toString(),
                    GAS_LIMIT_KEY to gas,
                    ADDITIONAL_ESTIMATION_KEY to additionalEstimationValue,
                    ENCODED_TRANSACTION_KEY to encodedTransaction,
                    SOFT_INPUT_MODE_KEY to shouldSetSoftInputMode,
                )
            }.show(fragmentManager, TAG)
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so the presenter exists before any lifecycle
        // callback uses it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_bs_network_fee, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        // A null or absent gas value reaches init as null through the safe cast.
        presenter.init(
            selectedChainCode = argsChainCode(),
            gasLimit = args.get(GAS_LIMIT_KEY) as? Long,
            additionalEstimation = args.get(ADDITIONAL_ESTIMATION_KEY) as? Long,
            encodedTransaction = args.getString(ENCODED_TRANSACTION_KEY).orEmpty(),
        )
        binding.closeButton.setImageResource(R.drawable.ic_close)
        binding.closeButton.setOnClickListener { dismiss() }
        setupList()
        // Attached last, so the list and close button exist before the presenter pushes rows.
        presenter.onAttach(this)
    }

    override fun onDestroyView() {
        // Detached before super, so the presenter stops updating views that are being destroyed.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun getOnItemClickListener() = OnItemClickListener { _, _ -> }

    /**
     * Every row passed to this list must be a SpeedOptionUi. Any other SpeedSettingModel subtype
     * throws ClassCastException here.
     */
    override fun createItem(t: SpeedSettingModel): GroupieItem<SpeedSettingModel, out ViewBinding> =
        SpeedOptionGroupieItem(t as SpeedSettingModel.SpeedOptionUi)

    override fun clearFocus() {
        view?.findFocus()?.clearFocus()
    }

    override fun sendResultFragment() {
        // The empty bundle means the key alone carries the change signal to the parent's listener.
        parentFragmentManager.setFragmentResult(Extra.KEY_GAS_PRICE_TYPE_CHANGED, Bundle.EMPTY)
    }

    override fun showCustomFeeBottomSheet(gasLimit: Long?, chainCode: ChainCode, encodedTransaction: String) {
        CustomGasPriceBottomSheet.show(
            fragmentManager = parentFragmentManager,
            chainCode = chainCode,
            gas = gasLimit,
            encodedTransaction = encodedTransaction,
        )
    }

    override fun hide() {
        // Allows dismissal even after the host has saved its state, where a plain dismiss would
        // throw.
        dismissAllowingStateLoss()
    }

    override fun showInfo(title: Int, description: Int) {
        // The title is capitalised word by word, and the info sheet cannot be cancelled.
        InfoBottomSheet.show(childFragmentManager, getString(title).capitalizeWords(), getString(description), isCancellable = false)
    }
}
