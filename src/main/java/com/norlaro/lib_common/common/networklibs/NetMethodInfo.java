/*
 * Holds one reflected method together with the NetType it asks for and a target class; the
 * three-argument constructor sets them once, and the getters only read them back.
 */
package com.norlaro.lib_common.common.networklibs;

import java.lang.reflect.Method;

//保存方法，参数信息
class NetMethodInfo {
    private Method method;// 要执行的方法
    private NetType netType;// 要执行的网络类型
    private Class<?> targetClass;

    /**
     * With this constructor all three fields stay null, so every getter then returns null.
     */
    public NetMethodInfo() {
    }

    public NetMethodInfo(Method method, NetType netType, Class<?> targetClass) {
        this.method = method;
        this.netType = netType;
        this.targetClass = targetClass;
    }


    public Method getMethod() {
        return method;
    }


    public NetType getNetType() {
        return netType;
    }


    public Class<?> getTargetClass() {
        return targetClass;
    }

}
