package com.pelmezo.ktv;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Runs a shell command line and reports its exit code and output.
 */
public class ShellUtils {

    public static class CommandResult {
        /**
         * The exit code; -1 when the command could not be run.
         */
        public int result;
        public String successMsg;
        public String errorMsg;

        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }

    /**
     * @param isRoot run it through su rather than sh
     */
    public static CommandResult execCommand(String command, boolean isRoot) {
        try {
            Process process = new ProcessBuilder(isRoot ? "su" : "sh", "-c", command).start();
            java.util.concurrent.FutureTask<String> errTask =
                    new java.util.concurrent.FutureTask<>(() -> read(process.getErrorStream()));
            new Thread(errTask).start();
            String out = read(process.getInputStream());
            String err = errTask.get();
            int result = process.waitFor();
            return new CommandResult(result, out, err);
        } catch (Exception e) {
            AppLogger.error("ShellUtils", "execCommand " + command + ": " + e);
            return new CommandResult(-1, null, String.valueOf(e.getMessage()));
        }
    }

    public static String read(java.io.InputStream in) throws java.io.IOException {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
            }
        }
        return sb.toString();
    }
}
