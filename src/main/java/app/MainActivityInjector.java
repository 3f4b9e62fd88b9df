/*
 * Implemented by the component; one inject call sets MainActivity's injected fields.
 */
package app;

import sa.gov.selteza.myid.MainActivity;

/**
 * Injects MainActivity's fields; BaseMainActivity calls it on the component when the activity's context is available.
 */
public interface MainActivityInjector {
    void inject(MainActivity activity);
}
