/*
 * Fetches lesson and category lists from one endpoint through a singleton Retrofit client built
 * once when the object is first used. The init block wires OkHttp timeouts and a Gson converter
 * into the ChineLoneApi service. getChinLoneLesson then enqueues the call asynchronously and
 * passes the result to one of the caller's callbacks, or to neither in the null cases noted below.
 */
package com.dranoro.chinlone.network.dataagents

import android.util.Log
import com.dranoro.chinlone.data.vos.CategoryVO
import com.dranoro.chinlone.data.vos.ChinLoneLessonVO
import com.dranoro.chinlone.network.ChineLoneApi
import com.dranoro.chinlone.network.responses.GetChinLoneResponse
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitChinLoneDataAgent : ChineLoneDataAgent {

    private const val BASE_URL = "https://api.lessons.example"

    private var mChinLoneApi:ChineLoneApi? = null

    init {

        // Each phase has a 15-second limit, so a slower server ends in onFailure with the timeout
        // message.
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15,TimeUnit.SECONDS)
            .build()

        val retrofit: Retrofit = Retrofit.Builder()
            .client(okHttpClient)
            // The system property chinlone.baseUrl points the agent at another server, such as a local one.
            .baseUrl(System.getProperty("chinlone.baseUrl", BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()

        mChinLoneApi = retrofit.create(ChineLoneApi::class.java)
    }

    override fun getChinLoneLesson(
        onSuccess: (Pair<List<ChinLoneLessonVO>, List<CategoryVO>>) -> Unit,
        onFailure: (String) -> Unit
    ) {
        // If the service or its Call is null, nothing is sent and neither callback runs.
        mChinLoneApi?.getChinLoneLesson()?.enqueue(object :
            Callback<GetChinLoneResponse> {
            override fun onResponse(
                call: Call<GetChinLoneResponse>,
                response: Response<GetChinLoneResponse>
            ) {
                if(response.isSuccessful){
                    // A successful response whose body is null invokes neither callback.
                    response.body()?.let {
                        // Missing data or category fields become empty lists, so onSuccess always
                        // receives two non-null lists.
                        onSuccess(Pair(it.data ?: listOf(),it.category?: listOf()))
                    }
                }else{
                    // For a non-2xx status the HTTP reason phrase is passed on.
                    onFailure(response.message())
                }
            }

            override fun onFailure(call: Call<GetChinLoneResponse>, t: Throwable) {
                // A network or parsing error with no message is reported as an empty string and is
                // not logged.
                onFailure(t.localizedMessage ?: "")
                t.localizedMessage?.let {
                    Log.d("apiErrorCall", it)
                }
            }
        })
    }
}
