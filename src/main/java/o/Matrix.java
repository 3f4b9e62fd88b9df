package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.crypto.keychain.KeyChain;

import java.security.SecureRandom;

/**
 * KeyChain backed by SharedPreferences, with a separate preferences file for each key strength.
 */
public final class Matrix implements KeyChain {
   private final SharedPreferences prefs;
   private final SecureRandom secureRandom;
   private final KeyStrength keyStrength;

   public Matrix(Context context, KeyStrength keyStrength) {
      String prefsName;
      // 128-bit keys use the name "crypto". Other strengths use "crypto." followed by the
      // strength's string form.
      if (keyStrength == KeyStrength.KEY_128) {
         prefsName = "crypto";
      } else {
         StringBuilder builder = new StringBuilder("crypto.");
         builder.append(String.valueOf(keyStrength));
         prefsName = builder.toString();
      }

      // Mode 0 is MODE_PRIVATE.
      this.prefs = context.getSharedPreferences(prefsName, 0);
      this.secureRandom = SecureRandoms.create();
      this.keyStrength = keyStrength;
   }
}
