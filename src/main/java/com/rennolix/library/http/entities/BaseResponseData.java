package com.rennolix.library.http.entities;

/**
 * 接口返回 data 部分的基类，具体字段由子类定义
 */
public class BaseResponseData {
}
