/*
 * Registers the app's Koin dependencies: networking, stored preferences, the Room database and the
 * data layer as singles, then the screen ViewModels. Data objects are chained: OkHttp client to
 * Retrofit to service, and database to DAO to local data source. The local and remote sources then
 * feed ExpenseRepository. Each get() is filled by type from these same definitions, and each
 * ViewModel takes one constructor argument resolved the same way.
 */
package com.ralranex.uangsaku.di

import androidx.room.Room
import com.ralranex.uangsaku.api.ApiClient
import com.ralranex.uangsaku.data.ExpenseRepository
import com.ralranex.uangsaku.data.local.LocalDataSource
import com.ralranex.uangsaku.data.local.room.ExpenseDatabase
import com.ralranex.uangsaku.data.remote.RemoteDataSource
import com.ralranex.uangsaku.ui.HomeViewModel
import com.ralranex.uangsaku.ui.approval.ApprovalViewModel
import com.ralranex.uangsaku.ui.approval.FilterSheetsViewModel
import com.ralranex.uangsaku.ui.approval.kasbon.ApprovalKasbonViewModel
import com.ralranex.uangsaku.ui.approval.kasbon.DetailApprovalKasbonViewModel
import com.ralranex.uangsaku.ui.approval.reimburse.ApprovalReimburseViewModel
import com.ralranex.uangsaku.ui.approval.reimburse.DetailApprovalReimburseViewModel
import com.ralranex.uangsaku.ui.auth.forgot.ForgotPasswordViewModel
import com.ralranex.uangsaku.ui.auth.login.LoginViewModel
import com.ralranex.uangsaku.ui.auth.otp.OtpViewModel
import com.ralranex.uangsaku.ui.auth.reset.ResetPasswordViewModel
import com.ralranex.uangsaku.ui.notification.NotificationViewModel
import com.ralranex.uangsaku.ui.pengajuan.kasbon.KasbonViewModel
import com.ralranex.uangsaku.ui.pengajuan.kasbon.laporan.FormLaporanKasbonViewModel
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.FormPengajuanKasbonViewModel
import com.ralranex.uangsaku.ui.pengajuan.kasbon.pengajuan.detail.DetailPengajuanKasbonViewModel
import com.ralranex.uangsaku.ui.pengajuan.reimburse.ReimburseViewModel
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.FormPengajuanReimburseViewModel
import com.ralranex.uangsaku.ui.pengajuan.reimburse.pengajuan.detail.DetailPengajuanReimburseViewModel
import com.ralranex.uangsaku.ui.profile.ProfileViewModel
import com.ralranex.uangsaku.utils.HistoryLogin
import com.ralranex.uangsaku.utils.TokenPreference
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val appModule = module {
    // A single is built on its first request and then shared. Every get() inside a definition is
    // resolved at that moment, so the order of these lines does not matter.
    single { ApiClient.provideOkHttp() }
    single { ApiClient.provideRetrofit(get()) }
    single { ApiClient.getServices(get()) }
    single { TokenPreference(androidContext()) }
    single { HistoryLogin(androidContext()) }
    // Kept as a single so the whole app shares one database object for the file expense.db.
    single { Room.databaseBuilder(androidContext(), ExpenseDatabase::class.java, "expense.db").build() }
    // get() here resolves to the ExpenseDatabase single defined on the line above.
    single { ExpenseDatabase.getInstanceDao(get()) }
    single { LocalDataSource(get()) }
    // Both get() calls are resolved by the parameter types of RemoteDataSource's constructor, not
    // by their position here.
    single { RemoteDataSource(get(), get()) }
    single { ExpenseRepository(get(), get()) }

    // viewModel definitions give each Activity or Fragment owner its own instance, kept across
    // configuration changes. Their get() resolves against the singles above.
    viewModel { HomeViewModel(get()) }
    viewModel { LoginViewModel(get()) }
    viewModel { ForgotPasswordViewModel(get()) }
    viewModel { OtpViewModel(get()) }
    viewModel { ResetPasswordViewModel(get()) }
    viewModel { ProfileViewModel(get()) }
    viewModel { NotificationViewModel(get()) }
    viewModel { KasbonViewModel(get()) }
    viewModel { FormPengajuanKasbonViewModel(get()) }
    viewModel { DetailPengajuanKasbonViewModel(get()) }
    viewModel { FormLaporanKasbonViewModel(get()) }
    viewModel { ReimburseViewModel(get()) }
    viewModel { FormPengajuanReimburseViewModel(get()) }
    viewModel { DetailPengajuanReimburseViewModel(get()) }
    viewModel { ApprovalViewModel(get()) }
    viewModel { FilterSheetsViewModel(get()) }
    viewModel { ApprovalKasbonViewModel(get()) }
    viewModel { ApprovalReimburseViewModel(get()) }
    viewModel { DetailApprovalKasbonViewModel(get()) }
    viewModel { DetailApprovalReimburseViewModel(get()) }
}
