/*
 * Retrofit interface that sends a GET to api/ asking for JSON and maps the reply to Lorem.
 */
package com.solrotor.ballena.service.impl.lorem.asdfast;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;

public interface AsdfastLoremGenerator {

    @Headers("Accept: application/json")
    @GET("api/")
    Call<Lorem> generate(@Query("type") final String type,
                         @Query("length") final Integer length,
                         @Query("startLorem") final Boolean startLorem);

}
