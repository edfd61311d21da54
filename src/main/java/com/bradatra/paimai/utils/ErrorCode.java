/*
 * Server error codes and the user-facing message strings shown for network and parsing failures.
 */
package com.bradatra.paimai.utils;

public class ErrorCode {
	public final static int NO_TICKET = 4000;
	/** 非主播账号 **/
	public final static int CODE_NOT_DR_ACCOUNT = 4472;

	public static class MSG {
		/**
		 * CONNECTION_EXCEPTION uses exactly the same text.
		 */
		public final static String SOCK_TIME_OUT = "当前网络繁忙，请稍后后重试";
		/** 网络连接异常 **/
		public final static String CONNECTION_EXCEPTION = "当前网络繁忙，请稍后后重试";
		/** http异常 **/
		public final static String HTTP_EXCEPTION = "获取数据异常，请联系客服";
		/** 未知异常 **/
		public final static String UNKNOW_EXCEPTION = "未知错误，请稍后重试或联系客服";
		/** 解析异常 **/
		public final static String JSON_SYNTAX = "数据解析错误，请联系客服";
		/** 无网络 **/
		public final static String NO_NETWORK = "无可用网络，请检查网络连接";
	}
}
