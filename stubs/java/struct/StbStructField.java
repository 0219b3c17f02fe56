package struct;

// Stand-in for the struct-mapping library's field annotation (package struct, served by no
// registry here): the position of a field in the native struct.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface StbStructField {
    int order();
}
