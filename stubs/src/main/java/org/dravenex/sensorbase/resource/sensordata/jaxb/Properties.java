package org.dravenex.sensorbase.resource.sensordata.jaxb;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SensorBase service, which can't be had: the properties
 * of a sensor data entry, in the order they were given.
 */
public class Properties {

    private final List<Property> property = new ArrayList<>();

    /** The live list of properties; add to it to fill this object. */
    public List<Property> getProperty() {
        return property;
    }
}
