package com.rennolix.library.util;

import com.lib.utils.util.CloseUtils;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Description: Shell相关工具类
 */
public final class ShellUtils {

    /**
     * Throws even when called through reflection, so the class is only a holder of static methods.
     */
    private ShellUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 是否是在root下执行命令
     *
     * @param command 命令
     * @param isRoot  是否需要root权限执行
     * @return msg
     */
    public static CommandResult execCmd(String command, boolean isRoot) {
        return execCmd(new String[]{command}, isRoot, true);
    }

    /**
     * 是否是在root下执行命令
     *
     * @param commands 命令List
     * @param isRoot   是否需要root权限执行
     * @return msg
     */
    public static CommandResult execCmd(List<String> commands, boolean isRoot) {
        // A null list stays null and yields result -1.
        return execCmd(commands == null ? null : commands.toArray(new String[]{}), isRoot, true);
    }

    /**
     * 是否是在root下执行命令
     *
     * @param commands 命令数组
     * @param isRoot   是否需要root权限执行
     * @return 执行结果信息
     */
    public static CommandResult execCmd(String[] commands, boolean isRoot) {
        return execCmd(commands, isRoot, true);
    }

    /**
     * 是否是在root下执行命令
     *
     * @param command         命令
     * @param isRoot          是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return the result
     */
    public static CommandResult execCmd(String command, boolean isRoot, boolean isNeedResultMsg) {
        return execCmd(new String[]{command}, isRoot, isNeedResultMsg);
    }

    /**
     * 是否是在root下执行命令
     *
     * @param commands        命令List
     * @param isRoot          是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return the result
     */
    public static CommandResult execCmd(List<String> commands,
                                        boolean isRoot,
                                        boolean isNeedResultMsg) {
        return execCmd(commands == null ? null : commands.toArray(new String[]{}),
                isRoot,
                isNeedResultMsg);
    }

    /**
     * 是否是在root下执行命令
     *
     * @param commands        命令数组
     * @param isRoot          是否需要root权限执行
     * @param isNeedResultMsg 是否需要结果消息
     * @return 执行结果信息
     */
    public static CommandResult execCmd(String[] commands,
                                        boolean isRoot,
                                        boolean isNeedResultMsg) {
        // -1 means no commands, or a failure before waitFor returned.
        int result = -1;
        if (commands == null || commands.length == 0) {
            return new CommandResult(result, null, null);
        }
        Process process = null;
        BufferedReader successResult = null;
        BufferedReader errorResult = null;
        StringBuilder successMsg = null;
        StringBuilder errorMsg = null;
        DataOutputStream os = null;
        try {
            // One shell runs every command in sequence, so state such as the working directory
            // carries over between them. If su or sh cannot start, the exception is caught and the
            // result stays -1.
            process = Runtime.getRuntime().exec(isRoot ? "su" : "sh");
            os = new DataOutputStream(process.getOutputStream());
            for (String command : commands) {
                // donnot use os.writeBytes(commmand), avoid chinese charset
                // error
                if (command
                        == null) {
                    continue;
                }
                // writeBytes keeps only the low byte of each char. getBytes encodes whole
                // characters in the platform default charset.
                os.write(command.getBytes());
                os.writeBytes("\n");
                os.flush();
            }
            // Without exit the shell waits for more input, and waitFor would not return.
            os.writeBytes("exit\n");
            os.flush();
            successMsg = new StringBuilder();
            errorMsg = new StringBuilder();
            successResult = new BufferedReader(new InputStreamReader(process.getInputStream(), "UTF-8"));
            errorResult = new BufferedReader(new InputStreamReader(process.getErrorStream(), "UTF-8"));
            // Both outputs are read before waitFor, stderr on a thread of its own, so a full pipe
            // cannot keep the shell from exiting.
            Thread errorReader = readLines(errorResult, errorMsg);
            String s;
            // readLine strips line breaks, so multi-line output is joined with no separators.
            while ((s = successResult.readLine()) != null) {
                successMsg.append(s);
            }
            errorReader.join();
            result = process.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure. destroy also ends a process still running after an
            // exception.
            CloseUtils.closeIO(os,
                    successResult,
                    errorResult
            );
            if (process != null) {
                process.destroy();
            }
        }
        // Messages are null when isNeedResultMsg is false or the command list was empty. After an
        // exception they may be partial.
        return new CommandResult(result,
                successMsg == null || !isNeedResultMsg ? null : successMsg.toString(),
                errorMsg == null || !isNeedResultMsg ? null : errorMsg.toString());
    }

    /**
     * Appends every line of reader to text on a new thread, and returns that thread.
     */
    private static Thread readLines(final BufferedReader reader, final StringBuilder text) {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String s;
                    while ((s = reader.readLine()) != null) {
                        text.append(s);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        thread.start();
        return thread;
    }

    /**
     * 返回的命令结果
     */
    public static class CommandResult {
        /**
         * 结果码
         */
        public int result;
        /**
         * 成功信息
         */
        public String successMsg;
        /**
         * 错误信息
         */
        public String errorMsg;

        /**
         * 构造函数
         *
         * @param result     结果码
         * @param successMsg 成功信息
         * @param errorMsg   错误信息
         */
        public CommandResult(int result, String successMsg, String errorMsg) {
            this.result = result;
            this.successMsg = successMsg;
            this.errorMsg = errorMsg;
        }
    }
}
