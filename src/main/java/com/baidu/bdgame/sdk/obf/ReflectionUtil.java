/*
 * Each step returns a new immutable holder: forName keeps the loaded class, invoke keeps that
 * class together with the call's return value, and get hands the value out. A failed step throws
 * ReflectionException, which stops the chain.
 */
package com.baidu.bdgame.sdk.obf;

import java.lang.reflect.Method;

/**
 * Calls static methods of a class that may be absent: forName(name).invoke(method, args).get().
 */
final class ReflectionUtil {
    private final Class<?> type;
    private final Object value;

    private ReflectionUtil(Class<?> type, Object value) {
        this.type = type;
        this.value = value;
    }

    static ReflectionUtil forName(String className) throws ReflectionException {
        try {
            return new ReflectionUtil(Class.forName(className), null);
        } catch (ClassNotFoundException e) {
            throw new ReflectionException(className, e);
        }
    }

    // Calls the static method of that name whose parameters accept the arguments.
    ReflectionUtil invoke(String methodName, Object[] args) throws ReflectionException {
        // getMethods lists public methods, inherited ones included. When overloads both accept the
        // arguments, the first one listed wins.
        for (Method method : type.getMethods()) {
            if (method.getName().equals(methodName) && accepts(method.getParameterTypes(), args)) {
                try {
                    // The null target means only static methods can succeed. An instance method
                    // fails and is wrapped below.
                    return new ReflectionUtil(type, method.invoke(null, args));
                } catch (Exception e) {
                    throw new ReflectionException(type.getName() + "." + methodName, e);
                }
            }
        }
        // Reached when no method matched both the name and the arguments. The exception carries no
        // cause.
        throw new ReflectionException(type.getName() + "." + methodName, null);
    }

    Object get() {
        return value;
    }

    private static boolean accepts(Class<?>[] parameters, Object[] args) {
        if (parameters.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            // Only boolean is mapped to its box. For another primitive parameter such as int,
            // int.class.isInstance is false for an Integer, so a non-null argument never matches
            // it.
            Class<?> parameter = parameters[i] == boolean.class ? Boolean.class : parameters[i];
            // A null argument matches any parameter type.
            if (args[i] != null && !parameter.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }
}
