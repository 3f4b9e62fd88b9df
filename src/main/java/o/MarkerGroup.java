/*
 * Marker subtype that nests a Member interface, which also extends Marker.
 */
package o;

public interface MarkerGroup extends Marker {
   public interface Member extends Marker {
   }
}
