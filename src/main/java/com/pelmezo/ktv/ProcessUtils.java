package com.pelmezo.ktv;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds running processes by name in the output of ps (user, pid, ..., name).
 */
public class ProcessUtils {

    public static class ProcessInfo {
        public String user;
        public int pid;
        public String name;
    }

    public static List<ProcessInfo> findByName(String name) {
        List<ProcessInfo> found = new ArrayList<>();
        try {
            Process process = Runtime.getRuntime().exec(new String[]{"ps", "-A"});
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line = reader.readLine();
                while ((line = reader.readLine()) != null) {
                    String[] columns = line.trim().split("\\s+");
                    if (columns.length < 3) {
                        continue;
                    }
                    String command = columns[columns.length - 1];
                    if (command.equals(name) || command.endsWith("/" + name)) {
                        ProcessInfo info = new ProcessInfo();
                        info.user = columns[0];
                        info.pid = Integer.parseInt(columns[1]);
                        info.name = command;
                        found.add(info);
                    }
                }
            }
            process.waitFor();
        } catch (Exception e) {
            Logger3.error("ProcessUtils", "ps failed: " + e.getMessage());
        }
        return found;
    }
}
