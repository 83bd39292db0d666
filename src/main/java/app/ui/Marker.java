/*
 * Runtime-retained, documented annotation that is itself marked with TypeAnnotation.
 */
package app.ui;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@TypeAnnotation
@Retention(RetentionPolicy.RUNTIME)
public @interface Marker {
}
