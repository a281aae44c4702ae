package com.dranoro.chinlone.network

import com.dranoro.chinlone.network.responses.GetChinLoneResponse
import retrofit2.Call
import retrofit2.http.GET

interface ChineLoneApi {

    /**
     * Relative path, joined to the base URL set when Retrofit is built.
     */
    @GET("chinlone")
    fun getChinLoneLesson():Call<GetChinLoneResponse>?
}
