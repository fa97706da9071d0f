/*
 * Builds the popup of actions for one perk card and sends the chosen action back through the
 * item's callback. The click listener turns each known option into a PerksMenuClicked that carries
 * the item's uid and the target PerkStatus. After inflating, the options are hidden or shown from
 * the item's flags. A restorable perk shows only the restore option, whatever its other flags are.
 */
package io.dalledor.android.ui.mappers

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.PopupMenu
import io.dalledor.android.R
import io.dalledor.android.domain.perks.model.PerkStatus

object PerksMenuCreator {
    fun create(menuItem: PerksMenuUIItem, context: Context, anchor: View): PopupMenu {
        val popup =
            PopupMenu(context, anchor, Gravity.END, 0, R.style.PerksPopupMenu).apply {
                // Forces the option icons to be drawn in the popup.
                setForceShowIcon(true)

                setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.option_perk_mark_complete -> {
                            menuItem.action(
                                PerksMenuClicked(
                                    uid = menuItem.uid,
                                    status = PerkStatus.COMPLETED,
                                    analyticEventName = "Perks: Complete Tab Clicked"
                                )
                            )
                        }
                        R.id.option_perk_dismiss -> {
                            menuItem.action(
                                PerksMenuClicked(
                                    uid = menuItem.uid,
                                    status = PerkStatus.DISMISSED,
                                    analyticEventName = "Perks: Dismiss Tab Clicked"
                                )
                            )
                        }
                        // Restore resets the status to UNSET and, unlike the other two options,
                        // passes no analytic event name.
                        R.id.option_perk_restore -> {
                            menuItem.action(
                                PerksMenuClicked(
                                    uid = menuItem.uid,
                                    status = PerkStatus.UNSET
                                )
                            )
                        }
                        else -> return@setOnMenuItemClickListener false
                    }
                    // Returning true marks a known option's click as handled; an unknown id
                    // returns false above and is left unhandled.
                    true
                }
                // Must run before the findItem lookups below, which read items from this inflated
                // menu.
                inflate(R.menu.perk_menu)
            }
        popup.menu.apply {
            val completeOption = findItem(R.id.option_perk_mark_complete)
            // Example: an item that is both completable and restorable gets false here, so only
            // Restore stays visible.
            completeOption.isVisible =
                menuItem.isCompletable && !menuItem.isRestorable
            val restoreOption = findItem(R.id.option_perk_restore)
            restoreOption.isVisible = menuItem.isRestorable
            val dismissOption = findItem(R.id.option_perk_dismiss)
            dismissOption.isVisible =
                menuItem.isDismissible && !menuItem.isRestorable
        }
        return popup
    }
}
