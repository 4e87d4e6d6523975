/*
 * Thin static wrapper over android.util.Log that filters on one global minimum level and joins
 * varargs into a line. Each call checks the level, fills a pooled LogMessage, writes it with the
 * matching Log method, then recycles it. The recycle comes last because it empties the builder
 * that was just written.
 */
package app.log;

import android.util.Log;

import app.inject.ServiceLocator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * description: 日志简单封装
 */
public class Logger {

    /**
     * Source-only marker on level parameters, with no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @Target({ElementType.FIELD, ElementType.PARAMETER})
    public @interface LogLevelDef {
    }

    public static final int VERBOSE = 0;
    public static final int DEBUG = 1;
    public static final int INFO = 2;
    public static final int WARN = 3;
    public static final int ERROR = 4;

    /**
     * VERBOSE by default, so every call is written until setLogLevel raises the level.
     */
    private static int logLevel = VERBOSE;
    private static Log logImpl;

    public static void setLogLevel(@LogLevelDef int level) {
        logLevel = level;
    }

    /**
     * Levels are compared as numbers: after setLogLevel(WARN), debug is dropped (1 >= 3 is false)
     * and warn is written (3 >= 3).
     */
    public static boolean isLoggable(@LogLevelDef int level) {
        return level >= logLevel;
    }

    public static void verbose(String tag, Object... args) {
        if (!isLoggable(VERBOSE)) {
            return;
        }
        LogMessage message = buildMessage(args);
        Log.v(tag, message.builder.toString());
        initLogger();
        message.recycle();
    }

    public static void debug(String tag, Object... args) {
        if (!isLoggable(DEBUG)) {
            return;
        }
        LogMessage message = buildMessage(args);
        Log.d(tag, message.builder.toString());
        initLogger();
        message.recycle();
    }

    public static void info(String tag, Object... args) {
        if (!isLoggable(INFO)) {
            return;
        }
        LogMessage message = buildMessage(args);
        Log.i(tag, message.builder.toString());
        initLogger();
        message.recycle();
    }

    public static void warn(String tag, Object... args) {
        if (!isLoggable(WARN)) {
            return;
        }
        LogMessage message = buildMessage(args);
        Log.w(tag, message.builder.toString());
        initLogger();
        message.recycle();
    }

    private static boolean initLogger() {
        // The lookup result is cached, and as long as nothing is cached each call tries again.
        if (logImpl == null && ServiceLocator.getInstance() != null) {
            logImpl = ServiceLocator.getInstance().get(Log.class);
        }
        return logImpl != null;
    }

    /**
     * 构建要打印的日志对象
     *
     * @param args 多个对象
     * @return 日志对象
     */
    private static LogMessage buildMessage(Object... args) {
        LogMessage message = LogMessage.obtain();
        int size = args.length;
        // Only a trailing Throwable is special: args ("load", 3, e) give "load 3 " plus a newline
        // and e's stack trace. A Throwable elsewhere is appended through toString like any arg,
        // and no args give an empty line.
        Object lastArg = size > 0 ? args[size - 1] : null;
        if (lastArg instanceof Throwable) {
            message.throwable = (Throwable) lastArg;
            for (int i = 0; i < size - 1; i++) {
                message.builder.append(args[i]).append(" ");
            }
            message.builder.append("\n").append(Log.getStackTraceString(message.throwable));
        } else {
            for (Object arg : args) {
                message.builder.append(arg).append(" ");
            }
        }
        return message;
    }

    /**
     * Reusable buffer held in a singly linked free list (poolHead, nextInPool) of at most
     * MAX_POOL_SIZE entries, guarded by poolLock for all threads.
     */
    public static class LogMessage {
        private static final Object poolLock = new Object();
        public static LogMessage poolHead;
        public final StringBuilder builder = new StringBuilder(32);
        private static int MAX_POOL_SIZE = 16;
        private static int poolSize = 0;
        public Throwable throwable;
        public LogMessage nextInPool;
        public int poolCount = 0;

        private LogMessage() {

        }

        public static LogMessage obtain() {
            LogMessage message = null;
            synchronized (poolLock) {
                if (poolHead != null) {
                    message = poolHead;
                    poolHead = message.nextInPool;
                    message.nextInPool = null;
                    poolSize--;
                }
            }
            // Falls back to a new message when the pool is empty, so obtain never returns null.
            if (message == null) {
                message = new LogMessage();
            }
            return message;
        }

        public void recycle() {
            builder.delete(0, builder.length());
            throwable = null;

            synchronized (poolLock) {
                // With 16 already pooled, this message is not linked in and is left to garbage
                // collection; the caller must not use it after recycle either way.
                if (poolSize < MAX_POOL_SIZE) {
                    nextInPool = poolHead;
                    poolHead = this;
                    poolSize++;
                }
            }
        }
    }
}
