/*
 * Source-retained, repeatable annotation for types, methods and constructors that states a
 * required version, with matching Kotlin-side target and retention markers. Each use carries a
 * version string and four optional settings: a deprecation level, default ERROR; an error code,
 * default -1; a message, default empty; and the kind of version checked, default the language
 * version. Repeated uses on one element are gathered into the nested KotlinVersionRequirements
 * container.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.DeprecationLevel;
import kotlin.annotation.AnnotationRetention;
import kotlin.annotation.AnnotationTarget;
import kotlin.internal.RequireKotlinVersionKind;

@SinceVersion(version = "1.2")
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR })
@Retention(RetentionPolicy.SOURCE)
@Repeatable(KotlinVersionRequirement.KotlinVersionRequirements.class)
@AllowedTargets(
        allowedTargets = {
                AnnotationTarget.CLASS,
                AnnotationTarget.FUNCTION,
                AnnotationTarget.PROPERTY,
                AnnotationTarget.CONSTRUCTOR,
                AnnotationTarget.TYPEALIAS
        }
)
@RetentionKind(AnnotationRetention.SOURCE)
@RepeatableMarker
public @interface KotlinVersionRequirement {

    String version();

    DeprecationLevel level() default DeprecationLevel.ERROR;

    int errorCode() default -1;

    String message() default "";

    RequireKotlinVersionKind versionKind() default RequireKotlinVersionKind.LANGUAGE_VERSION;

    // Java's @Repeatable requires this container's retention to be at least as long as the
    // repeatable annotation's, and its targets to be a subset of that annotation's targets.
    @Target({ ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR })
    @Retention(RetentionPolicy.SOURCE)
    @AllowedTargets(
            allowedTargets = {
                    AnnotationTarget.CLASS,
                    AnnotationTarget.FUNCTION,
                    AnnotationTarget.PROPERTY,
                    AnnotationTarget.CONSTRUCTOR,
                    AnnotationTarget.TYPEALIAS
            }
    )
    @RetentionKind(AnnotationRetention.SOURCE)
    @RepeatableContainerMarker
    @interface KotlinVersionRequirements {
        KotlinVersionRequirement[] value();
    }
}
