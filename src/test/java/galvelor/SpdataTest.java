/*
 * Drives each spdata job through a fresh Jython interpreter and checks the files it writes or the
 * text it prints. Test data is built as k7 bytes with the record helper, or as plain text files in
 * the temporary folder. Paths reach the Jython code as the T variable, joined with '/' inside the
 * script. The download test also needs a local FTP server started from the stubs folder, and the
 * RAR test needs a fixture archive under src/test/resources.
 */
package galvelor;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.python.core.PyException;
import org.python.util.PythonInterpreter;

/** Calls the jobs of Galvelor.spdata through Jython, as a toolbox script does. */
class SpdataTest {
    @TempDir
    Path tmp;

    /** Runs Jython code after "from Galvelor import spdata", with T the temporary folder. */
    private String jython(String code) {
        // Output is captured in a fresh writer and interpreter per call, so no printed text or
        // Python state carries over from one test to the next.
        StringWriter out = new StringWriter();
        PythonInterpreter py = new PythonInterpreter();
        py.setOut(out);
        py.set("T", tmp.toString());
        py.exec("from datetime import datetime\nfrom Galvelor import spdata\n" + code);
        return out.toString();
    }

    /** Writes one k7 record: type, time in ms since 1970 UTC, channel count, channel readings. */
    private static void record(DataOutputStream out, String type, long time, int... values) throws IOException {
        // writeBytes keeps only the low byte of each char, so type must be 3 ASCII characters to
        // fill the fixed 3-byte field that decode reads.
        out.writeBytes(type);
        out.writeLong(time);
        // Only the low 8 bits are written and decode reads them unsigned, so a record holds 0 to
        // 255 readings; more would wrap the count.
        out.writeByte(values.length);
        for (int v : values) {
            out.writeInt(v);
        }
    }

    /**
     * Writes a file holding exactly one record.
     */
    private Path k7(String name, String type, long time, int... values) throws IOException {
        Path path = tmp.resolve(name);
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(path))) {
            record(out, type, time, values);
        }
        return path;
    }

    private List<String> lines(String name) throws IOException {
        return Files.readAllLines(tmp.resolve(name));
    }

    @Test
    void testPrints() {
        assertEquals("Test passed!\n", jython("spdata.test()"));
    }

    @Test
    void unrarExtractsEveryEntry() throws Exception {
        Files.createDirectories(tmp.resolve("out"));
        jython("spdata.unrar('" + Paths.get("src/test/resources/two.rar").toAbsolutePath() + "', T + '/out')");
        // Each extracted entry must keep its own name and text.
        assertEquals(Arrays.asList("first file"), lines("out/a.k7"));
        assertEquals(Arrays.asList("second file"), lines("out/b.k7"));
    }

    @Test
    void mergeFilesJoinsInOrder() throws Exception {
        byte[] a = Files.readAllBytes(k7("a.k7", "NSU", 0L, 1));
        byte[] b = Files.readAllBytes(k7("b.k7", "ALM", 1000L, 2, 3));
        // Inputs are given b first, so the expected bytes are b's followed by a's, which shows
        // order follows the list and not the names.
        jython("spdata.merge_files([T + '/b.k7', T + '/a.k7'], T + '/m.k7')");
        byte[] joined = new byte[a.length + b.length];
        System.arraycopy(b, 0, joined, 0, b.length);
        System.arraycopy(a, 0, joined, b.length, a.length);
        assertArrayEquals(joined, Files.readAllBytes(tmp.resolve("m.k7")));
    }

    @Test
    void decodeGivesOneLineARecord() throws Exception {
        try (DataOutputStream out = new DataOutputStream(Files.newOutputStream(tmp.resolve("d.k7")))) {
            // 1498435200000 ms is 2017-06-26 00:00:00 UTC; the next record, 61000 ms later, must
            // print as 00:01:01 and carry no readings at all.
            record(out, "NSU", 1498435200000L, 100, -200, 300);
            record(out, "ALM", 1498435261000L);
        }
        assertEquals("NSU 2017-06-26 00:00:00 100 -200 300|ALM 2017-06-26 00:01:01\n",
                jython("print '|'.join(spdata.decode(T + '/d.k7'))"));
    }

    @Test
    void decodeRaisesOnATruncatedRecord() throws Exception {
        Path path = k7("t.k7", "NSU", 0L, 1, 2);
        byte[] bytes = Files.readAllBytes(path);
        // The record is 3+8+1+2*4 = 20 bytes; cutting 2 leaves the last reading incomplete, which
        // must raise instead of ending quietly like a clean end of file.
        Files.write(path, Arrays.copyOf(bytes, bytes.length - 2));
        assertThrows(PyException.class, () -> jython("spdata.decode(T + '/t.k7')"));
    }

    @Test
    void extractKeepsOnlyNsuByDefault() {
        // NSUX is dropped, so the type must match exactly, not just start with NSU.
        assertEquals("['NSU 2017-06-26 00:00:00 1', 'NSU 2017-06-26 00:02:00 3']\n", jython(
                "print [str(r) for r in spdata.extract(['NSU 2017-06-26 00:00:00 1', 'ALM 2017-06-26 00:01:00 2',"
                + " 'NSUX 2017-06-26 00:01:30 9', 'NSU 2017-06-26 00:02:00 3'])]"));
    }

    @Test
    void saveWritesEachLine() throws Exception {
        jython("spdata.save(['NSU 2017-06-26 00:00:00 1', 'NSU 2017-06-26 00:02:00 3'], T + '/nsu.txt')");
        // The last line must end with "\n" as well.
        assertEquals("NSU 2017-06-26 00:00:00 1\nNSU 2017-06-26 00:02:00 3\n",
                new String(Files.readAllBytes(tmp.resolve("nsu.txt")), "US-ASCII"));
    }

    @Test
    void downloadFetchesTheMonthsAndStationsAsked() throws Exception {
        Path month = Files.createDirectories(tmp.resolve("srv/data2/ftpuser/cawn_dat/aer-AOD/201706"));
        byte[] big = new byte[20000];
        // Random binary bytes with a fixed seed, so a byte-for-byte match shows the download keeps
        // binary content intact.
        new Random(1).nextBytes(big);
        Files.write(month.resolve("54511a.rar"), big);
        Files.write(month.resolve("54399b.rar"), "abcdef".getBytes("US-ASCII"));
        Files.write(Files.createDirectories(month.resolveSibling("201707")).resolve("54511c.rar"), "c".getBytes("US-ASCII"));
        String printed = jython("import sys\nsys.path.append('" + Paths.get("stubs").toAbsolutePath() + "')\nimport ftpserver\n"
                + "server = ftpserver.start(T + '/srv')\ntry:\n"
                + "    spdata.download(datetime(2017, 6, 26), ftp_ip='127.0.0.1', data_dir=T + '/dl')\n"
                + "    spdata.download(datetime(2017, 6, 26), datetime(2017, 7, 1), ['54511'], ftp_ip='127.0.0.1', data_dir=T + '/st')\n"
                + "finally:\n    server.stop()");
        // Each call counts 2 files; the second one's over both months.
        assertEquals(2, printed.split("Total file number: 2\n", -1).length - 1, printed);
        // The first call gives only a start time, so only 201706 is fetched, both of its stations'
        // files are kept, and 201707 stays absent.
        assertArrayEquals(big, Files.readAllBytes(tmp.resolve("dl/201706/54511a.rar")));
        assertEquals(Arrays.asList("abcdef"), lines("dl/201706/54399b.rar"));
        assertEquals(false, Files.exists(tmp.resolve("dl/201707")));
        // An end time in a later month takes that month too; a station list keeps its stations' files.
        assertEquals(Arrays.asList("54511a.rar"), Arrays.asList(tmp.resolve("st/201706").toFile().list()));
        assertEquals(Arrays.asList("c"), lines("st/201707/54511c.rar"));
    }

    @Test
    void calAotWritesInputAndRunsTheProgram() throws Exception {
        Files.write(tmp.resolve("cal.dat"), "1000 2000 3000\n4000 5000\n".getBytes("US-ASCII"));
        Files.write(tmp.resolve("nsu.txt"), ("NSU 2017-06-26 00:00:00 500 1000 1500 2000 2500\n"
                + "NSU 2017-06-26 00:01:00 1000 2000 3000 4000 5000\n").getBytes("US-ASCII"));
        // The expected 0.6931 is ln 2: each chosen reading, 1000 to 2500 for waves 2 to 5, is half
        // its calibration value, while the second row's readings equal them and give 0.0000.
        jython("spdata.cal_aot(T, 'cal.dat', 'tao.dat', 'nsu.txt', 39.8, 116.4, 50)");
        assertEquals(Arrays.asList("1", "cal.dat", "tao.dat", "1", "39.8", "116.4", "50", "-2", "-1", "ozono.dat",
                "1", "4", "2 3 4 5", "-1", "nsu.txt"), lines("inputpar.dat"));
        assertEquals(Arrays.asList("2017-06-26 00:00:00 0.6931 0.6931 0.6931 0.6931",
                "2017-06-26 00:01:00 0.0000 0.0000 0.0000 0.0000"), lines("tao.dat"));
        // The overrides change only the no2, its file name, the ozone line, the wave count and the
        // wave list; waves 1 and 5 again give readings of half, so both columns read 0.6931.
        jython("spdata.cal_aot(T, 'cal.dat', 'tao.dat', 'nsu.txt', 39.8, 116.4, 50, no2=-1, no2fn='no2.dat',"
                + " ozone=300, waves='1 5', nwave=2)");
        assertEquals(Arrays.asList("1", "cal.dat", "tao.dat", "1", "39.8", "116.4", "50", "-1", "no2.dat", "300",
                "1", "2", "1 5", "-1", "nsu.txt"), lines("inputpar.dat"));
        assertEquals(Arrays.asList("2017-06-26 00:00:00 0.6931 0.6931", "2017-06-26 00:01:00 0.0000 0.0000"),
                lines("tao.dat"));
    }
}
