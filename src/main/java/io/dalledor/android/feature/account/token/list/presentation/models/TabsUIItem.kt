/*
 * Carries a single selection flag; as a plain class, instances compare by identity.
 */
package io.dalledor.android.feature.account.token.list.presentation.models

import io.dalledor.android.ui.components.base.UIItem

class TabsUIItem(
    val isByDefiTabSelected: Boolean,
) : UIItem
