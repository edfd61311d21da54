package com.bravodex.push.xiaomi;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {
}
