package app.ui;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Names one of several bindings of the same type, as {@code @Named} does where the binding is
 * taken (the core's cipher tool is "CoreCipherTool").
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface BindingName {
    String name();
}
