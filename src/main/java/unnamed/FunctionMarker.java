/*
 * Marker annotation with no members, allowed on Java methods and on Kotlin functions and
 * properties; it is kept in the class file but is not visible at runtime.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
@KotlinTarget(allowedTargets = {AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY})
@KotlinRetention(AnnotationRetention.BINARY)
public @interface FunctionMarker {
}
