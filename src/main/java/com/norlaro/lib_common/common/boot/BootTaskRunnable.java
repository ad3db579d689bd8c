/*
 * Package-private generic task contract: run receives one argument of type K.
 */
package com.norlaro.lib_common.common.boot;

interface BootTaskRunnable<K> {

    void run(K k);
}
