/*
 * Saves non-empty socket message strings as SocketMsg rows through LitePal, reads back rows added
 * after a known id, and clears the table.
 */
package com.bradatra.paimai.data

import android.text.TextUtils
import com.bradatra.paimai.entites.SocketMsg
import org.litepal.crud.DataSupport

/**
 * 数据库管理类
 */
object DBManager{


    /**
     * 插入一条socket数据到数据库
     */
     fun setNewMsg(msg:String){
        if (TextUtils.isEmpty(msg)) return
        val msgSocket = SocketMsg(msg)
        msgSocket.save()
    }

    /**
     * 查询后面新增的消息
     * @param lastId 上一次返回的消息id, 首次为 0
     * @return 查询的消息
     */
    fun getNewMsgs(lastId:Long):List<SocketMsg> = when (lastId) {
        // Id 0 returns every row; otherwise only rows with a larger id, so a caller passes the
        // largest id it already holds.
        0L -> DataSupport.findAll(SocketMsg::class.java) // 第一次查询
        else -> DataSupport.where("id > $lastId").find(SocketMsg::class.java)
    }


    /**
     * 删除所有消息
     */
    fun deleteMsg() {
        DataSupport.deleteAll(SocketMsg::class.java)
        // With the sequence row gone, ids restart from 1, so a stored lastId should go back to 0.
        DataSupport.deleteAll("sqlite_sequence", "name = ?","socketmsg") // 重置自增id
    }

}
