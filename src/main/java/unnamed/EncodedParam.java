/*
 * Defines a runtime-retained annotation for method parameters with one boolean member.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 使用@EncodedParam修饰的参数是否需要作URLEncode编码
 */
@Documented
@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
public @interface EncodedParam {
    /**
     * Left unset, the member reads false through reflection.
     */
    boolean encoded() default false;
}
