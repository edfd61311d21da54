/*
 * A LitePal row that holds one socket message; its id is LitePal's base object id, and toString
 * prints the id and the text.
 */
package com.bradatra.paimai.entites

import org.litepal.crud.DataSupport

/**
 *  socket的消息数据实体
 */
class SocketMsg (var msg:String) : DataSupport(){

    // 使用SQLite数据库默认的id字段(long类型)作为主键
    fun getId():Long = super.getBaseObjId()


    override fun toString(): String {
        return "id:${getId()}, msg:$msg"
    }


}
