/*
 * Caches one NamedEntry per name and returns its Component, building a missing entry from a fresh
 * builder. Each lookup first reads the map without locking, then checks again under the map's
 * lock. This way, two callers racing on a new name through this class end up sharing one entry.
 */
package o;

import java.util.Map;

public final class NamedEntryCache {
   private final Map<String, NamedEntry> entries;
   private final InstanceProvider<NamedEntry.Builder> builderProvider;

   public NamedEntryCache(InstanceMap entries, InstanceProvider<NamedEntry.Builder> builderProvider) {
      this.entries = entries;
      this.builderProvider = builderProvider;
   }

   public final Component get(String name) {
      NamedEntry entry = this.entries.get(name);
      if (entry != null) {
         return entry.getComponent();
      } else {
         // look up again under the lock before building a new entry
         synchronized (this.entries) {
            // Another thread may have added the entry between the unlocked read and taking the
            // lock, so rechecking here keeps a single entry per name.
            NamedEntry lockedEntry = this.entries.get(name);
            if (lockedEntry == null) {
               NamedEntry created = this.builderProvider.get().setName(name).build();
               Component component = created.getComponent();
               this.entries.put(name, created);
               return component;
            }
            return lockedEntry.getComponent();
         }
      }
   }
}
