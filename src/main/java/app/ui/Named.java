package app.ui;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Retained at runtime so the name can be read through reflection.
 */
@Documented
@AnnotationSpec
@Retention(RetentionPolicy.RUNTIME)
public @interface Named {

    /**
     * The name, empty by default.
     *
     * @return The name
     */
    String value() default "";
}
