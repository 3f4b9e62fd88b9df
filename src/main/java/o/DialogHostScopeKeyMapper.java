/*
 * Narrows a context element to DialogHostScope and returns null for anything else. The shared
 * INSTANCE serves as the dispatcher key's downcast function.
 */
package o;

final class DialogHostScopeKeyMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

  public static final DialogHostScopeKeyMapper INSTANCE = new DialogHostScopeKeyMapper();

  DialogHostScopeKeyMapper() {
    super(1);
  }

  @Override
  public final Object invoke(Object element) {
    return !(element instanceof DialogHostScope)?null:(DialogHostScope)element;
  }
}
