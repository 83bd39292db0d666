package app.ui;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The name of a field or enum constant in the backend's JSON. Either one name (value), or the two
 * spellings the backend sends the key in (camelCase and pascalCase).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface ApiName {
    String value() default "";

    String camelCase() default "";

    String pascalCase() default "";
}
