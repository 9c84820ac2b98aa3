/*
 * Creates ApiServicePayUsingSuspend instances from RetrofitClient. Two factories use a fixed host;
 * the third uses a base URL passed in by the caller, through the plain-HTML client.
 */
package com.bribevan.nimbuzz.utilskuraakani

class ApiUtilsKotlin {
    companion object {

        suspend fun getAPIServicePayKotlin(): ApiServicePayUsingSuspend {
            return RetrofitClient.getClient(
                "https://chat.production.v1.messenger.example/"
            ).create(ApiServicePayUsingSuspend::class.java)
        }
        suspend fun getAPIServicePayString(url: String): ApiServicePayUsingSuspend {
            return  RetrofitClient.getClientPlainHtml(url).create(ApiServicePayUsingSuspend::class.java)
        }


        /**
         * Returns the same kind of service as getAPIServicePayKotlin, but since it is not suspend
         * it can be called outside a coroutine.
         */
        fun getName(): ApiServicePayUsingSuspend {
            return RetrofitClient.getClient(
                "https://chat.production.v1.messenger.example/"
            ).create(ApiServicePayUsingSuspend::class.java)
        }


    }
}
