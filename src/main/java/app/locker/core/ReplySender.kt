package app.locker.core

import database.DatabaseConnection
import handler.BaseHandler
import sqlite.SqliteDatabaseWrapper
import util.StringDecoder

class ReplySender : BaseHandler(1, 2) {

    override fun sendReply(connection: DatabaseConnection) {
        val sql = StringDecoder.decodeString(byteArrayOf(), byteArrayOf())
        (connection as SqliteDatabaseWrapper).execSQL(sql)
    }
}
