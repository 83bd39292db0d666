package app.ui;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Signs that the device is rooted: root apps installed, su or magisk binaries on the system paths,
 * system properties of a debug build, system partitions mounted writable, su on the shell's path
 * and the files a root daemon leaves. Each check answers for itself; a check that can't be made
 * (a missing file or command) answers false.
 */
public final class RootDetector {

    /** Where su and other root binaries are installed. */
    static final String[] BINARY_PATHS = {
            "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/",
            "/system/bin/", "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/",
            "/system/usr/we-need-root/", "/system/xbin/", "/cache/", "/data/", "/dev/"
    };

    /** Partitions that are read-only on a device that is not rooted. */
    static final String[] READ_ONLY_PATHS = {
            "/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc"
    };

    /** Files that root daemons and superuser apps leave on the system partition. */
    static final String[] ROOT_DAEMON_FILES = {
            "/system/app/Superuser.apk", "/system/app/SuperSU.apk", "/system/app/SuperSU/SuperSU.apk",
            "/system/xbin/daemonsu", "/system/etc/init.d/99SuperSUDaemon", "/system/bin/.ext/.su"
    };

    private final Context context;

    public RootDetector(Context context) {
        this.context = context;
    }

    /** True when any of the packages is installed. */
    public boolean containsInstalled(List<String> packages) {
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : packages) {
            try {
                packageManager.getPackageInfo(packageName, 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                // not installed
            }
        }
        return false;
    }

    /** True when a file of that name is in one of the binary paths. */
    public static boolean hasBinary(String name) {
        for (String path : BINARY_PATHS) {
            if (new File(path, name).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasMagiskBinary() {
        return hasBinary("magisk");
    }

    /** ro.debuggable=1 or ro.secure=0: properties of a build that gives root. */
    public static boolean hasDangerousProps() {
        List<String> lines = run("getprop");
        for (String line : lines) {
            if ((line.contains("[ro.debuggable]") && line.contains("[1]"))
                    || (line.contains("[ro.secure]") && line.contains("[0]"))) {
                return true;
            }
        }
        return false;
    }

    /** True when a system partition is mounted read-write. */
    public static boolean hasRWPaths() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/mounts"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // device, mount point, type, options
                String[] parts = line.split(" ");
                if (parts.length < 4) {
                    continue;
                }
                for (String path : READ_ONLY_PATHS) {
                    if (parts[1].equals(path)) {
                        for (String option : parts[3].split(",")) {
                            if (option.equals("rw")) {
                                return true;
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            return false;
        }
        return false;
    }

    /** True when the device's own which finds su. */
    public static boolean hasSuExists() {
        return !run("/system/xbin/which", "su").isEmpty();
    }

    /** True when a root daemon or superuser app has left its files. */
    public boolean hasRootNative() {
        for (String path : ROOT_DAEMON_FILES) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** The output lines of the command, none when it can't run. */
    private static List<String> run(String... command) {
        List<String> lines = new java.util.ArrayList<>();
        Process process = null;
        try {
            process = Runtime.getRuntime().exec(command);
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    lines.add(line);
                }
            }
        } catch (IOException | SecurityException e) {
            return lines;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
        return lines;
    }
}
