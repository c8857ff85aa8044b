/*
 * Exposes two Android constructors and a keyed lookup as static JVM methods on one object.
 */
package okhttp3.internal.platform

import android.content.res.loader.ResourcesLoader
import android.view.inspector.InspectionCompanion
import kotlinx.coroutines.internal.`ClassValueCtorCache$cache$1`

object Jdk9PlatformExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun createUninitializedPropertyMapException(): InspectionCompanion.UninitializedPropertyMapException {
        return InspectionCompanion.UninitializedPropertyMapException()
    }

    @JvmStatic
    fun createResourcesLoader(): ResourcesLoader {
        return ResourcesLoader()
    }

    @JvmStatic
    fun getCachedConstructor(o: `ClassValueCtorCache$cache$1`, c: Class<*>): Any? {
        return o[c]
    }

    @JvmStatic
    fun touch() {
    }
}
