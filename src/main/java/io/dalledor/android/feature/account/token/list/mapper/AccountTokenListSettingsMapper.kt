/*
 * Builds the option rows for the token list's settings bottom sheet, in this order: an optional
 * expand/collapse toggle, a spacer, then a switch for hiding small balances.
 */
package io.dalledor.android.feature.account.token.list.mapper

import io.dalledor.android.bottomsheet.options.OptionItemUI
import io.dalledor.android.core.res.ResourceManager
import io.dalledor.android.data.prefs.models.OverviewViewType
import io.dalledor.android.feature.account.token.list.R
import javax.inject.Inject

class AccountTokenListSettingsMapper
    @Inject
    constructor(
        private val resourceManager: ResourceManager,
    ) {
        fun map(
            groupingType: OverviewViewType,
            hideSmallBalance: Boolean,
            selectedOverviewType: OverviewViewType,
        ): List<OptionItemUI> {
            val expandedCollapsedItem = mutableListOf<OptionItemUI>()

            // The toggle row is left out entirely in ByPosition mode. When it is added, its layout
            // offers "expand" if the grouping is collapsed and "collapse" otherwise.
            if (selectedOverviewType != OverviewViewType.ByPosition) {
                // Visibility follows groupingType, which is a separate argument from
                // selectedOverviewType, so the row can be added but still be hidden.
                expandedCollapsedItem.add(
                    OptionItemUI.CustomLayoutItemUI(
                        layoutRes =
                            if (groupingType == OverviewViewType.ByProtocolCollapsed) {
                                R.layout.bottom_sheet_list_options_item_expand_view
                            } else {
                                R.layout.bottom_sheet_list_options_item_collapse_view
                            },
                        isClicked = false,
                        isVisible = groupingType != OverviewViewType.ByPosition,
                    ),
                )
            }

            expandedCollapsedItem.add(OptionItemUI.OptionSpaceItemUI)

            // The switch reuses the string resource id as its option id, and its active state
            // mirrors the current hide-small-balance flag.
            val hideSmallBalances =
                listOf(
                    OptionItemUI.SwitchGroupItemUI(
                        option =
                            OptionItemUI.Option(
                                id = R.string.hide_small_balances,
                                title = resourceManager.getString(R.string.hide_small_balances),
                                isActive = hideSmallBalance,
                                iconUrl = null,
                            ),
                    ),
                )

            expandedCollapsedItem.addAll(hideSmallBalances)

            return expandedCollapsedItem
        }
    }
