/*
 * Null checks in three styles: log an error and report the result, or throw a NullPointerException
 * or a RuntimeException carrying the given message.
 */
package util;

import java.util.Objects;

public class PreconditionUtils {

    public static boolean logIfNull(Object obj, String errorMsgIfNull){
        boolean notNull = obj != null;
        if(!notNull){
            Logger.logError(errorMsgIfNull);
        }
        // Returns true when obj is null, the opposite of the local notNull flag.
        return !notNull;
    }

    public static <T> T requireNonNull(T obj, String errorMsgIfNull){
        return Objects.requireNonNull(obj, errorMsgIfNull);
    }

    public static <T> T requireNonNullOrThrow(T obj, String errorMsgIfNull){
        if(obj == null){
            throw new RuntimeException(errorMsgIfNull);
        }
        return obj;
    }

}
