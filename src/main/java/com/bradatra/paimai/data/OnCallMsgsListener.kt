/*
 * Callback that receives a list of SocketMsg rows.
 */
package com.bradatra.paimai.data

import com.bradatra.paimai.entites.SocketMsg

interface OnCallMsgsListener {
    fun onCallMsgs(list:List<SocketMsg>)
}
