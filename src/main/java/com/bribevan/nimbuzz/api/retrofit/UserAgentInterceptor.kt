/*
 * Adds a User-Agent header to every OkHttp request, taken from the http.agent system property or
 * left empty when it is unset; header() replaces any User-Agent already set.
 */
package com.bribevan.nimbuzz.api.retrofit

class UserAgentInterceptor  : okhttp3.Interceptor {
    private val UA = System.getProperty("http.agent") ?: ""

    override fun intercept(chain: okhttp3.Interceptor.Chain): okhttp3.Response {
        return chain.proceed(
            chain.request().newBuilder().header(USER_AGENT, UA).build()
        )
    }

    companion object {
        private const val USER_AGENT = "User-Agent"
        private const val Cookie = "Cookie"
    }
}
