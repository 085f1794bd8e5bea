/*
 * Holds one device's IP and MAC address as two mutable strings.
 */
package com.sr.clean.securitycenter.function.model

class DeviceAddress(var ip: String, var mac: String)
