package struct;

// Stand-in for the struct-mapping library's class annotation (package struct, served by no
// registry here): marks a class whose fields map onto a native struct.

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface StbStructClass {
}
