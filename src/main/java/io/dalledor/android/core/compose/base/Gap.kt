/*
 * Fixed spacing sizes in dp from 0 to 36; from 16 dp up the names differ from Corner, since m here
 * is 20 dp.
 */
package io.dalledor.android.core.compose.base

import androidx.compose.ui.unit.dp

object Gap {
    val none = 0.dp
    val xxxs = 2.dp
    val xxs = 4.dp
    val middleXs = 6.dp
    val xs = 8.dp
    val s = 12.dp
    val gap = 16.dp
    val m = 20.dp
    val l = 24.dp
    val xl = 28.dp
    val xxl = 32.dp
    val xxxl = 36.dp
}
