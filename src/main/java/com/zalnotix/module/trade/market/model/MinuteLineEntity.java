/*
 * Holds one time-line point (price, average, time and volume) and serves it to the chart library
 * through the IMinuteLine getters; clone(Date) copies a point under a new timestamp.
 */
package com.zalnotix.module.trade.market.model;

import com.github.jalvitra.klinechart.entity.IMinuteLine;

import java.util.Date;

public class MinuteLineEntity implements IMinuteLine {
	public float price;
	public float avg;
	public Date time;
	public float volume;

	public MinuteLineEntity clone(Date date) {
		MinuteLineEntity lineEntity;
		try {
			// If the shallow copy is refused, a fresh entity is used instead, and it carries only
			// price and the new time, with avg and volume left at 0.
			lineEntity = (MinuteLineEntity) clone();
		} catch (CloneNotSupportedException e) {
			lineEntity = new MinuteLineEntity();
		}
		lineEntity.price = this.price;
		lineEntity.time = date;
		return lineEntity;
	}

	@Override
	public float getAvgPrice() {
		return avg;
	}

	@Override
	public Date getDate() {
		return time;
	}

	@Override
	public float getPrice() {
		return price;
	}

	@Override
	public float getVolume() {
		return volume;
	}
}
