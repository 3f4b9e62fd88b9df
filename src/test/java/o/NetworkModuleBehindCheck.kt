package o

import okhttp3.CertificatePinner
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers

/**
 * Tests begin behind the network module's check: its static initializer decodes the base URL and the
 * pinned host from tables that are empty here and throws. This one sets the module's state as the rest of
 * that initializer does, with the base URL from the setting "myid.server.url" (the server's stand-in on
 * this machine) and no pin, since the pin is hidden too.
 */
@Implements(BouncyCastlePlatformCompanion::class)
class NetworkModuleBehindCheck {
    companion object {
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
            val module = BouncyCastlePlatformCompanion::class.java
            fun set(name: String, value: Any?) = ReflectionHelpers.setStaticField(module, name, value)
            set("chunkBase", 140)
            set("decodeBranchSeed", 0)
            set("decodeBranchCounter", 1)
            set("branchCounter", 0)
            set("branchSeed", 1)
            ReflectionHelpers.callStaticMethod<Unit>(module, "initKeySeed")
            set("INSTANCE", ReflectionHelpers.callConstructor(module))
            set("baseUrl", System.getProperty("myid.server.url", "http://127.0.0.1/"))
            set("certificatePinner", CertificatePinner.DEFAULT)
            set("branchCounter", (ReflectionHelpers.getStaticField<Int>(module, "branchSeed") + 79) % 128)
        }
    }
}
