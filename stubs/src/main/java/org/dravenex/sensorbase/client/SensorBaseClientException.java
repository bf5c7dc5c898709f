package org.dravenex.sensorbase.client;

/**
 * Stand-in for the SensorBase service, which can't be had: the error a
 * {@link SensorBaseClient} call reports (unknown user, wrong password,
 * unreadable seed file).
 */
public class SensorBaseClientException extends Exception {

    private static final long serialVersionUID = 1L;

    public SensorBaseClientException(String message) {
        super(message);
    }

    public SensorBaseClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
