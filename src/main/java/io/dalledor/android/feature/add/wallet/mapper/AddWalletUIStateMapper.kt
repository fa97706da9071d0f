/*
 * Turns the add-wallet screen state into the flat list of UI items the sheet draws, picking one
 * list builder by the current step. Each builder appends toolbar, title, spacer and option items
 * in display order. They read strings through the resource manager and a few state flags: the mode
 * the flow started in, Play Services availability, the stored mnemonic wallets and the provider
 * that needs restore access. The option builders at the end are shared, so the same option looks
 * alike on every step. On the add step, whether Ledger is shown also depends on a device Bluetooth
 * LE check.
 */
package io.dalledor.android.feature.add.wallet.mapper

import android.app.Application
import android.content.pm.PackageManager.FEATURE_BLUETOOTH_LE
import io.dalledor.android.core.accounts.models.MobileWalletProvider
import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.add.wallet.R
import io.dalledor.android.feature.add.wallet.presentation.AddWalletAction
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletStep
import io.dalledor.android.feature.add.wallet.presentation.model.AddWalletUIItem
import io.dalledor.android.feature.add.wallet.presentation.model.InteractionOptionId
import io.dalledor.android.feature.add.wallet.state.AddWalletState
import io.dalledor.android.feature.add.wallet.state.AddWalletUIState
import io.dalledor.android.navigation.models.AddWalletMode
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.models.WalletUI
import io.dalledor.android.ui.mappers.AccountShortUIMapper
import javax.inject.Inject

/**
 * The Application is used only to reach the package manager for the Bluetooth LE feature check.
 */
class AddWalletUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
    private val application: Application
) : UIMapper<AddWalletState, AddWalletUIState, AddWalletAction> {

    /**
     * Dispatches on state.currentStep with an exhaustive when, so adding a step value requires a
     * new branch here; only the items list is set on the resulting UI state.
     */
    override suspend fun invoke(
        state: AddWalletState,
        actionHandler: (AddWalletAction) -> Unit
    ): AddWalletUIState = AddWalletUIState(
        items = when (state.currentStep) {
            // NA yields an empty list, so nothing is drawn until a real step is set.
            AddWalletStep.NA -> emptyList()
            AddWalletStep.SELECT_FLOW -> buildCreateOrAddExistingWalletItems()
            AddWalletStep.ADD_WALLET -> buildAddExistingWalletItems(state = state)
            AddWalletStep.SELECT_WALLET_GROUP -> buildSelectWalletGroup(state = state)
            AddWalletStep.RESTORE_EXISTING_WALLET -> buildRestoreExistingWalletGroup(state = state)
            AddWalletStep.TOOLTIP_SECTION -> buildTooltipSection()
        }
    )

    /**
     * Entry step: the toolbar has no title and shows only the question button, followed by the
     * create and add-existing buttons with a small gap between them.
     */
    private fun buildCreateOrAddExistingWalletItems(): List<UIItem> = listOf(
        AddWalletUIItem.ToolbarUI(
            title = "",
            isBackButtonVisible = false,
            isCloseButtonVisible = false,
            isQuestionButtonVisible = true
        ),
        AddWalletUIItem.TitleWithSubtitleUI(
            title = resourceManager.getString(id = R.string.add_wallet).capitalizeWords(),
            subtitle = resourceManager.getString(id = R.string.choose_wallet_setup_option)
        ),
        SpaceUIItem(height = Gap.l),
        AddWalletUIItem.CreateWalletButtonUI,
        SpaceUIItem(height = Gap.xs),
        AddWalletUIItem.AddExistingWalletButtonUI
    )

    @Suppress("LongMethod")
    private fun buildAddExistingWalletItems(
        state: AddWalletState
    ): List<UIItem> {
        // Items are appended in display order, so moving an append moves that element on screen.
        val items = mutableListOf<UIItem>()

        // The back button is shown only when the flow began at the flow-selection mode; close is
        // always shown on this step.
        items += AddWalletUIItem.ToolbarUI(
            title = "",
            isBackButtonVisible = state.initialMode == AddWalletMode.SELECT_FLOW,
            isQuestionButtonVisible = false,
            isCloseButtonVisible = true
        )

        items += AddWalletUIItem.TitleWithSubtitleUI(
            title = resourceManager.getString(R.string.add_existing_wallet),
            subtitle = resourceManager.getString(id = R.string.add_existing_wallet_subtitle),
            center = true
        )

        items += SpaceUIItem(height = Gap.m)

        items += importWallet()

        // The Drive restore option is offered only when Play Services are available; otherwise
        // import is followed directly by whatever options come next.
        if (state.isPlayServicesAvailable) {
            items += SpaceUIItem(height = Gap.xs)

            items += gdriveBackup()
        }

        // Connect and watch-address options appear only for SELECT_FLOW mode; this branch and the
        // Ledger branch below need different initialMode values, so at most one of them adds
        // items.
        if (state.initialMode == AddWalletMode.SELECT_FLOW) {
            items += SpaceUIItem(height = Gap.xs)

            items += AddWalletUIItem.AddWalletOptionUI(
                title = resourceManager.getString(id = R.string.connect_wallet),
                icon = R.drawable.ic_connect,
                id = InteractionOptionId.CONNECT_WALLET,
                iconTintColor = R.color.colorOnSurfaceSecondary,
                backgroundColor = DalledorColor.Purple,
                subtitle = resourceManager.getString(id = R.string.connect_wallet_subtitle)
            )

            items += SpaceUIItem(height = Gap.xs)

            items += AddWalletUIItem.AddWalletOptionUI(
                title = resourceManager.getString(id = R.string.watch_an_address),
                icon = R.drawable.ic_visible,
                id = InteractionOptionId.WATCH_ADDRESS,
                iconTintColor = R.color.colorOnSurfaceSecondary,
                backgroundColor = DalledorColor.Cyan,
                subtitle = resourceManager.getString(id = R.string.waletOnlyAddress_subtitle)
            )
        }

        // Example: ADD_WALLET mode with Play Services and Bluetooth LE gives toolbar, title,
        // spacer, import, spacer, Drive, spacer and Ledger, eight items; without Bluetooth LE the
        // last two are dropped.
        if (state.initialMode == AddWalletMode.ADD_WALLET && isLedgerButtonAvailable()) {
            items += SpaceUIItem(height = Gap.xs)

            items += ledgerOption()
        }

        return items
    }

    /**
     * Lists each stored mnemonic wallet as a selectable group, then the Ledger and new-phrase
     * options; with no mnemonic wallets the list is toolbar, spacer, Ledger, spacer and new
     * phrase.
     */
    private fun buildSelectWalletGroup(
        state: AddWalletState
    ): List<UIItem> {
        val items = mutableListOf<UIItem>()

        items += AddWalletUIItem.ToolbarUI(
            title = resourceManager.getString(R.string.select_wallet_group).capitalizeWords(),
            isBackButtonVisible = state.initialMode == AddWalletMode.SELECT_FLOW,
            isCloseButtonVisible = false,
            isQuestionButtonVisible = true,
            iconAfterTitle = R.drawable.ic_question
        )

        items += SpaceUIItem(height = Gap.m)

        // Account sections are mapped as hidden and with limitSections set; each wallet gets its
        // own trailing small spacer, which also separates the last wallet from the Ledger option.
        state.mnemonicWallets.forEach { mnemonicWallet ->
            items += WalletUI.MnemonicWalletUI(
                walletContainerId = mnemonicWallet.walletContainerId,
                name = mnemonicWallet.name,
                sections = AccountShortUIMapper.mapToSection(
                    addressName = mnemonicWallet.accounts,
                    resourceManager = resourceManager,
                    isHidden = true,
                    limitSections = true
                )
            )

            items += SpaceUIItem(height = Gap.xs)
        }

        // Unlike the add-existing step, Ledger here is added without the Bluetooth LE check.
        items += ledgerOption()

        items += SpaceUIItem(height = Gap.xs)

        items += AddWalletUIItem.AddWalletOptionUI(
            title = resourceManager.getString(R.string.new_recovery_phrase).capitalizeWords(),
            id = InteractionOptionId.NEW_RECOVERY_PHRASE,
            icon = R.drawable.ic_outline_add_circle_outline_24,
            iconTintColor = R.color.colorOnSurfaceSecondary,
            backgroundColor = DalledorColor.PrimaryRegular
        )

        return items
    }

    private fun buildRestoreExistingWalletGroup(
        state: AddWalletState
    ): List<UIItem> {
        val items = mutableListOf<UIItem>()

        // This toolbar shows neither back nor close, only the question button.
        items += AddWalletUIItem.ToolbarUI(
            title = resourceManager.getString(R.string.restore_existing_wallet).capitalizeWords(),
            isBackButtonVisible = false,
            isCloseButtonVisible = false,
            isQuestionButtonVisible = true
        )

        items += SpaceUIItem(height = Gap.m)

        // Only the Dalledor provider can be restored from a phrase or Drive backup; any other
        // provider value is offered Ledger instead.
        if (state.needsRestoreAccessToProvider == MobileWalletProvider.Dalledor) {
            items += importWallet()

            if (state.isPlayServicesAvailable) {
                items += SpaceUIItem(height = Gap.xs)

                items += gdriveBackup()
            }
        } else {
            items += ledgerOption()
        }

        // Whichever branch ran above, the track-wallet option is appended last after a small gap.
        items += SpaceUIItem(height = Gap.xs)

        // No background color is passed and the icon tint is null, so those come from the
        // AddWalletOptionUI defaults and the null tint.
        items += AddWalletUIItem.AddWalletOptionUI(
            title = resourceManager.getString(R.string.use_as_a_track_wallet),
            id = InteractionOptionId.USE_AS_A_TRACK_WALLET,
            icon = R.drawable.ic_info_warning,
            iconTintColor = null
        )

        return items
    }

    /**
     * Static help content that reads no state: a toolbar with back and question buttons, then two
     * question sections about import and restore, each preceded by a Gap.gap spacer.
     */
    private fun buildTooltipSection(): List<UIItem> {
        return listOf(
            AddWalletUIItem.ToolbarUI(
                title = resourceManager.getString(R.string.add_existing_wallet),
                isBackButtonVisible = true,
                isCloseButtonVisible = false,
                isQuestionButtonVisible = true,
                iconAfterTitle = R.drawable.ic_question
            ),
            SpaceUIItem(height = Gap.gap),
            AddWalletUIItem.QuestionSection(
                title = resourceManager.getString(id = R.string.addWallet_whatIsImport_title),
                description = resourceManager.getString(id = R.string.addWallet_whatIsImport_subtitle),
                icon = R.drawable.ic_arrow_circle_outlined,
                iconTintColor = R.color.colorOnSurfaceSecondary,
                backgroundColor = DalledorColor.PositiveRegular
            ),
            SpaceUIItem(height = Gap.gap),
            AddWalletUIItem.QuestionSection(
                title = resourceManager.getString(id = R.string.addWallet_whatIsRestore_title),
                description = resourceManager.getString(id = R.string.addWallet_whatIsRestore_subtitle),
                icon = R.drawable.ic_google_drive,
                backgroundColor = DalledorColor.NeutralDividers
            )
        )
    }

    /**
     * Asked through PackageManager.hasSystemFeature each time the add-existing list is built; the
     * result is not cached.
     */
    private fun isLedgerButtonAvailable(): Boolean {
        return application.packageManager.hasSystemFeature(
            FEATURE_BLUETOOTH_LE
        )
    }

    /**
     * Shared by the add-existing and restore steps so the import option is identical in both; each
     * call builds a new item.
     */
    private fun importWallet() = AddWalletUIItem.AddWalletOptionUI(
        title = resourceManager.getString(R.string.import_wallet).capitalizeWords(),
        id = InteractionOptionId.IMPORT_WALLET,
        icon = R.drawable.ic_arrow_circle_outlined,
        iconTintColor = R.color.colorOnSurfaceSecondary,
        backgroundColor = DalledorColor.PositiveRegular,
        subtitle = resourceManager.getString(id = R.string.import_wallet_subtitle)
    )

    /**
     * Uses an image instead of a tinted icon, so no icon tint or background color is passed here.
     */
    private fun gdriveBackup() = AddWalletUIItem.AddWalletOptionUI(
        title = resourceManager.getString(id = R.string.gdrive_backup_restore_title),
        id = InteractionOptionId.RESTORE_FROM_GOOGLE_DRIVE,
        image = R.drawable.ic_google_drive,
        subtitle = resourceManager.getString(id = R.string.gdrivaBackup_subtitle)
    )

    /**
     * Used by the add-existing, wallet-group and restore steps; only the add-existing step checks
     * Bluetooth LE before adding it.
     */
    private fun ledgerOption() = AddWalletUIItem.AddWalletOptionUI(
        title = resourceManager.getString(id = R.string.connect_ledger),
        id = InteractionOptionId.CONNECT_LEDGER,
        icon = R.drawable.ic_ledger,
        iconTintColor = R.color.colorOnSurfaceSecondary,
        backgroundColor = DalledorColor.OnSurfaceRegular,
        subtitle = resourceManager.getString(id = R.string.connect_ledger_subtitle)
    )
}
