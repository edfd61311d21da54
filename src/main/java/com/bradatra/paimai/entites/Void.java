/*
 * A BaseResponseData subclass that adds nothing; inside this package the simple name Void refers
 * to it rather than java.lang.Void.
 */
package com.bradatra.paimai.entites;

import com.rennolix.library.http.entities.BaseResponseData;

public class Void extends BaseResponseData {
}
