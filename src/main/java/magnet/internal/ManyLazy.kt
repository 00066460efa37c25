/*
 * Defers fetching every instance of a type under one classifier from a Magnet scope until value is
 * first read, then serves that cached list.
 */
package magnet.internal

import magnet.Scope
import java.util.concurrent.atomic.AtomicBoolean

class ManyLazy<out T>(
    private val scope: Scope,
    private val type: Class<T>,
    private val classifier: String
) : Lazy<List<T>> {
    private lateinit var _value: List<T>
    private val initialized = AtomicBoolean(false)

    override val value: List<T>
        get() {
            if (!initialized.get()) {
                synchronized(this) {
                    if (!initialized.get()) {
                        _value = scope.getMany(type, classifier)
                        // The flag is set only after _value is assigned, so the unlocked check
                        // never lets a reader reach an unassigned lateinit. A throwing getMany
                        // leaves the flag false, so the next read tries again.
                        initialized.set(true)
                    }
                }
            }
            return _value
        }

    override fun isInitialized(): Boolean {
        return initialized.get()
    }
}
