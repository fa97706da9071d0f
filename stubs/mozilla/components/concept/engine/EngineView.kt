// Stand-in for Mozilla's android-components concept-engine, which no registry here serves: the
// view that shows an EngineSession, implemented by the app's WebView container.
package mozilla.components.concept.engine

import android.content.Context
import android.graphics.Bitmap
import mozilla.components.concept.engine.selection.SelectionActionDelegate

interface EngineView {

    var selectionActionDelegate: SelectionActionDelegate?

    fun render(session: EngineSession)

    fun release()

    fun onResume()

    fun onPause()

    fun onDestroy()

    fun setActivityContext(context: Context?)

    fun setDynamicToolbarMaxHeight(height: Int)

    fun setVerticalClipping(clippingHeight: Int)

    fun clearSelection()

    fun canScrollVerticallyUp(): Boolean

    fun canScrollVerticallyDown(): Boolean

    fun getInputResultDetail(): InputResultDetail

    fun captureThumbnail(onFinish: (Bitmap?) -> Unit)
}
