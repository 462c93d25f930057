# Example: the AOT chain of Galvelor.spdata as a toolbox script runs it, from the month's RAR
# files on the FTP server to the AOT file. See README for the server and PATH it needs.
# Usage: aot.py DATA_DIR YYYYMM CALFN LAT LON ALT
import os
import sys
from datetime import datetime
from Galvelor import spdata

data_dir, month, calfn = os.path.abspath(sys.argv[1]), sys.argv[2], os.path.abspath(sys.argv[3])
lat, lon, alt = [float(v) for v in sys.argv[4:7]]
spdata.download(datetime.strptime(month, "%Y%m"), ftp_ip="127.0.0.1", data_dir=data_dir)
local_dir = os.path.join(data_dir, month)
for fn in sorted(os.listdir(local_dir)):
    if fn.lower().endswith(".rar"):
        spdata.unrar(os.path.join(local_dir, fn), local_dir)
k7fns = [os.path.join(local_dir, fn) for fn in sorted(os.listdir(local_dir)) if fn.lower().endswith(".k7")]
k7fn = os.path.join(data_dir, month + ".k7")
spdata.merge_files(k7fns, k7fn)
data = spdata.decode(k7fn)
nsufn, taofn = month + "_nsu.txt", month + "_aot.txt"
spdata.save(spdata.extract(data), os.path.join(data_dir, nsufn))
spdata.cal_aot(data_dir, calfn, taofn, nsufn, lat, lon, alt)
print("AOT file: " + os.path.join(data_dir, taofn))
