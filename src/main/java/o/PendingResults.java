/*
 * Character and radix helpers. lowerCase and capitalize convert a single char using the given
 * locale. capitalize keeps multi-character upper-case expansions and locale-specific upper cases,
 * and otherwise falls back to title case. checkRadix rejects radices outside 2 to 36.
 */
package o;

import java.util.Locale;

public class PendingResults {
    
    public static final String lowerCase(char chr, Locale locale) {
        PointMode.getCentere0LSkKk(locale, "");
        // String.valueOf is used so the locale-aware String conversion applies, which a char-level
        // conversion would not do.
        String lowerCase = String.valueOf(chr).toLowerCase(locale);
        PointMode.createTranslationAppearAnimator(lowerCase, "");
        return lowerCase;
    }

    
    public static final String capitalize(char chr, Locale locale) {
        PointMode.getCentere0LSkKk(locale, "");
        String upperCase = String.valueOf(chr).toUpperCase(locale);
        PointMode.createTranslationAppearAnimator(upperCase, "");
        // Upper-casing can expand one char into several; for 'ß' in most locales the result is
        // "SS".
        if (upperCase.length() > 1) {
            // The char with code 329 keeps its full upper-case expansion unchanged.
            if (chr == 329) {
                return upperCase;
            }
            char charAt = upperCase.charAt(0);
            String substring = upperCase.substring(1);
            PointMode.createTranslationAppearAnimator(substring, "");
            PointMode.fastDistinctBy(substring, "");
            String lowerCase = substring.toLowerCase(Locale.ROOT);
            PointMode.createTranslationAppearAnimator(lowerCase, "");
            // Keeps the first char and lower-cases the rest under Locale.ROOT, so 'ß' gives "S"
            // plus "s", which is "Ss".
            return charAt + lowerCase;
        } else if (!PointMode.fastDistinctBy((Object) upperCase, (Object) String.valueOf(chr).toUpperCase(Locale.ROOT))) {
            return upperCase;
        } else {
            // The title-case char is used when the locale adds nothing special, which matters for
            // chars whose title case differs from their upper case.
            return String.valueOf(Character.toTitleCase(chr));
        }
    }

    
    public static final int checkRadix(int i) {
        // The bounds come from range objects built from 2 and 36, and both ends are inclusive, so
        // 2 and 36 pass while 1 and 37 throw.
        if (new paddingFromY_r0B1c(2, 36).getCentere0LSkKk <= i && i <= new paddingFromY_r0B1c(2, 36).drawImageRectHPBpro0) {
            return i;
        }
        throw new IllegalArgumentException("radix " + i + " was not in valid range " + new paddingFromY_r0B1c(2, 36));
    }
}
