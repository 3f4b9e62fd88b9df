/*
 * Checks that AidReader.getAid reads activationToken from a JSON response and returns its aid
 * claim only when the JWT's RSA signature verifies against the public key loaded from a raw
 * resource and the token has not expired. The test makes a fresh 2048-bit key pair, serves the
 * public half as PEM through a ContextWrapper whose Resources return it for any raw id, and signs
 * tokens with the private half using java-jwt. A token with a swapped payload or a past expiry
 * gives "ERROR", and an empty response gives an empty string.
 */
package o

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.test.core.app.ApplicationProvider
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import java.io.InputStream
import java.security.KeyPairGenerator
import java.security.interfaces.RSAPrivateKey
import java.util.Base64
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AidReaderTest {
    /**
     * A new key pair is made for each test instance, so no key needs to be stored with the test.
     */
    private val keys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.genKeyPair()

    @Test
    fun onlyAGoodTokenSignedByTheBundledKeyGivesItsAid() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // the bundled key, as a PEM file in the raw resources: here the test's own public key
        val pem = "-----BEGIN PUBLIC KEY-----\n" + Base64.getMimeEncoder().encodeToString(keys.public.encoded) +
            "\n-----END PUBLIC KEY-----\n"
        // openRawResource is overridden for every id, so whichever raw resource AidReader opens,
        // it receives this PEM.
        val withTestKey = object : ContextWrapper(app) {
            override fun getResources() = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
                override fun openRawResource(id: Int): InputStream = pem.byteInputStream()
            }
        }
        val good = token(Date(System.currentTimeMillis() + 60_000))
        // A JWT has the form header.payload.signature, and keeping the header and signature while
        // replacing the payload means the signature no longer matches.
        val parts = good.split('.')
        val otherPayload = Base64.getUrlEncoder().withoutPadding().encodeToString("""{"aid":"A-999"}""".toByteArray())
        val tampered = "${parts[0]}.$otherPayload.${parts[2]}"
        // This token expired one minute ago, while the good one expires one minute from now.
        val expired = token(Date(System.currentTimeMillis() - 60_000))

        assertEquals("A-123", AidReader.INSTANCE.getAid(withTestKey, response(good)))
        assertEquals("ERROR", AidReader.INSTANCE.getAid(withTestKey, response(tampered)))
        assertEquals("ERROR", AidReader.INSTANCE.getAid(withTestKey, response(expired)))
        assertEquals("", AidReader.INSTANCE.getAid(withTestKey, ""))
        // the server's key is not in these sources: the app's own resource holds none, so no token passes
        assertEquals("ERROR", AidReader.INSTANCE.getAid(app, response(good)))
    }

    /**
     * Algorithm.RSA256 with a null public key is used only for signing here, which is all these
     * tokens need.
     */
    private fun token(expiresAt: Date) = JWT.create().withClaim("aid", "A-123").withExpiresAt(expiresAt)
        .sign(Algorithm.RSA256(null, keys.private as RSAPrivateKey))

    /**
     * The token goes into the JSON unescaped, and its base64url characters and dots need no
     * escaping.
     */
    private fun response(token: String) = """{"activationToken":"$token"}"""
}
