/*
 * Holds three reusable composable lambdas. Each draws one SocialSectionItem at full width on the
 * theme's surface color, with a fresh list from generateSocialNetworkList and an empty callback.
 * They differ only in the SocialUIItem arguments, so each one fixes a single combination of label,
 * second drawable, value and flag.
 */
package io.dalledor.android.feature.token.details.presentation.components.social

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import io.dalledor.android.core.compose.base.DalledorTheme
import io.dalledor.android.feature.token.details.R
import io.dalledor.android.feature.token.details.models.SocialUIItem

object `ComposableSingletons$SocialSectionItemKt` {
  /**
   * Shortened label paired with a full hex value and the copy icon, no second drawable, flag true.
   */
  internal var lambda_1: @Composable () -> Unit = {
    SocialSectionItem(
      Modifier.fillMaxWidth().background(DalledorTheme.colors.surface),
      SocialUIItem(io.dalledor.android.feature.token.details.presentation.components.social.generateSocialNetworkList(),"eth","link","0xbf1...12ce",R.drawable.ic_copy_v2,null,"0x1111111111111111111111111111111111111111",true),
      {}
    )
  }

  /**
   * Only variant with a second drawable and the flag false; its value is null.
   */
  internal var lambda_2: @Composable () -> Unit = {
    SocialSectionItem(
      Modifier.fillMaxWidth().background(DalledorTheme.colors.surface),
      SocialUIItem(io.dalledor.android.feature.token.details.presentation.components.social.generateSocialNetworkList(),"eth","link","Explorer",R.drawable.ic_copy_v2,R.drawable.ic_arrow_right_angle_24dp,null,false),
      {}
    )
  }

  /**
   * Same label as lambda_2, but with neither a second drawable nor a value; flag true.
   */
  internal var lambda_3: @Composable () -> Unit = {
    SocialSectionItem(
      Modifier.fillMaxWidth().background(DalledorTheme.colors.surface),
      SocialUIItem(io.dalledor.android.feature.token.details.presentation.components.social.generateSocialNetworkList(),"eth","link","Explorer",R.drawable.ic_copy_v2,null,null,true),
      {}
    )
  }
}
