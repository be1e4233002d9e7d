/*
 * Wraps every backend call the app makes and attaches a bearer token read from TokenPreference to
 * each call except login, forgotPassword, verifyOTP and resetPassword. The methods come in two
 * styles. The suspend ones return the raw SingleResponse or MultiResponse and leave the success
 * flag and any thrown exception to the caller. The LiveData ones start an asynchronous Retrofit
 * Call and turn its outcome into a Resource that moves from loading to success or error. Each
 * LiveData method builds a fresh MutableLiveData per invocation, so callers must observe the
 * returned instance, and nothing is cached or shared between calls.
 */
package com.ralranex.uangsaku.data.remote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.ralranex.uangsaku.api.Services
import com.ralranex.uangsaku.data.remote.response.MultiResponse
import com.ralranex.uangsaku.data.remote.response.SingleResponse
import com.ralranex.uangsaku.model.ActionKasbonApproval
import com.ralranex.uangsaku.model.ActionReimburseApproval
import com.ralranex.uangsaku.model.Approval
import com.ralranex.uangsaku.model.FilterApproval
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
import com.ralranex.uangsaku.utils.TokenPreference
import com.ralranex.uangsaku.vo.Resource

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no mutable state of its own; the only shared state is the token kept in tokenPreference,
 * which is read again on every authenticated request.
 */
class RemoteDataSource(private val services: Services, private val tokenPreference: TokenPreference) {

    /**
     * Builds the Authorization value on each call, so a token stored after login is used by the
     * very next request; for example, a stored token abc123 yields "Bearer abc123".
     */
    private fun getToken() = StringBuilder().append("Bearer ").append(tokenPreference.getToken()).toString()

    /**
     * Login, password reset and OTP checks run before any token exists, so unlike the methods
     * below they send no Authorization value.
     */
    suspend fun login(email: String, password: String): SingleResponse<Token> = services.login(email, password)
    
    suspend fun forgotPassword(email: String): SingleResponse<String> = services.forgotPassword(email)
    
    suspend fun verifyOTP(email: String, otp: Int): SingleResponse<String> = services.verifyOTP(email, otp)
    
    suspend fun resetPassword(email: String, otp: Int, password: String): SingleResponse<String> = services.resetPassword(email, otp, password)
    
    /**
     * The suspend methods return the response body directly; with Retrofit suspend functions, a
     * transport failure or non-2xx status surfaces as an exception thrown to the caller rather
     * than as a Resource.error.
     */
    suspend fun getProfile(): SingleResponse<Pegawai> = services.getProfile(getToken())
    
    suspend fun getApprovalInfo(): MultiResponse<Approval> = services.getApprovalInfo(getToken())
    
    suspend fun updateProfile(pegawai: Pegawai): SingleResponse<String> = services.updateProfile(getToken(), pegawai)
    
    suspend fun changePassword(password: String): SingleResponse<String> = services.changePassword(getToken(), password)

    /**
     * Because the loading value is set with setValue before the request starts, this method must
     * be called on the main thread, or LiveData throws.
     */
    fun getResourcePengajuan(): LiveData<Resource<PengajuanResource>> {
        val resources = MutableLiveData<Resource<PengajuanResource>>()
        // Emitting loading synchronously means an observer attached right after the call sees the
        // loading state before any network result arrives.
        resources.value = Resource.loading(null)
        
        // enqueue returns at once and runs the request in the background; the returned LiveData is
        // updated later from the callback, which Retrofit delivers on the Android main thread by
        // default, as setValue requires.
        services.getResourcePengajuan(getToken()).enqueue(object : Callback<SingleResponse<PengajuanResource>> {
            override fun onResponse(call: Call<SingleResponse<PengajuanResource>>, response: Response<SingleResponse<PengajuanResource>>) {
                // A response without a parsed body, such as an HTTP error status, posts an error
                // with the status message.
                response.body()?.let {
                    // A body with success false is still a 2xx response; the server's message
                    // becomes the error text, so { success: false, message: "X" } gives
                    // Resource.error("X", null).
                    if (it.success) resources.value = Resource.success(it.data)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            // Covers cases where no HTTP response was received, such as a network or parsing
            // failure; the Throwable's message, which may be null, becomes the error text.
            override fun onFailure(call: Call<SingleResponse<PengajuanResource>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        // The request is not tied to any lifecycle and is never cancelled here; if nothing
        // observes the result, the callback still runs and just updates an unobserved LiveData.
        return resources
    }

    /**
     * Follows the same loading, then success or error, flow as getResourcePengajuan, with the
     * category id sent alongside the token.
     */
    fun getDetailKategoriPengajuan(id: Int): LiveData<Resource<KategoriPengajuan>> {
        val resources = MutableLiveData<Resource<KategoriPengajuan>>()
        resources.value = Resource.loading(null)

        services.getDetailKategoriPengajuan(getToken(), id).enqueue(object : Callback<SingleResponse<KategoriPengajuan>> {
            override fun onResponse(call: Call<SingleResponse<KategoriPengajuan>>, response: Response<SingleResponse<KategoriPengajuan>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.data)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<KategoriPengajuan>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * Passes the nullable type, date range and page through unchanged, so the Services declaration
     * decides how null filters are sent.
     */
    suspend fun getListKasbon(tipePengajuan: TipePengajuan?, tglMulai: String?, tglSelesai: String?, page: Int?): MultiResponse<Kasbon> =
        services.getListKasbon(getToken(), tipePengajuan, tglMulai, tglSelesai, page)

    /**
     * Unlike getKasbon below, this variant reports through LiveData and never throws; HTTP and
     * network errors arrive as Resource.error.
     */
    fun getDetailKasbon(id: Int): LiveData<Resource<Kasbon>> {
        val resources = MutableLiveData<Resource<Kasbon>>()
        resources.value = Resource.loading(null)

        services.getDetailKasbon(getToken(), id).enqueue(object : Callback<SingleResponse<Kasbon>> {
            override fun onResponse(call: Call<SingleResponse<Kasbon>>, response: Response<SingleResponse<Kasbon>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.data)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<Kasbon>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * Fetches the same kind of record as getDetailKasbon but returns the raw response, so the
     * caller must check success and catch exceptions itself.
     */
    suspend fun getKasbon(id: Int): SingleResponse<Kasbon> = services.getKasbon(getToken(), id)

    /**
     * Returns only a message-typed response; whether creation is allowed has to be read from its
     * success flag and message.
     */
    suspend fun canCreateKasbon(): SingleResponse<String> = services.canCreateKasbon(getToken())

    /**
     * For write operations the success value carries the server's message, not a data payload, so
     * observers show or log that text as the outcome.
     */
    fun createKasbon(kasbon: RequestKasbon): LiveData<Resource<String>> {
        val resources = MutableLiveData<Resource<String>>()
        resources.value = Resource.loading(null)

        services.createKasbon(getToken(), kasbon).enqueue(object : Callback<SingleResponse<String>> {
            override fun onResponse(call: Call<SingleResponse<String>>, response: Response<SingleResponse<String>>) {
                response.body()?.let {
                    // it.message is used here even on success because the response data type is
                    // String and only the confirmation text matters.
                    if (it.success) resources.value = Resource.success(it.message)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<String>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * Sends the id and the full RequestKasbon body together; the result is reported the same way
     * as in createKasbon.
     */
    fun updateKasbon(id: Int, kasbon: RequestKasbon): LiveData<Resource<String>> {
        val resources = MutableLiveData<Resource<String>>()
        resources.value = Resource.loading(null)

        services.updateKasbon(getToken(), id, kasbon).enqueue(object : Callback<SingleResponse<String>> {
            override fun onResponse(call: Call<SingleResponse<String>>, response: Response<SingleResponse<String>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.message)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<String>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * Mirrors updateKasbon for reimbursements, wrapping the server's confirmation message in the
     * Resource.
     */
    fun updateReimburse(id: Int, reimburse: RequestReimburse): LiveData<Resource<String>> {
        val resources = MutableLiveData<Resource<String>>()
        resources.value = Resource.loading(null)
        
        services.updateReimburse(getToken(), id, reimburse).enqueue(object : Callback<SingleResponse<String>> {
            override fun onResponse(call: Call<SingleResponse<String>>, response: Response<SingleResponse<String>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.message)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<String>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * The note in catatan is sent with the cancellation request, and the caller receives only a
     * message string.
     */
    fun cancelKasbon(id: Int, catatan: String): LiveData<Resource<String>> {
        val resources = MutableLiveData<Resource<String>>()
        resources.value = Resource.loading(null)

        // The server answers with a Kasbon payload, but this callback keeps only the message, so
        // the updated record is discarded.
        services.cancelKasbon(getToken(), id, catatan).enqueue(object : Callback<SingleResponse<Kasbon>> {
            override fun onResponse(call: Call<SingleResponse<Kasbon>>, response: Response<SingleResponse<Kasbon>>) {
                response.body()?.let {
                    // Returning it.message rather than it.data is what lets a
                    // SingleResponse<Kasbon> feed a LiveData of String.
                    if (it.success) resources.value = Resource.success(it.message)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<Kasbon>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * Submits the whole list of realised line items in one request; an empty list is passed as is,
     * and any rejection comes back through the server's message.
     */
    fun createLaporanKasbon(id: Int, rincianRealisasi: List<RincianRealisasiKasbon>): LiveData<Resource<String>> {
        val resources = MutableLiveData<Resource<String>>()
        resources.value = Resource.loading(null)

        services.createLaporanKasbon(getToken(), id, rincianRealisasi).enqueue(object : Callback<SingleResponse<String>> {
            override fun onResponse(call: Call<SingleResponse<String>>, response: Response<SingleResponse<String>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.message)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<String>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * tglSelesai may be null and is forwarded unchanged; how a null date is serialised depends on
     * the Services declaration.
     */
    fun extendKasbon(id: Int, tglSelesai: String?): LiveData<Resource<String>> {
        val resources = MutableLiveData<Resource<String>>()
        resources.value = Resource.loading(null)

        services.extendKasbon(getToken(), id, tglSelesai).enqueue(object : Callback<SingleResponse<String>> {
            override fun onResponse(call: Call<SingleResponse<String>>, response: Response<SingleResponse<String>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.message)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<String>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * Same message-only success handling as createKasbon, using the reimbursement request body.
     */
    fun createReimburse(reimburse: RequestReimburse): LiveData<Resource<String>> {
        val resources = MutableLiveData<Resource<String>>()
        resources.value = Resource.loading(null)

        services.createReimburse(getToken(), reimburse).enqueue(object : Callback<SingleResponse<String>> {
            override fun onResponse(call: Call<SingleResponse<String>>, response: Response<SingleResponse<String>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.message)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<String>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * Paged list query that mirrors getListKasbon, with the same nullable type, date range and
     * page parameters.
     */
    suspend fun getListReimburse(tipePengajuan: TipePengajuan?, tglMulai: String?, tglSelesai: String?, page: Int?): MultiResponse<Reimburse> =
        services.getListReimburse(getToken(), tipePengajuan, tglMulai, tglSelesai, page)

    /**
     * Unlike the write methods, success here carries it.data, the Reimburse record, which may
     * itself be null if the server omits it.
     */
    fun getDetailReimburse(id: Int): LiveData<Resource<Reimburse>> {
        val resources = MutableLiveData<Resource<Reimburse>>()
        resources.value = Resource.loading(null)

        services.getDetailReimburse(getToken(), id).enqueue(object : Callback<SingleResponse<Reimburse>> {
            override fun onResponse(call: Call<SingleResponse<Reimburse>>, response: Response<SingleResponse<Reimburse>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.data)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<Reimburse>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * Unpacks FilterApproval into separate arguments; when filter is null, every filter field
     * becomes null while the approval id and type are still sent, and the argument order differs
     * from the method's own, with id placed before tipePengajuan.
     */
    suspend fun getListKasbonByApprovals(tipePengajuan: TipePengajuan?, id: Int, filter: FilterApproval?, page: Int?): MultiResponse<Kasbon> =
        services.getListKasbonByApprovals(getToken(), id, tipePengajuan, filter?.status,
                filter?.startDate, filter?.endDate, filter?.department, filter?.cabang, filter?.kategoriPengajuan, page)

    /**
     * Same unpacking as getListKasbonByApprovals, so a change to FilterApproval's fields has to be
     * made in both places.
     */
    suspend fun getListReimburseByApprovals(tipePengajuan: TipePengajuan?, id: Int, filter: FilterApproval?, page: Int?): MultiResponse<Reimburse> =
        services.getListReimburseByApprovals(getToken(), id, tipePengajuan, filter?.status,
            filter?.startDate, filter?.endDate, filter?.department, filter?.cabang, filter?.kategoriPengajuan, page)

    /**
     * Posts the approver's action for one kasbon and reports only the server's confirmation or
     * error message.
     */
    fun setActionKasbonByApproval(id: Int, action: ActionKasbonApproval): LiveData<Resource<String>> {
        val resources = MutableLiveData<Resource<String>>()
        resources.value = Resource.loading(null)

        services.setActionKasbonByApproval(getToken(), id, action).enqueue(object : Callback<SingleResponse<String>> {
            override fun onResponse(call: Call<SingleResponse<String>>, response: Response<SingleResponse<String>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.message)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<String>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * Reimbursement counterpart of setActionKasbonByApproval, using the ActionReimburseApproval
     * body type.
     */
    fun setActionReimburseByApproval(id: Int, action: ActionReimburseApproval): LiveData<Resource<String>> {
        val resources = MutableLiveData<Resource<String>>()
        resources.value = Resource.loading(null)

        services.setActionReimburseByApproval(getToken(), id, action).enqueue(object : Callback<SingleResponse<String>> {
            override fun onResponse(call: Call<SingleResponse<String>>, response: Response<SingleResponse<String>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.message)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<String>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }

    /**
     * Two different tokens appear here: the stored login token goes in the Authorization value,
     * and the token argument is the value being sent to the server.
     */
    fun saveToken(token: String): LiveData<Resource<String>> {
        val resources = MutableLiveData<Resource<String>>()
        resources.value = Resource.loading(null)

        // Like the other LiveData methods, this request runs without retry, so a failed submission
        // is reported once as Resource.error and is not sent again.
        services.saveToken(getToken(), token).enqueue(object : Callback<SingleResponse<String>> {
            override fun onResponse(call: Call<SingleResponse<String>>, response: Response<SingleResponse<String>>) {
                response.body()?.let {
                    if (it.success) resources.value = Resource.success(it.message)
                    else resources.value = Resource.error(it.message, null)
                } ?: run { resources.value = Resource.error(response.message(), null) }
            }

            override fun onFailure(call: Call<SingleResponse<String>>, t: Throwable) {
                resources.value = Resource.error(t.message, null)
            }
        })
        return resources
    }
}
