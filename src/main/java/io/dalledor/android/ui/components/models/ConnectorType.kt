package io.dalledor.android.ui.components.models

enum class ConnectorType {
    //no connector
    None,

    /**
     * Mirror of Top: connector starts partway down and runs to the bottom.
     */
    Bottom,

    //draw connector up to the top of the view item
    Top,

    //draw connector down from the top to the bottom of the view item
    All,
}
