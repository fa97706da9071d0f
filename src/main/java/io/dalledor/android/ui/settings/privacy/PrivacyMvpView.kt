/*
 * Narrows the generic list view contract to privacy rows without adding members.
 */
package io.dalledor.android.ui.settings.privacy

import io.dalledor.android.core.ui.legacy.base.ListMvpView
import io.dalledor.android.data.model.ui.PrivacyItemUI

interface PrivacyMvpView : ListMvpView<PrivacyItemUI>
