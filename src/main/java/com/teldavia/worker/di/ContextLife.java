/*
 * Runtime qualifier that tells bindings of one type apart by a label; a bare @ContextLife equals
 * @ContextLife("Application") through the default.
 */
package com.teldavia.worker.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 设置实例类的生命周期
 */
@Documented
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextLife {
    String value() default "Application";
}
