/*
 * Room database whose only entity is Notification, at schema version 1; the companion helper
 * returns the DAO of a given instance.
 */
package com.ralranex.uangsaku.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.ralranex.uangsaku.model.Notification

@Database(entities = [Notification::class], version = 1)
abstract class ExpenseDatabase: RoomDatabase() {
    abstract fun expenseDao(): ExpenseDao

    companion object {
        fun getInstanceDao(expenseDatabase: ExpenseDatabase): ExpenseDao {
            return expenseDatabase.expenseDao()
        }
    }
}
