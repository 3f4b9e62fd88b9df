/*
 * Declares a single callback that receives a MainActivity instance.
 */
package o;

import sa.gov.selteza.myid.MainActivity;

public interface MainActivityBinder {
    void bindActivity(MainActivity activity);
}
