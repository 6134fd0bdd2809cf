/*
 * Defines an annotation with no members, kept at runtime so reflection can read it, and allowed
 * only on type declarations such as classes and interfaces.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@kr2(allowedTargets = {AnnotationTarget.CLASS})
@l92(AnnotationRetention.RUNTIME)
@li1
@bk2(version = "1.5")
public @interface ClassMarker {
}
