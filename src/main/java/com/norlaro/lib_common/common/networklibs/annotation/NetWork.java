/*
 * Runtime-retained method annotation naming the NetType a method wants; RUNTIME retention lets
 * reflection read it, and leaving netType unset means AUTO.
 */
package com.norlaro.lib_common.common.networklibs.annotation;

import com.norlaro.lib_common.common.networklibs.NetType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface NetWork {
    // 默认网络类型
    NetType netType() default NetType.AUTO;
}
