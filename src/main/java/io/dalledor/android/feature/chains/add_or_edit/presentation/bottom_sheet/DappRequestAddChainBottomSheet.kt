/*
 * Shows a dapp's request to add a chain as a bottom sheet and reports the outcome to the caller as
 * a fragment result under "KEY_DAPP_REQUEST_ADD_CHAIN". The show method packs the dapp and chain
 * into the fragment arguments. The lazily built view model reads them back, and the Compose screen
 * drives that view model. View model side effects and a downward drag both close the sheet, each
 * setting the result first. A null CHAIN_INFO in that result means no chain came back; otherwise
 * the chain info from the side effect is passed on.
 */
package io.dalledor.android.feature.chains.add_or_edit.presentation.bottom_sheet

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.android.support.AndroidSupportInjection

import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.domain.model.DappInfo
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.domain.chains.model.ChainInfo
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainSideEffect
import io.dalledor.android.feature.chains.add_or_edit.presentation.AddOrEditChainViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

class DappRequestAddChainBottomSheet : RoundedBottomSheet() {

    /**
     * Injected in onAttach, and it must be set before viewModel is first read, or the lateinit
     * access throws.
     */
    @Inject
    internal lateinit var factory: AddOrEditChainViewModel.Factory

    override val launchExpanded = true

    internal val viewModel: AddOrEditChainViewModel by assistedViewModel {
        // On API 33 and up the typed getParcelable overload is used. Older versions read an
        // untyped Parcelable and cast it with as?, so a missing or mismatched entry yields null
        // there instead of a ClassCastException.
        val chainInfo = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable("CHAIN_INFO", ChainInfo::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>("CHAIN_INFO") as? ChainInfo
        }
        val dappInfo = if (Build.VERSION.SDK_INT >= 33) {
            requireArguments().getParcelable("DAPP_INFO", DappInfo::class.java)
        } else {
            requireArguments().getParcelable<Parcelable>("DAPP_INFO") as? DappInfo
        }
        factory.create(
            chainInfo,
            dappInfo,
            null
        )
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so factory is ready by the time any later callback
        // touches viewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view detaches from the window, so the screen is
            // released with the sheet's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindow)
            setContent {
                DalledorTheme {
                    AddChainFromDappScreen(
                        modifier = Modifier.fillMaxWidth(),
                        viewModel = viewModel
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Paired with onCreated in onViewCreated, so the view model is told about both ends of
        // each view's lifetime.
        viewModel.onDestroyed()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onCreated()

        // Side effects are only collected while the view is at least started
        val sideEffect = viewModel.sideEffect
        // The view's lifecycle owner is used instead of the fragment's, so collection ends with
        // the view and a recreated view does not stack a second collector.
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                sideEffect.collect { onSideEffect(it) }
            }
        }

        addBottomSheetCallBack(
            view,
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) = Unit

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // Between collapsed and expanded the offset runs from 0 to 1, and below
                    // collapsed it goes negative. Any drag that brings the sheet to 30% of that
                    // range or lower, for example an offset of 0.25, counts as declining: a null
                    // result is sent and the dialog is closed.
                    if (slideOffset <= 0.3f) {
                        setFragmentResult("KEY_DAPP_REQUEST_ADD_CHAIN", bundleOf("CHAIN_INFO" to null))
                        dialog?.dismiss()
                    }
                }
            }
        )
    }

    private fun onSideEffect(event: AddOrEditChainSideEffect) {
        when (event) {
            // Dismiss and DismissAndReturnResult differ only in what goes into CHAIN_INFO. The
            // caller always receives a result before the sheet closes.
            AddOrEditChainSideEffect.Dismiss -> {
                setFragmentResult("KEY_DAPP_REQUEST_ADD_CHAIN", bundleOf("CHAIN_INFO" to null))
                // dismissAllowingStateLoss does not throw if the fragment's state has already been
                // saved.
                dismissAllowingStateLoss()
            }
            is AddOrEditChainSideEffect.DismissAndReturnResult -> {
                setFragmentResult(
                    "KEY_DAPP_REQUEST_ADD_CHAIN",
                    bundleOf("CHAIN_INFO" to event.chainInfo)
                )
                dismissAllowingStateLoss()
            }
            else -> Unit
        }
    }

    companion object {

        private const val TAG = "DappRequestAddNetworkBottomSheet"

        fun show(
            manager: FragmentManager,
            dappInfo: DappInfo,
            chainInfo: ChainInfo
        ) {
            // Only one sheet is shown at a time. A call made while a sheet with this tag is
            // already in the manager is dropped, together with its dapp and chain.
            if (manager.findFragmentByTag(TAG) == null) {
                DappRequestAddChainBottomSheet().apply {
                    arguments = bundleOf(
                        "DAPP_INFO" to dappInfo,
                        "CHAIN_INFO" to chainInfo
                    )
                }.show(manager, TAG)
            }
        }
    }
}
