/*
 * Declares a documented, runtime-retained javax.inject scope annotation for scoped bindings.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@javax.inject.Scope
public @interface AppScoped {
}
