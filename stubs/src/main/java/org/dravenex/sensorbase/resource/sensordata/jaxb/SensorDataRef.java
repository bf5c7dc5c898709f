package org.dravenex.sensorbase.resource.sensordata.jaxb;

/**
 * Stand-in for the SensorBase service, which can't be had: a reference to
 * one entry of a {@link SensorDataIndex}. It carries nothing itself; the
 * client that made the index resolves it.
 */
public class SensorDataRef {
}
