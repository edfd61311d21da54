/*
 * Extends BaseResponseData with one extra value of any type T, held in localData and set and read
 * through plain accessors.
 */
package com.bradatra.paimai.entites;

import com.rennolix.library.http.entities.BaseResponseData;

public class BeanWapper<T> extends BaseResponseData {

    private T localData;

    public T getLocalData() {
        return localData;
    }

    public void setLocalData(T localData) {
        this.localData = localData;
    }
}
