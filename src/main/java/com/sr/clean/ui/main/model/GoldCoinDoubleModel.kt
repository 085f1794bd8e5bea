package com.sr.clean.ui.main.model

import android.os.Parcel
import android.os.Parcelable
import com.sr.clean.ad.AdFeedView

/**
 * What the gold coin page shows: the coins credited, their multiplier, the page that opened it
 * and the feed ad under them (none when null).
 */
class GoldCoinDoubleModel(
    val coins: Int,
    val multiplier: Int,
    val source: String?,
    val adConfig: AdFeedView.AdFeedConfig?
) : Parcelable {

    /**
     * Reads in the order writeToParcel writes: coins, multiplier, source, adConfig; change both
     * together. The AdFeedConfig class loader is needed to rebuild the ad config.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readParcelable(AdFeedView.AdFeedConfig::class.java.classLoader)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(coins)
        dest.writeInt(multiplier)
        dest.writeString(source)
        dest.writeParcelable(adConfig, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<GoldCoinDoubleModel> {
        override fun createFromParcel(parcel: Parcel): GoldCoinDoubleModel = GoldCoinDoubleModel(parcel)

        override fun newArray(size: Int): Array<GoldCoinDoubleModel?> = arrayOfNulls(size)
    }
}
