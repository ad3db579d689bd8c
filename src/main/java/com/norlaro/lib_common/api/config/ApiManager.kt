/*
 * Registers a named base URL with RetrofitUrlManager: onApiAop maps the YoungFit key to
 * API.BASE_LOGIN_API and ignores every other key.
 */
package com.norlaro.lib_common.api.config

import me.jessyan.retrofiturlmanager.RetrofitUrlManager

object ApiManager {

    const val DOMAIN_YOUNGFIT_API = "YoungFit"

    fun onApiAop(domain: String) {
        when (domain) {
            DOMAIN_YOUNGFIT_API -> {
                RetrofitUrlManager.getInstance()
                    .putDomain(DOMAIN_YOUNGFIT_API, API.BASE_LOGIN_API)
            }
        }
    }
}
