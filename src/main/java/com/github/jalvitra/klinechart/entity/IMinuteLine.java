package com.github.jalvitra.klinechart.entity;

import java.util.Date;

/**
 * One point of the minute (time-share) line.
 */
public interface IMinuteLine {

    float getAvgPrice();

    float getPrice();

    Date getDate();

    float getVolume();
}
