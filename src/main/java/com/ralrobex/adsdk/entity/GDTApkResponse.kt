/*
 * Models a response with an integer ret, which defaults to -1, and optional app install info. Only
 * the nested info is Parcelable, so it alone can be written to an Android Parcel.
 */
package com.ralrobex.adsdk.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 广点通apk安装信息接口响应
 */
class GDTApkResponse(
    var ret: Int = -1,
    var data: GDTApkInfo? = null
) {

    class GDTApkInfo(
        var iconUrl: String?,
        var appName: String?,
        var versionName: String?,
        var authorName: String?
    ) : Parcelable {

        /**
         * Reads the four strings in the same order writeToParcel writes them; changing one order
         * without the other shifts values between fields.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(iconUrl)
            parcel.writeString(appName)
            parcel.writeString(versionName)
            parcel.writeString(authorName)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR so the Android Parcelable mechanism can find it as a
         * static field.
         */
        companion object CREATOR : Parcelable.Creator<GDTApkInfo> {
            override fun createFromParcel(parcel: Parcel): GDTApkInfo {
                return GDTApkInfo(parcel)
            }

            override fun newArray(size: Int): Array<GDTApkInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
