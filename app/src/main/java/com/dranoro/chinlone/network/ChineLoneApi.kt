/*
 * Retrofit service whose single GET request to the API_CHIN_LONE path is parsed into a
 * GetChinLoneResponse.
 */
package com.dranoro.chinlone.network

import com.dranoro.chinlone.network.responses.GetChinLoneResponse
import com.dranoro.chinlone.utils.API_CHIN_LONE
import retrofit2.Call
import retrofit2.http.GET

interface ChineLoneApi {

    @GET(API_CHIN_LONE)
    fun getChinLoneLesson():Call<GetChinLoneResponse>?
}
