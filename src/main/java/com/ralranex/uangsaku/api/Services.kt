/*
 * Declares the server's REST endpoints for Retrofit, which generates the implementation from these
 * annotations. Endpoints marked suspend return the parsed body directly and throw on a non-2xx
 * status, while those returning Call do nothing until the caller runs execute or enqueue. Login,
 * forgotPassword, verifyOTP and resetPassword are the only calls without an Authorization header;
 * the rest take that header as their first parameter. Nullable query values are left off the URL
 * entirely, so passing null drops a filter rather than sending an empty one.
 */
package com.ralranex.uangsaku.api

import com.ralranex.uangsaku.data.remote.response.MultiResponse
import com.ralranex.uangsaku.data.remote.response.SingleResponse
import com.ralranex.uangsaku.model.ActionKasbonApproval
import com.ralranex.uangsaku.model.ActionReimburseApproval
import com.ralranex.uangsaku.model.Approval
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.KategoriPengajuan
import com.ralranex.uangsaku.model.Pegawai
import com.ralranex.uangsaku.model.PengajuanResource
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.RequestKasbon
import com.ralranex.uangsaku.model.RequestReimburse
import com.ralranex.uangsaku.model.RincianRealisasiKasbon
import com.ralranex.uangsaku.model.TipePengajuan
import com.ralranex.uangsaku.model.Token
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface Services {

    /**
     * Form-encoded: the fields travel as email=...&password=... in the request body, not as JSON,
     * and the reply carries a Token.
     */
    @FormUrlEncoded
    @POST("login")
    suspend fun login(
        @Field("email") email: String,
        @Field("password") password: String
    ): SingleResponse<Token>

    @FormUrlEncoded
    @POST("forgot-password")
    suspend fun forgotPassword(
        @Field("email") email: String
    ): SingleResponse<String>

    /**
     * otp is an Int, so a code typed with leading zeros, such as 0042, is sent as 42.
     */
    @FormUrlEncoded
    @POST("verify-otp")
    suspend fun verifyOTP(
        @Field("email") email: String,
        @Field("otp") otp: Int
    ): SingleResponse<String>

    @FormUrlEncoded
    @POST("reset-password")
    suspend fun resetPassword(
        @Field("email") email: String,
        @Field("otp") otp: Int,
        @Field("password") password: String
    ): SingleResponse<String>

    /**
     * Retrofit sends the token string verbatim as the header value, so any scheme prefix must
     * already be part of it.
     */
    @FormUrlEncoded
    @POST("change-password")
    suspend fun changePassword(
        @Header("Authorization") token: String,
        @Field("password") password: String
    ): SingleResponse<String>

    @GET("user")
    suspend fun getProfile(
        @Header("Authorization") token: String
    ): SingleResponse<Pegawai>

    /**
     * The whole Pegawai is serialized to JSON by the Moshi converter and sent as the PUT body.
     */
    @PUT("user")
    suspend fun updateProfile(
        @Header("Authorization") token: String,
        @Body pegawai: Pegawai
    ): SingleResponse<String>

    @GET("approval")
    suspend fun getApprovalInfo(
        @Header("Authorization") token: String
    ): MultiResponse<Approval>

    /**
     * With all four optional arguments null, the request goes out as a bare GET kasbon with no
     * query string.
     */
    @GET("kasbon")
    suspend fun getListKasbon(
        @Header("Authorization") token: String,
        @Query("tipe") tipe: TipePengajuan?,
        @Query("tgl_mulai") tglMulai: String?,
        @Query("tgl_selesai") tglSelesai: String?,
        @Query("page") page: Int?
    ): MultiResponse<Kasbon>

    @GET("reimburse")
    suspend fun getListReimburse(
        @Header("Authorization") token: String,
        @Query("tipe") tipe: TipePengajuan?,
        @Query("tgl_mulai") tglMulai: String?,
        @Query("tgl_selesai") tglSelesai: String?,
        @Query("page") page: Int?
    ): MultiResponse<Reimburse>

    /**
     * For a List query Retrofit repeats the key once per element: department = [3, 5] yields
     * id_department[]=3&id_department[]=5, and a null or empty list adds nothing.
     */
    @GET("kasbon/approval/{id}")
    suspend fun getListKasbonByApprovals(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Query("tipe") tipe: TipePengajuan?,
        @Query("status") status: String?,
        @Query("tgl_mulai") tglMulai: String?,
        @Query("tgl_selesai") tglSelesai: String?,
        @Query("id_department[]") department: List<Int>?,
        @Query("id_cabang[]") cabang: List<Int>?,
        @Query("id_kategori_pengajuan[]") kategoriPengajuan: List<Int>?,
        @Query("page") page: Int?
    ): MultiResponse<Kasbon>

    @GET("kasbon/{id}")
    suspend fun getKasbon(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
    ): SingleResponse<Kasbon>

    /**
     * Department and cabang lists go out under the keys id_department and id_cabang, each repeated
     * per element, while categories keep the bracketed key.
     */
    @GET("reimburse/approval/{id}")
    suspend fun getListReimburseByApprovals(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Query("tipe") tipe: TipePengajuan?,
        @Query("status") status: String?,
        @Query("tgl_mulai") tglMulai: String?,
        @Query("tgl_selesai") tglSelesai: String?,
        @Query("id_department") department: List<Int>?,
        @Query("id_cabang") cabang: List<Int>?,
        @Query("id_kategori_pengajuan[]") kategoriPengajuan: List<Int>?,
        @Query("page") page: Int?
    ): MultiResponse<Reimburse>

    /**
     * Same path as getKasbon, but returned as a Call the caller must run; the suspend variant
     * above suits coroutine callers.
     */
    @GET("kasbon/{id}")
    fun getDetailKasbon(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Call<SingleResponse<Kasbon>>

    @FormUrlEncoded
    @POST("kasbon/{id}/cancel")
    fun cancelKasbon(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Field("catatan") catatan: String
    ): Call<SingleResponse<Kasbon>>

    /**
     * A null tglSelesai is left out of the form body, since Retrofit skips null field values.
     */
    @FormUrlEncoded
    @POST("kasbon/{id}/extend")
    fun extendKasbon(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Field("tgl_selesai") tglSelesai: String?
    ): Call<SingleResponse<String>>

    @GET("reimburse/{id}")
    fun getDetailReimburse(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Call<SingleResponse<Reimburse>>

    @GET("kategori/pengajuan/{id}")
    fun getDetailKategoriPengajuan(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): Call<SingleResponse<KategoriPengajuan>>

    @GET("kasbon/resource")
    fun getResourcePengajuan(
        @Header("Authorization") token: String
    ): Call<SingleResponse<PengajuanResource>>

    @GET("kasbon/store")
    suspend fun canCreateKasbon(
        @Header("Authorization") token: String
    ): SingleResponse<String>

    /**
     * RequestKasbon is sent as a JSON body rather than as form fields, which is why there is no
     * FormUrlEncoded annotation here.
     */
    @POST("kasbon")
    fun createKasbon(
        @Header("Authorization") token: String,
        @Body kasbon: RequestKasbon
    ): Call<SingleResponse<String>>

    @PUT("kasbon/{id}")
    fun updateKasbon(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body kasbon: RequestKasbon
    ): Call<SingleResponse<String>>

    /**
     * The body is a JSON array with one element per RincianRealisasiKasbon in the list.
     */
    @POST("kasbon/{id}/laporan")
    fun createLaporanKasbon(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body rincianRealisasi: List<RincianRealisasiKasbon>
    ): Call<SingleResponse<String>>

    @POST("reimburse")
    fun createReimburse(
        @Header("Authorization") token: String,
        @Body reimburse: RequestReimburse
    ): Call<SingleResponse<String>>

    @PUT("reimburse/{id}")
    fun updateReimburse(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body reimburse: RequestReimburse
    ): Call<SingleResponse<String>>

    /**
     * Shares its path with the GET list call above; the HTTP verb decides which of the two the
     * server handles.
     */
    @POST("kasbon/approval/{id}")
    fun setActionKasbonByApproval(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body action: ActionKasbonApproval
    ): Call<SingleResponse<String>>

    @POST("reimburse/approval/{id}")
    fun setActionReimburseByApproval(
        @Header("Authorization") token: String,
        @Path("id") id: Int,
        @Body action: ActionReimburseApproval
    ): Call<SingleResponse<String>>

    /**
     * The header token authorizes the call, while fcmToken travels as the form field named token.
     */
    @FormUrlEncoded
    @POST("token")
    fun saveToken(
        @Header("Authorization") token: String,
        @Field("token") fcmToken: String
    ): Call<SingleResponse<String>>

}
