package io.dalledor.utils

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Does not force a particular dispatcher; the context holds only a supervisor job.
 */
class AppCoroutineScope : CoroutineScope {

  /**
   * A supervisor job keeps one failing child from cancelling its siblings or the scope. With no
   * dispatcher here, launches that name none run on Dispatchers.Default.
   */
  override val coroutineContext: CoroutineContext = SupervisorJob()
}
