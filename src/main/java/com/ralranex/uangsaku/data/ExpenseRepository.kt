/*
 * Acts as the single data entry point: account, profile, kasbon, reimburse and approval calls go
 * to the remote source, and notification storage goes to the local source. Most remote calls are
 * suspend functions wrapped in a cold flow that turns the response into a Resource. Those flows
 * emit loading first, then one success or error. List queries skip the loading step and pack the
 * response's properties and data into ListData. Other calls pass the remote LiveData or
 * SingleResponse through unchanged, so their loading and error handling is whatever the remote
 * source provides.
 */
package com.ralranex.uangsaku.data

import androidx.lifecycle.LiveData
import com.ralranex.uangsaku.data.local.LocalDataSource
import com.ralranex.uangsaku.data.remote.RemoteDataSource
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Keeps no state of its own beyond the two injected sources, so callers may share one instance.
 */
class ExpenseRepository(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) : ExpenseDataSource {

    /**
     * Nothing runs until the flow is collected, and each collection calls the server again.
     * Without flowOn, the body runs in the collector's coroutine context, unlike getProfile and
     * the methods after it.
     */
    override fun login(email: String, password: String): Flow<Resource<Token>> = flow {
        try {
            // Loading is emitted before the network call so an observer can show progress while
            // the request is in flight.
            emit(Resource.loading(null))
            val response = remoteDataSource.login(email, password)
            // A response that arrives but has success false becomes an error carrying the server's
            // message with null data. A successful response becomes success carrying
            // response.data.
            if (response.success)
                emit(Resource.success(response.data))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            // Exceptions thrown by the remote call end up here instead of breaking the collector.
            // The error text is the exception message, which can be null.
            emit(Resource.error(e.message, null))
        }
    }

    /**
     * Same loading, then result pattern as login. Success carries response.data as a String.
     */
    override fun forgotPassword(email: String): Flow<Resource<String>> = flow {
        try {
            emit(Resource.loading(null))
            val response = remoteDataSource.forgotPassword(email)
            if (response.success)
                emit(Resource.success(response.data))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }

    /**
     * Sends the email and numeric OTP to the server. The emitted String on success is
     * response.data, not response.message.
     */
    override fun verifyOTP(email: String, otp: Int): Flow<Resource<String>> = flow {
        try {
            emit(Resource.loading(null))
            val response = remoteDataSource.verifyOTP(email, otp)
            if (response.success)
                emit(Resource.success(response.data))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }

    /**
     * Passes email, OTP and new password together, so the OTP step is not stored here; the caller
     * must supply it again.
     */
    override fun resetPassword(email: String, otp: Int, password: String): Flow<Resource<String>> =
        flow {
            try {
                emit(Resource.loading(null))
                val response = remoteDataSource.resetPassword(email, otp, password)
                if (response.success) emit(Resource.success(response.data))
                else emit(Resource.error(response.message, null))
            } catch (e: Exception) {
                emit(Resource.error(e.message, null))
            }
        }

    /**
     * flowOn(Dispatchers.IO) moves the try block and the remote call onto the IO dispatcher. The
     * collector still receives values in its own context.
     */
    override fun getProfile(): Flow<Resource<Pegawai>> = flow {
        try {
            emit(Resource.loading(null))
            val response = remoteDataSource.getProfile()
            if (response.success)
                emit(Resource.success(response.data))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Emits the whole approval list from response.data in a single success value.
     */
    override fun getApprovalInfo(): Flow<Resource<List<Approval>>> = flow {
        try {
            emit(Resource.loading(null))
            val response = remoteDataSource.getApprovalInfo()
            if (response.success)
                emit(Resource.success(response.data))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * On success this emits response.message rather than response.data, so the caller gets the
     * server's confirmation text.
     */
    override fun updateProfile(pegawai: Pegawai): Flow<Resource<String>> = flow {
        try {
            emit(Resource.loading(null))
            val response = remoteDataSource.updateProfile(pegawai)
            if (response.success)
                emit(Resource.success(response.message))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Like updateProfile, success carries response.message. Only the new password is sent.
     */
    override fun changePassword(password: String): Flow<Resource<String>> = flow {
        try {
            emit(Resource.loading(null))
            val response = remoteDataSource.changePassword(password)
            if (response.success)
                emit(Resource.success(response.message))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Returned without wrapping. Loading and error states come from the LiveData the remote source
     * builds.
     */
    override fun getResourcePengajuan(): LiveData<Resource<PengajuanResource>> {
        return remoteDataSource.getResourcePengajuan()
    }

    override fun getDetailKategoriPengajuan(id: Int): LiveData<Resource<KategoriPengajuan>> {
        return remoteDataSource.getDetailKategoriPengajuan(id)
    }

    /**
     * All filters are nullable and forwarded as given. A null page is passed through for the
     * remote source to handle.
     */
    override fun getListKasbon(
        tipePengajuan: TipePengajuan?,
        tglMulai: String?,
        tglSelesai: String?,
        page: Int?
    ): Flow<Resource<ListData<Kasbon>>> = flow {
        try {
            // No loading value is emitted first, so a collector sees only the final success or
            // error. This can matter when paging appends results.
            val response = remoteDataSource.getListKasbon(tipePengajuan, tglMulai, tglSelesai, page)
            if (response.success)
                // ListData pairs the response's properties with its data, so the caller receives
                // both in one value.
                emit(Resource.success(ListData(response.properties, response.data)))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }.flowOn(Dispatchers.IO)

    override fun getDetailKasbon(id: Int): LiveData<Resource<Kasbon>> {
        return remoteDataSource.getDetailKasbon(id)
    }

    /**
     * Returns the raw SingleResponse. The caller must check success and catch exceptions itself,
     * because nothing here does.
     */
    override suspend fun getKasbon(id: Int): SingleResponse<Kasbon> {
        return remoteDataSource.getKasbon(id)
    }

    /**
     * Also raw. Whether creation is allowed must be read from the response by the caller.
     */
    override suspend fun canCreateKasbon(): SingleResponse<String> {
        return remoteDataSource.canCreateKasbon()
    }

    /**
     * Uses the same remote getKasbon as the suspend method above, but wraps the result in a
     * Resource flow. Like the list methods, it emits no loading value.
     */
    override fun getItemKasbon(id: Int): Flow<Resource<Kasbon>> = flow {
        try {
            val response = remoteDataSource.getKasbon(id)
            if (response.success)
                emit(Resource.success(response.data))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Creation, update, cancel, report and extension all return the remote LiveData directly.
     * Their Resource states are produced by the remote source.
     */
    override fun createKasbon(kasbon: RequestKasbon): LiveData<Resource<String>> {
        return remoteDataSource.createKasbon(kasbon)
    }

    override fun updateKasbon(id: Int, kasbon: RequestKasbon): LiveData<Resource<String>> {
        return remoteDataSource.updateKasbon(id, kasbon)
    }

    override fun cancelKasbon(id: Int, catatan: String): LiveData<Resource<String>> {
        return remoteDataSource.cancelKasbon(id, catatan)
    }

    /**
     * Forwards the list of realisation details for the kasbon with this id as given. Its size and
     * contents are not checked here.
     */
    override fun createLaporanKasbon(
        id: Int,
        rincianRealisasi: List<RincianRealisasiKasbon>
    ): LiveData<Resource<String>> {
        return remoteDataSource.createLaporanKasbon(id, rincianRealisasi)
    }

    /**
     * A null tglSelesai is forwarded unchanged to the remote source.
     */
    override fun extendKasbon(id: Int, tglSelesai: String?): LiveData<Resource<String>> {
        return remoteDataSource.extendKasbon(id, tglSelesai)
    }

    /**
     * Same shape as getListKasbon, but yields Reimburse items. Only the final success or error is
     * emitted.
     */
    override fun getListReimburse(
        tipePengajuan: TipePengajuan?,
        tglMulai: String?,
        tglSelesai: String?,
        page: Int?
    ): Flow<Resource<ListData<Reimburse>>> = flow {
        try {
            val response =
                remoteDataSource.getListReimburse(tipePengajuan, tglMulai, tglSelesai, page)
            if (response.success)
                emit(Resource.success(ListData(response.properties, response.data)))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }.flowOn(Dispatchers.IO)

    override fun createReimburse(reimburse: RequestReimburse): LiveData<Resource<String>> {
        return remoteDataSource.createReimburse(reimburse)
    }

    override fun getDetailReimburse(id: Int): LiveData<Resource<Reimburse>> {
        return remoteDataSource.getDetailReimburse(id)
    }

    override fun updateReimburse(
        id: Int,
        reimburse: RequestReimburse
    ): LiveData<Resource<String>> {
        return remoteDataSource.updateReimburse(id, reimburse)
    }

    /**
     * Lists kasbon items for approval by the given id. tipePengajuan is nullable here.
     */
    override fun getListKasbonByApprovals(
        tipePengajuan: TipePengajuan?,
        id: Int,
        filter: FilterApproval?,
        page: Int?
    ): Flow<Resource<ListData<Kasbon>>> = flow {
        try {
            val response =
                remoteDataSource.getListKasbonByApprovals(tipePengajuan, id, filter, page)
            if (response.success)
                emit(Resource.success(ListData(response.properties, response.data)))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Unlike the kasbon variant, tipePengajuan is non-null, so callers must always pick a type.
     */
    override fun getListReimburseByApprovals(
        tipePengajuan: TipePengajuan,
        id: Int,
        filter: FilterApproval?,
        page: Int?
    ): Flow<Resource<ListData<Reimburse>>> = flow {
        try {
            val response =
                remoteDataSource.getListReimburseByApprovals(tipePengajuan, id, filter, page)
            if (response.success)
                emit(Resource.success(ListData(response.properties, response.data)))
            else emit(Resource.error(response.message, null))
        } catch (e: Exception) {
            emit(Resource.error(e.message, null))
        }
    }.flowOn(Dispatchers.IO)

    /**
     * The approval action object is sent as given for the kasbon with this id.
     */
    override fun setActionKasbonByApproval(
        id: Int,
        action: ActionKasbonApproval
    ): LiveData<Resource<String>> {
        return remoteDataSource.setActionKasbonByApproval(id, action)
    }

    override fun setActionReimburseByApproval(
        id: Int,
        action: ActionReimburseApproval
    ): LiveData<Resource<String>> {
        return remoteDataSource.setActionReimburseByApproval(id, action)
    }

    /**
     * Delegates to the remote saveToken. The token is not stored locally by this class.
     */
    override fun saveTokenFCM(token: String): LiveData<Resource<String>> {
        return remoteDataSource.saveToken(token)
    }

    /**
     * Notification methods go only to the local source. They return plain values with no Resource
     * wrapping, so failures propagate to the suspending caller.
     */
    override suspend fun getAllNotifications(): List<Notification> {
        return localDataSource.getAllNotifications()
    }

    /**
     * Returns a non-null Notification. Any behaviour for an unknown id comes from the local
     * source.
     */
    override suspend fun getNotification(id: Int): Notification {
        return localDataSource.getNotification(id)
    }

    override suspend fun insertNotification(notification: Notification) {
        localDataSource.insertNotification(notification)
    }

    /**
     * Marks a single notification as read by id. This change can affect the unread count exposed
     * below.
     */
    override suspend fun setReadNotification(id: Int) {
        localDataSource.setReadNotification(id)
    }

    /**
     * The Flow comes straight from the local source. Whether it re-emits after inserts or reads
     * depends on that source.
     */
    override fun getUnReadCountNotification(): Flow<Int> {
        return localDataSource.getCountUnreadNotification()
    }

    /**
     * Removes every stored notification in one call, with no filter by read state.
     */
    override suspend fun deleteAllNotification() {
        localDataSource.deleteAllNotification()
    }
}
