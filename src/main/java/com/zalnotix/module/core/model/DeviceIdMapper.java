/*
 * An RxJava Function that reads the response of a device registration call. On success it stores
 * the returned deviceId in Hawk and returns MvpPresenter.success(). On failure it returns an
 * Observable of an empty string.
 */
package com.zalnotix.module.core.model;

import com.orhanobut.hawk.Hawk;
import com.zalnotix.module.base.models.BaseInfo;

import java.math.BigDecimal;

import response.EmptyResponse;

import io.reactivex.functions.Function;

import io.reactivex.Observable;

import device.MvpPresenter;

public final class DeviceIdMapper implements Function {
    @Override
    public Object apply(Object t) {
        BaseInfo<EmptyResponse> data = (BaseInfo<EmptyResponse>) t;
        if (data.isSuccessful()) {
            // Reads the "deviceId" entry of the response body's data as a string.
            String deviceId = data.getValue().data.get("deviceId").getAsString();
            Hawk.put("deviceId", deviceId);
            return MvpPresenter.success();
        } else {
            return Observable.just("");
        }

    }

    public static int combineHash(BigDecimal v1, int seed, int multiple) {
        // Adds the BigDecimal's hash to seed and multiplies. For example, seed 7, hash 5 and
        // multiple 31 give 372; large values wrap in int arithmetic.
        return (seed + v1.hashCode()) * multiple;
    }
}
