/*
 * A Parcelable model holding one scan text row: its text, a selected flag, a type and a level. The
 * parcel constructor must read fields in the same order that writeToParcel writes them (type,
 * text, selected, level), or values land in the wrong fields.
 */
package com.sr.clean.ui.viruskill.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanTextItemModel implements Parcelable {

    public String text;

    public boolean selected;

    public int type;

    public int level;


    public ScanTextItemModel() {
    }


    protected ScanTextItemModel(Parcel in) {
        type = in.readInt();
        text = in.readString();
        // selected is carried as one byte: 1 for true and 0 for false.
        selected = in.readByte() != 0;
        level = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeString(text);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeInt(level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ScanTextItemModel> CREATOR = new Creator<ScanTextItemModel>() {
        @Override
        public ScanTextItemModel createFromParcel(Parcel in) {
            return new ScanTextItemModel(in);
        }

        @Override
        public ScanTextItemModel[] newArray(int size) {
            return new ScanTextItemModel[size];
        }
    };
}
