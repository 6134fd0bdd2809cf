/*
 * Declares a Kotlin opt-in marker annotation through RequiresOptIn. It may be placed only on other
 * annotation types, and it is kept in class files but not at run time.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.RequiresOptIn;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.ANNOTATION_TYPE)
@KotlinTarget(
        allowedTargets = {AnnotationTarget.ANNOTATION_CLASS}
)
@KotlinRetention(AnnotationRetention.BINARY)
@KotlinDocumented
@SinceVersion(
        version = "1.8"
)
@RequiresOptIn
public @interface UnstableApiMarker {
}
