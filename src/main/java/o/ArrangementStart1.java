/*
 * Reports whether a permission is granted, and whether location services are on when the app's SDK
 * levels require it.
 */
package o;

import android.os.Build;

public final class ArrangementStart1 implements ConditionSource {
   private final BringIntoViewRequestPriorityQueue locationManager;
   private final int minSdk;
   private final PermissionState permissionChecker;
   private final boolean skipLocationCheck;
   private final int targetSdk;

   ArrangementStart1(BringIntoViewRequestPriorityQueue locationManager, PermissionState permissionChecker, int minSdk, int targetSdk, boolean skipLocationCheck) {
      this.locationManager = locationManager;
      this.permissionChecker = permissionChecker;
      this.minSdk = minSdk;
      this.targetSdk = targetSdk;
      this.skipLocationCheck = skipLocationCheck;
   }

   @Override
   public final boolean isEnabled() {
      return this.permissionChecker.isGranted();
   }

   @Override
   public final boolean isLocationAllowed() {
      // Location must be on only if the check is not skipped and the app targets SDK 29 or later
      // or has minSdk 23 or later; otherwise this returns true.
      if (!this.skipLocationCheck && (this.targetSdk >= 29 || this.minSdk >= 23)) {
         BringIntoViewRequestPriorityQueue manager = this.locationManager;
         // From API 28 the system-wide location switch is read; earlier versions instead check
         // whether any provider is enabled.
         if (Build.VERSION.SDK_INT >= 28 ? !manager.systemLocationManager.isLocationEnabled() : !manager.isAnyProviderEnabled()) {
            return false;
         }
      }
      return true;
   }
}
