/*
 * Adds to the list view contract what the address-book presenter can request: the watch-only
 * warning, returning a chosen account, and closing the sheet.
 */
package io.dalledor.android.ui.exchange.bottom_sheets

import io.dalledor.android.core.accounts.models.AccountEntity
import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.ui.components.base.UIItem
import io.dalledor.android.ui.components.models.AvatarUI

interface AddressBookMvpView: ListMvpView<UIItem> {

  fun showWatchOnlyAccountBottomSheet(displayName: String, avatar: AvatarUI)
  fun returnResult(entity: AccountEntity)
  fun dismiss()
}
