/*
 * Reflection helpers that reach members by name and argument count alone. create builds an
 * instance, call invokes a method on an object or a class, and field reads a field, each making
 * the member accessible first. call and field search the class and then each superclass. The first
 * member whose name and count match is used, and argument types are never compared.
 */
package com.netease.nertc.testing;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * Calls what only the native engine calls: private constructors and methods, found by name and
 * argument count.
 */
public class Jni {

    @SuppressWarnings("unchecked")
    public static <T> T create(String className, Object... args) throws Exception {
        for (Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
            // The first constructor with as many parameters wins. A boxed argument such as 11L is
            // unboxed for a long parameter, and a type that doesn't fit fails in newInstance.
            if (constructor.getParameterCount() == args.length) {
                constructor.setAccessible(true);
                return (T) constructor.newInstance(args);
            }
        }
        throw new NoSuchMethodException(className);
    }

    /** Calls a method of target, or a static one when target is a Class. */
    @SuppressWarnings("unchecked")
    public static <T> T call(Object target, String name, Object... args) throws Exception {
        // A Class target means a static method is wanted, so methods of Class itself can't be
        // reached this way.
        Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
        for (; type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                    method.setAccessible(true);
                    // Static methods are invoked with a null receiver, and an exception thrown by
                    // the method arrives wrapped in InvocationTargetException.
                    return (T) method.invoke(target instanceof Class ? null : target, args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    public static Object field(Object target, String name) throws Exception {
        // Starts at the object's own class and climbs, so a private field of a superclass is found
        // too. A field hiding one of the same name higher up wins.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                java.lang.reflect.Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
