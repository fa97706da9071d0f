/*
 * Renders the wallet-creation screen from a CreateWalletUIState. The top part is a scrolling list,
 * and each row's composable is picked by the runtime type of its item. The bottom part holds an
 * optional saving item, an optional text button and the main button. Every user input leaves as a
 * CreateWalletAction passed to the one action callback. The only state kept here is a remembered
 * flag that lets the main button appear without animation the first time. Two previews show a
 * selection list and a finished-saving state.
 */
package io.dalledor.android.feature.create.wallet.presentation.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.core.compose.base.components.buttons.primary.DalledorPrimaryButton
import io.dalledor.android.core.compose.base.components.buttons.text.DalledorTextButton
import io.dalledor.android.core.compose.previews.ScreenContentPreview
import io.dalledor.android.core.compose.utils.AnimatedItem
import io.dalledor.android.core.compose.utils.conditional
import io.dalledor.android.core.res.capitalizeWords
import io.dalledor.android.feature.create.wallet.R
import io.dalledor.android.feature.create.wallet.models.SavingWalletUIItem
import io.dalledor.android.feature.create.wallet.models.SubtitleHeaderUIItem
import io.dalledor.android.feature.create.wallet.models.WalletHeaderUIItem
import io.dalledor.android.feature.create.wallet.models.WalletNamespaceDivider
import io.dalledor.android.feature.create.wallet.models.WalletNamespaceUIOption
import io.dalledor.android.feature.create.wallet.models.SuccessfulUIItem
import io.dalledor.android.ui.components.items.AccountShortUIItem
import io.dalledor.android.ui.components.items.AccountSummaryUIItem
import io.dalledor.android.ui.components.models.AvatarUI
import io.dalledor.android.feature.create.wallet.presentation.CreateWalletAction
import io.dalledor.android.feature.create.wallet.state.CreateWalletUIState
import io.dalledor.android.ui.components.compose.AccountLoadingItem
import io.dalledor.android.ui.components.compose.CheckableAccountItem
import io.dalledor.android.ui.components.items.AccountLoadingUIItem
import io.dalledor.android.ui.components.items.HeaderUIItem
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.components.models.CheckableAccountUIItem

/**
 * Length in milliseconds of the main button's fade-in, passed to tween as its duration, so a
 * reappearing button takes 900 ms to become fully opaque.
 */
private const val DURATION_FADE_IN = 900

// Skips the enter animation the first time the content becomes visible
@Suppress("MagicNumber")
@Composable
private fun AnimatedVisibilityNotFirst(
    visible: Boolean,
    modifier: Modifier = Modifier,
    enter: EnterTransition = fadeIn() + expandIn(),
    exit: ExitTransition = fadeOut() + shrinkOut(),
    content: @Composable () -> Unit,
) {
    // Remembered across recompositions and starts true even when visible is false, so the flag
    // still covers a first showing that happens later.
    val isFirstAppearance = remember { mutableStateOf(true) }
    // Keyed on visible, so the effect reruns on every visibility change. Effects run after
    // composition, so the composition that first shows the content still reads the flag as true
    // and picks EnterTransition.None.
    LaunchedEffect(visible) {
        // The flag is cleared only once the content is visible. For example, if visible goes
        // false, then true, the true pass shows with no animation and clears the flag, and a later
        // false then true uses enter.
        if (visible && isFirstAppearance.value) {
            isFirstAppearance.value = false
        }
    }
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = if (isFirstAppearance.value && visible) {
            // Picked only while the flag is still set and the content is shown. When the flag
            // flips afterwards, the content is already visible, so the new enter spec waits for
            // the next hidden-to-visible change.
            EnterTransition.None
        } else {
            // The first-appearance rule only touches enter; exit always uses the supplied
            // transition.
            enter
        },
        exit = exit,
        content = { content() },
    )
}

/**
 * Previews a header, a loading row and two unselected checkable accounts, with the main button
 * visible and enabled and no saving item.
 */
@ScreenContentPreview
@Composable
private fun CreateWalletPreview() {
    DalledorTheme {
        CreateWalletScreenContent(
            uiState = CreateWalletUIState(
                items = listOf(
                    HeaderUIItem(
                        id = "1",
                        titleStr = "Select wallet",
                    ),
                    AccountLoadingUIItem,
                    CheckableAccountUIItem(
                        accountSummaryUIItem = AccountSummaryUIItem("0x123456", "Errr", null, null, AvatarUI("0x123456")),
                        derivationPath = "m/44'/60'/0'/0/3",
                        wasAlreadyAdded = false,
                        isSelected = false,
                    ),
                    CheckableAccountUIItem(
                        accountSummaryUIItem = AccountSummaryUIItem("0x123452", "Errr2", null, null, AvatarUI("0x123452")),
                        derivationPath = "m/44'/60'/0'/0/4",
                        wasAlreadyAdded = false,
                        isSelected = false,
                    ),
                ),
                isMainButtonVisible = true,
                mainButtonTitle = "Next",
                selectWalletVisible = false,
                isMainButtonEnabled = true,
                savingWalletUIItem = null,
            ),
            action = {},
        )
    }
}

/**
 * Stateless apart from the helper's flag. The caller's modifier applies only to the outer Column,
 * and every child builds its own modifier from Modifier.
 */
@Composable
fun CreateWalletScreenContent(
    modifier: Modifier = Modifier,
    uiState: CreateWalletUIState,
    action: (CreateWalletAction) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f) gives the list the height left after the bottom Box is measured, so the
        // buttons stay at the bottom while the list scrolls.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
        ) {
            // Items have no keys, so rows are tracked by position. The when is a statement, so an
            // item of a type not listed below draws nothing for its row.
            items(uiState.items) { item ->
                when (item) {
                    is HeaderUIItem -> {
                        HeaderItem(
                            text = item.titleStr,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Gap.gap)
                        )
                    }
                    is SubtitleHeaderUIItem -> {
                        SubtitleHeaderItem(
                            subtitleHeaderUIItem = item,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Gap.gap),
                        )
                    }
                    is WalletNamespaceUIOption -> {
                        // Wraps whatever value WalletNamespaceItem hands to onCheckClicked in
                        // SelectWalletNamespace. Unlike the header rows, this row gets no
                        // horizontal padding here.
                        WalletNamespaceItem(
                            walletNamespaceUIOption = item,
                            onCheckClicked = { action(
                                CreateWalletAction.SelectWalletNamespace(it)
                            ) },
                            modifier = Modifier
                                .fillMaxWidth(),
                        )
                    }
                    is WalletNamespaceDivider -> {
                        NamespaceDivider(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = Gap.gap),
                        )
                    }
                    is SpaceUIItem -> {
                        // Spacer height comes from the item, so the gaps between sections are set
                        // by whoever builds uiState.items.
                        Spacer(modifier = Modifier.height(item.height))
                    }
                    is CheckableAccountUIItem -> {
                        // Each check on an account row is forwarded as CheckAccount with the value
                        // the row passes back; this screen keeps no selection state.
                        CheckableAccountItem(
                            item = item,
                            onCheckClicked = { action(
                                CreateWalletAction.CheckAccount(it)
                            ) },
                            modifier = Modifier
                                .fillMaxWidth(),
                        )
                    }
                    is AccountLoadingUIItem -> {
                        AccountLoadingItem(
                            modifier = Modifier
                                .padding(horizontal = Gap.gap)
                                .fillMaxWidth()
                                .padding(top = Gap.s),
                        )
                    }
                    is WalletHeaderUIItem -> {
                        // onHintClick is empty, so tapping the hint sends no action.
                        WalletHeaderItem(
                            walletHeaderUIItem = item,
                            onHintClick = {
                                // Empty
                            },
                            modifier = Modifier
                                .padding(horizontal = Gap.gap)
                                .fillMaxWidth(),
                        )
                    }
                    is ProgressUIItem -> {
                        // fillParentMaxSize sizes this row to the LazyColumn's viewport, so the
                        // spinner gets the whole visible list area instead of a thin row.
                        Box(
                            modifier = Modifier
                                .padding(horizontal = Gap.gap)
                                .fillParentMaxSize(),
                            contentAlignment = Alignment.TopStart,
                        ) {
                            // isVisible is fixed to true, so the spinner shows for as long as the
                            // item is in the list. align(Center) overrides the Box's TopStart
                            // alignment for this child.
                            AnimatedItem(
                                modifier = Modifier
                                    .align(Alignment.Center),
                                isVisible = true,
                            ) {
                                CircularProgressIndicator()
                            }
                        }
                    }
                }
            }
        }
        // The saving item and the button column share one Box. Later children draw on top, so the
        // buttons sit above the saving item where they overlap.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Drawn only when savingWalletUIItem is non-null. fillMaxSize lets it take as much
            // room as the outer Column leaves for this Box.
            if (uiState.savingWalletUIItem != null) {
                SavingWalletItem(
                    item = uiState.savingWalletUIItem,
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // BottomCenter pins the buttons to the bottom edge of the Box, so they stay at the
            // bottom even when the saving item makes the Box tall.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The secondary button is shown above the main one only when selectWalletVisible
                // is true. A tap sends ClickedSelectWalletButton.
                if (uiState.selectWalletVisible) {
                    // The label is read from resources and passed through capitalizeWords before
                    // it is shown.
                    DalledorTextButton(
                        text = stringResource(
                            id = R.string.createWallet_selectAnotherWallet
                        ).capitalizeWords(),
                        onClick = { action(CreateWalletAction.ClickedSelectWalletButton) },
                        modifier = Modifier
                            .padding(horizontal = Gap.gap)
                            .fillMaxWidth()
                            .padding(bottom = Gap.xs),
                    )
                }
                // The main button shows without animation the first time. Each later return fades
                // in over DURATION_FADE_IN with LinearOutSlowInEasing, and because exit is None it
                // vanishes at once when hidden.
                AnimatedVisibilityNotFirst(
                    visible = uiState.isMainButtonVisible,
                    modifier = Modifier
                        .padding(horizontal = Gap.gap)
                        .fillMaxWidth(),
                    enter = fadeIn(
                        animationSpec = tween(
                            DURATION_FADE_IN,
                            easing = LinearOutSlowInEasing,
                        ),
                    ),
                    exit = ExitTransition.None,
                ) {
                    DalledorPrimaryButton(
                        text = uiState.mainButtonTitle,
                        onClick = { action(CreateWalletAction.MainButtonClick) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = Gap.gap)
                            .conditional(!uiState.selectWalletVisible) {
                                // Top padding is added only when no text button sits above. When
                                // the text button is shown, its own bottom padding of Gap.xs
                                // spaces the two buttons.
                                padding(top = Gap.s)
                            },
                        isEnabled = uiState.isMainButtonEnabled,
                    )
                }
            }
        }
    }
}

/**
 * Previews an empty list, with the light theme forced. It shows a saving item listing three
 * created accounts, the main button hidden and the select-another-wallet button shown.
 */
@ScreenContentPreview
@Composable
private fun SuccessWalletPreview() {
    DalledorTheme(isDarkTheme = false) {
        CreateWalletScreenContent(
            uiState = CreateWalletUIState(
                items = listOf(

                ),
                savingWalletUIItem = SavingWalletUIItem(
                    successfulUIItem = SuccessfulUIItem(
                        title = "Wallets created",
                        accounts = listOf(
                            AccountShortUIItem("0x94343", "0x12312312312312312", AvatarUI("0x12312312312312312")),
                            AccountShortUIItem("sample-one.example", "0x12312312123199", AvatarUI("0x12312312123199")),
                            AccountShortUIItem("sample-two.example", "0123456781234567", AvatarUI("0123456781234567")),
                        ),
                    ),
                ),
                isMainButtonVisible = false,
                selectWalletVisible = true,
            ),
            action = { },
        )
    }
}
