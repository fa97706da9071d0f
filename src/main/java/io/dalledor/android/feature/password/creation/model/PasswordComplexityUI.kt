/*
 * Pairs each password strength level with a fill colour resource and an indicator size, rising
 * from 0 for NONE to 3 for STRONG.
 */
package io.dalledor.android.feature.password.creation.model

import io.dalledor.android.feature.password.creation.R
import io.dalledor.android.ui.components.base.UIItem

enum class PasswordComplexityUI(val filledColorRes: Int, val filledIndicatorSize: Int) : UIItem {

    NONE(R.color.colorDivider, 0),
    WEAK(R.color.colorNegativeLight, 1),
    MEDIUM(R.color.colorNoticeLight, 2),
    STRONG(R.color.colorPositiveLight, 3)
}
