/*
 * Formats a signed millisecond count as text such as "+1d1h1m1s1ms" and prints it. formatDuration
 * splits the value into days, hours, minutes, seconds and milliseconds and writes each part into
 * one shared static buffer through appendUnit. printDuration holds LOCK while it formats and
 * copies the written span into a String, so concurrent prints cannot overwrite each other's
 * characters.
 */
package o;

import java.io.PrintWriter;

public final class DurationPrinter {
    private static final Object LOCK = new Object();
    /**
     * Written only by formatDuration and read only by printDuration, both inside LOCK.
     */
    private static char[] buffer = new char[24];

    // Writes the value and its unit at pos and returns the position after them; a zero value is skipped unless always is set.
    private static int appendUnit(char[] out, int value, char unit, int pos, boolean always, int minDigits) {
        if (always || value > 0) {
            int index;
            if (always && minDigits >= 3 || value > 99) {
                int hundreds = value / 100;
                out[pos] = (char) (hundreds + 48);
                index = pos + 1;
                value -= hundreds * 100;
            } else {
                index = pos;
            }
            // Once a hundreds digit is written, pos != index forces the tens digit even when it is
            // zero, so 105 prints as "105" and not "15".
            if (always && minDigits >= 2 || value > 9 || pos != index) {
                int tens = value / 10;
                out[index] = (char) (tens + 48);
                index++;
                value -= tens * 10;
            }
            out[index] = (char) (value + 48);
            out[index + 1] = unit;
            pos = index + 2;
        }
        return pos;
    }

    private static int formatDuration(long duration, int fieldLength) {
        if (buffer.length < 0) {
            buffer = new char[0];
        }
        char[] out = buffer;
        // Zero prints as a bare "0", with no sign and no unit.
        if (duration == 0L) {
            out[0] = '0';
            return 1;
        }
        int sign;
        // The first char is '+' (43) or '-' (45); a negative value is negated so the parts below
        // work on its magnitude.
        if (duration > 0L) {
            sign = 43;
        } else {
            sign = 45;
            duration = -duration;
        }
        int millis = (int) (duration % 1000L);
        int seconds = (int) Math.floor(duration / 1000L);
        int days;
        int hours;
        int minutes;
        // Comparisons are strict, so a value exactly equal to one unit stays in the smaller unit:
        // 60000 gives minutes 0 and seconds 60 and prints "+60s0ms".
        if (seconds > 86400) {
            days = seconds / 86400;
            seconds -= 86400 * days;
        } else {
            days = 0;
        }
        if (seconds > 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        } else {
            hours = 0;
        }
        if (seconds > 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        } else {
            minutes = 0;
        }
        out[0] = ((char) sign);
        // Leading zero parts are skipped while pos is still 1; once any part is written, every
        // later part is forced, and milliseconds always are. Example: 1500 prints "+1s500ms",
        // while 500 prints "+500ms".
        int pos = appendUnit(out, days, 'd', 1, false, 0);
        pos = appendUnit(out, hours, 'h', pos, pos != 1, 0);
        pos = appendUnit(out, minutes, 'm', pos, pos != 1, 0);
        pos = appendUnit(out, seconds, 's', pos, pos != 1, 0);
        pos = appendUnit(out, millis, 'm', pos, true, 0);
        // The millisecond part was written with unit 'm', so this trailing 's' completes "ms".
        out[pos] = 's';
        return pos + 1;
    }

    private static void printDuration(long l, PrintWriter writer) {
        synchronized (LOCK) {
            writer.print(new String(buffer, 0, formatDuration(l, 0)));
        }
    }

    public static void print(long l, PrintWriter writer) {
        printDuration(l, writer);
    }

    public static void printDiff(long now, long before, PrintWriter writer) {
        // A now of zero prints "--" and no difference; otherwise the printed value is now minus
        // before.
        if (now == 0L) {
            writer.print("--");
            return;
        }
        printDuration(now - before, writer);
    }
}
