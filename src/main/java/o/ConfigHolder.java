/*
 * Groups the session scope, surface result factory and session tracker given at construction, plus
 * two mutable SurfaceSlot fields, start and end, that the constructor leaves null.
 */
package o;

public final class ConfigHolder {
   public final SessionScope scope;
   public final SurfaceResult.Factory factory;
   public final SessionTracker session;
   public SurfaceSlot start;
   public SurfaceSlot end;

   public ConfigHolder(SessionScope scope, SurfaceResult.Factory factory, SessionTracker session) {
      this.scope = scope;
      this.factory = factory;
      this.session = session;
   }
}
