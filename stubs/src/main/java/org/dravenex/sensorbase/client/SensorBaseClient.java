// Stand-in for the SensorBase client, whose service can't be had: see the class comment and README.md.
package org.dravenex.sensorbase.client;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import org.dravenex.sensorbase.resource.sensordata.jaxb.Properties;
import org.dravenex.sensorbase.resource.sensordata.jaxb.Property;
import org.dravenex.sensorbase.resource.sensordata.jaxb.SensorData;
import org.dravenex.sensorbase.resource.sensordata.jaxb.SensorDataIndex;
import org.dravenex.sensorbase.resource.sensordata.jaxb.SensorDataRef;

/**
 * Stand-in for the SensorBase service, which can't be had. It has only what
 * the JalraNo client calls, and it uses no network: the host is kept but
 * ignored, and each user's password and sensor data come from a plain seed
 * file.
 *
 * <p>Where the seed files are: in the folder named by the system property
 * {@code sensorbase.dados} if it is set (for example
 * {@code -Dsensorbase.dados=/path/to/folder}); otherwise in the classpath
 * folder {@code /sensorbase/}, which is the repository's copy in
 * {@code stubs/src/main/resources/sensorbase/}.
 *
 * <p>Seed file format: one UTF-8 file per user, named {@code <login>.txt}.
 * Blank lines and lines starting with {@code #} are ignored. A line
 * {@code senha=<password>} holds the password. Every other line is one entry:
 * <pre>
 * timestamp|tool|sensor data type|resource|key=value;key=value;...
 * 2026-03-02T09:15:00|Eclipse|DevEvent|file:/home/carlos/Cliente.java|Current-Size=1200;Subtype=Edit
 * </pre>
 * The timestamp is a local date and time, without a time zone. The
 * properties keep their order and may be left empty. The owner of every
 * entry is the login. Entries may appear in any order; the index lists them
 * oldest first.
 */
public class SensorBaseClient {

    /** System property naming the folder that holds the seed files. */
    public static final String DATA_FOLDER_PROPERTY = "sensorbase.dados";

    private static final String PASSWORD_PREFIX = "senha=";

    private final String host; // kept for the caller's sake; no network is used
    private final String user;
    private final String password;
    private final Map<SensorDataRef, SensorData> entries = new HashMap<>();

    public SensorBaseClient(String host, String user, String password) {
        this.host = host;
        this.user = user;
        this.password = password;
    }

    /** Checks the user and password given to the constructor. */
    public void authenticate() throws SensorBaseClientException {
        String expected = null;
        for (String line : readSeed(user)) {
            if (line.startsWith(PASSWORD_PREFIX)) {
                expected = line.substring(PASSWORD_PREFIX.length());
            }
        }
        if (expected == null) {
            throw new SensorBaseClientException("The seed file of user " + user + " has no senha= line.");
        }
        if (!expected.equals(password)) {
            throw new SensorBaseClientException("Wrong password for user " + user + ".");
        }
    }

    /** Lists the entries of the given user, oldest first. */
    public SensorDataIndex getSensorDataIndex(String owner) throws SensorBaseClientException {
        List<SensorData> data = new ArrayList<>();
        for (String line : readSeed(owner)) {
            if (!line.startsWith(PASSWORD_PREFIX)) {
                data.add(parseEntry(owner, line));
            }
        }
        // All timestamps are without a time zone, so compare() orders them fully.
        data.sort((a, b) -> a.getTimestamp().compare(b.getTimestamp()));
        SensorDataIndex index = new SensorDataIndex();
        for (SensorData entry : data) {
            SensorDataRef ref = new SensorDataRef();
            entries.put(ref, entry);
            index.getSensorDataRef().add(ref);
        }
        return index;
    }

    /** Returns the entry a reference from this client's index points to. */
    public SensorData getSensorData(SensorDataRef ref) throws SensorBaseClientException {
        SensorData entry = entries.get(ref);
        if (entry == null) {
            throw new SensorBaseClientException("Unknown sensor data reference.");
        }
        return entry;
    }

    /** Reads the seed file of a login, without blank and comment lines. */
    private static List<String> readSeed(String login) throws SensorBaseClientException {
        String name = login + ".txt";
        String folder = System.getProperty(DATA_FOLDER_PROPERTY);
        List<String> lines;
        try {
            if (folder != null && !folder.isBlank()) {
                Path file = Path.of(folder, name);
                if (!Files.isRegularFile(file)) {
                    throw new SensorBaseClientException("Unknown user " + login + ".");
                }
                lines = Files.readAllLines(file, StandardCharsets.UTF_8);
            } else {
                InputStream in = SensorBaseClient.class.getResourceAsStream("/sensorbase/" + name);
                if (in == null) {
                    throw new SensorBaseClientException("Unknown user " + login + ".");
                }
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                    lines = reader.lines().collect(Collectors.toList());
                }
            }
        } catch (IOException e) {
            throw new SensorBaseClientException("Cannot read the seed file " + name + ".", e);
        }
        List<String> kept = new ArrayList<>();
        for (String line : lines) {
            String trimmed = line.strip();
            if (!trimmed.isEmpty() && !trimmed.startsWith("#")) {
                kept.add(trimmed);
            }
        }
        return kept;
    }

    /** Parses one entry line: timestamp|tool|type|resource|key=value;... */
    private static SensorData parseEntry(String owner, String line) throws SensorBaseClientException {
        String[] fields = line.split("\\|", -1);
        if (fields.length != 5) {
            throw new SensorBaseClientException("Bad entry in the seed file of " + owner + ": " + line);
        }
        XMLGregorianCalendar timestamp;
        try {
            LocalDateTime t = LocalDateTime.parse(fields[0].strip());
            timestamp = DatatypeFactory.newInstance().newXMLGregorianCalendar(
                    t.getYear(), t.getMonthValue(), t.getDayOfMonth(),
                    t.getHour(), t.getMinute(), t.getSecond(),
                    DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED);
        } catch (DateTimeParseException | DatatypeConfigurationException e) {
            throw new SensorBaseClientException("Bad timestamp in the seed file of " + owner + ": " + line, e);
        }
        Properties properties = null;
        if (!fields[4].isBlank()) {
            properties = new Properties();
            for (String pair : fields[4].split(";")) {
                int eq = pair.indexOf('=');
                if (eq <= 0) {
                    throw new SensorBaseClientException("Bad property in the seed file of " + owner + ": " + line);
                }
                properties.getProperty().add(new Property(pair.substring(0, eq).strip(), pair.substring(eq + 1).strip()));
            }
        }
        return new SensorData(timestamp, owner, fields[1].strip(), fields[2].strip(), fields[3].strip(), properties);
    }
}
