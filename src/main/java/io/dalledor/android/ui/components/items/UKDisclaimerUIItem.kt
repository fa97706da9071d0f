/*
 * Plain class holding Int title and subtitle and a link string; equality is by identity.
 */
package io.dalledor.android.ui.components.items

import io.dalledor.android.ui.components.base.UIItem

class UKDisclaimerUIItem(
    val title: Int,
    val subtitle: Int,
    val learnMoreLink: String,
) : UIItem
