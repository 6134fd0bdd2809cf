/*
 * Member-less marker annotation for classes only. It is kept in class files but not at runtime,
 * with matching Kotlin class-target and binary-retention markers.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;

@SinceVersion(version = "1.3")
@Target({ ElementType.TYPE })
@AllowedTargets(allowedTargets = { AnnotationTarget.CLASS })
@RetentionKind(AnnotationRetention.BINARY)
@Retention(RetentionPolicy.CLASS)
public @interface VersionMarker {

}
