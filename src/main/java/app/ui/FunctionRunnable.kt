/*
 * Wraps a Kotlin lambda as a Runnable and discards its result.
 */
package app.ui

class FunctionRunnable(private val executor: () -> Any): Runnable {

    override fun run() {
        executor()
    }

}
