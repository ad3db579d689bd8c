@ParametersAreNonnullByDefault
package com.norlaro.lib_common.api.http;

import javax.annotation.ParametersAreNonnullByDefault;
