/*
 * Fixed corner-radius sizes in dp; toShape uses circle for CornerStyle.Circle and none for None.
 */
package io.dalledor.android.core.compose.base

import androidx.compose.ui.unit.dp

object Corner {
    val none = 0.dp
    val xxxs = 2.dp
    val xxs = 4.dp
    val middleXs = 6.dp
    val xs = 8.dp
    val s = 12.dp
    val m = 16.dp
    val l = 20.dp
    val xl = 24.dp
    val circle = 99.dp
}
