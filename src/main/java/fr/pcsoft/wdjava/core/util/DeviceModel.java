package fr.pcsoft.wdjava.core.util;

/**
 * Appareils reconnus par {@link SdkUtils#matchesDevice(DeviceModel)}.
 */
public enum DeviceModel
{
	ARCHOS_101_IT,
	KINDLE_FIRE,
	GALAXY_SII,
	COOLPIX_S800C,
	GALAXY_S4,
	NEXUS_5
}
