/*
 * Marker for method parameters that is recorded in class files but not kept at runtime, so
 * reflection cannot see it. The Kotlin annotations mirror this with a value-parameter target and
 * binary retention.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
@AnnotationTargets(allowedTargets = AnnotationTarget.VALUE_PARAMETER)
@RetentionLevel(AnnotationRetention.BINARY)
@SinceVersion(version = "1.2")
public @interface ParameterMarker {
}
