/*
 * Wraps a compiled java.util.regex Pattern with null-checked matching, replacing and splitting,
 * and serializes through a proxy. writeReplace turns the regex into a SerializedForm that holds
 * only the pattern source and flags. On deserialization, that form's readResolve recompiles them
 * into a new Regex. Building from a String compiles it at once, so a bad pattern fails at
 * construction.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.text.StringsKt;

public final class Regex implements Serializable {
    public final Pattern pattern;

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(byte b) {
            this();
        }
    }

    static final class SerializedForm implements Serializable {
        private final int flags;
        private final String pattern;

        public static final class ConstructorMarker {
            private ConstructorMarker() {
            }

            public ConstructorMarker(byte b) {
                this();
            }
        }

        static {
            new ConstructorMarker((byte) 0);
        }

        public SerializedForm(String str, int i) {
            Checks.checkNotNullParameter(str, "");
            this.pattern = str;
            this.flags = i;
        }

        /**
         * Recompiling with the stored flags restores options such as case-insensitivity, which the
         * source text alone would lose.
         */
        private final Object readResolve() {
            Pattern compile = Pattern.compile(this.pattern, this.flags);
            Checks.checkNotNullExpressionValue(compile, "");
            return new Regex(compile);
        }
    }

    static {
        new ConstructorMarker((byte) 0);
    }

    public Regex(Pattern pattern) {
        Checks.checkNotNullParameter(pattern, "");
        this.pattern = pattern;
    }

    public Regex(String str) {
        this(compileChecked(str));
    }

    private static Pattern compileChecked(String str) {
        Checks.checkNotNullParameter(str, "");
        Pattern compile = Pattern.compile(str);
        Checks.checkNotNullExpressionValue(compile, "");
        return compile;
    }

    /**
     * Requires the whole input to match, so "ab" against pattern "a" is false even though a find
     * would succeed.
     */
    public final boolean matches(CharSequence charSequence) {
        Checks.checkNotNullParameter(charSequence, "");
        return this.pattern.matcher(charSequence).matches();
    }

    public final String replaceAll(CharSequence charSequence, String str) {
        Checks.checkNotNullParameter(charSequence, "");
        Checks.checkNotNullParameter(str, "");
        String replaceAll = this.pattern.matcher(charSequence).replaceAll(str);
        Checks.checkNotNullExpressionValue(replaceAll, "");
        return replaceAll;
    }

    public final String replaceFirst(CharSequence charSequence, String str) {
        Checks.checkNotNullParameter(charSequence, "");
        Checks.checkNotNullParameter(str, "");
        String replaceFirst = this.pattern.matcher(charSequence).replaceFirst(str);
        Checks.checkNotNullExpressionValue(replaceFirst, "");
        return replaceFirst;
    }

    /**
     * A limit of 0 means no cap. A positive limit caps the list at that many elements, with the
     * last one holding the untouched rest. Unlike String.split, trailing empty strings are kept.
     */
    public final List<String> split(CharSequence input, int limit) {
        Checks.checkNotNullParameter(input, "");
        StringsKt.requireNonNegativeLimit(limit);
        Matcher matcher = this.pattern.matcher(input);
        // With no match, or a limit of 1, the result is one element, the whole input, even when empty.
        if (!matcher.find() || limit == 1) {
            List<String> list = Collections.singletonList(input.toString());
            Checks.checkNotNullExpressionValue(list, "");
            return list;
        }
        ArrayList result = new ArrayList(10);
        int lastStart = 0;
        // lastSplit is how many pieces are cut before the remainder. For limit 0 it is -1, so the
        // break check never fires.
        int lastSplit = limit - 1;
        do {
            result.add(input.subSequence(lastStart, matcher.start()).toString());
            lastStart = matcher.end();
            // Example: pattern ",", input "a,b,,c" and limit 2 give [a, b,,c]. With limit 0 the
            // result is [a, b, , c].
            if (lastSplit >= 0 && result.size() == lastSplit) {
                break;
            }
        } while (matcher.find());
        // The text after the last used match is always appended, so input "a," yields [a, ].
        result.add(input.subSequence(lastStart, input.length()).toString());
        return result;
    }

    public final String toString() {
        String text = this.pattern.toString();
        Checks.checkNotNullExpressionValue(text, "");
        return text;
    }

    private final Object writeReplace() {
        String source = this.pattern.pattern();
        Checks.checkNotNullExpressionValue(source, "");
        return new SerializedForm(source, this.pattern.flags());
    }
}
