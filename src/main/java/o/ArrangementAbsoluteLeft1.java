/*
 * A NamedBase subtype that only passes its name to the superclass.
 */
package o;

public final class ArrangementAbsoluteLeft1 extends NamedBase {
   public ArrangementAbsoluteLeft1(String name) {
      super(name);
   }
}
