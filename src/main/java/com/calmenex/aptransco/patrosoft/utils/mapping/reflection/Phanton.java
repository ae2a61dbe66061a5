/*
 * Reads a field by name from one object through reflection; call returns the field's value and
 * does not invoke any method.
 */
package com.calmenex.aptransco.patrosoft.utils.mapping.reflection;

import java.lang.reflect.Field;

public class Phanton<T> {


    private final T target;

    private Class<?> clazz;

    private Phanton(T object) {
        this.target = object;
        // A null object fails here, since getClass is called on it.
        this.clazz = object.getClass();

    }

    public static <T> Phanton<T> from(T object) {
        return new Phanton<T>(object);
    }

    public Object call(String method) {
        return invoke(method);
    }

    private Object invoke(String method) {
        // Searches only fields declared on the object's own class, not inherited ones, and
        // setAccessible lets private fields be read. A name that matches no field throws a
        // RuntimeException that carries the name.
        for (Field field : clazz.getDeclaredFields()) {
            try {
                if (method.equals(field.getName())) {
                    field.setAccessible(true);
                    return field.get(target);
                }
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }

        throw new RuntimeException("No such property with name " + method);
    }

}
