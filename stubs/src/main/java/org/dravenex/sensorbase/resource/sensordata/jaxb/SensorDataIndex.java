package org.dravenex.sensorbase.resource.sensordata.jaxb;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the SensorBase service, which can't be had: the list of a
 * user's sensor data entries, oldest first.
 */
public class SensorDataIndex {

    private final List<SensorDataRef> sensorDataRef = new ArrayList<>();

    /** The live list of references; add to it to fill this object. */
    public List<SensorDataRef> getSensorDataRef() {
        return sensorDataRef;
    }
}
