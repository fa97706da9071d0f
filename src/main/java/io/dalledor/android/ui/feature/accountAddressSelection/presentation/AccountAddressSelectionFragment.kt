/*
 * A recipient-address screen that shows state from its view model and turns user input into
 * actions for it. Typing is debounced into AddressChanged, while list taps, buttons, back presses
 * and a proceed result each send their own action. The view model replies with UI state, drawn in
 * onState, or side effects, such as handing the chosen address to the parent through a fragment
 * result. The fragment also manages the keyboard: while the field has focus it forces the soft
 * input visible, saving the window's earlier mode and restoring it in onStop. The paste and scan
 * buttons are shown only while the keyboard is up and the field has focus, tracked by a callback
 * added in onResume and cleared in onPause.
 */
package io.dalledor.android.ui.feature.accountAddressSelection.presentation

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import com.jakewharton.rxbinding3.widget.textChanges
import com.xwray.groupie.Item
import dev.chrisbanes.insetter.applyInsetter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.dalledor.android.R
import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.accounts.models.AddressUtil
import io.dalledor.android.core.ui.base.legacy.BackButtonListener
import io.dalledor.android.core.ui.extensions.pasteData
import io.dalledor.android.core.ui.extensions.setDrawableRight
import io.dalledor.android.core.ui.extensions.setDrawableRightAction
import io.dalledor.android.core.ui.extensions.showKeyboard
import io.dalledor.android.core.ui.extensions.visibleWithCrossFade
import io.dalledor.android.core.ui.extensions.withTintColor
import io.dalledor.android.core.ui.legacy.GroupieItem
import io.dalledor.android.core.ui.legacy.base.BaseMVIListFragment
import io.dalledor.android.core.ui.legacy.databinding.ToolbarWithTitleBinding
import io.dalledor.android.core.ui.legacy.glide.GlideApp
import io.dalledor.android.core.ui.utils.assistedViewModel
import io.dalledor.android.databinding.AppbarlayoutShadowBinding
import io.dalledor.android.databinding.FragmentAccountAddressSelectionBinding
import io.dalledor.android.extensions.color
import io.dalledor.android.extensions.drawable
import io.dalledor.android.navigation.AppScreens
import io.dalledor.android.navigation.router.RouterProvider
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.legacy.utils.Blockies
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.ui.exchange.bottom_sheets.AddressBookBottomSheet
import io.dalledor.android.ui.exchange.items.SuggestedAccountItem
import io.dalledor.android.ui.feature.accountAddressSelection.state.AccountAddressSelectionState
import io.dalledor.android.ui.feature.accountAddressSelection.state.AccountAddressSelectionUIState
import io.dalledor.android.ui.main.IKeyboardVisibilityBus
import io.dalledor.android.ui.main.MainActivity
import io.dalledor.api.chain.ChainNamespace
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

/**
 * The parent fragment must implement RouterProvider, and the host activity must be a MainActivity
 * and an IKeyboardVisibilityBus, because the code casts to these without checks.
 */
class AccountAddressSelectionFragment :
    BaseMVIListFragment<UIItem, AccountAddressSelectionState,
            AccountAddressSelectionSideEffect, AccountAddressSelectionUIState,
            AccountAddressSelectionAction, AccountAddressSelectionViewModel>(),
    BackButtonListener {

    companion object {
        /**
         * One key serves three uses: the argument holding the predefined recipient, the request
         * key and bundle key of the returned address, and the address string read from the proceed
         * result.
         */
        private const val ADDRESS_KEY = "ADDRESS_KEY"
        private const val NAMESPACE = "NAMESPACE"

        /**
         * Either value may be null; the view model then receives a null recipient or a null
         * namespace.
         */
        fun newInstance(
            predefinedRecipient: AccountEntity?,
            mandatoryNameSpace: String?
        ) = AccountAddressSelectionFragment().apply {
            arguments = bundleOf(
                ADDRESS_KEY to predefinedRecipient,
                NAMESPACE to mandatoryNameSpace
            )
        }
    }

    private val binding by viewBinding(FragmentAccountAddressSelectionBinding::bind)
    private val appBarBinding by viewBinding(AppbarlayoutShadowBinding::bind, R.id.appbar)
    private val toolbarWithTitleBinding by viewBinding(ToolbarWithTitleBinding::bind, R.id.toolbar)

    override val layoutRes: Int = R.layout.fragment_account_address_selection

    /**
     * The window's soft input mode from before the first forced ALWAYS_VISIBLE, or null when there
     * is nothing to restore. It is captured only once per start/stop cycle, so a second focus
     * cannot overwrite it with the forced mode.
     */
    private var previousSoftInputMode: Int? = null

    @Inject
    lateinit var appScreens: AppScreens
    /**
     * Built lazily from the arguments. On API 33+ the typed getParcelable is used; older versions
     * use the deprecated call with a safe cast, so a value of another type becomes a null
     * recipient.
     */
    override val viewModel: AccountAddressSelectionViewModel by assistedViewModel {
        val arguments = requireArguments()
        val predefinedRecipient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments.getParcelable(ADDRESS_KEY, AccountEntity::class.java)
        } else {
            @Suppress("DEPRECATION")
            arguments.getParcelable<Parcelable>(ADDRESS_KEY) as? AccountEntity
        }
        factory.create(
            predefinedRecipient,
            (parentFragment as RouterProvider).getRouter(),
            requireArguments().getString(NAMESPACE)?.let { ChainNamespace.fromCanonical(it) }
        )
    }

    /**
     * Read inside the viewModel lambda, so it must be injected before viewModel is first accessed.
     */
    @Inject
    lateinit var factory: AccountAddressSelectionViewModel.Factory

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUp(view)
    }

    override fun onState(state: AccountAddressSelectionUIState) = with(binding) {
        cexWarningLayouts.visibility = if (state.shouldShowWarning) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The list is only ever faded in while not yet visible; once shown, later states do not
        // hide it again.
        if (recyclerView.visibility != View.VISIBLE) {
            recyclerView.visibleWithCrossFade(state.shouldShowAccounts, 500L)
        }

        // Shows the resolved address and falls back to the hint when there is none.
        accountAddress.text = state.recipientAddress ?: state.hint

        with(addressEditView) {
            //prevents infinite loop
            if (text.toString() != state.recipient) {
                setText(state.recipient)
                // Puts the cursor at the end after a programmatic update, so further typing
                // appends.
                setSelection(length())
            }
        }

        confirmButton.isEnabled = state.isConfirmButtonAvailable

        updateAddressIcon(state.recipientAddress, state.recipientAvatarUrl)

        updateItems(state.accountAddresses)
    }

    /**
     * Runs from onViewCreated.
     */
    override fun setUp(view: View) {
        super.setUp(view)

        setTitleToolbar(getString(R.string.address))
        // toolbar
        toolbarWithTitleBinding.toolbar.apply {
            setNavigationOnClickListener {
                // The toolbar arrow sends the same OnBack action as the system back button.
                action(AccountAddressSelectionAction.OnBack)
            }
            (activity as MainActivity).setToolbar(this, false)
        }
        baseActivity?.supportActionBar?.apply {
            setHomeAsUpIndicator(R.drawable.ic_arrow_back)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }

        binding.addressEditView.showKeyboard(requireContext())

        setupList()

        setUpButtons()

        setupAddressEvents()

        // Registered on the activity's fragment manager and tied to this fragment's lifecycle. A
        // false or missing SHOULD_PROCEED flag is ignored; otherwise a missing address is sent as
        // an empty string.
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_PROCEED", this
        ) { _, bundle ->
            val shouldProceed = bundle.getBoolean("SHOULD_PROCEED")
            if (shouldProceed) {
                action(
                    AccountAddressSelectionAction.ProceedWithAddress(
                        bundle.getString(ADDRESS_KEY).orEmpty()
                    )
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        action(AccountAddressSelectionAction.OnBack)
        // Always reports back as handled, leaving navigation to the view model.
        return true
    }

    /**
     * Only AccountShortUIItem and HeaderUIItem have views; any other UIItem throws
     * NotImplementedError.
     */
    override fun createItem(
        t: UIItem
    ): GroupieItem<UIItem, out ViewBinding> = when (t) {
        is AccountShortUIItem -> SuggestedAccountItem(t)
        is HeaderUIItem -> AddressBookBottomSheet.HeaderItem(t)
        else -> throw NotImplementedError()
    } as GroupieItem<UIItem, out ViewBinding>

    /**
     * Only suggested accounts with a non-null address send an action; taps on headers do nothing.
     */
    override fun onItemClick(item: Item<*>, view: View) {
        (item as? SuggestedAccountItem)?.model?.address?.let {
            action(AccountAddressSelectionAction.OnAccountSelected(it))
        }
    }

    override fun onSideEffect(sideEffect: AccountAddressSelectionSideEffect) {
        super.onSideEffect(sideEffect)

        // Side effects not listed here get only the base class handling.
        when (sideEffect) {
            is AccountAddressSelectionSideEffect.ReturnSelectedAddress -> parentFragmentManager.setFragmentResult(
                ADDRESS_KEY, bundleOf(
                    ADDRESS_KEY to sideEffect.address
                )
            )
            AccountAddressSelectionSideEffect.ShowKeyboardAndFocus -> {
                onRecipientFocused()
            }
            is AccountAddressSelectionSideEffect.ShowSnackBar -> {
                showSnackbar(sideEffect.title)
            }
            is AccountAddressSelectionSideEffect.ShowWatchOnlyAddressBottomSheet -> {
                showWatchOnlyAddressBottomSheet(
                    sideEffect.displayName,
                    sideEffect.avatar
                )
            }
            else -> Unit
        }
    }

    private fun showWatchOnlyAddressBottomSheet(
        displayName: String,
        avatar: AvatarUI
    ) = appScreens.ShowWatchOnlyWalletSelectedWarningBottomSheet(
        parentFragmentManager,
        displayName,
        avatar
    )

    /**
     * The edit field can keep its focus across a stop, and onStop has restored the original mode,
     * so the forced-visible mode is applied again here.
     */
    override fun onStart() {
        super.onStart()

        baseActivity?.transparentStatusBar(true)
        if (binding.addressEditView.hasFocus()) {
            keepKeyboardVisible()
        }
        // The coordinator applies the status-bar padding itself, so the app bar must not fit
        // system windows as well.
        appBarBinding.appbar.fitsSystemWindows = false

        binding.coordinatorLayout.applyInsetter {
            type(statusBars = true) {
                padding()
            }
        }

        binding.secondaryContainer.applyInsetter {
            type(navigationBars = true) {
                padding(bottom = true)
            }
        }

        // Vertical margins from both the IME and the navigation bar keep these buttons above the
        // keyboard.
        binding.buttonsAboveKeyboard.applyInsetter {
            type(ime = true, navigationBars = true) {
                margin(vertical = true)
            }
        }
    }

    /**
     * Restores the saved mode and clears it, so the next keepKeyboardVisible captures a fresh
     * original.
     */
    override fun onStop() {
        baseActivity?.transparentStatusBar(false)
        previousSoftInputMode?.let { activity?.window?.setSoftInputMode(it) }
        previousSoftInputMode = null
        super.onStop()
    }

    override fun onPause() {
        // Releases the keyboard callback that onResume adds, so resuming never stacks a second one
        (requireActivity() as IKeyboardVisibilityBus).clear()
        super.onPause()
    }

    override fun onResume() {
        // Set before super.onResume().
        requireActivity().window.statusBarColor =
            requireContext().color(R.color.colorSurface)

        super.onResume()

        // Registration is posted through postViewAction and undone in onPause.
        postViewAction {
            (requireActivity() as IKeyboardVisibilityBus).addAction { isKeyboardShown ->
                //reset visibility of keyboard buttons
                if (isKeyboardShown) {
                    // The keyboard buttons show only when the keyboard is up and this field has
                    // focus; every other case hides them.
                    if (binding.addressEditView.hasFocus()) {
                        onRecipientFocused()
                    } else {
                        toggleVisibilityForKeyboardButtons(false)
                    }
                } else {
                    toggleVisibilityForKeyboardButtons(false)
                }
            }
        }
    }

    private fun setUpButtons() = with(binding) {
        confirmButton.setOnClickListener {
            action(AccountAddressSelectionAction.ConfirmButtonClicked)
        }

        cexWarningSkipButton.setOnClickListener {
            action(AccountAddressSelectionAction.SkipWarning)
        }

        pasteButton.setOnClickListener {
            // The pasted text reaches the view model through the debounced text-change stream,
            // like typed text.
            addressEditView.pasteData()
        }

        scanButton.setOnClickListener {
            action(AccountAddressSelectionAction.QRCodeScanner)
        }

        // Tapping the right-hand clear icon sends ClearSelection.
        addressEditView.setDrawableRightAction {
            action(AccountAddressSelectionAction.ClearSelection)
        }
    }

    /**
     * The fallback is a Blockies icon made from the address, or a tinted grey rectangle when there
     * is no address. Glide loads the URL, or the fallback itself when the URL is null, and uses
     * that same fallback as placeholder and error image.
     */
    private fun updateAddressIcon(address: String?, url: String?) = with(binding) {
        val fallbackDrawable = if (address != null) {
            val bitmap: Bitmap = Blockies.createUncroppedIcon(address)
            BitmapDrawable(resources, bitmap)
        } else {
            ContextCompat.getDrawable(requireContext(), R.drawable.grey_rectangle_8dp)?.withTintColor(R.color.colorDivider, requireContext())
        }

        GlideApp.with(this@AccountAddressSelectionFragment)
            .load(url ?: fallbackDrawable)
            .placeholder(fallbackDrawable)
            .error(fallbackDrawable)
            .into(avatar)
    }

    /**
     * With the 300 ms debounce, a burst of typing such as four quick keystrokes yields one
     * AddressChanged, 300 ms after the last key. Debounce emits on RxJava's computation scheduler,
     * so observeOn moves the view update back to the main thread.
     */
    private fun setupAddressEvents() = with(binding.addressEditView) {
        connect(
            textChanges()
                .debounce(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ value ->
                    setDrawableRight(
                        if (value.trim().isNotBlank()) {
                            requireContext().drawable(R.drawable.ic_outline_clear_24)
                        } else {
                            null
                        }
                    )
                    // Debounced text goes through AddressUtil.lowercaseAddress and is then
                    // trimmed.
                    action(
                        AccountAddressSelectionAction.AddressChanged(
                            AddressUtil.lowercaseAddress(value.toString()).trim()
                        )
                    )
                }, {
                    Timber.e(it)
                })
        )

        setOnEditorActionListener { _, actionId, event ->
            if (event?.keyCode == KeyEvent.KEYCODE_ENTER ||
                actionId == EditorInfo.IME_ACTION_DONE
            ) {
                // Enter or Done sends the trimmed text at once, skipping the debounce and
                // lowercaseAddress.
                action(AccountAddressSelectionAction.AddressChanged(text.toString().trim()))
            }
            // Returning false lets the editor's default action still run.
            return@setOnEditorActionListener false
        }

        setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Keep the keyboard shown while the field has focus
                keepKeyboardVisible()
            }
        }
    }

    /**
     * Does nothing when the fragment has no activity. The original mode is saved only if none is
     * stored yet.
     */
    private fun keepKeyboardVisible() {
        val window = activity?.window ?: return
        if (previousSoftInputMode == null) {
            previousSoftInputMode = window.attributes.softInputMode
        }
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
    }

    private fun onRecipientFocused() {
        // Requesting focus also fires the focus listener, which applies the forced-visible soft
        // input mode.
        binding.addressEditView.requestFocus()

        binding.addressEditView.showKeyboard(requireContext())
        toggleVisibilityForKeyboardButtons(true)
    }

    private fun toggleVisibilityForKeyboardButtons(visible: Boolean) {
        binding.addressKeyboardButtons.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
