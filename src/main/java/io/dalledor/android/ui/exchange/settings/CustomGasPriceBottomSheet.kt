/*
 * Shows a bottom sheet for editing a custom gas price. show() puts a chain code, an optional gas
 * limit, an optional JSON-encoded gas price and an encoded transaction into the fragment
 * arguments. onViewCreated decodes those arguments, hands them to the presenter and then attaches
 * the view. From then on the presenter drives the sheet through updateItems, setSaveEnabled,
 * showInfo and the exit methods, and a saved price goes back to the parent as a fragment result.
 * When shown, the sheet is sized to the effective window height and expanded, and the keyboard is
 * hidden on pause, on dismiss and on a downward drag.
 */
package io.dalledor.android.ui.exchange.settings

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.core.domain.model.GasPriceEntity
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.capitalzeText
import io.dalledor.android.core.ui.extensions.effectiveWindowHeight
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet
import io.dalledor.android.databinding.CustomGasPriceBsBinding
import io.dalledor.android.databinding.HeaderBottomSheetComponentBinding
import io.dalledor.android.extensions.dimen
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.presentation.exchange.settings.CustomGasPricePresenter
import io.dalledor.android.ui.exchange.items.WarningItem
import io.dalledor.android.ui.exchange.settings.items.CustomSpeedInputGroupieItem
import io.dalledor.android.ui.exchange.settings.items.DescriptionGroupieItem
import io.dalledor.android.ui.exchange.settings.model.CustomSpeedItemUI
import io.dalledor.api.chain.ChainCode
import kotlinx.serialization.json.Json
import javax.inject.Inject

/**
 * Acts as the MVP view for CustomGasPricePresenter; all user actions are forwarded to the
 * presenter, which calls back into the overridden view methods.
 */
class CustomGasPriceBottomSheet :
    RoundedBottomSheet(),
    CustomGasPriceMvpView {
    /**
     * Injected in onAttach, so it is ready before onViewCreated calls init on it.
     */
    @Inject
    lateinit var presenter: CustomGasPricePresenter<CustomGasPriceMvpView>

    private val headerBinding by viewBinding(HeaderBottomSheetComponentBinding::bind, R.id.root)
    private val binding by viewBinding(CustomGasPriceBsBinding::bind)
    /**
     * The single Section whose contents updateItems replaces; setupList adds it to mAdapter only
     * when it is not already there.
     */
    private var section = Section()
    private var mAdapter = GroupieAdapter()
    override val launchExpanded = true

    /**
     * Stays null until the show listener or setUp fills it; expand() calls requireNotNull on it
     * and throws if it is still null.
     */
    private var windowHeight: Int? = null

    companion object {
        private const val TAG = "CustomGasPriceBottomSheet"
        const val KEY_GAS_PRICE_CHANGED = "KEY_CHANGED_GAS_PRICE"
        private const val ENCODED_TRANSACTION_KEY = "ENCODED_TRANSACTION_KEY"

        fun show(
            fragmentManager: FragmentManager,
            chainCode: ChainCode,
            gas: Long? = null,
            gasPrice: String? = null,
            encodedTransaction: String
        ) {
            // If a sheet with TAG is already in this manager, the call returns without doing
            // anything, so repeated taps never stack two sheets.
            val fragmentOnHold = fragmentManager.findFragmentByTag(TAG)

            if (fragmentOnHold != null) {
                return
            } else {
                CustomGasPriceBottomSheet().apply {
                    arguments = bundleOf(
                        "CHAIN_CODE" to chainCode.toString(),
                        "GAS_LIMIT" to gas,
                        "GAS_PRICE" to gasPrice,
                        ENCODED_TRANSACTION_KEY to encodedTransaction
                    )
                }.show(fragmentManager, TAG)
            }
        }
    }

    //region Lifecycle
    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so the presenter field is set before any lifecycle
        // code can touch it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener runs once the dialog is on screen and its bottom sheet view exists, so
        // expand() can find and resize that view.
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialog: DialogInterface ->
            this.windowHeight = effectiveWindowHeight()
            expand()
        })

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.custom_gas_price_bs, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs before presenter.onAttach, so the presenter has its chain, gas and transaction
        // inputs before it can call back into the view; argsChainCode()!! throws if the chain code
        // is missing.
        presenter.init(
            chainCode = argsChainCode()!!,
            gasLimit = if (requireArguments().get("GAS_LIMIT") != null) {
                // bundleOf stores a null gas limit as a null entry, and getLong would turn that
                // into 0. Checking get() first keeps it null: a call to show() with gas = null
                // gives gasLimit = null, not 0.
                requireArguments().getLong("GAS_LIMIT")
            } else {
                null
            },
            gasPrice = if (requireArguments().getString("GAS_PRICE") != null) {
                (
                    Json.decodeFromString(
                        GasPriceEntity.serializer(),
                        requireArguments().getString("GAS_PRICE")!!
                    )
                    )
            } else {
                null
            },
            encodedTransaction = requireArguments().getString(ENCODED_TRANSACTION_KEY)!!
        )
        presenter.onAttach(this)
        setUp()
        hideKeyboardOnDismissing(view)
    }

    override fun onDestroyView() {
        // Detaches the presenter before the views are torn down, mirroring the onAttach call in
        // onViewCreated.
        presenter.onDetach()
        super.onDestroyView()
    }

    //endregion

    //region Set-ups
    fun setUp() {
        binding.root.apply {
            val param = layoutParams as ViewGroup.LayoutParams

            // Refreshes windowHeight; the root's layout params are assigned back exactly as they
            // were read.
            this@CustomGasPriceBottomSheet.windowHeight = effectiveWindowHeight()

            layoutParams = param
        }

        headerBinding.apply {
            headerTitleTextView.setText(R.string.custom_gas_price)
            headerTitleTextView.capitalzeText()
            headerCloseButton.setOnClickListener { dismiss() }
        }

        binding.resetButton.setOnClickListener { presenter.resetClicked() }
        binding.saveButton.setOnClickListener { presenter.saveClicked() }

        setupList()
    }

    //endregion

    //region MVP Methods
    override fun updateItems(items: List<Any>) {
        // An empty list is ignored, so the items already shown stay in place.
        if (items.isNotEmpty()) {
            // The section is updated with detectMoves = false.
            section.update(items.map {
                createItem(it)
            }, false)
        }
    }

    /**
     * Only the three CustomSpeedItemUI kinds are mapped; any other object throws
     * NotImplementedError, so the presenter must send nothing else.
     */
    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> =
        when (t) {
            is CustomSpeedItemUI.DescriptionItemUI -> DescriptionGroupieItem(t)
            is CustomSpeedItemUI.InputItemUI -> CustomSpeedInputGroupieItem(t)
            is CustomSpeedItemUI.ValidationWarningItemUI -> WarningItem(t.title)
            else -> throw NotImplementedError()
        }

    override fun setupList() {
        // Add the section to the adapter only once
        if (mAdapter.getAdapterPosition(section) == -1) {
            mAdapter.add(section)
        }
        mAdapter.apply {
            // Stable ids let the RecyclerView match items across section updates.
            setHasStableIds(true)
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
            // Keeps up to 13 offscreen item views cached, and with the item animator set to null,
            // updates redraw without animations.
            setItemViewCacheSize(13)
            itemAnimator = null
            setPadding(
                paddingLeft,
                dimen(R.dimen.gap_xs),
                paddingRight,
                dimen(R.dimen.gap)

            )
        }
    }

    //endregion

    //region Bottomsheet Methods
    private fun expand() {
        // The cast throws if the dialog or its design_bottom_sheet view is missing, which is why
        // this runs only from the show listener.
        val bottomSheet = dialog?.findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout

        val mBottomSheetBehavior = BottomSheetBehavior.from(bottomSheet) // Behavior<View>

        // The height is set before the state switches to EXPANDED, so the expanded sheet fills the
        // window height.
        updateDialogHeight(
            bottomSheet,
            requireNotNull(windowHeight)
        )

        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun updateDialogHeight(
        bottomSheet: FrameLayout,
        windowHeight: Int,
    ) {
        // Mutates the existing params and assigns them back so the view re-applies the new height.
        bottomSheet.layoutParams = bottomSheet.layoutParams.also { param ->
            param.height = windowHeight
        }
    }

    //endregion

    //region Public Methods
    override fun showInfo(title: Int, description: Int) {
        // Uses childFragmentManager, so the info sheet belongs to this sheet; it cannot be
        // cancelled by tapping outside.
        InfoBottomSheet.show(
            childFragmentManager,
            getString(title).capitalizeWords(),
            getString(description),
            isCancellable = false
        )
    }

    override fun exit() {
        dismiss()
    }

    override fun exit(gasPriceEntity: GasPriceEntity) {
        // Uses the same "GAS_PRICE" key and JSON form as the input arguments, so a listener can
        // decode the result with GasPriceEntity.serializer().
        val resultBundle = bundleOf(
            "GAS_PRICE" to Json.encodeToString(GasPriceEntity.serializer(), gasPriceEntity)
        )
        parentFragmentManager.setFragmentResult(KEY_GAS_PRICE_CHANGED, resultBundle)
        // dismissAllowingStateLoss avoids an exception when the result arrives after state has
        // been saved.
        dismissAllowingStateLoss()
    }

    override fun setSaveEnabled(saveEnabled: Boolean) {
        binding.saveButton.isEnabled = saveEnabled
    }

    //endregion

    //region Keyboard Handling
    override fun onDismiss(dialog: DialogInterface) {
        // The keyboard is hidden before the base class finishes dismissing.
        hideKeyboard()
        super.onDismiss(dialog)
    }

    override fun onPause() {
        hideKeyboard()
        super.onPause()
    }

    private fun hideKeyboardOnDismissing(view: View) {
        val bottomSheetCallBack: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            var isHidden = false
            var state = -1

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Records the latest state so onSlide can tell a user drag apart from settling.
                state = newState
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Fires only while the user is dragging and the offset is at or below 15e-2, that
                // is 0.15. A drag to 0.10 dismisses the sheet, but settling to 0.10 does not.
                // isHidden makes hideKeyboard and dismiss run only once.
                if (state == BottomSheetBehavior.STATE_DRAGGING && slideOffset <= 15e-2 && !isHidden) {
                    isHidden = true
                    hideKeyboard()
                    dismiss()
                }
            }
        }
        // Registers the callback through addBottomSheetCallBack for this view.
        addBottomSheetCallBack(view, bottomSheetCallBack)
    }

    //endregion

    override fun sendResultFragment() {
        // Posts an empty bundle under "GASPRICE_CHANGED", a key separate from
        // KEY_GAS_PRICE_CHANGED.
        parentFragmentManager.setFragmentResult("GASPRICE_CHANGED", Bundle.EMPTY)
    }

    override fun hideKeyboard() {
        (activity as BaseActivity).hideKeyboard()
    }
}
