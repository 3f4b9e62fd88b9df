/*
 * Interface that extends the Dagger Hilt type ActivityRetainedComponentManager.getCentere0LSkKk
 * and adds no members.
 */
package o;

import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager;

public interface PersistentHashMapBuilderKeys extends ActivityRetainedComponentManager.getCentere0LSkKk {
}
