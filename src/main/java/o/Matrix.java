package o;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.android.crypto.keychain.SecureRandomFix;
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain;
import com.facebook.crypto.CryptoConfig;

import java.security.SecureRandom;

/**
 * KeyChain backed by SharedPreferences, with a separate preferences file for each key strength. It is a copy of
 * Conceal's SharedPrefsBackedKeyChain that lost the key chain's members; they are taken from that class.
 */
public final class Matrix extends SharedPrefsBackedKeyChain {
   private final SharedPreferences prefs;
   private final SecureRandom secureRandom;
   private final CryptoConfig keyStrength;

   public Matrix(Context context, CryptoConfig keyStrength) {
      super(context, keyStrength);
      String prefsName;
      // 128-bit keys use the name "crypto". Other strengths use "crypto." followed by the
      // strength's string form.
      if (keyStrength == CryptoConfig.KEY_128) {
         prefsName = "crypto";
      } else {
         StringBuilder builder = new StringBuilder("crypto.");
         builder.append(String.valueOf(keyStrength));
         prefsName = builder.toString();
      }

      // Mode 0 is MODE_PRIVATE.
      this.prefs = context.getSharedPreferences(prefsName, 0);
      this.secureRandom = SecureRandomFix.createLocalSecureRandom();
      this.keyStrength = keyStrength;
   }
}
