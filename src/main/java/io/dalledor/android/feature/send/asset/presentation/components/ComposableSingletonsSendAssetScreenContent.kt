/*
 * Holds one fixed composable that draws the dice drawable as a square image with small rounded
 * corners, spanning the width inside an extra-large horizontal gap on each side.
 */
package io.dalledor.android.feature.send.asset.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource

import io.dalledor.android.core.compose.base.Corner
import io.dalledor.android.core.compose.base.Gap
import io.dalledor.android.feature.send.asset.R

@Suppress("unused")
public object ComposableSingletonsSendAssetScreenContent {
    internal val `lambda-1`: @Composable () -> Unit = {
        Image(painter = painterResource(id = R.drawable.dice), contentDescription = "", modifier = Modifier.padding(horizontal = Gap.xxl).fillMaxWidth().aspectRatio(1f).clip(shape = RoundedCornerShape(Corner.s)))
    }
}
