/*
 * Defines the app-facing data operations, mostly mirroring Services but without any Authorization
 * parameter, so an implementation has to supply the token itself. Results come back in three
 * shapes: Flow<Resource> for most endpoints that Services declares suspend, LiveData<Resource> for
 * every endpoint Services exposes as Call, and two suspend methods returning the raw
 * SingleResponse. The notification methods have no Services counterpart.
 */
package com.ralranex.uangsaku.data

import androidx.lifecycle.LiveData
import com.ralranex.uangsaku.data.remote.response.SingleResponse
import com.ralranex.uangsaku.model.ActionKasbonApproval
import com.ralranex.uangsaku.model.ActionReimburseApproval
import com.ralranex.uangsaku.model.Approval
import com.ralranex.uangsaku.model.FilterApproval
import com.ralranex.uangsaku.model.Kasbon
import com.ralranex.uangsaku.model.KategoriPengajuan
import com.ralranex.uangsaku.model.ListData
import com.ralranex.uangsaku.model.Notification
import com.ralranex.uangsaku.model.Pegawai
import com.ralranex.uangsaku.model.PengajuanResource
import com.ralranex.uangsaku.model.Reimburse
import com.ralranex.uangsaku.model.RequestKasbon
import com.ralranex.uangsaku.model.RequestReimburse
import com.ralranex.uangsaku.model.RincianRealisasiKasbon
import com.ralranex.uangsaku.model.TipePengajuan
import com.ralranex.uangsaku.model.Token
import com.ralranex.uangsaku.vo.Resource
import kotlinx.coroutines.flow.Flow

interface ExpenseDataSource {
    fun getApprovalInfo(): Flow<Resource<List<Approval>>>
    fun getProfile(): Flow<Resource<Pegawai>>
    fun updateProfile(pegawai: Pegawai): Flow<Resource<String>>
    fun getListKasbon(
        tipePengajuan: TipePengajuan?,
        tglMulai: String?,
        tglSelesai: String?,
        page: Int?
    ): Flow<Resource<ListData<Kasbon>>>

    fun getListReimburse(
        tipePengajuan: TipePengajuan?,
        tglMulai: String?,
        tglSelesai: String?,
        page: Int?
    ): Flow<Resource<ListData<Reimburse>>>

    /**
     * filter bundles into one argument the status, date range, department, cabang and category
     * values that the matching Services call takes one by one.
     */
    fun getListKasbonByApprovals(
        tipePengajuan: TipePengajuan?,
        id: Int,
        filter: FilterApproval?,
        page: Int?
    ): Flow<Resource<ListData<Kasbon>>>

    /**
     * Unlike the kasbon variant, tipePengajuan is non-null here, so callers must always choose a
     * type.
     */
    fun getListReimburseByApprovals(
        tipePengajuan: TipePengajuan,
        id: Int,
        filter: FilterApproval?,
        page: Int?
    ): Flow<Resource<ListData<Reimburse>>>

    /**
     * Three ways to read one kasbon: as a Flow, as a suspend call returning the unwrapped
     * SingleResponse, or as LiveData matching the Call-based endpoint.
     */
    fun getItemKasbon(id: Int): Flow<Resource<Kasbon>>
    suspend fun getKasbon(id: Int): SingleResponse<Kasbon>
    fun getDetailKasbon(id: Int): LiveData<Resource<Kasbon>>
    /**
     * catatan is non-null, matching the required form field of the cancel endpoint.
     */
    fun cancelKasbon(id: Int, catatan: String): LiveData<Resource<String>>
    fun extendKasbon(id: Int, tglSelesai: String?): LiveData<Resource<String>>
    fun getDetailReimburse(id: Int): LiveData<Resource<Reimburse>>
    fun getDetailKategoriPengajuan(id: Int): LiveData<Resource<KategoriPengajuan>>

    fun getResourcePengajuan(): LiveData<Resource<PengajuanResource>>
    /**
     * Returns the raw SingleResponse instead of a Resource, leaving interpretation of the reply to
     * the caller.
     */
    suspend fun canCreateKasbon(): SingleResponse<String>
    fun createKasbon(
        kasbon: RequestKasbon
    ): LiveData<Resource<String>>

    fun updateKasbon(
        id: Int,
        kasbon: RequestKasbon
    ): LiveData<Resource<String>>

    fun createLaporanKasbon(
        id: Int,
        rincianRealisasi: List<RincianRealisasiKasbon>
    ): LiveData<Resource<String>>

    fun createReimburse(
        reimburse: RequestReimburse
    ): LiveData<Resource<String>>

    fun updateReimburse(
        id: Int,
        reimburse: RequestReimburse
    ): LiveData<Resource<String>>

    fun setActionKasbonByApproval(
        id: Int,
        action: ActionKasbonApproval
    ): LiveData<Resource<String>>

    fun setActionReimburseByApproval(
        id: Int,
        action: ActionReimburseApproval
    ): LiveData<Resource<String>>

    fun login(email: String, password: String): Flow<Resource<Token>>
    fun forgotPassword(email: String): Flow<Resource<String>>
    fun verifyOTP(email: String, otp: Int): Flow<Resource<String>>
    fun resetPassword(email: String, otp: Int, password: String): Flow<Resource<String>>
    fun changePassword(password: String): Flow<Resource<String>>
    fun saveTokenFCM(token: String): LiveData<Resource<String>>
    suspend fun insertNotification(notification: Notification)
    /**
     * Nullable result, so callers need a branch for a missing notification.
     */
    suspend fun getNotification(id: Int): Notification?
    suspend fun getAllNotifications(): List<Notification>
    /**
     * Emits a bare Int rather than a Resource wrapper, unlike the network-facing methods.
     */
    fun getUnReadCountNotification(): Flow<Int>
    suspend fun setReadNotification(id: Int)
    suspend fun deleteAllNotification()
}
