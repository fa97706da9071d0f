// Stand-in for Mozilla's android-components support-base, which no registry here serves: a
// thread-safe set of observers, notified in registration order.
package mozilla.components.support.base.observer

class ObserverRegistry<T> : Observable<T> {

    private val observers = LinkedHashSet<T>()

    @Synchronized
    override fun register(observer: T) {
        observers.add(observer)
    }

    @Synchronized
    override fun unregister(observer: T) {
        observers.remove(observer)
    }

    @Synchronized
    fun unregisterObservers() {
        observers.clear()
    }

    override fun notifyObservers(block: T.() -> Unit) {
        // A copy, so observers may register or unregister while being notified.
        val snapshot = synchronized(this) { observers.toList() }
        snapshot.forEach { it.block() }
    }
}
