/*
 * Starts the Koin dependency container for the process with appModule and the application context,
 * after MultiDex is installed in attachBaseContext, which runs ahead of onCreate.
 */
package com.ralranex.uangsaku

import android.content.Context
import androidx.multidex.MultiDex
import com.ralranex.uangsaku.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class Application : android.app.Application() {

    override fun onCreate() {
        super.onCreate()

        // startKoin may run only once per process; a second call throws.
        startKoin {
            androidLogger(Level.ERROR)
            androidContext(this@Application)
            modules(appModule)
        }
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }
}
