/*
 * Maps each listed DeviceModel constant's ordinal to a fixed number from 1 to 6, so code can
 * switch on those small values. Unlisted constants keep 0. Each store is wrapped separately, so a
 * constant missing at runtime raises NoSuchFieldError only for its own slot.
 */
package fr.pcsoft.wdjava.core.util;

final class DeviceModelOrdinals {
	static final int[] ordinalMap = new int[DeviceModel.values().length];

	static {
		try {
			ordinalMap[DeviceModel.ARCHOS_101_IT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[DeviceModel.KINDLE_FIRE.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[DeviceModel.GALAXY_SII.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[DeviceModel.COOLPIX_S800C.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[DeviceModel.GALAXY_S4.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[DeviceModel.NEXUS_5.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
	}
}
