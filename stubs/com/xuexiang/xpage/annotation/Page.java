// Stand-in for XPage (com.xuexiang.xpage), written from the app's calls: names a page fragment and
// the keys of its arguments.
package com.xuexiang.xpage.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Page {
    String name() default "";

    String[] params() default {};
}
