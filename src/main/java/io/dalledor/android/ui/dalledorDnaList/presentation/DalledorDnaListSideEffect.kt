/*
 * Lists the one-shot events that the DNA list view model can emit: opening the DNA NFT onboarding,
 * or opening the details of the tapped item, which that event carries.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation

import io.dalledor.android.core.arch.SideEffect
import io.dalledor.android.ui.dalledorDnaList.models.DalledorDnaListItemUi

sealed class DalledorDnaListSideEffect : SideEffect {
    object OpenDnaNftOnboardingScreen : DalledorDnaListSideEffect()
    data class OpenDnaDetailsScreen(val dna: DalledorDnaListItemUi) : DalledorDnaListSideEffect()
}
