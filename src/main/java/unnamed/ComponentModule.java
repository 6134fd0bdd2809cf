/*
 * Runtime-retained type annotation carrying two class arrays, subcomponents and includes, both
 * empty by default.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
@Documented
public @interface ComponentModule {
    Class<?>[] subcomponents() default {};

    Class<?>[] includes() default {};
}
