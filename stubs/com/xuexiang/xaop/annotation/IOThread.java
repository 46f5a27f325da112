// Stand-in for XAOP (com.xuexiang.xaop), written from the app's calls. No aspect weaving runs in this
// build, so a method marked with it runs on the caller's thread.
package com.xuexiang.xaop.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface IOThread {
}
