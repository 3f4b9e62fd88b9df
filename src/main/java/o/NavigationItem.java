/*
 * Defines a fixed set of navigation entries, each a singleton subclass that holds a name, a
 * Material icon and the NavigationTarget it leads to. Each subclass passes these to the public
 * constructor, which hands them to the private one, so the fields are set once and never change.
 * Callers read them back through getTag, getRoute and getIcon.
 */
package o;

import com.mikepenz.iconics.typeface.IIcon;
import com.mikepenz.iconics.typeface.library.googlematerial.GoogleMaterial;

public abstract class NavigationItem {
    final String name;
    final IIcon icon;
    final NavigationTarget group;

    /**
     * The byte argument is discarded, and every subclass passes (byte) 0.
     */
    public NavigationItem(String name, IIcon icon, NavigationTarget group, byte b) {
        this(name, icon, group);
    }

    public static final class FastAccess extends NavigationItem {
        /**
         * Built when the class is initialized; the private constructor keeps it the only instance.
         */
        public static final FastAccess INSTANCE = new FastAccess();

        private FastAccess() {
            super("fastAccess", GoogleMaterial.Icon.gmd_fast_forward, NavigationTarget.FAST_ACCESS, (byte) 0);
        }
    }

    public static final class Index extends NavigationItem {
        public static final Index INSTANCE = new Index();

        private Index() {
            super("Index", GoogleMaterial.Icon.gmd_history, NavigationTarget.INDEX, (byte) 0);
        }
    }

    public static final class LocationVerificationBle extends NavigationItem {
        public static final LocationVerificationBle INSTANCE = new LocationVerificationBle();

        private LocationVerificationBle() {
            // Both location-verification entries share the pin icon and differ only in name and
            // target.
            super("location_verification_ble", GoogleMaterial.Icon.gmd_location_pin, NavigationTarget.LOCATION_VERIFICATION_BLE, (byte) 0);
        }
    }

    public static final class LocationVerificationNfc extends NavigationItem {
        public static final LocationVerificationNfc INSTANCE = new LocationVerificationNfc();

        private LocationVerificationNfc() {
            super("location_verification_nfc", GoogleMaterial.Icon.gmd_location_pin, NavigationTarget.LOCATION_VERIFICATION_NFC, (byte) 0);
        }
    }

    public static final class Settings extends NavigationItem {
        public static final Settings INSTANCE = new Settings();

        private Settings() {
            super("settings", GoogleMaterial.Icon.gmd_settings, NavigationTarget.SETTINGS, (byte) 0);
        }
    }

    /** The entry's name, which is also its label's key in the "drawer" texts. */
    public String getTag() {
        return name;
    }

    /**
     * Returns the group field, which the constructor takes as its third argument.
     */
    public NavigationTarget getRoute() {
        return group;
    }

    public IIcon getIcon() {
        return icon;
    }

    private NavigationItem(String name, IIcon icon, NavigationTarget group) {
        this.name = name;
        this.icon = icon;
        this.group = group;
    }
}
