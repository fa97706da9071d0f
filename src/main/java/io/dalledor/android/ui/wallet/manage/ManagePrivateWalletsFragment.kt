/*
 * Shows the user's wallets as a list, sends clicks and confirmations to an injected presenter, and
 * draws whatever the presenter pushes back through the view interface. onViewCreated builds the
 * toolbar, list and result listener before it attaches the presenter, so they exist before any
 * presenter callback. onDestroyView clears the adapter and detaches the presenter. Results from
 * the remove and erase bottom sheets come back through a fragment result listener keyed by
 * "BOTTOMSHEET_EXTRA_KEY". Erasing all data needs a typed confirmation and, when password
 * protection is on, a pin or fingerprint check before the presenter is told.
 */
package io.dalledor.android.ui.wallet.manage

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.SpannableString
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding

import by.kirich1409.viewbindingdelegate.viewBinding

import com.beautycoder.pflockscreen.PFFLockScreenConfiguration
import com.tunjid.androidx.core.content.unwrapActivity
import com.xwray.groupie.Item
import com.xwray.groupie.OnItemClickListener

import io.dalledor.android.R
import io.dalledor.android.core.extensions.capitalizeWords
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.ListFragment
import io.dalledor.android.core.ui.legacy.components.DividerItem
import io.dalledor.android.core.ui.legacy.components.MarginFooterBottomDecoration
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.core.ui.legacy.dialogs.InfoBottomSheet
import io.dalledor.android.data.model.ui.ButtonAdd
import io.dalledor.android.data.model.ui.ButtonEraseData
import io.dalledor.android.data.model.ui.ButtonRemove
import io.dalledor.android.data.model.ui.Divider
import io.dalledor.android.data.model.ui.Header
import io.dalledor.android.data.model.ui.NextScreen
import io.dalledor.android.data.model.ui.NoWalletsPlaceholder
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentManagePrivateWalletBinding
import io.dalledor.android.extensions.dp
import io.dalledor.android.presentation.wallet.manage.ManagePrivateWalletsPresenter
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.models.WalletUI
import io.dalledor.android.ui.pincode.passcode.PincodeBottomSheet
import io.dalledor.android.ui.wallet.manage.items.ButtonAddItem
import io.dalledor.android.ui.wallet.manage.items.ButtonEraseDataItem
import io.dalledor.android.ui.wallet.manage.items.ButtonNextItem
import io.dalledor.android.ui.wallet.manage.items.ButtonRemoveItem
import io.dalledor.android.ui.wallet.manage.items.EmptyWalletsItem
import io.dalledor.android.ui.wallet.manage.items.HeaderSmallItem
import io.dalledor.android.ui.wallet.manage.items.NoWalletsPlaceholderItem
import io.dalledor.android.ui.wallet.manage.items.WalletGroupItem
import io.dalledor.android.ui.wallet.manage.items.WalletItem
import io.dalledor.android.utils.android.fromHtml

import javax.inject.Inject

class ManagePrivateWalletsFragment :
    ListFragment<Any>(),
    ManagePrivateWalletsMvpView {
    private val binding by viewBinding(FragmentManagePrivateWalletBinding::bind)
    /**
     * Binds the included view with id R.id.toolbar inside this fragment's layout, so it can only
     * be read while the view exists.
     */
    private val toolbarWithTitleBinding by viewBinding(
        ToolbarWithTitleBinding::bind,
        R.id.toolbar
    )
    private val appbarlayoutShadowBinding by viewBinding(
        AppbarlayoutShadowBinding::bind,
        R.id.appbar
    )

    /**
     * Must be injected before onViewCreated, which calls onAttach on it; reading it earlier throws
     * because it is lateinit.
     */
    @Inject
    lateinit var presenter: ManagePrivateWalletsPresenter<ManagePrivateWalletsMvpView>

    override val layoutRes: Int
        get() = R.layout.fragment_manage_private_wallet

    /**
     * Only WalletGroupItem and WalletItem clicks reach the presenter, and both pass a
     * walletContainerId; the group item reads it from its wallet. Every other item is ignored
     * here. The getter builds a new listener on each read.
     */
    override val onItemClickListener: OnItemClickListener
        get() = OnItemClickListener { item: Item<*>, view: View? ->
            if (item is WalletGroupItem) {
                presenter.walletClicked(item.wallet.walletContainerId)
            } else if (item is WalletItem) {
                presenter.walletClicked(item.walletContainerId)
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUp must run before onAttach so that updateItems and the result listener have a list
        // section and a lifecycle to work with.
        setUp(view)
        presenter.onAttach(this)
    }

    override fun setUp(view: View) {
        val activity = baseActivity
        // baseActivity is nullable; when it is null the toolbar is never set as the action bar and
        // the home and up calls below do nothing.
        activity?.setSupportActionBar(toolbarWithTitleBinding.toolbar)

        val title = getString(R.string.manage_wallets)
        setTitleToolbar(title)

        baseActivity?.supportActionBar?.setDisplayShowHomeEnabled(true)

        baseActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        applyTopInset(appbarlayoutShadowBinding.appbar)

        applyBottomToRootView(binding.coordinatorLayout)

        setupList()

        setupFragmentResultListener()
    }

    private fun setupFragmentResultListener() {
        // Registered with viewLifecycleOwner, so the listener is dropped when the view is
        // destroyed and registered again on the next onViewCreated.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "BOTTOMSHEET_EXTRA_KEY",
            viewLifecycleOwner,
            { _, bundle ->
                if (bundle.containsKey("REMOVE_GROUP_KEY")) {
                    presenter.removeWalletsConfirmed()
                } else if (bundle.containsKey("ERASE_ALL_DATA_POSITIVE_KEY")) {
                    presenter.showWalletsThatWillBeErased()
                }
            }
        )
    }

    override fun showWarningRemoveGroup(accounts: List<AccountShortUIItem>) {
        // The positive key passed here must match the key the result listener checks for, or the
        // confirmation is lost.
        WarningRemoveWalletGroupBS.show(childFragmentManager, accounts, positiveKeyExtra = "REMOVE_GROUP_KEY")
    }

    override fun showEraseAllDataConfirmationDialog(passwordProtectionEnabled: Boolean) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(R.string.erase_all_data_confirmation)

        builder.setMessage(R.string.please_type_erase_to_confirm)
        // Declared before the watcher so the watcher can capture it; it stays null until the
        // dialog is shown.
        var positiveButton: Button? = null

        val input = EditText(context)
        val lp = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        input.layoutParams = lp
        input.inputType = InputType.TYPE_CLASS_TEXT
        input.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The confirm button is enabled only while the input reads exactly "ERASE"
        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The match is exact and case-sensitive: "erase" or "ERASE " with a trailing space
                // leaves the button disabled.
                positiveButton?.isEnabled = s.toString() == "ERASE"
            }
        })
        val layoutParent = LinearLayout(context)
        layoutParent.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        layoutParent.addView(input)
        // 16.dp converts 16 density-independent pixels to pixels for the side padding.
        layoutParent.setPadding(16.dp, 0, 16.dp, 0)

        builder.setView(layoutParent)

        builder.setNegativeButton(R.string.back) { dialog, _ ->
            dialog.dismiss()
        }

        builder.setPositiveButton(R.string.confirm) { dialog, _ ->
            dialog.dismiss()
            // The dialog is dismissed first, then the erase flow continues with the flag passed
            // into this method.
            eraseConfirmed(passwordProtectionEnabled)
        }

        val dialog = builder.create()

        dialog.show()

        // getButton returns the button only after show(), so the button is fetched and disabled
        // here and not at build time.
        positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        positiveButton.isEnabled = false
    }

    /**
     * With protection on, the presenter is told only through sendResultAction after the pin sheet
     * succeeds. Otherwise it is told at once.
     */
    private fun eraseConfirmed(passwordProtectionEnabled: Boolean) {
        when (passwordProtectionEnabled) {
            true -> {
                val pinDialog = PincodeBottomSheet()
                val config = PFFLockScreenConfiguration.Builder(
                    requireContext().getString(
                        R.string.confirm_using_your_fingerprint
                    )
                )
                    .setClearCodeOnError(true)
                    .setMode(1)
                    .setUseFingerprint(true)
                    .setAutoShowFingerprint(true)
                    .setTitle(
                        requireContext().getString(
                            R.string.confirm_using_your_fingerprint
                        )
                    )
                    .setErrorAnimation(true)
                    .setErrorVibration(true)
                    .build()

                pinDialog.setConfiguration(config)

                pinDialog.sendResultAction = {
                    presenter.eraseAllDataConfirmedByUser()
                }

                // Shown on the activity's fragment manager, reached by unwrapping the context; the
                // cast throws if that activity is not an AppCompatActivity.
                pinDialog.show(
                    (requireContext().unwrapActivity as AppCompatActivity).supportFragmentManager,
                    pinDialog.tag
                )
            }

            false -> presenter.eraseAllDataConfirmedByUser()
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared and the presenter detached before super, while the view and its
        // bindings are still valid.
        mAdapter.clear()
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun setupList() {
        super.setupList()
        with(binding) {
            // A null animator stops item change animations when the section is updated.
            recyclerView.itemAnimator = null
            // Keeps a 40 dp bottom margin after the last item.
            recyclerView.addItemDecoration(MarginFooterBottomDecoration(40.dp))
        }
    }

    /**
     * A divider goes before each Header, and before each ButtonAdd whose shouldShowDivider is
     * true, unless it would be the first item. For example, [Header, WalletA, Header, WalletB]
     * becomes Header, WalletA, Divider, Header, WalletB. An empty list shows one EmptyWalletsItem
     * whose actions call the presenter's create and import.
     */
    override fun updateItems(items: List<Any>) {
        when (items.isEmpty()) {
            false -> {
                val itemList = mutableListOf<Item<*>>()

                items.forEach { item ->
                    if (itemList.isNotEmpty() &&
                        (item is Header || (item is ButtonAdd && item.shouldShowDivider))
                    ) {
                        itemList.add(
                            DividerItem(
                                R.layout.divider_line,
                                heightInPx = 12.dp
                            )
                        )
                    }

                    itemList.add(
                        createItem(item)
                    )
                }

                section.update(
                    itemList,
                    false
                )
            }
            true -> section.update(
                listOf(
                    EmptyWalletsItem(
                        createAction = {
                            presenter.createClicked()
                        },
                        importAction = {
                            presenter.importClicked()
                        }
                    )
                ),
                false
            )
        }
    }

    override fun showEraseAllDataDialog() {
        // Shown with childFragmentManager, while the result listener above is on the activity's
        // fragment manager.
        WarningEraseAllDataBS
            .show(childFragmentManager)
    }

    override fun showInfo(title: Int, description: Int) {
        // The title is capitalized word by word, and the description is parsed as HTML and then
        // wrapped in a SpannableString.
        InfoBottomSheet.show(
            childFragmentManager,
            getString(title).capitalizeWords(),
            SpannableString(getString(description).fromHtml()),
            true,
            R.drawable.ic_info_outline_black_24dp
        )
    }

    /**
     * Maps each model type to its list item. A Divider model gives the same 12 dp divider that
     * updateItems inserts by itself. Any other type throws NotImplementedError, so every model the
     * presenter sends must appear here.
     */
    override fun createItem(t: Any): GroupieItem<Any, out ViewBinding> {
        val item: GroupieItem<Any, out ViewBinding> = when (t) {
            is ButtonAdd -> ButtonAddItem(
                text = t.text,
                shouldShowDivider = t.shouldShowDivider,
                shouldCapitalizeWords = t.shouldCapitalizeWords,
                iconStart = t.icon,
                action = t.action
            )
            is ButtonRemove -> ButtonRemoveItem(
                text = t.text,
                subtitle = t.subtitle
            )
            is ButtonEraseData -> ButtonEraseDataItem(
                action = t.action
            )
            is NextScreen -> ButtonNextItem(
                type = t.type,
                text = t.text
            )
            is WalletUI.MnemonicWalletUI -> WalletGroupItem(wallet = t)
            is WalletUI.PrivateKeyWalletUI -> WalletItem(
                account = t.account,
                walletContainerId = t.walletContainerId
            )
            is Header -> HeaderSmallItem(t)
            is Divider -> DividerItem(R.layout.divider_line, heightInPx = 12.dp)
            is NoWalletsPlaceholder -> NoWalletsPlaceholderItem(t)
            else -> throw NotImplementedError()
        } as GroupieItem<Any, out ViewBinding>
        return item
    }

    companion object {
        /**
         * Arguments are set to an empty bundle, so arguments is never null for instances built
         * here.
         */
        fun newInstance(): ManagePrivateWalletsFragment = ManagePrivateWalletsFragment()
            .apply {
                arguments = bundleOf()
            }
    }
}
