/*
 * Converts between plain objects and JSON-like text by reflection, pairing each declared field
 * with public methods whose lowercased names end with the lowercased field name. objectToString
 * reads values through matching get or is methods and builds a brace-wrapped list of name: value
 * entries, quoting String fields. fromJson creates an instance with the no-arg constructor and
 * parses the text with org.json. For each matching set method it reads the field's key as a
 * string, converts it to the setter's first parameter type and invokes the setter. Reflection and
 * JSON errors are logged or printed, and the affected field is left unset.
 */
package app.reflect;

import android.text.TextUtils;
import android.util.Log;

import com.quickblox.users.model.QBUser;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class ReflectionJsonUtils {
    /**
     * Only boolean, int, float, long and String targets are converted; for example "42" with
     * int.class gives Integer 42, while double.class or a boxed Integer.class gives null.
     */
    private static Object parseValue(String value, Object type) {
        Object valueObject = value;
        if (type.equals(boolean.class)) {
            valueObject = Boolean.parseBoolean(value);
        } else if (type.equals(int.class)) {
            // A value that is not a valid integer makes parseInt throw NumberFormatException,
            // which the catch blocks in fromJson do not handle.
            valueObject = Integer.parseInt(value);
        } else if (type.equals(float.class)) {
            valueObject = Float.parseFloat(value);
        } else if (type.equals(long.class)) {
            valueObject = Long.parseLong(value);
        } else if (type.equals(String.class)) {
            valueObject = value;
        } else {
            valueObject = null;
        }
        return valueObject;
    }

    private static Object formatValue(Field field, Object value) {
        // A String field holding "Bob" is appended as "Bob" with quotes; a null value is passed on
        // unchanged and StringBuilder writes it as null.
        return isStringField(field) && value != null ? "\"" + value + "\"" : value;
    }

    private static boolean isStringField(Field field) {
        return field.getType().equals(String.class);
    }

    public static String objectToString(Object object) {
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        int iField = 0;

        // counts every field that is neither synthetic nor 'serialVersionUID'
        for (Field field : object.getClass().getDeclaredFields()) {
            if (field.isSynthetic() || field.getName().equals("serialVersionUID")) {
                continue;
            }
            // iField starts at 0, so a class with two such fields gives 2; the loop below then
            // walks the first iField entries of getDeclaredFields() by position.
            iField++;
        }

        for (int i = 0; i < iField; i++) {
            // Index i reaches iField - 1; skipped synthetic fields are still counted by position
            // here.
            Field field = object.getClass().getDeclaredFields()[i];
            // Every public method, inherited ones included, is tested, and each match appends one
            // name: value entry.
            for (Method method : object.getClass().getMethods()) {
                if ((method.getName().startsWith("get") || method.getName().startsWith("is"))
                        && method.getName().toLowerCase().endsWith(field.getName().toLowerCase())) {
                    try {
                        // Only the entry at the last counted position appends the closing brace;
                        // every other entry is followed by a comma and space.
                        if (i == (iField - 1)) {
                            sb.append(field.getName()).append(": ");
                            sb.append(formatValue(field, method.invoke(object)));
                            sb.append("}");
                        } else {
                            sb.append(field.getName()).append(": ");
                            sb.append(formatValue(field, method.invoke(object)));
                            sb.append(", ");
                        }

                    } catch (IllegalAccessException e) {
                        Log.e(QBUser.class.getSimpleName(), object.getClass().getName()
                                + " must have public getters-methods for each field of this class!");
                    } catch (InvocationTargetException e) {
                        Log.e(QBUser.class.getSimpleName(), object.getClass().getName()
                                + " must have public getters-methods for each field of this class!");
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * A null or empty JSONStr returns the new instance without calling any setters.
     */
    public static Object fromJson(Class clazz, String JSONStr) {
        Object object = null;
        JSONObject json = null;

        try {
            // This needs an accessible no-arg constructor; if it fails, object stays null and the
            // later null check skips every setter.
            object = clazz.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

        if (!TextUtils.isEmpty(JSONStr)) {
            try {
                json = new JSONObject(JSONStr);
            } catch (JSONException e) {
                // On malformed text json stays null, so the loop calls no setters and the bare
                // instance is returned.
                e.printStackTrace();
            }
        } else {
            return object;
        }

        for (Field field : clazz.getDeclaredFields()) {
            for (int i = 0; i < clazz.getMethods().length; i++) {
                Method method = clazz.getMethods()[i];
                if (method.getName().startsWith("set") && method.getName().toLowerCase().endsWith(field.getName().toLowerCase())) {
                    try {
                        if (object != null && json != null) {
                            // getString throws JSONException when the key is missing, which skips
                            // only this field; org.json also turns a number such as 5 into the
                            // string "5".
                            Object value = json.getString(field.getName());
                            value = parseValue((String) value, object.getClass().getMethods()[i].getParameterTypes()[0]);
                            object.getClass().getMethods()[i].invoke(object, value);
                        }

                    } catch (IllegalAccessException e) {
                        Log.e(QBUser.class.getSimpleName(), clazz.getName() + " must have public getters-methods for each field of this class!");
                    } catch (InvocationTargetException e) {
                        Log.e(QBUser.class.getSimpleName(), clazz.getName() + " must have public getters-methods for each field of this class!");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }

        }
        return object;
    }
}
