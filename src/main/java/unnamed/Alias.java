package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Label is meant to be alias name of a field within scope.
 *
 * You can specify alternative to this name using alternate argument
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
@Documented
public @interface Alias {

    // Primary name; alternate gives further names for the same field or method, none by default.
    String value();

    String[] alternate() default {};

}
