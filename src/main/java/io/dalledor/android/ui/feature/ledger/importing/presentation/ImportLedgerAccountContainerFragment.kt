/*
 * Hosts a three-tab pager for importing Ledger accounts, one tab per derivation path option, and
 * turns user input into MVI actions. The MAC address, device name and post-import navigation
 * travel in the argument bundle built by newInstance, and are read back both by the view model
 * factory and by the lazy properties. onViewCreated installs the toolbar and then calls setUp.
 * setUp builds the tab list once per fragment instance, wires the TabLayout to the ViewPager and
 * sends a DerivationPathChanged action on each tab selection. Rendered state only toggles whether
 * the import button is enabled.
 */
package io.dalledor.android.ui.feature.ledger.importing.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseActivity
import io.dalledor.android.core.ui.base.BaseMVIFragment
import io.dalledor.android.core.ui.base.viewpager.SlidePagerAdapter
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.databinding.FragmentLedgerImportContainerBinding
import io.dalledor.android.domain.ledger.LedgerDerivationPathOption
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.models.NavigationAfterImport
import io.dalledor.android.ui.feature.ledger.importing.ImportLedgerAccountSharedViewModel
import io.dalledor.android.ui.feature.ledger.importing.state.ImportLedgerAccountContainerState
import io.dalledor.android.ui.feature.ledger.importing.state.ImportLedgerAccountContainerUIState
import javax.inject.Inject

class ImportLedgerAccountContainerFragment() :
    BaseMVIFragment<
            ImportLedgerAccountContainerState,
            ImportLedgerAccountContainerSideEffect,
            ImportLedgerAccountContainerUIState,
            ImportLedgerAccountContainerAction,
            ImportLedgerAccountContainerViewModel,
            >() {

    companion object {
        private const val EXTRA_MAC_ADDRESS = "EXTRA_MAC_ADDRESS"
        private const val EXTRA_NAVIGATION = "EXTRA_NAVIGATION"
        private const val EXTRA_DEVICE_NAME = "EXTRA_DEVICE_NAME"

        /**
         * The keys written here must match the ones read back by the view model factory,
         * macAddress and navigationAfterImport. The navigation value is stored as a Parcelable and
         * read back with getParcelable.
         */
        fun newInstance(
            macAddress: String,
            deviceName: String,
            navigation: NavigationAfterImport,
        ) = ImportLedgerAccountContainerFragment().apply {
            arguments = bundleOf(
                EXTRA_MAC_ADDRESS to macAddress,
                EXTRA_NAVIGATION to navigation,
                EXTRA_DEVICE_NAME to deviceName,
            )
        }
    }

    /**
     * The SavedStateHandle passed to create is ignored, and every input comes from the arguments
     * instead. A missing MAC address or device name becomes an empty string here, while macAddress
     * below throws. Creating the view model reads navigationAfterImport and sharedViewModel and
     * uses the injected factory, so it must not happen before injection.
     */
    override val viewModel by viewModels<ImportLedgerAccountContainerViewModel> {
        object : AbstractSavedStateViewModelFactory(this, this.arguments) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle,
            ): T =
                factory.create(
                    navigationAfterImport,
                    requireArguments().getString(EXTRA_MAC_ADDRESS) ?: "",
                    requireArguments().getString(EXTRA_DEVICE_NAME) ?: "",
                    sharedViewModel,
                ) as T
        }
    }

    @Inject
    lateinit var factory: ImportLedgerAccountContainerViewModel.Factory

    @Inject
    lateinit var appScreens: AppScreens

    private val binding by viewBinding(FragmentLedgerImportContainerBinding::bind)

    private val toolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)

    /**
     * Created with the default viewModels owner, so it lives as long as this fragment. It is
     * handed into the container view model when that view model is created.
     */
    internal val sharedViewModel by viewModels<ImportLedgerAccountSharedViewModel>()

    /**
     * The !! throws if the argument is absent.
     */
    private val macAddress by lazy { requireArguments().getString(EXTRA_MAC_ADDRESS)!! }

    /**
     * On API 33 and above the typed getParcelable is used. Older versions use the deprecated
     * untyped call with a safe cast. In both cases a missing or wrongly typed value ends in a
     * crash at the !!.
     */
    internal val navigationAfterImport by lazy {
        val arguments = requireArguments()
        val navigation = if (Build.VERSION.SDK_INT >= 33) {
            arguments.getParcelable(EXTRA_NAVIGATION, NavigationAfterImport::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(EXTRA_NAVIGATION) as? NavigationAfterImport
        }
        navigation!!
    }

    private lateinit var pagerAdapter: SlidePagerAdapter
    private var tabLayoutMediator: TabLayoutMediator? = null
    /**
     * Being a field, it survives a rebuilt view of the same fragment instance, so setUp can tell a
     * first build from a later one.
     */
    private lateinit var tabDataList: List<ImportLedgerTabData>

    override val layoutRes: Int = R.layout.fragment_ledger_import_container

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Throws ClassCastException if the host activity is not a BaseActivity.
        val activity = requireActivity() as BaseActivity
        (activity).setSupportActionBar(toolbarWithTitleBinding.toolbar)

        val actionBar = activity.supportActionBar
        actionBar?.setDisplayShowHomeEnabled(true)
        actionBar?.setDisplayHomeAsUpEnabled(true)

        // Back navigation goes through an action, so the view model decides what happens.
        toolbarWithTitleBinding.toolbar.setNavigationOnClickListener {
            action(ImportLedgerAccountContainerAction.BackClicked)
        }

        setTitleToolbar(
            getString(R.string.pair_wallet_provider_x_with_dalledor, getString(R.string.ledger)),
        )

        setUp(view)
    }

    override fun onState(state: ImportLedgerAccountContainerUIState) {
        super.onState(state)
        binding.importButton.isEnabled = state.isContinueButtonEnabled
    }

    override fun setUp(view: View) {
        super.setUp(view)

        // The first tab is selected only when the tabs are built for the first time
        val tabNeedInitialization = !::tabDataList.isInitialized

        // Later calls reuse the existing list, so the tab screens keep their order and arguments.
        if (!::tabDataList.isInitialized) {
            tabDataList = listOf(
                ImportLedgerTabData(
                    R.string.ledger_live,
                    appScreens.LedgerImportScreen(macAddress, navigationAfterImport, LedgerDerivationPathOption.LEDGER_LIVE.pathType),
                ),
                ImportLedgerTabData(R.string.bip_44, appScreens.LedgerImportScreen(macAddress, navigationAfterImport, LedgerDerivationPathOption.LEDGER_BIP44.pathType)),
                ImportLedgerTabData(R.string.legacy, appScreens.LedgerImportScreen(macAddress, navigationAfterImport, LedgerDerivationPathOption.LEDGER_LEGACY.pathType)),
            )
        }

        binding.tablayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Positions must stay in the same order as tabDataList. Position 0 is Ledger
                    // Live, 1 is BIP44 and any other position falls to Legacy, so reordering one
                    // list means reordering the other.
                    val option = when (tab.position) {
                        0 -> LedgerDerivationPathOption.LEDGER_LIVE
                        1 -> LedgerDerivationPathOption.LEDGER_BIP44
                        else -> LedgerDerivationPathOption.LEDGER_LEGACY
                    }
                    action(ImportLedgerAccountContainerAction.DerivationPathChanged(option))
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            },
        )

        // The adapter is bound to the view lifecycle and rebuilt on every setUp, while the screens
        // come from the retained tabDataList.
        pagerAdapter = SlidePagerAdapter(
            childFragmentManager,
            viewLifecycleOwner.lifecycle,
            tabDataList.map { it.fragmentScreen },
        )

        binding.tablayout.tabMode = TabLayout.MODE_FIXED
        binding.viewPager.adapter = pagerAdapter
        // Each tab label is looked up by position in tabDataList.
        tabLayoutMediator = TabLayoutMediator(binding.tablayout, binding.viewPager) { tab, position ->
            tab.text = requireContext().getString(tabDataList[position].stringRes)
        }

        // This must run after the adapter is set, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        tabLayoutMediator!!.attach()

        if (tabNeedInitialization) {
            // Jumps without animation, and only on the first build, so a rebuilt view does not
            // reset the user's tab to the first one.
            binding.viewPager.setCurrentItem(0, false)
        }

        // The import itself is left to the view model, and onState controls whether this button
        // can be pressed.
        binding.importButton.setOnClickListener {
            action(ImportLedgerAccountContainerAction.ImportClicked)
        }
    }
}
