/*
 * Holds a nullable start image URL and a nullable Lbs setting.
 */
package com.bradatra.paimai.entites

data class AppCfg (
        val startImgUrl:String?,
        val lbs:Lbs?
)
