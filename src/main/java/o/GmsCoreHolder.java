/*
 * Resolves the GmsDependency once from the given ComponentLookup at construction and keeps it;
 * Callback is a single-method receiver of GmsEvent values.
 */
package o;

public final class GmsCoreHolder {
   public final GmsDependency parent;

   public GmsCoreHolder(ComponentLookup lookup) {
      this.parent = lookup.get(GmsDependency.class);
   }

   @FunctionalInterface
   public interface Callback {
      void accept(GmsEvent event);
   }
}
