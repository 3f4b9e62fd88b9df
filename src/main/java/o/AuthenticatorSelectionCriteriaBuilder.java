/*
 * Supplies a disconnected connection state as the default, through one shared instance.
 */
package o;

public final class AuthenticatorSelectionCriteriaBuilder implements DefaultStateSource {
   @Override
   public final Object getDefaultState() {
      return ConnectionStateValue.of(AnchoredDraggableStateCompanionSaver2.ConnectionState.DISCONNECTED);
   }

   public static final class Holder {
      /**
       * Created once when Holder is first loaded, so getInstance always returns the same object.
       */
      private static final AuthenticatorSelectionCriteriaBuilder INSTANCE = new AuthenticatorSelectionCriteriaBuilder();

      public static AuthenticatorSelectionCriteriaBuilder getInstance() {
         return INSTANCE;
      }
   }
}
