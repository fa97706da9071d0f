/*
 * Lists the user actions the DNA list screen can emit: loading, minting, going back, and tapping a
 * DNA row, which carries that row's item.
 */
package io.dalledor.android.ui.dalledorDnaList.presentation

import io.dalledor.android.core.arch.Action
import io.dalledor.android.ui.dalledorDnaList.models.DalledorDnaListItemUi

sealed class DalledorDnaListAction : Action {
    object Load : DalledorDnaListAction()
    object MintDna : DalledorDnaListAction()
    object BackClick: DalledorDnaListAction()
    data class DnaClicked(val dna: DalledorDnaListItemUi): DalledorDnaListAction()
}
