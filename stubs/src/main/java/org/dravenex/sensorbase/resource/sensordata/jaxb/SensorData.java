package org.dravenex.sensorbase.resource.sensordata.jaxb;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Stand-in for the SensorBase service, which can't be had: one sensor data
 * entry (when, whose, which tool, what kind, on which resource, and its
 * properties).
 */
public class SensorData {

    private final XMLGregorianCalendar timestamp;
    private final String owner;
    private final String tool;
    private final String sensorDataType;
    private final String resource;
    private final Properties properties;

    public SensorData(XMLGregorianCalendar timestamp, String owner, String tool,
            String sensorDataType, String resource, Properties properties) {
        this.timestamp = timestamp;
        this.owner = owner;
        this.tool = tool;
        this.sensorDataType = sensorDataType;
        this.resource = resource;
        this.properties = properties;
    }

    public XMLGregorianCalendar getTimestamp() {
        return timestamp;
    }

    public String getOwner() {
        return owner;
    }

    public String getTool() {
        return tool;
    }

    public String getSensorDataType() {
        return sensorDataType;
    }

    public String getResource() {
        return resource;
    }

    /** The entry's properties, or null if it has none. */
    public Properties getProperties() {
        return properties;
    }
}
