/*
 * Value object pairing a LinkKey with a name, both required non-null at construction, so two links
 * are equal exactly when both parts are equal.
 */
package o;

public final class ExactDeepLink {
   public final LinkKey key;
   public final String name;

   public ExactDeepLink(LinkKey key, String name) {
      NullChecks.checkParameter(key, "");
      NullChecks.checkParameter(name, "");
      this.key = key;
      this.name = name;
   }

   @Override
   public final int hashCode() {
      // Combines the two field hashes with multiplier 31, consistent with equals, which compares
      // the same two fields.
      return this.key.hashCode() * 31 + this.name.hashCode();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof ExactDeepLink)) {
         return false;
      }
      ExactDeepLink link = (ExactDeepLink) other;
      return this.key.equals(link.key) && this.name.equals(link.name);
   }
}
