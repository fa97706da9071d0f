package io.dalledor.android.core.data.realm.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class WidgetNFTDB(
    var widgetId: Int = 0,
    var addressNftId: String = "",
    var chainSlug: String = "",
    var imageUrl: String = "",
    var address: String = ""
) : RealmObject() {
    // Key combines the widget and the NFT it shows
    @PrimaryKey
    var id: String = "${widgetId}-${addressNftId}"
}
