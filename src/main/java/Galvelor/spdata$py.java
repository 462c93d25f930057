/*
 * Runs a Python module under Jython that fetches monthly folders of data files from an FTP host,
 * delegates unpacking, merging, decoding, filtering and saving to the imported DataProcess object,
 * and drives an external program that computes AOT. The module body f$0 imports the needed names
 * and binds nine functions into the module namespace. Each function is a method taking a PyFrame
 * whose local slot numbers follow the varnames arrays set up in the constructor. The runtime
 * reaches these methods through call_function, using the index passed to Py.newCode.
 */
package Galvelor;

import org.python.compiler.APIVersion;
import org.python.compiler.Filename;
import org.python.compiler.MTime;
import org.python.core.CodeBootstrap;
import org.python.core.CodeLoader;
import org.python.core.Py;
import org.python.core.PyCode;
import org.python.core.PyFrame;
import org.python.core.PyFunction;
import org.python.core.PyFunctionTable;
import org.python.core.PyList;
import org.python.core.PyObject;
import org.python.core.PyRunnable;
import org.python.core.PyRunnableBootstrap;
import org.python.core.PyString;
import org.python.core.ThreadState;
import org.python.core.imp;

@Filename("D:/MyProgram/Distribution/Java/MeteoInfo/MeteoInfo/toolbox/Galvelor/spdata.py")
@APIVersion(37)
@MTime(1498475282838L)
public class spdata$py extends PyFunctionTable implements PyRunnable {
    /**
     * The most recently constructed instance; every PyCode below points back to it, and
     * call_function runs on it.
     */
    static spdata$py self;
    /**
     * Code objects for the module body and the eight functions. They are static, so each
     * construction overwrites them for the whole class.
     */
    static PyCode f$0;
    static PyCode download$1;
    static PyCode unrar$2;
    static PyCode merge_files$3;
    static PyCode decode$4;
    static PyCode extract$5;
    static PyCode save$6;
    static PyCode cal_aot$7;
    static PyCode test$8;

    /**
     * Module body. It binds the imports and then each function into the module namespace. Defining
     * the functions needs no FTP connection or file access; only calling them does that.
     */
    public PyObject f$0(PyFrame frame, ThreadState threadState) {
        frame.setline(2);
        PyObject module = imp.importOne("os", frame, -1);
        frame.setlocal("os", module);
        module = null;
        frame.setline(3);
        module = imp.importOne("time", frame, -1);
        frame.setlocal("time", module);
        module = null;
        frame.setline(4);
        module = imp.importOne("shutil", frame, -1);
        frame.setlocal("shutil", module);
        module = null;
        frame.setline(5);

        // importFrom returns one object per requested name, in fromlist order, so index 0 is the
        // single requested name.
        String[] fromlist = new String[]{"datetime"};
        PyObject[] imported = imp.importFrom("datetime", fromlist, frame, -1);
        PyObject member = imported[0];
        frame.setlocal("datetime", member);
        member = null;
        frame.setline(6);

        fromlist = new String[]{"timedelta"};
        imported = imp.importFrom("datetime", fromlist, frame, -1);
        member = imported[0];
        frame.setlocal("timedelta", member);
        member = null;
        frame.setline(7);

        fromlist = new String[]{"FTP"};
        imported = imp.importFrom("ftplib", fromlist, frame, -1);
        member = imported[0];
        frame.setlocal("FTP", member);
        member = null;
        frame.setline(8);

        fromlist = new String[]{"DataProcess"};
        imported = imp.importFrom("galvelor", fromlist, frame, -1);
        member = imported[0];
        frame.setlocal("DataProcess", member);
        member = null;
        frame.setline(10);

        // Python matches defaults to trailing parameters. These seven cover etime through pword,
        // so stime is the only required argument of download.
        PyObject[] defaults = new PyObject[]{frame.getname("None"), frame.getname("None"), Py.newString("/data2/ftpuser"), Py.newString("S:/data"), Py.newString("10.32.8.175"), Py.newString("ftpuser"), Py.newString("PASSWORD")};
        PyFunction function = new PyFunction(frame.f_globals, defaults, download$1, Py.newString("\n    Download AOD data files from CAMS ftp server.\n    \n    :param stime: (*datetime*) Start time.\n    :param etime: (*datetime*) End time.\n    :param stations: (*list*) Station list. Default is None, all stations will be included.\n    :param ftp_dir: (*string*) Ftp server directory.\n    :param data_dir: (*string*) Local data directory.\n    :param ftp_ip: (*string*) Ftp address.\n    :param user: (*string*) Ftp user name.\n    :param pword: (*string*) Ftp password.\n    "));
        frame.setlocal("download", function);
        frame.setline(58);
        // An empty defaults array makes every parameter of unrar required; merge_files, decode,
        // save and test below are the same.
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, unrar$2, Py.newString("\n    Unzip RAR file.\n    \n    :param rarfn: (*string*) RAR data file.\n    :param dest_dir: (*string*) Destination folder.\n    "));
        frame.setlocal("unrar", function);
        frame.setline(67);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, merge_files$3, Py.newString("\n    Merge multiple k7 data files to one file.\n    \n    :param infns: (*list*) Input k7 data files.\n    :param outfn: (*string*) Output k7 data file.\n    "));
        frame.setlocal("merge_files", function);
        frame.setline(76);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, decode$4, Py.newString("\n    Decode k7 file to data list.\n    \n    :param k7fn: (*string*) K7 file name.\n    \n    :returns: (*list*) Data list.\n    "));
        frame.setlocal("decode", function);
        frame.setline(87);
        // The single default gives extract's type parameter the value NSU, so only data is
        // required.
        defaults = new PyObject[]{Py.newString("NSU")};
        function = new PyFunction(frame.f_globals, defaults, extract$5, Py.newString("\n    Extract data by type.\n    \n    :param data: (*list*) Data list.\n    :param type: (*string*) Data type.\n    \n    :returns: (*list*) Extracted data list.\n    "));
        frame.setlocal("extract", function);
        frame.setline(99);
        defaults = Py.EmptyObjects;
        function = new PyFunction(frame.f_globals, defaults, save$6, Py.newString("\n    Save data to an ASCII file.\n    \n    :param data: (*list*) Data list.\n    :param fn: (*string*) Output file name.\n    "));
        frame.setlocal("save", function);
        frame.setline(108);
        // The ten defaults fill the last ten of cal_aot's seventeen parameters, insnum through
        // press. That leaves wdir, calfn, taofn, nsufn, lat, lon and alt required. For example,
        // no2 defaults to -2 and ozone to -1.
        defaults = new PyObject[]{Py.newInteger(1), Py.newInteger(1), Py.newInteger(-2), frame.getname("None"), Py.newInteger(-1), Py.newString("ozono.dat"), Py.newInteger(1), Py.newInteger(4), Py.newString("2 3 4 5"), Py.newInteger(-1)};
        function = new PyFunction(frame.f_globals, defaults, cal_aot$7, Py.newString("\n    Calculate AOT.\n    \n    :param exefn: (*string*) Excution file name.\n    :param inputfn: (*string*) Input file name.\n    :param calfn: (*string*) Calibration file name.\n    :param taofn: (*string*) Result AOT file\n    :param lat: (*float*) Latitude.\n    :param lon: (*float*) Longitude.\n    :param alt: (*float*) Altitude.\n    :param ozonefn: (*string*) Ozone file name.\n    :param nsufn: (*string*) NSU data file name.\n    "));
        frame.setlocal("cal_aot", function);
        frame.setline(152);
        defaults = Py.EmptyObjects;
        // A null doc value gives test no docstring.
        function = new PyFunction(frame.f_globals, defaults, test$8, (PyObject)null);
        frame.setlocal("test", function);
        // Setting f_lasti to -1 before each return marks the frame as finished; every function
        // here ends the same way.
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Local slots: 0 stime, 1 etime, 2 stations, 3 ftp_dir, 4 data_dir, 5 ftp_ip, 6 user, 7 pword,
     * 8 net, 9 type, 10 ftp, 11 host_dir, 12 local_dir, 13 filelist, 14 n, 15 f, 16 name.
     */
    public PyObject download$1(PyFrame frame, ThreadState threadState) {
        frame.setline(23);
        PyString.fromInterned("\n    Download AOD data files from CAMS ftp server.\n    \n    :param stime: (*datetime*) Start time.\n    :param etime: (*datetime*) End time.\n    :param stations: (*list*) Station list. Default is None, all stations will be included.\n    :param ftp_dir: (*string*) Ftp server directory.\n    :param data_dir: (*string*) Local data directory.\n    :param ftp_ip: (*string*) Ftp address.\n    :param user: (*string*) Ftp user name.\n    :param pword: (*string*) Ftp password.\n    ");
        frame.setline(25);
        PyObject value = Py.newString("AC");
        frame.setlocal(8, value);
        value = null;
        frame.setline(26);
        value = Py.newString("AOD");
        frame.setlocal(9, value);
        value = null;
        frame.setline(27);
        // ftp_dir is rebound to the base of the monthly folders. With type AOD it ends in
        // /cawn_dat/aer-AOD, and each pass appends /yyyymm to it.
        value = frame.getlocal(3)._add(Py.newString("/cawn_dat/aer-"))._add(frame.getlocal(9));
        frame.setlocal(3, value);
        value = null;
        frame.setline(30);
        Py.println(Py.newString("Login ftp host..."));
        frame.setline(31);
        // Opens the connection to ftp_ip. The same session serves every month and is closed only
        // after the last one.
        value = frame.getglobal("FTP").__call__(threadState, frame.getlocal(5));
        frame.setlocal(10, value);
        value = null;
        frame.setline(32);
        // Login must precede the cwd and dir calls. A failed login raises out of download before
        // any local folder is made.
        frame.getlocal(10).__getattr__("login").__call__(threadState, frame.getlocal(6), frame.getlocal(7));
        frame.setline(35);
        Py.println(Py.newString("Start download data..."));
        frame.setline(46);
        value = Py.newInteger(0);
        frame.setlocal(14, value);
        value = null;
        // One pass a month, from stime's month through etime's, or stime's alone when etime is None.
        // n counts the files of all months.
        PyObject month = frame.getlocal(0);
        // last is computed once. The month test happens only after a month is done, so stime's
        // month is always processed, even when it is later than etime's.
        PyObject last = (frame.getlocal(1) == Py.None ? frame.getlocal(0) : frame.getlocal(1)).__getattr__("strftime").__call__(threadState, Py.newString("%Y%m"));
        months:
        while(true) {
            frame.setline(36);
            // Only the month's year and month are used. The %Y%m format appends six digits, yyyymm, so
            // each pass covers one monthly folder on the host.
            value = frame.getlocal(3)._add(Py.newString("/"))._add(month.__getattr__("strftime").__call__(threadState, Py.newString("%Y%m")));
            frame.setlocal(11, value);
            value = null;
            frame.setline(37);
            Py.println(frame.getlocal(11));
            frame.setline(38);
            // cwd gets the full path built from ftp_dir, so the working directory left by the
            // previous month has no effect.
            frame.getlocal(10).__getattr__("cwd").__call__(threadState, frame.getlocal(11));
            frame.setline(39);
            value = frame.getglobal("os").__getattr__("path").__getattr__("join").__call__(threadState, frame.getlocal(4), month.__getattr__("strftime").__call__(threadState, Py.newString("%Y%m")));
            frame.setlocal(12, value);
            value = null;
            frame.setline(40);
            Py.println(frame.getlocal(12));
            frame.setline(41);
            // Creates the local monthly folder and any missing parents. An existing folder is
            // reused, and files already in it may be overwritten.
            if (frame.getglobal("os").__getattr__("path").__getattr__("isdir").__call__(threadState, frame.getlocal(12)).__not__().__nonzero__()) {
                frame.setline(42);
                frame.getglobal("os").__getattr__("makedirs").__call__(threadState, frame.getlocal(12));
            }

            frame.setline(44);
            value = new PyList(Py.EmptyObjects);
            frame.setlocal(13, value);
            value = null;
            frame.setline(45);
            // dir hands each raw listing line to filelist.append. The file name is therefore
            // parsed out of these lines rather than taken from a name list.
            frame.getlocal(10).__getattr__("dir").__call__(threadState, Py.newString("*.*"), frame.getlocal(13).__getattr__("append"));
            frame.setline(47);
            PyObject iterator = frame.getlocal(13).__iter__();

            // The iterator returns null once filelist is exhausted. Then month moves to a day of the
            // next month and the loop goes on; after the last month it closes the FTP session and
            // prints the count of files actually fetched.
            while(true) {
                frame.setline(47);
                PyObject item = iterator.__iternext__();
                if (item == null) {
                    // Going to day 1 and adding 32 days always lands in the next month. For
                    // example, the 1st of a 31-day month plus 32 days is the 2nd of the following
                    // month; December rolls into January of the next year.
                    month = month.__getattr__("replace").__call__(threadState, new PyObject[]{Py.newInteger(1)}, new String[]{"day"})._add(frame.getglobal("timedelta").__call__(threadState, new PyObject[]{Py.newInteger(32)}, new String[]{"days"}));
                    // yyyymm strings have a fixed width, so comparing them as strings orders them
                    // by month.
                    if (month.__getattr__("strftime").__call__(threadState, Py.newString("%Y%m"))._le(last).__nonzero__()) {
                        continue months;
                    }
                    frame.setline(54);
                    // quit ends the session before the summary is printed. If a transfer raises
                    // earlier, the exception leaves download without reaching quit.
                    frame.getlocal(10).__getattr__("quit").__call__(threadState);
                    frame.setline(55);
                    Py.println(Py.newString("Total file number: ")._add(frame.getglobal("str").__call__(threadState, frame.getlocal(14))));
                    frame.setline(56);
                    Py.println(Py.newString("Download Finished!"));
                    frame.f_lasti = -1;
                    return Py.None;
                }

                frame.setlocal(15, item);
                frame.setline(48);
                // The name is the last space-separated token of the listing line. For example, a
                // line ending in 12:00 abc.k7 gives abc.k7.
                value = frame.getlocal(15).__getattr__("split").__call__(threadState, Py.newString(" ")).__getitem__(Py.newInteger(-1));
                frame.setlocal(16, value);
                value = null;
                PyObject osPath = frame.getglobal("os").__getattr__("path");
                PyObject localFile = osPath.__getattr__("join").__call__(threadState, frame.getlocal(12), frame.getlocal(16));
                PyObject localFileDir = osPath.__getattr__("dirname").__call__(threadState, osPath.__getattr__("abspath").__call__(threadState, localFile));
                // A name that, once joined and resolved, does not sit directly in local_dir is
                // skipped without counting. An example is one containing .. or a separator.
                if (!localFileDir._eq(osPath.__getattr__("abspath").__call__(threadState, frame.getlocal(12))).__nonzero__()) {
                    continue;
                }
                // With a station list, only names that hold one of the stations are fetched.
                boolean wanted = frame.getlocal(2) == Py.None;
                // Each station is converted with __str__ and tested as a substring of the name.
                // Any single hit selects the file; an empty list selects none.
                if (!wanted) {
                    for (PyObject station : frame.getlocal(2).asIterable()) {
                        wanted = wanted || station.__str__()._in(frame.getlocal(16)).__nonzero__();
                    }
                }
                if (!wanted) {
                    continue;
                }
                frame.setline(49);
                Py.println(Py.newString("    ")._add(frame.getlocal(16)));
                frame.setline(50);
                // n is incremented before the transfer, so it also counts a file whose RETR then
                // raises.
                value = frame.getlocal(14)._iadd(Py.newInteger(1));
                frame.setlocal(14, value);
                value = null;
                frame.setline(51);
                // wb truncates any local file of the same name. retrbinary streams the body
                // through write, and the file is closed only once the transfer returns.
                PyObject out = frame.getglobal("open").__call__(threadState, localFile, Py.newString("wb"));
                frame.getlocal(10).__getattr__("retrbinary").__call__(threadState, Py.newString("RETR %s")._mod(frame.getlocal(16)), out.__getattr__("write"));
                out.__getattr__("close").__call__(threadState);
            }
        }
    }

    /**
     * unrar passes both arguments unchanged to DataProcess.unrar and returns None.
     */
    public PyObject unrar$2(PyFrame frame, ThreadState threadState) {
        frame.setline(64);
        PyString.fromInterned("\n    Unzip RAR file.\n    \n    :param rarfn: (*string*) RAR data file.\n    :param dest_dir: (*string*) Destination folder.\n    ");
        frame.setline(65);
        frame.getglobal("DataProcess").__getattr__("unrar").__call__(threadState, frame.getlocal(0), frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * merge_files hands the input list and output name to DataProcess.mergeFiles and returns None.
     */
    public PyObject merge_files$3(PyFrame frame, ThreadState threadState) {
        frame.setline(73);
        PyString.fromInterned("\n    Merge multiple k7 data files to one file.\n    \n    :param infns: (*list*) Input k7 data files.\n    :param outfn: (*string*) Output k7 data file.\n    ");
        frame.setline(74);
        frame.getglobal("DataProcess").__getattr__("mergeFiles").__call__(threadState, frame.getlocal(0), frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * decode returns whatever DataProcess.decode yields for the k7 file name, held in local r
     * first.
     */
    public PyObject decode$4(PyFrame frame, ThreadState threadState) {
        frame.setline(83);
        PyString.fromInterned("\n    Decode k7 file to data list.\n    \n    :param k7fn: (*string*) K7 file name.\n    \n    :returns: (*list*) Data list.\n    ");
        frame.setline(84);
        PyObject value = frame.getglobal("DataProcess").__getattr__("decode").__call__(threadState, frame.getlocal(0));
        frame.setlocal(1, value);
        value = null;
        frame.setline(85);
        value = frame.getlocal(1);
        frame.f_lasti = -1;
        return value;
    }

    /**
     * extract returns DataProcess.getDataByType for the data and type; type is NSU unless the
     * caller passes another.
     */
    public PyObject extract$5(PyFrame frame, ThreadState threadState) {
        frame.setline(95);
        PyString.fromInterned("\n    Extract data by type.\n    \n    :param data: (*list*) Data list.\n    :param type: (*string*) Data type.\n    \n    :returns: (*list*) Extracted data list.\n    ");
        frame.setline(96);
        PyObject value = frame.getglobal("DataProcess").__getattr__("getDataByType").__call__(threadState, frame.getlocal(0), frame.getlocal(1));
        frame.setlocal(2, value);
        value = null;
        frame.setline(97);
        value = frame.getlocal(2);
        frame.f_lasti = -1;
        return value;
    }

    /**
     * save delegates writing to DataProcess.writeASCIIFile with the data and output name,
     * returning None.
     */
    public PyObject save$6(PyFrame frame, ThreadState threadState) {
        frame.setline(105);
        PyString.fromInterned("\n    Save data to an ASCII file.\n    \n    :param data: (*list*) Data list.\n    :param fn: (*string*) Output file name.\n    ");
        frame.setline(106);
        frame.getglobal("DataProcess").__getattr__("writeASCIIFile").__call__(threadState, frame.getlocal(0), frame.getlocal(1));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Local slots: 0 wdir, 1 calfn, 2 taofn, 3 nsufn, 4 lat, 5 lon, 6 alt, 7 insnum, 8 cloud, 9
     * no2, 10 no2fn, 11 ozone, 12 ozonefn, 13 alpha, 14 nwave, 15 waves, 16 press, 17 exefn, 18
     * inputfn, 19 f.
     */
    public PyObject cal_aot$7(PyFrame frame, ThreadState threadState) {
        frame.setline(123);
        PyString.fromInterned("\n    Calculate AOT.\n    \n    :param exefn: (*string*) Excution file name.\n    :param inputfn: (*string*) Input file name.\n    :param calfn: (*string*) Calibration file name.\n    :param taofn: (*string*) Result AOT file\n    :param lat: (*float*) Latitude.\n    :param lon: (*float*) Longitude.\n    :param alt: (*float*) Altitude.\n    :param ozonefn: (*string*) Ozone file name.\n    :param nsufn: (*string*) NSU data file name.\n    ");
        frame.setline(126);
        PyObject value = frame.getglobal("os").__getattr__("path").__getattr__("join").__call__(threadState, frame.getlocal(0), Py.newString("ESPESOR.EXE"));
        frame.setlocal(17, value);
        value = null;
        frame.setline(127);
        value = frame.getglobal("os").__getattr__("path").__getattr__("join").__call__(threadState, frame.getlocal(0), Py.newString("inputpar.dat"));
        frame.setlocal(18, value);
        value = null;
        frame.setline(128);
        // inputpar.dat inside wdir is rewritten from scratch on each call. Its lines must keep
        // exactly the order written below, one value per line.
        value = frame.getglobal("open").__call__(threadState, frame.getlocal(18), Py.newString("w"));
        frame.setlocal(19, value);
        value = null;
        frame.setline(129);
        // Line order: insnum, calfn, taofn, cloud, lat, lon, alt, no2, then optional lines, then
        // alpha, nwave, waves, press, nsufn. Numbers pass through str(). calfn, taofn, no2fn,
        // ozonefn, waves and nsufn are added directly to a newline, so they must be strings.
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getglobal("str").__call__(threadState, frame.getlocal(7))._add(Py.newString("\n")));
        frame.setline(130);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getlocal(1)._add(Py.newString("\n")));
        frame.setline(131);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getlocal(2)._add(Py.newString("\n")));
        frame.setline(132);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getglobal("str").__call__(threadState, frame.getlocal(8))._add(Py.newString("\n")));
        frame.setline(133);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getglobal("str").__call__(threadState, frame.getlocal(4))._add(Py.newString("\n")));
        frame.setline(134);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getglobal("str").__call__(threadState, frame.getlocal(5))._add(Py.newString("\n")));
        frame.setline(135);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getglobal("str").__call__(threadState, frame.getlocal(6))._add(Py.newString("\n")));
        frame.setline(136);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getglobal("str").__call__(threadState, frame.getlocal(9))._add(Py.newString("\n")));
        frame.setline(137);
        // The no2fn line appears only when no2 is -1. With the default -2 it is left out, and when
        // no2 is -1, no2fn must be a string.
        if (frame.getlocal(9)._eq(Py.newInteger(-1)).__nonzero__()) {
            frame.setline(138);
            frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getlocal(10)._add(Py.newString("\n")));
        }

        frame.setline(139);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getglobal("str").__call__(threadState, frame.getlocal(11))._add(Py.newString("\n")));
        frame.setline(140);
        // With the default ozone of -1, the next line holds ozonefn, ozono.dat unless overridden.
        if (frame.getlocal(11)._eq(Py.newInteger(-1)).__nonzero__()) {
            frame.setline(141);
            frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getlocal(12)._add(Py.newString("\n")));
        }

        frame.setline(142);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getglobal("str").__call__(threadState, frame.getlocal(13))._add(Py.newString("\n")));
        frame.setline(143);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getglobal("str").__call__(threadState, frame.getlocal(14))._add(Py.newString("\n")));
        frame.setline(144);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getlocal(15)._add(Py.newString("\n")));
        frame.setline(145);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getglobal("str").__call__(threadState, frame.getlocal(16))._add(Py.newString("\n")));
        // nsufn goes last, after press, even though it is the fourth parameter.
        frame.setline(147);
        frame.getlocal(19).__getattr__("write").__call__(threadState, frame.getlocal(3)._add(Py.newString("\n")));
        frame.setline(148);
        frame.getlocal(19).__getattr__("close").__call__(threadState);
        frame.setline(149);
        // The command below uses relative names, so the working directory must be wdir first. The
        // change is process-wide and stays after cal_aot returns.
        frame.getglobal("os").__getattr__("chdir").__call__(threadState, frame.getlocal(0));
        frame.setline(150);
        // The program reads the file just closed. The exit status from os.system is dropped, and
        // cal_aot returns None either way.
        frame.getglobal("os").__getattr__("system").__call__(threadState, Py.newString("ESPESOR.EXE inputpar.dat /G0"));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * test prints a fixed message and returns None; it takes no arguments.
     */
    public PyObject test$8(PyFrame frame, ThreadState threadState) {
        frame.setline(153);
        Py.println(Py.newString("Test passed!"));
        frame.f_lasti = -1;
        return Py.None;
    }

    /**
     * Builds one code object per function. The argument count, varnames and the index handed to
     * Py.newCode must agree with the method bodies and with call_function.
     */
    public spdata$py(String filename) {
        self = this;
        String[] varnames = new String[0];
        f$0 = Py.newCode(0, varnames, filename, "<module>", 0, false, false, self, 0, null, null, 0, 4096);
        // The first eight names are download's parameters; the rest are its locals. getlocal(n) in
        // download$1 reads varnames[n].
        varnames = new String[]{"stime", "etime", "stations", "ftp_dir", "data_dir", "ftp_ip", "user", "pword", "net", "type", "ftp", "host_dir", "local_dir", "filelist", "n", "f", "name"};
        download$1 = Py.newCode(8, varnames, filename, "download", 10, false, false, self, 1, null, null, 0, 4097);
        varnames = new String[]{"rarfn", "dest_dir"};
        unrar$2 = Py.newCode(2, varnames, filename, "unrar", 58, false, false, self, 2, null, null, 0, 4097);
        varnames = new String[]{"infns", "outfn"};
        merge_files$3 = Py.newCode(2, varnames, filename, "merge_files", 67, false, false, self, 3, null, null, 0, 4097);
        varnames = new String[]{"k7fn", "r"};
        decode$4 = Py.newCode(1, varnames, filename, "decode", 76, false, false, self, 4, null, null, 0, 4097);
        varnames = new String[]{"data", "type", "r"};
        extract$5 = Py.newCode(2, varnames, filename, "extract", 87, false, false, self, 5, null, null, 0, 4097);
        varnames = new String[]{"data", "fn"};
        save$6 = Py.newCode(2, varnames, filename, "save", 99, false, false, self, 6, null, null, 0, 4097);
        varnames = new String[]{"wdir", "calfn", "taofn", "nsufn", "lat", "lon", "alt", "insnum", "cloud", "no2", "no2fn", "ozone", "ozonefn", "alpha", "nwave", "waves", "press", "exefn", "inputfn", "f"};
        // Seventeen of the twenty names are parameters; exefn, inputfn and f are locals.
        cal_aot$7 = Py.newCode(17, varnames, filename, "cal_aot", 108, false, false, self, 7, null, null, 0, 4097);
        varnames = new String[0];
        test$8 = Py.newCode(0, varnames, filename, "test", 152, false, false, self, 8, null, null, 0, 4097);
    }

    /**
     * The module body is the entry point that main and the runtime run to load the module.
     */
    public PyCode getMain() {
        return f$0;
    }

    /**
     * Runs the module body as a main script with the command-line arguments, which binds the
     * functions but calls none of them.
     */
    public static void main(String[] args) throws Exception {
        Py.runMain(CodeLoader.createSimpleBootstrap(new spdata$py("Galvelor/spdata$py").getMain()), args);
    }

    /**
     * The bootstrap makes instances by reflection through the constructor that takes a file name.
     */
    public static CodeBootstrap getCodeBootstrap() {
        return PyRunnableBootstrap.getFilenameConstructorReflectionBootstrap(spdata$py.class);
    }

    /**
     * index is the value given to Py.newCode for each code object, so 0 runs the module body and 1
     * to 8 run the functions in declaration order.
     */
    public PyObject call_function(int index, PyFrame frame, ThreadState threadState) {
        switch (index) {
            case 0:
                return this.f$0(frame, threadState);
            case 1:
                return this.download$1(frame, threadState);
            case 2:
                return this.unrar$2(frame, threadState);
            case 3:
                return this.merge_files$3(frame, threadState);
            case 4:
                return this.decode$4(frame, threadState);
            case 5:
                return this.extract$5(frame, threadState);
            case 6:
                return this.save$6(frame, threadState);
            case 7:
                return this.cal_aot$7(frame, threadState);
            case 8:
                return this.test$8(frame, threadState);
            // An index outside 0 to 8 matches no code object here and yields null.
            default:
                return null;
        }
    }
}
