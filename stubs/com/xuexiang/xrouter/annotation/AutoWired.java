// Stand-in for XRouter (com.xuexiang.xrouter), written from the app's calls: marks a field that the
// generated Xxx$$XRouter$$AutoWired class (in the source) fills from the intent.
package com.xuexiang.xrouter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.CLASS)
public @interface AutoWired {
    String name() default "";
}
