/*
 * Turns a WalletMenuState into the ordered rows of the wallet menu screen, plus flags for the
 * options menu and content display. invoke walks the state top to bottom. It appends avatar, name
 * and address rows, then setting buttons gated by AddressNameMapper checks on the account, with
 * SpaceUIItem gaps between them. Two private helpers build the subtitles for the premium and push
 * notification rows through ResourceManager. The only state the mapper keeps is a lazily built
 * date formatter.
 */
package io.dalledor.android.feature.wallet.menu.mapper

import io.dalledor.android.core.arch.UIMapper
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.core.compose.base.DalledorColor
import io.dalledor.android.core.data.realm.model.AddressName
import io.dalledor.android.core.domain.mapper.AddressNameMapper
import io.dalledor.android.core.domain.model.PremiumPlanType
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.feature.wallet.menu.R
import io.dalledor.android.feature.wallet.menu.presentation.WalletMenuAction
import io.dalledor.android.feature.wallet.menu.presentation.models.WalletMenuSettingButtonType
import io.dalledor.android.feature.wallet.menu.presentation.models.WalletMenuUIItem
import io.dalledor.android.feature.wallet.menu.state.WalletMenuState
import io.dalledor.android.feature.wallet.menu.state.WalletMenuUIState
import io.dalledor.android.ui.components.items.SpaceUIItem
import io.dalledor.android.ui.extensions.getDisplayValue
import io.dalledor.android.ui.mappers.toAvatarDtoUi

import javax.inject.Inject

import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class WalletMenuUIStateMapper @Inject constructor(
    private val resourceManager: ResourceManager,
) : UIMapper<WalletMenuState, WalletMenuUIState, WalletMenuAction> {

    /**
     * Built on first use and reused for every premium expiry date; the pattern prints the full
     * month name, the day without zero padding and a four-digit year.
     */
    private val formatter by lazy {
        DateTimeFormatter.ofPattern("MMMM d, yyyy")
    }

    @Suppress("LongMethod")
    override suspend fun invoke(
        state: WalletMenuState,
        actionHandler: (WalletMenuAction) -> Unit,
    ): WalletMenuUIState {
        val isContent = state.isContent
        // List order is on-screen order, and each spacer sits right next to the row it separates,
        // so moving a row means moving its spacer with it.
        val item = buildList {
            add(
                WalletMenuUIItem.WalletMenuAvatar(
                    avatar = state.account.toAvatarDtoUi(true),
                    isEditable = AddressNameMapper.isAvatarEditable(state.account),
                    isProviderVisible = state.isInSummaryAndWatchlist,
                ),
            )

            // When isInSummaryAndWatchlist is set, a notice row goes under the avatar. The same
            // flag sets isProviderVisible on the avatar above and adds the import wallet button
            // further down.
            if (state.isInSummaryAndWatchlist) {
                add(SpaceUIItem(Gap.s))
                add(WalletMenuUIItem.WalletReadOnlyNotification)
            }

            add(SpaceUIItem(Gap.s))

            // Name editing is offered only for tracked addresses.
            add(
                WalletMenuUIItem.WalletMenuName(
                    name = state.account.displayName,
                    isEditVisible = !state.isAddressUntracked,
                ),
            )

            add(SpaceUIItem(Gap.xxs))

            add(
                WalletMenuUIItem.WalletMenuAddress(
                    address = state.account.address,
                ),
            )

            add(SpaceUIItem(Gap.xxl))

            // The invitation row needs both the referral program flag and loyalty eligibility;
            // level is passed as text, so a level of 3 becomes "3".
            if (state.isReferralProgramActive && AddressNameMapper.isEligibleForLoyalty(state.account)) {
                add(
                    WalletMenuUIItem.InvitationButtons(
                        levelProgress = state.levelProgress,
                        level = state.level.toString(),
                    ),
                )
                add(SpaceUIItem(Gap.xxl))
            }

            if (state.isInSummaryAndWatchlist) {
                add(
                    WalletMenuUIItem.WalletMenuSettingButton(
                        settingType = WalletMenuSettingButtonType.IMPORT_WALLET,
                        title = resourceManager.getString(
                            R.string.manageWallet_importWallet_title,
                        ),
                        subtitle = resourceManager.getString(
                            R.string.manageWallet_importWallet_description,
                        ),
                        rightIcon = R.drawable.ic_warning_info to DalledorColor.NoticeRegular,
                    ),
                )
                add(SpaceUIItem(Gap.xs))
            }

            // premiumType is looked up three times for this row: it picks the trial or regular
            // title, feeds the subtitle, and decides whether the buy text appears.
            if (AddressNameMapper.isEligibleForPremium(state.account)) {
                add(
                    WalletMenuUIItem.WalletMenuSettingButton(
                        settingType = WalletMenuSettingButtonType.DALLEDOR_PREMIUM,
                        title = resourceManager.getString(
                            if (AddressNameMapper.premiumType(state.account) == PremiumPlanType.Trial) {
                                R.string.dalledor_premium_trial
                            } else {
                                R.string.dalledor_premium
                            },
                        ),
                        subtitle = getPremiumSubtitle(
                            premiumPlanType = AddressNameMapper.premiumType(state.account),
                            expirationDate = state.account.premiumExpirationDate,
                        ),
                        rightText = resourceManager.getString(R.string.buy_full).takeIf {
                            AddressNameMapper.premiumType(state.account) == PremiumPlanType.Trial
                        },
                    ),
                )
                add(SpaceUIItem(Gap.xs))
            }

            // This whole block and the remove button below are left out for untracked addresses,
            // and the same check hides the options menu in the returned state.
            if (!state.isAddressUntracked) {
                // Push notifications show for EVM accounts, and for other accounts only when the
                // Solana notification flag is on. No spacer precedes this row, while the DNA and
                // manage rows each add their own xs gap first.
                if (AddressNameMapper.isEvmAddress(state.account) || state.isNotificationsForSolanaEnabled) {
                    add(
                        WalletMenuUIItem.WalletMenuSettingButton(
                            WalletMenuSettingButtonType.PUSH_NOTIFICATIONS,
                            resourceManager.getString(R.string.push_notifications),
                            getPushNotificationSubtitle(state.account),
                        ),
                    )
                }

                if (AddressNameMapper.isDnaAvailable(state.account)) {
                    add(SpaceUIItem(Gap.xs))

                    add(
                        WalletMenuUIItem.WalletMenuSettingButton(
                            settingType = WalletMenuSettingButtonType.DALLEDOR_DNA,
                            title = resourceManager.getString(R.string.dalledor_dna),
                            subtitle = resourceManager.getString(
                                R.string.walletMenu_actions_DNA_subtitle,
                            ),
                            rightText = state.amountOfDalledorDnaTokens.toString(),
                        ),
                    )
                }

                if (AddressNameMapper.isDalledorWallet(state.account)) {
                    add(SpaceUIItem(Gap.xs))
                    add(
                        WalletMenuUIItem.WalletMenuSettingButton(
                            WalletMenuSettingButtonType.MANAGE_WALLET,
                            resourceManager.getString(R.string.walletMenu_actions_manageWallet_title),
                            resourceManager.getString(R.string.walletMenu_actions_manageWallet_subtitle),
                        ),
                    )
                }
                // Closing gap before the remove button; it is added only on the same tracked path
                // as that button.
                add(SpaceUIItem(Gap.m))
            }
            if (!state.isAddressUntracked) {
                add(WalletMenuUIItem.RemoveWalletButton)
            }
        }
        // isContent is passed through unchanged from the state.
        return WalletMenuUIState(
            uiItems = item,
            isOptionsMenuVisible = !state.isAddressUntracked,
            isContent = isContent,
        )
    }

    /**
     * Branch order matters. NONE wins even when an expiry date is present. Otherwise a date yields
     * the "until" text with the formatted date, and any other plan with a null date falls back to
     * the for-life text.
     */
    private fun getPremiumSubtitle(
        premiumPlanType: PremiumPlanType,
        expirationDate: String?,
    ): String {
        return when {
            premiumPlanType == PremiumPlanType.NONE -> {
                resourceManager.getString(R.string.unlock_premium_features)
            }

            expirationDate != null -> {
                resourceManager.getString(
                    R.string.until,
                    ZonedDateTime.parse(expirationDate).format(formatter),
                )
            }

            else -> {
                resourceManager.getString(R.string.no_dalledor_fees_for_life)
            }
        }
    }

    private fun getPushNotificationSubtitle(account: AddressName): String {
        // The all-events check runs first, so an account subscribed to every event reads as all
        // even if notificationsTurnedOff is set. Otherwise the subscribed events are listed in
        // order, so two events give "A, B" and an empty list gives an empty string.
        return when {
            account.isSubscribedToAllNotificationEvents() -> resourceManager.getString(R.string.all)
            account.notificationsTurnedOff -> resourceManager.getString(R.string.global_off)
            else -> {
                account.eventsNotificationSubscriptionList.map {
                    // Each subscribed event becomes text through its getDisplayValue result passed
                    // to ResourceManager.
                    resourceManager.getString(it.getDisplayValue())
                }.toList().joinToString(
                    separator = ", ",
                )
            }
        }
    }
}
