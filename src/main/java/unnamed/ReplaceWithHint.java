/*
 * An annotation for methods and constructors that records a replacement expression, with optional
 * imports and static imports that default to empty arrays.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface ReplaceWithHint {
    public String[] imports() default {};

    public String replacement();

    public String[] staticImports() default {};
}
