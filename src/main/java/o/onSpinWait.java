/*
 * A device quirk that getKeyMap reports only for three hard-coded brand and model pairs, compared
 * without case.
 */
package o;

import android.os.Build;

public final class onSpinWait implements DeviceQuirk {
    static boolean getKeyMap() {
        return ("motorola".equalsIgnoreCase(Build.BRAND) && "MotoG3".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-G532F".equalsIgnoreCase(Build.MODEL)) || ("samsung".equalsIgnoreCase(Build.BRAND) && "SM-J700F".equalsIgnoreCase(Build.MODEL));
    }
}
