/*
 * Pairs a mode string, whose named values are the two constants below, with an integer timing.
 */
package com.bradatra.paimai.entites

data class Lbs(
        val mode:String,
        val timing:Int
){
    companion object {
        const val MODE_API = "api"
        const val MODE_JS = "js"
    }
}
