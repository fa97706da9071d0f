/*
 * Runs the screen for managing one wallet container. It reads a container id and an optional
 * address from its arguments, passes them to the presenter, then draws whatever the presenter
 * sends back through the view interface: the name, totals, avatar, list rows and dialogs. User
 * actions go the other way: list taps, name edits and confirmation results are passed to presenter
 * methods. The presenter is attached in onViewCreated and detached in onDestroyView. Confirmation
 * sheets are shown on childFragmentManager, and their answers are read through a listener on the
 * activity's fragment manager under a fixed request key.
 */
package io.dalledor.android.ui.wallet.manage

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener
import io.dalledor.android.R
import io.dalledor.android.api.google.utils.isPlayServicesAvailable
import io.dalledor.android.core.ui.extensions.visible
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.components.MarginFooterBottomDecoration
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.core.ui.legacy.dialogs.NoticeBottomSheet
import io.dalledor.android.core.ui.legacy.dialogs.ProgressDialog
import io.dalledor.android.data.model.ui.ButtonAdd
import io.dalledor.android.data.model.ui.ButtonEraseData
import io.dalledor.android.data.model.ui.ButtonRemove
import io.dalledor.android.data.model.ui.Header
import io.dalledor.android.data.model.ui.NextScreen
import io.dalledor.android.data.model.ui.SectionSubtitleUI
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentManageSingleWalletBinding
import io.dalledor.android.extensions.dp
import io.dalledor.android.presentation.wallet.manage.ManageSingleWalletPresenter
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.components.models.WalletUI
import io.dalledor.android.ui.wallet.manage.items.ButtonAddItem
import io.dalledor.android.ui.wallet.manage.items.ButtonEraseDataItem
import io.dalledor.android.ui.wallet.manage.items.ButtonNextItem
import io.dalledor.android.ui.wallet.manage.items.ButtonRemoveItem
import io.dalledor.android.ui.wallet.manage.items.HeaderSmallItem
import io.dalledor.android.ui.wallet.manage.items.ManageSubtitleGroupieItem
import io.dalledor.android.ui.wallet.manage.items.WalletGroupItem
import io.dalledor.android.ui.wallet.manage.items.WalletItem
import javax.inject.Inject

class ManageSingleWalletFragment : ListFragment<Any>(), ManageSingleWalletMvpView {

    companion object {
        private const val ADDRESS = "ADDRESS"
        private const val CONTAINER_ID_KEY = "CONTAINER_ID_KEY"

        /**
         * containerId must be given, because onViewCreated reads it back with !!. address may be
         * null; it is still put in the bundle and read back as null.
         */
        fun newInstance(containerId: String, address: String? = null) =
            ManageSingleWalletFragment().apply {
                arguments = bundleOf(CONTAINER_ID_KEY to containerId, ADDRESS to address)
            }
    }

    /**
     * lateinit, so onViewCreated throws if injection has not set this before init is called.
     */
    @Inject
    lateinit var mPresenter: ManageSingleWalletPresenter<ManageSingleWalletMvpView>
    /**
     * Holds the progress dialog currently shown, or null when none is; hideProgress dismisses it
     * and clears it.
     */
    private var mProgressDialog: ProgressDialog? = null

    private val binding by viewBinding(FragmentManageSingleWalletBinding::bind)

    /**
     * Bound to the child view with id toolbar inside this fragment's layout, not to the whole
     * root.
     */
    private val toolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)

    private val appbarlayoutShadowBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)

    override val layoutRes: Int = R.layout.fragment_manage_single_wallet

    /**
     * The getter builds a new listener on every access. Item types not matched here, such as
     * ButtonEraseDataItem, headers, subtitles and dividers, do nothing on a click through this
     * listener.
     */
    override val onItemClickListener: OnItemClickListener get() {

        return OnItemClickListener { item, _ ->
            when (item) {
                is WalletGroupItem -> {
                    // Mnemonic groups are identified by their container id and single-key wallets
                    // by their account address, and both go to the same presenter method.
                    mPresenter.walletClicked(item.wallet.walletContainerId)
                }

                is WalletItem -> {
                    mPresenter.walletClicked(item.account.address)
                }
                is ButtonAddItem -> {
                    mPresenter.createClicked()
                }
                is ButtonRemoveItem -> {
                    mPresenter.removeClicked()
                }
                is ButtonNextItem -> {
                    mPresenter.nextScreenClicked(item.type)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)

        // Tied to viewLifecycleOwner, so the listener is removed when the view is destroyed and
        // set up again on the next onCreateView.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "BOTTOMSHEET_EXTRA_KEY",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.containsKey("EXPORT_PRIVATE_KEY")) {
                mPresenter.openExport()
            } else if (bundle.containsKey("REMOVE_GROUP_KEY")) {
                mPresenter.removeGroupConfirmed()
            }
        }

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws if the fragment was built without a container id, for example not through
        // newInstance.
        val containerId = requireArguments().getString(CONTAINER_ID_KEY)!!
        val address = requireArguments().getString(ADDRESS)
        // init runs before onAttach so the presenter already has its ids when it attaches and
        // starts updating the view.
        mPresenter.init(containerId, address, requireContext().isPlayServicesAvailable())
        mPresenter.onAttach(this)
        setUp(view)
    }

    override fun onDestroyView() {
        // Dismissed before detaching so no progress dialog outlives the view it belongs to.
        hideProgress()
        mPresenter.onDetach()
        super.onDestroyView()
    }

    override fun setUp(view: View) {
        baseActivity?.setSupportActionBar(toolbarWithTitleBinding.toolbar)
        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)
        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        appbarlayoutShadowBinding.appbar.applyTopInset()
        binding.coordinatorLayout.applyBottomToRootView()

        setupList()

        // Every text change runs validate, including setText from updateName. So a name pushed by
        // the presenter is also sent back through setNewName after trimming.
        binding.editView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                validate()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun setupList() {
        super.setupList()
        recyclerView?.let { recyclerView ->
            recyclerView.itemAnimator = null
            // Adds 64dp of bottom spacing after the last row.
            recyclerView.addItemDecoration(MarginFooterBottomDecoration(64.dp))
        }
    }

    private fun validate() {
        binding.textInputLayout.error = null
        // A blank or whitespace-only name shows an error and is not sent. For example, "  " shows
        // the error, while "  Main " sends and shows "Main".
        if (binding.editView.text?.trim().isNullOrBlank()) {
            binding.textInputLayout.error = getString(R.string.error_empty_wallet_name)
        } else {
            binding.editView.text?.trim().toString().also {
                setTitleToolbar(it, false)
                mPresenter.setNewName(it)
            }
        }
    }

    override fun updateName(name: String) {
        binding.editView.setText(name)
        setTitleToolbar(name, false)
    }

    override fun updateInfo(totalValue: CharSequence, info: String) {
        binding.totalValueTv.text = totalValue
        binding.infoTextView.setText(info)
        binding.privateInfoContainer.visible(true)
    }

    /**
     * Maps each presenter model to its row. Any type not listed throws NotImplementedError, so new
     * model types need a branch here before updateItems can show them.
     */
    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> {
        return when (t) {
            is ButtonAdd -> ButtonAddItem(t.text, t.shouldShowDivider, t.shouldCapitalizeWords, t.icon, t.action)
            is ButtonRemove -> ButtonRemoveItem(t.text, t.subtitle)
            is ButtonEraseData -> ButtonEraseDataItem(t.action)
            is NextScreen -> ButtonNextItem(t.type, t.text)
            is WalletUI.MnemonicWalletUI -> WalletGroupItem(t)
            is WalletUI.PrivateKeyWalletUI -> WalletItem(t.account, t.walletContainerId, true)
            is Header -> HeaderSmallItem(t)
            is SectionSubtitleUI -> ManageSubtitleGroupieItem(t)
            else -> throw NotImplementedError()
        } as GroupieItem<Any, out ViewBinding>
    }

    override fun showProgress() {
        // A new dialog is created on every call. It cannot be cancelled by the user, so it stays
        // up until hideProgress runs.
        mProgressDialog = ProgressDialog(requireContext(), R.style.AlertDialogCustom)
        mProgressDialog?.setCancelable(false)
        mProgressDialog?.show()
    }

    override fun hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog?.dismiss()
            mProgressDialog = null
        }
    }

    /**
     * positiveKeyExtra matches the key checked in the result listener in onCreateView, which then
     * calls openExport.
     */
    override fun showWarningExport() {
        NoticeBottomSheet.show(
            childFragmentManager,
            getString(R.string.important_notice),
            getString(R.string.your_private_key),
            getString(R.string.back),
            getString(R.string.show),
            positiveKeyExtra = "EXPORT_PRIVATE_KEY",
        )
    }

    /**
     * Unlike the sheets, this dialog does not use a fragment result: the positive button runs the
     * presenter's callback directly, and the negative button only closes the dialog.
     */
    override fun showWarningRemovePrivateKey(positiveActionListener: () -> Unit) {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogInverse).apply {
            setTitle(getString(R.string.do_you_want_to_remove_wallet))
            setMessage(getString(R.string.remove_address_subtitle))
            setNegativeButton(R.string.back) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            setPositiveButton(getString(R.string.remove)) { _, _ ->
                positiveActionListener.invoke()
            }
        }.show()
    }

    /**
     * REMOVE_GROUP_KEY matches the result listener, which calls removeGroupConfirmed when the
     * sheet's positive action is chosen.
     */
    override fun showWarningRemoveGroup(accounts: List<AccountShortUIItem>) {
        WarningRemoveWalletGroupBS.show(
            childFragmentManager,
            addresses = accounts,
            positiveKeyExtra = "REMOVE_GROUP_KEY"
        )
    }

    override fun updateItems(items: List<Any>) {
        // An empty list leaves the current section content as it is, instead of clearing it.
        if (items.isNotEmpty()) {
            // The fold puts a divider before every Header or ButtonRemove except at the start. For
            // example, [Header, Wallet, ButtonRemove] becomes Header, Wallet, divider, remove
            // button, and a second Header later would also get a divider before it.
            section.update(items.fold(ArrayList<Item<*>>()) { list, uiItem ->
                // Separate headers and the remove button from the preceding items
                if (list.isNotEmpty() && (uiItem is Header || uiItem is ButtonRemove)) {
                    list.add(DividerItem(R.layout.divider_line, marginVertical = 12.dp))
                }
                list.add(createItem(uiItem))
                list
            }, false)
        }
    }

    override fun loadIcon(dtoUi: AvatarUI) {
        binding.avatarClickableView.loadAvatar(dtoUi)
    }

    /**
     * Always reports the back press as handled; the presenter decides what happens next.
     */
    override fun onBackPressed(): Boolean {
        mPresenter.onBackPressed()
        return true
    }
}
