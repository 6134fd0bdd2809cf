/*
 * Runtime-retained marker for event handler methods, so reflection can read its thread mode,
 * sticky flag and priority.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Marks an event handling method.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Subscribe {

    /*
     * ThreadMode 线程模型
     */
    ThreadMode threadMode() default ThreadMode.POSTING;

    /*
     * 粘性事件
     */
    boolean sticky() default false;


    // Defaults to 0; since all three members have defaults, a bare annotation is valid.
    int priority() default 0;
}
