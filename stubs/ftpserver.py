# A local FTP server for spdata.download: a small Jython launcher that hands on to Apache
# FtpServer (org.apache.ftpserver:ftpserver-core). It serves 127.0.0.1 port 21 with user
# ftpuser / PASSWORD, whose home is the folder given on the command line, until stopped.
import sys
from java.lang import Thread
from org.apache.ftpserver import FtpServerFactory
from org.apache.ftpserver.listener import ListenerFactory
from org.apache.ftpserver.usermanager.impl import BaseUser


def start(home):
    listener = ListenerFactory()
    listener.setServerAddress("127.0.0.1")
    listener.setPort(21)
    user = BaseUser()
    user.setName("ftpuser")
    user.setPassword("PASSWORD")
    user.setHomeDirectory(home)
    factory = FtpServerFactory()
    factory.addListener("default", listener.createListener())
    factory.getUserManager().save(user)
    server = factory.createServer()
    server.start()
    return server


if __name__ == "__main__":
    start(sys.argv[1])
    print("Serving " + sys.argv[1] + " on 127.0.0.1:21 as ftpuser")
    Thread.currentThread().join()
