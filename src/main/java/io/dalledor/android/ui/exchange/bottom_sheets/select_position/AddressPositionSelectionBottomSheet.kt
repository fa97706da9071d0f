/*
 * Presents an expanded bottom sheet whose ViewPager holds two tabs, tokens and NFTs, for one asset
 * code and chain. show() packs the arguments and skips creation while a sheet with the same tag is
 * attached. onViewCreated hides the keyboard, sets the container to eleven twelfths of the window
 * height, then builds the pager adapter on the child fragment manager and the view lifecycle. It
 * also attaches a TabLayoutMediator, and onDestroyView undoes both before the view goes away.
 */
package io.dalledor.android.ui.exchange.bottom_sheets.select_position

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import by.kirich1409.viewbindingdelegate.viewBinding
import dagger.android.support.AndroidSupportInjection
import io.dalledor.android.R
import io.dalledor.android.core.data.model.ui.exchange.ExchangeMode
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.RoundedBottomSheet
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.databinding.FragmentTabsWithoutToolbarBinding
import io.dalledor.android.domain.chains.model.unknownChainCode
import io.dalledor.android.navigation.argsChainCode
import io.dalledor.android.navigation.putChainCode
import io.dalledor.api.chain.ChainCode

class AddressPositionSelectionBottomSheet : RoundedBottomSheet() {

    private val fragmentTabsWithoutToolbarBinding by viewBinding { FragmentTabsWithoutToolbarBinding.bind(requireView()) }
    /**
     * The mode is parsed on first access from the name that show() stored via toString(). The `!!`
     * throws if the argument is absent.
     */
    val exchangeMode by lazy {
        val mode = requireArguments().getString(EXCHANGE_MODE)!!
        ExchangeMode.valueOf(mode)
    }

    override val launchExpanded: Boolean = true

    /**
     * Assigned in setupTabs on every view creation and handed to the ViewPager there.
     */
    private lateinit var mSectionsPagerAdapter: AddressPositionSlidePagerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, the order dagger.android expects for fragments.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    private fun getAssetCode() = requireArguments().getString(ASSET_CODE)!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_tabs_without_toolbar, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideKeyboard()

        configureLayout(view)
        setupTabs()
    }

    fun dismiss(assetCode: String) {
        dismissAllowingStateLoss()
    }

    override fun hideKeyboard() {
        // The host activity must be a BaseActivity; otherwise this cast throws.
        val baseActivity = activity as BaseActivity
        baseActivity.hideKeyboard()
    }

    private fun configureLayout(view: View) {
        val windowHeight = windowHeight
        // Integer division trims one twelfth of the height. For example, a 2400 px window gives
        // 2400 - 200 = 2200 px.
        val mBottomSheetDialogHeight = windowHeight - windowHeight / 12
        val bottomSheet =
            fragmentTabsWithoutToolbarBinding.container2.layoutParams as FrameLayout.LayoutParams
        bottomSheet.height = mBottomSheetDialogHeight
        fragmentTabsWithoutToolbarBinding.container2.layoutParams = bottomSheet
    }

    /**
     * If context is null, the metrics are never filled in and this returns 0, which makes the
     * container 0 px tall.
     */
    private val windowHeight: Int
        get() {
            val displayMetrics = DisplayMetrics()
            (context as Activity?)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            return displayMetrics.heightPixels
        }

    private fun setupTabs() {
        // The child fragment manager and the view lifecycle tie the pages to this sheet's view. A
        // missing chain argument falls back to unknownChainCode.
        mSectionsPagerAdapter = AddressPositionSlidePagerAdapter(
            childFragmentManager, viewLifecycleOwner.lifecycle, getAssetCode(), argsChainCode() ?: unknownChainCode
        )

        with(fragmentTabsWithoutToolbarBinding) {
            tablayout.tabMode = TabLayout.MODE_FIXED
            with(viewPager) {
                adapter = mSectionsPagerAdapter
            }
            tablayout.visible(true)
            // Position 0 is labelled tokens and every other position is labelled NFTs. The
            // mediator is kept so onDestroyView can detach it.
            tabLayoutMediator = TabLayoutMediator(tablayout, viewPager) { tab, position ->
                tab.text = when (position) {
                    0 -> getString(R.string.tokens)
                    else -> getString(R.string.nfts)
                }
            }.also {
                it.attach()
            }
        }
    }

    /**
     * The adapter is cleared and the mediator detached before super, so neither keeps hold of the
     * destroyed view's pager and tabs.
     */
    override fun onDestroyView() {
        fragmentTabsWithoutToolbarBinding.viewPager.adapter = null
        tabLayoutMediator?.detach()
        tabLayoutMediator = null
        super.onDestroyView()
    }

    companion object {
        private const val TAG = "AddressPositionSelectionBottomSheet"
        private const val NAME_KEY = "NAME_KEY"
        private const val ASSET_CODE = "ASSET_CODE"
        private const val EXCHANGE_MODE = "EXCHANGE_MODE"
        private const val IS_SEND_MODE = "IS_SEND_MODE"

        /**
         * The title is stored under NAME_KEY, and isSendMode is written only when it is non-null.
         */
        fun show(
            fragmentManager: FragmentManager, @StringRes title: Int,
            assetCode: String, exchangeMode: ExchangeMode,
            isSendMode: Boolean? = null,
            chainCode: ChainCode
        ) {
            // ensure that we create only 1 instance at a time
            val previous = fragmentManager.findFragmentByTag(TAG)
            if (previous == null) {
                val fragment = AddressPositionSelectionBottomSheet()

                val args = Bundle()
                args.putInt(NAME_KEY, title)
                args.putString(ASSET_CODE, assetCode)
                args.putString(EXCHANGE_MODE, exchangeMode.toString())
                args.putChainCode(chainCode)
                isSendMode?.let {
                    args.putBoolean(
                        IS_SEND_MODE, it
                    )
                }

                fragment.arguments = args

                fragment.show(fragmentManager, TAG)
            }
        }
    }
}
