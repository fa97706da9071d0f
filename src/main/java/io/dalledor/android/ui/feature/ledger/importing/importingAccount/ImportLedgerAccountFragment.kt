/*
 * Shows one derivation path's Ledger addresses as a selectable list inside a parent fragment, and
 * passes the user's picks to a view model shared with that parent. The arguments carry the MAC
 * address and path type, and onCreate hands them to the injected presenter. onViewCreated wires
 * the list and then attaches the presenter, and onDestroyView detaches it. The presenter pushes
 * plain UI models through updateItems, and createItem turns them into Groupie rows kept in one
 * Section. A tap on an account row flips its selection at once and tells the presenter, which
 * reports back through onToggleAddress to the shared view model.
 */
package io.dalledor.android.ui.feature.ledger.importing.importingAccount

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.GroupieAdapter
import com.xwray.groupie.Section
import io.dalledor.android.R
import io.dalledor.android.core.ui.base.BaseFragment
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet
import io.dalledor.android.data.model.ui.HeaderSmallOptionUi
import io.dalledor.android.data.model.ui.LoadingItem
import io.dalledor.android.data.model.ui.LoadingUi
import io.dalledor.android.data.model.ui.SecondarySmallButtonOptionUI
import io.dalledor.android.databinding.FragmentLedgerAddressImportBinding
import io.dalledor.android.domain.ledger.LedgerDerivationPathOption
import io.dalledor.android.domain.ledger.model.LedgerAddressEntity
import io.dalledor.android.navigation.models.NavigationAfterImport
import io.dalledor.android.ui.components.models.ImportableAccountUI
import io.dalledor.android.ui.feature.ledger.importing.ImportLedgerAccountSharedViewModel
import io.dalledor.android.ui.feature.ledger.importing.SecondarySmallButtonGroupieItem
import io.dalledor.android.ui.wallet.importing.items.HeaderSmallAccentItem
import io.dalledor.android.ui.wallet.importing.items.ImportableAccountItem
import javax.inject.Inject

class ImportLedgerAccountFragment :
    BaseFragment(),
    ImportLedgerAccountMvpView {

    @Inject
    lateinit var presenter: ImportLedgerAccountPresenter<ImportLedgerAccountMvpView>

    /**
     * Scoped to the parent fragment, so every child that asks with the same owner gets the same
     * instance and the picks from all path pages meet there.
     */
    private val viewModel: ImportLedgerAccountSharedViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The presenter is injected anew with each fragment, a recreated one too, so it is
        // initialised on every creation. A missing MAC address becomes an empty string rather than
        // a null.
        presenter.init(requireArguments().getString(EXTRA_MAC_ADDRESS) ?: "", pathType, viewModel)
    }

    override val layoutRes = R.layout.fragment_ledger_address_import

    private val binding by viewBinding(FragmentLedgerAddressImportBinding::bind)

    /**
     * Read on first use, which is in onCreate; the cast fails if the argument is absent or holds
     * another type.
     */
    private val pathType by lazy {
        requireArguments().getSerializable(EXTRA_PATH_TYPE) as LedgerDerivationPathOption
    }

    /**
     * Kept on the fragment rather than the view, so it survives a view being destroyed and
     * recreated.
     */
    private var section = Section()

    private var mAdapter: GroupieAdapter = GroupieAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupList()
        setUp(view)
        // Attach comes after setupList because the presenter calls updateItems at once, and the
        // section must already be in the adapter bound to the RecyclerView.
        presenter.onAttach(this)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onToggleAddress(address: LedgerAddressEntity) {
        viewModel.onLedgerAccountClick(address)
    }

    override fun showInfo(title: CharSequence, description: CharSequence, iconRes: Int?) {
        InfoBottomSheet.show(
            childFragmentManager,
            title,
            description,
            iconRes != null,
            iconRes,
            false
        )
    }

    /**
     * There is no refresh indicator on this screen, so the call does nothing.
     */
    override fun setRefreshingState(refreshingState: Boolean) {}

    override fun updateItems(items: List<Any>) {
        val groupieItems = items.map { createItem(it) }
        // The section diffs the new rows against the old ones without move detection; with the
        // item animator turned off, the changes are not animated.
        section.update(groupieItems, false)
    }

    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> {
        // Each presenter model type maps to its own row type; the button row keeps its own action
        // lambda.
        return when (t) {
            is HeaderSmallOptionUi -> HeaderSmallAccentItem(t)
            is ImportableAccountUI -> ImportableAccountItem(t)
            is SecondarySmallButtonOptionUI -> SecondarySmallButtonGroupieItem(t.text, t.isEnabled, t.action)
            is LoadingUi -> LoadingItem()
            else -> TODO("not implemented")
        }
    }

    override fun setupList() {
        // On a recreated view the adapter already holds the section, and adding it again would
        // list every row twice.
        if (mAdapter.getAdapterPosition(section) == RecyclerView.NO_POSITION) {
            mAdapter.add(section)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mAdapter
            itemAnimator = null
        }

        // Only account rows react here; the show-more button handles its own taps through its
        // action.
        mAdapter.setOnItemClickListener { item, _ ->
            when (item) {
                is ImportableAccountItem -> {
                    // The model is flipped in place so the tapped row redraws at once; the
                    // presenter then rebuilds the list from its own selected set.
                    item.account.isSelected = !item.account.isSelected
                    item.notifyChanged()
                    presenter.toggleAccountSelection(item.account.address)
                }
            }
        }

        // The section stays visible even when it has no rows.
        section.setHideWhenEmpty(false)
    }

    override fun onDestroyView() {
        // Detaching before super stops the presenter from pushing items after the binding is gone.
        presenter.onDetach()
        super.onDestroyView()
    }

    companion object {

        private const val EXTRA_MAC_ADDRESS = "EXTRA_MAC_ADDRESS"
        private const val EXTRA_NAVIGATION = "EXTRA_NAVIGATION"
        private const val EXTRA_PATH_TYPE = "EXTRA_PATH_TYPE"

        /**
         * The arguments bundle outlives the fragment instance, so onCreate can read the MAC
         * address and path type again after the fragment is recreated.
         */
        fun newInstance(
            macAddress: String,
            navigation: NavigationAfterImport,
            pathType: LedgerDerivationPathOption
        ): ImportLedgerAccountFragment {
            return ImportLedgerAccountFragment().apply {
                arguments = bundleOf(
                    EXTRA_MAC_ADDRESS to macAddress,
                    EXTRA_NAVIGATION to navigation,
                    EXTRA_PATH_TYPE to pathType
                )
            }
        }
    }
}
