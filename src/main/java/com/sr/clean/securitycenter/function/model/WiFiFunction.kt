package com.sr.clean.securitycenter.function.model

/**
 * Kind of a WiFiFunctionGroup; each kind has its own WiFiChild constructor.
 */
enum class WiFiFunction {
    //网络速率扫描
    NET_MAX_SPEED,
    //联网设备扫描
    ONLINE_DEVICE,
    //网络安全扫描
    NET_SECURITY,
    //网络详情
    NET_DETAIL
}
