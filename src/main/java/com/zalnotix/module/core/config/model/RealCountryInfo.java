/*
 * Holds one country's code, name and dialing code, supplies a sort key for pinyin ordering, and
 * can be passed through a Parcel. The key is built lazily from countryName and cached in the
 * pinyin field. That field is also parcelled, so a copy rebuilt from a parcel keeps the key
 * without computing it again. A static list of CountryPinyinItem is shared by all instances and is
 * not part of the parcel.
 */
package com.zalnotix.module.core.config.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.android.play.core.assetpacks.sWsWswsW_2;

import java.util.ArrayList;

import pinyin.sort.CountryPinyinItem;
import pinyin.sort.PinyinSortable;

public class RealCountryInfo implements PinyinSortable, Parcelable {

    public String countryCode;
    public String countryName;
    public String dialingCode;
    public boolean isDefault;
    public String pinyin;
    /**
     * Class-wide, so setCountries replaces the list for every caller; it stays null until
     * setCountries is first called.
     */
    private static ArrayList<CountryPinyinItem> countries;

    public static ArrayList<CountryPinyinItem> getCountries() {
        return countries;
    }

    public static void setCountries(ArrayList<CountryPinyinItem> countries) {
        RealCountryInfo.countries = countries;
    }

    public RealCountryInfo(String countryCode, String countryName, String dialingCode) {
        this.countryCode = countryCode;
        this.countryName = countryName;
        this.dialingCode = dialingCode;
    }

    public RealCountryInfo() {
    }

    @Override
    @NonNull
    public String getPinyin() {
        // Computed on the first call from countryName through sWsWswsW_2.sssWsssssw and reused
        // afterwards. A non-null value restored from a parcel skips the computation.
        if (pinyin == null)
            pinyin = sWsWswsW_2.sssWsssssw(countryName);
        return pinyin;
    }

    @Override
    public String toString() {
        return "RealCountryInfo{" +
                "countryCode='" + countryCode + '\'' +
                ", countryName='" + countryName + '\'' +
                ", dialingCode='" + dialingCode + '\'' +
                ", isDefault='" + isDefault + '\'' +
                ", pinyin='" + pinyin + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The field order here must match the Parcel constructor exactly: three strings, one byte
        // for isDefault (1 or 0), then pinyin.
        parcel.writeString(countryCode);
        parcel.writeString(countryName);
        parcel.writeString(dialingCode);
        parcel.writeByte((byte) (isDefault ? 1 : 0));
        parcel.writeString(pinyin);
    }

    public static final Parcelable.Creator<RealCountryInfo> CREATOR = new Creator<RealCountryInfo>() {
        @Override
        public RealCountryInfo createFromParcel(Parcel parcel) {
            return new RealCountryInfo(parcel);
        }

        @Override
        public RealCountryInfo[] newArray(int i) {
            return new RealCountryInfo[i];
        }
    };

    public RealCountryInfo(Parcel parcel) {
        countryCode = parcel.readString();
        countryName = parcel.readString();
        dialingCode = parcel.readString();
        // Any non-zero byte reads as true, which matches the 1 written for isDefault.
        isDefault = parcel.readByte() != 0;
        pinyin = parcel.readString();
    }
}
