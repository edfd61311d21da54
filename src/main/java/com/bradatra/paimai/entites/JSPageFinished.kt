/*
 * Carries a flag, a return switch and a list of string parameters.
 */
package com.bradatra.paimai.entites

data class JSPageFinished(
        val flag:String,
        val isReturn:Boolean,
        val parames:List<String>
)
