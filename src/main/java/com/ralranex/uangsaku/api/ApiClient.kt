/*
 * Builds the HTTP stack for the server API in three dependent steps: provideOkHttp makes the
 * client, provideRetrofit wraps it with a Moshi JSON converter and the base URL, and getServices
 * turns that Retrofit into a Services implementation.
 */
package com.ralranex.uangsaku.api

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object ApiClient {

    private const val BASE_URL = "https://203.0.113.10"

    // Runs and tests point the app at a server on this machine with -Duangsaku.api.url=...
    private fun baseUrl(): String = System.getProperty("uangsaku.api.url") ?: BASE_URL

    fun provideOkHttp(): OkHttpClient {
        val httpLoggingInterceptor = HttpLoggingInterceptor()
        // BASIC logs only the request and response lines, not headers or bodies, so Authorization
        // values do not appear in the log.
        httpLoggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
        val builder = OkHttpClient.Builder()
            .addInterceptor(httpLoggingInterceptor)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
        return builder.build()
    }

    private fun provideMoshi(): Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    fun provideRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl("${baseUrl()}/api/v1/")
            .addConverterFactory(MoshiConverterFactory.create(provideMoshi()))
            .client(client)
            .build()

    fun getServices(retrofit: Retrofit): Services =
        retrofit.create(Services::class.java)
}
