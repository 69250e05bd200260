/*
 * Writes go through raw SQL on the writable database and reads through a bound query, all on the
 * IO dispatcher, so callers can stay on the main thread. read maps a cursor row to
 * AddServiceCaseModel and uses Gson to turn the assets JSON back into a list.
 */
package com.selrerel.abt.room_database

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.selrerel.abt.schedule_tasks.model.AddServiceCaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The Room table AddServiceCaseModel: the latest row of a client is read, the customer tab clears and writes it;
 * its assets are kept as JSON.
 */
class ServiceCaseDaoImpl(private val database: RoomDatabase) : ServiceCaseDao {

    override suspend fun getServiceCase(clientId: String?): AddServiceCaseModel? = withContext(Dispatchers.IO) {
        // Bound as a parameter; a null clientId makes the comparison with NULL never true, so the
        // result is null.
        database.query(
            SimpleSQLiteQuery(
                "SELECT * FROM AddServiceCaseModel WHERE clientId = ? ORDER BY tableId DESC LIMIT 1",
                arrayOf<Any?>(clientId),
            ),
        ).use { c -> if (c.moveToFirst()) read(c) else null }
    }

    override suspend fun deleteServiceCases() = withContext(Dispatchers.IO) {
        // Deletes all rows of every client, not only one.
        database.openHelper.writableDatabase.execSQL("DELETE FROM AddServiceCaseModel")
    }

    override suspend fun insertServiceCase(model: AddServiceCaseModel) = withContext(Dispatchers.IO) {
        // tableId is left out of the column list, so the table supplies it; getServiceCase depends
        // on later rows having a larger tableId to return the newest.
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO AddServiceCaseModel (clientId, clientName, accountERPCode, siteAddress, contact1Id, contact1Name," +
                " contact1PhoneNum, contact1EmailId, contact2Id, contact2Name, serviceCaseAssets)" +
                " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>(
                model.clientId, model.clientName, model.accountERPCode, model.siteAddress, model.contact1Id,
                model.contact1Name, model.contact1PhoneNum, model.contact1EmailId, model.contact2Id, model.contact2Name,
                model.serviceCaseAssets?.let { Gson().toJson(it) },
            ),
        )
    }

    private fun read(c: Cursor): AddServiceCaseModel {
        // getColumnIndexOrThrow throws when a column is missing, and SQL NULL maps to Kotlin null
        // instead of 0 or empty text.
        fun text(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getString(it) }
        fun int(name: String) = c.getColumnIndexOrThrow(name).let { if (c.isNull(it)) null else c.getInt(it) }
        // The TypeToken keeps the element type, so Gson builds ServiceCaseAsset objects rather
        // than maps.
        val assets = object : TypeToken<List<AddServiceCaseModel.ServiceCaseAsset?>>() {}.type
        return AddServiceCaseModel(
            tableId = int("tableId"),
            clientId = text("clientId"),
            clientName = text("clientName"),
            accountERPCode = text("accountERPCode"),
            siteAddress = text("siteAddress"),
            contact1Id = int("contact1Id"),
            contact1Name = text("contact1Name"),
            contact1PhoneNum = text("contact1PhoneNum"),
            contact1EmailId = text("contact1EmailId"),
            contact2Id = int("contact2Id"),
            contact2Name = text("contact2Name"),
            serviceCaseAssets = text("serviceCaseAssets")?.let { Gson().fromJson(it, assets) },
        )
    }
}
