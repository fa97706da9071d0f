/*
 * Wraps an index in a UIItem; as a plain class, two items with equal indexes are still unequal.
 */
package io.dalledor.android.feature.account.token.list.presentation.models

import io.dalledor.android.ui.components.base.UIItem

class TokenPositionLoadingUIItem(val index: Int) : UIItem
