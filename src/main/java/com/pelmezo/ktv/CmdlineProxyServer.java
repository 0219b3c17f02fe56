package com.pelmezo.ktv;

import android.net.LocalServerSocket;
import android.net.LocalSocket;
import android.os.Process;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * The daemon's command proxy: on the local socket SOCKET_NAME it reads one command line per
 * connection, runs it through the system service (SystemApiHelper.execShellCmd) and answers its
 * result code as a line. DaemonService starts it once the system service is bound.
 */
public class CmdlineProxyServer {
    private static final String TAG = "CmdlineProxyServer";
    public static final String SOCKET_NAME = "ktv_cmdline_proxy";

    private static final CmdlineProxyServer INSTANCE = new CmdlineProxyServer();

    private LocalServerSocket serverSocket;

    public static CmdlineProxyServer getInstance() {
        return INSTANCE;
    }

    public synchronized void startServer() {
        if (serverSocket != null) {
            return;
        }
        try {
            serverSocket = new LocalServerSocket(SOCKET_NAME);
        } catch (IOException e) {
            AppLogger.errorWithThrowable(TAG, "startServer", e);
            return;
        }
        final LocalServerSocket socket = serverSocket;
        new Thread(new Runnable() {
            @Override
            public void run() {
                serve(socket);
            }
        }, TAG).start();
    }

    private void serve(LocalServerSocket socket) {
        while (true) {
            try (LocalSocket client = socket.accept()) {
                if (client.getPeerCredentials().getUid() != Process.myUid()) {
                    AppLogger.info(TAG, "rejected uid " + client.getPeerCredentials().getUid());
                    continue;
                }
                BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
                String cmd = reader.readLine();
                if (cmd == null) {
                    continue;
                }
                int result = SystemApiHelper.getInstance().execShellCmd(cmd);
                AppLogger.info(TAG, "cmd " + cmd + " result " + result);
                OutputStream out = client.getOutputStream();
                out.write((result + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            } catch (IOException e) {
                AppLogger.errorWithThrowable(TAG, "serve", e);
                continue;
            }
        }
    }
}
