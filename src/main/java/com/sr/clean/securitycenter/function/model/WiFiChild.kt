/*
 * Wraps one child entry under a WiFi function group. Each secondary constructor sets the id to 0,
 * 1, 2 or 3, matching the WiFiFunction ordinals, and fills only the one lateinit field for its
 * kind. Reading any other field throws UninitializedPropertyAccessException.
 */
package com.sr.clean.securitycenter.function.model

class WiFiChild(val id: Long) {
    lateinit var mNetMaxSpeed: NetMaxSpeed
    lateinit var mOnlineDevice: OnlineDevice
    lateinit var mNetDetail: NetDetail

    constructor(netMaxSpeed: NetMaxSpeed) : this(0) {
        this.mNetMaxSpeed = netMaxSpeed
    }

    constructor(onlineDevice: OnlineDevice) : this(1) {
        this.mOnlineDevice = onlineDevice
    }

    constructor(netSecurityList: Array<NetSecurity>) : this(2)

    /**
     * Only the first detail is kept, so an empty array throws ArrayIndexOutOfBoundsException here.
     */
    constructor(netDetailList: Array<NetDetail>) : this(3) {
        this.mNetDetail = netDetailList[0]
    }

    //当前联网信息
    class NetDetail(
        val name: String,
        val level: String,
        val delay: String,
        val encrypt: String,
        val ip: String,
        val mac: String) {

    }

    //联网设备
    class OnlineDevice(var localName: String, var localMac: String, var deviceList: List<DeviceAddress>) {
    }

    //最大速度
    class NetMaxSpeed(val step: Int) {
    }

    //网络安全
    class NetSecurity(val id: Int) {

    }
}
