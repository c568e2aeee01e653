/*
 * Creates Handlers for a given Looper whose messages are asynchronous where the platform allows
 * it. On Android P and later it calls the static createAsync method by reflection; before that it
 * looks for Handler's hidden constructor that takes a Looper, a Callback and an async flag.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Creates handlers for the main thread.
 */
object MainHandlerFactory {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        runCatching {
            createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Asynchronous handler, looked up by reflection.
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            // Asynchronous constructor; falls back to a plain handler when it is missing.
            val constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Only a missing constructor leads to this plain, synchronous handler; any other
                // reflection failure propagates to the caller.
                return Handler(looper)
            }
            // A null callback and a true flag make this handler's messages asynchronous.
            constructor.newInstance(looper, null, true)
        }
    }
}
