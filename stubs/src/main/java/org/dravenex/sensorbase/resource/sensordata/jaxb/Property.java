package org.dravenex.sensorbase.resource.sensordata.jaxb;

/**
 * Stand-in for the SensorBase service, which can't be had: one key/value
 * property of a sensor data entry.
 */
public class Property {

    private final String key;
    private final String value;

    public Property(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
