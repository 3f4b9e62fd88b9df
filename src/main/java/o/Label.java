/*
 * A runtime-retained injection qualifier that tells apart bindings of one type by a string value.
 */
package o;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@javax.inject.Qualifier
public @interface Label {
    String value() default "";
}
