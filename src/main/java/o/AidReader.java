/*
 * Extracts the string claim named "aid" from a server response by verifying the JSON Web Token in
 * its activationToken field against an RSA public key bundled as a raw resource. getAid is the
 * public entry on the singleton and passes the fixed claim name to parseAid. parseAid loads and
 * strips the key text, builds the key, verifies the token with RS256 and reads the claim. Any
 * exception inside that work is caught, reported through DebugLog when it is enabled, and turned
 * into the sentinel "ERROR"; an empty response gives an empty string instead.
 */
package o;

import android.content.Context;
import android.util.Base64;

import com.t3k.bcm.android.sdk.R;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Map;

import org.json.JSONObject;

import com.auth0.jwt.JWT;
import com.auth0.jwt.JWTVerifier;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.interfaces.Claim;
import com.auth0.jwt.interfaces.DecodedJWT;

import kotlin.text.StringsKt;

public final class AidReader {
   public static final AidReader INSTANCE = new AidReader();

   /**
    * Both arguments must be non-null. Callers must tell three outcomes apart: the claim value,
    * "ERROR" on any failure, or "" for an empty response.
    */
   public final String getAid(Context context, String response) {
      NullChecks.checkParameter(context, "");
      NullChecks.checkParameter(response, "");
      return parseAid(context, response, "aid");
   }

   private static String parseAid(Context context, String response, String claimName) {
      String result = "ERROR";
      // The empty check comes first, so an empty response returns "" without touching the JSON
      // parser or the key resource.
      if (response.length() > 0) {
         try {
            // A response that is not JSON, or that has no activationToken, throws JSONException
            // here, which the catch below turns into "ERROR".
            String token = new JSONObject(response).getString("activationToken");
            InputStream stream = context.getResources().openRawResource(R.raw.public_key);
            NullChecks.checkExpressionValue(stream, "");
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
            StringBuilder builder = new StringBuilder();

            // readLine drops the real line terminators, so the key text is joined back together
            // with no separator.
            while (true) {
               String line = reader.readLine();
               if (line == null) {
                  break;
               }

               NullChecks.checkParameter(line, "");
               builder.append(line);
            }

            stream.close();
            String pem = builder.toString();
            String encodedKey;
            if (pem != null) {
               // The pattern is a literal backslash followed by n, not a newline, so this removes
               // escaped line breaks written into the key text. The header and footer markers are
               // then removed and whitespace trimmed, leaving bare Base64.
               String withoutBreaks = StringsKt.replace(pem, "\\n", "", false);
               String withoutHeader = StringsKt.replace(withoutBreaks, "-----BEGIN PUBLIC KEY-----", "", false);
               String withoutFooter = StringsKt.replace(withoutHeader, "-----END PUBLIC KEY-----", "", false);
               encodedKey = StringsKt.trim((CharSequence)withoutFooter).toString();
            } else {
               encodedKey = null;
            }

            if (encodedKey != null) {
               KeyFactory keyFactory = KeyFactory.getInstance("RSA");
               NullChecks.checkExpressionValue(keyFactory, "");
               // Flag 0 is Base64.DEFAULT. The decoded bytes must form an X.509
               // SubjectPublicKeyInfo, otherwise generatePublic throws and the result becomes
               // "ERROR".
               PublicKey publicKey = keyFactory.generatePublic(new X509EncodedKeySpec(Base64.decode(encodedKey, 0)));
               NullChecks.checkNotNull(publicKey, "");
               RSAPublicKey rsaKey = (RSAPublicKey)publicKey;
               if (rsaKey == null) {
                  throw new IllegalArgumentException("Both provided Keys cannot be null.");
               }

               // Only the public key is given because this side only verifies; signing would need
               // the private key.
               Algorithm algorithm = Algorithm.RSA256(rsaKey, null);
               NullChecks.checkExpressionValue(algorithm, "");
               JWTVerifier verifier = JWT.require(algorithm).build();
               NullChecks.checkExpressionValue(verifier, "");
               // verify throws when the token is malformed or its signature does not match the
               // bundled key, so the claim is only read from tokens that pass.
               DecodedJWT payload = verifier.verify(token);
               NullChecks.checkExpressionValue(payload, "");
               Map<String, Claim> claims = payload.getClaims();
               NullChecks.checkExpressionValue(claims, "");

               for (Map.Entry<String, Claim> entry : claims.entrySet()) {
                  DebugLog.Companion companion = DebugLog.Companion;
                  String claimKey = entry.getKey();
                  Claim claimValue = entry.getValue();
                  NullChecks.checkParameter(AidReader.class, "");
               }

               // A missing claim, or one whose value is not a string, leaves result as "ERROR".
               Claim claim = payload.getClaims().get(claimName);
               if (claim != null) {
                  String value = claim.asString();
                  if (value != null) {
                     result = value;
                  }
               }

               return result;
            }

            return "ERROR";
         } catch (Exception e) {
            DebugLog.Companion companion = DebugLog.Companion;
            NullChecks.checkParameter(AidReader.class, "");
            if (DebugLog.isEnabled()) {
               DebugLog.report();
            }
         }

         return "ERROR";
      } else {
         return "";
      }
   }

   private AidReader() {
   }
}
