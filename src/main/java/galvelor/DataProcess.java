package galvelor;

import com.github.junrar.Junrar;
import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Sun photometer data processing for the spdata module.
 *
 * The k7 layout assumed here: a k7 file is a flat sequence of records with no file header, so
 * files merge by joining their bytes in order. A record is the type as 3 ASCII bytes (e.g. NSU),
 * the time as an 8-byte big-endian long (milliseconds since 1970-01-01 UTC), an unsigned byte n,
 * then n big-endian 4-byte ints (the channel readings). A decoded record is one text line:
 * "TYPE yyyy-MM-dd HH:mm:ss v1 v2 ... vn" (UTC).
 */
public class DataProcess {

    /**
     * Unzip RAR file.
     *
     * @param rarfn RAR data file
     * @param destDir Destination folder
     */
    public static void unrar(String rarfn, String destDir) throws Exception {
        Junrar.extract(rarfn, destDir);
    }

    /**
     * Merge multiple k7 data files to one file.
     *
     * @param infns Input k7 data files
     * @param outfn Output k7 data file
     */
    public static void mergeFiles(List<String> infns, String outfn) throws IOException {
        try (OutputStream out = new FileOutputStream(outfn)) {
            for (String infn : infns) {
                Files.copy(Paths.get(infn), out);
            }
        }
    }

    /**
     * Decode k7 file to data list.
     *
     * @param k7fn K7 file name
     * @return Data list, one line a record
     */
    public static List<String> decode(String k7fn) throws IOException {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        List<String> data = new ArrayList<>();
        try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(k7fn)))) {
            byte[] type = new byte[3];
            while (true) {
                try {
                    in.readFully(type);
                } catch (EOFException e) {
                    break;
                }
                StringBuilder line = new StringBuilder(new String(type, "US-ASCII"));
                line.append(' ').append(format.format(new Date(in.readLong())));
                int n = in.readUnsignedByte();
                for (int i = 0; i < n; i++) {
                    line.append(' ').append(in.readInt());
                }
                data.add(line.toString());
            }
        }
        return data;
    }

    /**
     * Extract data by type.
     *
     * @param data Data list
     * @param type Data type
     * @return Extracted data list
     */
    public static List<String> getDataByType(List<String> data, String type) {
        List<String> r = new ArrayList<>();
        for (String line : data) {
            if (line.split(" ", 2)[0].equals(type)) {
                r.add(line);
            }
        }
        return r;
    }

    /**
     * Save data to an ASCII file.
     *
     * @param data Data list
     * @param fn Output file name
     */
    public static void writeASCIIFile(List<String> data, String fn) throws IOException {
        try (PrintWriter writer = new PrintWriter(fn, "US-ASCII")) {
            for (String line : data) {
                writer.print(line + "\n");
            }
        }
    }
}
