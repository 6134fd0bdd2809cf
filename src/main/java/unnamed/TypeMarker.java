/*
 * Documented marker for classes that is kept only in source, so the compiler drops it. The Kotlin
 * annotations mirror this with a class target and source retention.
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
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
@AnnotationTargets(allowedTargets = AnnotationTarget.CLASS)
@RetentionLevel(AnnotationRetention.SOURCE)
@DocumentedAnnotation
@SinceVersion(version = "1.5")
public @interface TypeMarker {
}
