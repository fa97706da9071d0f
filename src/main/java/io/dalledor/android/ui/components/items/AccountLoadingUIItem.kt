/*
 * Singleton list item that marks account data as still loading.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

object AccountLoadingUIItem : UIItem
