/*
 * Turns any interface into a recorder. as() builds a dynamic proxy that adds one line to events
 * for each interface call and returns null. show() renders the arguments recursively, so nested
 * lists, arrays and plain data objects print their contents.
 */
package com.netease.nertc.testing;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.StringJoiner;

/**
 * A listener of any interface that records each call as "name[arg, ...]", in order. Arrays
 * and lists show their items, and a data object without its own toString shows its public fields.
 */
public class Recorder {
    /**
     * Every proxy this recorder makes adds to this one list, so calls through several interfaces
     * keep a single order.
     */
    public final List<String> events = new ArrayList<>();

    public <T> T as(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                // Object methods are not recorded: equals compares identity with the proxy, and
                // hashCode or toString run on this Recorder.
                return method.getName().equals("equals") ? proxy == args[0] : method.invoke(this, args);
            }
            // A call onJoin(7L, "a") is kept as "onJoin[7, a]", and a call with no arguments as
            // "onJoin[]".
            events.add(method.getName() + show(args == null ? new Object[0] : args));
            // Null is the only answer, so the interface's methods must return void or an object
            // type. A primitive return makes the proxy throw when it unboxes the null.
            return null;
        }));
    }

    public static String show(Object value) throws Exception {
        if (value instanceof Collection) {
            value = ((Collection<?>) value).toArray();
        }
        if (value != null && value.getClass().isArray()) {
            StringJoiner items = new StringJoiner(", ", "[", "]");
            for (int i = 0; i < Array.getLength(value); i++) {
                items.add(show(Array.get(value, i)));
            }
            return items.toString();
        }
        // toString declared by Object means the class does not override it. Such an object prints
        // its public instance fields instead, for example {width=4 name=a}.
        if (value == null || value.getClass().getMethod("toString").getDeclaringClass() != Object.class) {
            return String.valueOf(value);
        }
        StringJoiner fields = new StringJoiner(" ", "{", "}");
        for (Field field : value.getClass().getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.add(field.getName() + "=" + show(field.get(value)));
            }
        }
        return fields.toString();
    }
}
